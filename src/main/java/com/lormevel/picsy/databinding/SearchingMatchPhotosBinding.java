/*
 * Gives typed access to the three id-carrying views of the searching_match_photos layout: a linear
 * container and two text views. Instances come from the static inflate and bind factories. These
 * pass the layout id to the data binding library, which creates the concrete subclass and hands
 * the found views to the protected constructor. The layout defines no binding variables, so the
 * class holds only fixed view references.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.searching_match_photos.
 */
public abstract class SearchingMatchPhotosBinding extends ViewDataBinding {
  /**
   * Final and assigned once from the inflated view tree.
   */
  @NonNull
  public final LinearLayout layoutFindingMatchedPhoto;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final TextView tvFindingUploadTitle;

  /**
   * The views arrive already looked up; the base class takes only the component, the root and the
   * field count.
   */
  protected SearchingMatchPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutFindingMatchedPhoto, TextView textMsg, TextView tvFindingUploadTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFindingMatchedPhoto = layoutFindingMatchedPhoto;
    this.textMsg = textMsg;
    this.tvFindingUploadTitle = tvFindingUploadTitle;
  }

  @NonNull
  public static SearchingMatchPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchingMatchPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which concrete binding to build.
    return ViewDataBinding.<SearchingMatchPhotosBinding>inflateInternal(inflater, R.layout.searching_match_photos, root, attachToRoot, component);
  }

  @NonNull
  public static SearchingMatchPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view without a parent, so it is unattached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchingMatchPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SearchingMatchPhotosBinding>inflateInternal(inflater, R.layout.searching_match_photos, null, false, component);
  }

  @NonNull
  public static SearchingMatchPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchingMatchPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root view of an inflated searching_match_photos. The cast narrows the base
    // binding type returned by the library.
    return (SearchingMatchPhotosBinding)bind(component, view, R.layout.searching_match_photos);
  }
}
