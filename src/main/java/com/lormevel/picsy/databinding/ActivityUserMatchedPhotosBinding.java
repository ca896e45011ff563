/*
 * Abstract binding for the activity_user_matched_photos layout. It holds typed references to the
 * layout's FrameLayout container and to the binding of its included app bar, and it offers static
 * inflate and bind factories. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public abstract class ActivityUserMatchedPhotosBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerUserMatchedPhoto;

  @NonNull
  public final AppbarLayoutBinding lyAppbarUserMatchPhoto;

  protected ActivityUserMatchedPhotosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerUserMatchedPhoto,
      AppbarLayoutBinding lyAppbarUserMatchPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerUserMatchedPhoto = containerUserMatchedPhoto;
    this.lyAppbarUserMatchPhoto = lyAppbarUserMatchPhoto;
    // Registers the included app bar binding as a child of this one, so that the app bar's rebind
    // requests are routed through this binding.
    setContainedBinding(this.lyAppbarUserMatchPhoto);
  }

  @NonNull
  public static ActivityUserMatchedPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserMatchedPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflater adds the new view to root. The type
    // argument makes the result come back as this binding type.
    return ViewDataBinding.<ActivityUserMatchedPhotosBinding>inflateInternal(inflater, R.layout.activity_user_matched_photos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserMatchedPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserMatchedPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated detached and is not given layout params
    // from a parent.
    return ViewDataBinding.<ActivityUserMatchedPhotosBinding>inflateInternal(inflater, R.layout.activity_user_matched_photos, null, false, component);
  }

  public static ActivityUserMatchedPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserMatchedPhotosBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from activity_user_matched_photos, because bind looks up
    // the binding by that layout id before the cast.
    return (ActivityUserMatchedPhotosBinding)bind(component, view, R.layout.activity_user_matched_photos);
  }
}
