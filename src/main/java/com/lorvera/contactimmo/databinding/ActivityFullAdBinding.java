/*
 * Exposes the three id-carrying views of activity_full_ad, two image views and a title text view,
 * and provides static ways to inflate that layout or bind to a view inflated from it. The
 * convenience overloads pass DataBindingUtil's default component to the overloads that take one.
 * Those give R.layout.activity_full_ad to ViewDataBinding to obtain the concrete binding.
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
 * Views of activity_full_ad that carry an id.
 */
public abstract class ActivityFullAdBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageViewAd;

    @NonNull
    public final android.widget.ImageView imageViewClose;

    @NonNull
    public final android.widget.TextView textViewTitle;

    /**
     * Parameter order is alphabetical by field name; imageViewAd and imageViewClose share a type,
     * so a caller that swapped them would compile and put the ad image in the close field.
     */
    protected ActivityFullAdBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imageViewAd
            , android.widget.ImageView imageViewClose
            , android.widget.TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewAd = imageViewAd;
        this.imageViewClose = imageViewClose;
        this.textViewTitle = textViewTitle;
    }

    @NonNull
    public static ActivityFullAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFullAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root, attachToRoot has no effect, since LayoutInflater ignores it without a
        // parent.
        return ViewDataBinding.<ActivityFullAdBinding>inflateInternal(inflater, R.layout.activity_full_ad, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFullAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFullAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFullAdBinding>inflateInternal(inflater, R.layout.activity_full_ad, null, false, component);
    }

    @NonNull
    public static ActivityFullAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFullAdBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type; the view passed in is expected to be the root of an
        // activity_full_ad tree.
        return (ActivityFullAdBinding) bind(component, view, R.layout.activity_full_ad);
    }
}
