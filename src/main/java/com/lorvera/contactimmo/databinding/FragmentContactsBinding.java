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
 * Views of fragment_contacts that carry an id.
 */
public abstract class FragmentContactsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView canselfilter;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutEmpty;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutFill;

    @NonNull
    public final android.widget.ImageView imageView8;

    @NonNull
    public final android.widget.ImageView imageViewFilter;

    @NonNull
    public final in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView recyclerView;

    @NonNull
    public final android.widget.ImageView reddotic;

    @NonNull
    public final com.loopeer.shadow.ShadowView shadowView3;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final android.widget.TextView textAllContacts;

    @NonNull
    public final android.widget.TextView textEmptyList;

    protected FragmentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView canselfilter
            , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutEmpty
            , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutFill
            , android.widget.ImageView imageView8
            , android.widget.ImageView imageViewFilter
            , in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView recyclerView
            , android.widget.ImageView reddotic
            , com.loopeer.shadow.ShadowView shadowView3
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
            , android.widget.TextView textAllContacts
            , android.widget.TextView textEmptyList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.canselfilter = canselfilter;
        this.constraintLayoutEmpty = constraintLayoutEmpty;
        this.constraintLayoutFill = constraintLayoutFill;
        this.imageView8 = imageView8;
        this.imageViewFilter = imageViewFilter;
        this.recyclerView = recyclerView;
        this.reddotic = reddotic;
        this.shadowView3 = shadowView3;
        this.swipeRefresh = swipeRefresh;
        this.textAllContacts = textAllContacts;
        this.textEmptyList = textEmptyList;
    }

    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, null, false, component);
    }

    @NonNull
    public static FragmentContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentContactsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentContactsBinding) bind(component, view, R.layout.fragment_contacts);
    }
}
