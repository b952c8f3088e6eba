/*
 * Maps an inflated bottom-sheet filter layout to typed view references and tracks a single dirty
 * flag. The public constructor walks the view tree once with mapBindings, using the id-to-slot
 * table built in the static block. The private constructor then casts each slot into the
 * superclass fields. Construction ends with invalidateAll, which schedules a rebind;
 * executeBindings then only clears the flag.
 */
package com.lorvera.contactimmo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvera.contactimmo.R;

/**
 * Binding for layout_bottom_sheet_biens_filter. It has no variables or observable fields.
 */
public class LayoutBottomSheetBiensFilterBindingImpl extends LayoutBottomSheetBiensFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so numbering starts
     * at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView9, 1);
        sViewsWithIds.put(R.id.filterbutton1, 2);
        sViewsWithIds.put(R.id.filterbutton2, 3);
        sViewsWithIds.put(R.id.filterbutton3, 4);
        sViewsWithIds.put(R.id.recyclerViewGood, 5);
        sViewsWithIds.put(R.id.textViewLocationHint, 6);
        sViewsWithIds.put(R.id.recyclerViewLoc, 7);
        sViewsWithIds.put(R.id.textViewRsAdd, 8);
        sViewsWithIds.put(R.id.rangeSeekBarBudget, 9);
        sViewsWithIds.put(R.id.textViewBudget, 10);
        sViewsWithIds.put(R.id.rangeSeekBarSurface, 11);
        sViewsWithIds.put(R.id.textViewsurface, 12);
        sViewsWithIds.put(R.id.rangeSeekBarChamber, 13);
        sViewsWithIds.put(R.id.fab, 14);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public LayoutBottomSheetBiensFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot, 14, so adding an id to the table means raising
        // this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private LayoutBottomSheetBiensFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast must match
        // its id's slot: fab maps to 14, so bindings[14] comes first.
        super(bindingComponent, root, 0
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[4]
                , (com.rizlee.rangeseekbar.RangeSeekBar) bindings[9]
                , (com.appyvet.materialrangebar.RangeBar) bindings[13]
                , (com.rizlee.rangeseekbar.RangeSeekBar) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
        );
        // Slot 0 is the root, which must be a CoordinatorLayout for this cast to succeed.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then links this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so every view field is set before a rebind is requested.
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
