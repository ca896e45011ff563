/*
 * Wraps the activity_agift_card layout in a binding that holds one nested binding for its
 * content_gift_card_acitivity include. Static factories inflate the layout or attach to an
 * existing view, filling in DataBindingUtil's default component when none is given. The subclass
 * supplies the nested binding, which the constructor registers as contained.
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

public abstract class ActivityAgiftCardBinding extends ViewDataBinding {
  @NonNull
  public final ContentGiftCardAcitivityBinding contentGiftCard;

  protected ActivityAgiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentGiftCardAcitivityBinding contentGiftCard) {
    // Registering the nested binding ties its pending work and rebinds to this one.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentGiftCard = contentGiftCard;
    setContainedBinding(this.contentGiftCard);
  }

  @NonNull
  public static ActivityAgiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component, then the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgiftCardBinding>inflateInternal(inflater, R.layout.activity_agift_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityAgiftCardBinding>inflateInternal(inflater, R.layout.activity_agift_card, null, false, component);
  }

  public static ActivityAgiftCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_agift_card.
    return (ActivityAgiftCardBinding)bind(component, view, R.layout.activity_agift_card);
  }
}
