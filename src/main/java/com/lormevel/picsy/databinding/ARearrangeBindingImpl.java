/*
 * Builds the concrete binding for a_rearrange, whose tree holds plain views plus three included
 * layouts that each have their own binding. mapBindings fills 17 slots from the id table and the
 * include table. The constructor passes the views and the internet and server error bindings to
 * ARearrangeBinding and keeps the no-data binding privately. Invalidation, pending checks,
 * lifecycle owners and executeBindings all fan out to the three nested bindings, and changes
 * reported by the two error bindings set dirty bits here.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class ARearrangeBindingImpl extends ARearrangeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 is the slot count. The includes sit inside the view at slot 1, the ViewFlipper, and
        // their bindings take slots 2, 3 and 4 in the order of the three layout names.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_data", "internet_error", "server_error"},
            new int[] {2, 3, 4},
            new int[] {com.lormevel.picsy.R.layout.layout_no_data,
                com.lormevel.picsy.R.layout.internet_error,
                com.lormevel.picsy.R.layout.server_error});
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 5 because slot 0 is the root, slot 1 the tagged ViewFlipper and slots
        // 2 to 4 the includes.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.txt_rearrange, 6);
        sViewsWithIds.put(R.id.llList, 7);
        sViewsWithIds.put(R.id.ivList, 8);
        sViewsWithIds.put(R.id.tv_list, 9);
        sViewsWithIds.put(R.id.llGrid, 10);
        sViewsWithIds.put(R.id.ivGrid, 11);
        sViewsWithIds.put(R.id.tv_grid, 12);
        sViewsWithIds.put(R.id.lblDone, 13);
        sViewsWithIds.put(R.id.rvRearrange, 14);
        sViewsWithIds.put(R.id.pbLoadingImage, 15);
        sViewsWithIds.put(R.id.fabAddNewPages, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Binding for the included layout_no_data; ARearrangeBinding has no field for it, so every
     * fan-out below names it separately.
     */
    @NonNull
    private final com.lormevel.picsy.databinding.LayoutNoDataBinding mboundView1;

    public ARearrangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ARearrangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class there are two local fields, index 0 for internetError and
        // index 1 for serverError, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (com.lormevel.picsy.databinding.InternetErrorBinding) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.lormevel.picsy.databinding.ServerErrorBinding) bindings[4]
            , (com.lormevel.picsy.view.views.ToolBarPlus) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[6]
            , (android.widget.ViewFlipper) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lormevel.picsy.databinding.LayoutNoDataBinding) bindings[2];
        // Registers the private nested binding as contained, as ARearrangeBinding does for the two
        // error bindings.
        setContainedBinding(this.mboundView1);
        this.vfReArrange.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit for a full invalidation, while 0x1 and 0x2 mark internetError and
                // serverError changes. Each nested binding is then invalidated too, since this
                // binding's flag does not cover their views.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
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
        // Pending work in any nested binding counts as pending here; they are checked in order
        // after this binding's own flag.
        if (mboundView1.hasPendingBindings()) {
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
        // The owner is passed on to each nested binding so all three follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        internetError.setLifecycleOwner(lifecycleOwner);
        serverError.setLifecycleOwner(lifecycleOwner);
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
                return onChangeInternetError((com.lormevel.picsy.databinding.InternetErrorBinding) object, fieldId);
            case 1 :
                return onChangeServerError((com.lormevel.picsy.databinding.ServerErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInternetError(com.lormevel.picsy.databinding.InternetErrorBinding InternetError, int fieldId) {
        switch (fieldId) {
            // Only a change to all fields (BR._all) of the included binding sets bit 0x1. Any
            // other field id is ignored and returns false, so no rebind is requested for it.
            case com.lormevel.picsy.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of the three nested bindings, in the same order used by
        // invalidateAll and hasPendingBindings.
        executeBindingsOn(mboundView1);
        executeBindingsOn(internetError);
        executeBindingsOn(serverError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
