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
 * Views of row_signup that carry an id.
 */
public abstract class RowSignupBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox checkBox;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMainUserContacts;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivUser;

    @NonNull
    public final android.widget.TextView tvFirstName;

    @NonNull
    public final android.widget.TextView tvLastName;

    protected RowSignupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.CheckBox checkBox
            , androidx.constraintlayout.widget.ConstraintLayout clMainUserContacts
            , de.hdodenhof.circleimageview.CircleImageView ivUser
            , android.widget.TextView tvFirstName
            , android.widget.TextView tvLastName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.clMainUserContacts = clMainUserContacts;
        this.ivUser = ivUser;
        this.tvFirstName = tvFirstName;
        this.tvLastName = tvLastName;
    }

    @NonNull
    public static RowSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowSignupBinding>inflateInternal(inflater, R.layout.row_signup, root, attachToRoot, component);
    }

    @NonNull
    public static RowSignupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowSignupBinding>inflateInternal(inflater, R.layout.row_signup, null, false, component);
    }

    @NonNull
    public static RowSignupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSignupBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowSignupBinding) bind(component, view, R.layout.row_signup);
    }
}
