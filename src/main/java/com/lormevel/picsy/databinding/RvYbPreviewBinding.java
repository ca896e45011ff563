/*
 * Exposes six views of the rv_yb_preview layout in two matching sets, one named with L and one
 * with R: a RelativeLayout frame, an ImageView and a page TextView each. The static inflate and
 * bind factories pass the layout id to the data binding library, which creates the concrete
 * subclass and supplies the looked-up views to the protected constructor. No binding variables are
 * declared, so the class only carries view references.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.rv_yb_preview.
 */
public abstract class RvYbPreviewBinding extends ViewDataBinding {
  /**
   * Each of the six fields is final and set once from the view tree.
   */
  @NonNull
  public final RelativeLayout flLThumb;

  @NonNull
  public final RelativeLayout flRThumb;

  @NonNull
  public final ImageView ivLThumb;

  @NonNull
  public final ImageView ivRThumb;

  @NonNull
  public final TextView tvLThumbPage;

  @NonNull
  public final TextView tvRThumbPage;

  /**
   * Argument order is frames, images, then page labels. The concrete subclass must pass its slots
   * in this same order.
   */
  protected RvYbPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout flLThumb, RelativeLayout flRThumb, ImageView ivLThumb, ImageView ivRThumb, TextView tvLThumbPage, TextView tvRThumbPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLThumb = flLThumb;
    this.flRThumb = flRThumb;
    this.ivLThumb = ivLThumb;
    this.ivRThumb = ivRThumb;
    this.tvLThumbPage = tvLThumbPage;
    this.tvRThumbPage = tvRThumbPage;
  }

  @NonNull
  public static RvYbPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvYbPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the layout is added to root during inflation.
    return ViewDataBinding.<RvYbPreviewBinding>inflateInternal(inflater, R.layout.rv_yb_preview, root, attachToRoot, component);
  }

  @NonNull
  public static RvYbPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvYbPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RvYbPreviewBinding>inflateInternal(inflater, R.layout.rv_yb_preview, null, false, component);
  }

  @NonNull
  public static RvYbPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvYbPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs the root view of an inflated rv_yb_preview; the cast narrows the base type returned by
    // the library.
    return (RvYbPreviewBinding)bind(component, view, R.layout.rv_yb_preview);
  }
}
