/*
 * Holds typed references to the views of the activity_contact_details layout and offers static
 * factories that either inflate that layout or attach to an already inflated view tree. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_contact_details,
 * and every bind overload ends in ViewDataBinding.bind with the same layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). Once constructed, the
 * object is a fixed set of public final view fields that callers read directly. The object shares
 * its root view and binding component with the ViewDataBinding base class.
 */
package com.lorvera.contactimmo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.contactimmo.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, so callers never construct it; they obtain an instance from inflate or bind, which
 * return whatever ViewDataBinding produces for this layout. The unchecked suppression covers the
 * whole class, including the generic inflateInternal calls and the cast in bind.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityContactDetailsBinding extends ViewDataBinding {

  /**
   * Fields follow alphabetical order of their names, and the constructor takes its parameters in
   * that same order. A new view field therefore needs a matching parameter in the same position
   * and a matching assignment. Otherwise the positional arguments shift onto the wrong fields, or
   * fail to compile when the types differ.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView budgetprise;

  /**
   * FlexboxLayout comes from the Google flexbox library, a ViewGroup that wraps its children onto
   * new lines. Children added here at runtime flow across rows rather than a single line.
   */
  @NonNull
  public final FlexboxLayout chipsInput;

  @NonNull
  public final ConstraintLayout clResearch;

  @NonNull
  public final ConstraintLayout conjlayout;

  @NonNull
  public final ConstraintLayout constraintLayout001;

  @NonNull
  public final ConstraintLayout constraintLayout002;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView dateConj;

  @NonNull
  public final ImageView dateConjfeat;

  @NonNull
  public final ImageView dateDeja;

  @NonNull
  public final ImageView dateEst;

  @NonNull
  public final ImageView dateInfo1;

  @NonNull
  public final ImageView dateInfo2;

  @NonNull
  public final ImageView dateInfo3;

  @NonNull
  public final ImageView dateInfofest;

  @NonNull
  public final TextView dollorIestimation;

  /**
   * A plain EditText, while most editors below are TextInputEditText. TextInputEditText extends
   * EditText, so helper code written against EditText can accept either kind.
   */
  @NonNull
  public final EditText editText2;

  /**
   * getText() on these editors returns an Editable. Callers that need a String must call
   * toString() on it and handle empty input themselves, since nothing in this class validates
   * content.
   */
  @NonNull
  public final TextInputEditText editText3;

  @NonNull
  public final TextInputEditText editText5;

  @NonNull
  public final TextInputEditText editTextEstAmount;

  @NonNull
  public final TextInputEditText editTextEstCity;

  @NonNull
  public final TextInputEditText editTextInfCity;

  @NonNull
  public final TextInputEditText editTextInfCon1;

  @NonNull
  public final TextInputEditText editTextInfOwn;

  @NonNull
  public final TextInputEditText editTextInfParty;

  @NonNull
  public final TextInputEditText editTextInfTra;

  @NonNull
  public final EditText editTextNote;

  @NonNull
  public final TextInputEditText editTextRsHoType;

  @NonNull
  public final TextInputEditText editTextRsHoType2;

  @NonNull
  public final TextInputEditText editTextRsMaxBud;

  @NonNull
  public final TextInputEditText editTextRsRoomMin;

  @NonNull
  public final TextInputEditText editTextRsRoomMin2;

  /**
   * FloatingActionButton from the Material library. Click handling and show or hide calls must be
   * set by the code that owns this binding.
   */
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final ImageView imageView003;

  @NonNull
  public final TextView imageView003Text;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageViewCall;

  @NonNull
  public final ImageView imageViewEditStaut;

  @NonNull
  public final ImageView imageViewEmail;

  @NonNull
  public final ImageView imageViewEst;

  @NonNull
  public final ImageView imageViewINF;

  @NonNull
  public final ImageView imageViewMap;

  @NonNull
  public final ImageView imageViewMessage;

  @NonNull
  public final ImageView imageViewQR;

  @NonNull
  public final ImageView imageViewRS;

  @NonNull
  public final ImageView imageViewSP;

  @NonNull
  public final ImageView imageuser;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgFavourite;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Declared as ConstraintLayout despite its name, so any child added in code needs
   * ConstraintLayout.LayoutParams, not LinearLayout ones. The field type, not the name, decides
   * which methods are available.
   */
  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout32;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * Typed only as View, so callers get the View API (click listeners, visibility) without a cast.
   * The same holds for linearLayoutEmail, linearLayoutMap and linearLayoutSms.
   */
  @NonNull
  public final View linearLayoutCall;

  @NonNull
  public final View linearLayoutEmail;

  @NonNull
  public final View linearLayoutMap;

  /**
   * This one, unlike the four View-typed neighbours, is a LinearLayout, so its orientation and
   * LinearLayout-specific calls are reachable directly.
   */
  @NonNull
  public final LinearLayout linearLayoutRs;

  @NonNull
  public final View linearLayoutSms;

  @NonNull
  public final LinearLayout lnyrManual;

  @NonNull
  public final LinearLayout lnyrOr;

  /**
   * A RecyclerView shows nothing until the caller sets both a layout manager and an adapter. The
   * binding sets neither, so that setup belongs to whoever inflates this layout.
   */
  @NonNull
  public final RecyclerView recyclerViewPhotos;

  /**
   * Same rule as recyclerViewPhotos: an adapter and layout manager must be attached before any
   * rows appear.
   */
  @NonNull
  public final RecyclerView reminderlist;

  @NonNull
  public final RelativeLayout rltvAdd;

  @NonNull
  public final RelativeLayout rltvSpouse;

  @NonNull
  public final RelativeLayout rltvaddFromList;

  /**
   * Another RecyclerView needing its own adapter and layout manager. Sharing one adapter instance
   * across two RecyclerViews is not supported by the RecyclerView library.
   */
  @NonNull
  public final RecyclerView rvCity;

  /**
   * NestedScrollView cooperates with nested scrolling parents such as the AppBarLayout and
   * CollapsingToolbarLayout fields here. Calls like smoothScrollTo on it move the whole content.
   */
  @NonNull
  public final NestedScrollView scrollId;

  /**
   * CardView fields are containers with elevation and rounded corners. Toggling their visibility
   * hides or shows everything inside them as one block.
   */
  @NonNull
  public final CardView shadowViewConjoint;

  @NonNull
  public final CardView shadowViewEstimation;

  @NonNull
  public final CardView shadowViewInformation;

  @NonNull
  public final CardView shadowViewNotes;

  @NonNull
  public final CardView shadowViewPhotos;

  @NonNull
  public final CardView shadowViewQuickResponse;

  @NonNull
  public final CardView shadowViewResearch;

  @NonNull
  public final CardView shadowViewStatus;

  @NonNull
  public final TextView textDisplay;

  @NonNull
  public final TextView textEmptyList;

  /**
   * The TextInputLayout fields are numbered by id only, with extra entries such as
   * textInputLayout0041 and textInputLayout0061 between neighbours. The numbers say nothing about
   * screen order, so look them up by name.
   */
  @NonNull
  public final TextInputLayout textInputLayout001;

  @NonNull
  public final TextInputLayout textInputLayout002;

  @NonNull
  public final TextInputLayout textInputLayout003;

  @NonNull
  public final TextInputLayout textInputLayout004;

  @NonNull
  public final TextInputLayout textInputLayout0041;

  @NonNull
  public final TextInputLayout textInputLayout005;

  @NonNull
  public final TextInputLayout textInputLayout006;

  @NonNull
  public final TextInputLayout textInputLayout0061;

  @NonNull
  public final TextInputLayout textInputLayout007;

  @NonNull
  public final TextInputLayout textInputLayout008;

  @NonNull
  public final TextInputLayout textInputLayout009;

  @NonNull
  public final TextInputLayout textInputLayout010;

  @NonNull
  public final TextInputLayout textInputLayout011;

  @NonNull
  public final TextInputLayout textInputLayout012;

  @NonNull
  public final TextInputLayout textInputLayout013;

  @NonNull
  public final TextInputLayout textInputLayout014;

  @NonNull
  public final TextInputLayout textInputLayout015;

  @NonNull
  public final TextInputLayout textInputLayout016;

  @NonNull
  public final TextInputLayout textInputLayout017;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Despite the textView prefix, this is a TextInputEditText, so it is editable unless the layout
   * or caller disables it. The same applies to textViewEstDate, textViewInfDate and textViewName.
   */
  @NonNull
  public final TextInputEditText textViewCnDate;

  @NonNull
  public final TextView textViewDetail1;

  @NonNull
  public final TextView textViewDetail2;

  @NonNull
  public final TextView textViewEst;

  @NonNull
  public final TextInputEditText textViewEstDate;

  @NonNull
  public final TextView textViewINF;

  @NonNull
  public final TextInputEditText textViewInfDate;

  @NonNull
  public final TextInputEditText textViewName;

  @NonNull
  public final TextView textViewQR;

  @NonNull
  public final TextView textViewRS;

  @NonNull
  public final TextView textViewRsAdd;

  @NonNull
  public final TextView textViewSP;

  @NonNull
  public final TextView textaddFromList;

  /**
   * This is the androidx.appcompat Toolbar, the type AppCompatActivity.setSupportActionBar
   * accepts. Passing it there is what makes it act as the activity's action bar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * CollapsingToolbarLayout from the Material library. Its title and collapse behaviour depend on
   * being placed inside the AppBarLayout referenced by appBarLayout.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * The view, view01 and later View-typed fields expose only the View API. Changing their size,
   * colour or visibility needs no cast, but anything type-specific does.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  @NonNull
  public final View view03;

  @NonNull
  public final View view04;

  @NonNull
  public final View view05;

  @NonNull
  public final View view06;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view111;

  @NonNull
  public final View view21;

  @NonNull
  public final View view22;

  @NonNull
  public final View view223;

  @NonNull
  public final View view23;

  @NonNull
  public final View view24;

  @NonNull
  public final View view245;

  @NonNull
  public final View view31;

  @NonNull
  public final View view32;

  @NonNull
  public final View view33;

  @NonNull
  public final View view9;

  /**
   * Eight ImageView fields named viewstatus1 to viewstatus8. Code that treats them as a group must
   * list each field explicitly, because the binding offers no array or list of them.
   */
  @NonNull
  public final ImageView viewstatus1;

  @NonNull
  public final ImageView viewstatus2;

  @NonNull
  public final ImageView viewstatus3;

  @NonNull
  public final ImageView viewstatus4;

  @NonNull
  public final ImageView viewstatus5;

  @NonNull
  public final ImageView viewstatus6;

  @NonNull
  public final ImageView viewstatus7;

  @NonNull
  public final ImageView viewstatus8;

  /**
   * Protected and only reachable from a subclass, since the class is abstract. Callers must supply
   * every view already resolved from the inflated tree, in the same order as the fields.
   * _localFieldCount is handed straight to ViewDataBinding and not used elsewhere in this class.
   */
  protected ActivityContactDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView budgetprise, FlexboxLayout chipsInput,
      ConstraintLayout clResearch, ConstraintLayout conjlayout, ConstraintLayout constraintLayout001,
      ConstraintLayout constraintLayout002, ConstraintLayout constraintLayout4, ImageView dateConj,
      ImageView dateConjfeat, ImageView dateDeja, ImageView dateEst, ImageView dateInfo1,
      ImageView dateInfo2, ImageView dateInfo3, ImageView dateInfofest, TextView dollorIestimation,
      EditText editText2, TextInputEditText editText3, TextInputEditText editText5,
      TextInputEditText editTextEstAmount, TextInputEditText editTextEstCity,
      TextInputEditText editTextInfCity, TextInputEditText editTextInfCon1,
      TextInputEditText editTextInfOwn, TextInputEditText editTextInfParty,
      TextInputEditText editTextInfTra, EditText editTextNote, TextInputEditText editTextRsHoType,
      TextInputEditText editTextRsHoType2, TextInputEditText editTextRsMaxBud,
      TextInputEditText editTextRsRoomMin, TextInputEditText editTextRsRoomMin2,
      FloatingActionButton fab, ImageView imageShare, ImageView imageView003, TextView imageView003Text,
      ImageView imageView10, ImageView imageView9, ImageView imageViewCall, ImageView imageViewEditStaut,
      ImageView imageViewEmail, ImageView imageViewEst, ImageView imageViewINF, ImageView imageViewMap,
      ImageView imageViewMessage, ImageView imageViewQR, ImageView imageViewRS, ImageView imageViewSP,
      ImageView imageuser, ImageView imgEdit, ImageView imgFavourite, ImageView imgMinus,
      ImageView imgShare, LinearLayout linearLayout, LinearLayout linearLayout2,
      ConstraintLayout linearLayout3, LinearLayout linearLayout32, LinearLayout linearLayout4,
      LinearLayout linearLayout5, View linearLayoutCall, View linearLayoutEmail, View linearLayoutMap,
      LinearLayout linearLayoutRs, View linearLayoutSms, LinearLayout lnyrManual, LinearLayout lnyrOr,
      RecyclerView recyclerViewPhotos, RecyclerView reminderlist, RelativeLayout rltvAdd,
      RelativeLayout rltvSpouse, RelativeLayout rltvaddFromList, RecyclerView rvCity,
      NestedScrollView scrollId, CardView shadowViewConjoint, CardView shadowViewEstimation,
      CardView shadowViewInformation, CardView shadowViewNotes, CardView shadowViewPhotos,
      CardView shadowViewQuickResponse, CardView shadowViewResearch, CardView shadowViewStatus,
      TextView textDisplay, TextView textEmptyList, TextInputLayout textInputLayout001,
      TextInputLayout textInputLayout002, TextInputLayout textInputLayout003,
      TextInputLayout textInputLayout004, TextInputLayout textInputLayout0041,
      TextInputLayout textInputLayout005, TextInputLayout textInputLayout006,
      TextInputLayout textInputLayout0061, TextInputLayout textInputLayout007,
      TextInputLayout textInputLayout008, TextInputLayout textInputLayout009,
      TextInputLayout textInputLayout010, TextInputLayout textInputLayout011,
      TextInputLayout textInputLayout012, TextInputLayout textInputLayout013,
      TextInputLayout textInputLayout014, TextInputLayout textInputLayout015,
      TextInputLayout textInputLayout016, TextInputLayout textInputLayout017, TextView textUserName,
      TextView textView27, TextView textView29, TextView textView30, TextView textView31,
      TextView textView4, TextView textView7, TextView textView8, TextView textView9,
      TextInputEditText textViewCnDate, TextView textViewDetail1, TextView textViewDetail2,
      TextView textViewEst, TextInputEditText textViewEstDate, TextView textViewINF,
      TextInputEditText textViewInfDate, TextInputEditText textViewName, TextView textViewQR,
      TextView textViewRS, TextView textViewRsAdd, TextView textViewSP, TextView textaddFromList,
      Toolbar toolbar, CollapsingToolbarLayout toolbarLayout, View view, View view01, View view02,
      View view03, View view04, View view05, View view06, View view10, View view11, View view111,
      View view21, View view22, View view223, View view23, View view24, View view245, View view31,
      View view32, View view33, View view9, ImageView viewstatus1, ImageView viewstatus2,
      ImageView viewstatus3, ImageView viewstatus4, ImageView viewstatus5, ImageView viewstatus6,
      ImageView viewstatus7, ImageView viewstatus8) {
    // The super call has to come first in Java. It records the binding component and root view,
    // which the base class uses when it later returns the root or rebinds.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once here. @NonNull is only an annotation and does not
    // reject a null argument at runtime, so a null passed in stays null in the field.
    this.appBarLayout = appBarLayout;
    this.budgetprise = budgetprise;
    this.chipsInput = chipsInput;
    this.clResearch = clResearch;
    this.conjlayout = conjlayout;
    this.constraintLayout001 = constraintLayout001;
    this.constraintLayout002 = constraintLayout002;
    this.constraintLayout4 = constraintLayout4;
    this.dateConj = dateConj;
    this.dateConjfeat = dateConjfeat;
    this.dateDeja = dateDeja;
    this.dateEst = dateEst;
    this.dateInfo1 = dateInfo1;
    this.dateInfo2 = dateInfo2;
    this.dateInfo3 = dateInfo3;
    this.dateInfofest = dateInfofest;
    this.dollorIestimation = dollorIestimation;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText5 = editText5;
    this.editTextEstAmount = editTextEstAmount;
    this.editTextEstCity = editTextEstCity;
    this.editTextInfCity = editTextInfCity;
    this.editTextInfCon1 = editTextInfCon1;
    this.editTextInfOwn = editTextInfOwn;
    this.editTextInfParty = editTextInfParty;
    this.editTextInfTra = editTextInfTra;
    this.editTextNote = editTextNote;
    this.editTextRsHoType = editTextRsHoType;
    this.editTextRsHoType2 = editTextRsHoType2;
    this.editTextRsMaxBud = editTextRsMaxBud;
    this.editTextRsRoomMin = editTextRsRoomMin;
    this.editTextRsRoomMin2 = editTextRsRoomMin2;
    this.fab = fab;
    this.imageShare = imageShare;
    this.imageView003 = imageView003;
    this.imageView003Text = imageView003Text;
    this.imageView10 = imageView10;
    this.imageView9 = imageView9;
    this.imageViewCall = imageViewCall;
    this.imageViewEditStaut = imageViewEditStaut;
    this.imageViewEmail = imageViewEmail;
    this.imageViewEst = imageViewEst;
    this.imageViewINF = imageViewINF;
    this.imageViewMap = imageViewMap;
    this.imageViewMessage = imageViewMessage;
    this.imageViewQR = imageViewQR;
    this.imageViewRS = imageViewRS;
    this.imageViewSP = imageViewSP;
    this.imageuser = imageuser;
    this.imgEdit = imgEdit;
    this.imgFavourite = imgFavourite;
    this.imgMinus = imgMinus;
    this.imgShare = imgShare;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout32 = linearLayout32;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayoutCall = linearLayoutCall;
    this.linearLayoutEmail = linearLayoutEmail;
    this.linearLayoutMap = linearLayoutMap;
    this.linearLayoutRs = linearLayoutRs;
    this.linearLayoutSms = linearLayoutSms;
    this.lnyrManual = lnyrManual;
    this.lnyrOr = lnyrOr;
    this.recyclerViewPhotos = recyclerViewPhotos;
    this.reminderlist = reminderlist;
    this.rltvAdd = rltvAdd;
    this.rltvSpouse = rltvSpouse;
    this.rltvaddFromList = rltvaddFromList;
    this.rvCity = rvCity;
    this.scrollId = scrollId;
    this.shadowViewConjoint = shadowViewConjoint;
    this.shadowViewEstimation = shadowViewEstimation;
    this.shadowViewInformation = shadowViewInformation;
    this.shadowViewNotes = shadowViewNotes;
    this.shadowViewPhotos = shadowViewPhotos;
    this.shadowViewQuickResponse = shadowViewQuickResponse;
    this.shadowViewResearch = shadowViewResearch;
    this.shadowViewStatus = shadowViewStatus;
    this.textDisplay = textDisplay;
    this.textEmptyList = textEmptyList;
    this.textInputLayout001 = textInputLayout001;
    this.textInputLayout002 = textInputLayout002;
    this.textInputLayout003 = textInputLayout003;
    this.textInputLayout004 = textInputLayout004;
    this.textInputLayout0041 = textInputLayout0041;
    this.textInputLayout005 = textInputLayout005;
    this.textInputLayout006 = textInputLayout006;
    this.textInputLayout0061 = textInputLayout0061;
    this.textInputLayout007 = textInputLayout007;
    this.textInputLayout008 = textInputLayout008;
    this.textInputLayout009 = textInputLayout009;
    this.textInputLayout010 = textInputLayout010;
    this.textInputLayout011 = textInputLayout011;
    this.textInputLayout012 = textInputLayout012;
    this.textInputLayout013 = textInputLayout013;
    this.textInputLayout014 = textInputLayout014;
    this.textInputLayout015 = textInputLayout015;
    this.textInputLayout016 = textInputLayout016;
    this.textInputLayout017 = textInputLayout017;
    this.textUserName = textUserName;
    this.textView27 = textView27;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textViewCnDate = textViewCnDate;
    this.textViewDetail1 = textViewDetail1;
    this.textViewDetail2 = textViewDetail2;
    this.textViewEst = textViewEst;
    this.textViewEstDate = textViewEstDate;
    this.textViewINF = textViewINF;
    this.textViewInfDate = textViewInfDate;
    this.textViewName = textViewName;
    this.textViewQR = textViewQR;
    this.textViewRS = textViewRS;
    this.textViewRsAdd = textViewRsAdd;
    this.textViewSP = textViewSP;
    this.textaddFromList = textaddFromList;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.view = view;
    this.view01 = view01;
    this.view02 = view02;
    this.view03 = view03;
    this.view04 = view04;
    this.view05 = view05;
    this.view06 = view06;
    this.view10 = view10;
    this.view11 = view11;
    this.view111 = view111;
    this.view21 = view21;
    this.view22 = view22;
    this.view223 = view223;
    this.view23 = view23;
    this.view24 = view24;
    this.view245 = view245;
    this.view31 = view31;
    this.view32 = view32;
    this.view33 = view33;
    this.view9 = view9;
    this.viewstatus1 = viewstatus1;
    this.viewstatus2 = viewstatus2;
    this.viewstatus3 = viewstatus3;
    this.viewstatus4 = viewstatus4;
    this.viewstatus5 = viewstatus5;
    this.viewstatus6 = viewstatus6;
    this.viewstatus7 = viewstatus7;
    this.viewstatus8 = viewstatus8;
  }

  /**
   * Entry point for inflating with a parent. With attachToRoot false and a non-null root,
   * LayoutInflater uses root only to build layout params and does not add the new view to it. With
   * root null, the layout's own root parameters are not applied.
   */
  @NonNull
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Always supplies the default binding component, so callers of this overload never choose one.
    // The work is done by the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives the fixed layout id R.layout.activity_contact_details. Every
    // binding from this overload, and from the overloads that delegate to it, wraps that one
    // layout.
    return ViewDataBinding.<ActivityContactDetailsBinding>inflateInternal(inflater, R.layout.activity_contact_details, root, attachToRoot, component);
  }

  /**
   * Variant with no parent. The inflated root gets no layout params from a parent, so the caller
   * must add it to a container or set it as content.
   */
  @NonNull
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Like the three-argument form, this fills in the default component and defers to the
    // two-argument overload that follows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated counterpart that accepts an explicit component. It is the single place where the
   * parentless path reaches inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attachToRoot. Inflation therefore produces a detached
    // tree whose root has no parent-derived layout params.
    return ViewDataBinding.<ActivityContactDetailsBinding>inflateInternal(inflater, R.layout.activity_contact_details, null, false, component);
  }

  /**
   * For a view tree that already exists, such as one inflated elsewhere from the same layout. The
   * view passed in should be the root of activity_contact_details so the base class can locate the
   * child views by id.
   */
  public static ActivityContactDetailsBinding bind(@NonNull View view) {
    // The default component is again filled in here, so this overload and the three-argument
    // inflate share the same component source.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component, which may be null. It forwards to the
   * protected static bind inherited from ViewDataBinding.
   */
  @Deprecated
  public static ActivityContactDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, and this cast narrows it. A null result
    // passes through the cast as null, while an object of a different binding type would throw
    // ClassCastException here.
    return (ActivityContactDetailsBinding)bind(component, view, R.layout.activity_contact_details);
  }
}
