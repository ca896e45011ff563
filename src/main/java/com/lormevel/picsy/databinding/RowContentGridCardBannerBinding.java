/*
 * Declares the card banner row's views, two TextViews, a LinearLayout, an ImageView and a
 * ConstraintLayout, as final fields. It also declares two bindable variables, a Box and an Image,
 * whose values the subclass writes into the views. The setters are abstract, so the subclass
 * decides which changes mark the binding dirty. The getters return the stored fields. The static
 * inflate and bind overloads create the binding from row_content_grid_card_banner or attach it to
 * an inflated view, with a given or the default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Box;
import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Image;

public abstract class RowContentGridCardBannerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final LinearLayout containerId;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final ConstraintLayout llCon;

  @NonNull
  public final TextView titleId;

  /**
   * Set through setBox and read back through getBox; null until a value is set.
   */
  @Bindable
  protected Box mBox;

  /**
   * Holds the item whose labels the subclass copies into the text views; null until setListdata is
   * called.
   */
  @Bindable
  protected Image mListdata;

  /**
   * The views are stored as passed in. Their order here fixes the argument order the subclass
   * constructor must use.
   */
  protected RowContentGridCardBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomTitle, LinearLayout containerId, ImageView imageCard,
      ConstraintLayout llCon, TextView titleId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTitle = bottomTitle;
    this.containerId = containerId;
    this.imageCard = imageCard;
    this.llCon = llCon;
    this.titleId = titleId;
  }

  /**
   * The parameter shares its name with its type, so Box inside an implementation refers to the
   * value, not the class.
   */
  public abstract void setBox(@Nullable Box Box);

  @Nullable
  public Box getBox() {
    return mBox;
  }

  public abstract void setListdata(@Nullable Image Listdata);

  /**
   * Returns the last value given to setListdata, or null if none was.
   */
  @Nullable
  public Image getListdata() {
    return mListdata;
  }

  @NonNull
  public static RowContentGridCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowContentGridCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the row is not added to it.
    return ViewDataBinding.<RowContentGridCardBannerBinding>inflateInternal(inflater, R.layout.row_content_grid_card_banner, root, attachToRoot, component);
  }

  @NonNull
  public static RowContentGridCardBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowContentGridCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row carries no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<RowContentGridCardBannerBinding>inflateInternal(inflater, R.layout.row_content_grid_card_banner, null, false, component);
  }

  public static RowContentGridCardBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowContentGridCardBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to bind decides the binding type, which makes this cast hold.
    return (RowContentGridCardBannerBinding)bind(component, view, R.layout.row_content_grid_card_banner);
  }
}
