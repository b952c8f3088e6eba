/*
 * Binds the activity_reminder_setting layout by finding its 21 id-carrying views under a
 * CoordinatorLayout root and handing them to its superclass cast to their widget types. Among them
 * are three switches, three shadow views, a progress bar, a RecyclerView and a floating action
 * button. The public constructor maps the view tree with the static id table, and the private one
 * does the casts and then marks the binding dirty. With no variables or observables, the dirty
 * flag only records whether the scheduled rebind has run, and executeBindings just clears it.
 */
package com.lorvera.contactimmo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvera.contactimmo.R;

/**
 * Binding for activity_reminder_setting. It has no variables or observable fields.
 */
public class ActivityReminderSettingBindingImpl extends ActivityReminderSettingBinding {

    /**
     * Null, so mapBindings fills no include slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are numbered 1 to 21, with slot 0 kept for the CoordinatorLayout root.
        sViewsWithIds.put(R.id.linearLayout12, 1);
        sViewsWithIds.put(R.id.textView15, 2);
        sViewsWithIds.put(R.id.textView16, 3);
        sViewsWithIds.put(R.id.switch1, 4);
        sViewsWithIds.put(R.id.shadowView4, 5);
        sViewsWithIds.put(R.id.textView17, 6);
        sViewsWithIds.put(R.id.textView18, 7);
        sViewsWithIds.put(R.id.switch2, 8);
        sViewsWithIds.put(R.id.shadowView5, 9);
        sViewsWithIds.put(R.id.linearLayout13, 10);
        sViewsWithIds.put(R.id.textView19, 11);
        sViewsWithIds.put(R.id.switch3, 12);
        sViewsWithIds.put(R.id.shadowView6, 13);
        sViewsWithIds.put(R.id.linearLayout14, 14);
        sViewsWithIds.put(R.id.textView20, 15);
        sViewsWithIds.put(R.id.textView26, 16);
        sViewsWithIds.put(R.id.textView22, 17);
        sViewsWithIds.put(R.id.progressBar, 18);
        sViewsWithIds.put(R.id.reminderlist, 19);
        sViewsWithIds.put(R.id.textViewAddNew, 20);
        sViewsWithIds.put(R.id.fab, 21);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ActivityReminderSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 slots cover the root plus the 21 ids, the highest being fab in slot 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityReminderSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot numbers. So fab from slot 21
        // comes first, and textView22 in slot 17 is passed before textView26 in slot 16. Swapping
        // two TextView casts would compile but bind the wrong views.
        super(bindingComponent, root, 0
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[21]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.ProgressBar) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (com.loopeer.shadow.ShadowView) bindings[5]
                , (com.loopeer.shadow.ShadowView) bindings[9]
                , (com.loopeer.shadow.ShadowView) bindings[13]
                , (android.widget.Switch) bindings[4]
                , (android.widget.Switch) bindings[8]
                , (android.widget.Switch) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[20]
        );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root tag, then setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; the base class decides when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // The all-ones start value also counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as set with nothing stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; the switches, list and other views get no values from here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
