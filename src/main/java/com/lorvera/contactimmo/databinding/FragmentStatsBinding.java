/*
 * Holds typed references to the nineteen views with ids in the fragment_stats layout: four cards,
 * each with an image, a count text and a type text, plus two further texts and a CombinedChart
 * from the MPAndroidChart library. Static factories build the binding. The overloads without a
 * component fetch DataBindingUtil's default component and pass it to the overload that takes one,
 * which inflates or binds R.layout.fragment_stats through ViewDataBinding and casts the result.
 * The concrete subclass passes each view to the protected constructor, which sets each final field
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
 * Views of fragment_stats that carry an id.
 */
public abstract class FragmentStatsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cardView1;

    @NonNull
    public final androidx.cardview.widget.CardView cardView2;

    @NonNull
    public final androidx.cardview.widget.CardView cardView3;

    @NonNull
    public final androidx.cardview.widget.CardView cardView4;

    /**
     * The chart is only referenced here; this binding sets no data on it, so the chart shows
     * whatever its owner gives it.
     */
    @NonNull
    public final com.github.mikephil.charting.charts.CombinedChart combinedChart;

    @NonNull
    public final android.widget.ImageView imageView1;

    @NonNull
    public final android.widget.ImageView imageView2;

    @NonNull
    public final android.widget.ImageView imageView3;

    @NonNull
    public final android.widget.ImageView imageView4;

    @NonNull
    public final android.widget.TextView textView10;

    @NonNull
    public final android.widget.TextView textView11;

    @NonNull
    public final android.widget.TextView textViewCount1;

    @NonNull
    public final android.widget.TextView textViewCount2;

    @NonNull
    public final android.widget.TextView textViewCount3;

    @NonNull
    public final android.widget.TextView textViewCount4;

    @NonNull
    public final android.widget.TextView textViewType1;

    @NonNull
    public final android.widget.TextView textViewType2;

    @NonNull
    public final android.widget.TextView textViewType3;

    @NonNull
    public final android.widget.TextView textViewType4;

    /**
     * The nineteen views arrive in field order, which is alphabetical, not layout order. Many
     * share a type: eleven TextViews, four CardViews and four ImageViews. Swapping two of the same
     * type would compile but attach, for example, the count of card 2 to textViewCount1. The
     * caller must keep this exact order.
     */
    protected FragmentStatsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.cardview.widget.CardView cardView1
            , androidx.cardview.widget.CardView cardView2
            , androidx.cardview.widget.CardView cardView3
            , androidx.cardview.widget.CardView cardView4
            , com.github.mikephil.charting.charts.CombinedChart combinedChart
            , android.widget.ImageView imageView1
            , android.widget.ImageView imageView2
            , android.widget.ImageView imageView3
            , android.widget.ImageView imageView4
            , android.widget.TextView textView10
            , android.widget.TextView textView11
            , android.widget.TextView textViewCount1
            , android.widget.TextView textViewCount2
            , android.widget.TextView textViewCount3
            , android.widget.TextView textViewCount4
            , android.widget.TextView textViewType1
            , android.widget.TextView textViewType2
            , android.widget.TextView textViewType3
            , android.widget.TextView textViewType4) {
        // The local field count goes to ViewDataBinding as the number of observed fields; the
        // fields below are then filled one to one from the parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.cardView4 = cardView4;
        this.combinedChart = combinedChart;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textViewCount1 = textViewCount1;
        this.textViewCount2 = textViewCount2;
        this.textViewCount3 = textViewCount3;
        this.textViewCount4 = textViewCount4;
        this.textViewType1 = textViewType1;
        this.textViewType2 = textViewType2;
        this.textViewType3 = textViewType3;
        this.textViewType4 = textViewType4;
    }

    @NonNull
    public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false a non-null root only supplies layout params; with true, the tree
        // is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_stats and returns the binding created for it,
        // typed by the explicit type argument.
        return ViewDataBinding.<FragmentStatsBinding>inflateInternal(inflater, R.layout.fragment_stats, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, via the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached tree whose root gets no layout params from a
        // parent.
        return ViewDataBinding.<FragmentStatsBinding>inflateInternal(inflater, R.layout.fragment_stats, null, false, component);
    }

    @NonNull
    public static FragmentStatsBinding bind(@NonNull View view) {
        // Forwards to the overload below with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStatsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a tree already inflated from fragment_stats; the layout id selects the binding,
        // which is cast back to this type.
        return (FragmentStatsBinding) bind(component, view, R.layout.fragment_stats);
    }
}
