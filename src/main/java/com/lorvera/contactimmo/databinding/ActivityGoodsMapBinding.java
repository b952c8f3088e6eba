/*
 * Holds typed references to the views with ids in the activity_goods_map layout: an app bar with a
 * toolbar and icons, a map view, a RecyclerView, a ViewPager and several labels. A concrete
 * subclass fills the public final fields once through the protected constructor. The static
 * inflate and bind methods create or wrap the view tree through the data binding library, with its
 * default component unless one is passed. The binding only exposes the views; adapters, click
 * handling and the map's lifecycle calls stay with the calling code.
 */
package com.lorvera.contactimmo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorvera.contactimmo.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.loopeer.shadow.ShadowView;

public abstract class ActivityGoodsMapBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView canselfilter;

  @NonNull
  public final RecyclerView centerSnapRecyclerView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutFill;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewFilter;

  /**
   * A MapView does not follow its host's lifecycle by itself. The caller must forward onCreate,
   * onResume, onPause, onDestroy and related calls to it, or the map will not draw or release its
   * resources.
   */
  @NonNull
  public final MapView mapViewGoogle;

  @NonNull
  public final ImageView reddotic;

  @NonNull
  public final ShadowView shadowView2;

  @NonNull
  public final TextView textAllBiens;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view101;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores each view unchanged. Callers pass views by position in this order, and several share a
   * type, so a swapped pair still compiles but attaches fields to the wrong views.
   */
  protected ActivityGoodsMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView canselfilter, RecyclerView centerSnapRecyclerView,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayoutFill,
      ImageView imageViewBack, ImageView imageViewFilter, MapView mapViewGoogle,
      ImageView reddotic, ShadowView shadowView2, TextView textAllBiens, TextView titleName,
      Toolbar toolbar, View view101, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.canselfilter = canselfilter;
    this.centerSnapRecyclerView = centerSnapRecyclerView;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutFill = constraintLayoutFill;
    this.imageViewBack = imageViewBack;
    this.imageViewFilter = imageViewFilter;
    this.mapViewGoogle = mapViewGoogle;
    this.reddotic = reddotic;
    this.shadowView2 = shadowView2;
    this.textAllBiens = textAllBiens;
    this.titleName = titleName;
    this.toolbar = toolbar;
    this.view101 = view101;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default component. attachToRoot decides whether the new tree is added to root, or
   * whether root only supplies layout params.
   */
  @NonNull
  public static ActivityGoodsMapBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_goods_map, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGoodsMapBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsMapBinding>inflateInternal(inflater, R.layout.activity_goods_map, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller must add getRoot() to the window or
   * to a container.
   */
  @NonNull
  public static ActivityGoodsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_goods_map, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGoodsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsMapBinding>inflateInternal(inflater, R.layout.activity_goods_map, null, false, component);
  }

  /**
   * Wraps an already inflated activity_goods_map tree, and view must be that tree's root.
   */
  @NonNull
  public static ActivityGoodsMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityGoodsMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the concrete class is
    // chosen by the layout id.
    return (ActivityGoodsMapBinding)bind(component, view, R.layout.activity_goods_map);
  }
}
