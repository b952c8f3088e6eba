/*
 * Exposes the close icon and city text of the row_chip_loc layout and offers static factories for
 * its binding. Inflation goes through ViewDataBinding.inflateInternal with R.layout.row_chip_loc.
 * bind casts the binding ViewDataBinding finds for an existing view, and the subclass passes both
 * views to the protected constructor.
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
 * Views of row_chip_loc that carry an id.
 */
public abstract class RowChipLocBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageClose;

    @NonNull
    public final android.widget.TextView tvCity;

    /**
     * Parameter order is imageClose then tvCity, the reverse of their slots in the subclass table,
     * so each must be cast from its own slot.
     */
    protected RowChipLocBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imageClose
            , android.widget.TextView tvCity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageClose = imageClose;
        this.tvCity = tvCity;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static RowChipLocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowChipLocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowChipLocBinding>inflateInternal(inflater, R.layout.row_chip_loc, root, attachToRoot, component);
    }

    @NonNull
    public static RowChipLocBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component and inflates without a parent and without attaching.
     */
    @Deprecated
    @NonNull
    public static RowChipLocBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowChipLocBinding>inflateInternal(inflater, R.layout.row_chip_loc, null, false, component);
    }

    /**
     * For a view already inflated from row_chip_loc.
     */
    @NonNull
    public static RowChipLocBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowChipLocBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowChipLocBinding) bind(component, view, R.layout.row_chip_loc);
    }
}
