/*
 * Exposes the activity_display_my_single layout as a typed object whose public fields are its
 * toolbar and the nested binding of the included content_display_photo layout. The constructor
 * stores both references and registers the included binding as a child of this one. The static
 * inflate and bind overloads create or attach an instance. The short forms pass DataBindingUtil's
 * default component to the deprecated long forms.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

/**
 * Binding for R.layout.activity_display_my_single. Included layouts are nested bindings; the other fields are its views.
 */
public abstract class ActivityDisplayMySingleBinding extends ViewDataBinding {
  /**
   * Binding of the included content_display_photo layout; its views are reached through it rather
   * than through this class.
   */
  @NonNull
  public final ContentDisplayPhotoBinding contentDisplayPhoto;

  @NonNull
  public final Toolbar toolbar;

  /**
   * setContainedBinding runs right after the included binding is stored, so that child's rebind
   * requests pass through this binding.
   */
  protected ActivityDisplayMySingleBinding(Object _bindingComponent, View _root, int _localFieldCount, ContentDisplayPhotoBinding contentDisplayPhoto, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDisplayPhoto = contentDisplayPhoto;
    setContainedBinding(this.contentDisplayPhoto);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDisplayMySingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisplayMySingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree is not added to root; root only supplies layout parameters.
    return ViewDataBinding.<ActivityDisplayMySingleBinding>inflateInternal(inflater, R.layout.activity_display_my_single, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisplayMySingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisplayMySingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the inflated tree stays detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityDisplayMySingleBinding>inflateInternal(inflater, R.layout.activity_display_my_single, null, false, component);
  }

  @NonNull
  public static ActivityDisplayMySingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisplayMySingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_display_my_single; bind picks the
    // binding class by that layout id.
    return (ActivityDisplayMySingleBinding)bind(component, view, R.layout.activity_display_my_single);
  }
}
