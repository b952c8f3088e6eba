/*
 * Gives typed access to the two text views of layout_add_in_team_search_item, boldText and
 * typeidtext. The root layout is not exposed here. inflate creates a new view tree from the
 * layout, and bind wraps one that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads, which give the layout id to the
 * parent and return its result as this type.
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
 * Views of layout_add_in_team_search_item that carry an id.
 */
public abstract class LayoutAddInTeamSearchItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView boldText;

    @NonNull
    public final android.widget.TextView typeidtext;

    /**
     * Both text views must come from the wrapped tree. They are set once and are final.
     */
    protected LayoutAddInTeamSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView boldText
            , android.widget.TextView typeidtext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boldText = boldText;
        this.typeidtext = typeidtext;
    }

    @NonNull
    public static LayoutAddInTeamSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAddInTeamSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller must
        // add the returned view to a container.
        return ViewDataBinding.<LayoutAddInTeamSearchItemBinding>inflateInternal(inflater, R.layout.layout_add_in_team_search_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutAddInTeamSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAddInTeamSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the new tree detached, with no layout parameters from a container.
        return ViewDataBinding.<LayoutAddInTeamSearchItemBinding>inflateInternal(inflater, R.layout.layout_add_in_team_search_item, null, false, component);
    }

    @NonNull
    public static LayoutAddInTeamSearchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAddInTeamSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The parent's bind is keyed by this layout id. The cast narrows its general return type
        // to this binding.
        return (LayoutAddInTeamSearchItemBinding) bind(component, view, R.layout.layout_add_in_team_search_item);
    }
}
