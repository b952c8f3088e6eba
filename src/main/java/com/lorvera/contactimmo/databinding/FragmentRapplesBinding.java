/*
 * Holds typed references to the three views of fragment_rapples that have ids, one of them the
 * root LinearLayout, and gives static factories that build such a binding. The overloads without a
 * component fetch DataBindingUtil's default component and pass it on to the overload that takes
 * one. That overload inflates or binds R.layout.fragment_rapples through ViewDataBinding and casts
 * the result. The concrete subclass passes the views to the protected constructor, which sets each
 * final field once.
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
 * Views of fragment_rapples that carry an id.
 */
public abstract class FragmentRapplesBinding extends ViewDataBinding {

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout Home;

    @NonNull
    public final android.widget.LinearLayout contentmain;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Views arrive in field order: Home, then contentmain, then recyclerView. The caller must keep
     * that order for the fields to point at the right views.
     */
    protected FragmentRapplesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout Home
            , android.widget.LinearLayout contentmain
            , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Home = Home;
        this.contentmain = contentmain;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentRapplesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false a non-null root only lends layout params; with true, the tree is
        // also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRapplesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_rapples and returns the binding for it, typed
        // by the explicit type argument.
        return ViewDataBinding.<FragmentRapplesBinding>inflateInternal(inflater, R.layout.fragment_rapples, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRapplesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRapplesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached tree whose root has no layout params from a
        // parent.
        return ViewDataBinding.<FragmentRapplesBinding>inflateInternal(inflater, R.layout.fragment_rapples, null, false, component);
    }

    @NonNull
    public static FragmentRapplesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRapplesBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a tree already inflated from fragment_rapples; the layout id picks the binding,
        // which is cast to this type.
        return (FragmentRapplesBinding) bind(component, view, R.layout.fragment_rapples);
    }
}
