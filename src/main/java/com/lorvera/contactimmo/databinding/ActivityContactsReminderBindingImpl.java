/*
 * Binds activity_contacts_reminder, a ScrollView-rooted layout with no variables and thirty-six
 * id'd views: thirteen check boxes, six ShadowViews and seventeen text views. The public
 * constructor collects them all in one mapBindings walk. The private constructor casts each slot
 * for the base class, then tags the root and requests a rebind. The dirty flag, guarded by the
 * instance lock, is the only state: invalidateAll sets it, executeBindings clears it without
 * writing to any view, and hasPendingBindings reports whether it is still set.
 */
package com.lorvera.contactimmo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvera.contactimmo.R;

/**
 * Binding for activity_contacts_reminder. It has no variables or observable fields.
 */
public class ActivityContactsReminderBindingImpl extends ActivityContactsReminderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot map for mapBindings, with slot 0 for the root and the ids numbered 1 to 36 in listed
     * order. Each check box sits just before its text view, for example checkBox1 at 3 and
     * textView1 at 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView001, 1);
        sViewsWithIds.put(R.id.shadowView4, 2);
        sViewsWithIds.put(R.id.checkBox1, 3);
        sViewsWithIds.put(R.id.textView1, 4);
        sViewsWithIds.put(R.id.checkBox2, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.checkBox3, 7);
        sViewsWithIds.put(R.id.textView3, 8);
        sViewsWithIds.put(R.id.checkBox4, 9);
        sViewsWithIds.put(R.id.textView4, 10);
        sViewsWithIds.put(R.id.checkBox5, 11);
        sViewsWithIds.put(R.id.textView5, 12);
        sViewsWithIds.put(R.id.textView002, 13);
        sViewsWithIds.put(R.id.shadowView5, 14);
        sViewsWithIds.put(R.id.checkBox01, 15);
        sViewsWithIds.put(R.id.textView01, 16);
        sViewsWithIds.put(R.id.checkBox02, 17);
        sViewsWithIds.put(R.id.textView02, 18);
        sViewsWithIds.put(R.id.checkBox03, 19);
        sViewsWithIds.put(R.id.textView03, 20);
        sViewsWithIds.put(R.id.checkBox04, 21);
        sViewsWithIds.put(R.id.textView04, 22);
        sViewsWithIds.put(R.id.checkBox05, 23);
        sViewsWithIds.put(R.id.textView05, 24);
        sViewsWithIds.put(R.id.shadowView6, 25);
        sViewsWithIds.put(R.id.checkBox11, 26);
        sViewsWithIds.put(R.id.textView11, 27);
        sViewsWithIds.put(R.id.checkBox21, 28);
        sViewsWithIds.put(R.id.textView21, 29);
        sViewsWithIds.put(R.id.shadowView7, 30);
        sViewsWithIds.put(R.id.checkBox29, 31);
        sViewsWithIds.put(R.id.textView29, 32);
        sViewsWithIds.put(R.id.shadowView8, 33);
        sViewsWithIds.put(R.id.textView22, 34);
        sViewsWithIds.put(R.id.contactselectCount, 35);
        sViewsWithIds.put(R.id.shadowView9, 36);
    }

    @NonNull
    private final android.widget.ScrollView rootLayout;

    public ActivityContactsReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots: the root plus the thirty-six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private ActivityContactsReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not the slot order. The first
        // is slot 15 (checkBox01), the sixth is slot 3 (checkBox1), and contactselectCount from
        // slot 35 is fourteenth, between the check boxes and the ShadowViews. Changing the map
        // above without changing these indexes would cast the wrong view, and a view of another
        // type would throw ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[15]
                , (android.widget.CheckBox) bindings[17]
                , (android.widget.CheckBox) bindings[19]
                , (android.widget.CheckBox) bindings[21]
                , (android.widget.CheckBox) bindings[23]
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.CheckBox) bindings[26]
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.CheckBox) bindings[28]
                , (android.widget.CheckBox) bindings[31]
                , (android.widget.CheckBox) bindings[7]
                , (android.widget.CheckBox) bindings[9]
                , (android.widget.CheckBox) bindings[11]
                , (android.widget.TextView) bindings[35]
                , (com.loopeer.shadow.ShadowView) bindings[2]
                , (com.loopeer.shadow.ShadowView) bindings[14]
                , (com.loopeer.shadow.ShadowView) bindings[25]
                , (com.loopeer.shadow.ShadowView) bindings[30]
                , (com.loopeer.shadow.ShadowView) bindings[33]
                , (com.loopeer.shadow.ShadowView) bindings[36]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
        );
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        // Clears the root ScrollView's tag. setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and asks for a rebind, which later runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The flag stays nonzero from construction until executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing, so no value passed here reaches a view.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false: nothing is observed, so no field change marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag. No view is written, so the views keep what the layout gave them.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
