/*
 * Exposes the four id-carrying views of layout_bottomsheet_search_location_list as public final
 * fields and offers static inflate and bind factories for that layout. All inflate overloads reach
 * inflateInternal with this layout id. The bind overloads delegate to ViewDataBinding.bind and
 * cast the result. Overloads lacking a component use DataBindingUtil.getDefaultComponent(), and
 * the fields are filled only through the constructor.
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
 * Views of layout_bottomsheet_search_location_list that carry an id.
 */
public abstract class LayoutBottomsheetSearchLocationListBinding extends ViewDataBinding {

    /**
     * A LinearLayout with its own id, separate from the layout's root.
     */
    @NonNull
    public final android.widget.LinearLayout click1;

    @NonNull
    public final android.widget.ImageView deltelist;

    @NonNull
    public final android.widget.TextView textView;

    @NonNull
    public final android.widget.TextView textView1;

    /**
     * Parameters come in field-name order; callers must pass views already cast to match, and each
     * field is assigned once.
     */
    protected LayoutBottomsheetSearchLocationListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout click1
            , android.widget.ImageView deltelist
            , android.widget.TextView textView
            , android.widget.TextView textView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.click1 = click1;
        this.deltelist = deltelist;
        this.textView = textView;
        this.textView1 = textView1;
    }

    @NonNull
    public static LayoutBottomsheetSearchLocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetSearchLocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutBottomsheetSearchLocationListBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_search_location_list, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBottomsheetSearchLocationListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetSearchLocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutBottomsheetSearchLocationListBinding>inflateInternal(inflater, R.layout.layout_bottomsheet_search_location_list, null, false, component);
    }

    @NonNull
    public static LayoutBottomsheetSearchLocationListBinding bind(@NonNull View view) {
        // The view must be this layout's root; the default component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBottomsheetSearchLocationListBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutBottomsheetSearchLocationListBinding) bind(component, view, R.layout.layout_bottomsheet_search_location_list);
    }
}
