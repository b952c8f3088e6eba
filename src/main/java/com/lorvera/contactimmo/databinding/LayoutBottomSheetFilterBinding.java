/*
 * Holds the seven id-carrying views of layout_bottom_sheet_filter as public final fields and
 * offers static factories that inflate that layout or bind an existing tree to it. Every inflate
 * overload ends in inflateInternal with this layout id. Both bind overloads route through
 * ViewDataBinding.bind with the same id and cast the result. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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
 * Views of layout_bottom_sheet_filter that carry an id.
 */
public abstract class LayoutBottomSheetFilterBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox checkBoxBuyer;

    @NonNull
    public final android.widget.CheckBox checkBoxFavorite;

    @NonNull
    public final android.widget.CheckBox checkBoxOther;

    @NonNull
    public final android.widget.CheckBox checkBoxPartner;

    @NonNull
    public final android.widget.CheckBox checkBoxSeller;

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;

    @NonNull
    public final android.widget.TextView textView9;

    /**
     * Subclasses pass views already cast to these types, in field-name order; each field is set
     * once here and never reassigned.
     */
    protected LayoutBottomSheetFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.CheckBox checkBoxBuyer
            , android.widget.CheckBox checkBoxFavorite
            , android.widget.CheckBox checkBoxOther
            , android.widget.CheckBox checkBoxPartner
            , android.widget.CheckBox checkBoxSeller
            , com.google.android.material.floatingactionbutton.FloatingActionButton fab
            , android.widget.TextView textView9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxBuyer = checkBoxBuyer;
        this.checkBoxFavorite = checkBoxFavorite;
        this.checkBoxOther = checkBoxOther;
        this.checkBoxPartner = checkBoxPartner;
        this.checkBoxSeller = checkBoxSeller;
        this.fab = fab;
        this.textView9 = textView9;
    }

    @NonNull
    public static LayoutBottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutBottomSheetFilterBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_filter, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Explicit-component form of the no-parent inflate above.
        return ViewDataBinding.<LayoutBottomSheetFilterBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_filter, null, false, component);
    }

    @NonNull
    public static LayoutBottomSheetFilterBinding bind(@NonNull View view) {
        // The view must be the root of a layout_bottom_sheet_filter tree; the result is cast to
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomSheetFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind returns for this layout id.
        return (LayoutBottomSheetFilterBinding) bind(component, view, R.layout.layout_bottom_sheet_filter);
    }
}
