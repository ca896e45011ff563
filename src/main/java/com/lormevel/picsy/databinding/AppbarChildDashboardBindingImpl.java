/*
 * Concrete binding for appbar_child_dashboard. It maps the root, the included content layout, the
 * toolbar and the icon into a four-slot array, then keeps its own dirty flags in step with the
 * included binding. Invalidation, pending checks, lifecycle owner changes and rebinds are all
 * passed down to contentChildDashboard. A change reported by that binding marks this one dirty
 * through onFieldChange.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lormevel.picsy.BR;
import com.lormevel.picsy.R;

public class AppbarChildDashboardBindingImpl extends AppbarChildDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root view (index 0) holds one include, content_child_dashboard, whose binding lands
        // in slot 1 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"content_child_dashboard"},
            new int[] {1},
            new int[] {R.layout.content_child_dashboard});
        // Views found by id take the remaining slots, toolbar 2 and icon 3, so slots 0 to 3 match
        // the count of 4 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivToolbarIcon, 3);
    }

    public AppbarChildDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppbarChildDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the included content binding, watched as local field 0.
        // The casts follow the constructor's parameter order, so the icon (slot 3) is passed
        // before the toolbar (slot 2).
        super(bindingComponent, root, 1
            , (CoordinatorLayout) bindings[0]
            , (ContentChildDashboardBinding) bindings[1]
            , (ImageView) bindings[3]
            , (Toolbar) bindings[2]
            );
        // initialize components
        this.clDashboard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the highest flag and marks a full refresh of this binding itself. Bit 0x1
                // records changes coming from the included binding.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too; otherwise it could stay clean while this one
        // rebinds.
        contentChildDashboard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first under the lock, and the included binding is
        // asked only when those are clear.
        if (contentChildDashboard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that the included layout observes with the same owner as this binding.
        contentChildDashboard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included content binding, so its changes are routed here.
                // Any other id reports no change.
                return onChangeContentChildDashboard((ContentChildDashboardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentChildDashboard(ContentChildDashboardBinding ContentChildDashboard, int fieldId) {
        switch (fieldId) {
            // BR._all means every property changed. Setting 0x1 marks this binding dirty, and
            // returning true reports the change as handled so a rebind follows.
            case BR._all: {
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
            mDirtyFlags = 0;
        }
        // The flags are cleared before the included binding runs its pending bindings, because
        // this layout has no expressions of its own to evaluate.
        executeBindingsOn(contentChildDashboard);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentChildDashboard
        flag 1 (0x2L): null
    flag mapping end*/
}
