/*
 * Binds activity_face_detection_selfie, whose root LinearLayout wraps one included layout. That
 * included binding is the only observed field, and the layout has no variables. The constructor
 * maps two slots, keeps and untags the root and starts dirty. A whole-object change from the child
 * sets bit 0x1. Invalidation, pending checks, lifecycle owner and execution are forwarded to that
 * child, so it is refreshed together with this binding.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class ActivityFaceDetectionSelfieBindingImpl extends ActivityFaceDetectionSelfieBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 is the root LinearLayout and 1 is the included binding placed directly
        // under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"content_face_detection_selfie"},
            new int[] {1},
            new int[] {R.layout.content_face_detection_selfie});
        // No view is located by id; both slots are filled through tags and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityFaceDetectionSelfieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityFaceDetectionSelfieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, contentFaceDetectionSelfie as field 0, taken from slot 1.
        super(bindingComponent, root, 1
            , (com.lormevel.picsy.databinding.ContentFaceDetectionSelfieBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag; setRootTag then ties the root view to this binding.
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
        contentFaceDetectionSelfie.invalidateAll();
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
        if (contentFaceDetectionSelfie.hasPendingBindings()) {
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
        contentFaceDetectionSelfie.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentFaceDetectionSelfie((com.lormevel.picsy.databinding.ContentFaceDetectionSelfieBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentFaceDetectionSelfie(com.lormevel.picsy.databinding.ContentFaceDetectionSelfieBinding ContentFaceDetectionSelfie, int fieldId) {
        // Only BR._all marks the binding dirty, turning flags 0x0 into 0x1; any other property id
        // returns false.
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
            // Reset under the lock, so a change that arrives later sets a bit again and is handled
            // on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, within this binding's pass.
        executeBindingsOn(contentFaceDetectionSelfie);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentFaceDetectionSelfie
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
