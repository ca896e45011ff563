/*
 * Concrete binding for the print-size list card: it maps six views, keeps the chosen ProductSize,
 * and on each rebind paints the llMain background and the txtSize text from it. setSizeDetail
 * marks bit 0x1 and requests a rebind, while invalidateAll marks bit 0x2. executeBindings takes
 * and clears the flags under the lock, reads isSelected and getSizeLabel once, and applies both
 * results when either bit is set.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lormevel.picsy.R;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;

public class RvPhotoPrintSizeListBindingImpl extends RvPhotoPrintSizeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding expressions are listed; the root (slot 0), llMain (slot 1)
        // and txtSize (slot 2) are found by their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_card, 3);
        sViewsWithIds.put(R.id.txt_price, 4);
        sViewsWithIds.put(R.id.txt_required_photos, 5);
    }

    /**
     * The root CardView is held privately because the parent class has no field for it.
     */
    @NonNull
    private final CardView mboundView0;

    private long mDirtyFlags = -1L;

    public RvPhotoPrintSizeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RvPhotoPrintSizeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.llMain.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the tags that located these views during mapBindings.
        this.txtSize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit; together with 0x1 it forms the 0x3 mask tested in
            // executeBindings.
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
        // 29: id of the sizeDetail variable
        if (com.lormevel.picsy.BR.size_detail == variableId) {
            setSizeDetail((ProductSize) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSizeDetail(@Nullable ProductSize SizeDetail) {
        this.mSizeDetail = SizeDetail;
        synchronized(this) {
            // OR sets only the variable bit, so a pending full rebind is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that sizeDetail changed, then schedules executeBindings.
        notifyPropertyChanged(com.lormevel.picsy.BR.size_detail);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter call arriving during the rebind sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String sizeDetailSizeLabel = null;
        boolean sizeDetailSelected = false;
        int sizeDetailSelectedBooleanLlMainAndroidColorBlackTransparentLlMainAndroidColorWhite = 0;
        ProductSize sizeDetail = mSizeDetail;

        // 0x3 covers both the variable bit and the full-rebind bit; either one forces the values
        // to be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null sizeDetail the defaults stay: unselected and a null label.
                if (sizeDetail != null) {
                    // read sizeDetail.selected
                    sizeDetailSelected = sizeDetail.isSelected();
                    // read sizeDetail.sizeLabel
                    sizeDetailSizeLabel = sizeDetail.getSizeLabel();
                }
            // Records in the local copy which colour branch is taken (0x8 selected, 0x4 not);
            // mDirtyFlags is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(sizeDetailSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: isSelected() true gives R.color.black_transparent, while false or a
                // null sizeDetail gives R.color.white, each resolved through llMain.
                sizeDetailSelectedBooleanLlMainAndroidColorBlackTransparentLlMainAndroidColorWhite = ((sizeDetailSelected) ? (getColorFromResource(llMain, R.color.black_transparent)) : (getColorFromResource(llMain, R.color.white)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The int colour is wrapped in a drawable before it becomes the background; a null
            // label leaves txtSize empty.
            ViewBindingAdapter.setBackground(this.llMain, Converters.convertColorToDrawable(sizeDetailSelectedBooleanLlMainAndroidColorBlackTransparentLlMainAndroidColorWhite));
            TextViewBindingAdapter.setText(this.txtSize, sizeDetailSizeLabel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields inside ProductSize are not observed, so their changes show only after
        // setSizeDetail or invalidateAll.
        return false;
    }
}
