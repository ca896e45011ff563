/*
 * Maps the pending photos layout into a twelve-slot array and passes slots 1 to 11 up as typed
 * views and nested bindings. It keeps two observable slots, one for each included binding. A whole
 * change in either child sets that child's dirty bit, and invalidateAll sets a third bit and
 * invalidates both children. executeBindings clears the bits and runs both children's pending
 * bindings, so hasPendingBindings stays true until this binding and both children are bound.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class FragmentFpendingPhotosBindingImpl extends FragmentFpendingPhotosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 12 to cover slots 0 to 11. The includes sit inside the ViewFlipper at slot 11. The
        // slot array pairs by position with the names and layouts, so
        // layout_no_user_photo_uploaded_empty_screen goes to slot 7 and server_error to slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(11, 
            new String[] {"layout_no_user_photo_uploaded_empty_screen", "server_error"},
            new int[] {7, 8},
            new int[] {R.layout.layout_no_user_photo_uploaded_empty_screen, R.layout.server_error});
        // Views found by id fill slots 1 to 6, 9 and 10. Slots 0, 7, 8 and 11 come from the root,
        // the two includes and the ViewFlipper, not from this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fabDeleteUserPendingPhoto, 1);
        sViewsWithIds.put(R.id.fabPendingConfirmed, 2);
        sViewsWithIds.put(R.id.fabPendingDelete, 3);
        sViewsWithIds.put(R.id.fabPendingReject, 4);
        sViewsWithIds.put(R.id.internetErrorUploadPhotos, 5);
        sViewsWithIds.put(R.id.llActionFloating, 6);
        sViewsWithIds.put(R.id.rvUserPendingPhotoList, 9);
        sViewsWithIds.put(R.id.swipeUserPendingPhotoRefresh, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentFpendingPhotosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFpendingPhotosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observable slots that onFieldChange handles as cases 0 and 1.
        // Each cast must match what mapBindings put in that slot, e.g. slot 7 must hold the
        // empty-screen binding.
        super(bindingComponent, root, 2
            , (com.lormevel.vinitkariatukaran.radixbasearchitecture.utilities.CounterFab) bindings[1]
            , (com.lormevel.vinitkariatukaran.radixbasearchitecture.utilities.CounterFab) bindings[2]
            , (com.lormevel.vinitkariatukaran.radixbasearchitecture.utilities.CounterFab) bindings[3]
            , (com.lormevel.vinitkariatukaran.radixbasearchitecture.utilities.CounterFab) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.lormevel.picsy.databinding.LayoutNoUserPhotoUploadedEmptyScreenBinding) bindings[7]
            , (com.lormevel.picsy.databinding.ServerErrorBinding) bindings[8]
            , (com.lormevel.picsy.view.views.RecyclerViewPlus) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.ViewFlipper) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the ViewFlipper's mapping tag, as done for the root above.
        this.vfUserPendingPhoto.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-rebind bit; the two lower bits belong to the included bindings.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so a full rebind also refreshes both included layouts.
        llEmptyScreen.invalidateAll();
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
        // Children are asked only when this binding's own flags are clear; either child with
        // pending work makes the whole binding pending.
        if (llEmptyScreen.hasPendingBindings()) {
            return true;
        }
        if (lyServerError.hasPendingBindings()) {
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
        // The owner is passed down so the included bindings follow the same lifecycle as this one.
        llEmptyScreen.setLifecycleOwner(lifecycleOwner);
        lyServerError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlEmptyScreen((com.lormevel.picsy.databinding.LayoutNoUserPhotoUploadedEmptyScreenBinding) object, fieldId);
            case 1 :
                return onChangeLyServerError((com.lormevel.picsy.databinding.ServerErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlEmptyScreen(com.lormevel.picsy.databinding.LayoutNoUserPhotoUploadedEmptyScreenBinding LlEmptyScreen, int fieldId) {
        // Only a whole-binding change (BR._all) sets the bit; a single-field change in the child
        // returns false and leaves the flags unchanged.
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    // 0x1L is the empty-screen bit in the flag mapping below.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyServerError(com.lormevel.picsy.databinding.ServerErrorBinding LyServerError, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each child is bound in the same pass, after this binding's flags have been cleared.
        executeBindingsOn(llEmptyScreen);
        executeBindingsOn(lyServerError);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llEmptyScreen
        flag 1 (0x2L): lyServerError
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
