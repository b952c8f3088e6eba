/*
 * Connects the activity_edit_contact view tree to its binding. A static table maps each view id to
 * a slot, mapBindings fills an eight-slot array from the tree, and the private constructor casts
 * the slots into the parent's fields. With no variables, a rebind has nothing to update and only
 * clears the dirty flag, which invalidateAll sets and hasPendingBindings reads.
 */
package com.lorvera.contactimmo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvera.contactimmo.R;

/**
 * Binding for activity_edit_contact. It has no variables or observable fields.
 */
public class ActivityEditContactBindingImpl extends ActivityEditContactBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so ids take slots 1 to 7, and each slot must equal the bindings[]
        // index read in the private constructor; for example ProfileType is 3 and is passed from
        // bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profileImage, 1);
        sViewsWithIds.put(R.id.imageViewCam, 2);
        sViewsWithIds.put(R.id.ProfileType, 3);
        sViewsWithIds.put(R.id.imageViewMenu, 4);
        sViewsWithIds.put(R.id.textInputLayoutCCP, 5);
        sViewsWithIds.put(R.id.textCountryCode, 6);
        sViewsWithIds.put(R.id.textViewAddress, 7);
    }

    @NonNull
    private final android.widget.ScrollView rootLayout;

    public ActivityEditContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityEditContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then records this binding on root
        // so later lookups on that view return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the binding's lock, which hasPendingBindings and executeBindings also
        // take; requestRebind runs after the lock is released.
        synchronized (this) {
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
