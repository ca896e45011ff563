/*
 * Maps the root ViewFlipper, six named views and three included panels into a 10-slot array and
 * hands them to ContentChildDashboardBinding. Each include is tracked as an observable local field
 * with its own dirty bit. A change reported by a panel marks this binding dirty, and the next
 * executeBindings runs the panels' pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to all three nested bindings, keeping them in step with the
 * parent.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormevel.picsy.R;

public class ContentChildDashboardBindingImpl extends ContentChildDashboardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 10 matches the slot count. setIncludes(0, ...) places the includes under the root
        // at slots 1, 2 and 3, in the order no data, internet error, server error.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"layout_no_data", "internet_error", "server_error"}
            , new int[] {1, 2, 3}
            , new int[] {R.layout.layout_no_data,
                R.layout.internet_error,
                R.layout.server_error});
        // Named views take slots 4 to 9, after the include slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeChild, 4);
        sViewsWithIds.put(R.id.nsContent, 5);
        sViewsWithIds.put(R.id.ll_parent_container, 6);
        sViewsWithIds.put(R.id.llMySavedDesign, 7);
        sViewsWithIds.put(R.id.tv_saved_draft, 8);
        sViewsWithIds.put(R.id.llBottomView, 9);
    }

    /**
     * Bits are 0x1 for server error, 0x2 for internet error, 0x4 for no data and 0x8 for full
     * invalidation; -1 starts with every bit set.
     */
    private long mDirtyFlags = -1L;

    public ContentChildDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContentChildDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per include, numbered in onFieldChange as 0 server error, 1
        // internet error and 2 no data.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[9]
            , (com.lormevel.picsy.databinding.InternetErrorBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.lormevel.picsy.databinding.LayoutNoDataBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.lormevel.picsy.databinding.ServerErrorBinding) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ViewFlipper) bindings[0]
            );
        this.vfChildDashboard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any include bits already set; each nested binding is then
                // invalidated too, so the whole tree rebinds.
                mDirtyFlags = 0x8L;
        }
        llNoData.invalidateAll();
        llInternetError.invalidateAll();
        llServerError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while any included panel still has work, even when its own
        // flags are zero.
        if (llNoData.hasPendingBindings()) {
            return true;
        }
        if (llInternetError.hasPendingBindings()) {
            return true;
        }
        if (llServerError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included panels use the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        llNoData.setLifecycleOwner(lifecycleOwner);
        llInternetError.setLifecycleOwner(lifecycleOwner);
        llServerError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id to the matching include; any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlServerError((com.lormevel.picsy.databinding.ServerErrorBinding) object, fieldId);
            case 1 :
                return onChangeLlInternetError((com.lormevel.picsy.databinding.InternetErrorBinding) object, fieldId);
            case 2 :
                return onChangeLlNoData((com.lormevel.picsy.databinding.LayoutNoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlServerError(com.lormevel.picsy.databinding.ServerErrorBinding llServerError, int fieldId) {
        // Only BR._all, a change of all properties, is handled. For example, a server-error
        // notification with BR._all sets bit 0x1, and hasPendingBindings then returns true until
        // executeBindings runs.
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
    private boolean onChangeLlInternetError(com.lormevel.picsy.databinding.InternetErrorBinding llInternetError, int fieldId) {
        switch (fieldId) {
            case com.lormevel.picsy.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLlNoData(com.lormevel.picsy.databinding.LayoutNoDataBinding llNoData, int fieldId) {
        switch (fieldId) {
            case com.lormevel.picsy.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock first, then each include runs its pending bindings;
            // a change that arrives after the clear sets a bit again and is still seen.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llNoData);
        executeBindingsOn(llInternetError);
        executeBindingsOn(llServerError);
    }
}
