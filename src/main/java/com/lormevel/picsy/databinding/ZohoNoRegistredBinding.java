/*
 * Exposes typed handles to fifteen views of the zoho_no_registred layout: three EditText fields
 * inside three FrameLayout wrappers, TextView labels, an ImageView and the layouts that contain
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and
 * every bind overload ends in ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-typed versions. The constructor
 * is protected and receives views already located by the concrete subclass, so the final fields
 * are ready as soon as a factory returns. Text entered in the EditText fields is read directly
 * from those fields, because the binding holds no variables.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public abstract class ZohoNoRegistredBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtEmail;
  @NonNull
  public final EditText edtFirstName;
  @NonNull
  public final EditText edtNumber;
  @NonNull
  public final FrameLayout input1;
  @NonNull
  public final FrameLayout input2;
  @NonNull
  public final FrameLayout input3;
  @NonNull
  public final ImageView iv1;
  @NonNull
  public final TextView lblCancel;
  @NonNull
  public final TextView lblLogin;
  @NonNull
  public final ConstraintLayout ll1;
  @NonNull
  public final ConstraintLayout llMain;
  @NonNull
  public final LinearLayout llPositiveNeturalButton;
  @NonNull
  public final TextView t1;
  @NonNull
  public final TextView t2;
  @NonNull
  public final TextView t3;
  /**
   * _localFieldCount is handed to ViewDataBinding for sizing its field observers; the subclass
   * passes 0.
   */
  protected ZohoNoRegistredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtEmail, EditText edtFirstName, EditText edtNumber, FrameLayout input1,
      FrameLayout input2, FrameLayout input3, ImageView iv1, TextView lblCancel, TextView lblLogin,
      ConstraintLayout ll1, ConstraintLayout llMain, LinearLayout llPositiveNeturalButton,
      TextView t1, TextView t2, TextView t3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtNumber = edtNumber;
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
    this.iv1 = iv1;
    this.lblCancel = lblCancel;
    this.lblLogin = lblLogin;
    this.ll1 = ll1;
    this.llMain = llMain;
    this.llPositiveNeturalButton = llPositiveNeturalButton;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
  }

  /**
   * attachToRoot true adds the view to root right away; false makes root only the source of layout
   * parameters.
   */
  @NonNull
  public static ZohoNoRegistredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ZohoNoRegistredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the layout id so the framework inflates zoho_no_registred and creates its matching
    // binding class.
    return ViewDataBinding.<ZohoNoRegistredBinding>inflateInternal(inflater, R.layout.zoho_no_registred, root, attachToRoot, component);
  }

  @NonNull
  public static ZohoNoRegistredBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root stays detached until the caller inserts it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ZohoNoRegistredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZohoNoRegistredBinding>inflateInternal(inflater, R.layout.zoho_no_registred, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, reusing its existing children instead of
   * inflating new ones.
   */
  public static ZohoNoRegistredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ZohoNoRegistredBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework yields a general ViewDataBinding for the layout id; the cast narrows it to
    // this type.
    return (ZohoNoRegistredBinding)bind(component, view, R.layout.zoho_no_registred);
  }
}
