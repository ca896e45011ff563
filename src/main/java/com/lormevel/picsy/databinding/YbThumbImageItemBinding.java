/*
 * Gives typed access to ten views of the yb_thumb_image_item layout, arranged as left and right
 * groups that each pair a RelativeLayout, a PercentRelativeLayout, an ImageView and a
 * TextViewPlus. A ViewFlipper and an outer PercentRelativeLayout complete the set. Inflation goes
 * through ViewDataBinding.inflateInternal, and wrapping an existing view goes through
 * ViewDataBinding.bind. The component-free overloads pass DataBindingUtil.getDefaultComponent() to
 * the deprecated Object-typed ones. The framework builds the concrete subclass, which supplies
 * every view to the constructor, so callers only read the final fields.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class YbThumbImageItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flLThumb;
  @NonNull
  public final RelativeLayout flRThumb;
  @NonNull
  public final ImageView ivLThumb;
  @NonNull
  public final ImageView ivRThumb;
  @NonNull
  public final PercentRelativeLayout mainPercent;
  @NonNull
  public final PercentRelativeLayout prlLThumb;
  @NonNull
  public final PercentRelativeLayout prlRThumb;
  @NonNull
  public final TextViewPlus tvLThumbPage;
  @NonNull
  public final TextViewPlus tvRThumbPage;
  @NonNull
  public final ViewFlipper vfGalleryAdapter;
  /**
   * The subclass passes 0 for _localFieldCount, so the parent sets up no field observers.
   */
  protected YbThumbImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flLThumb, RelativeLayout flRThumb, ImageView ivLThumb, ImageView ivRThumb,
      PercentRelativeLayout mainPercent, PercentRelativeLayout prlLThumb,
      PercentRelativeLayout prlRThumb, TextViewPlus tvLThumbPage, TextViewPlus tvRThumbPage,
      ViewFlipper vfGalleryAdapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLThumb = flLThumb;
    this.flRThumb = flRThumb;
    this.ivLThumb = ivLThumb;
    this.ivRThumb = ivRThumb;
    this.mainPercent = mainPercent;
    this.prlLThumb = prlLThumb;
    this.prlRThumb = prlRThumb;
    this.tvLThumbPage = tvLThumbPage;
    this.tvRThumbPage = tvRThumbPage;
    this.vfGalleryAdapter = vfGalleryAdapter;
  }

  /**
   * attachToRoot true adds the inflated view to root at once; false only borrows root's layout
   * parameters and leaves adding to the caller.
   */
  @NonNull
  public static YbThumbImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static YbThumbImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolving by layout id lets the framework pick the binding class that matches
    // yb_thumb_image_item.
    return ViewDataBinding.<YbThumbImageItemBinding>inflateInternal(inflater, R.layout.yb_thumb_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static YbThumbImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned view has no parent until the
    // caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static YbThumbImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YbThumbImageItemBinding>inflateInternal(inflater, R.layout.yb_thumb_image_item, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout, for example in a recycled item view, without
   * inflating again.
   */
  public static YbThumbImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static YbThumbImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the framework's general binding to this layout's type.
    return (YbThumbImageItemBinding)bind(component, view, R.layout.yb_thumb_image_item);
  }
}
