/*
 * Concrete binding for the warm-memories banner row; it turns the width variable into a layout
 * width on the root card. setWidth stores the value, sets a dirty bit and schedules a rebind.
 * executeBindings later snapshots and clears the bits under the object lock. If either the width
 * bit or the full-rebind bit was set, it passes the unboxed width to
 * CustomBindingAdapter.setLayoutWidth. The constructor marks a full rebind, so the card's width is
 * applied on the first pass even if setWidth is never called.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class RowContentWarmMemoriesBannerBindingImpl extends RowContentWarmMemoriesBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root card,
        // which is why mapBindings is given a count of 3.
        sViewsWithIds.put(R.id.progressBanner, 1);
        sViewsWithIds.put(R.id.imageset, 2);
    }

    public RowContentWarmMemoriesBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowContentWarmMemoriesBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.lormevel.picsy.utils.CustomHeightImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        // Clears the root card's plain tag; setRootTag then records this binding on the root so
        // the binding can be looked up from that view.
        this.cvHelpBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.width is accepted and any other id returns false. A width id paired with a
        // non-Integer value throws ClassCastException at the cast.
        if (com.lormevel.picsy.BR.width == variableId) {
            setWidth((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWidth(@Nullable java.lang.Integer Width) {
        this.mWidth = Width;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lormevel.picsy.BR.width);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen under one lock, so a setWidth arriving after the snapshot
        // sets 0x1 again and its rebind is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Width = mWidth;
        int widthReadable0 = 0;

        // Mask 0x3 covers both bits, so the width is reapplied on an explicit change or a full
        // rebind. Example: setWidth(320) leaves flags at 0x1, and 0x1 & 0x3 is non-zero, so the
        // card gets 320. setWidth(null) unboxes to 0 and the card gets width 0.
        if ((dirtyFlags & 0x3L) != 0) {
                widthReadable0 = androidx.databinding.ViewDataBinding.safeUnbox(Width);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.lormevel.picsy.base.CustomBindingAdapter.setLayoutWidth(this.cvHelpBanner, widthReadable0);
        }
    }
    // bit 0 (0x1L): width changed; bit 1 (0x2L): full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
