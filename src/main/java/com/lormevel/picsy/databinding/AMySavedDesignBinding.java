/*
 * Holds the six views of the a_my_saved_design layout as typed fields and offers the inflate and
 * bind factories that produce the concrete binding. None of the fields is an included-layout
 * binding, so the constructor just stores them and registers no contained bindings. The factory
 * overloads all go through ViewDataBinding.inflateInternal or bind with
 * R.layout.a_my_saved_design. They use DataBindingUtil.getDefaultComponent() when no component is
 * passed.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.ToolBarPlus;

public abstract class AMySavedDesignBinding extends ViewDataBinding {
  /**
   * This is an AppBarLayout view, not an included binding, so it is not registered as contained.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout llSearchView;

  @NonNull
  public final TabLayout tabMySavedDesign;

  @NonNull
  public final ToolBarPlus toolbar;

  @NonNull
  public final ViewFlipper vfMySaveDesign;

  @NonNull
  public final ViewPager vpMySavedDesign;

  protected AMySavedDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout llSearchView, TabLayout tabMySavedDesign,
      ToolBarPlus toolbar, ViewFlipper vfMySaveDesign, ViewPager vpMySavedDesign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.llSearchView = llSearchView;
    this.tabMySavedDesign = tabMySavedDesign;
    this.toolbar = toolbar;
    this.vfMySaveDesign = vfMySaveDesign;
    this.vpMySavedDesign = vpMySavedDesign;
  }

  @NonNull
  public static AMySavedDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AMySavedDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; root may be null.
    return ViewDataBinding.<AMySavedDesignBinding>inflateInternal(inflater, R.layout.a_my_saved_design, root, attachToRoot, component);
  }

  @NonNull
  public static AMySavedDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AMySavedDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached and without parent layout parameters.
    return ViewDataBinding.<AMySavedDesignBinding>inflateInternal(inflater, R.layout.a_my_saved_design, null, false, component);
  }

  public static AMySavedDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AMySavedDesignBinding bind(@NonNull View view, @Nullable Object component) {
    return (AMySavedDesignBinding)bind(component, view, R.layout.a_my_saved_design);
  }
}
