/*
 * Abstract binding for the activity_user_photos layout. It exposes final, typed references to the
 * app bar, the toolbar, the tab layout, the view flipper, the view pager and the container frame.
 * The layout has no variables and no included bindings, so the constructor only assigns fields.
 * The inflate and bind overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and delegate to the overloads that take one, which pass this layout's id to ViewDataBinding.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class ActivityUserPhotosBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout containerUserPhoto;

  @NonNull
  public final TabLayout tabMyPhotos;

  @NonNull
  public final ToolBarPlus toolbar;

  @NonNull
  public final ViewFlipper vfMyPhotos;

  @NonNull
  public final ViewPager vpMyPhotos;

  /**
   * Each view comes in already cast from the subclass's bindings array. The fields are final and
   * marked NonNull, so every one of these views must exist in the layout.
   */
  protected ActivityUserPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout containerUserPhoto, TabLayout tabMyPhotos,
      ToolBarPlus toolbar, ViewFlipper vfMyPhotos, ViewPager vpMyPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.containerUserPhoto = containerUserPhoto;
    this.tabMyPhotos = tabMyPhotos;
    this.toolbar = toolbar;
    this.vfMyPhotos = vfMyPhotos;
    this.vpMyPhotos = vpMyPhotos;
  }

  @NonNull
  public static ActivityUserPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflater adds the new view to root.
    return ViewDataBinding.<ActivityUserPhotosBinding>inflateInternal(inflater, R.layout.activity_user_photos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and gets no parent layout params.
    return ViewDataBinding.<ActivityUserPhotosBinding>inflateInternal(inflater, R.layout.activity_user_photos, null, false, component);
  }

  public static ActivityUserPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_user_photos, whose layout id bind uses
    // for the lookup.
    return (ActivityUserPhotosBinding)bind(component, view, R.layout.activity_user_photos);
  }
}
