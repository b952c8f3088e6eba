/*
 * Exposes the button and the text view with ids in activity_allow_contacts, a separate layout from
 * activity_allow_contact. The binding is built by inflating that layout or by wrapping a view
 * already inflated from it. Each short overload adds DataBindingUtil's default component and calls
 * the full one. The full overloads pass this layout's id to ViewDataBinding.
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
 * Views of activity_allow_contacts that carry an id.
 */
public abstract class ActivityAllowContactsBinding extends ViewDataBinding {

    /**
     * The button in the layout with id buttonNext.
     */
    @NonNull
    public final android.widget.Button buttonNext;

    /**
     * The text view in the layout with id textViewLater.
     */
    @NonNull
    public final android.widget.TextView textViewLater;

    /**
     * Only subclasses build this binding, passing in the views they found for each id.
     */
    protected ActivityAllowContactsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button buttonNext
            , android.widget.TextView textViewLater) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonNext = buttonNext;
        this.textViewLater = textViewLater;
    }

    @NonNull
    public static ActivityAllowContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so callers need no component of their
        // own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAllowContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so every binding this method returns is for
        // activity_allow_contacts.
        return ViewDataBinding.<ActivityAllowContactsBinding>inflateInternal(inflater, R.layout.activity_allow_contacts, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAllowContactsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller must add the root view to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAllowContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAllowContactsBinding>inflateInternal(inflater, R.layout.activity_allow_contacts, null, false, component);
    }

    @NonNull
    public static ActivityAllowContactsBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, such as one set as an activity's content.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAllowContactsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is cast to this type, so the view passed in must come from
        // activity_allow_contacts.
        return (ActivityAllowContactsBinding) bind(component, view, R.layout.activity_allow_contacts);
    }
}
