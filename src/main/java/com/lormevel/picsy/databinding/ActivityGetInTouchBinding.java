/*
 * Gives typed access to the activity_get_in_touch layout through static factories that either
 * inflate the layout or attach to a view that is already inflated. The short overloads pass
 * DataBindingUtil's default component to the deprecated overloads, which hand the layout id to
 * ViewDataBinding; the library then returns the concrete subclass for that layout. The class
 * declares no views or variables of its own.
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
 * Binding for R.layout.activity_get_in_touch.
 */
public abstract class ActivityGetInTouchBinding extends ViewDataBinding {
  /**
   * Subclasses pass the number of observable fields the library must track for this layout.
   */
  protected ActivityGetInTouchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityGetInTouchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetInTouchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned tree stays
    // detached.
    return ViewDataBinding.<ActivityGetInTouchBinding>inflateInternal(inflater, R.layout.activity_get_in_touch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetInTouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetInTouchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view detached, so the caller must add
    // it to the screen itself.
    return ViewDataBinding.<ActivityGetInTouchBinding>inflateInternal(inflater, R.layout.activity_get_in_touch, null, false, component);
  }

  @NonNull
  public static ActivityGetInTouchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetInTouchBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id, so the instance it returns is a
    // subclass of this type.
    return (ActivityGetInTouchBinding)bind(component, view, R.layout.activity_get_in_touch);
  }
}
