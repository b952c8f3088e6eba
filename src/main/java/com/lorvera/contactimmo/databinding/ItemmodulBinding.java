/*
 * Gives typed access to the three views of itemmodul that carry an id: a ConstraintLayout, an
 * ImageView and a TextView. The static inflate methods create a new view tree from the layout,
 * while bind wraps an existing one. Every overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated overload with the same shape. Those
 * overloads pass the layout id to the parent class and return its result typed as this binding.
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
 * Views of itemmodul that carry an id.
 */
public abstract class ItemmodulBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutStatus;

    @NonNull
    public final android.widget.ImageView imageView11;

    @NonNull
    public final android.widget.TextView textView11;

    /**
     * Each argument must be the matching view of the wrapped tree. In the concrete binding, the
     * constraint layout is the root.
     */
    protected ItemmodulBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutStatus
            , android.widget.ImageView imageView11
            , android.widget.TextView textView11) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayoutStatus = constraintLayoutStatus;
        this.imageView11 = imageView11;
        this.textView11 = textView11;
    }

    @NonNull
    public static ItemmodulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemmodulBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties the inflated tree to this binding type. The root and attachToRoot
        // behave as they do for a LayoutInflater.
        return ViewDataBinding.<ItemmodulBinding>inflateInternal(inflater, R.layout.itemmodul, root, attachToRoot, component);
    }

    @NonNull
    public static ItemmodulBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemmodulBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is detached, and its container must add it.
        return ViewDataBinding.<ItemmodulBinding>inflateInternal(inflater, R.layout.itemmodul, null, false, component);
    }

    @NonNull
    public static ItemmodulBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemmodulBinding bind(@NonNull View view, @Nullable Object component) {
        // Binding a view that was not inflated from itemmodul depends on the parent's checks for
        // this layout id. The cast narrows the parent's general return type.
        return (ItemmodulBinding) bind(component, view, R.layout.itemmodul);
    }
}
