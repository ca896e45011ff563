/*
 * Holds the final ivFrame reference and a bindable FrameDatum for R.layout.rv_frame, together with
 * the static inflate and bind factories for that layout. Subclasses supply setFrame, which writes
 * mFrame. getFrame reads the same field, so it returns null until a frame has been set.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.photoPrint.pojo.FrameDatum;

/**
 * Binding for R.layout.rv_frame.
 */
public abstract class RvFrameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFrame;

  @Bindable
  protected FrameDatum mFrame;

  protected RvFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFrame = ivFrame;
  }

  /**
   * Implementations take a nullable FrameDatum, so passing null is allowed.
   */
  public abstract void setFrame(@Nullable FrameDatum frame);

  @Nullable
  public FrameDatum getFrame() {
    return mFrame;
  }

  @NonNull
  public static RvFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only contributes layout parameters; with true, the
    // tree is added to root.
    return ViewDataBinding.<RvFrameBinding>inflateInternal(inflater, R.layout.rv_frame, root, attachToRoot, component);
  }

  @NonNull
  public static RvFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RvFrameBinding>inflateInternal(inflater, R.layout.rv_frame, null, false, component);
  }

  @NonNull
  public static RvFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be a tree inflated from rv_frame, since that layout id selects the
    // binding that is built.
    return (RvFrameBinding)bind(component, view, R.layout.rv_frame);
  }
}
