/*
 * Exposes the content_html_pages layout. Its plain views are a ViewFlipper, a WebView and a
 * ProgressBar, and it also has three included layouts whose own bindings are held as fields. The
 * constructor stores each child binding and registers it as contained. The static inflate and bind
 * overloads default the component to DataBindingUtil.getDefaultComponent() before delegating to
 * ViewDataBinding with this layout id.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("ALL")
public abstract class ContentHtmlPagesBinding extends ViewDataBinding {
  /**
   * This field holds the binding of the included internet_error layout, not a view; its root view
   * is reached through getRoot().
   */
  @NonNull
    public final InternetErrorBinding llInternetError;
  @NonNull
    public final LayoutNoDataBinding llNoData;
  @NonNull
    public final ServerErrorBinding llServerError;
  @NonNull
    public final ProgressBar pbtermOfUseLoading;
  @NonNull
    public final ViewFlipper vfHtml;
  @NonNull
    public final WebView wvTermOfUse;
  /**
   * This constructor is used by data-binding only.
   */
  protected ContentHtmlPagesBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
    , @NonNull InternetErrorBinding llInternetError
    , @NonNull LayoutNoDataBinding llNoData
    , @NonNull ServerErrorBinding llServerError
    , @NonNull ProgressBar pbtermOfUseLoading
    , @NonNull ViewFlipper vfHtml
    , @NonNull WebView wvTermOfUse
  ) {
    super(bindingComponent, root, localFieldCount);
    this.llInternetError = llInternetError;
    // Registering the child as contained makes this binding its container, so a rebind requested
    // by the child goes through this parent's pass.
    setContainedBinding(this.llInternetError);
    this.llNoData = llNoData;
    setContainedBinding(this.llNoData);
    this.llServerError = llServerError;
    setContainedBinding(this.llServerError);
    this.pbtermOfUseLoading = pbtermOfUseLoading;
    this.vfHtml = vfHtml;
    this.wvTermOfUse = wvTermOfUse;
  }
  // static methods
  @NonNull
  public static ContentHtmlPagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root, attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ContentHtmlPagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentHtmlPagesBinding>inflateInternal(inflater, com.lormevel.picsy.R.layout.content_html_pages, root, attachToRoot, component);
  }
  @NonNull
  public static ContentHtmlPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ContentHtmlPagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is not attached anywhere.
    return ViewDataBinding.<ContentHtmlPagesBinding>inflateInternal(inflater, com.lormevel.picsy.R.layout.content_html_pages, null, false, component);
  }
  @NonNull
  public static ContentHtmlPagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ContentHtmlPagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a content_html_pages layout.
    return (ContentHtmlPagesBinding)bind(component, view, com.lormevel.picsy.R.layout.content_html_pages);
  }
}
