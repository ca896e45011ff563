/*
 * Exposes the activity_apartner layout as a binding with two plain views, a FrameLayout container
 * and a ViewFlipper, plus three nested bindings for the internet error, app bar and server error
 * includes. Static factories inflate the layout or attach to an existing view, filling in
 * DataBindingUtil's default component when none is given. The constructor stores all five fields
 * but registers only the three nested bindings as contained, so their rebinds follow this binding.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public abstract class ActivityApartnerBinding extends ViewDataBinding {
  /**
   * A plain view rather than a nested binding, so it is not registered with setContainedBinding.
   */
  @NonNull
  public final FrameLayout containerGiftBook;

  @NonNull
  public final InternetErrorBinding internetErrorLayout;

  @NonNull
  public final AppbarLayoutBinding lyAppbarUserMatchPhoto;

  @NonNull
  public final ServerErrorBinding serverError;

  /**
   * A plain view, stored without registration, like containerGiftBook.
   */
  @NonNull
  public final ViewFlipper vfPartner;

  /**
   * Plain views are only stored. Each nested binding is registered with setContainedBinding right
   * after it is assigned, in field order.
   */
  protected ActivityApartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerGiftBook, InternetErrorBinding internetErrorLayout,
      AppbarLayoutBinding lyAppbarUserMatchPhoto, ServerErrorBinding serverError,
      ViewFlipper vfPartner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerGiftBook = containerGiftBook;
    this.internetErrorLayout = internetErrorLayout;
    setContainedBinding(this.internetErrorLayout);
    this.lyAppbarUserMatchPhoto = lyAppbarUserMatchPhoto;
    setContainedBinding(this.lyAppbarUserMatchPhoto);
    this.serverError = serverError;
    setContainedBinding(this.serverError);
    this.vfPartner = vfPartner;
  }

  @NonNull
  public static ActivityApartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApartnerBinding>inflateInternal(inflater, R.layout.activity_apartner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root.
    return ViewDataBinding.<ActivityApartnerBinding>inflateInternal(inflater, R.layout.activity_apartner, null, false, component);
  }

  public static ActivityApartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApartnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_apartner.
    return (ActivityApartnerBinding)bind(component, view, R.layout.activity_apartner);
  }
}
