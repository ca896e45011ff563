/*
 * Declares the typed binding for the activity_apending_photos layout, which exposes its included
 * app bar as a nested binding. Callers get an instance through one of the static inflate or bind
 * entry points, and each of them passes this layout id to ViewDataBinding. The concrete subclass
 * supplies the mapped views to the constructor.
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
 * Binding for R.layout.activity_apending_photos. Included layouts are nested bindings; the other fields are its views.
 */
public abstract class ActivityApendingPhotosBinding extends ViewDataBinding {
  /**
   * Nested binding of the included app bar layout, registered as contained so that its pending
   * changes and rebinds go through this binding.
   */
  @NonNull
  public final AppbarLayoutBinding lyChildAppbar;

  protected ActivityApendingPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount, AppbarLayoutBinding lyChildAppbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyChildAppbar = lyChildAppbar;
    setContainedBinding(this.lyChildAppbar);
  }

  /**
   * Delegates to the four-argument overload with the default component that DataBindingUtil holds,
   * which may be null.
   */
  @NonNull
  public static ActivityApendingPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApendingPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApendingPhotosBinding>inflateInternal(inflater, R.layout.activity_apending_photos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApendingPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApendingPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout params that a parent would supply are
    // not applied to the root view.
    return ViewDataBinding.<ActivityApendingPhotosBinding>inflateInternal(inflater, R.layout.activity_apending_photos, null, false, component);
  }

  @NonNull
  public static ActivityApendingPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApendingPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout; the cast
    // expects the view to come from activity_apending_photos.
    return (ActivityApendingPhotosBinding)bind(component, view, R.layout.activity_apending_photos);
  }
}
