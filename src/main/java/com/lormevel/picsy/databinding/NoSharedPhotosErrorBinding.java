/*
 * Declares the typed handle for the no_shared_photos_error layout. It exposes four views: a
 * ButtonPlus, two TextViewPlus labels and a LinearLayout, all assigned once by the protected
 * constructor. Static inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads call
 * ViewDataBinding with the layout id and return this type.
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
import com.lormevel.picsy.view.views.ButtonPlus;
import com.lormevel.picsy.view.views.TextViewPlus;

/**
 * Binding for R.layout.no_shared_photos_error.
 */
public abstract class NoSharedPhotosErrorBinding extends ViewDataBinding {
  /**
   * The field is final and non-null, so callers can attach listeners to it directly once a binding
   * exists.
   */
  @NonNull
  public final ButtonPlus btnInviteFriend;

  @NonNull
  public final TextViewPlus lbInviteFriendPhotoEmptyMessage;

  @NonNull
  public final TextViewPlus lblInviteFriendTitle;

  @NonNull
  public final LinearLayout llInvitePhotos;

  /**
   * The argument order must match the order in which a subclass passes its located views. Swapping
   * the two TextViewPlus arguments would still compile but would assign the wrong labels.
   */
  protected NoSharedPhotosErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, ButtonPlus btnInviteFriend, TextViewPlus lbInviteFriendPhotoEmptyMessage, TextViewPlus lblInviteFriendTitle, LinearLayout llInvitePhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInviteFriend = btnInviteFriend;
    this.lbInviteFriendPhotoEmptyMessage = lbInviteFriendPhotoEmptyMessage;
    this.lblInviteFriendTitle = lblInviteFriendTitle;
    this.llInvitePhotos = llInvitePhotos;
  }

  @NonNull
  public static NoSharedPhotosErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards to the overload that takes an explicit
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoSharedPhotosErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<NoSharedPhotosErrorBinding>inflateInternal(inflater, R.layout.no_shared_photos_error, root, attachToRoot, component);
  }

  @NonNull
  public static NoSharedPhotosErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoSharedPhotosErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<NoSharedPhotosErrorBinding>inflateInternal(inflater, R.layout.no_shared_photos_error, null, false, component);
  }

  @NonNull
  public static NoSharedPhotosErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoSharedPhotosErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from no_shared_photos_error instead of inflating a new one.
    return (NoSharedPhotosErrorBinding)bind(component, view, R.layout.no_shared_photos_error);
  }
}
