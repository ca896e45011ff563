/*
 * Wires the fragment_fgift_card layout by finding its root FrameLayout and the included gift-card
 * binding, then passing invalidation, lifecycle owner and rebinding on to that child. Pending work
 * is kept in mDirtyFlags under synchronized(this). A change reported by the child sets 0x1,
 * invalidateAll sets 0x2, and executeBindings zeroes the flags before running the child. No
 * variables exist, so running the child is the whole of each pass.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class FragmentFgiftCardBindingImpl extends FragmentFgiftCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root at 0 contains an include tagged content_gift_card, and its binding
        // goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"content_gift_card"},
            new int[] {1},
            new int[] {R.layout.content_gift_card});
        sViewsWithIds = null;
    }
    /**
     * This start value is replaced when the constructor's closing call to invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentFgiftCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 2-element array with the FrameLayout at index 0 and the included binding at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentFgiftCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares a single local field, id 0, which is the included binding handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.lormevel.picsy.databinding.ContentGiftCardBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Keeps this binding on the root view so a later bind on it returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value alone makes hasPendingBindings true. The child is invalidated
                // too, so it refreshes in the same pass.
                mDirtyFlags = 0x2L;
        }
        llContentGiftCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child makes this binding pending even when its own flags are zero.
        if (llContentGiftCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        llContentGiftCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlContentGiftCard((com.lormevel.picsy.databinding.ContentGiftCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlContentGiftCard(com.lormevel.picsy.databinding.ContentGiftCardBinding LlContentGiftCard, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    // Records a change in the child; returning true reports a needed rebind, while
                    // other single-property changes return false and stay with the child.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; nothing is kept and true is returned for any id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change raised while the child executes sets the flags again
            // rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llContentGiftCard);
    }
}
/* flag mapping
    flag 0 (0x1L): llContentGiftCard
    flag 1 (0x2L): null
    flag mapping end*/
