/*
 * Gives typed access to the content_image_upload_status layout, whose one exposed view is a
 * RecyclerView. The inflate overloads build a new view tree from that layout, and the bind
 * overloads wrap a tree that already exists. The short overloads pass the default binding
 * component to the longer ones, which hand R.layout.content_image_upload_status to
 * ViewDataBinding. Callers get back this abstract type, and ViewDataBinding supplies the concrete
 * subclass.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;

public abstract class ContentImageUploadStatusBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvImageUploadStatus;

  /**
   * Stores the view that the subclass found; _localFieldCount is the number of observed fields and
   * goes unchanged to ViewDataBinding.
   */
  protected ContentImageUploadStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvImageUploadStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvImageUploadStatus = rvImageUploadStatus;
  }

  @NonNull
  public static ContentImageUploadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentImageUploadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentImageUploadStatusBinding>inflateInternal(inflater, R.layout.content_image_upload_status, root, attachToRoot, component);
  }

  @NonNull
  public static ContentImageUploadStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ContentImageUploadStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached tree with no parent layout parameters, which the
    // caller must attach itself.
    return ViewDataBinding.<ContentImageUploadStatusBinding>inflateInternal(inflater, R.layout.content_image_upload_status, null, false, component);
  }

  public static ContentImageUploadStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ContentImageUploadStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from content_image_upload_status, because
    // bind resolves the binding class from that layout id.
    return (ContentImageUploadStatusBinding)bind(component, view, R.layout.content_image_upload_status);
  }
}
