/*
 * Typed holder for the views of row_gall_image, a round image with a close icon over it. The
 * inflate overloads build the row from the layout and bind wraps an existing view. Each route ends
 * in ViewDataBinding, which constructs the concrete subclass, and that subclass passes the two
 * found views to the protected constructor. Callers then set the image and the close handler
 * through the two public final fields.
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
 * Views of row_gall_image that carry an id.
 */
public abstract class RowGallImageBinding extends ViewDataBinding {

    /**
     * The close icon; the subclass reads it from mapped slot 2.
     */
    @NonNull
    public final android.widget.ImageView imageClose;

    /**
     * A CircleImageView, mapped from slot 1.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imageView;

    /**
     * The subclass passes 0 observable fields, then the two views in this order.
     */
    protected RowGallImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imageClose
            , de.hdodenhof.circleimageview.CircleImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageClose = imageClose;
        this.imageView = imageView;
    }

    @NonNull
    public static RowGallImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowGallImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds the row using root's layout parameters and adds it to root only when attachToRoot
        // is true.
        return ViewDataBinding.<RowGallImageBinding>inflateInternal(inflater, R.layout.row_gall_image, root, attachToRoot, component);
    }

    @NonNull
    public static RowGallImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowGallImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so it is left unattached for the caller to place.
        return ViewDataBinding.<RowGallImageBinding>inflateInternal(inflater, R.layout.row_gall_image, null, false, component);
    }

    @NonNull
    public static RowGallImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowGallImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when the view came from row_gall_image, the layout id passed
        // here.
        return (RowGallImageBinding) bind(component, view, R.layout.row_gall_image);
    }
}
