/*
 * Sizes the trending banner card from a width variable. setWidth stores the value, sets bit 0x1
 * and asks for a rebind. executeBindings then passes the unboxed width to
 * CustomBindingAdapter.setLayoutWidth on the root CardView. The constructor maps the progress bar
 * and image by ID, uses the root as cvHelpBanner and sets the invalidate-all bit 0x2, so the first
 * pass applies the width.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class RowContentTrendingBannerBindingImpl extends RowContentTrendingBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 hold the progress bar and image. Slot 0 is the root, which becomes
        // cvHelpBanner.
        sViewsWithIds.put(R.id.progressBanner, 1);
        sViewsWithIds.put(R.id.imageset, 2);
    }

    public RowContentTrendingBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowContentTrendingBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.lormevel.picsy.utils.CustomHeightImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        // Clears the root's tag, then setRootTag records this binding on the root.
        this.cvHelpBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit in this layout, since width alone uses 0x1.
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
        // Only the width id is handled. A non-Integer value for it fails at the cast.
        if (com.lormevel.picsy.BR.width == variableId) {
            setWidth((java.lang.Integer) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setWidth(@Nullable Integer Width) {
        this.mWidth = Width;
        synchronized(this) {
            // OR-ing the width bit keeps a pending invalidate-all bit intact.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers first, then schedules executeBindings to resize the card.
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
        java.lang.Integer width = mWidth;
        int widthUnboxed = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask is 0x3, the width bit 0x1 OR the invalidate-all bit 0x2. Every flag that can be
        // set here passes it.
        if ((dirtyFlags & 0x3L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(width)
                widthUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(width);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The root CardView is resized, so the image and progress bar inside follow its width.
            com.lormevel.picsy.base.CustomBindingAdapter.setLayoutWidth(this.cvHelpBanner, widthUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): width
        flag 1 (0x2L): null
    flag mapping end*/
}
