/*
 * Pushes a single width value onto the og_item layout's outer container and its inner first-page
 * container, and keeps ratio only as a stored value. setWidth records the number, sets dirty bit
 * 0x1, notifies observers and requests a rebind. executeBindings later reads and clears the flags
 * under the lock. When the width bit or the full-refresh bit 0x4 is set, it applies the unboxed
 * width through CustomBindingAdapter.setLayoutWidth.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormevel.picsy.R;

public class OgItemBindingImpl extends OgItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 are not listed; they are the two containers whose tags the constructor
        // later clears.
        sViewsWithIds.put(R.id.pbRPage, 2);
        sViewsWithIds.put(R.id.cvRight, 3);
        sViewsWithIds.put(R.id.ivPreviewImage, 4);
        sViewsWithIds.put(R.id.flRBook, 5);
        sViewsWithIds.put(R.id.ivImgSelection, 6);
    }

    private long mDirtyFlags = -1L;
    public OgItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the two unlisted containers plus the five listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OgItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectViewForShare) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.conBanner.setTag(null);
        this.flCalendarFirstPageName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh; executeBindings treats it like a width change because
                // its mask 0x5 covers both bits.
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
        // A matching id calls the typed setter, and the cast throws ClassCastException if the
        // value has the wrong type; unknown ids return false.
        if (com.lormevel.picsy.BR.width == variableId) {
            setWidth((Integer) variable);
        }
        else if (com.lormevel.picsy.BR.ratio == variableId) {
            setRatio((Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWidth(@Nullable Integer Width) {
        this.mWidth = Width;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lormevel.picsy.BR.width);
        super.requestRebind();
    }
    @Override
    public void setRatio(@Nullable Float Ratio) {
        this.mRatio = Ratio;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass leaves its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer width = mWidth;
        int widthUnboxed = 0;

        // Example: after setWidth(300) the flags are 0x1, and 0x1 & 0x5 is nonzero, so both
        // containers get width 300; a null width unboxes to 0.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read safeUnbox(width)
                    widthUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(width);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.lormevel.picsy.base.CustomBindingAdapter.setLayoutWidth(this.conBanner, widthUnboxed);
            com.lormevel.picsy.base.CustomBindingAdapter.setLayoutWidth(this.flCalendarFirstPageName, widthUnboxed);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
