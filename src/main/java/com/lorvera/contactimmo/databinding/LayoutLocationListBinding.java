/*
 * Exposes the image view and the text view of layout_location_list, and offers static factories to
 * inflate that layout or bind a view already inflated from it. Overloads without a component look
 * up DataBindingUtil's default component and call the deprecated overloads, which hand
 * R.layout.layout_location_list to ViewDataBinding. Both fields are final and set once in the
 * constructor.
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
 * Views of layout_location_list that carry an id.
 */
public abstract class LayoutLocationListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView7;

    @NonNull
    public final android.widget.TextView textView;

    /**
     * Views are matched by position: imageView7 first, then textView. The subclass reads them from
     * slots 2 and 1 of its mapped array, the reverse of their slot order.
     */
    protected LayoutLocationListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imageView7
            , android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView7 = imageView7;
        this.textView = textView;
    }

    @NonNull
    public static LayoutLocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root; false leaves adding it to the caller
        // while still applying root's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutLocationListBinding>inflateInternal(inflater, R.layout.layout_location_list, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutLocationListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's XML layout params are ignored until the
        // view is added to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutLocationListBinding>inflateInternal(inflater, R.layout.layout_location_list, null, false, component);
    }

    @NonNull
    public static LayoutLocationListBinding bind(@NonNull View view) {
        // The view must come from layout_location_list, since the deprecated overload casts the
        // result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLocationListBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutLocationListBinding) bind(component, view, R.layout.layout_location_list);
    }
}
