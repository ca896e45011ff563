/*
 * Exposes the views of the school filter layout plus three nested bindings of types
 * InternetErrorBinding, LayoutNoDataBinding and ServerErrorBinding. Instances are created by
 * inflating R.layout.fragment_school_filter or by binding to a view built from it. The inflate and
 * bind overloads without a component forward DataBindingUtil's default component to those that
 * take one. The constructor stores each view and registers each nested binding as contained, tying
 * it to this binding.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.ButtonPlus;

public abstract class FragmentSchoolFilterBinding extends ViewDataBinding {
  @NonNull
  public final ButtonPlus btnApply;

  @NonNull
  public final ButtonPlus btnClearAll;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llFilterTypeDetailFragment;

  @NonNull
  public final LinearLayout llFilterTypeFragment;

  @NonNull
  public final InternetErrorBinding llInternetError;

  @NonNull
  public final LayoutNoDataBinding llNoData;

  @NonNull
  public final ServerErrorBinding llServerError;

  @NonNull
  public final ViewFlipper vfFilter;

  protected FragmentSchoolFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonPlus btnApply, ButtonPlus btnClearAll, LinearLayout llFilter,
      LinearLayout llFilterTypeDetailFragment, LinearLayout llFilterTypeFragment,
      InternetErrorBinding llInternetError, LayoutNoDataBinding llNoData,
      ServerErrorBinding llServerError, ViewFlipper vfFilter) {
    // _localFieldCount sizes the listener slots ViewDataBinding keeps for observed fields; the
    // subclass passes 3, one per nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnClearAll = btnClearAll;
    this.llFilter = llFilter;
    this.llFilterTypeDetailFragment = llFilterTypeDetailFragment;
    this.llFilterTypeFragment = llFilterTypeFragment;
    this.llInternetError = llInternetError;
    // setContainedBinding makes this binding the container of the nested one, so the nested
    // binding's rebind requests go through this binding. Each call comes right after its
    // assignment because it reads the field just set.
    setContainedBinding(this.llInternetError);
    this.llNoData = llNoData;
    setContainedBinding(this.llNoData);
    this.llServerError = llServerError;
    setContainedBinding(this.llServerError);
    this.vfFilter = vfFilter;
  }

  @NonNull
  public static FragmentSchoolFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSchoolFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSchoolFilterBinding>inflateInternal(inflater, R.layout.fragment_school_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSchoolFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSchoolFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSchoolFilterBinding>inflateInternal(inflater, R.layout.fragment_school_filter, null, false, component);
  }

  public static FragmentSchoolFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSchoolFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id determines which binding class the inherited bind creates, and the cast
    // expects it to be this type.
    return (FragmentSchoolFilterBinding)bind(component, view, R.layout.fragment_school_filter);
  }
}
