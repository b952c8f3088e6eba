/*
 * Exposes a circular image view, a plain image view and a plain View from layout_photos, and
 * offers static factories to inflate that layout or bind a view already inflated from it. Each
 * overload without a component uses DataBindingUtil's default component and calls the deprecated
 * overload, which passes R.layout.layout_photos to ViewDataBinding. The fields are final and
 * assigned only in the constructor.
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
 * Views of layout_photos that carry an id.
 */
public abstract class LayoutPhotosBinding extends ViewDataBinding {

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imageView;

    @NonNull
    public final android.widget.ImageView imageView15;

    /**
     * Typed only as View, so callers get no widget-specific methods from it.
     */
    @NonNull
    public final android.view.View view12;

    /**
     * The subclass supplies imageView, imageView15 and view12 from slots 2, 3 and 1 of its mapped
     * array, in that positional order.
     */
    protected LayoutPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount
            , de.hdodenhof.circleimageview.CircleImageView imageView
            , android.widget.ImageView imageView15
            , android.view.View view12) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.imageView15 = imageView15;
        this.view12 = view12;
    }

    @NonNull
    public static LayoutPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root; false leaves adding it to the caller
        // while still applying root's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutPhotosBinding>inflateInternal(inflater, R.layout.layout_photos, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's XML layout params are ignored until the
        // view is added to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutPhotosBinding>inflateInternal(inflater, R.layout.layout_photos, null, false, component);
    }

    @NonNull
    public static LayoutPhotosBinding bind(@NonNull View view) {
        // The view must come from layout_photos, because the deprecated overload casts the result
        // to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPhotosBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutPhotosBinding) bind(component, view, R.layout.layout_photos);
    }
}
