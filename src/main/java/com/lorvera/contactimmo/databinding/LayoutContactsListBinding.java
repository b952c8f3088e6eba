/*
 * Exposes the checkbox and text view of layout_contacts_list as public final fields and offers
 * static factories that inflate that layout or bind an existing tree to it. Each inflate overload
 * reaches inflateInternal with this layout id. Each bind overload reaches ViewDataBinding.bind and
 * casts the result. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Views of layout_contacts_list that carry an id.
 */
public abstract class LayoutContactsListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox checkBox2;

    @NonNull
    public final android.widget.TextView textView;

    /**
     * The subclass passes both views already cast; parameters follow field-name order and each
     * field is set once.
     */
    protected LayoutContactsListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.CheckBox checkBox2
            , android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox2 = checkBox2;
        this.textView = textView;
    }

    @NonNull
    public static LayoutContactsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutContactsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutContactsListBinding>inflateInternal(inflater, R.layout.layout_contacts_list, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutContactsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutContactsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutContactsListBinding>inflateInternal(inflater, R.layout.layout_contacts_list, null, false, component);
    }

    @NonNull
    public static LayoutContactsListBinding bind(@NonNull View view) {
        // The view must be this layout's root; the default component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutContactsListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding returned for this layout id to this type.
        return (LayoutContactsListBinding) bind(component, view, R.layout.layout_contacts_list);
    }
}
