/*
 * Typed holder for the two id views of row_image, an image with a progress bar. The inflate
 * overloads create the row from the layout and bind wraps a row already inflated. Each goes
 * through ViewDataBinding, which builds the concrete subclass that feeds the found views into the
 * protected constructor. Callers then reach the image and its loading indicator only through the
 * two public final fields.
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
 * Views of row_image that carry an id.
 */
public abstract class RowImageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;

    /**
     * The row's loading indicator, a plain ProgressBar view exposed next to the image.
     */
    @NonNull
    public final android.widget.ProgressBar pbRowImage;

    /**
     * Views arrive in the order the parameters list them, image first and progress bar second.
     */
    protected RowImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imageView
            , android.widget.ProgressBar pbRowImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.pbRowImage = pbRowImage;
    }

    @NonNull
    public static RowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which exposes no getters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds the row using root's layout parameters and attaches it only when attachToRoot is
        // true.
        return ViewDataBinding.<RowImageBinding>inflateInternal(inflater, R.layout.row_image, root, attachToRoot, component);
    }

    @NonNull
    public static RowImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is returned unattached.
        return ViewDataBinding.<RowImageBinding>inflateInternal(inflater, R.layout.row_image, null, false, component);
    }

    @NonNull
    public static RowImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build; the cast relies on the view
        // coming from row_image.
        return (RowImageBinding) bind(component, view, R.layout.row_image);
    }
}
