/*
 * Sizes the help banner row from a width variable. setWidth stores the value, sets bit 0x1 and
 * asks for a rebind. executeBindings then passes the unboxed width to
 * CustomBindingAdapter.setLayoutWidth on the root ConstraintLayout. The ratio variable is accepted
 * and stored, but it sets no flag and executeBindings never reads it. The constructor marks
 * everything dirty, so the first pass applies the width even if it is unset.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class RowContentHelpBannerBindingImpl extends RowContentHelpBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 hold the progress bar and image. Slot 0 is the root, which becomes llCon.
        sViewsWithIds.put(R.id.progressBanner, 1);
        sViewsWithIds.put(R.id.imageset, 2);
    }

    public RowContentHelpBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowContentHelpBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            );
        // Clears the root's tag, then setRootTag records this binding on the root.
        this.llCon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. The executeBindings mask 0x5 includes it, so the
                // width is applied on a full rebind.
                mDirtyFlags = 0x4L;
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
        // Width is matched before ratio. A matching id with the wrong value type fails at the
        // cast.
        if (com.lormevel.picsy.BR.width == variableId) {
            setWidth((java.lang.Integer) variable);
        }
        else if (com.lormevel.picsy.BR.ratio == variableId) {
            setRatio((java.lang.Float) variable);
        }
        else {
            // Unknown ids leave the binding unchanged and report false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setWidth(@Nullable Integer Width) {
        this.mWidth = Width;
        synchronized(this) {
            // 0x1 is the width bit. OR-ing it keeps a pending 0x4 from being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lormevel.picsy.BR.width);
        super.requestRebind();
    }
    public void setRatio(@Nullable Float Ratio) {
        // Stores the ratio only; no bit is set and no rebind is scheduled.
        this.mRatio = Ratio;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.Integer width = mWidth;
        int widthUnboxed = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask is 0x5, the width bit 0x1 OR the invalidate-all bit 0x4. The ratio bit 0x2
        // falls outside it, so flags of 0x2 alone change nothing.
        if ((dirtyFlags & 0x5L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(width)
                widthUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(width);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The width goes to the root ConstraintLayout, not the image, so the whole row is
            // resized.
            com.lormevel.picsy.base.CustomBindingAdapter.setLayoutWidth(this.llCon, widthUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): width
        flag 1 (0x2L): ratio
        flag 2 (0x4L): null
    flag mapping end*/
}
