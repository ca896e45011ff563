/*
 * Connects the saved-design layout to its binding; the layout has no includes and nothing is
 * bound. mapBindings places the root CoordinatorLayout in slot 0 and the six views found by ID in
 * slots 1 to 6. The constructor passes them up, and the dirty-flag methods only set and clear a
 * single full-rebind bit.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AMySavedDesignBindingImpl extends AMySavedDesignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings needs only the ID table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lormevel.picsy.R.id.appBar, 1);
        sViewsWithIds.put(com.lormevel.picsy.R.id.toolbar, 2);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tabMySavedDesign, 3);
        sViewsWithIds.put(com.lormevel.picsy.R.id.vfMySaveDesign, 4);
        sViewsWithIds.put(com.lormevel.picsy.R.id.vpMySavedDesign, 5);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llSearchView, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public AMySavedDesignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 7 slots: the root plus the six mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AMySavedDesignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never receives an id it handles.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.lormevel.picsy.view.views.ToolBarPlus) bindings[2]
            , (android.widget.ViewFlipper) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it marks a full rebind.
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
        // The switch is empty, so with no observed fields every change returns false and causes no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only clears the flag; there is nothing to bind, so the pass leaves the views untouched.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
