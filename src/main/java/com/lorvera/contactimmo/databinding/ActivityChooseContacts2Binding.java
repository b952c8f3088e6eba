/*
 * Keeps the id'd views of activity_choose_contacts2 as public final fields, assigned once in the
 * constructor: a title, a skip text, an edit field, a select-all check box, a progress bar, a
 * RecyclerView, a count text and an import button. A caller obtains an instance by inflating the
 * layout or by binding a view that already exists. The component-free overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * inflateInternal or bind with R.layout.activity_choose_contacts2.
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
 * Views of activity_choose_contacts2 that carry an id.
 */
public abstract class ActivityChooseContacts2Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button buttonImport;

    @NonNull
    public final android.widget.CheckBox checkBoxAll;

    @NonNull
    public final android.widget.EditText editText;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView textViewCount;

    @NonNull
    public final android.widget.TextView textViewSkip;

    @NonNull
    public final android.widget.TextView textViewTitle;

    /**
     * The concrete binding calls this once it has found the views, with 0 observed fields.
     */
    protected ActivityChooseContacts2Binding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button buttonImport
            , android.widget.CheckBox checkBoxAll
            , android.widget.EditText editText
            , android.widget.ProgressBar progressBar
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.TextView textViewCount
            , android.widget.TextView textViewSkip
            , android.widget.TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonImport = buttonImport;
        this.checkBoxAll = checkBoxAll;
        this.editText = editText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.textViewCount = textViewCount;
        this.textViewSkip = textViewSkip;
        this.textViewTitle = textViewTitle;
    }

    /**
     * root may be null. With attachToRoot true, the new tree is added to root.
     */
    @NonNull
    public static ActivityChooseContacts2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChooseContacts2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells inflateInternal which concrete binding to create and return.
        return ViewDataBinding.<ActivityChooseContacts2Binding>inflateInternal(inflater, R.layout.activity_choose_contacts2, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and never attaches, as if null and false were passed to the
     * three-argument form.
     */
    @NonNull
    public static ActivityChooseContacts2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChooseContacts2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityChooseContacts2Binding>inflateInternal(inflater, R.layout.activity_choose_contacts2, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_choose_contacts2 instead of inflating again.
     */
    @NonNull
    public static ActivityChooseContacts2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChooseContacts2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns the general binding type.
        return (ActivityChooseContacts2Binding) bind(component, view, R.layout.activity_choose_contacts2);
    }
}
