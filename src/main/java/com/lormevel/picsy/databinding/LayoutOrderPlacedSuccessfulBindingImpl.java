/*
 * Concrete binding for the order-placed-successful layout, which has four views and no bindable
 * variables. mapBindings places the root at slot 0 and the three ids in sViewsWithIds at slots 1
 * to 3, and the constructor passes them to the parent in its parameter order. A single dirty bit,
 * set by invalidateAll and cleared by executeBindings, is all the rebind state it keeps.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormevel.picsy.R;

public class LayoutOrderPlacedSuccessfulBindingImpl extends LayoutOrderPlacedSuccessfulBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_order_successfull_title, 1);
        sViewsWithIds.put(R.id.lblOrderSuccessful, 2);
        sViewsWithIds.put(R.id.btnGoToOrderDetail, 3);
    }
    private long mDirtyFlags = -1L;

    public LayoutOrderPlacedSuccessfulBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed, the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutOrderPlacedSuccessfulBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order rather than slot order: 3 for the button,
        // 0 for the root layout, then 2 and 1 for the two text views.
        super(bindingComponent, root, 0
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root's tag is cleared before setRootTag attaches this binding to the same view.
        this.layoutFindingMatchedPhoto.setTag(null);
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
        // With zero observed local fields, no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the pending flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
