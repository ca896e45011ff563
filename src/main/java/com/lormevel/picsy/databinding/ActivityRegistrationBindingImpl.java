/*
 * Concrete binding for activity_registration. The constructor maps the inflated tree into four
 * slots, hands them to the parent constructor and tags the root with this binding. Because the
 * layout declares no variables, the dirty-flag word only tracks when the included appbar_layout
 * binding needs rebinding. Every read and write of the flags happens inside synchronized(this).
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the CoordinatorLayout root and slot 1 is the appbar_layout include's binding.
        // The id map puts springIndicator at 2 and viewPagerRegistration at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_layout"},
            new int[] {1},
            new int[] {R.layout.appbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.springIndicator, 2);
        sViewsWithIds.put(R.id.viewPagerRegistration, 3);
    }

    public ActivityRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, which covers only the appbar_layout binding at local id 0.
        // The views in slots 2 and 3 are not observed.
        super(bindingComponent, root, 1
            , (com.lormevel.picsy.databinding.AppbarLayoutBinding) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (github.chenupt.springindicator.SpringIndicator) bindings[2]
            , (com.lormevel.picsy.view.views.LockableViewPager) bindings[3]
            );
        // clMain is slot 0, the root. Its layout tag is cleared before setRootTag marks root with
        // this binding.
        this.clMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the full-invalidation bit, then invalidates the child binding and
                // requests a rebind.
                mDirtyFlags = 0x2L;
        }
        appbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding's flags are non-zero or if the child still has
            // bindings queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbarLayout((com.lormevel.picsy.databinding.AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all change on the include sets bit 0x1. For example, 0x2 then becomes 0x3, and
     * returning true requests a rebind. Other field ids leave the flags unchanged and return
     * false.
     */
    private boolean onChangeAppbarLayout(com.lormevel.picsy.databinding.AppbarLayoutBinding AppbarLayout, int fieldId) {
        switch (fieldId) {
            case com.lormevel.picsy.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags before executing means changes during execution mark the binding
            // dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
