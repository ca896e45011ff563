/*
 * Concrete binding for activity_approve_reject_photo with no variables of its own; it coordinates
 * two nested bindings, the image app bar and the approve/reject content. mDirtyFlags is guarded by
 * the instance lock and starts with every bit set. It uses 0x1 for an app bar change, 0x2 for a
 * content change and 0x4 for a full invalidation. executeBindings clears all bits and then
 * executes both children in order.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class ActivityApproveRejectPhotoBindingImpl extends ActivityApproveRejectPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes belong to the root at index 0: appbar_layout_with_imageview fills slot 1
        // and content_approve_reject_photo fills slot 3, which leaves slot 2 for the coordinator
        // view.
        sIncludes.setIncludes(0, 
            new String[] {"appbar_layout_with_imageview", "content_approve_reject_photo"},
            new int[] {1, 3},
            new int[] {R.layout.appbar_layout_with_imageview, R.layout.content_approve_reject_photo});
        sViewsWithIds = new SparseIntArray();
        // Views that are not bindings are located by id, and clApproveReject goes into slot 2 of
        // the 4-slot array.
        sViewsWithIds.put(R.id.clApproveReject, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityApproveRejectPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 covers the root, the two includes and the coordinator, and it must
        // stay in step with the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityApproveRejectPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: 0 is the app bar binding and 1 is the content
        // binding, which are the ids onFieldChange uses.
        super(bindingComponent, root, 2
            , (com.lormevel.picsy.databinding.AppbarLayoutWithImageviewBinding) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (com.lormevel.picsy.databinding.ContentApproveRejectPhotoBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        appbarLayoutWithImageview.invalidateAll();
        // Each nested binding is also invalidated, so a full rebind reaches both children.
        contentApproveRejectPhoto.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either child has any, checked only after this binding's own
        // flags.
        if (appbarLayoutWithImageview.hasPendingBindings()) {
            return true;
        }
        if (contentApproveRejectPhoto.hasPendingBindings()) {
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
        appbarLayoutWithImageview.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to both children so that observable data in their layouts is tied to
        // the same lifecycle.
        contentApproveRejectPhoto.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbarLayoutWithImageview((com.lormevel.picsy.databinding.AppbarLayoutWithImageviewBinding) object, fieldId);
            case 1 :
                return onChangeContentApproveRejectPhoto((com.lormevel.picsy.databinding.ContentApproveRejectPhotoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbarLayoutWithImageview(com.lormevel.picsy.databinding.AppbarLayoutWithImageviewBinding AppbarLayoutWithImageview, int fieldId) {
        // Only BR._all from the app bar counts as a change; it sets bit 0x1 and returns true,
        // which makes the base class schedule a rebind.
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentApproveRejectPhoto(com.lormevel.picsy.databinding.ContentApproveRejectPhotoBinding ContentApproveRejectPhoto, int fieldId) {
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
            // The flags are copied and reset inside the lock, so a change reported while the
            // children execute sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbarLayoutWithImageview);
        // Children run in declaration order, with the app bar first and the content second.
        executeBindingsOn(contentApproveRejectPhoto);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbarLayoutWithImageview
        flag 1 (0x2L): contentApproveRejectPhoto
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
