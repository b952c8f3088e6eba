/*
 * Gives typed access to the fifteen id-carrying views of layout_biens_main_list: a root
 * LinearLayout, a CardView, five image views and eight text views. The static inflate methods
 * build a new view tree from that layout, and bind wraps an existing one. The overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to deprecated overloads, which pass the
 * layout id to the parent class. The returned binding exposes every view as a final field, set
 * once by the constructor that a concrete subclass calls.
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
 * Views of layout_biens_main_list that carry an id.
 */
public abstract class LayoutBiensMainListBinding extends ViewDataBinding {

    /**
     * In the concrete binding this view sits at slot 14 of the bindings array.
     */
    @NonNull
    public final android.widget.ImageView bannerimage;

    /**
     * A CardView from the AndroidX cardview library, filled from slot 13 in the concrete binding.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cvBanngerImage;

    @NonNull
    public final android.widget.ImageView imageFav;

    @NonNull
    public final android.widget.ImageView imageShare;

    @NonNull
    public final android.widget.ImageView imageViewDamroo;

    @NonNull
    public final android.widget.ImageView imageViewStar;

    @NonNull
    public final android.widget.ImageView imageViewStar2;

    /**
     * In the concrete binding this field is the root view, taken from slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout mainlayoutid;

    @NonNull
    public final android.widget.TextView textView1;

    @NonNull
    public final android.widget.TextView textViewAmount;

    @NonNull
    public final android.widget.TextView textViewDistance;

    @NonNull
    public final android.widget.TextView textViewDot;

    @NonNull
    public final android.widget.TextView textViewDot1;

    @NonNull
    public final android.widget.TextView textViewName;

    @NonNull
    public final android.widget.TextView textViewType;

    /**
     * The parameters are sorted by field name, from bannerimage to textViewType, not by slot
     * number. A subclass must pass each view in this order, or a view lands in the wrong field, or
     * the cast fails when the widget types differ.
     */
    protected LayoutBiensMainListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView bannerimage
            , androidx.cardview.widget.CardView cvBanngerImage
            , android.widget.ImageView imageFav
            , android.widget.ImageView imageShare
            , android.widget.ImageView imageViewDamroo
            , android.widget.ImageView imageViewStar
            , android.widget.ImageView imageViewStar2
            , android.widget.LinearLayout mainlayoutid
            , android.widget.TextView textView1
            , android.widget.TextView textViewAmount
            , android.widget.TextView textViewDistance
            , android.widget.TextView textViewDot
            , android.widget.TextView textViewDot1
            , android.widget.TextView textViewName
            , android.widget.TextView textViewType) {
        // _localFieldCount goes unchanged to the parent. After this call, each argument is stored
        // once in its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerimage = bannerimage;
        this.cvBanngerImage = cvBanngerImage;
        this.imageFav = imageFav;
        this.imageShare = imageShare;
        this.imageViewDamroo = imageViewDamroo;
        this.imageViewStar = imageViewStar;
        this.imageViewStar2 = imageViewStar2;
        this.mainlayoutid = mainlayoutid;
        this.textView1 = textView1;
        this.textViewAmount = textViewAmount;
        this.textViewDistance = textViewDistance;
        this.textViewDot = textViewDot;
        this.textViewDot1 = textViewDot1;
        this.textViewName = textViewName;
        this.textViewType = textViewType;
    }

    @NonNull
    public static LayoutBiensMainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the usual entry point for list rows: the inflater, the parent container and
        // attachToRoot come from the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBiensMainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding for the new tree, typed
        // as this class.
        return ViewDataBinding.<LayoutBiensMainListBinding>inflateInternal(inflater, R.layout.layout_biens_main_list, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBiensMainListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBiensMainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the new tree stays detached until the
        // caller adds it.
        return ViewDataBinding.<LayoutBiensMainListBinding>inflateInternal(inflater, R.layout.layout_biens_main_list, null, false, component);
    }

    @NonNull
    public static LayoutBiensMainListBinding bind(@NonNull View view) {
        // Use this overload when the view tree already exists, for example when it was inflated
        // without data binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBiensMainListBinding bind(@NonNull View view, @Nullable Object component) {
        // The parent's bind is keyed by this layout id, and the cast narrows its general return
        // type.
        return (LayoutBiensMainListBinding) bind(component, view, R.layout.layout_biens_main_list);
    }
}
