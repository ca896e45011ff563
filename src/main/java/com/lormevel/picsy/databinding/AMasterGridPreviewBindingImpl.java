/*
 * Wires the layout behind AMasterGridPreviewBinding into that class; here the root in slot 0 is
 * the ViewFlipper itself. A 9-slot array filled by mapBindings supplies the views. Four included
 * layouts (app bar, no-data, internet error and server error) carry all the binding work. This
 * class tracks which of them changed in mDirtyFlags and forwards invalidate, pending, lifecycle
 * and execute calls to each in a fixed order.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class AMasterGridPreviewBindingImpl extends AMasterGridPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two parents hold includes. Slot 0, the ViewFlipper root, receives layout_no_data,
        // internet_error and server_error in slots 3, 4 and 5. Slot 1, the ConstraintLayout passed
        // as llCon, receives app_bar in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_data", "internet_error", "server_error"},
            new int[] {3, 4, 5},
            new int[] {com.lormevel.picsy.R.layout.layout_no_data,
                    com.lormevel.picsy.R.layout.internet_error,
                    com.lormevel.picsy.R.layout.server_error});
        sIncludes.setIncludes(1, 
            new String[] {"app_bar"},
            new int[] {2},
            new int[] {com.lormevel.picsy.R.layout.app_bar});
        // Slots 6 to 8 are plain views found by ID; together with the includes this makes 9 slots,
        // numbered 0 through 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lormevel.picsy.R.id.rvMasterPreview, 6);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ll_create_now, 7);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tv_create, 8);
    }
    /**
     * Private holder for the no-data include in slot 3, kept so that it takes part in every
     * forwarded call.
     */
    @NonNull
    private final com.lormevel.picsy.databinding.LayoutNoDataBinding mboundView0;

    public AMasterGridPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AMasterGridPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: appBar is 0, internetError is 1 and serverError is 2,
        // matching onFieldChange and the flag bits below.
        super(bindingComponent, root, 3
            , (com.lormevel.picsy.databinding.AppBarBinding) bindings[2]
            , (com.lormevel.picsy.databinding.InternetErrorBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.lormevel.picsy.databinding.ServerErrorBinding) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ViewFlipper) bindings[0]
            );
        // Clears the tags mapBindings used to find the two include parents once mapping is done.
        this.llCon.setTag(null);
        this.mboundView0 = (com.lormevel.picsy.databinding.LayoutNoDataBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.vfGrid.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Full rebind is bit 0x8 here, one above the three per-include bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        appBar.invalidateAll();
        mboundView0.invalidateAll();
        internetError.invalidateAll();
        serverError.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as the own flags or any of the four includes, checked in order, have
     * pending work. It returns false only if all of them are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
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

    /**
     * No variable is stored: any id and value are ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        internetError.setLifecycleOwner(lifecycleOwner);
        serverError.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only BR._all changes are handled. For example, a whole change of the server-error binding
     * arrives as local id 2 and sets bit 0x4.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.lormevel.picsy.databinding.AppBarBinding) object, fieldId);
            case 1 :
                return onChangeInternetError((com.lormevel.picsy.databinding.InternetErrorBinding) object, fieldId);
            case 2 :
                return onChangeServerError((com.lormevel.picsy.databinding.ServerErrorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 for the app bar include; specific field ids are ignored and return false.
     */
    private boolean onChangeAppBar(com.lormevel.picsy.databinding.AppBarBinding AppBar, int fieldId) {
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInternetError(com.lormevel.picsy.databinding.InternetErrorBinding InternetError, int fieldId) {
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServerError(com.lormevel.picsy.databinding.ServerErrorBinding ServerError, int fieldId) {
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Resets every flag first, then brings each include up to date in the same order used in the
     * other forwarded calls.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
        executeBindingsOn(mboundView0);
        executeBindingsOn(internetError);
        executeBindingsOn(serverError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): internetError
        flag 2 (0x4L): serverError
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
