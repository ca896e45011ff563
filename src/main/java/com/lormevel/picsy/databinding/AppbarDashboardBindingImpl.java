/*
 * Concrete binding for appbar_dashboard, a CoordinatorLayout root holding two included layouts
 * whose bindings fill slots 1 and 2 of a three-slot array. It keeps three dirty bits: 0x1 for
 * changes from the content binding, 0x2 for changes from the app bar binding and 0x4 for a full
 * refresh. Invalidation, pending checks, lifecycle owner updates and rebinds are forwarded to both
 * nested bindings, with the app bar binding handled before the content binding.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lormevel.picsy.BR;
import com.lormevel.picsy.R;

public class AppbarDashboardBindingImpl extends AppbarDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Root index 0 includes appbar_layout at slot 1 and content_fragment_dashboard at slot 2.
        // No other views are looked up by id.
        sIncludes.setIncludes(0, 
            new String[] {"appbar_layout", "content_fragment_dashboard"},
            new int[] {1, 2},
            new int[] {R.layout.appbar_layout, R.layout.content_fragment_dashboard});
        sViewsWithIds = null;
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public AppbarDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppbarDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields, one per included binding. Their field ids (content 0, app
        // bar 1) run opposite to their slot numbers (app bar 1, content 2).
        super(bindingComponent, root, 2
            , (AppbarLayoutBinding) bindings[1]
            , (ContentFragmentDashboardBinding) bindings[2]
            );
        // initialize components
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x4 and invalidates both nested bindings before
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the two change bits, so a full refresh is never confused with a
                // change from one of the included layouts.
                mDirtyFlags = 0x4L;
        }
        // Both nested bindings are reset as well, so one invalidateAll here refreshes the whole
        // tree.
        appbarLayout.invalidateAll();
        contentFragmentDashboard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks short-circuit: the content binding is asked only when neither this binding nor
        // the app bar binding has pending work.
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        if (contentFragmentDashboard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings receive the same owner that the superclass receives.
        appbarLayout.setLifecycleOwner(lifecycleOwner);
        contentFragmentDashboard.setLifecycleOwner(lifecycleOwner);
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
                // Field id 0 maps to the content binding and 1 to the app bar binding, matching
                // the flag mapping. Any other id returns false.
                return onChangeContentFragmentDashboard((ContentFragmentDashboardBinding) object, fieldId);
            case 1 :
                return onChangeAppbarLayout((AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentFragmentDashboard(ContentFragmentDashboardBinding ContentFragmentDashboard, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // For example, a BR._all change from the content layout ORs in 0x1, so
                        // flags of 0x4 become 0x5 until executeBindings clears them.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAppbarLayout(AppbarLayoutBinding AppbarLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // A BR._all change from the app bar layout ORs in 0x2. Any other field id
                        // is ignored and returns false.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All three bits are cleared at once before the nested bindings run, in the same order
            // invalidateAll used. A change reported during those runs therefore sets fresh flags
            // rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbarLayout);
        executeBindingsOn(contentFragmentDashboard);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentFragmentDashboard
        flag 1 (0x2L): appbarLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
