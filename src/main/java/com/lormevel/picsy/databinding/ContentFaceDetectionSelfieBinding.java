/*
 * Declares the typed view fields for the content_face_detection_selfie layout and the static
 * factories that create them. Every inflate overload without a component reads DataBindingUtil's
 * default component and forwards to the deprecated overload that takes one. That overload then
 * calls inflateInternal with this layout's resource id. bind does the same for a view that is
 * already inflated. The subclass supplies the concrete views through the protected constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lormevel.picsy.R;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Binding for R.layout.content_face_detection_selfie.
 */
public abstract class ContentFaceDetectionSelfieBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager container;

  @NonNull
  public final FloatingActionButton fabProfileCamera;

  @NonNull
  public final FloatingActionButton fabProfileGallery;

  /**
   * This pager indicator comes from the viewpagerindicator library, not from the platform or
   * AndroidX.
   */
  @NonNull
  public final CirclePageIndicator indicator1;

  @NonNull
  public final TextView lblProfileTitle;

  @NonNull
  public final TextView lblProfileTitle1;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The subclass passes
   * 0. The six views arrive already cast from the mapped array.
   */
  protected ContentFaceDetectionSelfieBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager container, FloatingActionButton fabProfileCamera, FloatingActionButton fabProfileGallery, CirclePageIndicator indicator1, TextView lblProfileTitle, TextView lblProfileTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.fabProfileCamera = fabProfileCamera;
    this.fabProfileGallery = fabProfileGallery;
    this.indicator1 = indicator1;
    this.lblProfileTitle = lblProfileTitle;
    this.lblProfileTitle1 = lblProfileTitle1;
  }

  @NonNull
  public static ContentFaceDetectionSelfieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so the result matches one
    // inflated through that overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFaceDetectionSelfieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // params for the top view.
    return ViewDataBinding.<ContentFaceDetectionSelfieBinding>inflateInternal(inflater, R.layout.content_face_detection_selfie, root, attachToRoot, component);
  }

  @NonNull
  public static ContentFaceDetectionSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout_ attributes on the top view get no parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFaceDetectionSelfieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new view is never attached anywhere.
    return ViewDataBinding.<ContentFaceDetectionSelfieBinding>inflateInternal(inflater, R.layout.content_face_detection_selfie, null, false, component);
  }

  @NonNull
  public static ContentFaceDetectionSelfieBinding bind(@NonNull View view) {
    // view must be the root of a content_face_detection_selfie tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFaceDetectionSelfieBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
    // type.
    return (ContentFaceDetectionSelfieBinding)bind(component, view, R.layout.content_face_detection_selfie);
  }
}
