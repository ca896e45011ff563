/*
 * Holds typed references to the views of the a_change_size_and_style_canvas layout and gives the
 * static ways to obtain one. The inflate overloads build a new view tree from that layout, while
 * the bind overloads wrap a view tree that already exists. Both pass the layout id to
 * ViewDataBinding helpers, and the forms without a component argument fill in DataBindingUtil's
 * default component. The constructor stores every view and links the nested content binding to
 * this one.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.TextViewPlus;
import com.lormevel.picsy.view.views.ToolBarPlus;

public abstract class AChangeSizeAndStyleCanvasBinding extends ViewDataBinding {
  /**
   * A binding of its own rather than a view; the constructor registers it with setContainedBinding
   * so that its rebinds run through this binding.
   */
  @NonNull
  public final ContentChangeSizeAndStyleCanvasBinding layoutChangeSizeAndStyle;

  @NonNull
  public final TextViewPlus lblDone;

  @NonNull
  public final TextView lblTitlePrice;

  @NonNull
  public final FrameLayout rlPrice;

  @NonNull
  public final ToolBarPlus toolbar;

  @NonNull
  public final TextViewPlus tvSizeStyle;

  protected AChangeSizeAndStyleCanvasBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentChangeSizeAndStyleCanvasBinding layoutChangeSizeAndStyle,
      TextViewPlus lblDone, TextView lblTitlePrice, FrameLayout rlPrice, ToolBarPlus toolbar,
      TextViewPlus tvSizeStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutChangeSizeAndStyle = layoutChangeSizeAndStyle;
    // Must come after the assignment above, since it is handed the field that was just set.
    setContainedBinding(this.layoutChangeSizeAndStyle);
    this.lblDone = lblDone;
    this.lblTitlePrice = lblTitlePrice;
    this.rlPrice = rlPrice;
    this.toolbar = toolbar;
    this.tvSizeStyle = tvSizeStyle;
  }

  @NonNull
  public static AChangeSizeAndStyleCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the default component and then defers to the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AChangeSizeAndStyleCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree comes back detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<AChangeSizeAndStyleCanvasBinding>inflateInternal(inflater, R.layout.a_change_size_and_style_canvas, null, false, component);
  }

  @NonNull
  public static AChangeSizeAndStyleCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AChangeSizeAndStyleCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AChangeSizeAndStyleCanvasBinding>inflateInternal(inflater, R.layout.a_change_size_and_style_canvas, root, attachToRoot, component);
  }

  public static AChangeSizeAndStyleCanvasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AChangeSizeAndStyleCanvasBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the ViewDataBinding lookup returning this type for this layout id.
    return (AChangeSizeAndStyleCanvasBinding)bind(component, view, R.layout.a_change_size_and_style_canvas);
  }
}
