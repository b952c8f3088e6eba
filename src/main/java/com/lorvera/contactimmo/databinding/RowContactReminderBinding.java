/*
 * Typed holder for the views of the row_contact_reminder layout. Callers get an instance in one of
 * two ways: an inflate overload builds the views from the layout, or bind wraps a row that is
 * already inflated. Both routes end in the ViewDataBinding base class, which creates the concrete
 * subclass. That subclass finds the views and passes them to the protected constructor, and the
 * two final fields are then how an adapter reaches them.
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
 * Views of row_contact_reminder that carry an id.
 */
public abstract class RowContactReminderBinding extends ViewDataBinding {

    /**
     * The row's root layout; the subclass fills it from element 0 of its mapped views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRowMain;

    @NonNull
    public final android.widget.TextView tvFirstName;

    /**
     * _localFieldCount is how many observable fields the binding watches; the concrete subclass
     * passes 0.
     */
    protected RowContactReminderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout clRowMain
            , android.widget.TextView tvFirstName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRowMain = clRowMain;
        this.tvFirstName = tvFirstName;
    }

    @NonNull
    public static RowContactReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app's default component, whose interface declares no getters, so
        // nothing extra is injected.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowContactReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it; a RecyclerView adapter adds it itself.
        return ViewDataBinding.<RowContactReminderBinding>inflateInternal(inflater, R.layout.row_contact_reminder, root, attachToRoot, component);
    }

    @NonNull
    public static RowContactReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowContactReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, layout_ attributes on the row's root have no parent to be read against
        // until the row is added somewhere.
        return ViewDataBinding.<RowContactReminderBinding>inflateInternal(inflater, R.layout.row_contact_reminder, null, false, component);
    }

    @NonNull
    public static RowContactReminderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowContactReminderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is what tells the base class which concrete binding to build for this
        // view.
        return (RowContactReminderBinding) bind(component, view, R.layout.row_contact_reminder);
    }
}
