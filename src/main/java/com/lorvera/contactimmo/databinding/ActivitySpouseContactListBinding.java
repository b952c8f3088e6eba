/*
 * Holds the nine views with ids in activity_spouse_contact_list as final public fields. They are
 * three ConstraintLayouts, an EditText, three ImageViews, an IndexFastScrollRecyclerView from the
 * in.myinnos library, and a plain View. A subclass calls the protected constructor with the views
 * already found, and each field is set once there. Callers get an instance through the static
 * inflate or bind methods. The versions without a component fetch DataBindingUtil's default
 * component and pass it to the deprecated versions, which give
 * R.layout.activity_spouse_contact_list to ViewDataBinding.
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
 * Views of activity_spouse_contact_list that carry an id.
 */
public abstract class ActivitySpouseContactListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutEmpty;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutFill;

    @NonNull
    public final android.widget.EditText editText;

    @NonNull
    public final android.widget.ImageView imageView8;

    @NonNull
    public final android.widget.ImageView imageViewBack;

    @NonNull
    public final android.widget.ImageView imageViewClear;

    /**
     * Typed as the library's IndexFastScrollRecyclerView, so callers reach that class's own
     * methods without a cast.
     */
    @NonNull
    public final in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView recyclerView;

    @NonNull
    public final android.view.View view8;

    protected ActivitySpouseContactListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
            , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutEmpty
            , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutFill
            , android.widget.EditText editText
            , android.widget.ImageView imageView8
            , android.widget.ImageView imageViewBack
            , android.widget.ImageView imageViewClear
            , in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView recyclerView
            , android.view.View view8) {
        // Base state is set up by ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.constraintLayoutEmpty = constraintLayoutEmpty;
        this.constraintLayoutFill = constraintLayoutFill;
        this.editText = editText;
        this.imageView8 = imageView8;
        this.imageViewBack = imageViewBack;
        this.imageViewClear = imageViewClear;
        this.recyclerView = recyclerView;
        this.view8 = view8;
    }

    @NonNull
    public static ActivitySpouseContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated layout is added under root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySpouseContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySpouseContactListBinding>inflateInternal(inflater, R.layout.activity_spouse_contact_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySpouseContactListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySpouseContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the returned root is not attached to any view.
        return ViewDataBinding.<ActivitySpouseContactListBinding>inflateInternal(inflater, R.layout.activity_spouse_contact_list, null, false, component);
    }

    @NonNull
    public static ActivitySpouseContactListBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySpouseContactListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds view against this layout id and casts the result to this type.
        return (ActivitySpouseContactListBinding) bind(component, view, R.layout.activity_spouse_contact_list);
    }
}
