/*
 * Gives typed access to the one RatingBar in dialog_rate_app that carries an id. Its static
 * factories inflate that layout or bind to a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_rate_app. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The subclass resolves
 * the RatingBar and passes it to the protected constructor.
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
 * Views of dialog_rate_app that carry an id.
 */
public abstract class DialogRateAppBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RatingBar srbStars;

    /**
     * _localFieldCount is forwarded to ViewDataBinding and is 0 from the implementation, since
     * nothing is observed.
     */
    protected DialogRateAppBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.RatingBar srbStars) {
        super(_bindingComponent, _root, _localFieldCount);
        this.srbStars = srbStars;
    }

    /**
     * attachToRoot true adds the tree to root; false uses root only for layout parameters, and a
     * null root gives none.
     */
    @NonNull
    public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRateAppBinding>inflateInternal(inflater, R.layout.dialog_rate_app, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root view has no layout parameters until it is added somewhere.
     */
    @NonNull
    public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogRateAppBinding>inflateInternal(inflater, R.layout.dialog_rate_app, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from dialog_rate_app for srbStars to be found.
     */
    @NonNull
    public static DialogRateAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the ViewDataBinding.bind result; a binding for another layout fails here with a
     * ClassCastException.
     */
    @Deprecated
    @NonNull
    public static DialogRateAppBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogRateAppBinding) bind(component, view, R.layout.dialog_rate_app);
    }
}
