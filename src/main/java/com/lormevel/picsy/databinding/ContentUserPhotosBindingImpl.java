/*
 * Concrete binding for content_user_photos. At construction it walks the inflated view tree once,
 * collecting 27 entries into an array indexed by the tables in the static block, and hands them to
 * the parent constructor. No bound expressions of its own are evaluated, so the rebind cycle only
 * tracks the two included bindings. onFieldChange sets a dirty bit when either child reports a
 * whole-binding change, and executeBindings clears the bits and runs the children. mDirtyFlags is
 * the shared state and is always read and written inside synchronized(this).
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ContentUserPhotosBindingImpl extends ContentUserPhotosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 27 slots. Slot 0, the root, contains the two includes, whose bindings land at
        // slots 2 and 3, with the layout names and resource ids given in that same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_user_photo_uploaded_empty_screen", "server_error"},
            new int[] {2, 3},
            new int[] {com.lormevel.picsy.R.layout.layout_no_user_photo_uploaded_empty_screen,
                com.lormevel.picsy.R.layout.server_error});
        // Maps each view id to its slot in the bindings array. Slots 0, 2 and 3 are not listed
        // here; they are filled from the root and from the include table above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lormevel.picsy.R.id.internet_error_upload_photos, 1);
        sViewsWithIds.put(com.lormevel.picsy.R.id.swipeUserPhotoRefresh, 4);
        sViewsWithIds.put(com.lormevel.picsy.R.id.rvUserPhotoList, 5);
        sViewsWithIds.put(com.lormevel.picsy.R.id.fabPhotoGallery, 6);
        sViewsWithIds.put(com.lormevel.picsy.R.id.fabDeleteUserPhoto, 7);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llBottom, 8);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llMovDel, 9);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tvDeletePhoto, 10);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tvMovePhoto, 11);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llMovCancel, 12);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tvCancel, 13);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tvMove, 14);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llBottomBar, 15);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llPendingPhotos, 16);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivPendingPhotos, 17);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tvPendingPhotos, 18);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tvPendingPhotosCount, 19);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llContributors, 20);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivContributors, 21);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tvContributors, 22);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llInviteFriends, 23);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivInviteFriends, 24);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tvInviteFriends, 25);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tvInviteUser, 26);
    }

    public ContentUserPhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 27 entries, the same size as the include table, and the
        // private constructor reads it by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ContentUserPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: index 0 is llEmptyScreen and index 1 is lyServerError, which are
        // the ids onFieldChange switches on. Each cast relies on the slot numbers set in the
        // static block; for example, slot 7 is fabDeleteUserPhoto and slot 0 is the root
        // ViewFlipper.
        super(bindingComponent, root, 2
            , (com.lormevel.vinitkariatukaran.radixbasearchitecture.utilities.CounterFab) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (com.lormevel.picsy.databinding.LayoutNoUserPhotoUploadedEmptyScreenBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (com.lormevel.picsy.databinding.ServerErrorBinding) bindings[3]
            , (com.lormevel.picsy.view.views.RecyclerViewPlus) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ViewFlipper) bindings[0]
            );
        // Clears the layout tag on the root ViewFlipper. setRootTag then tags root with this
        // binding, so a later bind on the same view can find it.
        this.vfUserPhoto.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; until now mDirtyFlags holds all ones from its
        // initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bits set by earlier child changes are replaced by
                // bit 2, which has no variable behind it and stands for a full rebind.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so the next pass rebinds them and not just this
        // binding's flags.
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
        // Checked outside the lock. A child with pending work makes this binding report pending
        // even when its own flags are zero, for example when the child was invalidated after
        // executeBindings cleared them.
        if (llEmptyScreen.hasPendingBindings()) {
            return true;
        }
        if (lyServerError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing: every id is reported as handled and the value is dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that observations inside the included layouts follow the same lifecycle
        // owner.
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
        // field id 0 means the whole included binding changed
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    // Bit 0 marks the empty-screen include dirty; returning true lets the base
                    // class schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyServerError(com.lormevel.picsy.databinding.ServerErrorBinding LyServerError, int fieldId) {
        // Only a whole-binding change is tracked for this include; any other field id is ignored,
        // and bit 1 is its dirty bit.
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
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while they execute
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llEmptyScreen);
        executeBindingsOn(lyServerError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llEmptyScreen
        flag 1 (0x2L): lyServerError
        flag 2 (0x4L): null
    flag mapping end*/
}
