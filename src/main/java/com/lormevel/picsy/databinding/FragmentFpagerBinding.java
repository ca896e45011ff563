/*
 * Exposes the pager fragment layout's label, its container and its RecyclerView as fields, and
 * offers static ways to get an instance. The inflate overloads without a component pass the
 * default one to the deprecated overloads, which inflate the layout resource. bind wraps a view
 * that was already inflated from that layout.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.fragment_fpager.
 */
public abstract class FragmentFpagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblCollaborationBook;

  @NonNull
  public final LinearLayout llCollaborationBook;

  @NonNull
  public final RecyclerView rvUserTemplatesList;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view fields are
   * set once here and are final.
   */
  protected FragmentFpagerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView lblCollaborationBook, LinearLayout llCollaborationBook, RecyclerView rvUserTemplatesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblCollaborationBook = lblCollaborationBook;
    this.llCollaborationBook = llCollaborationBook;
    this.rvUserTemplatesList = rvUserTemplatesList;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentFpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFpagerBinding>inflateInternal(inflater, R.layout.fragment_fpager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root has no parent and the caller must
    // add it.
    return ViewDataBinding.<FragmentFpagerBinding>inflateInternal(inflater, R.layout.fragment_fpager, null, false, component);
  }

  @NonNull
  public static FragmentFpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited static bind returns a plain ViewDataBinding.
    return (FragmentFpagerBinding)bind(component, view, R.layout.fragment_fpager);
  }
}
