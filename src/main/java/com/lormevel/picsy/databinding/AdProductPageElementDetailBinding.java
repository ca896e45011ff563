/*
 * Exposes the six views of the ad_product_page_element_detail layout as typed, non-null fields,
 * and provides static factories that inflate that layout or bind a view already inflated from it.
 * The inflate and bind overloads without a component argument fetch DataBindingUtil's default
 * component and pass it to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding, and a concrete subclass fills the fields through the protected constructor. The
 * class holds no bindable variables, so callers only read these view fields.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lormevel.picsy.R;

/**
 * Binding for R.layout.ad_product_page_element_detail.
 */
public abstract class AdProductPageElementDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivElement;

  @NonNull
  public final ImageView ivElementType;

  @NonNull
  public final ImageView ivElementTypeSelected;

  @NonNull
  public final ImageView ivImageElement;

  @NonNull
  public final ProgressBar pbTextUpdating;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * The subclass passes views it has already looked up from the inflated layout, in parameter
   * order. _localFieldCount is forwarded so the base class knows how many observable fields it
   * must track.
   */
  protected AdProductPageElementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivElement, ImageView ivElementType, ImageView ivElementTypeSelected, ImageView ivImageElement, ProgressBar pbTextUpdating, ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivElement = ivElement;
    this.ivElementType = ivElementType;
    this.ivElementTypeSelected = ivElementTypeSelected;
    this.ivImageElement = ivImageElement;
    this.pbTextUpdating = pbTextUpdating;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @NonNull
  public static AdProductPageElementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdProductPageElementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned binding's root
    // view is not added to it.
    return ViewDataBinding.<AdProductPageElementDetailBinding>inflateInternal(inflater, R.layout.ad_product_page_element_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AdProductPageElementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdProductPageElementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the binding's root to a
    // view hierarchy itself.
    return ViewDataBinding.<AdProductPageElementDetailBinding>inflateInternal(inflater, R.layout.ad_product_page_element_detail, null, false, component);
  }

  @NonNull
  public static AdProductPageElementDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdProductPageElementDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of view against this layout id and casts it to this type, so view must
    // be the root of an ad_product_page_element_detail layout.
    return (AdProductPageElementDetailBinding)bind(component, view, R.layout.ad_product_page_element_detail);
  }
}
