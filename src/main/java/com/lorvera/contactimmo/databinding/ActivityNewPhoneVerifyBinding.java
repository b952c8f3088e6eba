/*
 * Holds final, typed references to one button and four text views of the activity_new_phone_verify
 * layout, with static factories that inflate the layout or attach to an existing view. All inflate
 * and bind overloads end in a ViewDataBinding helper given R.layout.activity_new_phone_verify. The
 * shorter overloads only add DataBindingUtil's default component, which can be null. A subclass
 * sets every field through the protected constructor, in its parameter order.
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
 * Views of activity_new_phone_verify that carry an id.
 */
public abstract class ActivityNewPhoneVerifyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnBoost1;

    @NonNull
    public final android.widget.TextView tvOneMonthSubscription;

    @NonNull
    public final android.widget.TextView tvRestore;

    @NonNull
    public final android.widget.TextView tvTermCond;

    @NonNull
    public final android.widget.TextView txtBoostAmount;

    /**
     * Parameters run in name order: the button first, then the text views from
     * tvOneMonthSubscription to txtBoostAmount. Passing them in another order would silently swap
     * text views, since four of them share one type.
     */
    protected ActivityNewPhoneVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button btnBoost1
            , android.widget.TextView tvOneMonthSubscription
            , android.widget.TextView tvRestore
            , android.widget.TextView tvTermCond
            , android.widget.TextView txtBoostAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBoost1 = btnBoost1;
        this.tvOneMonthSubscription = tvOneMonthSubscription;
        this.tvRestore = tvRestore;
        this.tvTermCond = tvTermCond;
        this.txtBoostAmount = txtBoostAmount;
    }

    @NonNull
    public static ActivityNewPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, in which case the tree is not attached even if attachToRoot is true.
        return ViewDataBinding.<ActivityNewPhoneVerifyBinding>inflateInternal(inflater, R.layout.activity_new_phone_verify, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the layout detached; the caller adds the returned root view to a parent.
        return ViewDataBinding.<ActivityNewPhoneVerifyBinding>inflateInternal(inflater, R.layout.activity_new_phone_verify, null, false, component);
    }

    @NonNull
    public static ActivityNewPhoneVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewPhoneVerifyBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever the base bind returns for R.layout.activity_new_phone_verify.
        return (ActivityNewPhoneVerifyBinding) bind(component, view, R.layout.activity_new_phone_verify);
    }
}
