/*
 * Declares the typed holders for the collaboration dashboard layout. Its root is a ViewFlipper
 * with a RecyclerViewPlus list, a redeem-another row and two included panels for internet and
 * server errors. inflate and bind create or attach a binding for content_collaboration_dashboard,
 * and the overloads without a component use DataBindingUtil's default one. The protected
 * constructor assigns each field once and registers the two nested bindings with this binding as
 * they are set.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.RecyclerViewPlus;
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class ContentCollaborationDashboardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRedeemAnother;

  /**
   * Nested binding of the included internet-error panel, exposing that panel's own fields.
   */
  @NonNull
  public final InternetErrorBinding internetError;

  @NonNull
  public final LinearLayout llRedeemAnother;

  @NonNull
  public final RecyclerViewPlus rvMasterCollaborationYB;

  @NonNull
  public final ServerErrorBinding serverError;

  @NonNull
  public final TextViewPlus tvRedeemAnother;

  @NonNull
  public final ViewFlipper vfCollaborationDashboard;

  /**
   * Fields are filled in parameter order; _localFieldCount comes from the concrete subclass.
   */
  protected ContentCollaborationDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnRedeemAnother, InternetErrorBinding internetError,
      LinearLayout llRedeemAnother, RecyclerViewPlus rvMasterCollaborationYB,
      ServerErrorBinding serverError, TextViewPlus tvRedeemAnother,
      ViewFlipper vfCollaborationDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedeemAnother = btnRedeemAnother;
    this.internetError = internetError;
    // Links the include to this binding as its container, as is done for serverError below.
    setContainedBinding(this.internetError);
    this.llRedeemAnother = llRedeemAnother;
    this.rvMasterCollaborationYB = rvMasterCollaborationYB;
    this.serverError = serverError;
    setContainedBinding(this.serverError);
    this.tvRedeemAnother = tvRedeemAnother;
    this.vfCollaborationDashboard = vfCollaborationDashboard;
  }

  /**
   * attachToRoot true adds the view to root; false only uses root for layout parameters, and root
   * may then be null.
   */
  @NonNull
  public static ContentCollaborationDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCollaborationDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentCollaborationDashboardBinding>inflateInternal(inflater, R.layout.content_collaboration_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ContentCollaborationDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCollaborationDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds the returned root to a view tree.
    return ViewDataBinding.<ContentCollaborationDashboardBinding>inflateInternal(inflater, R.layout.content_collaboration_dashboard, null, false, component);
  }

  public static ContentCollaborationDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentCollaborationDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from content_collaboration_dashboard.
    return (ContentCollaborationDashboardBinding)bind(component, view, R.layout.content_collaboration_dashboard);
  }
}
