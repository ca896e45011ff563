/*
 * Exposes the views of the white-bottom-border layout, including a ViewPager and a
 * CircleIndicator, and holds one bindable Box variable for the layout's expressions. getBox reads
 * the protected mBox, while setBox is left abstract for the concrete binding to implement.
 * Instances come from the static inflate and bind methods. Calls without a component forward
 * DataBindingUtil's default component to the overloads that load
 * R.layout.fragment_white_bottomborder.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public abstract class FragmentWhiteBottomborderBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator circleBanner;

  @NonNull
  public final LinearLayout contId;

  @NonNull
  public final ConstraintLayout llMainImage;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final TextView titleLeft;

  @NonNull
  public final TextView titleLeft1;

  @NonNull
  public final ViewPager vpCardBanner;

  @Bindable
  protected Box mBox;

  /**
   * Each view argument is stored in its field of the same name; mBox is not set here.
   */
  protected FragmentWhiteBottomborderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleIndicator circleBanner, LinearLayout contId,
      ConstraintLayout llMainImage, TextView textRight, TextView titleLeft, TextView titleLeft1,
      ViewPager vpCardBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleBanner = circleBanner;
    this.contId = contId;
    this.llMainImage = llMainImage;
    this.textRight = textRight;
    this.titleLeft = titleLeft;
    this.titleLeft1 = titleLeft1;
    this.vpCardBanner = vpCardBanner;
  }

  /**
   * Abstract, so each concrete binding decides how the new Box is stored and applied; the base
   * class only offers the getter.
   */
  public abstract void setBox(@Nullable Box box);

  @Nullable
  public Box getBox() {
    return mBox;
  }

  @NonNull
  public static FragmentWhiteBottomborderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWhiteBottomborderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true with a non-null root adds the inflated tree to root at once.
    return ViewDataBinding.<FragmentWhiteBottomborderBinding>inflateInternal(inflater, R.layout.fragment_white_bottomborder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWhiteBottomborderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWhiteBottomborderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWhiteBottomborderBinding>inflateInternal(inflater, R.layout.fragment_white_bottomborder, null, false, component);
  }

  public static FragmentWhiteBottomborderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWhiteBottomborderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class the inherited bind builds, and the cast expects this
    // type.
    return (FragmentWhiteBottomborderBinding)bind(component, view, R.layout.fragment_white_bottomborder);
  }
}
