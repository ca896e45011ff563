/*
 * Builds the child dashboard binding from an inflated tree whose root is the drawer layout; its
 * two include tags become nested bindings at slots 1 and 2. It keeps a three-bit dirty mask: 0x1
 * and 0x2 record that the app bar or the navigation drawer binding reported a change, and 0x4
 * records a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to both nested bindings. So this binding counts as pending
 * while either child is, and running it runs both children.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormevel.picsy.R;

public class ActivityAchildDashBoardBindingImpl extends ActivityAchildDashBoardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses three slots in all. The root at slot 0 holds the includes appbar_child_dashboard
        // and navigation_drawer, which go to slots 1 and 2 and are inflated from the matching
        // layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_child_dashboard", "navigation_drawer"},
            new int[] {1, 2},
            new int[] {R.layout.appbar_child_dashboard, R.layout.navigation_drawer});
        // No views are looked up by id; the only slots needed are the root and the two includes.
        sViewsWithIds = null;
    }
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the mask with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAchildDashBoardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAchildDashBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 local fields: field 0 is the app bar binding and field 1 is the navigation
        // drawer binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.lormevel.picsy.view.views.HackyDrawerLayout) bindings[0]
            , (com.lormevel.picsy.databinding.AppbarChildDashboardBinding) bindings[1]
            , (com.lormevel.picsy.databinding.NavigationDrawerBinding) bindings[2]
            );
        // Clears the root's layout tag after mapping, then setRootTag records this binding on the
        // root view.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, kept apart from the per-child bits 0x1 and
                // 0x2.
                mDirtyFlags = 0x4L;
        }
        // Each nested binding is invalidated too, so a full rebind also reaches their views.
        lyChildAppbar.invalidateAll();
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
        // A clear mask is not enough: both children are asked as well, and a pending change in
        // either keeps this binding pending.
        if (lyChildAppbar.hasPendingBindings()) {
            return true;
        }
        if (navigationDrawerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the owner to both nested bindings so they observe under the same lifecycle.
        lyChildAppbar.setLifecycleOwner(lifecycleOwner);
        navigationDrawerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids other than 0 and 1 fall through and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLyChildAppbar(((com.lormevel.picsy.databinding.AppbarChildDashboardBinding) object), fieldId);
            case 1 :
                return onChangeNavigationDrawerLayout(((com.lormevel.picsy.databinding.NavigationDrawerBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeLyChildAppbar(com.lormevel.picsy.databinding.AppbarChildDashboardBinding LyChildAppbar, int fieldId) {
        // Only a whole-binding change (BR._all) sets the app bar bit; any other field id is
        // ignored and returns false. For example, after a full invalidation the mask is 0x4, and
        // an app bar _all change turns it into 0x5.
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavigationDrawerLayout(com.lormevel.picsy.databinding.NavigationDrawerBinding NavigationDrawerLayout, int fieldId) {
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    // Sets 0x2, the navigation drawer's bit, and leaves the other bits as they
                    // are.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the children run, so a change reported
            // while they execute sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the app bar's pending bindings and then the drawer's; this binding has no
        // expressions of its own.
        executeBindingsOn(lyChildAppbar);
        executeBindingsOn(navigationDrawerLayout);
    }
}
