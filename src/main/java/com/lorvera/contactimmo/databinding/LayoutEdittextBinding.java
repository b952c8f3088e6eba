/*
 * Exposes the text input layout and the text input edit field of layout_edittext, and offers
 * static factories to inflate that layout or bind a view already inflated from it. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * hand R.layout.layout_edittext to ViewDataBinding. Both fields are final and set only in the
 * constructor.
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
 * Views of layout_edittext that carry an id.
 */
public abstract class LayoutEdittextBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText textInputEdtMsg;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayout;

    /**
     * The subclass passes the edit field first and the layout second, reading them from slots 2
     * and 1 of its mapped array. _localFieldCount is 0 because nothing is observed.
     */
    protected LayoutEdittextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.textfield.TextInputEditText textInputEdtMsg
            , com.google.android.material.textfield.TextInputLayout textInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textInputEdtMsg = textInputEdtMsg;
        this.textInputLayout = textInputLayout;
    }

    @NonNull
    public static LayoutEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root; false leaves adding it to the caller
        // while still applying root's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutEdittextBinding>inflateInternal(inflater, R.layout.layout_edittext, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutEdittextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's XML layout params are ignored until the
        // view is added to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutEdittextBinding>inflateInternal(inflater, R.layout.layout_edittext, null, false, component);
    }

    @NonNull
    public static LayoutEdittextBinding bind(@NonNull View view) {
        // The view must come from layout_edittext, because the deprecated overload casts the
        // result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutEdittextBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutEdittextBinding) bind(component, view, R.layout.layout_edittext);
    }
}
