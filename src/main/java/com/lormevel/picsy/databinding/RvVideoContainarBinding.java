/*
 * Declares the binding for the video-container layout, exposing its RecyclerView and title
 * TextView along with a Box variable. The subclass's setBox writes mBox and getBox reads it back.
 * Each static inflate and bind overload resolves to R.layout.rv_video_containar. The short forms
 * supply the default component, and the inflate that takes only an inflater attaches to no parent.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig.Box;

public abstract class RvVideoContainarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Box mBox;

  protected RvVideoContainarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvVideo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVideo = rvVideo;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the box and schedule a rebind of the title.
   */
  public abstract void setBox(@Nullable Box box);

  @Nullable
  public Box getBox() {
    // Returns the last value passed to setBox, which may be null.
    return mBox;
  }

  @NonNull
  public static RvVideoContainarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvVideoContainarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvVideoContainarBinding>inflateInternal(inflater, R.layout.rv_video_containar, root, attachToRoot, component);
  }

  @NonNull
  public static RvVideoContainarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvVideoContainarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates an unattached view tree with no parent, so the caller must add the root to a parent.
    return ViewDataBinding.<RvVideoContainarBinding>inflateInternal(inflater, R.layout.rv_video_containar, null, false, component);
  }

  public static RvVideoContainarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvVideoContainarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, or the cast fails.
    return (RvVideoContainarBinding)bind(component, view, R.layout.rv_video_containar);
  }
}
