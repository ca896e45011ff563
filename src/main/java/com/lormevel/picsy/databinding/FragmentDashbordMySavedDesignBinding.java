/*
 * Binds the saved-design dashboard layout. It exposes the layout's title TextView and
 * RecyclerView, plus static factories that inflate fragment_dashbord_my_saved_design or bind a
 * view already inflated from it. The overloads without a component call the deprecated ones with
 * DataBindingUtil's default component, and a concrete subclass supplies the two views through the
 * protected constructor.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;

public abstract class FragmentDashbordMySavedDesignBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblBookTitle;

  @NonNull
  public final RecyclerView rvUserCopy;

  protected FragmentDashbordMySavedDesignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView lblBookTitle, RecyclerView rvUserCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblBookTitle = lblBookTitle;
    this.rvUserCopy = rvUserCopy;
  }

  @NonNull
  public static FragmentDashbordMySavedDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashbordMySavedDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_dashbord_my_saved_design and returns the binding
    // built for it.
    return ViewDataBinding.<FragmentDashbordMySavedDesignBinding>inflateInternal(inflater, R.layout.fragment_dashbord_my_saved_design, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashbordMySavedDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashbordMySavedDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached for the caller
    // to add.
    return ViewDataBinding.<FragmentDashbordMySavedDesignBinding>inflateInternal(inflater, R.layout.fragment_dashbord_my_saved_design, null, false, component);
  }

  public static FragmentDashbordMySavedDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashbordMySavedDesignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_dashbord_my_saved_design.
    return (FragmentDashbordMySavedDesignBinding)bind(component, view, R.layout.fragment_dashbord_my_saved_design);
  }
}
