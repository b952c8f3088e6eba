/*
 * Binds activity_choose_contacts1, a LinearLayout-rooted layout with no variables. One mapBindings
 * walk fills nine slots. The private constructor casts eight of them into the base class fields,
 * clears the root's tag, stores this binding on the root and requests a rebind. A dirty flag under
 * the instance lock is the only state: invalidateAll sets it, executeBindings clears it without
 * writing to any view, and hasPendingBindings reports it.
 */
package com.lorvera.contactimmo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvera.contactimmo.R;

/**
 * Binding for activity_choose_contacts1. It has no variables or observable fields.
 */
public class ActivityChooseContacts1BindingImpl extends ActivityChooseContacts1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot map for mapBindings. Slot 0 holds the root, slot 1 the title, and so on up to slot 8
     * for the import button.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 1);
        sViewsWithIds.put(R.id.textViewSkip, 2);
        sViewsWithIds.put(R.id.editText, 3);
        sViewsWithIds.put(R.id.checkBoxAll, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.textViewCount, 7);
        sViewsWithIds.put(R.id.buttonImport, 8);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityChooseContacts1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityChooseContacts1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's order differs from the slot order. For example, buttonImport is
        // passed first from slot 8, and checkBoxAll second from slot 4.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[8]
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ProgressBar) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout before setRootTag stores this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
     * True from construction until executeBindings runs, and again after each invalidateAll.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
