/*
 * Holds typed references to the five views of the card title layout. Its static factories either
 * inflate that layout or attach to a view that is already inflated. Each factory without a
 * component argument calls its deprecated twin with DataBindingUtil's default component, and a
 * concrete subclass supplies the views through the protected constructor.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public abstract class FragmentCardTitleBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewBanner;

  @NonNull
  public final LinearLayout containerId;

  @NonNull
  public final TextView subtitleId;

  @NonNull
  public final TextView textData;

  @NonNull
  public final TextView titleIdValue;

  /**
   * Each view argument is stored as given in the final field of the same name. _localFieldCount
   * goes up to the base class, which tracks observed fields.
   */
  protected FragmentCardTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewBanner, LinearLayout containerId, TextView subtitleId, TextView textData,
      TextView titleIdValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewBanner = cardViewBanner;
    this.containerId = containerId;
    this.subtitleId = subtitleId;
    this.textData = textData;
    this.titleIdValue = titleIdValue;
  }

  @NonNull
  public static FragmentCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. The returned binding belongs
    // to the layout's own root view either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_card_title and returns the binding built for it.
    return ViewDataBinding.<FragmentCardTitleBinding>inflateInternal(inflater, R.layout.fragment_card_title, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view stays detached, and the caller
    // must add binding.getRoot() itself.
    return ViewDataBinding.<FragmentCardTitleBinding>inflateInternal(inflater, R.layout.fragment_card_title, null, false, component);
  }

  public static FragmentCardTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_card_title.
    return (FragmentCardTitleBinding)bind(component, view, R.layout.fragment_card_title);
  }
}
