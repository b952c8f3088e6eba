/*
 * Holds final, typed references to the toolbar, tab strip, view pager and two floating action
 * buttons of the activity_main layout. It also offers static factories that inflate that layout or
 * attach to a view already inflated from it. Every inflate and bind overload ends in a
 * ViewDataBinding helper given R.layout.activity_main, and the overloads without a component
 * argument only supply DataBindingUtil's default component. The fields are set once, in the
 * protected constructor, so a subclass must hand over the views in that parameter order.
 */
package com.lorvera.contactimmo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.contactimmo.R;

/**
 * Views of activity_main that carry an id.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabCluster;

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabMain;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * _localFieldCount tells the base class how many observable fields to watch. The fields are
     * final, so these views cannot be swapped later.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.floatingactionbutton.FloatingActionButton fabCluster
            , com.google.android.material.floatingactionbutton.FloatingActionButton fabMain
            , com.google.android.material.tabs.TabLayout tabs
            , androidx.appcompat.widget.Toolbar toolbar
            , androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabCluster = fabCluster;
        this.fabMain = fabMain;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must place the returned root
        // view itself.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_main layout for the cast to hold.
        return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
    }
}
