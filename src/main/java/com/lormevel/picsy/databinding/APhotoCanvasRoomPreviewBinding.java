/*
 * Holds typed references to the views of the a_photo_canvas_room_preview layout: an included app
 * bar binding, a RecyclerView and a ViewPager. Callers get an instance in one of two ways: they
 * inflate the layout through an inflate overload, or they attach to a view that is already
 * inflated through bind. Every overload ends in ViewDataBinding's inflateInternal or bind with the
 * same layout id, and the library then resolves the binding class for that layout.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lormevel.picsy.R;

public abstract class APhotoCanvasRoomPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final RecyclerView rvRoomPreviewImages;

  @NonNull
  public final ViewPager vpPreview;

  protected APhotoCanvasRoomPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar, RecyclerView rvRoomPreviewImages, ViewPager vpPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    // Registers the included app bar as a child binding, so that invalidation, pending checks and
    // lifecycle changes on this binding can reach it. The field is assigned first so that the same
    // instance is the one registered.
    setContainedBinding(this.appBar);
    this.rvRoomPreviewImages = rvRoomPreviewImages;
    this.vpPreview = vpPreview;
  }

  @NonNull
  public static APhotoCanvasRoomPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload. If attachToRoot is true, the inflated view is added
    // to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APhotoCanvasRoomPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<APhotoCanvasRoomPreviewBinding>inflateInternal(inflater, R.layout.a_photo_canvas_room_preview, root, attachToRoot, component);
  }

  @NonNull
  public static APhotoCanvasRoomPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APhotoCanvasRoomPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<APhotoCanvasRoomPreviewBinding>inflateInternal(inflater, R.layout.a_photo_canvas_room_preview, null, false, component);
  }

  public static APhotoCanvasRoomPreviewBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one. The view is expected to be the root of
    // a_photo_canvas_room_preview, because that layout id is what the lookup below uses.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static APhotoCanvasRoomPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (APhotoCanvasRoomPreviewBinding)bind(component, view, R.layout.a_photo_canvas_room_preview);
  }
}
