/*
 * Holds final, typed references to the eleven id-carrying views of activity_settings_automatiques:
 * three SwitchCompat toggles, two check boxes, three linear layouts and three text views. It also
 * offers static factories that inflate that layout or attach to a view from it. Each inflate and
 * bind overload ends in a ViewDataBinding helper given R.layout.activity_settings_automatiques,
 * and the overloads without a component only add DataBindingUtil's default one. All fields are
 * assigned once, in the protected constructor.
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
 * Views of activity_settings_automatiques that carry an id.
 */
public abstract class ActivitySettingsAutomatiquesBinding extends ViewDataBinding {

    /**
     * Field names keep the exact case of their ids, so Favoris and ProspectsFrequence start with a
     * capital.
     */
    @NonNull
    public final android.widget.LinearLayout Favoris;

    @NonNull
    public final android.widget.TextView Favorisjur;

    @NonNull
    public final android.widget.LinearLayout ProspectsAmsdrjur;

    @NonNull
    public final android.widget.LinearLayout ProspectsFrequence;

    @NonNull
    public final android.widget.TextView Prospectsdrjur;

    @NonNull
    public final android.widget.TextView Prospectsjours;

    /**
     * rappelerLes and rappelerid are both CheckBox fields, so the compiler cannot tell them apart
     * if they are swapped.
     */
    @NonNull
    public final android.widget.CheckBox rappelerLes;

    @NonNull
    public final android.widget.CheckBox rappelerid;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchProspectsAmsdr;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchProspectsFavoris;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchProspectsVendeurs;

    /**
     * Parameters are in character-code order of their names, where capitals sort first. So Favoris
     * precedes ProspectsAmsdrjur, ProspectsFrequence precedes Prospectsdrjur, and rappelerLes
     * precedes rappelerid. A subclass must follow the same order, since several arguments share a
     * type.
     */
    protected ActivitySettingsAutomatiquesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout Favoris
            , android.widget.TextView Favorisjur
            , android.widget.LinearLayout ProspectsAmsdrjur
            , android.widget.LinearLayout ProspectsFrequence
            , android.widget.TextView Prospectsdrjur
            , android.widget.TextView Prospectsjours
            , android.widget.CheckBox rappelerLes
            , android.widget.CheckBox rappelerid
            , androidx.appcompat.widget.SwitchCompat switchProspectsAmsdr
            , androidx.appcompat.widget.SwitchCompat switchProspectsFavoris
            , androidx.appcompat.widget.SwitchCompat switchProspectsVendeurs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Favoris = Favoris;
        this.Favorisjur = Favorisjur;
        this.ProspectsAmsdrjur = ProspectsAmsdrjur;
        this.ProspectsFrequence = ProspectsFrequence;
        this.Prospectsdrjur = Prospectsdrjur;
        this.Prospectsjours = Prospectsjours;
        this.rappelerLes = rappelerLes;
        this.rappelerid = rappelerid;
        this.switchProspectsAmsdr = switchProspectsAmsdr;
        this.switchProspectsFavoris = switchProspectsFavoris;
        this.switchProspectsVendeurs = switchProspectsVendeurs;
    }

    @NonNull
    public static ActivitySettingsAutomatiquesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingsAutomatiquesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is null, nothing is attached, whatever attachToRoot says.
        return ViewDataBinding.<ActivitySettingsAutomatiquesBinding>inflateInternal(inflater, R.layout.activity_settings_automatiques, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingsAutomatiquesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingsAutomatiquesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached; the caller attaches the returned root.
        return ViewDataBinding.<ActivitySettingsAutomatiquesBinding>inflateInternal(inflater, R.layout.activity_settings_automatiques, null, false, component);
    }

    @NonNull
    public static ActivitySettingsAutomatiquesBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingsAutomatiquesBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result for R.layout.activity_settings_automatiques.
        return (ActivitySettingsAutomatiquesBinding) bind(component, view, R.layout.activity_settings_automatiques);
    }
}
