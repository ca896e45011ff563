/*
 * Gives typed access to the a_change_size_and_style screen: seven plain views held as final
 * fields, plus one included layout exposed as its own binding object. Instances come from the
 * static inflate and bind methods, which go through ViewDataBinding to build the concrete
 * subclass. That subclass hands over the views it found. The constructor stores them and links the
 * included binding as contained.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.TextViewPlus;
import com.lormevel.picsy.view.views.ToolBarPlus;

public abstract class AChangeSizeAndStyleBinding extends ViewDataBinding {

    /**
     * Binding of the included content layout rather than a plain view; the constructor ties it to
     * this binding through setContainedBinding.
     */
    @NonNull
    public final ContentChangeSizeAndStyleBinding layoutChangeSizeAndStyle;

    @NonNull
    public final TextViewPlus lblDone;

    @NonNull
    public final TextViewPlus lblHelp;

    @NonNull
    public final TextViewPlus lblTitlePrice;

    @NonNull
    public final LinearLayout llPriceInfo;

    @NonNull
    public final RelativeLayout rlPrice;

    @NonNull
    public final ToolBarPlus toolbar;

    @NonNull
    public final TextViewPlus tvSizeStyle;

    /**
     * _localFieldCount is the number of observable slots the base class tracks; the subclass
     * passes 1, for the included binding.
     */
    protected AChangeSizeAndStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ContentChangeSizeAndStyleBinding layoutChangeSizeAndStyle,
                                         TextViewPlus lblDone,
                                         TextViewPlus lblHelp, TextViewPlus lblTitlePrice,
                                         LinearLayout llPriceInfo, RelativeLayout rlPrice,
                                         ToolBarPlus toolbar, TextViewPlus tvSizeStyle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutChangeSizeAndStyle = layoutChangeSizeAndStyle;
        // Links the child as contained right after storing it; the other fields are plain views
        // and need no link.
        setContainedBinding(this.layoutChangeSizeAndStyle);
        this.lblDone = lblDone;
        this.lblHelp = lblHelp;
        this.lblTitlePrice = lblTitlePrice;
        this.llPriceInfo = llPriceInfo;
        this.rlPrice = rlPrice;
        this.toolbar = toolbar;
        this.tvSizeStyle = tvSizeStyle;
    }

    @NonNull
    public static AChangeSizeAndStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AChangeSizeAndStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((AChangeSizeAndStyleBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.a_change_size_and_style, root, attachToRoot, component)));
    }

    @NonNull
    public static AChangeSizeAndStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AChangeSizeAndStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, leaving the caller to attach the returned root view.
        return ((AChangeSizeAndStyleBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.a_change_size_and_style, null, false, component)));
    }

    public static AChangeSizeAndStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AChangeSizeAndStyleBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from a_change_size_and_style rather than inflating a new
        // tree.
        return ((AChangeSizeAndStyleBinding) bind(component, view, R.layout.a_change_size_and_style));
    }
}
