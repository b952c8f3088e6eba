/*
 * Abstract holder for the eleven views of activity_tel2 that have ids: a validate button, a
 * LinearLayout, a card, two text views and six EditTexts. Static factories inflate the layout or
 * bind an existing view. Inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.activity_tel2, and bind goes through ViewDataBinding.bind with that id. The library
 * then builds the concrete subclass, whose constructor fills these final fields in one pass.
 * Overloads lacking a component argument use DataBindingUtil.getDefaultComponent().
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
public abstract class ActivityTel2Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button buttonValidate;
    /**
     * Typed as a LinearLayout even though its id reads constraintLayout1.
     */
    @NonNull
    public final android.widget.LinearLayout constraintLayout1;
    @NonNull
    public final androidx.cardview.widget.CardView shadowView;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView textViewCodeNotReceive;
    /**
     * textViewOtp1 to textViewOtp6 are six separate EditTexts, not TextViews; each is its own
     * editable field, numbered 1 to 6.
     */
    @NonNull
    public final android.widget.EditText textViewOtp1;
    @NonNull
    public final android.widget.EditText textViewOtp2;
    @NonNull
    public final android.widget.EditText textViewOtp3;
    @NonNull
    public final android.widget.EditText textViewOtp4;
    @NonNull
    public final android.widget.EditText textViewOtp5;
    @NonNull
    public final android.widget.EditText textViewOtp6;

    /**
     * Arguments follow field order; _localFieldCount passes straight to ViewDataBinding as the
     * count of watched observable fields.
     */
    protected ActivityTel2Binding(Object _bindingComponent // BindingComponent
            , android.view.View _root // Root
            , int _localFieldCount // FieldCount
            , android.widget.Button buttonValidate // Field
            , android.widget.LinearLayout constraintLayout1 // Field
            , androidx.cardview.widget.CardView shadowView // Field
            , android.widget.TextView textView // Field
            , android.widget.TextView textViewCodeNotReceive // Field
            , android.widget.EditText textViewOtp1 // Field
            , android.widget.EditText textViewOtp2 // Field
            , android.widget.EditText textViewOtp3 // Field
            , android.widget.EditText textViewOtp4 // Field
            , android.widget.EditText textViewOtp5 // Field
            , android.widget.EditText textViewOtp6 // Field
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonValidate = buttonValidate;
        this.constraintLayout1 = constraintLayout1;
        this.shadowView = shadowView;
        this.textView = textView;
        this.textViewCodeNotReceive = textViewCodeNotReceive;
        this.textViewOtp1 = textViewOtp1;
        this.textViewOtp2 = textViewOtp2;
        this.textViewOtp3 = textViewOtp3;
        this.textViewOtp4 = textViewOtp4;
        this.textViewOtp5 = textViewOtp5;
        this.textViewOtp6 = textViewOtp6;
    }

    @NonNull
    public static ActivityTel2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTel2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityTel2Binding>inflateInternal(inflater, R.layout.activity_tel2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTel2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent and no attaching, so the caller places the root view, for example with
        // setContentView.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTel2Binding inflate(@NonNull android.view.LayoutInflater inflater, Object bindingComponent) {
        // Same as the overload above, with a null root and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<ActivityTel2Binding>inflateInternal(inflater, R.layout.activity_tel2, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityTel2Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTel2Binding bind(@NonNull android.view.View view, Object bindingComponent) {
        // The layout id selects the binding class the library builds for the view; the result is
        // cast to this type.
        return (ActivityTel2Binding) bind(bindingComponent, view, R.layout.activity_tel2);
    }
}
