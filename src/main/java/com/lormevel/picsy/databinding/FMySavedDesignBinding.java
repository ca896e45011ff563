/*
 * Declares the view references for the saved-designs layout: a ViewFlipper, a RecyclerView and
 * three included sub-bindings (internetError, layoutNoUserBookCreated, serverError). The
 * constructor only stores what it is handed. The static factories either inflate
 * R.layout.f_my_saved_design or wrap an already inflated view. All of them end in
 * ViewDataBinding.inflateInternal or bind, which build the concrete binding and return it typed as
 * this class.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;

public abstract class FMySavedDesignBinding extends ViewDataBinding {
  @NonNull
  public final InternetErrorBinding internetError;

  @NonNull
  public final NoUserYearbookCreatedBinding layoutNoUserBookCreated;

  @NonNull
  public final RecyclerView rvUserYearbookList;

  @NonNull
  public final ServerErrorBinding serverError;

  @NonNull
  public final ViewFlipper vfMySaveDesign;

  protected FMySavedDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InternetErrorBinding internetError, NoUserYearbookCreatedBinding layoutNoUserBookCreated,
      RecyclerView rvUserYearbookList, ServerErrorBinding serverError,
      ViewFlipper vfMySaveDesign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.internetError = internetError;
    // Each included sub-binding is registered with setContainedBinding, which ties it to this
    // binding as its parent; the RecyclerView and ViewFlipper are plain views and are only stored.
    setContainedBinding(this.internetError);
    this.layoutNoUserBookCreated = layoutNoUserBookCreated;
    setContainedBinding(this.layoutNoUserBookCreated);
    this.rvUserYearbookList = rvUserYearbookList;
    this.serverError = serverError;
    setContainedBinding(this.serverError);
    this.vfMySaveDesign = vfMySaveDesign;
  }

  @NonNull
  public static FMySavedDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FMySavedDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed through to inflateInternal together with this layout id.
    return ViewDataBinding.<FMySavedDesignBinding>inflateInternal(inflater, R.layout.f_my_saved_design, root, attachToRoot, component);
  }

  @NonNull
  public static FMySavedDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FMySavedDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FMySavedDesignBinding>inflateInternal(inflater, R.layout.f_my_saved_design, null, false, component);
  }

  @NonNull
  public static FMySavedDesignBinding bind(@NonNull View view) {
    // The cast in the overload below holds only when view was inflated from
    // R.layout.f_my_saved_design.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FMySavedDesignBinding bind(@NonNull View view, @Nullable Object component) {
    return (FMySavedDesignBinding)bind(component, view, R.layout.f_my_saved_design);
  }
}
