/*
 * Gives typed access to the four views of the bottom_sheet_search_location layout that carry an
 * id: a RecyclerView, an EditText and two ImageViews. Its static factories either inflate that
 * layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.bottom_sheet_search_location. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass resolves the views and hands them
 * to the protected constructor, which stores each one once in a final field.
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
 * Views of bottom_sheet_search_location that carry an id.
 */
public abstract class BottomSheetSearchLocationBinding extends ViewDataBinding {

    /**
     * Typed as a RecyclerView, while the field of the same name in BottomSheetViewListBinding is a
     * ListView, so an adapter written for one sheet cannot be set on the other.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bottomSheetListView;

    @NonNull
    public final android.widget.EditText editText;

    @NonNull
    public final android.widget.ImageView imageViewBack;

    @NonNull
    public final android.widget.ImageView imageViewClear;

    /**
     * Receives views the subclass has already looked up; _localFieldCount goes to ViewDataBinding
     * and is 0 from the implementation because nothing in this layout is observed.
     */
    protected BottomSheetSearchLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView bottomSheetListView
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
     * Inflates a new tree: with attachToRoot true the tree is added to root, with false root only
     * supplies layout parameters, and a null root gives none.
     */
    @NonNull
    public static BottomSheetSearchLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetSearchLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetSearchLocationBinding>inflateInternal(inflater, R.layout.bottom_sheet_search_location, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root has no layout
     * parameters until a caller adds it to a container.
     */
    @NonNull
    public static BottomSheetSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetSearchLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetSearchLocationBinding>inflateInternal(inflater, R.layout.bottom_sheet_search_location, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from bottom_sheet_search_location, because the
     * lookup runs against that layout's ids.
     */
    @NonNull
    public static BottomSheetSearchLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the base type cast from ViewDataBinding.bind, so a binding built for another layout
     * fails here with a ClassCastException.
     */
    @Deprecated
    @NonNull
    public static BottomSheetSearchLocationBinding bind(@NonNull View view, @Nullable Object component) {
        return (BottomSheetSearchLocationBinding) bind(component, view, R.layout.bottom_sheet_search_location);
    }
}
