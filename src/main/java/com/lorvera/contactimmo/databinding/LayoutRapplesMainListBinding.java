/*
 * Gives typed public access to the eight id-carrying views of layout_rapples_main_list: a text
 * entry, its container, two empty-state views, an image, a shadow container, a list and a title
 * text. Each inflate overload passes R.layout.layout_rapples_main_list to
 * ViewDataBinding.inflateInternal, and each bind overload passes it to ViewDataBinding.bind. The
 * overloads without a component fill in DataBindingUtil's default. The fields are set once in the
 * protected constructor, which the implementation class calls with views it has already located.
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
 * Views of layout_rapples_main_list that carry an id.
 */
public abstract class LayoutRapplesMainListBinding extends ViewDataBinding {

    /**
     * An EditText, so input typed into the layout can be read back from this field.
     */
    @NonNull
    public final android.widget.EditText editText;

    @NonNull
    public final android.widget.LinearLayout edittextlinearid;

    /**
     * Typed as ImageView even though its partner emptydataText2 is a TextView. Code that sets text
     * on it will not compile.
     */
    @NonNull
    public final android.widget.ImageView emptydataText1;

    @NonNull
    public final android.widget.TextView emptydataText2;

    @NonNull
    public final android.widget.ImageView imageView5;

    /**
     * A ShadowView from the com.loopeer.shadow library, so callers depend on that library's type.
     */
    @NonNull
    public final com.loopeer.shadow.ShadowView realtiveShadow;

    /**
     * The RecyclerView is handed over without an adapter or layout manager, so the caller must
     * attach both before items show.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView textView;

    /**
     * Parameters come in field-name order. The subclass maps each one to its own slot.
     */
    protected LayoutRapplesMainListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText editText
            , android.widget.LinearLayout edittextlinearid
            , android.widget.ImageView emptydataText1
            , android.widget.TextView emptydataText2
            , android.widget.ImageView imageView5
            , com.loopeer.shadow.ShadowView realtiveShadow
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.edittextlinearid = edittextlinearid;
        this.emptydataText1 = emptydataText1;
        this.emptydataText2 = emptydataText2;
        this.imageView5 = imageView5;
        this.realtiveShadow = realtiveShadow;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @NonNull
    public static LayoutRapplesMainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attachToRoot and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRapplesMainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutRapplesMainListBinding>inflateInternal(inflater, R.layout.layout_rapples_main_list, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutRapplesMainListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRapplesMainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach mean the root is returned free and without parent
        // layout params.
        return ViewDataBinding.<LayoutRapplesMainListBinding>inflateInternal(inflater, R.layout.layout_rapples_main_list, null, false, component);
    }

    @NonNull
    public static LayoutRapplesMainListBinding bind(@NonNull View view) {
        // Assumes the view was inflated from layout_rapples_main_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRapplesMainListBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutRapplesMainListBinding) bind(component, view, R.layout.layout_rapples_main_list);
    }
}
