/*
 * Concrete binding for the horizontal print-size row: the single TextView is the root, and a
 * ProductSize is stored through setVariable or setSizeDetail. A dirty bit tells the base class a
 * rebind is pending, but executeBindings writes nothing to the view, so the label's contents are
 * not driven from sizeDetail here.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.splashModule.pojo.product.ProductSize;

public class RvPhotoPrintSizeHorizontalBindingImpl extends RvPhotoPrintSizeHorizontalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed: the only view is the root, slot 0 of a one-entry bindings array.
        sViewsWithIds = null;
    }

    /**
     * All bits set until the constructor's invalidateAll, so a rebind is reported pending from the
     * start.
     */
    private long mDirtyFlags = -1L;

    public RvPhotoPrintSizeHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RvPhotoPrintSizeHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.txtLable.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites every flag with the full-rebind bit 0x2.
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
        // 29: id of the sizeDetail variable
        if (com.lormevel.picsy.BR.size_detail == variableId) {
            setSizeDetail((ProductSize) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSizeDetail(@Nullable ProductSize SizeDetail) {
        // Only stores the value: no dirty bit, property notification or rebind follows, so
        // getSizeDetail sees it at once while the view stays as it was.
        this.mSizeDetail = SizeDetail;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does for this row.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
