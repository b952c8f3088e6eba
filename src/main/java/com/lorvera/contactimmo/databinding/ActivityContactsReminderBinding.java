/*
 * Declares typed, non-null references to the check boxes, text views and shadow views of the
 * activity_contacts_reminder layout, along with static factories that produce a binding for it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and every
 * bind overload ends in ViewDataBinding.bind with the same id. The variants without a component
 * argument fill it in from DataBindingUtil.getDefaultComponent. The view fields are final and are
 * set once by the protected constructor, which a concrete subclass calls after it has located the
 * views.
 */
package com.lorvera.contactimmo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.contactimmo.R;
import com.loopeer.shadow.ShadowView;

/**
 * Abstract, so callers get an instance only from inflate or bind, where the library chooses the
 * concrete class for the layout id.
 */
public abstract class ActivityContactsReminderBinding extends ViewDataBinding {
  /**
   * Each view field follows this pattern: public, final and assigned once in the constructor, so
   * the references stay fixed for the life of the binding.
   */
  @NonNull
  public final CheckBox checkBox01;

  @NonNull
  public final CheckBox checkBox02;

  @NonNull
  public final CheckBox checkBox03;

  @NonNull
  public final CheckBox checkBox04;

  @NonNull
  public final CheckBox checkBox05;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox11;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox21;

  @NonNull
  public final CheckBox checkBox29;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final CheckBox checkBox4;

  @NonNull
  public final CheckBox checkBox5;

  /**
   * The only TextView whose name differs from the numbered pattern; it keeps that id's name as it
   * stands.
   */
  @NonNull
  public final TextView contactselectCount;

  /**
   * ShadowView comes from the com.loopeer.shadow library; six are held, shadowView4 through
   * shadowView9.
   */
  @NonNull
  public final ShadowView shadowView4;

  @NonNull
  public final ShadowView shadowView5;

  @NonNull
  public final ShadowView shadowView6;

  @NonNull
  public final ShadowView shadowView7;

  @NonNull
  public final ShadowView shadowView8;

  @NonNull
  public final ShadowView shadowView9;

  @NonNull
  public final TextView textView001;

  @NonNull
  public final TextView textView002;

  @NonNull
  public final TextView textView01;

  @NonNull
  public final TextView textView02;

  @NonNull
  public final TextView textView03;

  @NonNull
  public final TextView textView04;

  @NonNull
  public final TextView textView05;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Parameters are sorted by field name as strings, so checkBox11 comes before checkBox2. A caller
   * must pass views in exactly this order, because many share a type and a swap would compile
   * without error.
   */
  protected ActivityContactsReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox01, CheckBox checkBox02, CheckBox checkBox03,
      CheckBox checkBox04, CheckBox checkBox05, CheckBox checkBox1, CheckBox checkBox11,
      CheckBox checkBox2, CheckBox checkBox21, CheckBox checkBox29, CheckBox checkBox3,
      CheckBox checkBox4, CheckBox checkBox5, TextView contactselectCount, ShadowView shadowView4,
      ShadowView shadowView5, ShadowView shadowView6, ShadowView shadowView7, ShadowView shadowView8,
      ShadowView shadowView9, TextView textView001, TextView textView002, TextView textView01,
      TextView textView02, TextView textView03, TextView textView04, TextView textView05,
      TextView textView1, TextView textView11, TextView textView2, TextView textView21,
      TextView textView22, TextView textView29, TextView textView3, TextView textView4,
      TextView textView5) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox01 = checkBox01;
    this.checkBox02 = checkBox02;
    this.checkBox03 = checkBox03;
    this.checkBox04 = checkBox04;
    this.checkBox05 = checkBox05;
    this.checkBox1 = checkBox1;
    this.checkBox11 = checkBox11;
    this.checkBox2 = checkBox2;
    this.checkBox21 = checkBox21;
    this.checkBox29 = checkBox29;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.contactselectCount = contactselectCount;
    this.shadowView4 = shadowView4;
    this.shadowView5 = shadowView5;
    this.shadowView6 = shadowView6;
    this.shadowView7 = shadowView7;
    this.shadowView8 = shadowView8;
    this.shadowView9 = shadowView9;
    this.textView001 = textView001;
    this.textView002 = textView002;
    this.textView01 = textView01;
    this.textView02 = textView02;
    this.textView03 = textView03;
    this.textView04 = textView04;
    this.textView05 = textView05;
    this.textView1 = textView1;
    this.textView11 = textView11;
    this.textView2 = textView2;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView29 = textView29;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters, and the caller adds getRoot() itself.
   */
  @NonNull
  public static ActivityContactsReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the DataBinding Library to provide the DataBindingComponent.
   *
   */
  @Deprecated
  @NonNull
  public static ActivityContactsReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dummy) {
    // The dummy object is forwarded as the DataBindingComponent, and the type argument gives the
    // result this class's type.
    return ViewDataBinding.<ActivityContactsReminderBinding>inflateInternal(inflater, R.layout.activity_contacts_reminder, root, attachToRoot, dummy);
  }

  @NonNull
  public static ActivityContactsReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a parent until the
    // caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the DataBinding Library to provide the DataBindingComponent.
   *
   */
  @Deprecated
  @NonNull
  public static ActivityContactsReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dummy) {
    return ViewDataBinding.<ActivityContactsReminderBinding>inflateInternal(inflater, R.layout.activity_contacts_reminder, null, false, dummy);
  }

  /**
   * For a view tree already inflated from activity_contacts_reminder; it uses the default
   * component.
   */
  public static ActivityContactsReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the DataBinding Library to provide the DataBindingComponent.
   *
   */
  @Deprecated
  public static ActivityContactsReminderBinding bind(@NonNull View view,
      @Nullable Object dummy) {
    // The layout id selects the binding type, and the cast relies on the library returning this
    // type for that id.
    return (ActivityContactsReminderBinding) bind(dummy, view, R.layout.activity_contacts_reminder);
  }
}
