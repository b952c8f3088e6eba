/*
 * Exposes the button and the text view with ids in activity_allow_contact, and builds the binding
 * by inflating the layout or by wrapping a view already inflated. Each short inflate or bind
 * overload adds DataBindingUtil's default component and calls the full overload. The full
 * overloads call ViewDataBinding with this layout's id.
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
 * Views of activity_allow_contact that carry an id.
 */
public abstract class ActivityAllowContactBinding extends ViewDataBinding {

    /**
     * Slot 1 of the mapped views.
     */
    @NonNull
    public final android.widget.Button buttonNext;

    /**
     * Slot 2 of the mapped views.
     */
    @NonNull
    public final android.widget.TextView textViewLater;

    /**
     * Only subclasses create this binding; they pass in the views they found for each slot.
     */
    protected ActivityAllowContactBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button buttonNext
            , android.widget.TextView textViewLater) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonNext = buttonNext;
        this.textViewLater = textViewLater;
    }

    @NonNull
    public static ActivityAllowContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so callers need no component of their
        // own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAllowContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is fixed here, so the result is always a binding for activity_allow_contact.
        return ViewDataBinding.<ActivityAllowContactBinding>inflateInternal(inflater, R.layout.activity_allow_contact, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAllowContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller adds the root view to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAllowContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAllowContactBinding>inflateInternal(inflater, R.layout.activity_allow_contact, null, false, component);
    }

    @NonNull
    public static ActivityAllowContactBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, for example by a fragment or adapter.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAllowContactBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is cast to this type, so the view passed in must come from
        // activity_allow_contact.
        return (ActivityAllowContactBinding) bind(component, view, R.layout.activity_allow_contact);
    }
}
