/*
 * Gives typed access to the four views of bottom_sheet_view_list that carry an id: a ListView, an
 * EditText and two ImageViews. Its static factories inflate that layout or attach to a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.bottom_sheet_view_list. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The subclass resolves the views and passes them to
 * the protected constructor, which stores each in a final field.
 */
package com.lorvera.contactimmo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.contactimmo.R;

/**
 * Views of bottom_sheet_view_list that carry an id.
 */
public abstract class BottomSheetViewListBinding extends ViewDataBinding {

    /**
     * A ListView, so it takes a ListAdapter, unlike the RecyclerView field of the same name in
     * BottomSheetSearchLocationBinding.
     */
    @NonNull
    public final android.widget.ListView bottomSheetListView;

    @NonNull
    public final android.widget.EditText editText;

    @NonNull
    public final android.widget.ImageView imageViewBack;

    @NonNull
    public final android.widget.ImageView imageViewClear;

    /**
     * Stores views resolved by the subclass; _localFieldCount is forwarded to ViewDataBinding and
     * the implementation passes 0.
     */
    protected BottomSheetViewListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ListView bottomSheetListView
            , android.widget.EditText editText
            , android.widget.ImageView imageViewBack
            , android.widget.ImageView imageViewClear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetListView = bottomSheetListView;
        this.editText = editText;
        this.imageViewBack = imageViewBack;
        this.imageViewClear = imageViewClear;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false root only supplies
     * layout parameters, and a null root gives none.
     */
    @NonNull
    public static BottomSheetViewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetViewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetViewListBinding>inflateInternal(inflater, R.layout.bottom_sheet_view_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view carries no layout parameters until it is placed in
     * a container.
     */
    @NonNull
    public static BottomSheetViewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetViewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetViewListBinding>inflateInternal(inflater, R.layout.bottom_sheet_view_list, null, false, component);
    }

    /**
     * Expects the root of a tree inflated from bottom_sheet_view_list, since the views are found
     * by that layout's ids.
     */
    @NonNull
    public static BottomSheetViewListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes ViewDataBinding.bind produced a binding for this layout; any other type
     * fails here with a ClassCastException.
     */
    @Deprecated
    @NonNull
    public static BottomSheetViewListBinding bind(@NonNull View view, @Nullable Object component) {
        return (BottomSheetViewListBinding) bind(component, view, R.layout.bottom_sheet_view_list);
    }
}
