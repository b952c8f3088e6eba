/*
 * Builds the account-info binding by collecting the 16 id-bearing views and the root ScrollView
 * once and handing them to the parent's fields. It then runs a rebind cycle that binds no data.
 * The only mutable state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each while holding this object's lock.
 */
package com.lorvera.contactimmo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvera.contactimmo.R;

public class ActivityAccountInfoBindingImpl extends ActivityAccountInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.textInputLayout01, 4);
        sViewsWithIds.put(R.id.textViewAccType, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.textInputLayout02, 7);
        sViewsWithIds.put(R.id.editTextFirstName, 8);
        sViewsWithIds.put(R.id.textInputLayout03, 9);
        sViewsWithIds.put(R.id.textViewName, 10);
        sViewsWithIds.put(R.id.textInputLayout04, 11);
        sViewsWithIds.put(R.id.editTextCompany, 12);
        sViewsWithIds.put(R.id.textInputLayout05, 13);
        sViewsWithIds.put(R.id.editTextEmail, 14);
        sViewsWithIds.put(R.id.shadowView, 15);
        sViewsWithIds.put(R.id.buttonFinish, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;

    public ActivityAccountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot, 16. Adding a view needs both a new map entry and a
        // larger count, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAccountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot registered for that id; for example buttonFinish takes
        // bindings[16] because R.id.buttonFinish maps to 16. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.view.View) bindings[6]
            );
        // Slot 0 holds the root, here a ScrollView. A different root type in the layout would make
        // this cast throw ClassCastException.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // Records this binding on the root view, so a later lookup from that view returns this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag used here, replacing the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for any variableId and any value, including null.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields there is nothing observed, so no field change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are written, so the pass only clears the flags. hasPendingBindings then
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
