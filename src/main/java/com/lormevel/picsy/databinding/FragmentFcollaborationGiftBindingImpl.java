/*
 * Wires the fragment_fcollaboration_gift layout: it finds the root FrameLayout and the included
 * dashboard binding, then forwards invalidation, lifecycle and rebinding to that child. One long,
 * mDirtyFlags, read and written under synchronized(this), records pending work. The 0x1 bit is set
 * when the child reports a change, and invalidateAll sets the 0x2 bit. executeBindings clears the
 * flags and then runs the child's bindings. No variables are declared, so running the child is the
 * only work a pass does.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class FragmentFcollaborationGiftBindingImpl extends FragmentFcollaborationGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for two view slots. Slot 0, the root, holds an include tagged
        // content_collaboration_dashboard whose binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"content_collaboration_dashboard"},
            new int[] {1},
            new int[] {R.layout.content_collaboration_dashboard});
        sViewsWithIds = null;
    }
    /**
     * This all-ones start value is overwritten when the constructor ends by calling invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentFcollaborationGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 2-element array: index 0 is the FrameLayout and
        // index 1 is the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentFcollaborationGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, id 0, and it is the included binding watched through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.lormevel.picsy.databinding.ContentCollaborationDashboardBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root is now held in a field, so the tag used to locate it during mapping is no
        // longer needed.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value is enough for hasPendingBindings to report true. The child is
                // invalidated as well, so its views refresh on the next pass.
                mDirtyFlags = 0x2L;
        }
        llContentCollaboration.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // zero.
        if (llContentCollaboration.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llContentCollaboration.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id falls through to false.
                return onChangeLlContentCollaboration((com.lormevel.picsy.databinding.ContentCollaborationDashboardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlContentCollaboration(com.lormevel.picsy.databinding.ContentCollaborationDashboardBinding LlContentCollaboration, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    // Marks the child as changed, and returning true reports that this binding
                    // needs a rebind. A change to any other single property returns false and is
                    // left to the child.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and the result is true for any id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change reported during the child's
            // pass sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llContentCollaboration);
    }
}
/* flag mapping
    flag 0 (0x1L): llContentCollaboration
    flag 1 (0x2L): null
    flag mapping end*/
