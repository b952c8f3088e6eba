/*
 * Exposes typed references to the views of R.layout.activity_account_info, plus static factories
 * that either inflate that layout or attach to a view that already holds it. The protected
 * constructor sets every public final field once from its arguments, so a subclass must pass the
 * views in parameter order. Each inflate overload ends in ViewDataBinding.inflateInternal and each
 * bind overload ends in ViewDataBinding.bind. The overloads without a component argument fill it
 * in from DataBindingUtil.getDefaultComponent().
 */
package com.lorvera.contactimmo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.contactimmo.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonFinish;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputEditText editTextCompany;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextFirstName;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CardView shadowView;

  @NonNull
  public final TextInputLayout textInputLayout01;

  @NonNull
  public final TextInputLayout textInputLayout02;

  @NonNull
  public final TextInputLayout textInputLayout03;

  @NonNull
  public final TextInputLayout textInputLayout04;

  @NonNull
  public final TextInputLayout textInputLayout05;

  @NonNull
  public final TextView textView;

  /**
   * Typed as TextInputEditText, not TextView, so this is an editable field despite its name;
   * textViewName below is the same.
   */
  @NonNull
  public final TextInputEditText textViewAccType;

  @NonNull
  public final TextInputEditText textViewName;

  @NonNull
  public final View view;

  /**
   * Five parameters are TextInputEditText and five are TextInputLayout, so swapping two of the
   * same type still compiles but binds the wrong view. _localFieldCount is handed to
   * ViewDataBinding as the number of observable fields it tracks.
   */
  protected ActivityAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonFinish, ConstraintLayout constraintLayout, TextInputEditText editTextCompany,
      TextInputEditText editTextEmail, TextInputEditText editTextFirstName,
      LinearLayout linearLayout, CardView shadowView, TextInputLayout textInputLayout01,
      TextInputLayout textInputLayout02, TextInputLayout textInputLayout03,
      TextInputLayout textInputLayout04, TextInputLayout textInputLayout05, TextView textView,
      TextInputEditText textViewAccType, TextInputEditText textViewName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFinish = buttonFinish;
    this.constraintLayout = constraintLayout;
    this.editTextCompany = editTextCompany;
    this.editTextEmail = editTextEmail;
    this.editTextFirstName = editTextFirstName;
    this.linearLayout = linearLayout;
    this.shadowView = shadowView;
    this.textInputLayout01 = textInputLayout01;
    this.textInputLayout02 = textInputLayout02;
    this.textInputLayout03 = textInputLayout03;
    this.textInputLayout04 = textInputLayout04;
    this.textInputLayout05 = textInputLayout05;
    this.textView = textView;
    this.textViewAccType = textViewAccType;
    this.textViewName = textViewName;
    this.view = view;
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout params for the inflated root view, and attachToRoot
    // decides whether that view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed through to the runtime as given and may be null.
    return ViewDataBinding.<ActivityAccountInfoBinding>inflateInternal(inflater, R.layout.activity_account_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and the caller must add it
    // itself, for example with setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountInfoBinding>inflateInternal(inflater, R.layout.activity_account_info, null, false, component);
  }

  public static ActivityAccountInfoBinding bind(@NonNull View view) {
    // Wraps a view that already contains the inflated layout instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup by R.layout.activity_account_info returning a binding of this
    // class for that view.
    return (ActivityAccountInfoBinding)bind(component, view, R.layout.activity_account_info);
  }
}
