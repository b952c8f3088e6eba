/*
 * Exposes the checkbox, root layout and two text views of the row_contact layout and offers static
 * factories for its binding. The inflate overloads use ViewDataBinding.inflateInternal with
 * R.layout.row_contact. The bind overloads cast ViewDataBinding.bind for an existing view, and the
 * subclass hands all four views to the protected constructor.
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
 * Views of row_contact that carry an id.
 */
public abstract class RowContactBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox checkBox;

    /**
     * The row's root LinearLayout, taken from slot 0 rather than from the id table.
     */
    @NonNull
    public final android.widget.LinearLayout clMainContact;

    @NonNull
    public final android.widget.TextView tvFirstName;

    @NonNull
    public final android.widget.TextView tvPhone;

    /**
     * The two TextView parameters share a type, so swapping tvFirstName and tvPhone would still
     * compile and bind each field to the other view.
     */
    protected RowContactBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.CheckBox checkBox
            , android.widget.LinearLayout clMainContact
            , android.widget.TextView tvFirstName
            , android.widget.TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.clMainContact = clMainContact;
        this.tvFirstName = tvFirstName;
        this.tvPhone = tvPhone;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot false, root only lends layout
     * parameters.
     */
    @NonNull
    public static RowContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowContactBinding>inflateInternal(inflater, R.layout.row_contact, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and without attaching.
     */
    @NonNull
    public static RowContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowContactBinding>inflateInternal(inflater, R.layout.row_contact, null, false, component);
    }

    /**
     * Returns the binding for a view already inflated from row_contact.
     */
    @NonNull
    public static RowContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowContactBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowContactBinding) bind(component, view, R.layout.row_contact);
    }
}
