/*
 * Gives typed access to the twenty-one views of the activity_reminder_setting layout, among them
 * three switches, the reminderlist RecyclerView, a progress bar, a floating action button, three
 * ShadowView containers and a run of numbered text views. Callers obtain an instance through the
 * inflate overloads, which build the tree from R.layout.activity_reminder_setting, or through bind
 * on a tree that already exists. In each case ViewDataBinding creates the concrete subclass, which
 * hands the found views to the protected constructor to be stored in the final fields.
 */
package com.lorvera.contactimmo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.contactimmo.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.loopeer.shadow.ShadowView;

public abstract class ActivityReminderSettingBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final ConstraintLayout linearLayout13;

  @NonNull
  public final ConstraintLayout linearLayout14;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView reminderlist;

  @NonNull
  public final ShadowView shadowView4;

  @NonNull
  public final ShadowView shadowView5;

  @NonNull
  public final ShadowView shadowView6;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final Switch switch2;

  @NonNull
  public final Switch switch3;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textViewAddNew;

  /**
   * Each argument is copied into the field of the same name; the list repeats types heavily, with
   * three Switches, three ShadowViews, two ConstraintLayouts and nine TextViews, so an
   * out-of-order call still compiles yet wires, say, switch1 to the view meant for switch2.
   */
  protected ActivityReminderSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fab, LinearLayout linearLayout12,
      ConstraintLayout linearLayout13, ConstraintLayout linearLayout14, ProgressBar progressBar,
      RecyclerView reminderlist, ShadowView shadowView4, ShadowView shadowView5,
      ShadowView shadowView6, Switch switch1, Switch switch2, Switch switch3, TextView textView15,
      TextView textView16, TextView textView17, TextView textView18, TextView textView19,
      TextView textView20, TextView textView22, TextView textView26, TextView textViewAddNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.linearLayout12 = linearLayout12;
    this.linearLayout13 = linearLayout13;
    this.linearLayout14 = linearLayout14;
    this.progressBar = progressBar;
    this.reminderlist = reminderlist;
    this.shadowView4 = shadowView4;
    this.shadowView5 = shadowView5;
    this.shadowView6 = shadowView6;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.switch3 = switch3;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView22 = textView22;
    this.textView26 = textView26;
    this.textViewAddNew = textViewAddNew;
  }

  @NonNull
  public static ActivityReminderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; attachToRoot false means root only provides layout
    // params and the caller attaches the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReminderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReminderSettingBinding>inflateInternal(inflater, R.layout.activity_reminder_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReminderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReminderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new tree is unattached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityReminderSettingBinding>inflateInternal(inflater, R.layout.activity_reminder_setting, null, false, component);
  }

  public static ActivityReminderSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReminderSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when the view is the root of a tree inflated from
    // activity_reminder_setting.
    return (ActivityReminderSettingBinding)bind(component, view, R.layout.activity_reminder_setting);
  }
}
