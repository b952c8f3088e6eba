/*
 * Abstract binding for activity_add_module that exposes 27 views: the root ConstraintLayout, eight
 * more ConstraintLayouts, eight ImageViews, eight TextViews named by suffix, plus editText and
 * linearLayout11. Unlike the other bindings in this package, the root itself is a public field, so
 * callers reach it both as constraintLayout and through getRoot(). Creation goes through the
 * static inflate and bind overloads. These fill in DataBindingUtil's default component, forward to
 * the deprecated Object-component forms and end in ViewDataBinding.inflateInternal or bind with
 * layout activity_add_module. The concrete subclass then fills every field through the protected
 * constructor.
 */
package com.lorvera.contactimmo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.contactimmo.R;

public abstract class ActivityAddModuleBinding extends ViewDataBinding {
  /**
   * Receives slot 0 of the subclass's bindings array, which is the layout's root view, so it is
   * the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Each of these ConstraintLayouts is followed directly in slot order by one ImageView and one
   * TextView; for example constraintLayoutStatus holds slot 3, imageView11 slot 4 and textView11
   * slot 5.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutConjoint;

  @NonNull
  public final ConstraintLayout constraintLayoutEstimation;

  @NonNull
  public final ConstraintLayout constraintLayoutInformation;

  @NonNull
  public final ConstraintLayout constraintLayoutNote;

  @NonNull
  public final ConstraintLayout constraintLayoutPhotos;

  @NonNull
  public final ConstraintLayout constraintLayoutReminder;

  @NonNull
  public final ConstraintLayout constraintLayoutResearch;

  @NonNull
  public final ConstraintLayout constraintLayoutStatus;

  /**
   * Takes slot 1, the first view with an id after the root.
   */
  @NonNull
  public final TextView editText;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  /**
   * Takes slot 2, between editText and the first of the eight ConstraintLayout groups.
   */
  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  /**
   * The 27 parameters are in alphabetical field order. Many share a type, so swapping two
   * ImageView or TextView arguments still compiles but binds the wrong views; match each position
   * to its field.
   */
  protected ActivityAddModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayoutConjoint,
      ConstraintLayout constraintLayoutEstimation, ConstraintLayout constraintLayoutInformation,
      ConstraintLayout constraintLayoutNote, ConstraintLayout constraintLayoutPhotos,
      ConstraintLayout constraintLayoutReminder, ConstraintLayout constraintLayoutResearch,
      ConstraintLayout constraintLayoutStatus, TextView editText, ImageView imageView11,
      ImageView imageView12, ImageView imageView13, ImageView imageView14, ImageView imageView21,
      ImageView imageView22, ImageView imageView23, ImageView imageView24,
      LinearLayout linearLayout11, TextView textView11, TextView textView12, TextView textView13,
      TextView textView14, TextView textView21, TextView textView22, TextView textView23,
      TextView textView24) {
    // The root is handed to the parent here and also stored below as constraintLayout, so both
    // references point to one view.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.constraintLayoutConjoint = constraintLayoutConjoint;
    this.constraintLayoutEstimation = constraintLayoutEstimation;
    this.constraintLayoutInformation = constraintLayoutInformation;
    this.constraintLayoutNote = constraintLayoutNote;
    this.constraintLayoutPhotos = constraintLayoutPhotos;
    this.constraintLayoutReminder = constraintLayoutReminder;
    this.constraintLayoutResearch = constraintLayoutResearch;
    this.constraintLayoutStatus = constraintLayoutStatus;
    this.editText = editText;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.linearLayout11 = linearLayout11;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
  }

  @NonNull
  public static ActivityAddModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards; attachToRoot true adds the inflated tree to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityAddModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout activity_add_module and creates its binding, with the result
    // type inferred from the declaration.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_module, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_* attributes on the root element are not applied against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityAddModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the caller must add the returned view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityAddModuleBinding>inflateInternal(inflater, R.layout.activity_add_module, null, false, component);
  }

  @NonNull
  public static ActivityAddModuleBinding bind(@NonNull View view) {
    // For a view tree that was already inflated from activity_add_module.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityAddModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the base binding type chosen by layout id, so the result is cast down.
    return (ActivityAddModuleBinding)bind(component, view, R.layout.activity_add_module);
  }
}
