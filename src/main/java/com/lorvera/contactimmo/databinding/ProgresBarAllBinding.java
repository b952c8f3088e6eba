/*
 * Exposes the progress bar and message text of the progres_bar_all layout and provides static
 * factories for its binding. The inflate overloads route to ViewDataBinding.inflateInternal with
 * R.layout.progres_bar_all. The bind overloads cast ViewDataBinding.bind for an existing view, and
 * the subclass supplies both views through the protected constructor.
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
 * Views of progres_bar_all that carry an id.
 */
public abstract class ProgresBarAllBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.TextView textMessage;

    /**
     * Stores the two views once; the subclass keeps the root FrameLayout, which is not exposed
     * here.
     */
    protected ProgresBarAllBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ProgressBar progressBar
            , android.widget.TextView textMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.textMessage = textMessage;
    }

    /**
     * Falls back to the default DataBindingComponent; with attachToRoot false, the inflated root
     * is not added to root.
     */
    @NonNull
    public static ProgresBarAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProgresBarAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProgresBarAllBinding>inflateInternal(inflater, R.layout.progres_bar_all, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent, so no parent layout parameters are applied.
     */
    @NonNull
    public static ProgresBarAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProgresBarAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProgresBarAllBinding>inflateInternal(inflater, R.layout.progres_bar_all, null, false, component);
    }

    @NonNull
    public static ProgresBarAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts what ViewDataBinding.bind yields for R.layout.progres_bar_all.
     */
    @Deprecated
    @NonNull
    public static ProgresBarAllBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProgresBarAllBinding) bind(component, view, R.layout.progres_bar_all);
    }
}
