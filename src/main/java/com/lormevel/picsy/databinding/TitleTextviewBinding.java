/*
 * Abstract binding for the title_textview layout that exposes its title TextView as a final field.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.title_textview, and
 * every bind overload ends in ViewDataBinding.bind with the same id, so the data binding library
 * chooses the implementing class. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate.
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

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.title_textview.
 */
public abstract class TitleTextviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * tvTitle comes from the subclass, which finds it by id, and is assigned once.
   */
  protected TitleTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TitleTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is equivalent to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleTextviewBinding>inflateInternal(inflater, R.layout.title_textview, root, attachToRoot, component);
  }

  @NonNull
  public static TitleTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the returned root is detached and its XML layout params
    // are dropped.
    return ViewDataBinding.<TitleTextviewBinding>inflateInternal(inflater, R.layout.title_textview, null, false, component);
  }

  @NonNull
  public static TitleTextviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleTextviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a title_textview layout for the cast to succeed.
    return (TitleTextviewBinding)bind(component, view, R.layout.title_textview);
  }
}
