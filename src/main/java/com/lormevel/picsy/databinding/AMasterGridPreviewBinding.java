/*
 * Declares the typed view fields for the a_master_grid_preview layout and the static ways to
 * obtain them. The inflate overloads create the view tree and the binding together, while bind
 * attaches to a tree already inflated from that layout. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.a_master_grid_preview. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * supplies the views, and this constructor only stores them.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;

public abstract class AMasterGridPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final InternetErrorBinding internetError;

  @NonNull
  public final ConstraintLayout llCon;

  @NonNull
  public final LinearLayout llCreateNow;

  @NonNull
  public final RecyclerView rvMasterPreview;

  @NonNull
  public final ServerErrorBinding serverError;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final ViewFlipper vfGrid;

  /**
   * Of the eight fields, only appBar, internetError and serverError are bindings of included
   * layouts. Registering them with setContainedBinding ties them to this binding so their change
   * notifications reach it.
   */
  protected AMasterGridPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar, InternetErrorBinding internetError, ConstraintLayout llCon,
      LinearLayout llCreateNow, RecyclerView rvMasterPreview, ServerErrorBinding serverError,
      TextView tvCreate, ViewFlipper vfGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    setContainedBinding(this.appBar);
    this.internetError = internetError;
    setContainedBinding(this.internetError);
    this.llCon = llCon;
    this.llCreateNow = llCreateNow;
    this.rvMasterPreview = rvMasterPreview;
    this.serverError = serverError;
    setContainedBinding(this.serverError);
    this.tvCreate = tvCreate;
    this.vfGrid = vfGrid;
  }

  @NonNull
  public static AMasterGridPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AMasterGridPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree is not
    // added to it; root may also be null.
    return ViewDataBinding.<AMasterGridPreviewBinding>inflateInternal(inflater, R.layout.a_master_grid_preview, root, attachToRoot, component);
  }

  @NonNull
  public static AMasterGridPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AMasterGridPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached and without parent layout parameters.
    return ViewDataBinding.<AMasterGridPreviewBinding>inflateInternal(inflater, R.layout.a_master_grid_preview, null, false, component);
  }

  public static AMasterGridPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AMasterGridPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AMasterGridPreviewBinding)bind(component, view, R.layout.a_master_grid_preview);
  }
}
