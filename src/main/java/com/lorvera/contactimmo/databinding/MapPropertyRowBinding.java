/*
 * Holds typed references to the twelve views of the map_property_row layout and offers static
 * factories that give a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.map_property_row. Every bind overload casts what
 * ViewDataBinding.bind returns for a view already built from that layout. The concrete subclass
 * finds the views and passes them through the protected constructor, so the public fields are set
 * once and never change.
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
 * Views of map_property_row that carry an id.
 */
public abstract class MapPropertyRowBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageFav;

    @NonNull
    public final android.widget.ImageView imageViewDamroo;

    @NonNull
    public final android.widget.ImageView imageViewStar;

    @NonNull
    public final android.widget.ImageView imageViewStar2;

    /**
     * The row's root CardView; the subclass takes it from slot 0 of the mapped views rather than
     * from the id table.
     */
    @NonNull
    public final androidx.cardview.widget.CardView mainlayoutid;

    @NonNull
    public final android.widget.TextView textView1;

    @NonNull
    public final android.widget.TextView textViewAmount;

    @NonNull
    public final android.widget.TextView textViewDistance;

    @NonNull
    public final android.widget.TextView textViewDot;

    @NonNull
    public final android.widget.TextView textViewDot1;

    @NonNull
    public final android.widget.TextView textViewName;

    @NonNull
    public final android.widget.TextView textViewType;

    /**
     * Only stores the views and passes _localFieldCount on to ViewDataBinding. Many parameters
     * share a type, so a swapped argument still compiles and puts the wrong view into a field.
     */
    protected MapPropertyRowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imageFav
            , android.widget.ImageView imageViewDamroo
            , android.widget.ImageView imageViewStar
            , android.widget.ImageView imageViewStar2
            , androidx.cardview.widget.CardView mainlayoutid
            , android.widget.TextView textView1
            , android.widget.TextView textViewAmount
            , android.widget.TextView textViewDistance
            , android.widget.TextView textViewDot
            , android.widget.TextView textViewDot1
            , android.widget.TextView textViewName
            , android.widget.TextView textViewType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFav = imageFav;
        this.imageViewDamroo = imageViewDamroo;
        this.imageViewStar = imageViewStar;
        this.imageViewStar2 = imageViewStar2;
        this.mainlayoutid = mainlayoutid;
        this.textView1 = textView1;
        this.textViewAmount = textViewAmount;
        this.textViewDistance = textViewDistance;
        this.textViewDot = textViewDot;
        this.textViewDot1 = textViewDot1;
        this.textViewName = textViewName;
        this.textViewType = textViewType;
    }

    /**
     * Uses the default DataBindingComponent; when attachToRoot is false, root only lends layout
     * parameters and the row is not added to it.
     */
    @NonNull
    public static MapPropertyRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.map_property_row and returns the binding that ViewDataBinding creates for
     * that layout id, typed as this class.
     */
    @Deprecated
    @NonNull
    public static MapPropertyRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MapPropertyRowBinding>inflateInternal(inflater, R.layout.map_property_row, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no parent layout parameters.
     */
    @NonNull
    public static MapPropertyRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MapPropertyRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MapPropertyRowBinding>inflateInternal(inflater, R.layout.map_property_row, null, false, component);
    }

    /**
     * Returns the binding for a view that was already inflated from map_property_row, using the
     * default component.
     */
    @NonNull
    public static MapPropertyRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MapPropertyRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (MapPropertyRowBinding) bind(component, view, R.layout.map_property_row);
    }
}
