/*
 * Binds activity_dashboard, whose root is the drawer layout and whose two included layouts are the
 * only observed fields. The constructor maps three slots, passes them to the parent constructor,
 * clears the root's marker tag and starts dirty. A child reporting a whole-object change sets its
 * own bit in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to both children so they stay in step. No variables exist, so setVariable rejects
 * every id.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, and the appbar_dashboard and navigation_drawer bindings sit
        // directly under it in slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_dashboard", "navigation_drawer"},
            new int[] {1, 2},
            new int[] {R.layout.appbar_dashboard, R.layout.navigation_drawer});
        // No view is located by id; every mapped view is found through a tag or an include.
        sViewsWithIds = null;
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked, appbarDashboard as 0 and navigationDrawerLayout as 1. The
        // root in slot 0 is passed as drawerLayout, so no separate root field is kept.
        super(bindingComponent, root, 2
            , (com.lormevel.picsy.databinding.AppbarDashboardBinding) bindings[1]
            , (com.lormevel.picsy.view.views.HackyDrawerLayout) bindings[0]
            , (com.lormevel.picsy.databinding.NavigationDrawerBinding) bindings[2]
            );
        // Clears the root's marker tag; setRootTag then ties the root view to this binding.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4, the flag for this binding itself, is set; each child is
                // invalidated directly.
                mDirtyFlags = 0x4L;
        }
        appbarDashboard.invalidateAll();
        navigationDrawerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child makes the whole binding pending even when its own flags are
        // zero.
        if (appbarDashboard.hasPendingBindings()) {
            return true;
        }
        if (navigationDrawerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same lifecycle owner as this binding.
        appbarDashboard.setLifecycleOwner(lifecycleOwner);
        navigationDrawerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies the child: 0 for the app bar and 1 for the navigation drawer;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbarDashboard((com.lormevel.picsy.databinding.AppbarDashboardBinding) object, fieldId);
            case 1 :
                return onChangeNavigationDrawerLayout((com.lormevel.picsy.databinding.NavigationDrawerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbarDashboard(com.lormevel.picsy.databinding.AppbarDashboardBinding AppbarDashboard, int fieldId) {
        // Only BR._all sets the bit: flags 0x0 become 0x1. Any other property id returns false and
        // marks nothing.
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavigationDrawerLayout(com.lormevel.picsy.databinding.NavigationDrawerBinding NavigationDrawerLayout, int fieldId) {
        // Same rule with bit 0x2; after both children report, the flags hold 0x3.
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reset under the lock, so a change arriving later marks the binding dirty again for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, app bar first and drawer second, within this
        // binding's pass.
        executeBindingsOn(appbarDashboard);
        executeBindingsOn(navigationDrawerLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbarDashboard
        flag 1 (0x2L): navigationDrawerLayout
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
