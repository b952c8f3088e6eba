/*
 * Abstract binding for activity_add_quick_message that holds nine views: three ImageViews, two
 * TextViews, an EditText, a ProgressBar, a RelativeLayout and a TextInputEditText. The static
 * inflate and bind overloads supply DataBindingUtil's default component and forward to deprecated
 * Object-component overloads. Those call ViewDataBinding.inflateInternal or bind with layout
 * activity_add_quick_message, and a concrete subclass then fills the fields through the protected
 * constructor.
 */
package com.lorvera.contactimmo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.contactimmo.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityAddQuickMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final ImageView closeimage;

  @NonNull
  public final ImageView imageviewid;

  @NonNull
  public final TextView mailid;

  @NonNull
  public final EditText messageAboutid;

  @NonNull
  public final ProgressBar progressid;

  @NonNull
  public final RelativeLayout relativeLayoutPickImage;

  @NonNull
  public final TextInputEditText textViewName;

  @NonNull
  public final TextView textdescdata;

  /**
   * Arguments must follow the field order shown. The three ImageView parameters come first and
   * share a type, so their positions are only checked by order, not by the compiler.
   */
  protected ActivityAddQuickMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cameraImage, ImageView closeimage, ImageView imageviewid,
      TextView mailid, EditText messageAboutid, ProgressBar progressid,
      RelativeLayout relativeLayoutPickImage, TextInputEditText textViewName,
      TextView textdescdata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraImage = cameraImage;
    this.closeimage = closeimage;
    this.imageviewid = imageviewid;
    this.mailid = mailid;
    this.messageAboutid = messageAboutid;
    this.progressid = progressid;
    this.relativeLayoutPickImage = relativeLayoutPickImage;
    this.textViewName = textViewName;
    this.textdescdata = textdescdata;
  }

  @NonNull
  public static ActivityAddQuickMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityAddQuickMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout activity_add_quick_message and creates its binding, with the
    // result type inferred from the declaration.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_quick_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddQuickMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_* attributes on the root element are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityAddQuickMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false; the caller must attach the returned view itself.
    return ViewDataBinding.<ActivityAddQuickMessageBinding>inflateInternal(inflater, R.layout.activity_add_quick_message, null, false, component);
  }

  @NonNull
  public static ActivityAddQuickMessageBinding bind(@NonNull View view) {
    // For a view tree that was already inflated from activity_add_quick_message.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityAddQuickMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns the base binding type for the layout id, so the result is cast down.
    return (ActivityAddQuickMessageBinding)bind(component, view, R.layout.activity_add_quick_message);
  }
}
