/*
 * Exposes the views of R.layout.fragment_report_match_photo_list, among them a RecyclerView, an
 * EditTextPlus and a ButtonPlus. Instances are created by inflating that layout or by binding to a
 * view built from it. Calls without a component resolve DataBindingUtil's default component and
 * forward to the overloads that take one, which rely on the inherited inflateInternal or bind. The
 * protected constructor fills every final field exactly once, so a subclass must supply all nine
 * views.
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

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.ButtonPlus;
import com.lormevel.picsy.view.views.EditTextPlus;
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class FragmentReportMatchPhotoListBinding extends ViewDataBinding {
  @NonNull
  public final ButtonPlus btnSubmitReport;

  @NonNull
  public final ImageView ivArraow;

  @NonNull
  public final TextViewPlus lblReportTitle;

  @NonNull
  public final TextViewPlus lblTextCommentTitle;

  @NonNull
  public final LinearLayout llCommentSection;

  @NonNull
  public final LinearLayout llOtherComment;

  @NonNull
  public final RecyclerView rvReportCommentList;

  @NonNull
  public final EditTextPlus txtComment;

  @NonNull
  public final View viewEmptyView;

  /**
   * viewEmptyView is typed as a plain View, so any kind of view in the layout can fill it. The
   * remaining arguments are assigned by name and must keep their order.
   */
  protected FragmentReportMatchPhotoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonPlus btnSubmitReport, ImageView ivArraow,
      TextViewPlus lblReportTitle, TextViewPlus lblTextCommentTitle, LinearLayout llCommentSection,
      LinearLayout llOtherComment, RecyclerView rvReportCommentList, EditTextPlus txtComment,
      View viewEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitReport = btnSubmitReport;
    this.ivArraow = ivArraow;
    this.lblReportTitle = lblReportTitle;
    this.lblTextCommentTitle = lblTextCommentTitle;
    this.llCommentSection = llCommentSection;
    this.llOtherComment = llOtherComment;
    this.rvReportCommentList = rvReportCommentList;
    this.txtComment = txtComment;
    this.viewEmptyView = viewEmptyView;
  }

  @NonNull
  public static FragmentReportMatchPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportMatchPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportMatchPhotoListBinding>inflateInternal(inflater, R.layout.fragment_report_match_photo_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportMatchPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportMatchPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<FragmentReportMatchPhotoListBinding>inflateInternal(inflater, R.layout.fragment_report_match_photo_list, null, false, component);
  }

  public static FragmentReportMatchPhotoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportMatchPhotoListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout, since the layout id decides which binding
    // class the inherited bind creates.
    return (FragmentReportMatchPhotoListBinding)bind(component, view, R.layout.fragment_report_match_photo_list);
  }
}
