/*
 * Concrete binding for a CoordinatorLayout root that holds two included layouts, an app bar and
 * the upload status content. mapBindings fills three slots: the root at 0, which becomes the
 * public clImageUploadStatus field, and the two includes at 1 and 2. Each include has its own
 * dirty bit, set through onFieldChange, while 0x4 marks a full rebind. Invalidation, pending
 * checks, the lifecycle owner and execution are each passed to both includes in turn.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormevel.picsy.R;

public class ActivityImageUploadStatusBindingImpl extends ActivityImageUploadStatusBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Both includes sit under root slot 0, at binding indices 1 and 2 in the order given.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar", "content_image_upload_status"},
            new int[] {1, 2},
            new int[] {R.layout.app_bar,
                R.layout.content_image_upload_status});
        sViewsWithIds = null;
    }

    public ActivityImageUploadStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityImageUploadStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per include. Slot 0, the root, is also passed up as the
        // CoordinatorLayout field.
        super(bindingComponent, root, 2
            , (com.lormevel.picsy.databinding.AppBarBinding) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.lormevel.picsy.databinding.ContentImageUploadStatusBinding) bindings[2]
            );
        this.clImageUploadStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit, above the two per-include bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        appbar.invalidateAll();
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbar.hasPendingBindings()) {
            return true;
        }
        // Reached only when the app bar has nothing pending; either child having work makes the
        // whole binding pending.
        if (contentLayout.hasPendingBindings()) {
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
        appbar.setLifecycleOwner(lifecycleOwner);
        contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local ids run content first (0), then app bar (1), the reverse of the slot order.
            // Swapping them would cast each object to the wrong binding type.
            case 0 :
                return onChangeContentLayout((com.lormevel.picsy.databinding.ContentImageUploadStatusBinding) object, fieldId);
            case 1 :
                return onChangeAppbar((com.lormevel.picsy.databinding.AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentLayout(com.lormevel.picsy.databinding.ContentImageUploadStatusBinding ContentLayout, int fieldId) {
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
    private boolean onChangeAppbar(com.lormevel.picsy.databinding.AppBarBinding Appbar, int fieldId) {
        switch (fieldId) {
            case com.lormevel.picsy.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change raised while the children run sets a bit again and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        // Both includes run on every pass, whichever bit was set.
        executeBindingsOn(appbar);
        executeBindingsOn(contentLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentLayout
        flag 1 (0x2L): appbar
        flag 2 (0x4L): null
    flag mapping end*/
}
