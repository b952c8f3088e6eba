/*
 * Holds the nine id-carrying views of activity_import_from, among them a switch, a reset button, a
 * recycler view, two ShadowView containers and three text views. Static factories inflate that
 * layout or bind to an inflated copy. The overloads without a component argument pass
 * DataBindingUtil's default component on. The component-taking overloads give
 * R.layout.activity_import_from to ViewDataBinding, which returns the concrete binding with every
 * field set.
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
 * Views of activity_import_from that carry an id.
 */
public abstract class ActivityImportFromBinding extends ViewDataBinding {

    /**
     * Field names keep the layout's id spelling, including the capital first letter here.
     */
    @NonNull
    public final android.widget.TextView ProspectsAmsdr;

    @NonNull
    public final android.widget.Button buttonReset;

    @NonNull
    public final android.widget.LinearLayout lnyrHideSee;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclrContact;

    @NonNull
    public final com.loopeer.shadow.ShadowView shadowViewContact;

    @NonNull
    public final com.loopeer.shadow.ShadowView shadowViewbtm;

    /**
     * Only the view is held; the switch's checked state and listeners are left to callers.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchProspectsActiver;

    @NonNull
    public final android.widget.TextView tvContact;

    @NonNull
    public final android.widget.TextView tvShareLink;

    /**
     * Parameters come in alphabetical field order; the two ShadowViews and the three TextViews
     * share types, so a swap in a caller compiles and silently misassigns fields.
     */
    protected ActivityImportFromBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView ProspectsAmsdr
            , android.widget.Button buttonReset
            , android.widget.LinearLayout lnyrHideSee
            , androidx.recyclerview.widget.RecyclerView recyclrContact
            , com.loopeer.shadow.ShadowView shadowViewContact
            , com.loopeer.shadow.ShadowView shadowViewbtm
            , androidx.appcompat.widget.SwitchCompat switchProspectsActiver
            , android.widget.TextView tvContact
            , android.widget.TextView tvShareLink) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ProspectsAmsdr = ProspectsAmsdr;
        this.buttonReset = buttonReset;
        this.lnyrHideSee = lnyrHideSee;
        this.recyclrContact = recyclrContact;
        this.shadowViewContact = shadowViewContact;
        this.shadowViewbtm = shadowViewbtm;
        this.switchProspectsActiver = switchProspectsActiver;
        this.tvContact = tvContact;
        this.tvShareLink = tvShareLink;
    }

    @NonNull
    public static ActivityImportFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityImportFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation goes through ViewDataBinding with this layout id, so the returned object is
        // the binding that matches activity_import_from.
        return ViewDataBinding.<ActivityImportFromBinding>inflateInternal(inflater, R.layout.activity_import_from, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityImportFromBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityImportFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and no attaching.
        return ViewDataBinding.<ActivityImportFromBinding>inflateInternal(inflater, R.layout.activity_import_from, null, false, component);
    }

    @NonNull
    public static ActivityImportFromBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityImportFromBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_import_from.
        return (ActivityImportFromBinding) bind(component, view, R.layout.activity_import_from);
    }
}
