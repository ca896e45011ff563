/*
 * Gives typed access to the views of the activity_photo_print_size layout: the included app bar's
 * binding and the RecyclerView. Callers get an instance from the static inflate or bind methods,
 * which pass the layout id to ViewDataBinding. The concrete subclass fills the fields from the
 * mapped view tree and passes them to the constructor.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;

public abstract class ActivityPhotoPrintSizeBinding extends ViewDataBinding {
  /**
   * This holds the binding of the included app_bar layout, not a View, so its views are reached
   * through this object.
   */
  @NonNull
  public final AppBarBinding appbar;

  @NonNull
  public final RecyclerView rvPhotoPrintSize;

  protected ActivityPhotoPrintSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appbar, RecyclerView rvPhotoPrintSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Called right after the include binding is stored, because it is passed the field itself.
    setContainedBinding(this.appbar);
    this.rvPhotoPrintSize = rvPhotoPrintSize;
  }

  @NonNull
  public static ActivityPhotoPrintSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent held by DataBindingUtil, which is null unless one
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoPrintSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoPrintSizeBinding>inflateInternal(inflater, R.layout.activity_photo_print_size, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoPrintSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root element's layout params are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoPrintSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoPrintSizeBinding>inflateInternal(inflater, R.layout.activity_photo_print_size, null, false, component);
  }

  public static ActivityPhotoPrintSizeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoPrintSizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhotoPrintSizeBinding)bind(component, view, R.layout.activity_photo_print_size);
  }
}
