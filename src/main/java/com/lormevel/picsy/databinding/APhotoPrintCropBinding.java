/*
 * Gives typed access to every view with an id in the a_photo_print_crop layout. These are the save
 * and cancel buttons, the custom crop view and the quality image, the rotate, wrap and
 * change-photo controls with their labels and containers, and an expandable section that holds the
 * wrapping list. All fields are final and are set once in the constructor, which the concrete
 * subclass calls with views it has already looked up. The static inflate and bind overloads create
 * an instance, or attach one to a view, by passing this layout id to ViewDataBinding. There is no
 * included child layout, so nothing is registered as a contained binding.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.photoPrint.customview.PhotoPrintCropView;
import com.lormevel.picsy.utils.CustomHeightImageView;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class APhotoPrintCropBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ExpandableLayout expandWrappingImg;

  @NonNull
  public final PhotoPrintCropView imageCrop;

  @NonNull
  public final ImageView ivChangePhoto;

  @NonNull
  public final CustomHeightImageView ivQuality;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final ImageView ivWrap;

  @NonNull
  public final TextView lblChangePhoto;

  @NonNull
  public final TextView lblRotate;

  @NonNull
  public final TextView lblWrap;

  @NonNull
  public final TextView lblWrapStyle;

  @NonNull
  public final LinearLayout llChangePhoto;

  @NonNull
  public final LinearLayout llIcons;

  @NonNull
  public final LinearLayout llRotate;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final LinearLayout llWrap;

  @NonNull
  public final RelativeLayout rlFullView;

  @NonNull
  public final RecyclerView rvWrapping;

  /**
   * Parameters come in alphabetical order of field name, not in layout order. Several views share
   * a type: the two buttons, three ImageViews, four TextViews and four LinearLayouts. If a caller
   * swaps two of them, the code still compiles but the wrong view lands in a field, so arguments
   * must follow exactly this order.
   */
  protected APhotoPrintCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSave, ExpandableLayout expandWrappingImg,
      PhotoPrintCropView imageCrop, ImageView ivChangePhoto, CustomHeightImageView ivQuality,
      ImageView ivRotate, ImageView ivWrap, TextView lblChangePhoto, TextView lblRotate,
      TextView lblWrap, TextView lblWrapStyle, LinearLayout llChangePhoto, LinearLayout llIcons,
      LinearLayout llRotate, RelativeLayout llTop, LinearLayout llWrap, RelativeLayout rlFullView,
      RecyclerView rvWrapping) {
    // The subclass passes 0 here because this binding observes no child.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.expandWrappingImg = expandWrappingImg;
    this.imageCrop = imageCrop;
    this.ivChangePhoto = ivChangePhoto;
    this.ivQuality = ivQuality;
    this.ivRotate = ivRotate;
    this.ivWrap = ivWrap;
    this.lblChangePhoto = lblChangePhoto;
    this.lblRotate = lblRotate;
    this.lblWrap = lblWrap;
    this.lblWrapStyle = lblWrapStyle;
    this.llChangePhoto = llChangePhoto;
    this.llIcons = llIcons;
    this.llRotate = llRotate;
    this.llTop = llTop;
    this.llWrap = llWrap;
    this.rlFullView = rlFullView;
    this.rvWrapping = rvWrapping;
  }

  @NonNull
  public static APhotoPrintCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters, and the returned binding's
    // root is not yet in any hierarchy.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APhotoPrintCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through to the library unchanged; null is accepted, as the
    // annotation allows.
    return ViewDataBinding.<APhotoPrintCropBinding>inflateInternal(inflater, R.layout.a_photo_print_crop, root, attachToRoot, component);
  }

  @NonNull
  public static APhotoPrintCropBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have nothing to resolve against until
    // the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static APhotoPrintCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<APhotoPrintCropBinding>inflateInternal(inflater, R.layout.a_photo_print_crop, null, false, component);
  }

  public static APhotoPrintCropBinding bind(@NonNull View view) {
    // Use this for views that are already inflated. The view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static APhotoPrintCropBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding it has for this layout id, and the result is cast to this
    // type.
    return (APhotoPrintCropBinding)bind(component, view, R.layout.a_photo_print_crop);
  }
}
