/*
 * Holds typed references to the seven views with ids in the fragment_map layout, and gives static
 * factories that build such a binding. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and pass it on to the overload that takes one. That overload
 * asks ViewDataBinding to inflate or bind R.layout.fragment_map and casts the result. The concrete
 * subclass finds each view and passes it to the protected constructor, which sets each final field
 * once.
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
 * Views of fragment_map that carry an id.
 */
public abstract class FragmentMapBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView canselfilter;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView centerSnapRecyclerView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutFill;

    @NonNull
    public final android.widget.ImageView imageViewFilter;

    /**
     * Only the reference is kept; this binding makes no lifecycle calls on the map view, so a
     * MapView's lifecycle methods must be forwarded by whoever owns it.
     */
    @NonNull
    public final com.google.android.gms.maps.MapView mapViewGoogle;

    @NonNull
    public final android.widget.ImageView reddotic;

    @NonNull
    public final android.widget.TextView textAllBiens;

    /**
     * Parameters follow the field order, not layout order. Two TextViews and two ImageViews share
     * types, so swapping arguments within a pair would compile but mislabel the views.
     */
    protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView canselfilter
            , androidx.recyclerview.widget.RecyclerView centerSnapRecyclerView
            , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutFill
            , android.widget.ImageView imageViewFilter
            , com.google.android.gms.maps.MapView mapViewGoogle
            , android.widget.ImageView reddotic
            , android.widget.TextView textAllBiens) {
        super(_bindingComponent, _root, _localFieldCount);
        this.canselfilter = canselfilter;
        this.centerSnapRecyclerView = centerSnapRecyclerView;
        this.constraintLayoutFill = constraintLayoutFill;
        this.imageViewFilter = imageViewFilter;
        this.mapViewGoogle = mapViewGoogle;
        this.reddotic = reddotic;
        this.textAllBiens = textAllBiens;
    }

    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, root only supplies layout params; with
        // true, the tree is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_map and returns the binding created for it,
        // typed by the explicit type argument.
        return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached tree whose root gets no layout params from a
        // parent.
        return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, null, false, component);
    }

    @NonNull
    public static FragmentMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a tree already inflated from fragment_map; the layout id selects the binding,
        // which is cast back to this type.
        return (FragmentMapBinding) bind(component, view, R.layout.fragment_map);
    }
}
