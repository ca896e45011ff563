/*
 * Binds the order activity layout, whose root CoordinatorLayout includes content_order and also
 * holds an app bar and a toolbar found by id. The constructor fills a four-slot array from the
 * inflated views and passes the slots to the superclass fields. The single included binding
 * reports whole changes through onFieldChange, which sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings clears both bits and only runs the child's pending bindings.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormevel.picsy.R;

public class ActivityOrderBindingImpl extends ActivityOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: coordinator at 0, content_order at 1, appbar at 2 and toolbar at 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The view in slot 0 includes content_order into slot 1, so bindings[1] holds a
        // ContentOrderBinding.
        sIncludes.setIncludes(0, 
            new String[] {"content_order"},
            new int[] {1},
            new int[] {R.layout.content_order});
        // appbar and toolbar are found by their ids and stored in slots 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public ActivityOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers only contentOrder; arguments follow the superclass
        // parameter order, not slot order, so slot 2 comes before slot 1 here.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.lormevel.picsy.databinding.ContentOrderBinding) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.lormevel.picsy.view.views.ToolBarPlus) bindings[3]
            );
        // The superclass has already stored slot 0 as coordinator, so only its binding tag is
        // cleared here.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, while 0x1 belongs to contentOrder changes.
                mDirtyFlags = 0x2L;
        }
        contentOrder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentOrder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentOrder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, contentOrder, is watched; every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentOrder((com.lormevel.picsy.databinding.ContentOrderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentOrder(com.lormevel.picsy.databinding.ContentOrderBinding ContentOrderBinding, int fieldId) {
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset without reading, since the only binding work is the child's.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentOrder);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored and true is returned for any id.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
