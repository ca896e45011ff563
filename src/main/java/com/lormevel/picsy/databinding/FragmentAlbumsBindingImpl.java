/*
 * Binds the albums fragment layout, in which a ViewFlipper sits at the root and holds two included
 * layouts. Static tables tell mapBindings where each view and each include belongs in the bindings
 * array, and the private constructor casts those slots into the base class fields. Dirty-flag bits
 * track the server-error include, the empty-screen include and one general bit. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass their work on to both
 * includes so they stay in step with this binding. No variables are bound, so a binding pass only
 * clears the flags and flushes the includes.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAlbumsBindingImpl extends FragmentAlbumsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 14 matches the array length given to mapBindings, so slots run from 0 to 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Both includes hang under the view in slot 0, the root ViewFlipper:
        // layout_no_album_screen fills slot 2 and server_error fills slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_album_screen", "server_error"},
            new int[] {2, 3},
            new int[] {com.lormevel.picsy.R.layout.layout_no_album_screen,
                com.lormevel.picsy.R.layout.server_error});
        // Maps each view id to its array slot. Slot 0 is the root and slots 2 and 3 belong to the
        // includes, so the ids take slot 1 and slots 4 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lormevel.picsy.R.id.internet_error_upload_photos, 1);
        sViewsWithIds.put(com.lormevel.picsy.R.id.clAlbumLayout, 4);
        sViewsWithIds.put(com.lormevel.picsy.R.id.swipeAlbumRefresh, 5);
        sViewsWithIds.put(com.lormevel.picsy.R.id.rvAlbumList, 6);
        sViewsWithIds.put(com.lormevel.picsy.R.id.fabCreateAlbum, 7);
        sViewsWithIds.put(com.lormevel.picsy.R.id.fabDeleteAlbum, 8);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llAlbumPhotos, 9);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llMainAlbumTitle, 10);
        sViewsWithIds.put(com.lormevel.picsy.R.id.lblAlbumTitle, 11);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivIconAlbumEditName, 12);
        sViewsWithIds.put(com.lormevel.picsy.R.id.flContaier, 13);
    }

    public FragmentAlbumsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 14-slot array from the two tables before the
        // private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local fields. Field 0 is lyServerError and field 1 is
        // llEmptyScreen, the same indices onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (android.widget.FrameLayout) bindings[13]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.lormevel.picsy.databinding.LayoutNoAlbumScreenBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (com.lormevel.picsy.databinding.ServerErrorBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.ViewFlipper) bindings[0]
            );
        // Clears the tag on the root ViewFlipper, then setRootTag records this binding on root so
        // a later bind on that view finds it.
        this.vfAlbum.setTag(null);
        setRootTag(root);
        // Sets flag 2 and asks for the first binding pass, which also flushes both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by flag 2, a bit
                // with no variable behind it that only forces a pass.
                mDirtyFlags = 0x4L;
        }
        // Each include keeps its own dirty state, so each must be invalidated on its own.
        llEmptyScreen.invalidateAll();
        lyServerError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the writers take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding too.
        if (llEmptyScreen.hasPendingBindings()) {
            return true;
        }
        if (lyServerError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both includes so their own observers follow it.
        super.setLifecycleOwner(lifecycleOwner);
        llEmptyScreen.setLifecycleOwner(lifecycleOwner);
        lyServerError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field ids 0 and 1 are ever registered. Any other id falls through and returns
        // false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLyServerError((com.lormevel.picsy.databinding.ServerErrorBinding) object, fieldId);
            case 1 :
                return onChangeLlEmptyScreen((com.lormevel.picsy.databinding.LayoutNoAlbumScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyServerError(com.lormevel.picsy.databinding.ServerErrorBinding LyServerError, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    // Sets bit 0x1 (flag 0). Returning true tells the framework to schedule a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlEmptyScreen(com.lormevel.picsy.databinding.LayoutNoAlbumScreenBinding LlEmptyScreen, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    // Sets bit 0x2 (flag 1). Returning true tells the framework to schedule a
                    // rebind.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes are flushed, so a change that lands during
            // the flush sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings right away: the empty screen
        // first, then the server error.
        executeBindingsOn(llEmptyScreen);
        executeBindingsOn(lyServerError);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id gets true and nothing is stored.
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lyServerError
        flag 1 (0x2L): llEmptyScreen
        flag 2 (0x4L): null
    flag mapping end*/
}
