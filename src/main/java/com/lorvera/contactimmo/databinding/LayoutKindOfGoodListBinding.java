/*
 * Wraps layout_kind_of_good_list, whose only view with an id is a single radio button, and
 * provides static factories to inflate the layout or bind a view already inflated from it. Each
 * overload without a component passes DataBindingUtil's default component on to the deprecated
 * overload, which hands R.layout.layout_kind_of_good_list to ViewDataBinding.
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
 * Views of layout_kind_of_good_list that carry an id.
 */
public abstract class LayoutKindOfGoodListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RadioButton radioButtonProfessional;

    /**
     * The subclass supplies the radio button from slot 1 of its mapped views and 0 for
     * _localFieldCount, since nothing is observed.
     */
    protected LayoutKindOfGoodListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.RadioButton radioButtonProfessional) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButtonProfessional = radioButtonProfessional;
    }

    @NonNull
    public static LayoutKindOfGoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false the caller adds
        // it later, though root's layout params still apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutKindOfGoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutKindOfGoodListBinding>inflateInternal(inflater, R.layout.layout_kind_of_good_list, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutKindOfGoodListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root element's XML layout params are ignored until the view
        // is added to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutKindOfGoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutKindOfGoodListBinding>inflateInternal(inflater, R.layout.layout_kind_of_good_list, null, false, component);
    }

    @NonNull
    public static LayoutKindOfGoodListBinding bind(@NonNull View view) {
        // The deprecated overload casts the result, so the view must come from
        // layout_kind_of_good_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutKindOfGoodListBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutKindOfGoodListBinding) bind(component, view, R.layout.layout_kind_of_good_list);
    }
}
