/*
 * Connects the views of the activity_settings layout to its binding fields. The static table gives
 * each view id a slot from 1 to 26, the public constructor has mapBindings fill an array of 27
 * views, and the private constructor casts those slots into the superclass fields and keeps slot
 * 0, the ScrollView root. With no variables or observed fields, the binding cycle only tracks one
 * dirty flag: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.lorvera.contactimmo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvera.contactimmo.R;

/**
 * Binding for activity_settings. It has no variables or observable fields.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // root, so the highest value, 26, gives the array size of 27 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayoutProfile, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.headingText, 3);
        sViewsWithIds.put(R.id.addressUser, 4);
        sViewsWithIds.put(R.id.goNewTeam, 5);
        sViewsWithIds.put(R.id.relativeLayout2, 6);
        sViewsWithIds.put(R.id.textView21, 7);
        sViewsWithIds.put(R.id.sharecontactid, 8);
        sViewsWithIds.put(R.id.relativeLayout21, 9);
        sViewsWithIds.put(R.id.relativeLayout5, 10);
        sViewsWithIds.put(R.id.notificationCheckedid, 11);
        sViewsWithIds.put(R.id.notificationNotifier2, 12);
        sViewsWithIds.put(R.id.headTextView5, 13);
        sViewsWithIds.put(R.id.TextViewrappel, 14);
        sViewsWithIds.put(R.id.relativeLayout14, 15);
        sViewsWithIds.put(R.id.tvConfigContact, 16);
        sViewsWithIds.put(R.id.relativeLayout24, 17);
        sViewsWithIds.put(R.id.relativeLayout34, 18);
        sViewsWithIds.put(R.id.relativeLayoutSms, 19);
        sViewsWithIds.put(R.id.relativeLayoutEmail, 20);
        sViewsWithIds.put(R.id.llRatting, 21);
        sViewsWithIds.put(R.id.buttonMail, 22);
        sViewsWithIds.put(R.id.buttonBugReport, 23);
        sViewsWithIds.put(R.id.buttonConditions, 24);
        sViewsWithIds.put(R.id.buttonConditions1, 25);
        sViewsWithIds.put(R.id.buttonLogout, 26);
    }

    @NonNull
    private final android.widget.ScrollView rootLayout;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one slot for the root plus the 26 ids in the table. A view id added to the table
        // needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. The first
        // view passed is bindings[14] (id TextViewrappel) and the second is bindings[4] (id
        // addressUser). The 0 is the count of observed fields.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (android.widget.Button) bindings[23]
                , (android.widget.Button) bindings[24]
                , (android.widget.Button) bindings[25]
                , (android.widget.Button) bindings[26]
                , (android.widget.Button) bindings[22]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.CheckBox) bindings[11]
                , (android.widget.CheckBox) bindings[12]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.CheckBox) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[16]
        );
        // Slot 0 holds the inflated root cast to ScrollView, so the layout's root must be a
        // ScrollView for this cast to succeed.
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on root so the binding can be found from the view.
        setRootTag(root);
        // Marks the binding dirty so a first rebind is requested once all views are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag; there is nothing finer to mark.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored: the id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view gets a value here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
