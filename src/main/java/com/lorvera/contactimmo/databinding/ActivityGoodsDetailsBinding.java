/*
 * Holds typed references to the views with ids in the activity_goods_details layout, so screen
 * code can reach the image pager, input fields, labels and card containers without looking views
 * up one by one. A concrete subclass walks the inflated tree once and passes each view to the
 * protected constructor, which stores it in a public final field that never changes afterwards.
 * The static inflate methods build a new tree from the layout resource, and the bind methods wrap
 * a tree already built from it. Both go through the data binding library, with its default
 * component unless one is passed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorvera.contactimmo.R;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.loopeer.shadow.ShadowView;

/**
 * Abstract so that the library can supply the subclass that locates the views; code using the
 * screen should depend only on this type and its fields.
 */
public abstract class ActivityGoodsDetailsBinding extends ViewDataBinding {
  /**
   * Receives the root of the inflated tree, so it is the same view that getRoot returns and the
   * one to pass to setContentView.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clNotes;

  @NonNull
  public final TextInputEditText editchambers;

  @NonNull
  public final TextInputEditText editprixFAI;

  @NonNull
  public final TextInputEditText editprixFinal;

  @NonNull
  public final TextInputEditText editsurface;

  @NonNull
  public final TextInputEditText edittransDate;

  @NonNull
  public final ImageView emptyDishImage;

  @NonNull
  public final RelativeLayout emptyRest;

  @NonNull
  public final TextView goodsName;

  /**
   * The pager shows no pages until the caller sets an adapter on it; nothing in this binding
   * attaches one.
   */
  @NonNull
  public final ViewPager imagePager;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final ImageView imageViewNotes;

  @NonNull
  public final ImageView imageViewRS;

  @NonNull
  public final ImageView imageViewStar2;

  @NonNull
  public final ImageView imageViewacquirer;

  @NonNull
  public final ImageView imageViewinfo;

  @NonNull
  public final ImageView imageViewloc;

  @NonNull
  public final ImageView imageViewnav;

  @NonNull
  public final ImageView imageViewvendr;

  @NonNull
  public final ImageView imgFavourite;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout lnyrInner;

  /**
   * The first view with an id under the root, so in the layout it encloses most of the content
   * fields below.
   */
  @NonNull
  public final ObservableScrollView psvProfile;

  @NonNull
  public final TextView resturentname2;

  @NonNull
  public final TextView resturentopenStatus;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlstatus;

  @NonNull
  public final RelativeLayout rltvName;

  @NonNull
  public final ShadowView shadowViewAddress;

  @NonNull
  public final ShadowView shadowViewContact;

  @NonNull
  public final ShadowView shadowViewNotes;

  @NonNull
  public final ShadowView shadowViewinfo;

  @NonNull
  public final TextInputLayout textInputLayout001;

  @NonNull
  public final TextInputLayout textInputLayout002;

  @NonNull
  public final TextInputLayout textInputLayout003;

  @NonNull
  public final TextInputLayout textInputLayout004;

  @NonNull
  public final TextInputLayout textInputLayout005;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewChamber;

  @NonNull
  public final TextView textViewDistance;

  @NonNull
  public final TextView textViewDot;

  @NonNull
  public final TextView textViewDot1;

  @NonNull
  public final TextView textViewNotes;

  @NonNull
  public final TextView textViewRS;

  @NonNull
  public final TextView textViewacquirer;

  @NonNull
  public final TextView textViewaddress;

  @NonNull
  public final TextView textViewinfo;

  @NonNull
  public final TextView textViewnotes;

  @NonNull
  public final TextView textViewvendor;

  /**
   * Not linked to imagePager by this binding; any link between the tab indicator and the pager has
   * to be made by the caller.
   */
  @NonNull
  public final TabLayout tlImageIndicator;

  @NonNull
  public final ConstraintLayout toolbarq;

  @NonNull
  public final TextView tvAcquirerName;

  @NonNull
  public final TextView tvAddDate;

  @NonNull
  public final TextView tvChambers;

  @NonNull
  public final TextView tvPinUpAcquirer;

  @NonNull
  public final TextView tvPinUpVendor;

  @NonNull
  public final TextView tvPrixfinal;

  @NonNull
  public final TextView tvPrixprise;

  @NonNull
  public final TextView tvSurface;

  @NonNull
  public final TextView tvTransdate;

  @NonNull
  public final TextView tvVendorName;

  /**
   * The fields view001 to view005 and view22 are typed as plain View, so only base View methods
   * are reachable on them without a cast.
   */
  @NonNull
  public final View view001;

  @NonNull
  public final View view002;

  @NonNull
  public final View view003;

  @NonNull
  public final View view004;

  @NonNull
  public final View view005;

  @NonNull
  public final View view22;

  /**
   * Stores each argument unchanged. The subclass passes views by position in exactly this
   * parameter order, and many parameters share a type, so swapping two TextView arguments still
   * compiles but attaches fields to the wrong views. _localFieldCount is the number of observable
   * slots the base class reserves for change tracking.
   */
  protected ActivityGoodsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ConstraintLayout clNotes, TextInputEditText editchambers,
      TextInputEditText editprixFAI, TextInputEditText editprixFinal, TextInputEditText editsurface,
      TextInputEditText edittransDate, ImageView emptyDishImage, RelativeLayout emptyRest,
      TextView goodsName, ViewPager imagePager, ImageView imageShare, ImageView imageViewNotes,
      ImageView imageViewRS, ImageView imageViewStar2, ImageView imageViewacquirer,
      ImageView imageViewinfo, ImageView imageViewloc, ImageView imageViewnav,
      ImageView imageViewvendr, ImageView imgFavourite, ImageView ivBack, ImageView ivCheck,
      ImageView ivMore, LinearLayout lnyrInner, ObservableScrollView psvProfile,
      TextView resturentname2, TextView resturentopenStatus, RelativeLayout rlName,
      RelativeLayout rlstatus, RelativeLayout rltvName, ShadowView shadowViewAddress,
      ShadowView shadowViewContact, ShadowView shadowViewNotes, ShadowView shadowViewinfo,
      TextInputLayout textInputLayout001, TextInputLayout textInputLayout002,
      TextInputLayout textInputLayout003, TextInputLayout textInputLayout004,
      TextInputLayout textInputLayout005, TextView textViewAddress, TextView textViewAmount,
      TextView textViewChamber, TextView textViewDistance, TextView textViewDot,
      TextView textViewDot1, TextView textViewNotes, TextView textViewRS,
      TextView textViewacquirer, TextView textViewaddress, TextView textViewinfo,
      TextView textViewnotes, TextView textViewvendor, TabLayout tlImageIndicator,
      ConstraintLayout toolbarq, TextView tvAcquirerName, TextView tvAddDate, TextView tvChambers,
      TextView tvPinUpAcquirer, TextView tvPinUpVendor, TextView tvPrixfinal, TextView tvPrixprise,
      TextView tvSurface, TextView tvTransdate, TextView tvVendorName, View view001, View view002,
      View view003, View view004, View view005, View view22) {
    // super must run first, because the base class records the component and root that getRoot and
    // the rebind scheduling rely on.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.clNotes = clNotes;
    this.editchambers = editchambers;
    this.editprixFAI = editprixFAI;
    this.editprixFinal = editprixFinal;
    this.editsurface = editsurface;
    this.edittransDate = edittransDate;
    this.emptyDishImage = emptyDishImage;
    this.emptyRest = emptyRest;
    this.goodsName = goodsName;
    this.imagePager = imagePager;
    this.imageShare = imageShare;
    this.imageViewNotes = imageViewNotes;
    this.imageViewRS = imageViewRS;
    this.imageViewStar2 = imageViewStar2;
    this.imageViewacquirer = imageViewacquirer;
    this.imageViewinfo = imageViewinfo;
    this.imageViewloc = imageViewloc;
    this.imageViewnav = imageViewnav;
    this.imageViewvendr = imageViewvendr;
    this.imgFavourite = imgFavourite;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.ivMore = ivMore;
    this.lnyrInner = lnyrInner;
    this.psvProfile = psvProfile;
    this.resturentname2 = resturentname2;
    this.resturentopenStatus = resturentopenStatus;
    this.rlName = rlName;
    this.rlstatus = rlstatus;
    this.rltvName = rltvName;
    this.shadowViewAddress = shadowViewAddress;
    this.shadowViewContact = shadowViewContact;
    this.shadowViewNotes = shadowViewNotes;
    this.shadowViewinfo = shadowViewinfo;
    this.textInputLayout001 = textInputLayout001;
    this.textInputLayout002 = textInputLayout002;
    this.textInputLayout003 = textInputLayout003;
    this.textInputLayout004 = textInputLayout004;
    this.textInputLayout005 = textInputLayout005;
    this.textViewAddress = textViewAddress;
    this.textViewAmount = textViewAmount;
    this.textViewChamber = textViewChamber;
    this.textViewDistance = textViewDistance;
    this.textViewDot = textViewDot;
    this.textViewDot1 = textViewDot1;
    this.textViewNotes = textViewNotes;
    this.textViewRS = textViewRS;
    this.textViewacquirer = textViewacquirer;
    this.textViewaddress = textViewaddress;
    this.textViewinfo = textViewinfo;
    this.textViewnotes = textViewnotes;
    this.textViewvendor = textViewvendor;
    this.tlImageIndicator = tlImageIndicator;
    this.toolbarq = toolbarq;
    this.tvAcquirerName = tvAcquirerName;
    this.tvAddDate = tvAddDate;
    this.tvChambers = tvChambers;
    this.tvPinUpAcquirer = tvPinUpAcquirer;
    this.tvPinUpVendor = tvPinUpVendor;
    this.tvPrixfinal = tvPrixfinal;
    this.tvPrixprise = tvPrixprise;
    this.tvSurface = tvSurface;
    this.tvTransdate = tvTransdate;
    this.tvVendorName = tvVendorName;
    this.view001 = view001;
    this.view002 = view002;
    this.view003 = view003;
    this.view004 = view004;
    this.view005 = view005;
    this.view22 = view22;
  }

  /**
   * Inflates the layout with the default component. With attachToRoot false, root only supplies
   * layout params for the new tree's root; with true, the tree is also added to root.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_goods_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the layout resource and then binds the new tree with the given
    // component, which may be null.
    return ViewDataBinding.<ActivityGoodsDetailsBinding>inflateInternal(inflater, R.layout.activity_goods_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes have no parent
   * to resolve against. The caller must attach getRoot() itself, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_goods_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument variant, with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<ActivityGoodsDetailsBinding>inflateInternal(inflater, R.layout.activity_goods_details, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_goods_details, such as an activity's content view.
   * The view passed must be that tree's root, since the lookup is keyed by this layout's id.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityGoodsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the library picks the
    // concrete class from the layout id.
    return (ActivityGoodsDetailsBinding)bind(component, view, R.layout.activity_goods_details);
  }
}
