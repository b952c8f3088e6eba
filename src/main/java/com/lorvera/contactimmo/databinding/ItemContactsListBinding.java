/*
 * Gives typed access to the LinearLayout root and the two text views of item_contacts_list, so
 * callers need no findViewById lookups. The static inflate methods build a new view tree from that
 * layout, and bind wraps a tree that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which do the work by handing
 * the layout id to the parent class. The fields are final and are set once by the constructor,
 * which a concrete subclass calls with views taken from the tree it wraps.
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
 * Views of item_contacts_list that carry an id.
 */
public abstract class ItemContactsListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout mainlayoutid;

    @NonNull
    public final android.widget.TextView textView;

    @NonNull
    public final android.widget.TextView textView1;

    /**
     * Each view argument must be the matching view from the wrapped tree, and none can be swapped
     * later. _localFieldCount goes unchanged to the parent.
     */
    protected ItemContactsListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout mainlayoutid
            , android.widget.TextView textView
            , android.widget.TextView textView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainlayoutid = mainlayoutid;
        this.textView = textView;
        this.textView1 = textView1;
    }

    @NonNull
    public static ItemContactsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContactsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemContactsListBinding>inflateInternal(inflater, R.layout.item_contacts_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemContactsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContactsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the new tree is not attached anywhere, so the
        // caller must add the returned root to a container itself.
        return ViewDataBinding.<ItemContactsListBinding>inflateInternal(inflater, R.layout.item_contacts_list, null, false, component);
    }

    @NonNull
    public static ItemContactsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContactsListBinding bind(@NonNull View view, @Nullable Object component) {
        // The parent's bind is keyed by this layout id and returns a plain ViewDataBinding, so the
        // result is cast back to this type.
        return (ItemContactsListBinding) bind(component, view, R.layout.item_contacts_list);
    }
}
