/*
 * Holds typed references to the six views with ids in the fragment_contacts layout, and gives
 * static factories that build such a binding. The inflate and bind overloads without a component
 * fetch DataBindingUtil's default component and pass it on to the overload that takes one. That
 * overload asks ViewDataBinding to inflate or bind R.layout.fragment_contacts and casts the result
 * to this type. The concrete subclass finds each view and hands it to the protected constructor,
 * so every field is set once, before any caller sees the binding.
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
 * Views of fragment_contacts that carry an id.
 */
public abstract class FragmentContactsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutEmpty;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutFill;

    @NonNull
    public final android.widget.ImageView imageView8;

    @NonNull
    public final in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final android.widget.TextView textEmptyList;

    /**
     * Views arrive in field order, not layout order, and the caller must keep that order. The two
     * ConstraintLayout parameters share a type, so swapping them would still compile but would
     * point each field at the other view. _localFieldCount goes to ViewDataBinding as the number
     * of observed fields.
     */
    protected FragmentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutEmpty
            , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutFill
            , android.widget.ImageView imageView8
            , in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView recyclerView
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
            , android.widget.TextView textEmptyList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayoutEmpty = constraintLayoutEmpty;
        this.constraintLayoutFill = constraintLayoutFill;
        this.imageView8 = imageView8;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.textEmptyList = textEmptyList;
    }

    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, root only supplies layout params for the
        // inflated tree. With attachToRoot true the tree is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_contacts and returns the binding created for
        // that layout, typed here by the explicit type argument.
        return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the returned tree is detached and its root gets no
        // layout params from a parent.
        return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, null, false, component);
    }

    @NonNull
    public static FragmentContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentContactsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree already inflated from fragment_contacts; the layout id selects the
        // binding, which is cast back to this type.
        return (FragmentContactsBinding) bind(component, view, R.layout.fragment_contacts);
    }
}
