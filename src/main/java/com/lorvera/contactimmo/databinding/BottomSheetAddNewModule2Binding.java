/*
 * Exposes the one view with an id in bottom_sheet_add_new_module2, a RecyclerView, as a final
 * public field set by the protected constructor. inflate and bind without a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass
 * R.layout.bottom_sheet_add_new_module2 to ViewDataBinding. It has the same shape as the
 * bottom_sheet_add_new_module binding but is a distinct type tied to its own layout id.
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
 * Views of bottom_sheet_add_new_module2 that carry an id.
 */
public abstract class BottomSheetAddNewModule2Binding extends ViewDataBinding {

    /**
     * Named with the layout's id spelling, recylerviewModule.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recylerviewModule;

    protected BottomSheetAddNewModule2Binding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recylerviewModule) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once; the subclass passes the view found in slot 1.
        this.recylerviewModule = recylerviewModule;
    }

    @NonNull
    public static BottomSheetAddNewModule2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetAddNewModule2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation with a parent ends here, with this layout id.
        return ViewDataBinding.<BottomSheetAddNewModule2Binding>inflateInternal(inflater, R.layout.bottom_sheet_add_new_module2, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetAddNewModule2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetAddNewModule2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflate: no parent and not attached.
        return ViewDataBinding.<BottomSheetAddNewModule2Binding>inflateInternal(inflater, R.layout.bottom_sheet_add_new_module2, null, false, component);
    }

    @NonNull
    public static BottomSheetAddNewModule2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetAddNewModule2Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds view against this layout id and casts the result; view should be this layout's
        // root.
        return (BottomSheetAddNewModule2Binding) bind(component, view, R.layout.bottom_sheet_add_new_module2);
    }
}
