/*
 * Declares typed public handles to the check box and text view of layout_rapples_list, plus the
 * static entry points that create or attach a binding. Every inflate and bind overload ends in one
 * of two ViewDataBinding calls carrying this layout's resource id. The non-deprecated overloads
 * only add the default component from DataBindingUtil. The constructor is protected and only
 * stores the views it is handed, so instances come from these factories.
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
 * Views of layout_rapples_list that carry an id.
 */
public abstract class LayoutRapplesListBinding extends ViewDataBinding {

    /**
     * Filled once by the subclass constructor and never reassigned.
     */
    @NonNull
    public final android.widget.CheckBox checkBox;

    @NonNull
    public final android.widget.TextView textView;

    /**
     * Both views arrive already found and cast by the subclass. _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected LayoutRapplesListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.CheckBox checkBox
            , android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.textView = textView;
    }

    @NonNull
    public static LayoutRapplesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Parent and attachToRoot pass through unchanged. A null parent is allowed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRapplesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixed here is what ties this binding type to layout_rapples_list.
        return ViewDataBinding.<LayoutRapplesListBinding>inflateInternal(inflater, R.layout.layout_rapples_list, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutRapplesListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view group itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRapplesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutRapplesListBinding>inflateInternal(inflater, R.layout.layout_rapples_list, null, false, component);
    }

    @NonNull
    public static LayoutRapplesListBinding bind(@NonNull View view) {
        // Meant for a view already inflated from layout_rapples_list. The result is cast to this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRapplesListBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutRapplesListBinding) bind(component, view, R.layout.layout_rapples_list);
    }
}
