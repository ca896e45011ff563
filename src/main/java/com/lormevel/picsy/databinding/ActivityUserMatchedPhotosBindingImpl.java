/*
 * Concrete binding for activity_user_matched_photos that fills the fields declared in its parent
 * and tracks rebinding with one dirty-flag word. The constructor calls mapBindings to fill a
 * three-slot array and casts the slots into the parent constructor. It then calls invalidateAll,
 * which marks the binding dirty and schedules a rebind. A change reported by the included app bar
 * sets flag 0x1. executeBindings clears every flag and runs the app bar's pending bindings, and
 * setVariable accepts any id because the layout declares no variables.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class ActivityUserMatchedPhotosBindingImpl extends ActivityUserMatchedPhotosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root CoordinatorLayout, 1 is the included appbar_layout and 2 is
        // the container that has an id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits under root slot 0, and its binding is stored in slot 1 of the bindings
        // array.
        sIncludes.setIncludes(0, 
            new String[] {"appbar_layout"},
            new int[] {1},
            new int[] {com.lormevel.picsy.R.layout.appbar_layout});
        sViewsWithIds = new SparseIntArray();
        // The FrameLayout with this id lands in slot 2, which the constructor casts to
        // containerUserMatchedPhoto.
        sViewsWithIds.put(R.id.container_User_Matched_Photo, 2);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityUserMatchedPhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityUserMatchedPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included app bar binding, which
        // onFieldChange receives as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.lormevel.picsy.databinding.AppbarLayoutBinding) bindings[1]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the word with flag 1 (0x2), a placeholder that makes
                // hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so its own views are rebound in the next pass.
        lyAppbarUserMatchPhoto.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lyAppbarUserMatchPhoto.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since there are no variables to set.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lyAppbarUserMatchPhoto.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLyAppbarUserMatchPhoto((com.lormevel.picsy.databinding.AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyAppbarUserMatchPhoto(com.lormevel.picsy.databinding.AppbarLayoutBinding LyAppbarUserMatchPhoto, int fieldId) {
        switch (fieldId) {
            // 0 is the id for any change of the included binding
            case com.lormevel.picsy.BR._all: {
                synchronized(this) {
                        // Flag 0 records that the app bar changed. Returning true tells the caller
                        // that this binding needs a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs. A change that arrives during
            // the pass then sets a fresh flag for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the included app bar's pending bindings now, inside this pass.
        executeBindingsOn(lyAppbarUserMatchPhoto);
    }
    // dirty flag
    private  long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): LyAppbarUserMatchPhoto
        flag 1 (0x2L): null
    flag mapping end*/
}
