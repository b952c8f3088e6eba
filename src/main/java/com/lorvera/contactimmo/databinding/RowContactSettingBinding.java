/*
 * Typed holder for the two id views of row_contact_setting, a settings row with a name and a more
 * button. The inflate overloads create the row from the layout and bind wraps an existing one. All
 * of them go through ViewDataBinding, which builds the concrete subclass, and that subclass feeds
 * the found views into the protected constructor. Callers then reach the views only through the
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
 * Views of row_contact_setting that carry an id.
 */
public abstract class RowContactSettingBinding extends ViewDataBinding {

    /**
     * The more button; the subclass takes it from element 2 of the mapped views, and the root
     * LinearLayout stays private there.
     */
    @NonNull
    public final android.widget.ImageView imgMore;

    @NonNull
    public final android.widget.TextView tvFirstName;

    /**
     * Parameters follow the field names alphabetically, not the layout order, so the subclass must
     * pass slots 2 and 1 in that order.
     */
    protected RowContactSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imgMore
            , android.widget.TextView tvFirstName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgMore = imgMore;
        this.tvFirstName = tvFirstName;
    }

    @NonNull
    public static RowContactSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowContactSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the row's binding; if attachToRoot is true the row is also added to root.
        return ViewDataBinding.<RowContactSettingBinding>inflateInternal(inflater, R.layout.row_contact_setting, root, attachToRoot, component);
    }

    @NonNull
    public static RowContactSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowContactSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, for callers that add the row later.
        return ViewDataBinding.<RowContactSettingBinding>inflateInternal(inflater, R.layout.row_contact_setting, null, false, component);
    }

    @NonNull
    public static RowContactSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowContactSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view whose layout is row_contact_setting, the id passed here.
        return (RowContactSettingBinding) bind(component, view, R.layout.row_contact_setting);
    }
}
