/*
 * Exposes the layout_no_data_matched_photo layout as a data binding that contains two nested
 * bindings, one for each included layout. The constructor stores each nested binding and registers
 * it with this binding as its container, so the included layouts take part in this binding's
 * cycle. As in the other bindings, the inflate and bind overloads pass the layout id to the
 * library and fill in DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Binding for R.layout.layout_no_data_matched_photo. Included layouts are nested bindings; the other fields are its views.
 */
public abstract class LayoutNoDataMatchedPhotoBinding extends ViewDataBinding {
  /**
   * Nested binding for the included layout with this id, created when the parent tree is mapped.
   */
  @NonNull
  public final NoProfilePhotoAddedMatchPhotosBinding llNoProfilePhotoAddedMatchPhotos;

  /**
   * Nested binding for the second included layout.
   */
  @NonNull
  public final SearchingMatchPhotosBinding llSearchingMatchPhotos;

  /**
   * Each nested binding is stored first and then registered with setContainedBinding, so rebind
   * requests from the included layouts go through this binding.
   */
  protected LayoutNoDataMatchedPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, NoProfilePhotoAddedMatchPhotosBinding llNoProfilePhotoAddedMatchPhotos, SearchingMatchPhotosBinding llSearchingMatchPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoProfilePhotoAddedMatchPhotos = llNoProfilePhotoAddedMatchPhotos;
    setContainedBinding(this.llNoProfilePhotoAddedMatchPhotos);
    this.llSearchingMatchPhotos = llSearchingMatchPhotos;
    setContainedBinding(this.llSearchingMatchPhotos);
  }

  @NonNull
  public static LayoutNoDataMatchedPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoDataMatchedPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoDataMatchedPhotoBinding>inflateInternal(inflater, R.layout.layout_no_data_matched_photo, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoDataMatchedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoDataMatchedPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the tree detached.
    return ViewDataBinding.<LayoutNoDataMatchedPhotoBinding>inflateInternal(inflater, R.layout.layout_no_data_matched_photo, null, false, component);
  }

  @NonNull
  public static LayoutNoDataMatchedPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoDataMatchedPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a layout_no_data_matched_photo tree.
    return (LayoutNoDataMatchedPhotoBinding)bind(component, view, R.layout.layout_no_data_matched_photo);
  }
}
