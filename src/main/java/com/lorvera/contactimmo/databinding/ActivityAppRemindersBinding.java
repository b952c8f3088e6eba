/*
 * Holds the id'd views of activity_app_reminders as public final fields, set once in the
 * constructor: the title and description inputs with their layouts, two text views, a progress bar
 * and the save button. Callers get an instance either by inflating the layout or by binding a view
 * that is already inflated. The shorter overloads pass DataBindingUtil's default component on to
 * the deprecated overloads, which take a component explicitly. Both inflate paths go through
 * inflateInternal with R.layout.activity_app_reminders, so what comes back is the concrete binding
 * chosen for that layout.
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
 * Views of activity_app_reminders that carry an id.
 */
public abstract class ActivityAppRemindersBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button buttonSave;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editTextDescription;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editTextTitle;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutDescription;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutTitle;

    @NonNull
    public final android.widget.TextView textViewContactType;

    @NonNull
    public final android.widget.TextView textViewRecurrence;

    /**
     * The concrete binding calls this with views it has already looked up. _localFieldCount is the
     * number of observed fields, and the subclass passes 0.
     */
    protected ActivityAppRemindersBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button buttonSave
            , com.google.android.material.textfield.TextInputEditText editTextDescription
            , com.google.android.material.textfield.TextInputEditText editTextTitle
            , android.widget.ProgressBar progressBar
            , com.google.android.material.textfield.TextInputLayout textInputLayoutDescription
            , com.google.android.material.textfield.TextInputLayout textInputLayoutTitle
            , android.widget.TextView textViewContactType
            , android.widget.TextView textViewRecurrence) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSave = buttonSave;
        this.editTextDescription = editTextDescription;
        this.editTextTitle = editTextTitle;
        this.progressBar = progressBar;
        this.textInputLayoutDescription = textInputLayoutDescription;
        this.textInputLayoutTitle = textInputLayoutTitle;
        this.textViewContactType = textViewContactType;
        this.textViewRecurrence = textViewRecurrence;
    }

    /**
     * root may be null. When attachToRoot is true, the inflated tree is added to root.
     */
    @NonNull
    public static ActivityAppRemindersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAppRemindersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells inflateInternal which concrete binding to build and return.
        return ViewDataBinding.<ActivityAppRemindersBinding>inflateInternal(inflater, R.layout.activity_app_reminders, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, like the three-argument form given null and
     * false.
     */
    @NonNull
    public static ActivityAppRemindersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAppRemindersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAppRemindersBinding>inflateInternal(inflater, R.layout.activity_app_reminders, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_app_reminders instead of inflating a new tree.
     */
    @NonNull
    public static ActivityAppRemindersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAppRemindersBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns the general binding type, so the result is cast to this class.
        return (ActivityAppRemindersBinding) bind(component, view, R.layout.activity_app_reminders);
    }
}
