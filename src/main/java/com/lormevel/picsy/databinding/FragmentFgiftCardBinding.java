/*
 * Exposes the fragment_fgift_card layout's one view reference, the included gift-card binding
 * llContentGiftCard, and builds the binding through static inflate and bind factories. Each
 * inflate overload reaches ViewDataBinding.inflateInternal with R.layout.fragment_fgift_card, and
 * each bind overload reaches ViewDataBinding.bind with the same id. Overloads lacking a component
 * argument fill in DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentFgiftCardBinding extends ViewDataBinding {
  @NonNull
  public final ContentGiftCardBinding llContentGiftCard;

  protected FragmentFgiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentGiftCardBinding llContentGiftCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContentGiftCard = llContentGiftCard;
    // Makes this binding the container of the included one; the call passes the field, so the
    // field is assigned first.
    setContainedBinding(this.llContentGiftCard);
  }

  @NonNull
  public static FragmentFgiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the new view is not added to root; root only shapes its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFgiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFgiftCardBinding>inflateInternal(inflater, R.layout.fragment_fgift_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFgiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFgiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached, without layout params from a
    // parent.
    return ViewDataBinding.<FragmentFgiftCardBinding>inflateInternal(inflater, R.layout.fragment_fgift_card, null, false, component);
  }

  public static FragmentFgiftCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFgiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_fgift_card, whose id picks the binding to
    // build.
    return (FragmentFgiftCardBinding)bind(component, view, R.layout.fragment_fgift_card);
  }
}
