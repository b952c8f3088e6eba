/*
 * Wraps an inflated layout_quick_message_list_iteam view tree so callers reach its five
 * id-carrying views as typed fields. The public constructor walks the tree once through
 * mapBindings, which uses sViewsWithIds to put each view at a fixed slot. The private constructor
 * then casts those slots into the parent's fields. The only state is one dirty flag guarded by the
 * instance lock: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports
 * it. No value is ever pushed into a view.
 */
package com.lorvera.contactimmo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvera.contactimmo.R;

/**
 * Binding for layout_quick_message_list_iteam. It has no variables or observable fields.
 */
public class LayoutQuickMessageListIteamBindingImpl extends LayoutQuickMessageListIteamBinding {

    /**
     * The layout includes no other layouts, so there is nothing to resolve for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to the slot mapBindings fills. Slot 0 is kept for the root, so these
        // five puts take slots 1 to 5 and the array must hold six.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeLayout, 1);
        sViewsWithIds.put(R.id.deleteLayout, 2);
        sViewsWithIds.put(R.id.allmessageid, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.messageDetails, 5);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutQuickMessageListIteamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six equals the highest slot, 5, plus one. Adding an id above without raising this count
        // leaves the new slot out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutQuickMessageListIteamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: allmessageid comes from
        // slot 3, deleteLayout 2, messageDetails 5, swipeLayout 1, title 4. The two LinearLayout
        // slots would swap silently if mixed up.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (com.lorvera.contactimmo.custom.SwipeRevealLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        // Slot 0 is the root view itself, which this layout has as a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, then setRootTag records this binding
        // on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer sets the flag word to all ones. Calling invalidateAll here narrows
        // it to bit 0x1 and schedules the first pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variableId and stores nothing, so the caller is always told the variable
        // was taken.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the whole pass: none of the views receives a value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
