/*
 * Connects an activity_import_from tree to its binding. It maps nine ids to slots 1 to 9, fills a
 * ten-slot array with mapBindings and casts each slot into the parent's fields in the private
 * constructor. The class binds no variables; its dirty flag starts pending, is cleared by
 * executeBindings and is raised again by invalidateAll.
 */
package com.lorvera.contactimmo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvera.contactimmo.R;

/**
 * Binding for activity_import_from. It has no variables or observable fields.
 */
public class ActivityImportFromBindingImpl extends ActivityImportFromBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each slot must equal the index the private constructor reads: switchProspectsActiver is
        // 1 and comes from bindings[1], recyclrContact is 9 and comes from bindings[9].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.switchProspectsActiver, 1);
        sViewsWithIds.put(R.id.lnyrHideSee, 2);
        sViewsWithIds.put(R.id.ProspectsAmsdr, 3);
        sViewsWithIds.put(R.id.tvShareLink, 4);
        sViewsWithIds.put(R.id.buttonReset, 5);
        sViewsWithIds.put(R.id.shadowViewbtm, 6);
        sViewsWithIds.put(R.id.tvContact, 7);
        sViewsWithIds.put(R.id.shadowViewContact, 8);
        sViewsWithIds.put(R.id.recyclrContact, 9);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityImportFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 covers the root in slot 0 and the nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityImportFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.Button) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.loopeer.shadow.ShadowView) bindings[8]
                , (com.loopeer.shadow.ShadowView) bindings[6]
                , (androidx.appcompat.widget.SwitchCompat) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
        );
        // Slot 0 holds the root LinearLayout, kept privately since it has no public field.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, as no observable field is tracked.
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
