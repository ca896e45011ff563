/*
 * Declares the typed handle for the no_school_photo_found layout: two public TextView fields that
 * a subclass constructor fills, plus static factories. The factories either inflate the layout or
 * wrap a view that is already inflated. The short overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take an explicit
 * component. Those in turn call into ViewDataBinding with this layout's id.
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

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.no_school_photo_found.
 */
public abstract class NoSchoolPhotoFoundBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivSchoolPhotoTitle;

  @NonNull
  public final TextView textMsg;

  /**
   * The constructor is protected, so only a subclass that has already located both TextViews can
   * build one. _localFieldCount is the number of observed fields the base class tracks.
   */
  protected NoSchoolPhotoFoundBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivSchoolPhotoTitle, TextView textMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSchoolPhotoTitle = ivSchoolPhotoTitle;
    this.textMsg = textMsg;
  }

  @NonNull
  public static NoSchoolPhotoFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, so this path reaches inflateInternal with the same layout id
    // as the explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoSchoolPhotoFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true it is also the parent the new
    // view is added to.
    return ViewDataBinding.<NoSchoolPhotoFoundBinding>inflateInternal(inflater, R.layout.no_school_photo_found, root, attachToRoot, component);
  }

  @NonNull
  public static NoSchoolPhotoFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoSchoolPhotoFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is detached
    // and gets no parent layout parameters.
    return ViewDataBinding.<NoSchoolPhotoFoundBinding>inflateInternal(inflater, R.layout.no_school_photo_found, null, false, component);
  }

  @NonNull
  public static NoSchoolPhotoFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoSchoolPhotoFoundBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from no_school_photo_found instead of inflating a new one.
    return (NoSchoolPhotoFoundBinding)bind(component, view, R.layout.no_school_photo_found);
  }
}
