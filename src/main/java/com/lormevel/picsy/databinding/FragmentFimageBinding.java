/*
 * Exposes five views of the fragment_fimage layout: the ConstraintLayout conBanner, the background
 * ImageView imagebg, the ViewPager vpBanner, the LinearLayout llData and the CircleIndicator
 * circleBanner. It builds the binding through static inflate and bind factories. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_fimage, and each bind
 * overload ends in ViewDataBinding.bind with that id. Component-less overloads supply
 * DataBindingUtil.getDefaultComponent(). The layout has no include, so no contained binding is set
 * up here.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.CircleIndicator;

public abstract class FragmentFimageBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator circleBanner;

  @NonNull
  public final ConstraintLayout conBanner;

  @NonNull
  public final ImageView imagebg;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final ViewPager vpBanner;

  /**
   * The constructor takes the views in alphabetical field order, not in the slot order used by the
   * Impl, where conBanner is slot 0 and circleBanner is slot 4.
   */
  protected FragmentFimageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator circleBanner, ConstraintLayout conBanner, ImageView imagebg,
      LinearLayout llData, ViewPager vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleBanner = circleBanner;
    this.conBanner = conBanner;
    this.imagebg = imagebg;
    this.llData = llData;
    this.vpBanner = vpBanner;
  }

  @NonNull
  public static FragmentFimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves the view outside root; root only contributes layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFimageBinding>inflateInternal(inflater, R.layout.fragment_fimage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is unattached.
    return ViewDataBinding.<FragmentFimageBinding>inflateInternal(inflater, R.layout.fragment_fimage, null, false, component);
  }

  public static FragmentFimageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFimageBinding bind(@NonNull View view, @Nullable Object component) {
    // The id picks the binding to create, and the cast expects a view inflated from
    // fragment_fimage.
    return (FragmentFimageBinding)bind(component, view, R.layout.fragment_fimage);
  }
}
