/*
 * Binds activity_html_pages, exposing its toolbar and the nested binding for its included content
 * layout. The constructor stores both and registers the nested binding as contained by this one,
 * tying it to the outer binding. Callers get an instance through the static inflate and bind
 * factories; the overloads without a component supply DataBindingUtil's default one and defer to
 * the deprecated overloads, which pass the layout id to ViewDataBinding.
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
import com.lormevel.picsy.view.views.ToolBarPlus;

/**
 * Binding for R.layout.activity_html_pages. Included layouts are nested bindings; the other fields are its views.
 */
public abstract class ActivityHtmlPagesBinding extends ViewDataBinding {
  @NonNull
  public final ContentHtmlPagesBinding contentHtmlPages;

  @NonNull
  public final ToolBarPlus toolbar;

  /**
   * The subclass supplies the nested binding and the toolbar, already built from the inflated
   * tree.
   */
  protected ActivityHtmlPagesBinding(Object _bindingComponent, View _root, int _localFieldCount, ContentHtmlPagesBinding contentHtmlPages, ToolBarPlus toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentHtmlPages = contentHtmlPages;
    // This reads the field assigned on the line above, so the two lines must keep this order or a
    // null binding would be registered.
    setContainedBinding(this.contentHtmlPages);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityHtmlPagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHtmlPagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityHtmlPagesBinding>inflateInternal(inflater, R.layout.activity_html_pages, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHtmlPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHtmlPagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent keeps the returned tree detached until the caller attaches it.
    return ViewDataBinding.<ActivityHtmlPagesBinding>inflateInternal(inflater, R.layout.activity_html_pages, null, false, component);
  }

  @NonNull
  public static ActivityHtmlPagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHtmlPagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding class, so the cast matches what the library
    // returns.
    return (ActivityHtmlPagesBinding)bind(component, view, R.layout.activity_html_pages);
  }
}
