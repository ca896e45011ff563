/*
 * Binds activity_display_my_single. The included photo content binding is its only observed field,
 * and it has no variables. The constructor maps three slots, keeps the root LinearLayout, clears
 * its marker tag and starts dirty. A whole-object change from the child sets bit 0x1.
 * Invalidation, pending checks, lifecycle owner and execution are all forwarded to that child, so
 * the nested binding is refreshed together with this one.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class ActivityDisplayMySingleBindingImpl extends ActivityDisplayMySingleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 is the content_display_photo binding placed
        // directly under the root, and 2 is the toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_display_photo"},
            new int[] {1},
            new int[] {R.layout.content_display_photo});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is located by id rather than by tag, which puts it in slot 2.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityDisplayMySingleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDisplayMySingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, contentDisplayPhoto as field 0; slots 1 and 2 feed the
        // parent's two public fields.
        super(bindingComponent, root, 1
            , (com.lormevel.picsy.databinding.ContentDisplayPhotoBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carried a marker tag; the toolbar was found by id and is left as is.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, the flag for this binding itself; the child is invalidated
                // directly instead of through bit 0x1.
                mDirtyFlags = 0x2L;
        }
        contentDisplayPhoto.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child makes this binding pending even when its own flags are zero.
        if (contentDisplayPhoto.hasPendingBindings()) {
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
        // The child gets the same lifecycle owner as this binding.
        contentDisplayPhoto.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentDisplayPhoto((com.lormevel.picsy.databinding.ContentDisplayPhotoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentDisplayPhoto(com.lormevel.picsy.databinding.ContentDisplayPhotoBinding ContentDisplayPhoto, int fieldId) {
        // Only BR._all marks the binding dirty, turning flags 0x0 into 0x1; a change to a single
        // property id returns false.
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reset under the lock, so a change that arrives later sets a bit again and is picked
            // up on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, within this binding's pass.
        executeBindingsOn(contentDisplayPhoto);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentDisplayPhoto
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
