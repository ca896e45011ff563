/*
 * Concrete binding for footer_layout whose root is a RelativeLayout kept in its own field, apart
 * from the two child views. All views are found once in the constructor through a static slot
 * table. No variables or observable fields exist, so binding passes only clear the flag set by
 * invalidateAll.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class FooterLayoutBindingImpl extends FooterLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // vpFooter is slot 1 and circleFooter slot 2; slot 0 is the root, so the array size is 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vpFooter, 1);
        sViewsWithIds.put(R.id.circleFooter, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FooterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FooterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // circleFooter comes first in the parent's parameters but reads slot 2, so the indices
        // follow the table, not the order of arguments.
        super(bindingComponent, root, 0
            , (com.lormevel.picsy.view.views.CircleIndicator) bindings[2]
            , (com.lormevel.picsy.view.views.ViewPagerWrapContentHeightPlus) bindings[1]
            );
        // The root sits in slot 0 and is stored here because neither parent field refers to it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so that the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit replaces the all-ones starting value, and requestRebind schedules the
                // pass that clears it.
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
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
