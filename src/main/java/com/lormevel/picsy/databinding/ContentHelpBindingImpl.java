/*
 * Fills the four ContentHelpBinding fields from an inflated content_help tree. mapBindings places
 * the root FrameLayout in slot 0 and the four id-mapped views in slots 1 to 4, and the private
 * constructor casts them into the superclass. With no variables, the binding tracks a single dirty
 * bit: invalidateAll sets it and executeBindings clears it.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContentHelpBindingImpl extends ContentHelpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers are what the private constructor reads. For example, progressHelp
        // sits in slot 1 but is passed last, while flHelp in slot 2 is passed first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lormevel.picsy.R.id.progressHelp, 1);
        sViewsWithIds.put(com.lormevel.picsy.R.id.flHelp, 2);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivHelpBG, 3);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivHelpImage, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ContentHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ContentHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ProgressBar) bindings[1]
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root is not in sViewsWithIds, so it was found by tag; the tag is cleared once the
        // view is captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this replaces the all-ones start value with
        // 0x1 and schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
