/*
 * Declares the welcome-screen binding: public final fields for its seven views, set once by the
 * constructor, plus static entry points that either inflate the activity_welcome_screen layout or
 * attach to a view that is already inflated. Each overload without a component fills in
 * DataBindingUtil's default component and delegates to the deprecated overload that takes one.
 * Only those deprecated overloads name the layout resource.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.ButtonPlus;
import com.lormevel.picsy.view.views.CircleIndicator;

public abstract class ActivityWelcomeScreenBinding extends ViewDataBinding {
  @NonNull
  public final ButtonPlus btnLogin;

  @NonNull
  public final ButtonPlus btnSignUp;

  @NonNull
  public final CircleIndicator circleWelcomeScreen;

  @NonNull
  public final ImageView imageset;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RelativeLayout rlSplashScreen;

  @NonNull
  public final ViewPager vpWelcomeScreen;

  /**
   * Subclasses pass in views already found in the inflated tree; _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected ActivityWelcomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonPlus btnLogin, ButtonPlus btnSignUp, CircleIndicator circleWelcomeScreen,
      ImageView imageset, LinearLayout llButton, RelativeLayout rlSplashScreen,
      ViewPager vpWelcomeScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.circleWelcomeScreen = circleWelcomeScreen;
    this.imageset = imageset;
    this.llButton = llButton;
    this.rlSplashScreen = rlSplashScreen;
    this.vpWelcomeScreen = vpWelcomeScreen;
  }

  @NonNull
  public static ActivityWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none has been
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityWelcomeScreenBinding>inflateInternal(inflater, R.layout.activity_welcome_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityWelcomeScreenBinding>inflateInternal(inflater, R.layout.activity_welcome_screen, null, false, component);
  }

  public static ActivityWelcomeScreenBinding bind(@NonNull View view) {
    // Follows the same default-component rule as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityWelcomeScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build, and the cast assumes the view came
    // from activity_welcome_screen.
    return (ActivityWelcomeScreenBinding)bind(component, view, R.layout.activity_welcome_screen);
  }
}
