/*
 * Provides static factories that inflate layout_bottomsheet_search_list or bind an existing view
 * tree to it, returning this abstract type. No view fields are exposed because the layout has no
 * id-carrying views. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones pass the component straight to
 * inflateInternal or bind.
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
 * Views of layout_bottomsheet_search_list that carry an id.
 */
public abstract class LayoutBottomsheetSearchListBinding extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding; the subclass passes zero local fields.
     */
    protected LayoutBottomsheetSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutBottomsheetSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutBottomsheetSearchListBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_search_list, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBottomsheetSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutBottomsheetSearchListBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_search_list, null, false, component);
    }

    @NonNull
    public static LayoutBottomsheetSearchListBinding bind(@NonNull View view) {
        // The view should be the root of this layout's tree; the binding found for it is cast to
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetSearchListBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutBottomsheetSearchListBinding) bind(component, view, R.layout.layout_bottomsheet_search_list);
    }
}
