/*
 * Declares the typed binding for activity_approve_reject_photo, which exposes two included layouts
 * as nested bindings and one CoordinatorLayout view. All static inflate and bind overloads pass
 * this layout id to ViewDataBinding. The constructor stores the fields and registers each nested
 * binding so that its updates flow through this one.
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

/**
 * Binding for R.layout.activity_approve_reject_photo. Included layouts are nested bindings; the other fields are its views.
 */
public abstract class ActivityApproveRejectPhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppbarLayoutWithImageviewBinding appbarLayoutWithImageview;

  /**
   * A plain view found by its id rather than a nested binding, so it is not registered as
   * contained and has no dirty flag.
   */
  @NonNull
  public final CoordinatorLayout clApproveReject;

  @NonNull
  public final ContentApproveRejectPhotoBinding contentApproveRejectPhoto;

  /**
   * The parameter order must match the casts the subclass constructor passes, which take these
   * values from fixed slots of the mapped bindings array.
   */
  protected ActivityApproveRejectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, AppbarLayoutWithImageviewBinding appbarLayoutWithImageview, CoordinatorLayout clApproveReject, ContentApproveRejectPhotoBinding contentApproveRejectPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayoutWithImageview = appbarLayoutWithImageview;
    setContainedBinding(this.appbarLayoutWithImageview);
    this.clApproveReject = clApproveReject;
    this.contentApproveRejectPhoto = contentApproveRejectPhoto;
    setContainedBinding(this.contentApproveRejectPhoto);
  }

  @NonNull
  public static ActivityApproveRejectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApproveRejectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed through to the binding for adapter lookups and may be null.
    return ViewDataBinding.<ActivityApproveRejectPhotoBinding>inflateInternal(inflater, R.layout.activity_approve_reject_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApproveRejectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApproveRejectPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityApproveRejectPhotoBinding>inflateInternal(inflater, R.layout.activity_approve_reject_photo, null, false, component);
  }

  @NonNull
  public static ActivityApproveRejectPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApproveRejectPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_approve_reject_photo.
    return (ActivityApproveRejectPhotoBinding)bind(component, view, R.layout.activity_approve_reject_photo);
  }
}
