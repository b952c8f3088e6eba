/*
 * Holds typed references to the twelve views of layout_contacts_main_list that carry an id, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Each inflate or bind overload without a component fetches DataBindingUtil's default component
 * and delegates to the deprecated overload that takes one. That overload hands
 * R.layout.layout_contacts_main_list to ViewDataBinding's inflateInternal or bind. The fields are
 * final and set only in the constructor, so a subclass must supply every view when it calls super.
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
 * Views of layout_contacts_main_list that carry an id.
 */
public abstract class LayoutContactsMainListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView bannerimage;

    @NonNull
    public final android.widget.CheckBox checkBox;

    @NonNull
    public final androidx.cardview.widget.CardView cvBanngerImage;

    @NonNull
    public final android.widget.ImageView imageViewStar2;

    @NonNull
    public final android.widget.ImageView imageViewTeam;

    @NonNull
    public final android.widget.LinearLayout linearLayout;

    @NonNull
    public final android.widget.LinearLayout linearLayout2;

    /**
     * Root view of the layout; the implementing subclass fills it from slot 0 of its mapped views,
     * not from its id table.
     */
    @NonNull
    public final android.widget.LinearLayout mainlayoutid;

    @NonNull
    public final android.widget.TextView textView;

    @NonNull
    public final android.widget.TextView textView1;

    @NonNull
    public final android.widget.TextView textViewDetail1;

    @NonNull
    public final android.widget.TextView textViewDetail2;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed local
     * fields; the subclass passes 0 because nothing is observed. Arguments are matched by
     * position, so reordering parameters of the same type (the three LinearLayouts or four
     * TextViews) would swap views without any compile error.
     */
    protected LayoutContactsMainListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView bannerimage
            , android.widget.CheckBox checkBox
            , androidx.cardview.widget.CardView cvBanngerImage
            , android.widget.ImageView imageViewStar2
            , android.widget.ImageView imageViewTeam
            , android.widget.LinearLayout linearLayout
            , android.widget.LinearLayout linearLayout2
            , android.widget.LinearLayout mainlayoutid
            , android.widget.TextView textView
            , android.widget.TextView textView1
            , android.widget.TextView textViewDetail1
            , android.widget.TextView textViewDetail2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerimage = bannerimage;
        this.checkBox = checkBox;
        this.cvBanngerImage = cvBanngerImage;
        this.imageViewStar2 = imageViewStar2;
        this.imageViewTeam = imageViewTeam;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.mainlayoutid = mainlayoutid;
        this.textView = textView;
        this.textView1 = textView1;
        this.textViewDetail1 = textViewDetail1;
        this.textViewDetail2 = textViewDetail2;
    }

    @NonNull
    public static LayoutContactsMainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false the caller adds
        // it later, though root's layout params are still applied to the inflated root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutContactsMainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutContactsMainListBinding>inflateInternal(inflater, R.layout.layout_contacts_main_list, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutContactsMainListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout params declared on the root element in XML are ignored
        // until the view is added to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutContactsMainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutContactsMainListBinding>inflateInternal(inflater, R.layout.layout_contacts_main_list, null, false, component);
    }

    @NonNull
    public static LayoutContactsMainListBinding bind(@NonNull View view) {
        // The view must come from layout_contacts_main_list, because the deprecated overload casts
        // the result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutContactsMainListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id ties the lookup to this layout, and the cast relies on bind returning this
        // layout's binding type.
        return (LayoutContactsMainListBinding) bind(component, view, R.layout.layout_contacts_main_list);
    }
}
