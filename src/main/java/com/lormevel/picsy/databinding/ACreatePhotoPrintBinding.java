/*
 * Holds typed references to the views of the a_create_photo_print layout: a nested app-bar binding
 * and a LinearLayout. Both inflate overloads and both bind overloads pass that layout id to
 * ViewDataBinding, and the shorter forms supply DataBindingUtil's default component.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public abstract class ACreatePhotoPrintBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view; the constructor registers it with setContainedBinding once the
   * field is set.
   */
  @NonNull
  public final CustomActionbarGalleryBinding appbar;

  @NonNull
  public final LinearLayout container;

  protected ACreatePhotoPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomActionbarGalleryBinding appbar, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    setContainedBinding(this.appbar);
    this.container = container;
  }

  @NonNull
  public static ACreatePhotoPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ACreatePhotoPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the tree detached, with no parent layout params
    // applied.
    return ViewDataBinding.<ACreatePhotoPrintBinding>inflateInternal(inflater, R.layout.a_create_photo_print, null, false, component);
  }

  @NonNull
  public static ACreatePhotoPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and then defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ACreatePhotoPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Given a root and attachToRoot true, the tree is added to that root as it is inflated.
    return ViewDataBinding.<ACreatePhotoPrintBinding>inflateInternal(inflater, R.layout.a_create_photo_print, root, attachToRoot, component);
  }

  public static ACreatePhotoPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ACreatePhotoPrintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for this layout id yielding this type.
    return (ACreatePhotoPrintBinding)bind(component, view, R.layout.a_create_photo_print);
  }
}
