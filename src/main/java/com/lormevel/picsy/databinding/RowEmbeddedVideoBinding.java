/*
 * Typed view holder for the row_embedded_video layout. It exposes the ConstraintLayout container
 * and the YouTubePlayerView as final fields, plus one nullable Integer width variable. The inflate
 * overloads build the tree from that layout and the bind overloads wrap an existing view of it,
 * all through ViewDataBinding, which produces a RowEmbeddedVideoBindingImpl. Width is only held
 * here; the subclass's setWidth applies it to llCon.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.lormevel.picsy.R;

public abstract class RowEmbeddedVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llCon;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Holds the width last given to setWidth and is null before any call; getWidth reads it back
   * unchanged.
   */
  @Bindable
  protected Integer mWidth;

  protected RowEmbeddedVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout llCon, YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCon = llCon;
    this.youtubePlayerView = youtubePlayerView;
  }

  /**
   * Abstract here; the subclass stores the value and schedules the rebind that resizes llCon.
   */
  public abstract void setWidth(@Nullable Integer width);

  @Nullable
  public Integer getWidth() {
    return mWidth;
  }

  @NonNull
  public static RowEmbeddedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEmbeddedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lets that parent supply layout params without the
    // view being added to it.
    return ViewDataBinding.<RowEmbeddedVideoBinding>inflateInternal(inflater, R.layout.row_embedded_video, root, attachToRoot, component);
  }

  @NonNull
  public static RowEmbeddedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEmbeddedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attach to false, so the root's layout params are not
    // resolved against any parent and the caller must attach the view.
    return ViewDataBinding.<RowEmbeddedVideoBinding>inflateInternal(inflater, R.layout.row_embedded_video, null, false, component);
  }

  public static RowEmbeddedVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEmbeddedVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowEmbeddedVideoBinding)bind(component, view, R.layout.row_embedded_video);
  }
}
