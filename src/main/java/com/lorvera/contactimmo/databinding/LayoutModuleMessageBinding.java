/*
 * Exposes the image view, the text view and the root LinearLayout of layout_module_message, and
 * supplies static factories to inflate that layout or bind a view already inflated from it.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which forward R.layout.layout_module_message to ViewDataBinding. The fields are final
 * and filled only by the constructor.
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
 * Views of layout_module_message that carry an id.
 */
public abstract class LayoutModuleMessageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageid;

    /**
     * Root of the layout; the implementing subclass fills it from slot 0, so no separate private
     * root field exists there.
     */
    @NonNull
    public final android.widget.LinearLayout linearLayout8;

    @NonNull
    public final android.widget.TextView messageId;

    /**
     * Arguments are matched by position; the subclass passes slots 1, 0 and 2 of its mapped views,
     * and _localFieldCount 0 because nothing is observed.
     */
    protected LayoutModuleMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imageid
            , android.widget.LinearLayout linearLayout8
            , android.widget.TextView messageId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageid = imageid;
        this.linearLayout8 = linearLayout8;
        this.messageId = messageId;
    }

    @NonNull
    public static LayoutModuleMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root; false leaves that to the caller
        // while root's layout params still apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutModuleMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutModuleMessageBinding>inflateInternal(inflater, R.layout.layout_module_message, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutModuleMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's XML layout params are ignored until the
        // view is added to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutModuleMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutModuleMessageBinding>inflateInternal(inflater, R.layout.layout_module_message, null, false, component);
    }

    @NonNull
    public static LayoutModuleMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutModuleMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast means the view must have been inflated from layout_module_message.
        return (LayoutModuleMessageBinding) bind(component, view, R.layout.layout_module_message);
    }
}
