/*
 * Gives typed access to the a_change_layout screen: a CoordinatorLayout root, a ViewFlipper, and
 * five included layouts, each exposed as its own binding object. Inflate and bind go through
 * ViewDataBinding, which builds the concrete subclass. That subclass passes in the views and child
 * bindings it found. The constructor stores them and registers each child binding as contained, so
 * the base class treats the children as parts of this binding.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public abstract class AChangeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppbarLayoutBinding appBar;

    @NonNull
    public final ContentChangeLayoutBinding contentCL;

    @NonNull
    public final CoordinatorLayout cordEditT;

    @NonNull
    public final InternetErrorBinding internetErrorLayout;

    @NonNull
    public final NoLayoutOptionAvailableBinding noDataLayout;

    @NonNull
    public final ServerErrorBinding serverErrorLayout;

    @NonNull
    public final ViewFlipper vfUserYearbook;

    /**
     * _localFieldCount sets how many observable slots the base class tracks; the subclass passes
     * 5, one per child binding.
     */
    protected AChangeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppbarLayoutBinding appBar,
                                   ContentChangeLayoutBinding contentCL, CoordinatorLayout cordEditT,
                                   InternetErrorBinding internetErrorLayout,
                                   NoLayoutOptionAvailableBinding noDataLayout,
                                   ServerErrorBinding serverErrorLayout, ViewFlipper vfUserYearbook) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        // setContainedBinding follows each child field assignment and links the child to this
        // binding as its container; the coordinator and flipper are plain views and need no such
        // call.
        setContainedBinding(this.appBar);
        this.contentCL = contentCL;
        setContainedBinding(this.contentCL);
        this.cordEditT = cordEditT;
        this.internetErrorLayout = internetErrorLayout;
        setContainedBinding(this.internetErrorLayout);
        this.noDataLayout = noDataLayout;
        setContainedBinding(this.noDataLayout);
        this.serverErrorLayout = serverErrorLayout;
        setContainedBinding(this.serverErrorLayout);
        this.vfUserYearbook = vfUserYearbook;
    }

    @NonNull
    public static AChangeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component; attachToRoot true adds the inflated
        // tree to root, while false only borrows root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AChangeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((AChangeLayoutBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.a_change_layout, root, attachToRoot, component)));
    }

    @NonNull
    public static AChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AChangeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root view itself.
        return ((AChangeLayoutBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.a_change_layout, null, false, component)));
    }

    public static AChangeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AChangeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from a_change_layout instead of inflating a new tree.
        return ((AChangeLayoutBinding) bind(component, view, R.layout.a_change_layout));
    }
}
