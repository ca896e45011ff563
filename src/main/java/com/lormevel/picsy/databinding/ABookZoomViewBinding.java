/*
 * Gives typed access to the six views of the a_book_zoom_view layout, held as final fields.
 * Instances come from the static inflate and bind methods, which hand the work to ViewDataBinding;
 * it builds the concrete subclass, which looks up the views and passes them to the constructor
 * here. That constructor only stores them. Overloads without a component argument forward to the
 * deprecated ones, using DataBindingUtil's default component.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.CustomViewPager;
import com.lormevel.picsy.view.views.TextViewPlus;

public abstract class ABookZoomViewBinding extends ViewDataBinding {

    @NonNull
    public final TextViewPlus lblHelp;

    @NonNull
    public final TextViewPlus lblPageNo;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout llUpparPart;

    @NonNull
    public final TextViewPlus noInternetConnection;

    @NonNull
    public final CustomViewPager vpSecondView;

    /**
     * Receives views already located by the subclass; _localFieldCount is the number of observable
     * slots the base class tracks, and the subclass passes 0 for this layout.
     */
    protected ABookZoomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextViewPlus lblHelp,
                                   TextViewPlus lblPageNo, LinearLayout llBack, LinearLayout llUpparPart,
                                   TextViewPlus noInternetConnection,
                                   CustomViewPager vpSecondView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lblHelp = lblHelp;
        this.lblPageNo = lblPageNo;
        this.llBack = llBack;
        this.llUpparPart = llUpparPart;
        this.noInternetConnection = noInternetConnection;
        this.vpSecondView = vpSecondView;
    }

    @NonNull
    public static ABookZoomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ABookZoomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ABookZoomViewBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.a_book_zoom_view, root, attachToRoot, component)));
    }

    @NonNull
    public static ABookZoomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ABookZoomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ((ABookZoomViewBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.a_book_zoom_view, null, false, component)));
    }

    public static ABookZoomViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ABookZoomViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that already holds this layout's tree instead of inflating a new one; the
        // layout id passed here tells the lookup which layout to expect.
        return ((ABookZoomViewBinding) bind(component, view, R.layout.a_book_zoom_view));
    }
}
