/*
 * Gives typed access to the fourteen id-carrying views of layout_bottom_sheet_biens_filter. These
 * are a floating action button, three buttons, three range bars, two recycler views and five text
 * views. Two of the range bars come from the com.rizlee.rangeseekbar library and one from
 * com.appyvet.materialrangebar. The static inflate methods create a new view tree from the layout,
 * and bind wraps one that exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which hand the layout id to
 * the parent and return its result as this type.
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
 * Views of layout_bottom_sheet_biens_filter that carry an id.
 */
public abstract class LayoutBottomSheetBiensFilterBinding extends ViewDataBinding {

    /**
     * A floating action button from the Material Components library.
     */
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;

    @NonNull
    public final android.widget.Button filterbutton1;

    @NonNull
    public final android.widget.Button filterbutton2;

    @NonNull
    public final android.widget.Button filterbutton3;

    /**
     * Both this bar and rangeSeekBarSurface use the rizlee RangeSeekBar type. rangeSeekBarChamber
     * uses a different library's RangeBar, so the three bars do not share one listener API.
     */
    @NonNull
    public final com.rizlee.rangeseekbar.RangeSeekBar rangeSeekBarBudget;

    /**
     * Despite its name, this field is a materialrangebar RangeBar, not a RangeSeekBar.
     */
    @NonNull
    public final com.appyvet.materialrangebar.RangeBar rangeSeekBarChamber;

    @NonNull
    public final com.rizlee.rangeseekbar.RangeSeekBar rangeSeekBarSurface;

    /**
     * Each recycler view needs an adapter and a layout manager set by the caller before it can
     * show items.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewGood;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewLoc;

    @NonNull
    public final android.widget.TextView textView9;

    @NonNull
    public final android.widget.TextView textViewBudget;

    @NonNull
    public final android.widget.TextView textViewLocationHint;

    @NonNull
    public final android.widget.TextView textViewRsAdd;

    @NonNull
    public final android.widget.TextView textViewsurface;

    /**
     * The parameters are sorted by field name, and the root view is not among them. Each view must
     * come from the wrapped tree and is stored once in a final field.
     */
    protected LayoutBottomSheetBiensFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.floatingactionbutton.FloatingActionButton fab
            , android.widget.Button filterbutton1
            , android.widget.Button filterbutton2
            , android.widget.Button filterbutton3
            , com.rizlee.rangeseekbar.RangeSeekBar rangeSeekBarBudget
            , com.appyvet.materialrangebar.RangeBar rangeSeekBarChamber
            , com.rizlee.rangeseekbar.RangeSeekBar rangeSeekBarSurface
            , androidx.recyclerview.widget.RecyclerView recyclerViewGood
            , androidx.recyclerview.widget.RecyclerView recyclerViewLoc
            , android.widget.TextView textView9
            , android.widget.TextView textViewBudget
            , android.widget.TextView textViewLocationHint
            , android.widget.TextView textViewRsAdd
            , android.widget.TextView textViewsurface) {
        // _localFieldCount goes unchanged to the parent before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.filterbutton1 = filterbutton1;
        this.filterbutton2 = filterbutton2;
        this.filterbutton3 = filterbutton3;
        this.rangeSeekBarBudget = rangeSeekBarBudget;
        this.rangeSeekBarChamber = rangeSeekBarChamber;
        this.rangeSeekBarSurface = rangeSeekBarSurface;
        this.recyclerViewGood = recyclerViewGood;
        this.recyclerViewLoc = recyclerViewLoc;
        this.textView9 = textView9;
        this.textViewBudget = textViewBudget;
        this.textViewLocationHint = textViewLocationHint;
        this.textViewRsAdd = textViewRsAdd;
        this.textViewsurface = textViewsurface;
    }

    @NonNull
    public static LayoutBottomSheetBiensFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller supplies the parent container and decides through attachToRoot whether the
        // tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomSheetBiensFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters. When it is true, the
        // inflated tree is added to root.
        return ViewDataBinding.<LayoutBottomSheetBiensFilterBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_biens_filter, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBottomSheetBiensFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomSheetBiensFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the sheet's tree stays detached, and the code that shows it must add
        // the returned root.
        return ViewDataBinding.<LayoutBottomSheetBiensFilterBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_biens_filter, null, false, component);
    }

    @NonNull
    public static LayoutBottomSheetBiensFilterBinding bind(@NonNull View view) {
        // Use this overload when the sheet's views already exist and only need typed access.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomSheetBiensFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The parent's bind is keyed by this layout id, and the cast narrows its general return
        // type to this binding.
        return (LayoutBottomSheetBiensFilterBinding) bind(component, view, R.layout.layout_bottom_sheet_biens_filter);
    }
}
