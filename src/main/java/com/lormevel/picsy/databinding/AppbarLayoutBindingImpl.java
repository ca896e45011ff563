/*
 * Concrete binding for appbar_layout. It maps the root AppBarLayout and the toolbar in one walk of
 * the view tree and keeps a single dirty flag. With no variables and no observed fields,
 * invalidating schedules a rebind and executing it only clears the flag.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.ToolBarPlus;

public class AppbarLayoutBindingImpl extends AppbarLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar id is placed at slot 1. The root takes slot 0, giving the two slots passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
    }
    @NonNull
    private final AppBarLayout mboundView0;

    public AppbarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 of the array is the root AppBarLayout and index 1 the ToolBarPlus found by id;
        // the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AppbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ToolBarPlus) bindings[1]
            );
        // initialize components
        this.mboundView0 = (AppBarLayout) bindings[0];
        // Clears the root's mapping tag, then setRootTag links root to this binding so bind on the
        // same view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set all bits; invalidateAll narrows them to 0x1
        // and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in this binding and stands for a full refresh.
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
        // The local field count is 0, so nothing is observed and every change reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so executing bindings only marks the state clean, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones. Java runs this initializer after the superclass constructor and before
     * the remaining constructor body, where invalidateAll replaces it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
