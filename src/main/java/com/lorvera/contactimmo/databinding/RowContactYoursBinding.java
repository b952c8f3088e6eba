/*
 * Typed holder for the five id views of row_contact_yours: the title, a round user image, the
 * name, the email and a follow/invite container. Each inflate overload creates the row from the
 * layout, and bind attaches to one already inflated. Both hand off to the ViewDataBinding base
 * class, which builds the concrete subclass. That subclass locates the views and gives them to the
 * protected constructor in its fixed parameter order. Adapters then fill the row by writing to
 * these public final fields.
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
 * Views of row_contact_yours that carry an id.
 */
public abstract class RowContactYoursBinding extends ViewDataBinding {

    /**
     * A CircleImageView from the hdodenhof library; the subclass fills it from mapped slot 2.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView civUserImage;

    /**
     * The follow/invite container, mapped from slot 5.
     */
    @NonNull
    public final android.widget.LinearLayout llFollowInvite;

    @NonNull
    public final android.widget.TextView tvEmail;

    @NonNull
    public final android.widget.TextView tvFirstName;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameters are ordered by field name, while the subclass passes mapped slots 2, 5, 4, 3 and
     * 1; both orders must stay in step or a cast fails.
     */
    protected RowContactYoursBinding(Object _bindingComponent, View _root, int _localFieldCount
            , de.hdodenhof.circleimageview.CircleImageView civUserImage
            , android.widget.LinearLayout llFollowInvite
            , android.widget.TextView tvEmail
            , android.widget.TextView tvFirstName
            , android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civUserImage = civUserImage;
        this.llFollowInvite = llFollowInvite;
        this.tvEmail = tvEmail;
        this.tvFirstName = tvFirstName;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static RowContactYoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which has no getters because the app declares no instance
        // binding adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowContactYoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the row is built using root's layout parameters but not added,
        // which is what list adapters expect.
        return ViewDataBinding.<RowContactYoursBinding>inflateInternal(inflater, R.layout.row_contact_yours, root, attachToRoot, component);
    }

    @NonNull
    public static RowContactYoursBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowContactYoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent means no parent layout parameters are applied during inflation.
        return ViewDataBinding.<RowContactYoursBinding>inflateInternal(inflater, R.layout.row_contact_yours, null, false, component);
    }

    @NonNull
    public static RowContactYoursBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowContactYoursBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated row; the layout id picks which binding class the base builds.
        return (RowContactYoursBinding) bind(component, view, R.layout.row_contact_yours);
    }
}
