/*
 * Exposes the views of the a_welcome_screen layout as typed fields on a binding object. It also
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Overloads without a component fill in DataBindingUtil's default component and pass the
 * call on to the overload that calls the library. The concrete subclass supplies the view
 * instances through the protected constructor.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.CircleIndicator;

public abstract class AWelcomeScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CircleIndicator circleHelp;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final ViewFlipper vfHelp;

  @NonNull
  public final ViewPager vpHelp;

  /**
   * Each view argument is stored as given in a final field, so the subclass must pass views
   * already found in the inflated tree. The local field count goes to ViewDataBinding unchanged.
   */
  protected AWelcomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, CircleIndicator circleHelp, RelativeLayout rlBanner, ViewFlipper vfHelp,
      ViewPager vpHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.circleHelp = circleHelp;
    this.rlBanner = rlBanner;
    this.vfHelp = vfHelp;
    this.vpHelp = vpHelp;
  }

  @NonNull
  public static AWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload, which does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated tree is not added to root, and root only supplies
    // layout parameters.
    return ViewDataBinding.<AWelcomeScreenBinding>inflateInternal(inflater, R.layout.a_welcome_screen, root, attachToRoot, component);
  }

  @NonNull
  public static AWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated tree stays detached for the
    // caller to add.
    return ViewDataBinding.<AWelcomeScreenBinding>inflateInternal(inflater, R.layout.a_welcome_screen, null, false, component);
  }

  public static AWelcomeScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AWelcomeScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup returning the binding type tied to R.layout.a_welcome_screen.
    return (AWelcomeScreenBinding)bind(component, view, R.layout.a_welcome_screen);
  }
}
