/*
 * Provides the inflate and bind entry points for R.layout.dialog_report_wrong_photo_comment
 * without exposing any view fields, so the root is the only handle into the layout. Each overload
 * without a component argument fills in DataBindingUtil's default component and forwards to a
 * deprecated overload that calls ViewDataBinding.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.dialog_report_wrong_photo_comment.
 */
public abstract class DialogReportWrongPhotoCommentBinding extends ViewDataBinding {
  /**
   * No views are passed in, only the arguments ViewDataBinding needs.
   */
  protected DialogReportWrongPhotoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogReportWrongPhotoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportWrongPhotoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_report_wrong_photo_comment under root, attaching only if attachToRoot is
    // true.
    return ViewDataBinding.<DialogReportWrongPhotoCommentBinding>inflateInternal(inflater, R.layout.dialog_report_wrong_photo_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReportWrongPhotoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportWrongPhotoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false give a detached tree that the caller must place in a parent.
    return ViewDataBinding.<DialogReportWrongPhotoCommentBinding>inflateInternal(inflater, R.layout.dialog_report_wrong_photo_comment, null, false, component);
  }

  @NonNull
  public static DialogReportWrongPhotoCommentBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportWrongPhotoCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_report_wrong_photo_comment layout for this cast to
    // hold.
    return (DialogReportWrongPhotoCommentBinding)bind(component, view, R.layout.dialog_report_wrong_photo_comment);
  }
}
