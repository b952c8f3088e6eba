/*
 * Gives typed access to the ImageView of item_gallery_view, the only view in that layout with an
 * id. inflate creates a new view tree from the layout, and bind wraps one that already exists.
 * Each overload without a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, which calls the parent with the layout id and casts the result.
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
 * Views of item_gallery_view that carry an id.
 */
public abstract class ItemGalleryViewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;

    /**
     * The image view must come from the tree this binding wraps. It is stored once and never
     * replaced.
     */
    protected ItemGalleryViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    @NonNull
    public static ItemGalleryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGalleryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root. When it is false, root
        // only supplies layout parameters, and the caller adds the view.
        return ViewDataBinding.<ItemGalleryViewBinding>inflateInternal(inflater, R.layout.item_gallery_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGalleryViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGalleryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent means the tree is neither attached nor given layout parameters
        // from a container.
        return ViewDataBinding.<ItemGalleryViewBinding>inflateInternal(inflater, R.layout.item_gallery_view, null, false, component);
    }

    @NonNull
    public static ItemGalleryViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGalleryViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The parent's bind takes this layout id and returns a general binding type, hence the
        // cast.
        return (ItemGalleryViewBinding) bind(component, view, R.layout.item_gallery_view);
    }
}
