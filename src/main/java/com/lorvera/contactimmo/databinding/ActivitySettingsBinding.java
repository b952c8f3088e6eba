/*
 * Holds final, typed references to the 26 id-carrying views of activity_settings: seven text
 * views, five buttons, an image, a linear layout, three check boxes and nine relative layouts. It
 * also offers static factories that inflate that layout or attach to a view from it. Every inflate
 * and bind overload ends in a ViewDataBinding helper given R.layout.activity_settings, and the
 * overloads without a component only add DataBindingUtil's default one. All fields are assigned
 * once, in the protected constructor, so the views cannot be replaced after a subclass builds the
 * binding.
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
 * Views of activity_settings that carry an id.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {

    /**
     * The capital T puts this field first in character-code order.
     */
    @NonNull
    public final android.widget.TextView TextViewrappel;

    @NonNull
    public final android.widget.TextView addressUser;

    /**
     * Five buttons follow; buttonConditions and buttonConditions1 are separate views with
     * near-identical names.
     */
    @NonNull
    public final android.widget.Button buttonBugReport;

    @NonNull
    public final android.widget.Button buttonConditions;

    @NonNull
    public final android.widget.Button buttonConditions1;

    @NonNull
    public final android.widget.Button buttonLogout;

    @NonNull
    public final android.widget.Button buttonMail;

    @NonNull
    public final android.widget.TextView goNewTeam;

    @NonNull
    public final android.widget.TextView headTextView5;

    @NonNull
    public final android.widget.TextView headingText;

    @NonNull
    public final android.widget.ImageView imageView;

    /**
     * llRatting is the only LinearLayout, and imageView the only ImageView.
     */
    @NonNull
    public final android.widget.LinearLayout llRatting;

    /**
     * Three CheckBox fields share one type: notificationCheckedid, notificationNotifier2 and
     * sharecontactid.
     */
    @NonNull
    public final android.widget.CheckBox notificationCheckedid;

    @NonNull
    public final android.widget.CheckBox notificationNotifier2;

    /**
     * There are nine RelativeLayout fields. Numbered names sort as text, so relativeLayout14 comes
     * before relativeLayout2 and relativeLayout21.
     */
    @NonNull
    public final android.widget.RelativeLayout relativeLayout14;

    @NonNull
    public final android.widget.RelativeLayout relativeLayout2;

    @NonNull
    public final android.widget.RelativeLayout relativeLayout21;

    @NonNull
    public final android.widget.RelativeLayout relativeLayout24;

    @NonNull
    public final android.widget.RelativeLayout relativeLayout34;

    @NonNull
    public final android.widget.RelativeLayout relativeLayout5;

    @NonNull
    public final android.widget.RelativeLayout relativeLayoutEmail;

    @NonNull
    public final android.widget.RelativeLayout relativeLayoutProfile;

    @NonNull
    public final android.widget.RelativeLayout relativeLayoutSms;

    @NonNull
    public final android.widget.CheckBox sharecontactid;

    @NonNull
    public final android.widget.TextView textView21;

    @NonNull
    public final android.widget.TextView tvConfigContact;

    /**
     * Parameters are in character-code order of their names: TextViewrappel comes before
     * addressUser because capitals sort first, and relativeLayout14 precedes relativeLayout2. With
     * nine RelativeLayout and seven TextView arguments, a subclass passing views out of this order
     * would compile yet bind the wrong views.
     */
    protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView TextViewrappel
            , android.widget.TextView addressUser
            , android.widget.Button buttonBugReport
            , android.widget.Button buttonConditions
            , android.widget.Button buttonConditions1
            , android.widget.Button buttonLogout
            , android.widget.Button buttonMail
            , android.widget.TextView goNewTeam
            , android.widget.TextView headTextView5
            , android.widget.TextView headingText
            , android.widget.ImageView imageView
            , android.widget.LinearLayout llRatting
            , android.widget.CheckBox notificationCheckedid
            , android.widget.CheckBox notificationNotifier2
            , android.widget.RelativeLayout relativeLayout14
            , android.widget.RelativeLayout relativeLayout2
            , android.widget.RelativeLayout relativeLayout21
            , android.widget.RelativeLayout relativeLayout24
            , android.widget.RelativeLayout relativeLayout34
            , android.widget.RelativeLayout relativeLayout5
            , android.widget.RelativeLayout relativeLayoutEmail
            , android.widget.RelativeLayout relativeLayoutProfile
            , android.widget.RelativeLayout relativeLayoutSms
            , android.widget.CheckBox sharecontactid
            , android.widget.TextView textView21
            , android.widget.TextView tvConfigContact) {
        super(_bindingComponent, _root, _localFieldCount);
        this.TextViewrappel = TextViewrappel;
        this.addressUser = addressUser;
        this.buttonBugReport = buttonBugReport;
        this.buttonConditions = buttonConditions;
        this.buttonConditions1 = buttonConditions1;
        this.buttonLogout = buttonLogout;
        this.buttonMail = buttonMail;
        this.goNewTeam = goNewTeam;
        this.headTextView5 = headTextView5;
        this.headingText = headingText;
        this.imageView = imageView;
        this.llRatting = llRatting;
        this.notificationCheckedid = notificationCheckedid;
        this.notificationNotifier2 = notificationNotifier2;
        this.relativeLayout14 = relativeLayout14;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout21 = relativeLayout21;
        this.relativeLayout24 = relativeLayout24;
        this.relativeLayout34 = relativeLayout34;
        this.relativeLayout5 = relativeLayout5;
        this.relativeLayoutEmail = relativeLayoutEmail;
        this.relativeLayoutProfile = relativeLayoutProfile;
        this.relativeLayoutSms = relativeLayoutSms;
        this.sharecontactid = sharecontactid;
        this.textView21 = textView21;
        this.tvConfigContact = tvConfigContact;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is null, nothing is attached even when attachToRoot is true; otherwise root also
        // supplies layout parameters.
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The caller must attach the returned root, since no parent is given.
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View view) {
        // Binds to a view already inflated from activity_settings.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result for R.layout.activity_settings to this type.
        return (ActivitySettingsBinding) bind(component, view, R.layout.activity_settings);
    }
}
