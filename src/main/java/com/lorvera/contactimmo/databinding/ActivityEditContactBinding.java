/*
 * Holds typed references to the seven id-carrying views of the activity_edit_contact layout and
 * offers static factories that inflate that layout or attach to a view already inflated from it.
 * Each inflate and bind overload without a component argument forwards to its component-taking
 * twin with DataBindingUtil's default component. Those twins hand the layout resource id to
 * ViewDataBinding, which builds the concrete binding. Fields are final and filled once in the
 * constructor, so a binding always points at the views of one inflated tree.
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
 * Views of activity_edit_contact that carry an id.
 */
public abstract class ActivityEditContactBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView ProfileType;

    @NonNull
    public final android.widget.ImageView imageViewCam;

    @NonNull
    public final android.widget.ImageView imageViewMenu;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView profileImage;

    @NonNull
    public final android.widget.TextView textCountryCode;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutCCP;

    @NonNull
    public final android.widget.TextView textViewAddress;

    /**
     * Receives the views in alphabetical field order, not layout order; two TextViews passed in
     * swapped order would compile and silently land in each other's fields.
     */
    protected ActivityEditContactBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView ProfileType
            , android.widget.ImageView imageViewCam
            , android.widget.ImageView imageViewMenu
            , de.hdodenhof.circleimageview.CircleImageView profileImage
            , android.widget.TextView textCountryCode
            , com.google.android.material.textfield.TextInputLayout textInputLayoutCCP
            , android.widget.TextView textViewAddress) {
        // _localFieldCount is the number of observable fields tracked by the subclass; the
        // concrete binding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ProfileType = ProfileType;
        this.imageViewCam = imageViewCam;
        this.imageViewMenu = imageViewMenu;
        this.profileImage = profileImage;
        this.textCountryCode = textCountryCode;
        this.textInputLayoutCCP = textInputLayoutCCP;
        this.textViewAddress = textViewAddress;
    }

    @NonNull
    public static ActivityEditContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters, as LayoutInflater does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditContactBinding>inflateInternal(inflater, R.layout.activity_edit_contact, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditContactBinding>inflateInternal(inflater, R.layout.activity_edit_contact, null, false, component);
    }

    @NonNull
    public static ActivityEditContactBinding bind(@NonNull View view) {
        // For a view already inflated from activity_edit_contact; the cast in the two-argument
        // bind assumes that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditContactBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEditContactBinding) bind(component, view, R.layout.activity_edit_contact);
    }
}
