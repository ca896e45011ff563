/*
 * Concrete binding for a ConstraintLayout root with one included appbar_imagepicker_new layout and
 * no other tracked views. mapBindings fills a two-slot array, which the private constructor splits
 * into the root (slot 0) and the included binding (slot 1). Invalidation, pending checks and the
 * lifecycle owner are all forwarded to that included binding. Its changes come back through
 * onFieldChange into mDirtyFlags, so a single pass in executeBindings refreshes both.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormevel.picsy.R;

public class ActivityImagePickerNewBindingImpl extends ActivityImagePickerNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots in all: the root at 0, and the app bar include declared inside it at 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_imagepicker_new"},
            new int[] {1},
            new int[] {R.layout.appbar_imagepicker_new});
        // Left null because no view here is reached by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityImagePickerNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityImagePickerNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which onFieldChange routes to the included app bar binding.
        super(bindingComponent, root, 1
            , (com.lormevel.picsy.databinding.AppbarImagepickerNewBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; the included binding is invalidated separately
                // right after.
                mDirtyFlags = 0x2L;
        }
        appbarImagePickerNew.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so pending work in the child counts even when this binding's
        // own flags are zero.
        if (appbarImagePickerNew.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbarImagePickerNew.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbarImagePickerNew((com.lormevel.picsy.databinding.AppbarImagepickerNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbarImagePickerNew(com.lormevel.picsy.databinding.AppbarImagepickerNewBinding AppbarImagePickerNew, int fieldId) {
        switch (fieldId) {
            case com.lormevel.picsy.BR._all: {
                synchronized(this) {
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
            // Flags are zeroed before the child is driven, so changes made during the pass mark
            // fresh bits rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbarImagePickerNew);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbarImagePickerNew
        flag 1 (0x2L): null
    flag mapping end*/
}
