/*
 * Finds the eleven id-carrying views of activity_settings_automatiques under a ScrollView root,
 * casts them and passes them to its superclass. Nothing else is bound, since the layout declares
 * no variables or observables. Construction maps the tree, sets the fields, clears the root's tag,
 * stores the binding on the root and marks it dirty. executeBindings later resets that flag under
 * the instance lock without touching any view.
 */
package com.lorvera.contactimmo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvera.contactimmo.R;

/**
 * Binding for activity_settings_automatiques. It has no variables or observable fields.
 */
public class ActivitySettingsAutomatiquesBindingImpl extends ActivitySettingsAutomatiquesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids get slots 1 to 11; slot 0 holds the ScrollView root.
        sViewsWithIds.put(R.id.rappelerid, 1);
        sViewsWithIds.put(R.id.rappelerLes, 2);
        sViewsWithIds.put(R.id.switchProspectsVendeurs, 3);
        sViewsWithIds.put(R.id.ProspectsFrequence, 4);
        sViewsWithIds.put(R.id.Prospectsjours, 5);
        sViewsWithIds.put(R.id.switchProspectsAmsdr, 6);
        sViewsWithIds.put(R.id.ProspectsAmsdrjur, 7);
        sViewsWithIds.put(R.id.Prospectsdrjur, 8);
        sViewsWithIds.put(R.id.switchProspectsFavoris, 9);
        sViewsWithIds.put(R.id.Favoris, 10);
        sViewsWithIds.put(R.id.Favorisjur, 11);
    }

    @NonNull
    private final android.widget.ScrollView rootLayout;

    public ActivitySettingsAutomatiquesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 12 is the root slot plus the eleven ids, up to Favorisjur in slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivitySettingsAutomatiquesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the superclass takes Favoris from slot 10 first
        // and switchProspectsVendeurs from slot 3 last.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.CheckBox) bindings[1]
                , (androidx.appcompat.widget.SwitchCompat) bindings[6]
                , (androidx.appcompat.widget.SwitchCompat) bindings[9]
                , (androidx.appcompat.widget.SwitchCompat) bindings[3]
        );
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so that a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id counts as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
