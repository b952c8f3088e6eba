/*
 * Finds every id-carrying view of layout_rapples_main_list in one tree walk and casts each into
 * the parent's typed fields. The sViewsWithIds table fixes the slot of each view in the array
 * mapBindings returns. The constructor then sets up the root and requests a first pass. The
 * binding keeps only a dirty flag under the instance lock, and since no variables or fields are
 * observed, executeBindings just clears that flag.
 */
package com.lorvera.contactimmo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvera.contactimmo.R;

/**
 * Binding for layout_rapples_main_list. It has no variables or observable fields.
 */
public class LayoutRapplesMainListBindingImpl extends LayoutRapplesMainListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight puts give slots 1 to 8. With the root at slot 0, mapBindings gets nine.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.imageView5, 2);
        sViewsWithIds.put(R.id.realtiveShadow, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.edittextlinearid, 5);
        sViewsWithIds.put(R.id.editText, 6);
        sViewsWithIds.put(R.id.emptydataText1, 7);
        sViewsWithIds.put(R.id.emptydataText2, 8);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutRapplesMainListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of nine must stay one above the highest slot used in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutRapplesMainListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: editText from slot 6, edittextlinearid 5,
        // emptydataText1 7, emptydataText2 8, imageView5 2, realtiveShadow 3, recyclerView 4,
        // textView 1. Moving an id in the table means updating the matching index here.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (com.loopeer.shadow.ShadowView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag mapBindings read, then setRootTag records this binding on that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting flags to 0x1 and schedules the first rebind.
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
        // The lock makes a flag set on another thread visible here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears pending state only: no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
