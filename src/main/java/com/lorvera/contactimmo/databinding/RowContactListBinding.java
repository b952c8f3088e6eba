/*
 * Exposes the checkbox, root ConstraintLayout and first and last name text views of the
 * row_contact_list layout, and gives static factories for its binding. Inflation runs through
 * ViewDataBinding.inflateInternal with R.layout.row_contact_list. bind casts ViewDataBinding.bind
 * for a view already built from it, and the subclass fills the four fields through the protected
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
 * Views of row_contact_list that carry an id.
 */
public abstract class RowContactListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox checkBox;

    /**
     * The root of the row, supplied from slot 0 of the mapped views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMainUserContacts;

    @NonNull
    public final android.widget.TextView tvFirstName;

    @NonNull
    public final android.widget.TextView tvLastName;

    /**
     * tvFirstName and tvLastName share a type, so their order here must match the subclass's
     * casts, or the names land in the wrong fields.
     */
    protected RowContactListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.CheckBox checkBox
            , androidx.constraintlayout.widget.ConstraintLayout clMainUserContacts
            , android.widget.TextView tvFirstName
            , android.widget.TextView tvLastName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.clMainUserContacts = clMainUserContacts;
        this.tvFirstName = tvFirstName;
        this.tvLastName = tvLastName;
    }

    /**
     * Default-component variant; the row is attached to root only when attachToRoot is true.
     */
    @NonNull
    public static RowContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowContactListBinding>inflateInternal(inflater, R.layout.row_contact_list, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so no parent layout parameters apply.
     */
    @NonNull
    public static RowContactListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowContactListBinding>inflateInternal(inflater, R.layout.row_contact_list, null, false, component);
    }

    @NonNull
    public static RowContactListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component bind, casting the result to this type.
     */
    @Deprecated
    @NonNull
    public static RowContactListBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowContactListBinding) bind(component, view, R.layout.row_contact_list);
    }
}
