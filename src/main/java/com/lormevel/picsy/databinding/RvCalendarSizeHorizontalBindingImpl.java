/*
 * Concrete binding for the calendar size row. The TextView is the layout's root and fills slot 0
 * of a one-slot bindings array. Pending work is tracked in a dirty-flag bitmask, and every read
 * and write of the mask happens under this object's monitor. setSizeDetail only stores the value.
 * executeBindings only resets the mask, so hasPendingBindings reports false after a run.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.splashModule.pojo.product.ProductSize;

public class RvCalendarSizeHorizontalBindingImpl extends RvCalendarSizeHorizontalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so the binding already counts as pending before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RvCalendarSizeHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no include table and no id map, mapBindings collects only tagged views, which here
        // is the single root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RvCalendarSizeHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the view's layout marker tag. setRootTag then tags the root with this binding so
        // a later bind() can find it.
        this.txtLable.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Any nonzero mask makes hasPendingBindings return
                // true.
                mDirtyFlags = 0x2L;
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
        // 29: sizeDetail
        if (com.lormevel.picsy.BR.size_detail == variableId) {
            setSizeDetail((ProductSize) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSizeDetail(@Nullable ProductSize SizeDetail) {
        this.mSizeDetail = SizeDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero under the lock ends the pending state until the next invalidation.
            mDirtyFlags = 0;
        }
    }
}
