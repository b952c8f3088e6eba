/*
 * Exposes the root LinearLayout and three child views of layout_choose_contacts as public final
 * fields, with static factories to inflate that layout or bind an existing tree. Inflate overloads
 * end in inflateInternal with this layout id. Bind overloads delegate to ViewDataBinding.bind and
 * cast the result. Missing components default to DataBindingUtil.getDefaultComponent().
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
 * Views of layout_choose_contacts that carry an id.
 */
public abstract class LayoutChooseContactsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox checkBox;

    /**
     * Filled from slot 0, so this is the layout's root view itself.
     */
    @NonNull
    public final android.widget.LinearLayout mainlayoutid;

    @NonNull
    public final android.widget.TextView textView;

    @NonNull
    public final android.widget.TextView textView1;

    /**
     * Arguments arrive in field-name order, already cast; each field is set once.
     */
    protected LayoutChooseContactsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.CheckBox checkBox
            , android.widget.LinearLayout mainlayoutid
            , android.widget.TextView textView
            , android.widget.TextView textView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.mainlayoutid = mainlayoutid;
        this.textView = textView;
        this.textView1 = textView1;
    }

    @NonNull
    public static LayoutChooseContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutChooseContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutChooseContactsBinding>inflateInternal(inflater, R.layout.layout_choose_contacts, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutChooseContactsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutChooseContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Explicit-component form of the no-parent inflate above.
        return ViewDataBinding.<LayoutChooseContactsBinding>inflateInternal(inflater, R.layout.layout_choose_contacts, null, false, component);
    }

    @NonNull
    public static LayoutChooseContactsBinding bind(@NonNull View view) {
        // The view must be the root of a layout_choose_contacts tree; the result is cast to this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutChooseContactsBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutChooseContactsBinding) bind(component, view, R.layout.layout_choose_contacts);
    }
}
