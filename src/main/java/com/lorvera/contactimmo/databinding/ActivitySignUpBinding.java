/*
 * Exposes the three views with ids in activity_sign_up as final public fields, set once by the
 * protected constructor that a subclass calls with the views already found. The static inflate and
 * bind methods are the entry points. The overloads without a component look up DataBindingUtil's
 * default component and pass it to the deprecated overloads, which hand R.layout.activity_sign_up
 * to ViewDataBinding for inflation or binding.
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
 * Views of activity_sign_up that carry an id.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button buttonContinue;

    @NonNull
    public final android.widget.TextView textViewPolicy;

    @NonNull
    public final android.widget.TextView textViewTerms;

    protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button buttonContinue
            , android.widget.TextView textViewPolicy
            , android.widget.TextView textViewTerms) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContinue = buttonContinue;
        this.textViewPolicy = textViewPolicy;
        this.textViewTerms = textViewTerms;
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so this inflate path ends in inflateInternal with
        // R.layout.activity_sign_up.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the caller gets a detached root and adds it to a
        // view tree itself.
        return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
    }

    @NonNull
    public static ActivitySignUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds view against this layout id and casts the result to this type.
        return (ActivitySignUpBinding) bind(component, view, R.layout.activity_sign_up);
    }
}
