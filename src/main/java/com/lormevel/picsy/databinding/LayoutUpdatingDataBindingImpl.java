/*
 * Concrete binding for the updating-data layout, which has no bindable variables. mapBindings
 * fills nine slots: the root LinearLayout at 0 and the eight ids from sViewsWithIds at 1 to 8.
 * Slots 1 to 8 go to the parent constructor, and the root, which the parent does not expose, is
 * kept here as mboundView0. Rebind state is one dirty bit, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormevel.picsy.R;

public class LayoutUpdatingDataBindingImpl extends LayoutUpdatingDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cvFImage, 1);
        sViewsWithIds.put(R.id.rlBanner, 2);
        sViewsWithIds.put(R.id.vpBanner, 3);
        sViewsWithIds.put(R.id.circleBanner, 4);
        sViewsWithIds.put(R.id.pbUpdate, 5);
        sViewsWithIds.put(R.id.pbLoading, 6);
        sViewsWithIds.put(R.id.lblUploadInformation, 7);
        sViewsWithIds.put(R.id.lblLoadingInformation, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LayoutUpdatingDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutUpdatingDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order, not slot order; for example
        // circleBanner comes from slot 4 and cvFImage from slot 1.
        super(bindingComponent, root, 0
            , (com.lormevel.picsy.view.views.CircleIndicator) bindings[4]
            , (com.lormevel.picsy.view.views.CustomHeightRelativeLayout) bindings[1]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (com.lormevel.picsy.utils.CircularProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag registers this binding on the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, resetting the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
