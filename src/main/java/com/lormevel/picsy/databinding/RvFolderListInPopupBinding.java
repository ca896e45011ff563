/*
 * Holds a final reference to the single lblFolderName label of R.layout.rv_folder_list_in_popup
 * and the static inflate and bind factories for that layout. Each non-deprecated factory fills in
 * DataBindingUtil's default component and forwards to a deprecated overload that names it. inflate
 * builds the view tree, while bind wraps one already inflated from the same layout.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.rv_folder_list_in_popup.
 */
public abstract class RvFolderListInPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblFolderName;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; lblFolderName is set once and, being
   * final, cannot be replaced later.
   */
  protected RvFolderListInPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView lblFolderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblFolderName = lblFolderName;
  }

  @NonNull
  public static RvFolderListInPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvFolderListInPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvFolderListInPopupBinding>inflateInternal(inflater, R.layout.rv_folder_list_in_popup, root, attachToRoot, component);
  }

  @NonNull
  public static RvFolderListInPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvFolderListInPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach set to false, the returned root has no parent and gets no
    // layout parameters from one.
    return ViewDataBinding.<RvFolderListInPopupBinding>inflateInternal(inflater, R.layout.rv_folder_list_in_popup, null, false, component);
  }

  @NonNull
  public static RvFolderListInPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvFolderListInPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvFolderListInPopupBinding)bind(component, view, R.layout.rv_folder_list_in_popup);
  }
}
