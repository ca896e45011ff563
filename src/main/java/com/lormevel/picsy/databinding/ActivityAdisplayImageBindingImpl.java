/*
 * Builds the display-image binding from an inflated tree with a ConstraintLayout root at slot 0
 * and the content_display_photo include at slot 1. A two-bit dirty mask tracks state: 0x1 is set
 * when the nested binding reports a whole-binding change, and 0x2 marks a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to the
 * nested binding. Running this binding therefore only clears its mask and runs the child.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormevel.picsy.R;

public class ActivityAdisplayImageBindingImpl extends ActivityAdisplayImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses two slots. The root is at 0, and its content_display_photo include fills slot 1
        // from R.layout.content_display_photo.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"content_display_photo"},
            new int[] {1},
            new int[] {R.layout.content_display_photo});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Every bit stays set until the constructor's invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAdisplayImageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityAdisplayImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field: index 0 is the nested photo binding, which onFieldChange
        // switches on.
        super(bindingComponent, root, 1
            , (com.lormevel.picsy.databinding.ContentDisplayPhotoBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag read during mapping, before setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so its own views get rebound.
        layoutDisplayPhoto.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stays pending when the nested binding has work, even if this mask is clear.
        if (layoutDisplayPhoto.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding observes under the same lifecycle.
        layoutDisplayPhoto.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and any id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDisplayPhoto(((com.lormevel.picsy.databinding.ContentDisplayPhotoBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDisplayPhoto(com.lormevel.picsy.databinding.ContentDisplayPhotoBinding LayoutDisplayPhoto, int fieldId) {
        // Only BR._all sets bit 0x1; any other field id returns false and leaves the mask alone.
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
        synchronized(this) {
            // Cleared under the lock before the child runs, so a change reported during that run
            // sets a new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutDisplayPhoto);
    }
}
