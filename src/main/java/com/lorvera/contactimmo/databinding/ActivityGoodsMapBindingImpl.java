/*
 * Builds the activity_goods_map binding from an inflated tree that holds, among others, an app bar
 * with a toolbar, a view pager, a Google Maps MapView and a recycler view. Fifteen ids are mapped
 * to slots 1 to 15, mapBindings fills a sixteen-slot array, and the private constructor casts each
 * slot into ActivityGoodsMapBinding's fields. Nothing is bound to variables, so the dirty flag is
 * the only state and a rebind just clears it. The MapView is only referenced; this class forwards
 * no lifecycle calls to it.
 */
package com.lorvera.contactimmo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvera.contactimmo.R;

/**
 * Binding for activity_goods_map. It has no variables or observable fields.
 */
public class ActivityGoodsMapBindingImpl extends ActivityGoodsMapBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each slot number must equal the index read in the private constructor; for example
        // mapViewGoogle is 13 and is passed from bindings[13], centerSnapRecyclerView is 15 and
        // comes from bindings[15].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.imageViewBack, 3);
        sViewsWithIds.put(R.id.titleName, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.textAllBiens, 7);
        sViewsWithIds.put(R.id.canselfilter, 8);
        sViewsWithIds.put(R.id.imageViewFilter, 9);
        sViewsWithIds.put(R.id.reddotic, 10);
        sViewsWithIds.put(R.id.shadowView2, 11);
        sViewsWithIds.put(R.id.view101, 12);
        sViewsWithIds.put(R.id.mapViewGoogle, 13);
        sViewsWithIds.put(R.id.constraintLayoutFill, 14);
        sViewsWithIds.put(R.id.centerSnapRecyclerView, 15);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityGoodsMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: slot 0 for the root plus fifteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityGoodsMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so indexes jump
        // (bindings[1], then 8, then 15); each cast must match the view's type in the layout or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[9]
                , (com.google.android.gms.maps.MapView) bindings[13]
                , (android.widget.ImageView) bindings[10]
                , (com.loopeer.shadow.ShadowView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.view.View) bindings[12]
                , (androidx.viewpager.widget.ViewPager) bindings[5]
        );
        // Slot 0 is the root LinearLayout, kept privately because the parent has no field for it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the initial all-ones value to 1; any nonzero value reads as pending.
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
        // Accepts every id by returning true without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // After this, hasPendingBindings returns false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
