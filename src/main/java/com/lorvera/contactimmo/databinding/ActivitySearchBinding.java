/*
 * Holds final, typed references to the text field, back and clear images, progress bar, list and
 * empty-list text of activity_search, with static factories that inflate that layout or attach to
 * a view from it. Every inflate and bind overload ends in a ViewDataBinding helper given
 * R.layout.activity_search. The overloads without a component only add DataBindingUtil's default
 * one. Fields are set once, through the protected constructor.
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
 * Views of activity_search that carry an id.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText editText;

    @NonNull
    public final android.widget.ImageView imageViewBack;

    @NonNull
    public final android.widget.ImageView imageViewClear;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView textEmptyList;

    /**
     * Parameters are in name order. The two ImageView arguments share a type, so swapping
     * imageViewBack and imageViewClear would compile but bind them the wrong way round.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText editText
            , android.widget.ImageView imageViewBack
            , android.widget.ImageView imageViewClear
            , android.widget.ProgressBar progressBar
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.TextView textEmptyList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.imageViewBack = imageViewBack;
        this.imageViewClear = imageViewClear;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.textEmptyList = textEmptyList;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, in which case attachToRoot has no effect.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root to a view.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the base bind result for R.layout.activity_search, cast to this type.
        return (ActivitySearchBinding) bind(component, view, R.layout.activity_search);
    }
}
