/*
 * Binds activity_app_reminders, a layout with a ScrollView root and no variables. The public
 * constructor collects nine views in one tree walk. The private constructor hands the eight id'd
 * views to the base class in that class's parameter order, tags the root and requests a rebind.
 * The only state is a dirty flag guarded by the instance lock: invalidateAll sets it,
 * executeBindings clears it and updates nothing, and hasPendingBindings reads it.
 */
package com.lorvera.contactimmo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvera.contactimmo.R;

/**
 * Binding for activity_app_reminders. It has no variables or observable fields.
 */
public class ActivityAppRemindersBindingImpl extends ActivityAppRemindersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for mapBindings, with slot 0 kept for the root. They decide which bindings
     * index each view is read from below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textInputLayoutTitle, 1);
        sViewsWithIds.put(R.id.editTextTitle, 2);
        sViewsWithIds.put(R.id.textInputLayoutDescription, 3);
        sViewsWithIds.put(R.id.editTextDescription, 4);
        sViewsWithIds.put(R.id.textViewContactType, 5);
        sViewsWithIds.put(R.id.textViewRecurrence, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.buttonSave, 8);
    }

    @NonNull
    private final android.widget.ScrollView rootLayout;

    public ActivityAppRemindersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityAppRemindersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot order. For example,
        // buttonSave comes first and is read from slot 8, and editTextDescription second from slot
        // 4.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (android.widget.ProgressBar) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag only. No view is written here, so a rebind leaves the views as the layout
     * set them.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
