/*
 * Gives typed access to the three TextViews of choose_photo_dialog that carry an id. Its static
 * factories inflate that layout or bind to a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.choose_photo_dialog. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The subclass resolves
 * the three views and hands them to the protected constructor, which stores each in a final field.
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
 * Views of choose_photo_dialog that carry an id.
 */
public abstract class ChoosePhotoDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView textCamera;

    @NonNull
    public final android.widget.TextView textCancel;

    @NonNull
    public final android.widget.TextView textGallery;

    /**
     * Parameters are in field order: camera, cancel, gallery; _localFieldCount goes to
     * ViewDataBinding and is 0 from the implementation.
     */
    protected ChoosePhotoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView textCamera
            , android.widget.TextView textCancel
            , android.widget.TextView textGallery) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textCamera = textCamera;
        this.textCancel = textCancel;
        this.textGallery = textGallery;
    }

    /**
     * With attachToRoot true the tree joins root; with false root only lends layout parameters,
     * and null gives none.
     */
    @NonNull
    public static ChoosePhotoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChoosePhotoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChoosePhotoDialogBinding>inflateInternal(inflater, R.layout.choose_photo_dialog, root, attachToRoot, component);
    }

    /**
     * No parent is used, so the root view gets no layout parameters until it is added somewhere.
     */
    @NonNull
    public static ChoosePhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChoosePhotoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChoosePhotoDialogBinding>inflateInternal(inflater, R.layout.choose_photo_dialog, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from choose_photo_dialog for the id lookup to
     * find its TextViews.
     */
    @NonNull
    public static ChoosePhotoDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of ViewDataBinding.bind; a binding for another layout fails here with a
     * ClassCastException.
     */
    @Deprecated
    @NonNull
    public static ChoosePhotoDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChoosePhotoDialogBinding) bind(component, view, R.layout.choose_photo_dialog);
    }
}
