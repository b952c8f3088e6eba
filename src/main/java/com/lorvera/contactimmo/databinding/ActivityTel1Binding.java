/*
 * Abstract holder for the seven views of activity_tel1 that have ids, among them a continue button
 * and a Material text input with its layout. Static factories inflate that layout or bind a view
 * that is already inflated. Every factory ends in ViewDataBinding: the inflate overloads call
 * inflateInternal with R.layout.activity_tel1, and bind calls ViewDataBinding.bind with the same
 * id. The library then builds the concrete subclass, whose constructor fills the final fields.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.lorvera.contactimmo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.contactimmo.R;

/**
 * This class holds all {@link View}s, which have an ID inside layout having bindings.
 */
public abstract class ActivityTel1Binding extends ViewDataBinding {

    /**
     * Each view field is final and is assigned once by the constructor, from the slot the concrete
     * subclass picked for that id.
     */
    @NonNull
    public final android.widget.Button buttonContinue;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editText;
    @NonNull
    public final androidx.cardview.widget.CardView shadowView;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayout;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.view.View view;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; it goes to
     * ViewDataBinding unchanged.
     */
    protected ActivityTel1Binding(Object _bindingComponent // BindingComponent
            , android.view.View _root // Root
            , int _localFieldCount // FieldCount
            , android.widget.Button buttonContinue // Field
            , com.google.android.material.textfield.TextInputEditText editText // Field
            , androidx.cardview.widget.CardView shadowView // Field
            , com.google.android.material.textfield.TextInputLayout textInputLayout // Field
            , android.widget.TextView textView // Field
            , android.widget.TextView textView2 // Field
            , android.view.View view // Field
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContinue = buttonContinue;
        this.editText = editText;
        this.shadowView = shadowView;
        this.textInputLayout = textInputLayout;
        this.textView = textView;
        this.textView2 = textView2;
        this.view = view;
    }

    @NonNull
    public static ActivityTel1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot works as in LayoutInflater: when it is true, the inflated tree is added to
        // root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTel1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityTel1Binding>inflateInternal(inflater, R.layout.activity_tel1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTel1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the caller must place the root
        // view itself, for example with setContentView.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTel1Binding inflate(@NonNull android.view.LayoutInflater inflater, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityTel1Binding>inflateInternal(inflater, R.layout.activity_tel1, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityTel1Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTel1Binding bind(@NonNull android.view.View view, Object bindingComponent) {
        // The layout id tells the library which binding class to build for the view; the result is
        // cast to this type.
        return (ActivityTel1Binding) bind(bindingComponent, view, R.layout.activity_tel1);
    }
}
