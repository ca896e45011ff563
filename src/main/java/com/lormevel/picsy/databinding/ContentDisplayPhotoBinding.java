/*
 * Gives typed access to the ViewPager and ViewFlipper of the content_display_photo layout. The
 * constructor stores both views once in final fields. Instances come from the inflate overloads,
 * which inflate the layout, or from bind, which wraps a view already inflated from it. Overloads
 * without a component argument pass DataBindingUtil's default component to the ones that take it.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.content_display_photo.
 */
public abstract class ContentDisplayPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ViewFlipper vfDisplayPhoto;

  /**
   * Views are stored as handed over by the subclass, which finds them in the inflated tree, and
   * the final fields cannot later be pointed at other views.
   */
  protected ContentDisplayPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager pager, ViewFlipper vfDisplayPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.vfDisplayPhoto = vfDisplayPhoto;
  }

  @NonNull
  public static ContentDisplayPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDisplayPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root, while false with a non-null root still lets
    // root supply its layout parameters.
    return ViewDataBinding.<ContentDisplayPhotoBinding>inflateInternal(inflater, R.layout.content_display_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ContentDisplayPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDisplayPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false leaves the inflated view detached and without layout parameters from
    // a parent.
    return ViewDataBinding.<ContentDisplayPhotoBinding>inflateInternal(inflater, R.layout.content_display_photo, null, false, component);
  }

  @NonNull
  public static ContentDisplayPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentDisplayPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type, and the layout id selects the binding class for
    // view.
    return (ContentDisplayPhotoBinding)bind(component, view, R.layout.content_display_photo);
  }
}
