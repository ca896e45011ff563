/*
 * Binds a layout whose root is a ViewFlipper holding one included layout and a RecyclerViewPlus,
 * and keeps the included binding's refresh state tied to its own. A static table tells mapBindings
 * which slot of a three-element array each view lands in, and the private constructor hands those
 * slots to the base class. Invalidation, pending checks, lifecycle owners and bind passes are all
 * passed down to noNotificationLayout. A long of dirty bits, read and written under the object's
 * lock, records whether a pass is still due.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormevel.picsy.BR;

public class ContentAnotificationBindingImpl extends ContentAnotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. The include inside it fills slot 1 with its own binding, inflated
        // from the named layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"empty_screen_notification"},
            new int[] {1},
            new int[] {com.lormevel.picsy.R.layout.empty_screen_notification});
        sViewsWithIds = new SparseIntArray();
        // The view with this id lands in slot 2, which the constructor casts to RecyclerViewPlus.
        sViewsWithIds.put(com.lormevel.picsy.R.id.rvNotificationList, 2);
    }

    public ContentAnotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills three slots. The slot index, not the argument
        // order, decides which view each constructor argument receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContentAnotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lormevel.picsy.databinding.EmptyScreenNotificationBinding) bindings[1]
            , (com.lormevel.picsy.view.views.RecyclerViewPlus) bindings[2]
            , (android.widget.ViewFlipper) bindings[0]
            );
        // mapBindings found this view through its tag, so the tag is cleared once the field holds
        // the view.
        this.vfNotification.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending child bit is replaced by the refresh
                // bit. That is harmless because executeBindings clears every bit anyway.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own flags, so it has to be invalidated explicitly or it would skip
        // the next pass.
        noNotificationLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding pending too, so executePendingBindings is
        // not skipped.
        if (noNotificationLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noNotificationLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoNotificationLayout((com.lormevel.picsy.databinding.EmptyScreenNotificationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoNotificationLayout(com.lormevel.picsy.databinding.EmptyScreenNotificationBinding NoNotificationLayout, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change of the child sets bit 0x1 and returns true. Any other
            // field id returns false, so no rebind is requested.
            case BR._all: {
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
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass, after the flags are cleared.
        executeBindingsOn(noNotificationLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noNotificationLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
