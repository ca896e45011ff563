/*
 * Declares the year-book preview binding: public final fields for an arrow image, a LinearLayout,
 * a RecyclerView and a ViewPager, set once by the constructor. Static entry points either inflate
 * the activity_year_book_preview layout or attach to a view that is already inflated. Overloads
 * without a component add DataBindingUtil's default component and delegate to the deprecated
 * overloads, which name the layout resource.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lormevel.picsy.R;

public abstract class ActivityYearBookPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final LinearLayout rlPreview;

  @NonNull
  public final RecyclerView rvYearBookPreview;

  @NonNull
  public final ViewPager viewpagerYearBookPreview;

  /**
   * Subclasses pass in views already found in the inflated tree; the root view itself gets no
   * field here.
   */
  protected ActivityYearBookPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrowDown, LinearLayout rlPreview,
      RecyclerView rvYearBookPreview, ViewPager viewpagerYearBookPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowDown = ivArrowDown;
    this.rlPreview = rlPreview;
    this.rvYearBookPreview = rvYearBookPreview;
    this.viewpagerYearBookPreview = viewpagerYearBookPreview;
  }

  @NonNull
  public static ActivityYearBookPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null when none has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityYearBookPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityYearBookPreviewBinding>inflateInternal(inflater, R.layout.activity_year_book_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYearBookPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityYearBookPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ActivityYearBookPreviewBinding>inflateInternal(inflater, R.layout.activity_year_book_preview, null, false, component);
  }

  public static ActivityYearBookPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityYearBookPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to build, and the cast assumes the view came from
    // activity_year_book_preview.
    return (ActivityYearBookPreviewBinding)bind(component, view, R.layout.activity_year_book_preview);
  }
}
