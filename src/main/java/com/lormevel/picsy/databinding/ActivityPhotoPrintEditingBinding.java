/*
 * Holds a typed reference to each view with an id in the activity_photo_print_editing layout, plus
 * the app bar's own binding, so screen code reaches widgets without looking them up. Callers get
 * instances only through the static inflate and bind factories. Those factories pass the layout
 * resource to ViewDataBinding, which builds the concrete subclass, and that subclass fills every
 * final field through the protected constructor. No bindable variables are declared here, so the
 * binding only carries views.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.LockableViewPager;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ActivityPhotoPrintEditingBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; the constructor links it as a child so its rebinding
   * follows this binding's.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final Button btnApplyChanges;

  @NonNull
  public final Button btnApplyToAll;

  @NonNull
  public final ExpandableLayout expandEditing;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivChangeImage;

  @NonNull
  public final ImageView ivCrop;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final ImageView ivnext;

  @NonNull
  public final LinearLayout llBackground;

  /**
   * Declared as RelativeLayout, so code casting it by its prefix to LinearLayout would fail at
   * runtime.
   */
  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llChangeImage;

  @NonNull
  public final LinearLayout llCrop;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llFrame;

  /**
   * Declared as ConstraintLayout; the same caution about its prefix applies.
   */
  @NonNull
  public final ConstraintLayout llMore;

  @NonNull
  public final LinearLayout llRotate;

  @NonNull
  public final RecyclerView rvBackground;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvFrame;

  @NonNull
  public final TextView txtBackground;

  @NonNull
  public final TextView txtChangeImage;

  @NonNull
  public final TextView txtCrop;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtFilter;

  @NonNull
  public final TextView txtFrame;

  @NonNull
  public final TextView txtNoOfPrints;

  @NonNull
  public final TextView txtRotate;

  @NonNull
  public final ViewFlipper vfEditing;

  @NonNull
  public final ViewFlipper vfParentEditing;

  @NonNull
  public final View view2;

  /**
   * The app's own pager type; the field is exposed as that type so callers can use its extra
   * methods without a cast.
   */
  @NonNull
  public final LockableViewPager vpCanvas;

  /**
   * Parameters arrive in a fixed order that the subclass must match when casting its view array.
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 1 for the app bar.
   */
  protected ActivityPhotoPrintEditingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarBinding appBar, Button btnApplyChanges, Button btnApplyToAll,
      ExpandableLayout expandEditing, ImageView ivBackground, ImageView ivChangeImage,
      ImageView ivCrop, ImageView ivDelete, ImageView ivFilter, ImageView ivFrame, ImageView ivMinus,
      ImageView ivPlus, ImageView ivRotate, ImageView ivback, ImageView ivnext,
      LinearLayout llBackground, RelativeLayout llBottom, LinearLayout llChangeImage,
      LinearLayout llCrop, LinearLayout llDelete, LinearLayout llFilter, LinearLayout llFrame,
      ConstraintLayout llMore, LinearLayout llRotate, RecyclerView rvBackground,
      RecyclerView rvFilter, RecyclerView rvFrame, TextView txtBackground, TextView txtChangeImage,
      TextView txtCrop, TextView txtDelete, TextView txtFilter, TextView txtFrame,
      TextView txtNoOfPrints, TextView txtRotate, ViewFlipper vfEditing,
      ViewFlipper vfParentEditing, View view2, LockableViewPager vpCanvas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    // Registering the child before anything else uses it routes the app bar's rebind requests
    // through this binding, so both update in the same pass.
    setContainedBinding(this.appBar);
    this.btnApplyChanges = btnApplyChanges;
    this.btnApplyToAll = btnApplyToAll;
    this.expandEditing = expandEditing;
    this.ivBackground = ivBackground;
    this.ivChangeImage = ivChangeImage;
    this.ivCrop = ivCrop;
    this.ivDelete = ivDelete;
    this.ivFilter = ivFilter;
    this.ivFrame = ivFrame;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.ivRotate = ivRotate;
    this.ivback = ivback;
    this.ivnext = ivnext;
    this.llBackground = llBackground;
    this.llBottom = llBottom;
    this.llChangeImage = llChangeImage;
    this.llCrop = llCrop;
    this.llDelete = llDelete;
    this.llFilter = llFilter;
    this.llFrame = llFrame;
    this.llMore = llMore;
    this.llRotate = llRotate;
    this.rvBackground = rvBackground;
    this.rvFilter = rvFilter;
    this.rvFrame = rvFrame;
    this.txtBackground = txtBackground;
    this.txtChangeImage = txtChangeImage;
    this.txtCrop = txtCrop;
    this.txtDelete = txtDelete;
    this.txtFilter = txtFilter;
    this.txtFrame = txtFrame;
    this.txtNoOfPrints = txtNoOfPrints;
    this.txtRotate = txtRotate;
    this.vfEditing = vfEditing;
    this.vfParentEditing = vfParentEditing;
    this.view2 = view2;
    this.vpCanvas = vpCanvas;
  }

  /**
   * Uses the default binding component and optionally attaches the inflated tree to root; root
   * also supplies layout params when given.
   */
  public static ActivityPhotoPrintEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoPrintEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout resource and type must agree: the concrete class returned is whatever the binding
    // mapper registers for activity_photo_print_editing.
    return ViewDataBinding.<ActivityPhotoPrintEditingBinding>inflateInternal(inflater, R.layout.activity_photo_print_editing, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned tree is unattached and parent layout params are not
   * applied.
   */
  public static ActivityPhotoPrintEditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoPrintEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false explicitly, matching the parentless overload that delegates here.
    return ViewDataBinding.<ActivityPhotoPrintEditingBinding>inflateInternal(inflater, R.layout.activity_photo_print_editing, null, false, component);
  }

  /**
   * For a view that is already inflated; it must be the root of this same layout, since the layout
   * id is what selects the binding class.
   */
  public static ActivityPhotoPrintEditingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoPrintEditingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup returns a general ViewDataBinding, so the cast relies on the layout id
    // matching this class.
    return (ActivityPhotoPrintEditingBinding)bind(component, view, R.layout.activity_photo_print_editing);
  }
}
