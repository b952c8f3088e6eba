/*
 * Holds typed references to the five id-carrying views of layout_rapples_reminderlist: a
 * SwipeRevealLayout from the app's custom package, two LinearLayouts inside it, a text view and a
 * plain View. Static inflate and bind overloads create or attach the binding. Each reaches
 * ViewDataBinding with R.layout.layout_rapples_reminderlist, and the ones without a component fill
 * in DataBindingUtil's default. Instances come from those factories, because the protected
 * constructor only stores the views the subclass has already found.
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
 * Views of layout_rapples_reminderlist that carry an id.
 */
public abstract class LayoutRapplesReminderlistBinding extends ViewDataBinding {

    /**
     * The LinearLayout with id deleteLayout, found inside the swipe container.
     */
    @NonNull
    public final android.widget.LinearLayout deleteLayout;

    /**
     * The other LinearLayout under swipeLayout, with id mainlayout.
     */
    @NonNull
    public final android.widget.LinearLayout mainlayout;

    /**
     * The app's SwipeRevealLayout type, so code using this field depends on that custom class.
     */
    @NonNull
    public final com.lorvera.contactimmo.custom.SwipeRevealLayout swipeLayout;

    @NonNull
    public final android.widget.TextView textView;

    /**
     * Kept as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View view7;

    /**
     * Stores all five views as given. No null checks happen here, despite the NonNull annotations
     * on the fields.
     */
    protected LayoutRapplesReminderlistBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout deleteLayout
            , android.widget.LinearLayout mainlayout
            , com.lorvera.contactimmo.custom.SwipeRevealLayout swipeLayout
            , android.widget.TextView textView
            , android.view.View view7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteLayout = deleteLayout;
        this.mainlayout = mainlayout;
        this.swipeLayout = swipeLayout;
        this.textView = textView;
        this.view7 = view7;
    }

    @NonNull
    public static LayoutRapplesReminderlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same parent and attach flag, with the default component added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRapplesReminderlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload that lets the caller supply the component directly.
        return ViewDataBinding.<LayoutRapplesReminderlistBinding>inflateInternal(inflater, R.layout.layout_rapples_reminderlist, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutRapplesReminderlistBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller places the root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRapplesReminderlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutRapplesReminderlistBinding>inflateInternal(inflater, R.layout.layout_rapples_reminderlist, null, false, component);
    }

    @NonNull
    public static LayoutRapplesReminderlistBinding bind(@NonNull View view) {
        // Attaches to an existing view tree that came from layout_rapples_reminderlist.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRapplesReminderlistBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever the base bind returns to this layout's binding type.
        return (LayoutRapplesReminderlistBinding) bind(component, view, R.layout.layout_rapples_reminderlist);
    }
}
