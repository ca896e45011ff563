/*
 * Exposes the content_image_picker_new layout. It has two ViewFlippers, a loading view with its
 * label, a picked-image list and a container, plus three included layouts held as child bindings.
 * The constructor assigns every field and registers the three child bindings as contained. The
 * static inflate and bind overloads default the component to DataBindingUtil.getDefaultComponent()
 * before calling ViewDataBinding with this layout id.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.view.views.RecyclerViewPlus;
import com.lormevel.picsy.view.views.TextViewPlus;

@SuppressWarnings("ALL")
public abstract class ContentImagePickerNewBinding extends ViewDataBinding {
  /**
   * This field holds the binding of the included layout_book_title layout; the views of that
   * layout are reached through this object rather than through fields here.
   */
  @NonNull
    public final LayoutBookTitleBinding bookTitleLayout;
  @NonNull
    public final FrameLayout container;
  @NonNull
    public final InternetErrorBinding internetError;
  @NonNull
    public final TextViewPlus lblLoadingInformation;
  @NonNull
    public final ServerErrorBinding llServerError;
  @NonNull
    public final LinearLayout llTop;
  /**
   * Held as a plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
    public final View loadingLayout;
  @NonNull
    public final TextView noInternetConnectionImage;
  /**
   * Despite its name, this is an inner RelativeLayout, not the binding's root; getRoot() returns
   * the outer view.
   */
  @NonNull
  public final RelativeLayout rootView;
  @NonNull
  public final RecyclerViewPlus rvPickedImageList;
  @NonNull
    public final ImageView shuttle;
  @NonNull
    public final ViewFlipper viewFliiper;
  @NonNull
    public final ViewFlipper viewFlipperParent;
  /**
   * This constructor is used by data-binding only.
   */
  protected ContentImagePickerNewBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
    , @NonNull LayoutBookTitleBinding bookTitleLayout
    , @NonNull FrameLayout container
    , @NonNull InternetErrorBinding internetError
    , @NonNull TextViewPlus lblLoadingInformation
    , @NonNull ServerErrorBinding llServerError
    , @NonNull LinearLayout llTop
    , @NonNull View loadingLayout
    , @NonNull TextView noInternetConnectionImage
    , @NonNull RelativeLayout rootView
    , @NonNull RecyclerViewPlus rvPickedImageList
    , @NonNull ImageView shuttle
    , @NonNull ViewFlipper viewFliiper
    , @NonNull ViewFlipper viewFlipperParent
  ) {
    super(bindingComponent, root, localFieldCount);
    this.bookTitleLayout = bookTitleLayout;
    // Marks the child as contained by this binding, so any rebind the child requests goes through
    // this parent.
    setContainedBinding(this.bookTitleLayout);
    this.container = container;
    this.internetError = internetError;
    setContainedBinding(this.internetError);
    this.lblLoadingInformation = lblLoadingInformation;
    this.llServerError = llServerError;
    setContainedBinding(this.llServerError);
    this.llTop = llTop;
    this.loadingLayout = loadingLayout;
    this.noInternetConnectionImage = noInternetConnectionImage;
    this.rootView = rootView;
    this.rvPickedImageList = rvPickedImageList;
    this.shuttle = shuttle;
    this.viewFliiper = viewFliiper;
    this.viewFlipperParent = viewFlipperParent;
  }
  // static methods
  @NonNull
  public static ContentImagePickerNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root, attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ContentImagePickerNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentImagePickerNewBinding>inflateInternal(inflater, com.lormevel.picsy.R.layout.content_image_picker_new, root, attachToRoot, component);
  }
  @NonNull
  public static ContentImagePickerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ContentImagePickerNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated detached and the caller adds it to a hierarchy.
    return ViewDataBinding.<ContentImagePickerNewBinding>inflateInternal(inflater, com.lormevel.picsy.R.layout.content_image_picker_new, null, false, component);
  }
  @NonNull
  public static ContentImagePickerNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ContentImagePickerNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a content_image_picker_new layout.
    return (ContentImagePickerNewBinding)bind(component, view, com.lormevel.picsy.R.layout.content_image_picker_new);
  }
}
