/*
 * Concrete binding for activity_user_profile. The public constructor collects the view tree into
 * an eighteen-slot array. The private one casts every slot, including slot 0, into the parent's
 * fields, so the root ConstraintLayout is reached through the inherited constraintLayout field and
 * no separate root field is kept. No data is bound, so the only state is mDirtyFlags:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it under the
 * object's lock.
 */
package com.lorvera.contactimmo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvera.contactimmo.R;

public class ActivityUserProfileBindingImpl extends ActivityUserProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seventeen ids map to slots 1 to 17, and slot 0 stays for the root. Ids written with
     * underscores, such as profile_data in slot 3, reach camel-case fields like profileData only
     * through the constructor's casts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.profile_data, 3);
        sViewsWithIds.put(R.id.profile_image, 4);
        sViewsWithIds.put(R.id.imageViewCam, 5);
        sViewsWithIds.put(R.id.et_first_name, 6);
        sViewsWithIds.put(R.id.textViewName, 7);
        sViewsWithIds.put(R.id.ed_company, 8);
        sViewsWithIds.put(R.id.phone, 9);
        sViewsWithIds.put(R.id.textInputLayoutCCP, 10);
        sViewsWithIds.put(R.id.textCountryCode, 11);
        sViewsWithIds.put(R.id.ed_phone_number, 12);
        sViewsWithIds.put(R.id.imgEditPhone, 13);
        sViewsWithIds.put(R.id.ed_email, 14);
        sViewsWithIds.put(R.id.textViewAddress, 15);
        sViewsWithIds.put(R.id.relativeLayout, 16);
        sViewsWithIds.put(R.id.delete, 17);
    }

    public ActivityUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus the seventeen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so the slot numbers jump around: delete is
        // slot 17, scrollView is slot 1 and textViewName is slot 7.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[17]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[3]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.ScrollView) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[15]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        );
        // The root's tag is cleared through constraintLayout, because bindings[0] was handed to
        // the parent rather than kept here; setRootTag then stores this binding on the root view.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because nothing else is tracked; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since this binding declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the super call registered zero observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
