/*
 * Exposes the single city text view of the row_city_custom layout and provides static factories
 * for its binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.row_city_custom. Every bind overload casts ViewDataBinding.bind for that layout id, and
 * the subclass passes the found view to the protected constructor.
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
 * Views of row_city_custom that carry an id.
 */
public abstract class RowCityCustomBinding extends ViewDataBinding {

    /**
     * Set once from the subclass's slot 1.
     */
    @NonNull
    public final android.widget.TextView tvCity;

    protected RowCityCustomBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvCity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCity = tvCity;
    }

    /**
     * Default-component variant; when attachToRoot is false, the row is not added to root.
     */
    @NonNull
    public static RowCityCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowCityCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowCityCustomBinding>inflateInternal(inflater, R.layout.row_city_custom, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent layout parameters.
     */
    @NonNull
    public static RowCityCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null and false, matching the one-argument inflate.
     */
    @Deprecated
    @NonNull
    public static RowCityCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowCityCustomBinding>inflateInternal(inflater, R.layout.row_city_custom, null, false, component);
    }

    @NonNull
    public static RowCityCustomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component variant of bind, casting the result to this type.
     */
    @Deprecated
    @NonNull
    public static RowCityCustomBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowCityCustomBinding) bind(component, view, R.layout.row_city_custom);
    }
}
