/*
 * Concrete binding for yb_thumb_image_item that finds its ten views once and then only tracks a
 * dirty flag. The public constructor has mapBindings fill a ten-slot array using the id table from
 * the static block. The private constructor casts each slot into the parent's fields, clears the
 * root's marker tag and attaches the binding to the root. invalidateAll sets the flag and
 * schedules a pass. executeBindings, having no expressions, only clears it. hasPendingBindings
 * reads the flag under the same lock.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class YbThumbImageItemBindingImpl extends YbThumbImageItemBinding {

    /**
     * No included layouts, so there are no child bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 9 come from this table, and slot 0 is kept for the tagged root, the ViewFlipper.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_percent, 1);
        sViewsWithIds.put(R.id.flLThumb, 2);
        sViewsWithIds.put(R.id.prlLThumb, 3);
        sViewsWithIds.put(R.id.ivLThumb, 4);
        sViewsWithIds.put(R.id.tvLThumbPage, 5);
        sViewsWithIds.put(R.id.flRThumb, 6);
        sViewsWithIds.put(R.id.prlRThumb, 7);
        sViewsWithIds.put(R.id.ivRThumb, 8);
        sViewsWithIds.put(R.id.tvRThumbPage, 9);
    }

    public YbThumbImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 and the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private YbThumbImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the id table; for example R.id.main_percent maps to 1, so
        // bindings[1] becomes mainPercent even though the id is spelled with an underscore.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[1]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[3]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[7]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[5]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[9]
            , (android.widget.ViewFlipper) bindings[0]
            );
        // Drops the marker tag the mapping step relied on, leaving the root's tag free for app
        // code.
        this.vfGalleryAdapter.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can return it for that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to set; the argument is ignored and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Initially all bits are set; the constructor's invalidateAll replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
