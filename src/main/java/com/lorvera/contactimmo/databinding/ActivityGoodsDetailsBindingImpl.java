/*
 * Finds every view with an id in one pass over the inflated activity_goods_details tree, passes
 * them to the parent constructor, and keeps the dirty state that the data binding base class
 * checks before a rebind. A static table maps each view id to a slot in an array of 71 entries,
 * with slot 0 kept for the root. mapBindings fills that array, and the private constructor casts
 * each slot to its field's type. The layout has no variables or observable fields, so a rebind
 * only clears the dirty flag and leaves every view as screen code set it.
 */
package com.lorvera.contactimmo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.contactimmo.R;

public class ActivityGoodsDetailsBindingImpl extends ActivityGoodsDetailsBinding {

    /**
     * Null because the layout includes no nested binding layouts, so mapBindings creates no
     * included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array. The slots run from 1 to
        // 70 without gaps and slot 0 holds the root, which is why 71 is passed below. Adding a
        // view means adding an entry here, raising that size to match and adding its cast at the
        // same position in the constructor call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.psvProfile, 1);
        sViewsWithIds.put(R.id.emptyRest, 2);
        sViewsWithIds.put(R.id.emptyDishImage, 3);
        sViewsWithIds.put(R.id.image_pager, 4);
        sViewsWithIds.put(R.id.tlImageIndicator, 5);
        sViewsWithIds.put(R.id.lnyr_inner, 6);
        sViewsWithIds.put(R.id.rlName, 7);
        sViewsWithIds.put(R.id.rltv_name, 8);
        sViewsWithIds.put(R.id.goodsName, 9);
        sViewsWithIds.put(R.id.imageShare, 10);
        sViewsWithIds.put(R.id.imageViewStar2, 11);
        sViewsWithIds.put(R.id.textViewDistance, 12);
        sViewsWithIds.put(R.id.textViewDot1, 13);
        sViewsWithIds.put(R.id.textViewChamber, 14);
        sViewsWithIds.put(R.id.textViewDot, 15);
        sViewsWithIds.put(R.id.textViewAmount, 16);
        sViewsWithIds.put(R.id.rlstatus, 17);
        sViewsWithIds.put(R.id.iv_check, 18);
        sViewsWithIds.put(R.id.resturentopenStatus, 19);
        sViewsWithIds.put(R.id.shadowViewContact, 20);
        sViewsWithIds.put(R.id.imageViewRS, 21);
        sViewsWithIds.put(R.id.textViewRS, 22);
        sViewsWithIds.put(R.id.textViewvendor, 23);
        sViewsWithIds.put(R.id.imageViewvendr, 24);
        sViewsWithIds.put(R.id.tvVendorName, 25);
        sViewsWithIds.put(R.id.tvPinUpVendor, 26);
        sViewsWithIds.put(R.id.view22, 27);
        sViewsWithIds.put(R.id.textViewacquirer, 28);
        sViewsWithIds.put(R.id.imageViewacquirer, 29);
        sViewsWithIds.put(R.id.tvAcquirerName, 30);
        sViewsWithIds.put(R.id.tvPinUpAcquirer, 31);
        sViewsWithIds.put(R.id.shadowViewAddress, 32);
        sViewsWithIds.put(R.id.imageViewloc, 33);
        sViewsWithIds.put(R.id.textViewaddress, 34);
        sViewsWithIds.put(R.id.textViewAddress, 35);
        sViewsWithIds.put(R.id.imageViewnav, 36);
        sViewsWithIds.put(R.id.shadowViewNotes, 37);
        sViewsWithIds.put(R.id.clNotes, 38);
        sViewsWithIds.put(R.id.imageViewNotes, 39);
        sViewsWithIds.put(R.id.textViewnotes, 40);
        sViewsWithIds.put(R.id.textViewNotes, 41);
        sViewsWithIds.put(R.id.shadowViewinfo, 42);
        sViewsWithIds.put(R.id.imageViewinfo, 43);
        sViewsWithIds.put(R.id.textViewinfo, 44);
        sViewsWithIds.put(R.id.textInputLayout001, 45);
        sViewsWithIds.put(R.id.editprixFAI, 46);
        sViewsWithIds.put(R.id.tv_prixprise, 47);
        sViewsWithIds.put(R.id.view001, 48);
        sViewsWithIds.put(R.id.textInputLayout002, 49);
        sViewsWithIds.put(R.id.editprixFinal, 50);
        sViewsWithIds.put(R.id.tv_prixfinal, 51);
        sViewsWithIds.put(R.id.view002, 52);
        sViewsWithIds.put(R.id.textInputLayout003, 53);
        sViewsWithIds.put(R.id.edittransDate, 54);
        sViewsWithIds.put(R.id.tv_transdate, 55);
        sViewsWithIds.put(R.id.view003, 56);
        sViewsWithIds.put(R.id.textInputLayout004, 57);
        sViewsWithIds.put(R.id.editsurface, 58);
        sViewsWithIds.put(R.id.tv_surface, 59);
        sViewsWithIds.put(R.id.view004, 60);
        sViewsWithIds.put(R.id.textInputLayout005, 61);
        sViewsWithIds.put(R.id.editchambers, 62);
        sViewsWithIds.put(R.id.tv_chambers, 63);
        sViewsWithIds.put(R.id.view005, 64);
        sViewsWithIds.put(R.id.tv_add_date, 65);
        sViewsWithIds.put(R.id.toolbarq, 66);
        sViewsWithIds.put(R.id.iv_back, 67);
        sViewsWithIds.put(R.id.resturentname_2, 68);
        sViewsWithIds.put(R.id.img_favourite, 69);
        sViewsWithIds.put(R.id.iv_more, 70);
    }

    /**
     * mapBindings walks root's subtree and stores each view whose id appears in sViewsWithIds at
     * its mapped slot. An id absent from the inflated tree leaves its slot null, which breaks the
     * non-null contract of the matching field.
     */
    public ActivityGoodsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, not slot order: editchambers, the third view
     * parameter, comes from slot 62, and clMain from slot 0, the root. If a layout view's type no
     * longer matches its cast, creating the binding fails with ClassCastException.
     */
    private ActivityGoodsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputEditText) bindings[62]
            , (com.google.android.material.textfield.TextInputEditText) bindings[46]
            , (com.google.android.material.textfield.TextInputEditText) bindings[50]
            , (com.google.android.material.textfield.TextInputEditText) bindings[58]
            , (com.google.android.material.textfield.TextInputEditText) bindings[54]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.LinearLayout) bindings[6]
            , (com.github.ksoichiro.android.observablescrollview.ObservableScrollView) bindings[1]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.loopeer.shadow.ShadowView) bindings[32]
            , (com.loopeer.shadow.ShadowView) bindings[20]
            , (com.loopeer.shadow.ShadowView) bindings[37]
            , (com.loopeer.shadow.ShadowView) bindings[42]
            , (com.google.android.material.textfield.TextInputLayout) bindings[45]
            , (com.google.android.material.textfield.TextInputLayout) bindings[49]
            , (com.google.android.material.textfield.TextInputLayout) bindings[53]
            , (com.google.android.material.textfield.TextInputLayout) bindings[57]
            , (com.google.android.material.textfield.TextInputLayout) bindings[61]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[27]
            );
        // Clears the marker tag on the layout root; setRootTag then records this binding on root
        // so that later lookups of the binding for that view return this object.
        this.clMain.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under the instance lock in every method that touches
        // them, so a scheduled pass and a concurrent invalidateAll see a consistent value.
        synchronized(this) {
                // The field starts with all bits set, because instance initializers run after
                // super returns but before the rest of the constructor. invalidateAll then narrows
                // it to bit 0, the only bit this layout uses, since it has no variables needing
                // bits of their own.
                mDirtyFlags = 0x1L;
        }
        // The pass is posted to run later rather than now, so several invalidations before the
        // next frame lead to a single executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still owed; zero means the last executeBindings
            // has cleared everything.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every variableId is reported
        // as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero local fields, so no observable can report here and no
        // rebind is ever triggered from this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass: there are no binding expressions to evaluate,
            // so views keep whatever values screen code has set on them.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
