/*
 * Binding base for the rv_calendar_size_horizontal layout. It holds the layout's single TextView
 * and a ProductSize variable, and its static factories either inflate the layout or attach to a
 * view that is already inflated. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind. The
 * overloads without a component fill in DataBindingUtil's default component. The concrete subclass
 * supplies setSizeDetail.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;

public abstract class RvCalendarSizeHorizontalBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView txtLable;

  @Bindable
  protected ProductSize mSizeDetail;

  protected RvCalendarSizeHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtLable) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass resolves this view from its bindings array and passes it up here.
    this.txtLable = txtLable;
  }

  public abstract void setSizeDetail(@Nullable ProductSize sizeDetail);

  @Nullable
  public ProductSize getSizeDetail() {
    return mSizeDetail;
  }

  @NonNull
  public static RvCalendarSizeHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and takes the same path as the deprecated four-argument overload,
    // so both produce the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCalendarSizeHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the new view is added to root. The binding
    // is returned in both cases.
    return ViewDataBinding.<RvCalendarSizeHorizontalBinding>inflateInternal(inflater, R.layout.rv_calendar_size_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static RvCalendarSizeHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvCalendarSizeHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied, and the
    // caller must add the returned root view itself.
    return ViewDataBinding.<RvCalendarSizeHorizontalBinding>inflateInternal(inflater, R.layout.rv_calendar_size_horizontal, null, false, component);
  }

  public static RvCalendarSizeHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvCalendarSizeHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library bind call is cast to this type, so the view passed in should come
    // from rv_calendar_size_horizontal.
    return (RvCalendarSizeHorizontalBinding)bind(component, view, R.layout.rv_calendar_size_horizontal);
  }
}
