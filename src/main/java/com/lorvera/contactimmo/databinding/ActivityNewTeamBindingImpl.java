/*
 * Completes ActivityNewTeamBinding by locating its views in an inflated tree and tracking whether
 * a rebind is pending, though no variables or expressions exist to bind. mapBindings fills an
 * eleven-slot array from the tree, the private constructor casts each slot into the matching field
 * and keeps the root ScrollView privately, and the rebind methods share mDirtyFlags under a lock
 * on this object.
 */
package com.lorvera.contactimmo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.contactimmo.R;

public class ActivityNewTeamBindingImpl extends ActivityNewTeamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id gets the array slot its view will occupy; slot 0 is the root, so R.id.fabButton
        // mapping to 10 means bindings[10] becomes fabButton.
        sViewsWithIds.put(R.id.new_user_data, 1);
        sViewsWithIds.put(R.id.temanameid, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.textEmptyList, 4);
        sViewsWithIds.put(R.id.view11, 5);
        sViewsWithIds.put(R.id.relativeLayout, 6);
        sViewsWithIds.put(R.id.delete, 7);
        sViewsWithIds.put(R.id.delete_teamid, 8);
        sViewsWithIds.put(R.id.view12, 9);
        sViewsWithIds.put(R.id.fabButton, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityNewTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers the root plus the ten ids listed above and must grow with the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityNewTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.loopeer.shadow.ShadowView) bindings[5]
            , (com.loopeer.shadow.ShadowView) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag the root carried, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // No variables are declared, so any id is accepted, nothing is stored and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
