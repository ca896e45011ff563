package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.TextViewPlus;

/**
 * Binding for R.layout.rv_user_photo_header. It holds one view, lblHeaderTitle, and no variables,
 * so the title text must be set on that field directly.
 */
public abstract class RvUserPhotoHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextViewPlus lblHeaderTitle;

  /**
   * The implementation passes a local field count of 0: nothing in this layout is observed.
   */
  protected RvUserPhotoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewPlus lblHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblHeaderTitle = lblHeaderTitle;
  }

  @NonNull
  public static RvUserPhotoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if you don't need
   * support for Data Binding Components.
   */
  @NonNull
  @Deprecated
  public static RvUserPhotoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the root's layout_* params are not resolved
    // against a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.rv_user_photo_header, root, attachToRoot, component);
  }

  @NonNull
  public static RvUserPhotoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if you don't need support for Data Binding Components.
   */
  @NonNull
  @Deprecated
  public static RvUserPhotoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached. The caller must add the root view to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.rv_user_photo_header, null, false, component);
  }

  public static RvUserPhotoHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if you
   * don't need support for Data Binding Components.
   */
  @Deprecated
  public static RvUserPhotoHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an rv_user_photo_header layout, because the result is cast to this
    // binding type.
    return (RvUserPhotoHeaderBinding)bind(component, view, R.layout.rv_user_photo_header);
  }
}
