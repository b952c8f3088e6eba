/*
 * Gives typed access to the back image, the recycler view and the title text of
 * activity_gallery_list. Static factories inflate the layout or wrap an existing view. Overloads
 * without a component fill in DataBindingUtil's default one and delegate; only the
 * component-taking versions reach ViewDataBinding with the layout resource id.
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
 * Views of activity_gallery_list that carry an id.
 */
public abstract class ActivityGalleryListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageViewBack;

    /**
     * Neither an adapter nor a layout manager is set on this list here; callers supply both.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView textViewTitle;

    /**
     * Views arrive in alphabetical field order; the concrete binding supplies them from its slot
     * array.
     */
    protected ActivityGalleryListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imageViewBack
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewBack = imageViewBack;
        this.recyclerView = recyclerView;
        this.textViewTitle = textViewTitle;
    }

    @NonNull
    public static ActivityGalleryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGalleryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGalleryListBinding>inflateInternal(inflater, R.layout.activity_gallery_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGalleryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGalleryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated tree is returned detached.
        return ViewDataBinding.<ActivityGalleryListBinding>inflateInternal(inflater, R.layout.activity_gallery_list, null, false, component);
    }

    @NonNull
    public static ActivityGalleryListBinding bind(@NonNull View view) {
        // Returns the binding for a view inflated from activity_gallery_list, such as one already
        // placed in the window.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGalleryListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGalleryListBinding) bind(component, view, R.layout.activity_gallery_list);
    }
}
