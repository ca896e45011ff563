/*
 * Base binding for fragment_fbanner, exposing a CircleIndicator, a ConstraintLayout, two TextViews
 * and a ViewPager, plus one bindable Box variable. getBox returns the stored mBox, and setBox is
 * implemented by the concrete binding. The static factories default the component from
 * DataBindingUtil and either inflate the layout through inflateInternal or cast the binding
 * resolved for an existing view.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Box;
import com.lormevel.picsy.view.views.CircleIndicator;

/**
 * Binding for R.layout.fragment_fbanner.
 */
public abstract class FragmentFbannerBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator circleBanner;

  @NonNull
  public final ConstraintLayout conBanner;

  @NonNull
  public final TextView tvAboutProduct;

  /**
   * The two TextViews are the ones the implementation fills from the box.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpBanner;

  @Bindable
  protected Box mBox;

  /**
   * The constructor order matches the slot order the implementation passes, slots 1 to 5.
   */
  protected FragmentFbannerBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleIndicator circleBanner, ConstraintLayout conBanner, TextView tvAboutProduct, TextView tvTitle, ViewPager vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleBanner = circleBanner;
    this.conBanner = conBanner;
    this.tvAboutProduct = tvAboutProduct;
    this.tvTitle = tvTitle;
    this.vpBanner = vpBanner;
  }

  /**
   * Implemented by the concrete binding, which marks box dirty and requests a rebind.
   */
  public abstract void setBox(@Nullable Box box);

  @Nullable
  public Box getBox() {
    // Null until setBox is called.
    return mBox;
  }

  @NonNull
  public static FragmentFbannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFbannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFbannerBinding>inflateInternal(inflater, R.layout.fragment_fbanner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFbannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFbannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The inflated view is left detached because the parent is null and attachToRoot is false.
    return ViewDataBinding.<FragmentFbannerBinding>inflateInternal(inflater, R.layout.fragment_fbanner, null, false, component);
  }

  @NonNull
  public static FragmentFbannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFbannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_fbanner.
    return (FragmentFbannerBinding)bind(component, view, R.layout.fragment_fbanner);
  }
}
