/*
 * Binds activity_add_quick_message, which has nine views with ids and no variables. The static
 * table maps each id to a slot in the array from mapBindings, and the constructor hands those
 * slots to the base class by index. Because there is nothing to bind, the dirty flag is the only
 * state, and executeBindings just clears it.
 */
package com.lorvera.contactimmo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvera.contactimmo.R;

/**
 * Binding for activity_add_quick_message. It has no variables or observable fields.
 */
public class ActivityAddQuickMessageBindingImpl extends ActivityAddQuickMessageBinding {

    /**
     * Null, because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id gets a slot from 1 to 9, and slot 0 is the root. The casts in the constructor
        // read the slots by these numbers, so each number must match the view type cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewName, 1);
        sViewsWithIds.put(R.id.mailid, 2);
        sViewsWithIds.put(R.id.messageAboutid, 3);
        sViewsWithIds.put(R.id.textdescdata, 4);
        sViewsWithIds.put(R.id.relativeLayoutPickImage, 5);
        sViewsWithIds.put(R.id.imageviewid, 6);
        sViewsWithIds.put(R.id.cameraImage, 7);
        sViewsWithIds.put(R.id.closeimage, 8);
        sViewsWithIds.put(R.id.progressid, 9);
    }

    @NonNull
    private final android.widget.ScrollView rootLayout;

    public ActivityAddQuickMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the total number of slots: the root plus the nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityAddQuickMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched; the order of the casts follows the
        // base constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ProgressBar) bindings[9]
                , (android.widget.RelativeLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared once it has been mapped, and setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, replacing the all-ones value that mDirtyFlags
        // starts with.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because no variable or field has a flag of its own.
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
        boolean variableSet = true;
        // Returns true for any id, and no value is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding step; hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
