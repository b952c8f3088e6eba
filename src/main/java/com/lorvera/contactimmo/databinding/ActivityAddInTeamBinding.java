/*
 * Abstract binding for activity_add_in_team that exposes its RecyclerView and a TextView as public
 * final fields. Instances come only from the static inflate and bind overloads. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated one, which calls ViewDataBinding.inflateInternal or bind. The concrete subclass then
 * supplies both views through the protected constructor.
 */
package com.lorvera.contactimmo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.contactimmo.R;

public abstract class ActivityAddInTeamBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addInteamRecycler;

  @NonNull
  public final TextView textEmptyList;

  /**
   * Arguments must come in the order addInteamRecycler, then textEmptyList, and neither may be
   * null.
   */
  protected ActivityAddInTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addInteamRecycler, TextView textEmptyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addInteamRecycler = addInteamRecycler;
    this.textEmptyList = textEmptyList;
  }

  @NonNull
  public static ActivityAddInTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in, so callers never handle the Object-typed parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityAddInTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout activity_add_in_team; with attachToRoot true the inflated tree is added to
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_in_team, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddInTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityAddInTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityAddInTeamBinding>inflateInternal(inflater, R.layout.activity_add_in_team, null, false, component);
  }

  @NonNull
  public static ActivityAddInTeamBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_add_in_team instead of inflating it
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityAddInTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the base binding type for the layout id, so the result is cast down.
    return (ActivityAddInTeamBinding)bind(component, view, R.layout.activity_add_in_team);
  }
}
