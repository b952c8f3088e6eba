/*
 * Exposes the six id-carrying views of layout_statistics_list as typed public fields: two text
 * views and four plain Views. The static inflate and bind overloads are the ways to get an
 * instance. Each passes R.layout.layout_statistics_list to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the ones without a component use DataBindingUtil's default. The
 * protected constructor copies the views it receives into the final fields and does nothing else.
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
 * Views of layout_statistics_list that carry an id.
 */
public abstract class LayoutStatisticsListBinding extends ViewDataBinding {

    /**
     * A TextView with id textView002, separate from textView2.
     */
    @NonNull
    public final android.widget.TextView textView002;

    @NonNull
    public final android.widget.TextView textView2;

    /**
     * The first of four plain Views: view6, viewActual, viewEndSpace and viewStartSpace are all
     * typed only as View.
     */
    @NonNull
    public final android.view.View view6;

    /**
     * Typed as View, so sizing or coloring it works through View methods alone.
     */
    @NonNull
    public final android.view.View viewActual;

    @NonNull
    public final android.view.View viewEndSpace;

    @NonNull
    public final android.view.View viewStartSpace;

    /**
     * Parameters follow field-name order. The subclass supplies each from its own slot.
     */
    protected LayoutStatisticsListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView textView002
            , android.widget.TextView textView2
            , android.view.View view6
            , android.view.View viewActual
            , android.view.View viewEndSpace
            , android.view.View viewStartSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView002 = textView002;
        this.textView2 = textView2;
        this.view6 = view6;
        this.viewActual = viewActual;
        this.viewEndSpace = viewEndSpace;
        this.viewStartSpace = viewStartSpace;
    }

    @NonNull
    public static LayoutStatisticsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Parent and attachToRoot go through as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutStatisticsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload that takes an explicit component.
        return ViewDataBinding.<LayoutStatisticsListBinding>inflateInternal(inflater, R.layout.layout_statistics_list, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutStatisticsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutStatisticsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutStatisticsListBinding>inflateInternal(inflater, R.layout.layout_statistics_list, null, false, component);
    }

    @NonNull
    public static LayoutStatisticsListBinding bind(@NonNull View view) {
        // For a view already inflated from layout_statistics_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutStatisticsListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base result to this layout's binding type.
        return (LayoutStatisticsListBinding) bind(component, view, R.layout.layout_statistics_list);
    }
}
