/*
 * Gives typed access to the two TextViews of country_code_dropdown_item that carry an id. Its
 * static factories inflate that layout or bind to a view already inflated from it. Each factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.country_code_dropdown_item. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass resolves both views and passes them to the
 * protected constructor, which keeps them in final fields.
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
 * Views of country_code_dropdown_item that carry an id.
 */
public abstract class CountryCodeDropdownItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvCountryCode;

    @NonNull
    public final android.widget.TextView tvCountryFlags;

    /**
     * Parameter order is tvCountryCode then tvCountryFlags; _localFieldCount goes to
     * ViewDataBinding and is 0 from the implementation.
     */
    protected CountryCodeDropdownItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvCountryCode
            , android.widget.TextView tvCountryFlags) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCountryCode = tvCountryCode;
        this.tvCountryFlags = tvCountryFlags;
    }

    /**
     * attachToRoot true adds the tree to root; false uses root only for layout parameters, and a
     * null root gives none.
     */
    @NonNull
    public static CountryCodeDropdownItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CountryCodeDropdownItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CountryCodeDropdownItemBinding>inflateInternal(inflater, R.layout.country_code_dropdown_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view has no layout parameters until it is added to a
     * container.
     */
    @NonNull
    public static CountryCodeDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CountryCodeDropdownItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CountryCodeDropdownItemBinding>inflateInternal(inflater, R.layout.country_code_dropdown_item, null, false, component);
    }

    /**
     * Requires the root of a tree inflated from country_code_dropdown_item, as both TextViews are
     * found by that layout's ids.
     */
    @NonNull
    public static CountryCodeDropdownItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts what ViewDataBinding.bind returns; a binding for a different layout fails here with a
     * ClassCastException.
     */
    @Deprecated
    @NonNull
    public static CountryCodeDropdownItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CountryCodeDropdownItemBinding) bind(component, view, R.layout.country_code_dropdown_item);
    }
}
