/*
 * Builds the fragment_stats binding by finding all nineteen id-bearing views in one pass over the
 * inflated tree and passing them to the abstract parent. sViewsWithIds gives each id a slot in
 * layout order, and the private constructor reads those slots back in the parent's field order, so
 * the two orders differ. The layout has no variables, so a single dirty flag marks a pending
 * rebind: invalidateAll raises it, executeBindings clears it and hasPendingBindings reports it.
 */
package com.lorvera.contactimmo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvera.contactimmo.R;

/**
 * Binding for fragment_stats. It has no variables or observable fields.
 */
public class FragmentStatsBindingImpl extends FragmentStatsBinding {

    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots follow the layout: the two texts take slots 1 and 2, then each card takes four
        // consecutive slots for itself, its image, count and type (card 1 uses 3 to 6, card 4 uses
        // 15 to 18), and the chart takes 19. Slot 0 is the root NestedScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView11, 1);
        sViewsWithIds.put(R.id.textView10, 2);
        sViewsWithIds.put(R.id.cardView1, 3);
        sViewsWithIds.put(R.id.imageView1, 4);
        sViewsWithIds.put(R.id.textViewCount1, 5);
        sViewsWithIds.put(R.id.textViewType1, 6);
        sViewsWithIds.put(R.id.cardView2, 7);
        sViewsWithIds.put(R.id.imageView2, 8);
        sViewsWithIds.put(R.id.textViewCount2, 9);
        sViewsWithIds.put(R.id.textViewType2, 10);
        sViewsWithIds.put(R.id.cardView3, 11);
        sViewsWithIds.put(R.id.imageView3, 12);
        sViewsWithIds.put(R.id.textViewCount3, 13);
        sViewsWithIds.put(R.id.textViewType3, 14);
        sViewsWithIds.put(R.id.cardView4, 15);
        sViewsWithIds.put(R.id.imageView4, 16);
        sViewsWithIds.put(R.id.textViewCount4, 17);
        sViewsWithIds.put(R.id.textViewType4, 18);
        sViewsWithIds.put(R.id.combinedChart, 19);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView rootLayout;

    public FragmentStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length, one more than the highest slot, 19, which the chart takes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so the indexes jump around. textView10 is the
        // tenth view argument and was put at slot 2, so it reads bindings[2]. textView11, the
        // eleventh, reads bindings[1]. A wrong index or a mismatched view type either mislabels
        // views or throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (com.github.mikephil.charting.charts.CombinedChart) bindings[19]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[18]
        );
        // Slot 0 always holds the root of the mapped tree, here a NestedScrollView.
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds it.
        setRootTag(root);
        // Runs last, so the requested rebind sees all nineteen fields already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit stands for a full rebind; there are no variables to give separate bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as invalidateAll and executeBindings, so a flag set on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables; nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind only clears the flag, so hasPendingBindings
        // then reports false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
