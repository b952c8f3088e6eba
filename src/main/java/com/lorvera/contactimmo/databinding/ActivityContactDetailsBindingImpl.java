/*
 * Binds the views of an inflated layout to typed references and keeps the small amount of rebind
 * state that a layout with no variables or expressions needs. A static table maps each view id to
 * a slot number. The public constructor has the data binding library walk the inflated tree into a
 * 156-slot array using that table. The private constructor then casts each slot to its widget type
 * and hands the views to the superclass, keeping slot 0, the CoordinatorLayout root, for itself.
 * One dirty-flag word is shared by the rebind methods under a lock on the instance: invalidation
 * sets it, the pending check reads it, and executing bindings clears it.
 */
package com.lorvera.contactimmo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.contactimmo.R;

/**
 * Concrete binding that declares no variables and observes no fields. After construction it only
 * holds view references and reports whether a rebind is pending.
 */
public class ActivityContactDetailsBindingImpl extends ActivityContactDetailsBinding {

    /**
     * Null because the layout includes no sub-layouts that need their own bindings, so mapBindings
     * fills only plain view slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keyed by view id, with the slot index into the bindings array as the value; it is read when
     * mapBindings runs during construction.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 155 with none repeated; 0 is left free because mapBindings places
        // the tagged root there. The highest slot, 155, sets the array length of 156 passed in the
        // public constructor, so adding a view needs a new id, the next slot and a larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: appBarLayout maps to slot 1, and the private constructor casts bindings[1] to
        // AppBarLayout as its first view argument.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        // toolbar_layout takes slot 2, which is later cast to CollapsingToolbarLayout; a different
        // widget type under this id would fail that cast at construction.
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.constraintLayout001, 3);
        sViewsWithIds.put(R.id.linearLayout2, 4);
        // imageViewCall lands in slot 5, and bindings[5] is cast to ImageView, so the layout must
        // give this id an ImageView or construction throws ClassCastException.
        sViewsWithIds.put(R.id.imageViewCall, 5);
        sViewsWithIds.put(R.id.linearLayoutCall, 6);
        sViewsWithIds.put(R.id.textView27, 7);
        sViewsWithIds.put(R.id.imageViewMessage, 8);
        sViewsWithIds.put(R.id.linearLayoutSms, 9);
        sViewsWithIds.put(R.id.textView29, 10);
        sViewsWithIds.put(R.id.imageViewEmail, 11);
        sViewsWithIds.put(R.id.linearLayoutEmail, 12);
        sViewsWithIds.put(R.id.textView30, 13);
        sViewsWithIds.put(R.id.imageViewMap, 14);
        sViewsWithIds.put(R.id.linearLayoutMap, 15);
        sViewsWithIds.put(R.id.textView31, 16);
        // toolbar gets slot 17, which is cast to the AppCompat Toolbar rather than the framework
        // one.
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.textView4, 18);
        sViewsWithIds.put(R.id.imageShare, 19);
        sViewsWithIds.put(R.id.img_favourite, 20);
        sViewsWithIds.put(R.id.img_share, 21);
        sViewsWithIds.put(R.id.img_edit, 22);
        sViewsWithIds.put(R.id.scroll_id, 23);
        sViewsWithIds.put(R.id.constraintLayout002, 24);
        sViewsWithIds.put(R.id.textEmptyList, 25);
        sViewsWithIds.put(R.id.shadowViewStatus, 26);
        sViewsWithIds.put(R.id.constraintLayout4, 27);
        sViewsWithIds.put(R.id.viewstatus1, 28);
        sViewsWithIds.put(R.id.imageView9, 29);
        sViewsWithIds.put(R.id.textView7, 30);
        sViewsWithIds.put(R.id.linearLayout3, 31);
        sViewsWithIds.put(R.id.linearLayout, 32);
        sViewsWithIds.put(R.id.textViewDetail1, 33);
        sViewsWithIds.put(R.id.linearLayout32, 34);
        sViewsWithIds.put(R.id.textViewDetail2, 35);
        sViewsWithIds.put(R.id.imageViewEditStaut, 36);
        sViewsWithIds.put(R.id.imageView003, 37);
        sViewsWithIds.put(R.id.imageView003Text, 38);
        sViewsWithIds.put(R.id.shadowViewNotes, 39);
        sViewsWithIds.put(R.id.viewstatus2, 40);
        sViewsWithIds.put(R.id.imageView10, 41);
        sViewsWithIds.put(R.id.textView8, 42);
        sViewsWithIds.put(R.id.linearLayout4, 43);
        // editTextNote takes slot 44 and is passed on as a plain EditText, not a TextInputEditText
        // like most input fields here.
        sViewsWithIds.put(R.id.editTextNote, 44);
        sViewsWithIds.put(R.id.shadowViewPhotos, 45);
        sViewsWithIds.put(R.id.viewstatus3, 46);
        sViewsWithIds.put(R.id.textView9, 47);
        sViewsWithIds.put(R.id.linearLayout5, 48);
        sViewsWithIds.put(R.id.shadowViewEstimation, 49);
        sViewsWithIds.put(R.id.viewstatus4, 50);
        sViewsWithIds.put(R.id.imageViewEst, 51);
        sViewsWithIds.put(R.id.textViewEst, 52);
        sViewsWithIds.put(R.id.textInputLayout001, 53);
        sViewsWithIds.put(R.id.textViewEstDate, 54);
        sViewsWithIds.put(R.id.date_est, 55);
        sViewsWithIds.put(R.id.view31, 56);
        sViewsWithIds.put(R.id.textInputLayout002, 57);
        sViewsWithIds.put(R.id.editTextEstAmount, 58);
        sViewsWithIds.put(R.id.dollorIestimation, 59);
        sViewsWithIds.put(R.id.view32, 60);
        sViewsWithIds.put(R.id.textInputLayout003, 61);
        sViewsWithIds.put(R.id.editTextEstCity, 62);
        sViewsWithIds.put(R.id.view33, 63);
        sViewsWithIds.put(R.id.textInputLayout0041, 64);
        sViewsWithIds.put(R.id.editTextRsHoType2, 65);
        sViewsWithIds.put(R.id.view223, 66);
        sViewsWithIds.put(R.id.textInputLayout0061, 67);
        sViewsWithIds.put(R.id.editTextRsRoomMin2, 68);
        sViewsWithIds.put(R.id.view245, 69);
        sViewsWithIds.put(R.id.shadowViewResearch, 70);
        sViewsWithIds.put(R.id.clResearch, 71);
        sViewsWithIds.put(R.id.viewstatus5, 72);
        sViewsWithIds.put(R.id.imageViewRS, 73);
        sViewsWithIds.put(R.id.textViewRS, 74);
        sViewsWithIds.put(R.id.linearLayoutRs, 75);
        // chips_input takes slot 76, which the private constructor casts to FlexboxLayout as its
        // third view argument.
        sViewsWithIds.put(R.id.chips_input, 76);
        sViewsWithIds.put(R.id.rvCity, 77);
        sViewsWithIds.put(R.id.view21, 78);
        sViewsWithIds.put(R.id.textViewRsAdd, 79);
        sViewsWithIds.put(R.id.textInputLayout004, 80);
        sViewsWithIds.put(R.id.editTextRsHoType, 81);
        sViewsWithIds.put(R.id.view22, 82);
        sViewsWithIds.put(R.id.textInputLayout005, 83);
        sViewsWithIds.put(R.id.editTextRsMaxBud, 84);
        sViewsWithIds.put(R.id.budgetprise, 85);
        sViewsWithIds.put(R.id.view23, 86);
        sViewsWithIds.put(R.id.textInputLayout006, 87);
        sViewsWithIds.put(R.id.editTextRsRoomMin, 88);
        sViewsWithIds.put(R.id.view24, 89);
        sViewsWithIds.put(R.id.shadowViewInformation, 90);
        sViewsWithIds.put(R.id.viewstatus6, 91);
        sViewsWithIds.put(R.id.imageViewINF, 92);
        sViewsWithIds.put(R.id.textViewINF, 93);
        sViewsWithIds.put(R.id.textInputLayout007, 94);
        sViewsWithIds.put(R.id.textViewInfDate, 95);
        sViewsWithIds.put(R.id.date_info1, 96);
        sViewsWithIds.put(R.id.view01, 97);
        sViewsWithIds.put(R.id.textInputLayout008, 98);
        sViewsWithIds.put(R.id.editTextInfParty, 99);
        sViewsWithIds.put(R.id.date_infofest, 100);
        sViewsWithIds.put(R.id.view02, 101);
        sViewsWithIds.put(R.id.textInputLayout009, 102);
        sViewsWithIds.put(R.id.editTextInfOwn, 103);
        sViewsWithIds.put(R.id.date_deja, 104);
        sViewsWithIds.put(R.id.view03, 105);
        sViewsWithIds.put(R.id.textInputLayout010, 106);
        sViewsWithIds.put(R.id.editTextInfCity, 107);
        sViewsWithIds.put(R.id.view04, 108);
        sViewsWithIds.put(R.id.textInputLayout011, 109);
        sViewsWithIds.put(R.id.editTextInfCon1, 110);
        sViewsWithIds.put(R.id.date_info2, 111);
        sViewsWithIds.put(R.id.view05, 112);
        sViewsWithIds.put(R.id.textInputLayout012, 113);
        sViewsWithIds.put(R.id.editTextInfTra, 114);
        sViewsWithIds.put(R.id.date_info3, 115);
        sViewsWithIds.put(R.id.view06, 116);
        sViewsWithIds.put(R.id.shadowViewConjoint, 117);
        sViewsWithIds.put(R.id.conjlayout, 118);
        sViewsWithIds.put(R.id.viewstatus7, 119);
        sViewsWithIds.put(R.id.imageViewSP, 120);
        sViewsWithIds.put(R.id.textViewSP, 121);
        sViewsWithIds.put(R.id.rltv_add, 122);
        sViewsWithIds.put(R.id.rltvadd_fromList, 123);
        sViewsWithIds.put(R.id.textadd_fromList, 124);
        sViewsWithIds.put(R.id.rltv_spouse, 125);
        sViewsWithIds.put(R.id.img_minus, 126);
        sViewsWithIds.put(R.id.imageuser, 127);
        sViewsWithIds.put(R.id.text_user_name, 128);
        sViewsWithIds.put(R.id.text_display, 129);
        sViewsWithIds.put(R.id.lnyr_or, 130);
        sViewsWithIds.put(R.id.lnyr_manual, 131);
        sViewsWithIds.put(R.id.textInputLayout013, 132);
        sViewsWithIds.put(R.id.editText2, 133);
        // The id named view gets slot 134 and is passed on as a plain View, so any widget type
        // passes that cast.
        sViewsWithIds.put(R.id.view, 134);
        sViewsWithIds.put(R.id.textInputLayout014, 135);
        // textViewName takes slot 136, and despite its name it is cast to TextInputEditText.
        sViewsWithIds.put(R.id.textViewName, 136);
        sViewsWithIds.put(R.id.view9, 137);
        sViewsWithIds.put(R.id.textInputLayout015, 138);
        sViewsWithIds.put(R.id.editText3, 139);
        sViewsWithIds.put(R.id.view10, 140);
        sViewsWithIds.put(R.id.textInputLayout016, 141);
        sViewsWithIds.put(R.id.textViewCnDate, 142);
        sViewsWithIds.put(R.id.date_conj, 143);
        sViewsWithIds.put(R.id.view11, 144);
        sViewsWithIds.put(R.id.textInputLayout017, 145);
        sViewsWithIds.put(R.id.editText5, 146);
        sViewsWithIds.put(R.id.date_conjfeat, 147);
        sViewsWithIds.put(R.id.view111, 148);
        sViewsWithIds.put(R.id.shadowViewQuickResponse, 149);
        sViewsWithIds.put(R.id.viewstatus8, 150);
        sViewsWithIds.put(R.id.imageViewQR, 151);
        sViewsWithIds.put(R.id.textViewQR, 152);
        sViewsWithIds.put(R.id.reminderlist, 153);
        sViewsWithIds.put(R.id.recyclerViewPhotos, 154);
        // fab is the last entry; its slot 155 is cast to FloatingActionButton, and 155 + 1 gives
        // the array size of 156.
        sViewsWithIds.put(R.id.fab, 155);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks root and stores each view whose id appears in sViewsWithIds at its mapped
     * slot of a new 156-element array, with the root in slot 0. The private constructor then
     * unpacks that array. An id that is not present in the tree leaves its slot null, and null
     * passes every cast below.
     */
    public ActivityContactDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 156, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each mapped slot to its widget type and passes the views to the superclass in the
     * order its constructor declares, so the argument position, not the slot number, decides which
     * field a view reaches. The 0 before the views is the count of observable local fields, which
     * is why onFieldChange never has anything to react to.
     */
    private ActivityContactDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[85]
            , (com.google.android.flexbox.FlexboxLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[118]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[143]
            , (android.widget.ImageView) bindings[147]
            , (android.widget.ImageView) bindings[104]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[96]
            , (android.widget.ImageView) bindings[111]
            , (android.widget.ImageView) bindings[115]
            , (android.widget.ImageView) bindings[100]
            , (android.widget.TextView) bindings[59]
            , (android.widget.EditText) bindings[133]
            , (com.google.android.material.textfield.TextInputEditText) bindings[139]
            , (com.google.android.material.textfield.TextInputEditText) bindings[146]
            , (com.google.android.material.textfield.TextInputEditText) bindings[58]
            , (com.google.android.material.textfield.TextInputEditText) bindings[62]
            , (com.google.android.material.textfield.TextInputEditText) bindings[107]
            , (com.google.android.material.textfield.TextInputEditText) bindings[110]
            , (com.google.android.material.textfield.TextInputEditText) bindings[103]
            , (com.google.android.material.textfield.TextInputEditText) bindings[99]
            , (com.google.android.material.textfield.TextInputEditText) bindings[114]
            , (android.widget.EditText) bindings[44]
            , (com.google.android.material.textfield.TextInputEditText) bindings[81]
            , (com.google.android.material.textfield.TextInputEditText) bindings[65]
            , (com.google.android.material.textfield.TextInputEditText) bindings[84]
            , (com.google.android.material.textfield.TextInputEditText) bindings[88]
            , (com.google.android.material.textfield.TextInputEditText) bindings[68]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[155]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[151]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[120]
            , (android.widget.ImageView) bindings[127]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[126]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[48]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[75]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[131]
            , (android.widget.LinearLayout) bindings[130]
            , (androidx.recyclerview.widget.RecyclerView) bindings[154]
            , (androidx.recyclerview.widget.RecyclerView) bindings[153]
            , (android.widget.RelativeLayout) bindings[122]
            , (android.widget.RelativeLayout) bindings[125]
            , (android.widget.RelativeLayout) bindings[123]
            , (androidx.recyclerview.widget.RecyclerView) bindings[77]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[117]
            , (androidx.cardview.widget.CardView) bindings[49]
            , (androidx.cardview.widget.CardView) bindings[90]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[149]
            , (androidx.cardview.widget.CardView) bindings[70]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[53]
            , (com.google.android.material.textfield.TextInputLayout) bindings[57]
            , (com.google.android.material.textfield.TextInputLayout) bindings[61]
            , (com.google.android.material.textfield.TextInputLayout) bindings[80]
            , (com.google.android.material.textfield.TextInputLayout) bindings[64]
            , (com.google.android.material.textfield.TextInputLayout) bindings[83]
            , (com.google.android.material.textfield.TextInputLayout) bindings[87]
            , (com.google.android.material.textfield.TextInputLayout) bindings[67]
            , (com.google.android.material.textfield.TextInputLayout) bindings[94]
            , (com.google.android.material.textfield.TextInputLayout) bindings[98]
            , (com.google.android.material.textfield.TextInputLayout) bindings[102]
            , (com.google.android.material.textfield.TextInputLayout) bindings[106]
            , (com.google.android.material.textfield.TextInputLayout) bindings[109]
            , (com.google.android.material.textfield.TextInputLayout) bindings[113]
            , (com.google.android.material.textfield.TextInputLayout) bindings[132]
            , (com.google.android.material.textfield.TextInputLayout) bindings[135]
            , (com.google.android.material.textfield.TextInputLayout) bindings[138]
            , (com.google.android.material.textfield.TextInputLayout) bindings[141]
            , (com.google.android.material.textfield.TextInputLayout) bindings[145]
            , (android.widget.TextView) bindings[128]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[47]
            , (com.google.android.material.textfield.TextInputEditText) bindings[142]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[52]
            , (com.google.android.material.textfield.TextInputEditText) bindings[54]
            , (android.widget.TextView) bindings[93]
            , (com.google.android.material.textfield.TextInputEditText) bindings[95]
            , (com.google.android.material.textfield.TextInputEditText) bindings[136]
            , (android.widget.TextView) bindings[152]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[124]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.view.View) bindings[134]
            , (android.view.View) bindings[97]
            , (android.view.View) bindings[101]
            , (android.view.View) bindings[105]
            , (android.view.View) bindings[108]
            , (android.view.View) bindings[112]
            , (android.view.View) bindings[116]
            , (android.view.View) bindings[140]
            , (android.view.View) bindings[144]
            , (android.view.View) bindings[148]
            , (android.view.View) bindings[78]
            , (android.view.View) bindings[82]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[86]
            , (android.view.View) bindings[89]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[137]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.ImageView) bindings[119]
            , (android.widget.ImageView) bindings[150]
            );
        // Slot 0 is the root CoordinatorLayout itself; no superclass argument receives it, so it
        // is held here.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the marker tag that let mapBindings recognise the root, leaving the plain tag
        // slot free.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can find it later from the root
        // alone, for example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Must come after the field initializer, which runs once the superclass constructor
        // returns and sets mDirtyFlags to all ones. This call replaces that value with 0x1 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Marks the binding dirty and asks the library to schedule a rebind. Only bit 0x1 is used,
     * since there are no variables to track separately.
     */
    @Override
    public void invalidateAll() {
        // The monitor on this guards mDirtyFlags, which hasPendingBindings and executeBindings
        // also access under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the monitor is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll,
     * because only those methods write the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, whether it is the initial all-ones word or the 0x1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flags were zero under the lock.
        return false;
    }

    /**
     * Accepts any variable id and object, stores nothing and returns true, because the body does
     * no lookup on variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields no observable is registered, so this reports that no change calls for
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when the scheduled rebind fires. With no expressions to evaluate, it only resets the
     * dirty word, which turns hasPendingBindings false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the same lock as the writers, so an invalidateAll racing with this call
            // is not partly lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
