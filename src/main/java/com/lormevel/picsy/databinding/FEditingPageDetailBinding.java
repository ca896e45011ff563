/*
 * Holds non-null references to eight views of the f_editing_page_detail layout and offers static
 * factories that inflate that layout or bind to a view already inflated from it. The views include
 * two frames, a preview image, two progress bars and a YearBookImageWithRectView. All factories
 * reach ViewDataBinding.inflateInternal or bind with R.layout.f_editing_page_detail, which builds
 * the concrete subclass. That subclass fills the fields through the protected constructor.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.productList.editingFlow.view.views.YearBookImageWithRectView;

public abstract class FEditingPageDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flElementDetail;

  @NonNull
  public final FrameLayout flZoomView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final YearBookImageWithRectView ivProductPageDetail;

  @NonNull
  public final ProgressBar pbLoadingImage;

  @NonNull
  public final ProgressBar pbTextUpdating;

  @NonNull
  public final RelativeLayout rlLoadingImage;

  /**
   * Typed as LinearLayout because it is the layout's root view, slot 0 in the subclass's view
   * array.
   */
  @NonNull
  public final LinearLayout shimmerEditing;

  /**
   * Stores each view as given; unlike a layout with includes, nothing is registered here as a
   * contained binding.
   */
  protected FEditingPageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flElementDetail, FrameLayout flZoomView, ImageView ivPreview,
      YearBookImageWithRectView ivProductPageDetail, ProgressBar pbLoadingImage,
      ProgressBar pbTextUpdating, RelativeLayout rlLoadingImage, LinearLayout shimmerEditing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flElementDetail = flElementDetail;
    this.flZoomView = flZoomView;
    this.ivPreview = ivPreview;
    this.ivProductPageDetail = ivProductPageDetail;
    this.pbLoadingImage = pbLoadingImage;
    this.pbTextUpdating = pbTextUpdating;
    this.rlLoadingImage = rlLoadingImage;
    this.shimmerEditing = shimmerEditing;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true; otherwise root just lends layout
   * parameters.
   */
  @NonNull
  public static FEditingPageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FEditingPageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FEditingPageDetailBinding>inflateInternal(inflater, R.layout.f_editing_page_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the caller must attach the returned root.
   */
  @NonNull
  public static FEditingPageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FEditingPageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FEditingPageDetailBinding>inflateInternal(inflater, R.layout.f_editing_page_detail, null, false, component);
  }

  /**
   * Binds to a view already inflated from f_editing_page_detail and casts the result to this type.
   */
  public static FEditingPageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FEditingPageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FEditingPageDetailBinding)bind(component, view, R.layout.f_editing_page_detail);
  }
}
