/*
 * Exposes the activity_face_detection_selfie layout as a typed object whose only public field is
 * the nested binding of the included content_face_detection_selfie layout. The constructor stores
 * it and registers it as a child of this one. The static inflate and bind overloads create or
 * attach an instance. The short forms pass DataBindingUtil's default component to the deprecated
 * long forms.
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
 * Binding for R.layout.activity_face_detection_selfie. Included layouts are nested bindings; the other fields are its views.
 */
public abstract class ActivityFaceDetectionSelfieBinding extends ViewDataBinding {
  /**
   * Binding of the included layout; the views inside it are reached through this field.
   */
  @NonNull
  public final ContentFaceDetectionSelfieBinding contentFaceDetectionSelfie;

  /**
   * setContainedBinding makes this binding the container of the included one, so its rebind
   * requests pass through here.
   */
  protected ActivityFaceDetectionSelfieBinding(Object _bindingComponent, View _root, int _localFieldCount, ContentFaceDetectionSelfieBinding contentFaceDetectionSelfie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFaceDetectionSelfie = contentFaceDetectionSelfie;
    setContainedBinding(this.contentFaceDetectionSelfie);
  }

  @NonNull
  public static ActivityFaceDetectionSelfieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceDetectionSelfieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree is not added to root; root only supplies layout parameters.
    return ViewDataBinding.<ActivityFaceDetectionSelfieBinding>inflateInternal(inflater, R.layout.activity_face_detection_selfie, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceDetectionSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceDetectionSelfieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the inflated tree stays detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityFaceDetectionSelfieBinding>inflateInternal(inflater, R.layout.activity_face_detection_selfie, null, false, component);
  }

  @NonNull
  public static ActivityFaceDetectionSelfieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceDetectionSelfieBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_face_detection_selfie; bind picks the
    // binding class by that layout id.
    return (ActivityFaceDetectionSelfieBinding)bind(component, view, R.layout.activity_face_detection_selfie);
  }
}
