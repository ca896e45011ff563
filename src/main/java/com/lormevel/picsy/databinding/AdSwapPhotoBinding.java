/*
 * Exposes the RecyclerView and header TextView of the ad_swap_photo layout plus one bindable
 * ChangeImageModel variable. It provides static factories that inflate that layout or bind an
 * existing view of it. Overloads without a component use DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass the layout id to ViewDataBinding. The concrete
 * subclass implements the setter and copies the model's page name into txtHeader when it rebinds.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.productList.editingFlow.pojo.ChangeImageModel;

/**
 * Binding for R.layout.ad_swap_photo.
 */
public abstract class AdSwapPhotoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView txtHeader;

  /**
   * The last model given to setSwapImageTitle, read by the subclass during rebinds. It stays null
   * until one is set.
   */
  @Bindable
  protected ChangeImageModel mSwapImageTitle;

  protected AdSwapPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvImages, TextView txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvImages = rvImages;
    this.txtHeader = txtHeader;
  }

  public abstract void setSwapImageTitle(@Nullable ChangeImageModel swapImageTitle);

  @Nullable
  public ChangeImageModel getSwapImageTitle() {
    return mSwapImageTitle;
  }

  @NonNull
  public static AdSwapPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdSwapPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdSwapPhotoBinding>inflateInternal(inflater, R.layout.ad_swap_photo, root, attachToRoot, component);
  }

  @NonNull
  public static AdSwapPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdSwapPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<AdSwapPhotoBinding>inflateInternal(inflater, R.layout.ad_swap_photo, null, false, component);
  }

  @NonNull
  public static AdSwapPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdSwapPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an ad_swap_photo layout, and the looked-up binding is cast to this
    // type.
    return (AdSwapPhotoBinding)bind(component, view, R.layout.ad_swap_photo);
  }
}
