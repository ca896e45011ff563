/*
 * Exposes the views of the fragment_fcollaboration_gift layout, which here is just the included
 * dashboard binding llContentCollaboration, and builds that binding through static inflate and
 * bind factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_fcollaboration_gift, and every bind overload ends in ViewDataBinding.bind with
 * the same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead. FragmentFcollaborationGiftBindingImpl supplies
 * the view lookup and the rebinding logic.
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

public abstract class FragmentFcollaborationGiftBinding extends ViewDataBinding {
  @NonNull
  public final ContentCollaborationDashboardBinding llContentCollaboration;

  protected FragmentFcollaborationGiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentCollaborationDashboardBinding llContentCollaboration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContentCollaboration = llContentCollaboration;
    // Links the included binding to this one as its container. The field is assigned first because
    // the call is handed that field.
    setContainedBinding(this.llContentCollaboration);
  }

  @NonNull
  public static FragmentFcollaborationGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFcollaborationGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFcollaborationGiftBinding>inflateInternal(inflater, R.layout.fragment_fcollaboration_gift, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFcollaborationGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFcollaborationGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is unattached and gets no parent-derived
    // layout params.
    return ViewDataBinding.<FragmentFcollaborationGiftBinding>inflateInternal(inflater, R.layout.fragment_fcollaboration_gift, null, false, component);
  }

  public static FragmentFcollaborationGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFcollaborationGiftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view. The cast
    // expects the view to come from fragment_fcollaboration_gift.
    return (FragmentFcollaborationGiftBinding)bind(component, view, R.layout.fragment_fcollaboration_gift);
  }
}
