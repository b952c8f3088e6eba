/*
 * Gives typed access to the five views of the activity_quick_message layout: a button, a floating
 * action button, two LinearLayouts and the quickMessageListRecycler list. The inflate overloads
 * create a fresh tree from R.layout.activity_quick_message and bind wraps a tree already built.
 * ViewDataBinding creates the concrete subclass in both cases and passes the found views to the
 * protected constructor, which stores them in the final fields.
 */
package com.lorvera.contactimmo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.contactimmo.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityQuickMessageBinding extends ViewDataBinding {
  @NonNull
  public final Button createQuickMessage;

  @NonNull
  public final FloatingActionButton fabButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutView;

  @NonNull
  public final RecyclerView quickMessageListRecycler;

  /**
   * Fields are filled in parameter order, so linearLayout and linearLayoutView, which share a
   * type, must not be swapped by a subclass.
   */
  protected ActivityQuickMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button createQuickMessage, FloatingActionButton fabButton, LinearLayout linearLayout,
      LinearLayout linearLayoutView, RecyclerView quickMessageListRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createQuickMessage = createQuickMessage;
    this.fabButton = fabButton;
    this.linearLayout = linearLayout;
    this.linearLayoutView = linearLayoutView;
    this.quickMessageListRecycler = quickMessageListRecycler;
  }

  @NonNull
  public static ActivityQuickMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the inflated tree joins root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuickMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickMessageBinding>inflateInternal(inflater, R.layout.activity_quick_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuickMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must place the returned binding's root view
    // itself.
    return ViewDataBinding.<ActivityQuickMessageBinding>inflateInternal(inflater, R.layout.activity_quick_message, null, false, component);
  }

  public static ActivityQuickMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_quick_message tree for this cast to hold.
    return (ActivityQuickMessageBinding)bind(component, view, R.layout.activity_quick_message);
  }
}
