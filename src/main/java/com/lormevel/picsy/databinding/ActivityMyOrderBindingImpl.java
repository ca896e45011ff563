/*
 * Builds and drives the order-list binding. The include table places appbar_layout under the root
 * (slot 0), and the empty, internet and server error layouts under the ViewFlipper (slot 1). It
 * also maps rvMyOrderList by ID to slot 6. Each of the four included bindings owns one dirty bit
 * (0x1 internetError, 0x2 appbarLayout, 0x4 layoutNoMyOrder, 0x8 serverError), while invalidateAll
 * sets 0x10. executeBindings clears every bit and runs each child's pending bindings. A parent
 * change is therefore always passed down to all four children.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyOrderBindingImpl extends ActivityMyOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 slots: root 0, flipper 1, four includes 2 to 5, and the recycler view 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_layout"},
            new int[] {2},
            new int[] {com.lormevel.picsy.R.layout.appbar_layout});
        // Worked example: layout_no_my_order sits under slot 1 and its binding goes in slot 3,
        // which the constructor casts to LayoutNoMyOrderBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_my_order", "internet_error", "server_error"},
            new int[] {3, 4, 5},
            new int[] {com.lormevel.picsy.R.layout.layout_no_my_order, com.lormevel.picsy.R.layout.internet_error, com.lormevel.picsy.R.layout.server_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lormevel.picsy.R.id.rvMyOrderList, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ActivityMyOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 7 must match the include table's size and exceed the highest slot used,
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches onFieldChange cases 0 to 3. The casts follow the
        // parent's parameter order, so internetError (slot 4) comes before layoutNoMyOrder (slot
        // 3).
        super(bindingComponent, root, 4
            , (com.lormevel.picsy.databinding.AppbarLayoutBinding) bindings[2]
            , (com.lormevel.picsy.databinding.InternetErrorBinding) bindings[4]
            , (com.lormevel.picsy.databinding.LayoutNoMyOrderBinding) bindings[3]
            , (com.lormevel.picsy.view.views.RecyclerViewPlus) bindings[6]
            , (com.lormevel.picsy.databinding.ServerErrorBinding) bindings[5]
            , (android.widget.ViewFlipper) bindings[1]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The flipper was found by its inflation tag, not by an entry in the ID table, so its tag
        // is cleared here like the root's.
        this.vfMyOrder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits above the four child bits, so a full invalidation is kept apart from a
                // single child's change.
                mDirtyFlags = 0x10L;
        }
        // Every child is invalidated, so a full refresh of the parent reaches all included
        // layouts.
        appbarLayout.invalidateAll();
        layoutNoMyOrder.invalidateAll();
        internetError.invalidateAll();
        serverError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children in turn and returns on the first one with pending work.
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutNoMyOrder.hasPendingBindings()) {
            return true;
        }
        if (internetError.hasPendingBindings()) {
            return true;
        }
        if (serverError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each of the four included bindings gets the same lifecycle owner as the parent.
        appbarLayout.setLifecycleOwner(lifecycleOwner);
        layoutNoMyOrder.setLifecycleOwner(lifecycleOwner);
        internetError.setLifecycleOwner(lifecycleOwner);
        serverError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field IDs to children, and this order differs from the constructor's: 0
        // internetError, 1 appbarLayout, 2 layoutNoMyOrder, 3 serverError.
        switch (localFieldId) {
            case 0 :
                return onChangeInternetError((com.lormevel.picsy.databinding.InternetErrorBinding) object, fieldId);
            case 1 :
                return onChangeAppbarLayout((com.lormevel.picsy.databinding.AppbarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLayoutNoMyOrder((com.lormevel.picsy.databinding.LayoutNoMyOrderBinding) object, fieldId);
            case 3 :
                return onChangeServerError((com.lormevel.picsy.databinding.ServerErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInternetError(com.lormevel.picsy.databinding.InternetErrorBinding InternetError, int fieldId) {
        switch (fieldId) {
            case com.lormevel.picsy.BR._all: {
                synchronized(this) {
                        // Only a whole-binding change (BR._all) sets the bit. Other field IDs
                        // return false, and no rebind follows.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAppbarLayout(com.lormevel.picsy.databinding.AppbarLayoutBinding AppbarLayout, int fieldId) {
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
    private boolean onChangeLayoutNoMyOrder(com.lormevel.picsy.databinding.LayoutNoMyOrderBinding LayoutNoMyOrder, int fieldId) {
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
    private boolean onChangeServerError(com.lormevel.picsy.databinding.ServerErrorBinding ServerError, int fieldId) {
        switch (fieldId) {
            case com.lormevel.picsy.BR._all: {
                synchronized(this) {
                        // Example: when serverError reports BR._all, the flags gain 0x8, and
                        // returning true lets the base class schedule a rebind.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are cleared first, so a change raised while the children run is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        // The children run in the same order that invalidateAll and hasPendingBindings use.
        executeBindingsOn(appbarLayout);
        executeBindingsOn(layoutNoMyOrder);
        executeBindingsOn(internetError);
        executeBindingsOn(serverError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
