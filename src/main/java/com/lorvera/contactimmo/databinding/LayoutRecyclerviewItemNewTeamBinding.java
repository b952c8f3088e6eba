/*
 * Exposes the four id-carrying views of layout_recyclerview_item_new_team as typed public fields:
 * two images, a text view and a plain View. Each inflate overload sends
 * R.layout.layout_recyclerview_item_new_team to ViewDataBinding.inflateInternal, and each bind
 * overload sends it to ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil's default one. The protected constructor assigns the fields once from views the
 * implementation class has already located.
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
 * Views of layout_recyclerview_item_new_team that carry an id.
 */
public abstract class LayoutRecyclerviewItemNewTeamBinding extends ViewDataBinding {

    /**
     * An ImageView with id imageView6, separate from newUserImage.
     */
    @NonNull
    public final android.widget.ImageView imageView6;

    /**
     * The second ImageView, with id newUserImage.
     */
    @NonNull
    public final android.widget.ImageView newUserImage;

    /**
     * The only text view in this layout that carries an id.
     */
    @NonNull
    public final android.widget.TextView textView25;

    /**
     * Typed as a plain View, so only View methods are available on it.
     */
    @NonNull
    public final android.view.View view;

    /**
     * Takes views already found and cast. _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected LayoutRecyclerviewItemNewTeamBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imageView6
            , android.widget.ImageView newUserImage
            , android.widget.TextView textView25
            , android.view.View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView6 = imageView6;
        this.newUserImage = newUserImage;
        this.textView25 = textView25;
        this.view = view;
    }

    @NonNull
    public static LayoutRecyclerviewItemNewTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller's parent and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRecyclerviewItemNewTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated form where the caller chooses the component.
        return ViewDataBinding.<LayoutRecyclerviewItemNewTeamBinding>inflateInternal(inflater, R.layout.layout_recyclerview_item_new_team, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutRecyclerviewItemNewTeamBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attach, so the caller adds the root to a view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRecyclerviewItemNewTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutRecyclerviewItemNewTeamBinding>inflateInternal(inflater, R.layout.layout_recyclerview_item_new_team, null, false, component);
    }

    @NonNull
    public static LayoutRecyclerviewItemNewTeamBinding bind(@NonNull View view) {
        // Expects a view whose tree was inflated from layout_recyclerview_item_new_team.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRecyclerviewItemNewTeamBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result is cast to this binding type.
        return (LayoutRecyclerviewItemNewTeamBinding) bind(component, view, R.layout.layout_recyclerview_item_new_team);
    }
}
