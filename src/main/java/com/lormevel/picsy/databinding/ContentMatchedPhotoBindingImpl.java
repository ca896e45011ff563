/*
 * Builds the matched-photo binding, including the three nested bindings for included layouts, and
 * keeps them in step with this one. Four dirty bits are used: 0x1, 0x2 and 0x4 for the nested
 * bindings and 0x8 for a full refresh. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on all three nested bindings. executeBindings clears the flags and
 * then runs the nested bindings, because this layout has no variables of its own.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class ContentMatchedPhotoBindingImpl extends ContentMatchedPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 matches the size of the bindings array. The three includes sit inside slot 0, the
        // root, and take slots 1 to 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The name, slot and layout arrays are parallel: for example, internet_error goes to slot
        // 2, which the constructor casts to InternetErrorBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_data_matched_photo", "internet_error", "server_error"},
            new int[] {1, 2, 3},
            new int[] {com.lormevel.picsy.R.layout.layout_no_data_matched_photo,
                com.lormevel.picsy.R.layout.internet_error,
                com.lormevel.picsy.R.layout.server_error});
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain views take slots 4 to 6, after the three included bindings.
        sViewsWithIds.put(R.id.swipeUserPendingPhotoRefresh, 4);
        sViewsWithIds.put(R.id.rvUserPendingPhotoList, 5);
        sViewsWithIds.put(R.id.fabDeleteUserPendingPhoto, 6);
    }

    public ContentMatchedPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContentMatchedPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots are reserved, matching the ids 0 to 2 that onFieldChange
        // handles.
        super(bindingComponent, root, 3
            , (com.lormevel.vinitkariatukaran.radixbasearchitecture.utilities.CounterFab) bindings[6]
            , (com.lormevel.picsy.databinding.InternetErrorBinding) bindings[2]
            , (com.lormevel.picsy.databinding.LayoutNoDataMatchedPhotoBinding) bindings[1]
            , (com.lormevel.picsy.databinding.ServerErrorBinding) bindings[3]
            , (com.lormevel.picsy.view.views.RecyclerViewPlus) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.ViewFlipper) bindings[0]
            );
        this.vfUserPendingPhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Invalidating the nested bindings also schedules
                // their own rebinds, so nothing shown stays stale.
                mDirtyFlags = 0x8L;
        }
        lyNoData.invalidateAll();
        lyNetworError.invalidateAll();
        lyServerError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the nested bindings too, since their pending work runs during this binding's
        // executeBindings.
        if (lyNoData.hasPendingBindings()) {
            return true;
        }
        if (lyNetworError.hasPendingBindings()) {
            return true;
        }
        if (lyServerError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives each nested binding the same lifecycle owner as this one.
        lyNoData.setLifecycleOwner(lifecycleOwner);
        lyNetworError.setLifecycleOwner(lifecycleOwner);
        lyServerError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map as 0 to the server error, 1 to the network error and 2 to no data; any
        // other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLyServerError((com.lormevel.picsy.databinding.ServerErrorBinding) object, fieldId);
            case 1 :
                return onChangeLyNetworError((com.lormevel.picsy.databinding.InternetErrorBinding) object, fieldId);
            case 2 :
                return onChangeLyNoData((com.lormevel.picsy.databinding.LayoutNoDataMatchedPhotoBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeLyServerError(com.lormevel.picsy.databinding.ServerErrorBinding LyServerError, int fieldId) {
        // Only BR._all, meaning the whole nested binding changed, sets the matching bit and
        // returns true so a rebind follows; any other field id is ignored.
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyNetworError(com.lormevel.picsy.databinding.InternetErrorBinding LyNetworError, int fieldId) {
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    // Example: the network-error binding reports BR._all, so 0x2 is ORed in and
                    // mDirtyFlags becomes nonzero.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyNoData(com.lormevel.picsy.databinding.LayoutNoDataMatchedPhotoBinding LyNoData, int fieldId) {
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the nested bindings run, so a change arriving during
            // that work sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs each nested binding's pending work now, in the order no-data, network error, server
        // error.
        executeBindingsOn(lyNoData);
        executeBindingsOn(lyNetworError);
        executeBindingsOn(lyServerError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lyServerError
        flag 1 (0x2L): lyNetworError
        flag 2 (0x4L): lyNoData
        flag 3 (0x8L): null
    flag mapping end*/
}
