/*
 * Abstract binding for the activity_add_contact layout that exposes thirteen of its views as
 * public final fields and offers static factories to create it. The inflate overloads inflate the
 * layout through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated;
 * both routes yield a concrete subclass, which finds the views and passes them to the protected
 * constructor here. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated Object-typed overload, so
 * every creation path ends in one of two library calls.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.contactimmo.R;
import com.google.android.material.textfield.TextInputEditText;
import com.loopeer.shadow.ShadowView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityAddContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView countryCodePickerSearch;

  @NonNull
  public final TextInputEditText etCompanyName;

  @NonNull
  public final TextInputEditText etEmailAdd;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final ImageView imageViewCam;

  @NonNull
  public final ImageView imgEditPhone;

  @NonNull
  public final TextInputEditText phoneNumner;

  @NonNull
  public final LinearLayout profileData1;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ShadowView shadowView2;

  @NonNull
  public final ShadowView shadowView3;

  @NonNull
  public final TextInputEditText textViewAddress;

  /**
   * Parameters come in alphabetical field order, not layout order, so a subclass must match each
   * argument's position to its field. _localFieldCount goes to ViewDataBinding, which sizes its
   * observable-field tracking from it.
   */
  protected ActivityAddContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countryCodePickerSearch, TextInputEditText etCompanyName,
      TextInputEditText etEmailAdd, TextInputEditText etFirstName, TextInputEditText etLastName,
      ImageView imageViewCam, ImageView imgEditPhone, TextInputEditText phoneNumner,
      LinearLayout profileData1, CircleImageView profileImage, ShadowView shadowView2,
      ShadowView shadowView3, TextInputEditText textViewAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCodePickerSearch = countryCodePickerSearch;
    this.etCompanyName = etCompanyName;
    this.etEmailAdd = etEmailAdd;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.imageViewCam = imageViewCam;
    this.imgEditPhone = imgEditPhone;
    this.phoneNumner = phoneNumner;
    this.profileData1 = profileData1;
    this.profileImage = profileImage;
    this.shadowView2 = shadowView2;
    this.shadowView3 = shadowView3;
    this.textViewAddress = textViewAddress;
  }

  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the inflated tree is added to
    // root, and with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout activity_add_contact and builds its binding; the generic
    // result type is inferred from this method's return type, so no cast is needed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_* attributes on the layout's root element are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the root-aware overload with root null and attachToRoot false; the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ActivityAddContactBinding>inflateInternal(inflater, R.layout.activity_add_contact, null, false, component);
  }

  @NonNull
  public static ActivityAddContactBinding bind(@NonNull View view) {
    // For a view hierarchy that was already inflated from activity_add_contact, where only the
    // view lookups are needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityAddContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call picks the binding by layout id and returns the base ViewDataBinding type,
    // so the result is cast down.
    return (ActivityAddContactBinding)bind(component, view, R.layout.activity_add_contact);
  }
}
