/*
 * Resolves the ten views of fragment_biens into the base binding's fields and keeps a one-bit
 * dirty flag for a layout that binds no data. mapBindings fills eleven slots, with 0 for the root
 * LinearLayout and 1 to 10 per sViewsWithIds. The private constructor casts each slot to its field
 * type. invalidateAll requests a rebind, and executeBindings only clears the flag, so
 * hasPendingBindings is true from construction until the first pass.
 */
package com.lorvera.contactimmo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvera.contactimmo.R;

/**
 * Binding for fragment_biens. It has no variables or observable fields.
 */
public class FragmentBiensBindingImpl extends FragmentBiensBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings; adding a view means adding an entry here, raising the
     * array size of 11 and casting the new slot in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textAllBiens, 1);
        sViewsWithIds.put(R.id.canselfilter, 2);
        sViewsWithIds.put(R.id.imageViewFilter, 3);
        sViewsWithIds.put(R.id.reddotic, 4);
        sViewsWithIds.put(R.id.shadowView3, 5);
        sViewsWithIds.put(R.id.constraintLayoutFill, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.constraintLayoutEmpty, 8);
        sViewsWithIds.put(R.id.imageView8, 9);
        sViewsWithIds.put(R.id.textEmptyList, 10);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentBiensBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 counts the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentBiensBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base's alphabetical order: for example canselfilter is slot 2,
        // constraintLayoutEmpty 8, constraintLayoutFill 6 and textEmptyList 10.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (com.loopeer.shadow.ShadowView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[10]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag after mapping; setRootTag then ties this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first binding pass.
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
        // Accepts any id and returns true without storing it; the layout has no variables.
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
            // No view is written here; clearing the flag is the whole pass, after which
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
