/*
 * Wraps the activity_adisplay_image layout in a binding whose only field is the nested binding for
 * its content_display_photo include. Static factories inflate the layout or attach to an existing
 * view, supplying DataBindingUtil's default component when none is given. The subclass passes the
 * nested binding into the constructor, which registers it as contained.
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

public abstract class ActivityAdisplayImageBinding extends ViewDataBinding {
  @NonNull
  public final ContentDisplayPhotoBinding layoutDisplayPhoto;

  protected ActivityAdisplayImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentDisplayPhotoBinding layoutDisplayPhoto) {
    // The nested binding is registered as contained right after it is stored, which ties its
    // rebinds to this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDisplayPhoto = layoutDisplayPhoto;
    setContainedBinding(this.layoutDisplayPhoto);
  }

  @NonNull
  public static ActivityAdisplayImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdisplayImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdisplayImageBinding>inflateInternal(inflater, R.layout.activity_adisplay_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdisplayImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdisplayImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<ActivityAdisplayImageBinding>inflateInternal(inflater, R.layout.activity_adisplay_image, null, false, component);
  }

  public static ActivityAdisplayImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdisplayImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_adisplay_image.
    return (ActivityAdisplayImageBinding)bind(component, view, R.layout.activity_adisplay_image);
  }
}
