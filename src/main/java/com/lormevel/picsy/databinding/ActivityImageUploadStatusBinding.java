/*
 * Declares the binding for R.layout.activity_image_upload_status. It exposes the root
 * CoordinatorLayout plus two included layouts, an app bar and the upload status content, as typed
 * fields. The inflate and bind overloads that take no component substitute
 * DataBindingUtil.getDefaultComponent(). They delegate to the component-taking versions, which
 * build the instance through ViewDataBinding.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public abstract class ActivityImageUploadStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppBarBinding appbar;

  @NonNull
  public final CoordinatorLayout clImageUploadStatus;

  @NonNull
  public final ContentImageUploadStatusBinding contentLayout;

  protected ActivityImageUploadStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarBinding appbar, CoordinatorLayout clImageUploadStatus,
      ContentImageUploadStatusBinding contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Each include is registered as a child right after assignment, so any rebind it requests runs
    // through this parent.
    setContainedBinding(this.appbar);
    // A plain view, so unlike the two includes it gets no setContainedBinding call.
    this.clImageUploadStatus = clImageUploadStatus;
    this.contentLayout = contentLayout;
    setContainedBinding(this.contentLayout);
  }

  @NonNull
  public static ActivityImageUploadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageUploadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout params; with
    // true, the tree is added to it.
    return ViewDataBinding.<ActivityImageUploadStatusBinding>inflateInternal(inflater, R.layout.activity_image_upload_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageUploadStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageUploadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageUploadStatusBinding>inflateInternal(inflater, R.layout.activity_image_upload_status, null, false, component);
  }

  public static ActivityImageUploadStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageUploadStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an existing view tree; the cast assumes that tree is
    // activity_image_upload_status.
    return (ActivityImageUploadStatusBinding)bind(component, view, R.layout.activity_image_upload_status);
  }
}
