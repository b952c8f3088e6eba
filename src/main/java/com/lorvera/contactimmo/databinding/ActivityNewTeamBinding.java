/*
 * Gives typed access to the views of the activity_new_team layout, including Material widgets such
 * as fabButton and the temanameid text field, and ShadowView containers view11 and view12. Callers
 * get an instance either by inflating R.layout.activity_new_team through the inflate overloads or
 * by wrapping an existing tree with bind. Both routes go through ViewDataBinding, which builds the
 * concrete subclass and hands the found views to the protected constructor for storage.
 */
package com.lorvera.contactimmo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.contactimmo.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.loopeer.shadow.ShadowView;

public abstract class ActivityNewTeamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView deleteTeamid;

  @NonNull
  public final FloatingActionButton fabButton;

  @NonNull
  public final LinearLayout newUserData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextInputEditText temanameid;

  @NonNull
  public final TextView textEmptyList;

  @NonNull
  public final ShadowView view11;

  @NonNull
  public final ShadowView view12;

  /**
   * Parameters map one to one onto the fields of the same name; because several share a type, such
   * as the two ShadowViews and the two TextViews, the order must match or the wrong view lands in
   * a field without a compile error.
   */
  protected ActivityNewTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, TextView deleteTeamid, FloatingActionButton fabButton,
      LinearLayout newUserData, RecyclerView recyclerView, RelativeLayout relativeLayout,
      TextInputEditText temanameid, TextView textEmptyList, ShadowView view11, ShadowView view12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.deleteTeamid = deleteTeamid;
    this.fabButton = fabButton;
    this.newUserData = newUserData;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.temanameid = temanameid;
    this.textEmptyList = textEmptyList;
    this.view11 = view11;
    this.view12 = view12;
  }

  @NonNull
  public static ActivityNewTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component; attachToRoot decides whether the new tree is
    // added to root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewTeamBinding>inflateInternal(inflater, R.layout.activity_new_team, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so layout params from a parent are not applied
    // and the caller places the root view.
    return ViewDataBinding.<ActivityNewTeamBinding>inflateInternal(inflater, R.layout.activity_new_team, null, false, component);
  }

  public static ActivityNewTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of a tree inflated from activity_new_team, as the cast to this type
    // shows.
    return (ActivityNewTeamBinding)bind(component, view, R.layout.activity_new_team);
  }
}
