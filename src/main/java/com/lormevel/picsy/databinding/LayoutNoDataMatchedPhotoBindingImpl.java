/*
 * Binds a layout whose root LinearLayout holds two included layouts, each exposed as its own child
 * binding. mapBindings fills a three-slot array: slot 0 is the root, and slots 1 and 2 are the
 * bindings of the included layouts. Each child is registered as an observed field, so a change in
 * either one sets its own dirty bit here. invalidateAll, hasPendingBindings and setLifecycleOwner
 * are all passed on to both children, and executeBindings clears the flags and runs the children's
 * pending bindings in the same pass.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class LayoutNoDataMatchedPhotoBindingImpl extends LayoutNoDataMatchedPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 3 matches the three-slot array that mapBindings fills in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 says both includes sit under the root view; their bindings land in slots 1 and
        // 2, in the same order as the tag names and layout ids listed here.
        sIncludes.setIncludes(0, 
            new String[] {"no_profile_photo_added_match_photos", "searching_match_photos"},
            new int[] {1, 2},
            new int[] {R.layout.no_profile_photo_added_match_photos, R.layout.searching_match_photos});
        // Null because no view is captured by id alone; every captured view is either the root or
        // an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutNoDataMatchedPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 must equal the number of slots the private constructor reads, or a cast
        // there would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutNoDataMatchedPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per child binding, matching localFieldId 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.lormevel.picsy.databinding.NoProfilePhotoAddedMatchPhotosBinding) bindings[1]
            , (com.lormevel.picsy.databinding.SearchingMatchPhotosBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, leaving the tag free for other
        // code.
        this.mboundView0.setTag(null);
        // Records this binding on the root so binding lookups on that view return this object.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks a full refresh of this layout; the children get their own
                // invalidateAll calls just below.
                mDirtyFlags = 0x4L;
        }
        llNoProfilePhotoAddedMatchPhotos.invalidateAll();
        llSearchingMatchPhotos.invalidateAll();
        // Schedules executeBindings to run later rather than binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either included layout counts as pending for this binding as well.
        if (llNoProfilePhotoAddedMatchPhotos.hasPendingBindings()) {
            return true;
        }
        if (llSearchingMatchPhotos.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            // No variable ids are handled, so this returns false for every id and stores nothing.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llNoProfilePhotoAddedMatchPhotos.setLifecycleOwner(lifecycleOwner);
        llSearchingMatchPhotos.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two children in the order passed to the super constructor; any other
        // id is ignored and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLlNoProfilePhotoAddedMatchPhotos((com.lormevel.picsy.databinding.NoProfilePhotoAddedMatchPhotosBinding) object, fieldId);
            case 1 :
                return onChangeLlSearchingMatchPhotos((com.lormevel.picsy.databinding.SearchingMatchPhotosBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlNoProfilePhotoAddedMatchPhotos(com.lormevel.picsy.databinding.NoProfilePhotoAddedMatchPhotosBinding LlNoProfilePhotoAddedMatchPhotos, int fieldId) {
        // Only a change reported for every field (BR._all) marks the child dirty; a change to a
        // single field returns false and is not acted on here.
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlSearchingMatchPhotos(com.lormevel.picsy.databinding.SearchingMatchPhotosBinding LlSearchingMatchPhotos, int fieldId) {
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
            // Flags are read and reset under the lock so that changes arriving during this pass
            // set new bits for the next pass; the copy is not consulted because all work is handed
            // to the children.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings immediately, so both includes update in the same pass
        // as this layout.
        executeBindingsOn(llNoProfilePhotoAddedMatchPhotos);
        executeBindingsOn(llSearchingMatchPhotos);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llNoProfilePhotoAddedMatchPhotos
        flag 1 (0x2L): llSearchingMatchPhotos
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
