/*
 * Gives typed access to the views of the content_get_in_touch layout and to its nested app bar
 * binding, with static factories that inflate or bind that layout. It also carries one bindable
 * Boolean variable, istrue, which the concrete subclass sets and getIstrue returns. The
 * constructor stores each view passed in and registers the app bar include as a contained child,
 * so the child's rebinds run with this one. The deprecated overloads take an explicit binding
 * component; the others use DataBindingUtil's default.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.utils.CustomHeightImageView;

public abstract class ContentGetInTouchBinding extends ViewDataBinding {
  /**
   * Binding of the included appbar_layout; the constructor registers it as a contained child.
   */
  @NonNull
  public final AppbarLayoutBinding appBar;

  @NonNull
  public final CardView cvYearBookDetail;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final CustomHeightImageView ivImagePicsyCover;

  @NonNull
  public final ImageView ivPicsy;

  @NonNull
  public final LinearLayout llTapToCall;

  @NonNull
  public final LinearLayout llTapToMail;

  @NonNull
  public final TextView tvContactNumber;

  @NonNull
  public final TextView tvPicsyBrand;

  @NonNull
  public final TextView tvPicsyEmail;

  @NonNull
  public final TextView tvWhereWeAre;

  /**
   * Boxed Boolean, so it has three states: null until set, then true or false.
   */
  @Bindable
  protected Boolean mIstrue;

  /**
   * The subclass passes 1 as _localFieldCount, the one observed field being appBar.
   */
  protected ContentGetInTouchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarLayoutBinding appBar, CardView cvYearBookDetail, ImageView ivCircle,
      CustomHeightImageView ivImagePicsyCover, ImageView ivPicsy, LinearLayout llTapToCall,
      LinearLayout llTapToMail, TextView tvContactNumber, TextView tvPicsyBrand,
      TextView tvPicsyEmail, TextView tvWhereWeAre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    // Ties the app bar binding to this parent, so its pending bindings execute as part of this
    // binding's pass.
    setContainedBinding(this.appBar);
    this.cvYearBookDetail = cvYearBookDetail;
    this.ivCircle = ivCircle;
    this.ivImagePicsyCover = ivImagePicsyCover;
    this.ivPicsy = ivPicsy;
    this.llTapToCall = llTapToCall;
    this.llTapToMail = llTapToMail;
    this.tvContactNumber = tvContactNumber;
    this.tvPicsyBrand = tvPicsyBrand;
    this.tvPicsyEmail = tvPicsyEmail;
    this.tvWhereWeAre = tvWhereWeAre;
  }

  /**
   * The subclass implements storage of the variable and decides whether a rebind follows.
   */
  public abstract void setIstrue(@Nullable Boolean Istrue);

  @Nullable
  public Boolean getIstrue() {
    return mIstrue;
  }

  @NonNull
  public static ContentGetInTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentGetInTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates content_get_in_touch; root supplies layout params, and attachToRoot controls
    // whether the tree is added to it.
    return ViewDataBinding.<ContentGetInTouchBinding>inflateInternal(inflater, R.layout.content_get_in_touch, root, attachToRoot, component);
  }

  @NonNull
  public static ContentGetInTouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentGetInTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned tree is standalone.
    return ViewDataBinding.<ContentGetInTouchBinding>inflateInternal(inflater, R.layout.content_get_in_touch, null, false, component);
  }

  @NonNull
  public static ContentGetInTouchBinding bind(@NonNull View view) {
    // Binds an existing root view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentGetInTouchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a content_get_in_touch root; the untyped result is cast to this class.
    return (ContentGetInTouchBinding)bind(component, view, R.layout.content_get_in_touch);
  }
}
