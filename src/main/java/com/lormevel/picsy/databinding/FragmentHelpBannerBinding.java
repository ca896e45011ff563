/*
 * Declares the typed handles for the fragment_help_banner layout: three views and one bindable Box
 * variable, plus inflate and bind entry points keyed to that layout id. The subclass passes the
 * views to the constructor and implements setBox, which writes mBox for getBox to return.
 * Overloads without a component use DataBindingUtil's default component, and those taking one are
 * deprecated.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Box;

/**
 * Binding for R.layout.fragment_help_banner.
 */
public abstract class FragmentHelpBannerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBanners;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewFlipper vfFBanner;

  /**
   * Holds the box variable; the subclass's setBox assigns it, and binding reads it to fill
   * tvTitle.
   */
  @Bindable
  protected Box mBox;

  protected FragmentHelpBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvBanners, TextView tvTitle, ViewFlipper vfFBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBanners = rvBanners;
    this.tvTitle = tvTitle;
    this.vfFBanner = vfFBanner;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted.
   */
  public abstract void setBox(@Nullable Box box);

  @Nullable
  public Box getBox() {
    // Returns the value last passed to setBox, or null before the first call.
    return mBox;
  }

  @NonNull
  public static FragmentHelpBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_help_banner and returns the concrete binding for
    // that layout.
    return ViewDataBinding.<FragmentHelpBannerBinding>inflateInternal(inflater, R.layout.fragment_help_banner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentHelpBannerBinding>inflateInternal(inflater, R.layout.fragment_help_banner, null, false, component);
  }

  @NonNull
  public static FragmentHelpBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view.
    return (FragmentHelpBannerBinding)bind(component, view, R.layout.fragment_help_banner);
  }
}
