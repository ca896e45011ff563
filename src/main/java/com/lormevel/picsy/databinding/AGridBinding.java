/*
 * Holds typed references to the views of the a_grid layout, two nested error bindings among them,
 * and gives the static ways to create or attach that layout. The constructor stores each argument
 * in the field of the same name and links internetError and serverError to this binding with
 * setContainedBinding. inflate builds a fresh tree from R.layout.a_grid, and bind wraps one that
 * already exists. The overloads without a component argument supply DataBindingUtil's default.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.TextViewPlus;
import com.lormevel.picsy.view.views.ToolBarPlus;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class AGridBinding extends ViewDataBinding {
  /**
   * Comes from the net.cachapa.expandablelayout library, not from the platform widgets.
   */
  @NonNull
  public final ExpandableLayout expandCalendarSize;

  /**
   * A nested binding rather than a view; it is linked in the constructor.
   */
  @NonNull
  public final InternetErrorBinding internetError;

  @NonNull
  public final ImageView ivAddPage;

  @NonNull
  public final ImageView ivCalculatorHeight;

  @NonNull
  public final ImageView ivCalendarCalculatorHeight;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivProductInfo;

  @NonNull
  public final ImageView ivReArrange;

  @NonNull
  public final ImageView ivSize;

  @NonNull
  public final LinearLayout layoutCalendarOrder;

  @NonNull
  public final LinearLayout layoutOrder;

  @NonNull
  public final TextView lblAddPage;

  @NonNull
  public final TextView lblCalendarPrice;

  @NonNull
  public final TextViewPlus lblHelp;

  @NonNull
  public final TextViewPlus lblOrder;

  @NonNull
  public final TextView lblPhotoPrintPrice;

  @NonNull
  public final TextView lblPrintingStyle;

  @NonNull
  public final TextView lblReArrange;

  @NonNull
  public final TextView lblSelectedSize;

  @NonNull
  public final TextView lblSize;

  @NonNull
  public final TextViewPlus lblTitle;

  @NonNull
  public final TextViewPlus lblTitlePrice;

  @NonNull
  public final LinearLayout llAddPage;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final RelativeLayout llCalendarBottom;

  @NonNull
  public final LinearLayout llCalendarSize;

  @NonNull
  public final LinearLayout llPriceInfo;

  @NonNull
  public final LinearLayout llReArrange;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final ProgressBar pbLoadingImage;

  /**
   * Comes from the androidx percentlayout library.
   */
  @NonNull
  public final PercentRelativeLayout plRightPage;

  @NonNull
  public final LinearLayout plSecondView;

  @NonNull
  public final RelativeLayout rlPrice;

  /**
   * This class only holds the two RecyclerView fields; it sets no adapter or layout manager on
   * them.
   */
  @NonNull
  public final RecyclerView rvSizes;

  @NonNull
  public final RecyclerView rvYearBookPagesGrid;

  /**
   * Like internetError, a nested binding that is linked in the constructor right after it is
   * assigned.
   */
  @NonNull
  public final ServerErrorBinding serverError;

  @NonNull
  public final ToolBarPlus toolbar;

  @NonNull
  public final TextView tvOrderNow;

  @NonNull
  public final TextView tvOrderNow1;

  @NonNull
  public final TextView tvStartMonth;

  /**
   * A ViewFlipper shows one of its children at a time.
   */
  @NonNull
  public final ViewFlipper vfGrid;

  /**
   * Arguments are positional and many share a type (seven ImageViews and several TextViews and
   * LinearLayouts). A caller that swaps two of them still compiles but wires the wrong view to a
   * field, so keep to the order of this signature.
   */
  protected AGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableLayout expandCalendarSize, InternetErrorBinding internetError, ImageView ivAddPage,
      ImageView ivCalculatorHeight, ImageView ivCalendarCalculatorHeight, ImageView ivExpand,
      ImageView ivProductInfo, ImageView ivReArrange, ImageView ivSize,
      LinearLayout layoutCalendarOrder, LinearLayout layoutOrder, TextView lblAddPage,
      TextView lblCalendarPrice, TextViewPlus lblHelp, TextViewPlus lblOrder,
      TextView lblPhotoPrintPrice, TextView lblPrintingStyle, TextView lblReArrange,
      TextView lblSelectedSize, TextView lblSize, TextViewPlus lblTitle, TextViewPlus lblTitlePrice,
      LinearLayout llAddPage, RelativeLayout llBottom, LinearLayout llButtons,
      RelativeLayout llCalendarBottom, LinearLayout llCalendarSize, LinearLayout llPriceInfo,
      LinearLayout llReArrange, LinearLayout llSize, ProgressBar pbLoadingImage,
      PercentRelativeLayout plRightPage, LinearLayout plSecondView, RelativeLayout rlPrice,
      RecyclerView rvSizes, RecyclerView rvYearBookPagesGrid, ServerErrorBinding serverError,
      ToolBarPlus toolbar, TextView tvOrderNow, TextView tvOrderNow1, TextView tvStartMonth,
      ViewFlipper vfGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandCalendarSize = expandCalendarSize;
    this.internetError = internetError;
    // Placed straight after the assignment so it receives the field just set; serverError follows
    // the same pattern.
    setContainedBinding(this.internetError);
    this.ivAddPage = ivAddPage;
    this.ivCalculatorHeight = ivCalculatorHeight;
    this.ivCalendarCalculatorHeight = ivCalendarCalculatorHeight;
    this.ivExpand = ivExpand;
    this.ivProductInfo = ivProductInfo;
    this.ivReArrange = ivReArrange;
    this.ivSize = ivSize;
    this.layoutCalendarOrder = layoutCalendarOrder;
    this.layoutOrder = layoutOrder;
    this.lblAddPage = lblAddPage;
    this.lblCalendarPrice = lblCalendarPrice;
    this.lblHelp = lblHelp;
    this.lblOrder = lblOrder;
    this.lblPhotoPrintPrice = lblPhotoPrintPrice;
    this.lblPrintingStyle = lblPrintingStyle;
    this.lblReArrange = lblReArrange;
    this.lblSelectedSize = lblSelectedSize;
    this.lblSize = lblSize;
    this.lblTitle = lblTitle;
    this.lblTitlePrice = lblTitlePrice;
    this.llAddPage = llAddPage;
    this.llBottom = llBottom;
    this.llButtons = llButtons;
    this.llCalendarBottom = llCalendarBottom;
    this.llCalendarSize = llCalendarSize;
    this.llPriceInfo = llPriceInfo;
    this.llReArrange = llReArrange;
    this.llSize = llSize;
    this.pbLoadingImage = pbLoadingImage;
    this.plRightPage = plRightPage;
    this.plSecondView = plSecondView;
    this.rlPrice = rlPrice;
    this.rvSizes = rvSizes;
    this.rvYearBookPagesGrid = rvYearBookPagesGrid;
    this.serverError = serverError;
    setContainedBinding(this.serverError);
    this.toolbar = toolbar;
    this.tvOrderNow = tvOrderNow;
    this.tvOrderNow1 = tvOrderNow1;
    this.tvStartMonth = tvStartMonth;
    // All fields are final, so these are their only assignments; pointing a field at a different
    // view takes a new binding.
    this.vfGrid = vfGrid;
  }

  @NonNull
  public static AGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Both overloads without a root reach inflateInternal with a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No root and attachToRoot false, so the tree comes back detached with no parent layout
    // params.
    return ViewDataBinding.<AGridBinding>inflateInternal(inflater, R.layout.a_grid, null, false, component);
  }

  @NonNull
  public static AGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the tree is added to that root as part of
    // inflation.
    return ViewDataBinding.<AGridBinding>inflateInternal(inflater, R.layout.a_grid, root, attachToRoot, component);
  }

  public static AGridBinding bind(@NonNull View view) {
    // Applies the same default-component step as inflate, then calls the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for R.layout.a_grid returning this type.
    return (AGridBinding)bind(component, view, R.layout.a_grid);
  }
}
