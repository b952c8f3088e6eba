/*
 * Concrete binding for activity_tel2 on a ConstraintLayout root. The public constructor collects
 * the view tree into a twelve-slot array, and the private one casts slots 1 to 11 into the
 * parent's fields and keeps slot 0 as rootLayout. No data is bound, so a rebind only clears
 * mDirtyFlags, which invalidateAll sets and hasPendingBindings reads under the object's lock.
 */
package com.lorvera.contactimmo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvera.contactimmo.R;

public class ActivityTel2BindingImpl extends ActivityTel2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The six EditTexts take consecutive slots 3 to 8; changing any number here means changing the
     * matching cast in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.constraintLayout1, 2);
        sViewsWithIds.put(R.id.textViewOtp1, 3);
        sViewsWithIds.put(R.id.textViewOtp2, 4);
        sViewsWithIds.put(R.id.textViewOtp3, 5);
        sViewsWithIds.put(R.id.textViewOtp4, 6);
        sViewsWithIds.put(R.id.textViewOtp5, 7);
        sViewsWithIds.put(R.id.textViewOtp6, 8);
        sViewsWithIds.put(R.id.shadowView, 9);
        sViewsWithIds.put(R.id.buttonValidate, 10);
        sViewsWithIds.put(R.id.textViewCodeNotReceive, 11);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityTel2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityTel2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's field order, not slot order: buttonValidate is slot 10,
        // constraintLayout1 is slot 2 and textViewCodeNotReceive is slot 11.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[10]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[8]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the inflated root carries, then setRootTag stores this binding on the
        // root view so the library can look it up from that view.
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

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any non-zero value counts; the initial all-ones value (-1) keeps this true until
                // the first executeBindings.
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
