/*
 * Gives typed access to the views of the fragment_image_with_indicator layout and holds one
 * nullable Box variable. Callers get an instance from an inflate overload, which inflates the
 * layout, or from bind, which wraps a view already inflated from it. Every overload ends in the
 * library's inflateInternal or bind, with the layout id and a binding component. The subclass
 * supplies setBox, and getBox reads the shared mBox field.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * Binding for R.layout.fragment_image_with_indicator.
 */
public abstract class FragmentImageWithIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator circleBanner;

  @NonNull
  public final ConstraintLayout conBanner;

  @NonNull
  public final ViewPager vpBanner;

  /**
   * Holds the last Box passed to the subclass's setBox. getBox returns it, or null before any set.
   */
  @Bindable
  protected Box mBox;

  /**
   * The three views arrive already resolved and cast by the subclass, which reads them out of its
   * bindings array; _localFieldCount is passed on to the base class unchanged.
   */
  protected FragmentImageWithIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleIndicator circleBanner, ConstraintLayout conBanner, ViewPager vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleBanner = circleBanner;
    this.conBanner = conBanner;
    this.vpBanner = vpBanner;
  }

  public abstract void setBox(@Nullable Box box);

  @Nullable
  public Box getBox() {
    return mBox;
  }

  @NonNull
  public static FragmentImageWithIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null. When attachToRoot is
    // true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageWithIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageWithIndicatorBinding>inflateInternal(inflater, R.layout.fragment_image_with_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageWithIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageWithIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the layout is inflated without parent layout
    // params and is not attached anywhere.
    return ViewDataBinding.<FragmentImageWithIndicatorBinding>inflateInternal(inflater, R.layout.fragment_image_with_indicator, null, false, component);
  }

  @NonNull
  public static FragmentImageWithIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageWithIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of this layout; the layout id tells the base class
    // which binding to build.
    return (FragmentImageWithIndicatorBinding)bind(component, view, R.layout.fragment_image_with_indicator);
  }
}
