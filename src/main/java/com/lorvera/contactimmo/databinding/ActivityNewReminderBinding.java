/*
 * Gives typed access to the views of the activity_new_reminder layout, so callers read fields such
 * as editText or rclyrRemindrContact instead of searching the tree. The inflate overloads build a
 * new tree from R.layout.activity_new_reminder, while bind wraps a tree that already exists. Each
 * path ends in a ViewDataBinding helper that creates the concrete subclass, which passes the
 * looked-up views to the protected constructor to be stored in the final fields.
 */
package com.lorvera.contactimmo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.contactimmo.R;

public abstract class ActivityNewReminderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout appBarLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final RecyclerView rclyrRemindrContact;

  @NonNull
  public final RelativeLayout relativeLayoutFill;

  @NonNull
  public final RelativeLayout rltvContact;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvutilize;

  /**
   * Each argument is assigned to the field of the same name, so subclasses must pass views in
   * exactly this order; swapping two of the same type, such as the three RelativeLayouts, would
   * still compile but leave a field pointing at the wrong view.
   */
  protected ActivityNewReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appBarLayout, ConstraintLayout constraintLayout, EditText editText,
      ImageView imageViewBack, RecyclerView rclyrRemindrContact, RelativeLayout relativeLayoutFill,
      RelativeLayout rltvContact, TextView titleName, TextView tvOk, TextView tvutilize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.constraintLayout = constraintLayout;
    this.editText = editText;
    this.imageViewBack = imageViewBack;
    this.rclyrRemindrContact = rclyrRemindrContact;
    this.relativeLayoutFill = relativeLayoutFill;
    this.rltvContact = rltvContact;
    this.titleName = titleName;
    this.tvOk = tvOk;
    this.tvutilize = tvutilize;
  }

  @NonNull
  public static ActivityNewReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component, so callers need not pass one; with
    // attachToRoot false the root is used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewReminderBinding>inflateInternal(inflater, R.layout.activity_new_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new tree is attached nowhere and the caller must add its root
    // view to a window or parent itself.
    return ViewDataBinding.<ActivityNewReminderBinding>inflateInternal(inflater, R.layout.activity_new_reminder, null, false, component);
  }

  public static ActivityNewReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a tree inflated from activity_new_reminder.
    return (ActivityNewReminderBinding)bind(component, view, R.layout.activity_new_reminder);
  }
}
