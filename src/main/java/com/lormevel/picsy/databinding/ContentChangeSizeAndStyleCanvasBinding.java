/*
 * Declares the typed view holders of the canvas variant of the size-and-style layout, plus the
 * static entry points that create them. inflate inflates content_change_size_and_style_canvas and
 * returns the matching binding, while bind wraps a view of that layout that is already inflated.
 * The overloads without a component fetch DataBindingUtil's default component and pass it to the
 * deprecated overloads that take one explicitly. Every field is final and is set once by the
 * protected constructor, which a concrete subclass calls with the views it has looked up.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.canvas.customViews.CustomCanvasLayout;

public abstract class ContentChangeSizeAndStyleCanvasBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerSelection;

  @NonNull
  public final FrameLayout flCustomView;

  /**
   * Custom canvas container, typed as CustomCanvasLayout rather than a plain FrameLayout so
   * callers reach its own methods.
   */
  @NonNull
  public final CustomCanvasLayout flMainCanvas;

  @NonNull
  public final TextView lblBookInfo;

  @NonNull
  public final TextView lblPhotoPrintPrice;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ConstraintLayout llFrontPage;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final NestedScrollView nsvSizeAndStyle;

  @NonNull
  public final ProgressBar pbSizeAndStyle;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvContinue;

  /**
   * Root view of the layout; the concrete subclass fills it from slot 0 of its binding array.
   */
  @NonNull
  public final ViewFlipper vfChangeSize;

  /**
   * _localFieldCount tells the base class how many observable fields it may track; the view
   * arguments arrive in the same order as the fields are assigned.
   */
  protected ContentChangeSizeAndStyleCanvasBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerSelection, FrameLayout flCustomView,
      CustomCanvasLayout flMainCanvas, TextView lblBookInfo, TextView lblPhotoPrintPrice,
      LinearLayout llBottom, ConstraintLayout llFrontPage, LinearLayout llOrder,
      NestedScrollView nsvSizeAndStyle, ProgressBar pbSizeAndStyle, TextView tvBookTitle,
      TextView tvContinue, ViewFlipper vfChangeSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerSelection = containerSelection;
    this.flCustomView = flCustomView;
    this.flMainCanvas = flMainCanvas;
    this.lblBookInfo = lblBookInfo;
    this.lblPhotoPrintPrice = lblPhotoPrintPrice;
    this.llBottom = llBottom;
    this.llFrontPage = llFrontPage;
    this.llOrder = llOrder;
    this.nsvSizeAndStyle = nsvSizeAndStyle;
    this.pbSizeAndStyle = pbSizeAndStyle;
    this.tvBookTitle = tvBookTitle;
    this.tvContinue = tvContinue;
    this.vfChangeSize = vfChangeSize;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static ContentChangeSizeAndStyleCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentChangeSizeAndStyleCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing component lets a caller supply its own binding component instead of the default one.
    return ViewDataBinding.<ContentChangeSizeAndStyleCanvasBinding>inflateInternal(inflater, R.layout.content_change_size_and_style_canvas, root, attachToRoot, component);
  }

  @NonNull
  public static ContentChangeSizeAndStyleCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentChangeSizeAndStyleCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ContentChangeSizeAndStyleCanvasBinding>inflateInternal(inflater, R.layout.content_change_size_and_style_canvas, null, false, component);
  }

  public static ContentChangeSizeAndStyleCanvasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentChangeSizeAndStyleCanvasBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from content_change_size_and_style_canvas, because the
    // binding is looked up by that layout id.
    return (ContentChangeSizeAndStyleCanvasBinding)bind(component, view, R.layout.content_change_size_and_style_canvas);
  }
}
