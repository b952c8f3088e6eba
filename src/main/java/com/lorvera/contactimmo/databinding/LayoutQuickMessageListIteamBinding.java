/*
 * Holds typed references to the five views of layout_quick_message_list_iteam that carry an id:
 * two LinearLayouts, two TextViews and a SwipeRevealLayout from the app's custom package. It
 * offers static factories that either inflate that layout or bind a view already inflated from it.
 * Overloads without a component look up DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass R.layout.layout_quick_message_list_iteam to ViewDataBinding's
 * inflateInternal or bind. The fields are final and set only in the constructor.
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
 * Views of layout_quick_message_list_iteam that carry an id.
 */
public abstract class LayoutQuickMessageListIteamBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout allmessageid;

    @NonNull
    public final android.widget.LinearLayout deleteLayout;

    @NonNull
    public final android.widget.TextView messageDetails;

    @NonNull
    public final com.lorvera.contactimmo.custom.SwipeRevealLayout swipeLayout;

    @NonNull
    public final android.widget.TextView title;

    /**
     * Arguments are matched by position, so swapping the two LinearLayout or the two TextView
     * parameters would compile and silently exchange views. _localFieldCount goes straight to
     * ViewDataBinding to size its table of observed local fields.
     */
    protected LayoutQuickMessageListIteamBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout allmessageid
            , android.widget.LinearLayout deleteLayout
            , android.widget.TextView messageDetails
            , com.lorvera.contactimmo.custom.SwipeRevealLayout swipeLayout
            , android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allmessageid = allmessageid;
        this.deleteLayout = deleteLayout;
        this.messageDetails = messageDetails;
        this.swipeLayout = swipeLayout;
        this.title = title;
    }

    @NonNull
    public static LayoutQuickMessageListIteamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false the caller adds
        // it later, though root's layout params still apply to the inflated root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutQuickMessageListIteamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutQuickMessageListIteamBinding>inflateInternal(inflater, R.layout.layout_quick_message_list_iteam, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutQuickMessageListIteamBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params declared on the root element in XML are
        // ignored until the view is added to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutQuickMessageListIteamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutQuickMessageListIteamBinding>inflateInternal(inflater, R.layout.layout_quick_message_list_iteam, null, false, component);
    }

    @NonNull
    public static LayoutQuickMessageListIteamBinding bind(@NonNull View view) {
        // The view must come from layout_quick_message_list_iteam, because the deprecated overload
        // casts the result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutQuickMessageListIteamBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id ties the lookup to this layout, and the cast relies on bind returning this
        // layout's binding type.
        return (LayoutQuickMessageListIteamBinding) bind(component, view, R.layout.layout_quick_message_list_iteam);
    }
}
