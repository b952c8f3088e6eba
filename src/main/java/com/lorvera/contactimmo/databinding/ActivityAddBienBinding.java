/*
 * Holds typed, non-null references to the views of R.layout.activity_add_bien, plus static
 * factories that inflate that layout or attach to a view that already contains it. The protected
 * constructor fills every public final field once, in parameter order, so an instance never
 * changes which views it refers to. By name and type, the views fall into repeating groups: nine
 * inputs, each with a TextInputLayout, a TextInputEditText and an ImageView; RelativeLayout
 * sections with heading ImageView and TextView pairs; and plain View instances. Inflate overloads
 * end in ViewDataBinding.inflateInternal, bind overloads in ViewDataBinding.bind, and overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.loopeer.shadow.ShadowView;

public abstract class ActivityAddBienBinding extends ViewDataBinding {
  /**
   * Nine ImageView fields start here. Eight of them match an editText field by stem, as
   * TextvendeurInfo3 matches editTextvendeur. dateInfo3 matches none; the layout map places it
   * right after editTextTrans.
   */
  @NonNull
  public final ImageView TextAddressInfo3;

  @NonNull
  public final ImageView TextAqueurInfo3;

  @NonNull
  public final ImageView TextNoOfChamberInfo3;

  @NonNull
  public final ImageView TextNotesInfo3;

  @NonNull
  public final ImageView TextSurfcHabitInfo3;

  @NonNull
  public final ImageView TextfrixFaiInfo3;

  @NonNull
  public final ImageView TextfrixfinalInfo3;

  @NonNull
  public final ImageView TextvendeurInfo3;

  @NonNull
  public final ImageView dateInfo3;

  /**
   * Nine TextInputEditText inputs, each sharing its stem with one TextInputLayout field below, as
   * editTextNotes with textInputLayoutNotes.
   */
  @NonNull
  public final TextInputEditText editTextAddress;

  @NonNull
  public final TextInputEditText editTextAqueur;

  @NonNull
  public final TextInputEditText editTextNoOfChamber;

  @NonNull
  public final TextInputEditText editTextNotes;

  @NonNull
  public final TextInputEditText editTextSurfcHabit;

  @NonNull
  public final TextInputEditText editTextTrans;

  @NonNull
  public final TextInputEditText editTextfrixFai;

  @NonNull
  public final TextInputEditText editTextfrixfinal;

  @NonNull
  public final TextInputEditText editTextvendeur;

  /**
   * A plain TextView, so it displays text but takes no input. Its layout id is goods_status, which
   * differs from the field name.
   */
  @NonNull
  public final TextView goodsStatus;

  @NonNull
  public final ImageView imageViewAddress;

  @NonNull
  public final ImageView imageViewContact;

  @NonNull
  public final ImageView imageViewGal;

  @NonNull
  public final ImageView imageViewInformations;

  @NonNull
  public final ImageView imageViewNotes;

  @NonNull
  public final ImageView imgCapture;

  /**
   * Bound from the layout id profile_data1, not from an id spelled like the field.
   */
  @NonNull
  public final LinearLayout profileData1;

  /**
   * A RecyclerView shows no items until an adapter and a LayoutManager are set on it; nothing in
   * this class sets either.
   */
  @NonNull
  public final RecyclerView rclyrGall;

  /**
   * Six RelativeLayout sections. In the layout map several come right before views with the same
   * stem, for example rltv_notes at slot 29, then imageViewNotes at 30 and textViewNotes at 31.
   */
  @NonNull
  public final RelativeLayout rltvAddress;

  @NonNull
  public final RelativeLayout rltvContact;

  @NonNull
  public final RelativeLayout rltvGallery;

  @NonNull
  public final RelativeLayout rltvImag;

  @NonNull
  public final RelativeLayout rltvInformations;

  @NonNull
  public final RelativeLayout rltvNotes;

  /**
   * Typed as com.loopeer.shadow.ShadowView, so this class cannot compile or load without that
   * library.
   */
  @NonNull
  public final ShadowView shadowView2;

  /**
   * Nine TextInputLayout fields, one per input. setError and setHint called on these show their
   * text on the layout around the edit field.
   */
  @NonNull
  public final TextInputLayout textInputLayoutAddress;

  @NonNull
  public final TextInputLayout textInputLayoutAqueur;

  @NonNull
  public final TextInputLayout textInputLayoutNoOfChamber;

  @NonNull
  public final TextInputLayout textInputLayoutNotes;

  @NonNull
  public final TextInputLayout textInputLayoutSurfcHabit;

  @NonNull
  public final TextInputLayout textInputLayoutTrans;

  @NonNull
  public final TextInputLayout textInputLayoutfrixFai;

  @NonNull
  public final TextInputLayout textInputLayoutfrixfinal;

  @NonNull
  public final TextInputLayout textInputLayoutvendeur;

  /**
   * Heading labels. Five follow a section in the layout map; rltvImag is followed by imgCapture
   * and rclyrGall instead of a label.
   */
  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewContact;

  @NonNull
  public final TextView textViewGall;

  @NonNull
  public final TextView textViewInformations;

  @NonNull
  public final TextView textViewNotes;

  /**
   * Sits at slot 2, directly after shadowView2, in the layout map.
   */
  @NonNull
  public final TextView tvTypeBien;

  /**
   * Nine plain View instances with no narrower widget type, so only generic View calls apply to
   * them. In the layout map each one follows the ImageView that ends an input group, as view22
   * follows Textvendeur_info3.
   */
  @NonNull
  public final View view22;

  @NonNull
  public final View view23;

  @NonNull
  public final View view24;

  @NonNull
  public final View view25;

  @NonNull
  public final View view26;

  @NonNull
  public final View view27;

  @NonNull
  public final View view28;

  @NonNull
  public final View view29;

  @NonNull
  public final View view30;

  /**
   * Fifty-eight views arrive by position. Many share a type: nine ImageView at the start, nine
   * TextInputEditText, nine TextInputLayout and nine View at the end. A subclass that swaps two of
   * the same type still compiles but assigns the wrong view.
   */
  protected ActivityAddBienBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView TextAddressInfo3, ImageView TextAqueurInfo3, ImageView TextNoOfChamberInfo3,
      ImageView TextNotesInfo3, ImageView TextSurfcHabitInfo3, ImageView TextfrixFaiInfo3,
      ImageView TextfrixfinalInfo3, ImageView TextvendeurInfo3, ImageView dateInfo3,
      TextInputEditText editTextAddress, TextInputEditText editTextAqueur,
      TextInputEditText editTextNoOfChamber, TextInputEditText editTextNotes,
      TextInputEditText editTextSurfcHabit, TextInputEditText editTextTrans,
      TextInputEditText editTextfrixFai, TextInputEditText editTextfrixfinal,
      TextInputEditText editTextvendeur, TextView goodsStatus, ImageView imageViewAddress,
      ImageView imageViewContact, ImageView imageViewGal, ImageView imageViewInformations,
      ImageView imageViewNotes, ImageView imgCapture, LinearLayout profileData1,
      RecyclerView rclyrGall, RelativeLayout rltvAddress, RelativeLayout rltvContact,
      RelativeLayout rltvGallery, RelativeLayout rltvImag, RelativeLayout rltvInformations,
      RelativeLayout rltvNotes, ShadowView shadowView2, TextInputLayout textInputLayoutAddress,
      TextInputLayout textInputLayoutAqueur, TextInputLayout textInputLayoutNoOfChamber,
      TextInputLayout textInputLayoutNotes, TextInputLayout textInputLayoutSurfcHabit,
      TextInputLayout textInputLayoutTrans, TextInputLayout textInputLayoutfrixFai,
      TextInputLayout textInputLayoutfrixfinal, TextInputLayout textInputLayoutvendeur,
      TextView textViewAddress, TextView textViewContact, TextView textViewGall,
      TextView textViewInformations, TextView textViewNotes, TextView tvTypeBien, View view22,
      View view23, View view24, View view25, View view26, View view27, View view28, View view29,
      View view30) {
    // _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.TextAddressInfo3 = TextAddressInfo3;
    this.TextAqueurInfo3 = TextAqueurInfo3;
    this.TextNoOfChamberInfo3 = TextNoOfChamberInfo3;
    this.TextNotesInfo3 = TextNotesInfo3;
    this.TextSurfcHabitInfo3 = TextSurfcHabitInfo3;
    this.TextfrixFaiInfo3 = TextfrixFaiInfo3;
    this.TextfrixfinalInfo3 = TextfrixfinalInfo3;
    this.TextvendeurInfo3 = TextvendeurInfo3;
    this.dateInfo3 = dateInfo3;
    this.editTextAddress = editTextAddress;
    this.editTextAqueur = editTextAqueur;
    this.editTextNoOfChamber = editTextNoOfChamber;
    this.editTextNotes = editTextNotes;
    this.editTextSurfcHabit = editTextSurfcHabit;
    this.editTextTrans = editTextTrans;
    this.editTextfrixFai = editTextfrixFai;
    this.editTextfrixfinal = editTextfrixfinal;
    this.editTextvendeur = editTextvendeur;
    this.goodsStatus = goodsStatus;
    this.imageViewAddress = imageViewAddress;
    this.imageViewContact = imageViewContact;
    this.imageViewGal = imageViewGal;
    this.imageViewInformations = imageViewInformations;
    this.imageViewNotes = imageViewNotes;
    this.imgCapture = imgCapture;
    this.profileData1 = profileData1;
    this.rclyrGall = rclyrGall;
    this.rltvAddress = rltvAddress;
    this.rltvContact = rltvContact;
    this.rltvGallery = rltvGallery;
    this.rltvImag = rltvImag;
    this.rltvInformations = rltvInformations;
    this.rltvNotes = rltvNotes;
    this.shadowView2 = shadowView2;
    this.textInputLayoutAddress = textInputLayoutAddress;
    this.textInputLayoutAqueur = textInputLayoutAqueur;
    this.textInputLayoutNoOfChamber = textInputLayoutNoOfChamber;
    this.textInputLayoutNotes = textInputLayoutNotes;
    this.textInputLayoutSurfcHabit = textInputLayoutSurfcHabit;
    this.textInputLayoutTrans = textInputLayoutTrans;
    this.textInputLayoutfrixFai = textInputLayoutfrixFai;
    this.textInputLayoutfrixfinal = textInputLayoutfrixfinal;
    this.textInputLayoutvendeur = textInputLayoutvendeur;
    this.textViewAddress = textViewAddress;
    this.textViewContact = textViewContact;
    this.textViewGall = textViewGall;
    this.textViewInformations = textViewInformations;
    this.textViewNotes = textViewNotes;
    this.tvTypeBien = tvTypeBien;
    this.view22 = view22;
    this.view23 = view23;
    this.view24 = view24;
    this.view25 = view25;
    this.view26 = view26;
    this.view27 = view27;
    this.view28 = view28;
    this.view29 = view29;
    this.view30 = view30;
  }

  @NonNull
  public static ActivityAddBienBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null it supplies layout params for the new root view; attachToRoot then
    // controls whether that view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBienBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here. component is forwarded unchanged and may be null.
    return ViewDataBinding.<ActivityAddBienBinding>inflateInternal(inflater, R.layout.activity_add_bien, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddBienBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the caller attaches binding.getRoot() itself, for example
    // through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddBienBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false matches the three-argument overload called with no parent.
    return ViewDataBinding.<ActivityAddBienBinding>inflateInternal(inflater, R.layout.activity_add_bien, null, false, component);
  }

  public static ActivityAddBienBinding bind(@NonNull View view) {
    // Reuses an existing view tree from activity_add_bien instead of inflating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddBienBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the lookup by R.layout.activity_add_bien yields a binding of this
    // class for that view.
    return (ActivityAddBienBinding)bind(component, view, R.layout.activity_add_bien);
  }
}
