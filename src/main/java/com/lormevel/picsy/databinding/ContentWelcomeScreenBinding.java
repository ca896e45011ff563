/*
 * Gives typed access to the four identified views of the content_welcome_screen layout. The
 * inflate overloads build the layout, and bind wraps an existing view; all of them resolve to the
 * same layout resource. The constructor only stores views that a concrete subclass has already
 * found.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public abstract class ContentWelcomeScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flHelp;

  @NonNull
  public final ImageView ivHelpBG;

  @NonNull
  public final ImageView ivHelpImage;

  @NonNull
  public final ProgressBar progressHelp;

  /**
   * Parameter order must match the subclass call; the two ImageView parameters share a type, so
   * swapping them would still compile.
   */
  protected ContentWelcomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flHelp, ImageView ivHelpBG, ImageView ivHelpImage, ProgressBar progressHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHelp = flHelp;
    this.ivHelpBG = ivHelpBG;
    this.ivHelpImage = ivHelpImage;
    this.progressHelp = progressHelp;
  }

  /**
   * Fills in the process-wide default component and keeps the caller's root and attach choice.
   */
  @NonNull
  public static ContentWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentWelcomeScreenBinding>inflateInternal(inflater, R.layout.content_welcome_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ContentWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so the result is never attached, and its root gets no parent layout
   * parameters from inflation.
   */
  @NonNull
  @Deprecated
  public static ContentWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentWelcomeScreenBinding>inflateInternal(inflater, R.layout.content_welcome_screen, null, false, component);
  }

  public static ContentWelcomeScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the base type returned by ViewDataBinding.bind.
   */
  @Deprecated
  public static ContentWelcomeScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentWelcomeScreenBinding)bind(component, view, R.layout.content_welcome_screen);
  }
}
