/*
 * Declares the binding for the activity_my_profilephoto layout, which exposes only two included
 * layouts, as the appbarLayout and contentProfilePhotos child bindings. The static inflate and
 * bind factories pass this layout id to ViewDataBinding, using the default component unless one is
 * given. The constructor stores both children and registers each one as contained.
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

public abstract class ActivityMyProfilephotoBinding extends ViewDataBinding {
  @NonNull
  public final AppbarLayoutBinding appbarLayout;

  @NonNull
  public final ContentProfilePhotosBinding contentProfilePhotos;

  protected ActivityMyProfilephotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppbarLayoutBinding appbarLayout,
      ContentProfilePhotosBinding contentProfilePhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    // setContainedBinding links the child to this binding, so a rebind the child requests is
    // routed through the parent; the same is done for the second child below.
    setContainedBinding(this.appbarLayout);
    this.contentProfilePhotos = contentProfilePhotos;
    setContainedBinding(this.contentProfilePhotos);
  }

  @NonNull
  public static ActivityMyProfilephotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that uses the default component; the deprecated overload below takes an explicit
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_profilephoto, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyProfilephotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root just supplies
    // layout params.
    return ViewDataBinding.<ActivityMyProfilephotoBinding>inflateInternal(inflater, R.layout.activity_my_profilephoto, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyProfilephotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_profilephoto, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyProfilephotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyProfilephotoBinding>inflateInternal(inflater, R.layout.activity_my_profilephoto, null, false, component);
  }

  public static ActivityMyProfilephotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMyProfilephotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_my_profilephoto layout.
    return (ActivityMyProfilephotoBinding)bind(component, view, R.layout.activity_my_profilephoto);
  }
}
