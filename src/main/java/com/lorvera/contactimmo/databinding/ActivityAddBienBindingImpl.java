/*
 * Builds the add-bien binding. Its constructor has mapBindings collect the 58 id-bearing views and
 * the root ConstraintLayout into a 59-slot array, casts each slot into the matching parent field,
 * and then schedules one rebind. No data is bound, so the rebind cycle only moves mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each while
 * holding this object's lock. setVariable and onFieldChange accept their input without acting on
 * it.
 */
package com.lorvera.contactimmo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvera.contactimmo.R;

public class ActivityAddBienBindingImpl extends ActivityAddBienBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are layout view ids and values are array slots 1 to 58 with no gaps; slot 0 is kept
        // for the root. Ids mix spellings, so a field name does not always equal its id:
        // goodsStatus reads slot 3 via R.id.goods_status.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shadowView2, 1);
        sViewsWithIds.put(R.id.tvTypeBien, 2);
        sViewsWithIds.put(R.id.goods_status, 3);
        sViewsWithIds.put(R.id.profile_data1, 4);
        sViewsWithIds.put(R.id.rltv_contact, 5);
        sViewsWithIds.put(R.id.imageViewContact, 6);
        sViewsWithIds.put(R.id.textViewContact, 7);
        sViewsWithIds.put(R.id.textInputLayoutvendeur, 8);
        sViewsWithIds.put(R.id.editTextvendeur, 9);
        sViewsWithIds.put(R.id.Textvendeur_info3, 10);
        sViewsWithIds.put(R.id.view22, 11);
        sViewsWithIds.put(R.id.textInputLayoutAqueur, 12);
        sViewsWithIds.put(R.id.editTextAqueur, 13);
        sViewsWithIds.put(R.id.TextAqueur_info3, 14);
        sViewsWithIds.put(R.id.view23, 15);
        sViewsWithIds.put(R.id.rltv_gallery, 16);
        sViewsWithIds.put(R.id.imageViewGal, 17);
        sViewsWithIds.put(R.id.textViewGall, 18);
        sViewsWithIds.put(R.id.rltv_imag, 19);
        sViewsWithIds.put(R.id.imgCapture, 20);
        sViewsWithIds.put(R.id.rclyrGall, 21);
        sViewsWithIds.put(R.id.rltv_address, 22);
        sViewsWithIds.put(R.id.imageViewAddress, 23);
        sViewsWithIds.put(R.id.textViewAddress, 24);
        sViewsWithIds.put(R.id.textInputLayoutAddress, 25);
        sViewsWithIds.put(R.id.editTextAddress, 26);
        sViewsWithIds.put(R.id.TextAddress_info3, 27);
        sViewsWithIds.put(R.id.view24, 28);
        sViewsWithIds.put(R.id.rltv_notes, 29);
        sViewsWithIds.put(R.id.imageViewNotes, 30);
        sViewsWithIds.put(R.id.textViewNotes, 31);
        sViewsWithIds.put(R.id.textInputLayoutNotes, 32);
        sViewsWithIds.put(R.id.editTextNotes, 33);
        sViewsWithIds.put(R.id.TextNotes_info3, 34);
        sViewsWithIds.put(R.id.view30, 35);
        sViewsWithIds.put(R.id.rltv_Informations, 36);
        sViewsWithIds.put(R.id.imageViewInformations, 37);
        sViewsWithIds.put(R.id.textViewInformations, 38);
        sViewsWithIds.put(R.id.textInputLayoutfrixFai, 39);
        sViewsWithIds.put(R.id.editTextfrixFai, 40);
        sViewsWithIds.put(R.id.TextfrixFaiInfo3, 41);
        sViewsWithIds.put(R.id.view25, 42);
        sViewsWithIds.put(R.id.textInputLayoutfrixfinal, 43);
        sViewsWithIds.put(R.id.editTextfrixfinal, 44);
        sViewsWithIds.put(R.id.TextfrixfinalInfo3, 45);
        sViewsWithIds.put(R.id.view26, 46);
        sViewsWithIds.put(R.id.textInputLayoutTrans, 47);
        sViewsWithIds.put(R.id.editTextTrans, 48);
        // editTextTrans takes slot 48, and the next slot goes to date_info3, which the constructor
        // passes on as dateInfo3.
        sViewsWithIds.put(R.id.date_info3, 49);
        sViewsWithIds.put(R.id.view27, 50);
        sViewsWithIds.put(R.id.textInputLayoutSurfcHabit, 51);
        sViewsWithIds.put(R.id.editTextSurfcHabit, 52);
        sViewsWithIds.put(R.id.TextSurfcHabitInfo3, 53);
        sViewsWithIds.put(R.id.view28, 54);
        sViewsWithIds.put(R.id.textInputLayoutNoOfChamber, 55);
        sViewsWithIds.put(R.id.editTextNoOfChamber, 56);
        sViewsWithIds.put(R.id.TextNoOfChamberInfo3, 57);
        sViewsWithIds.put(R.id.view29, 58);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public ActivityAddBienBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 59 is one more than the highest slot, 58. A new view id needs both a map entry and a
        // larger count, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private ActivityAddBienBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. The first is
        // bindings[27] (TextAddress_info3) for TextAddressInfo3, and the last is bindings[35]
        // (view30). The leading 0 means no observable fields. Any slot whose view is not of the
        // cast type throws ClassCastException here, for example a non-ShadowView at
        // R.id.shadowView2 in slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[49]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[56]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[52]
            , (com.google.android.material.textfield.TextInputEditText) bindings[48]
            , (com.google.android.material.textfield.TextInputEditText) bindings[40]
            , (com.google.android.material.textfield.TextInputEditText) bindings[44]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[29]
            , (com.loopeer.shadow.ShadowView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[55]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[51]
            , (com.google.android.material.textfield.TextInputLayout) bindings[47]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[43]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[35]
            );
        // Slot 0 is the root, here a ConstraintLayout, so a different root type in the layout
        // fails at this cast.
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag drops the layout marker that mapBindings matched on the root.
        this.rootConstraintLayout.setTag(null);
        // Stores this binding on the root, so later lookups from that view return this same
        // object.
        setRootTag(root);
        // Queues the first pass; hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 only. The all-ones initial value also counts as pending, so a check
                // made before this line still returns true.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so both 0x1 and the all-ones start value report pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId and any value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observable update ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as the reads in hasPendingBindings means another thread
            // sees either the old flags or 0, never a half-written long.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
