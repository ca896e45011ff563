/*
 * Builds the concrete binding for the element editing layout by mapping fourteen views into fixed
 * slots and handing them to the base constructor. Slot 0 is the FrameLayout root, and slots 1 to
 * 13 come from the id table filled in the static block. With no variables, includes or observed
 * fields, the one dirty bit exists only so a first rebind pass runs and clears it.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.productList.editingFlow.view.views.GestureWithCropImageView;
import com.lormevel.picsy.productList.editingFlow.view.views.OfflineEdittingGestureWithCropImageView;
import com.lormevel.picsy.utils.CustomHeightImageView;
import com.lormevel.picsy.view.views.EditTextPlus;
import com.lormevel.picsy.view.views.TextViewPlus;

public class FProductPageElementEditingBindingImpl extends FProductPageElementEditingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a distinct slot from 1 to 13; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCropImageView, 1);
        sViewsWithIds.put(R.id.ivCropQuality, 2);
        sViewsWithIds.put(R.id.rlYearBookEditing, 3);
        sViewsWithIds.put(R.id.ivImageEditing, 4);
        sViewsWithIds.put(R.id.ivQuality, 5);
        sViewsWithIds.put(R.id.llImageQuality, 6);
        sViewsWithIds.put(R.id.lblImageQuality, 7);
        sViewsWithIds.put(R.id.ivCircleStatus, 8);
        sViewsWithIds.put(R.id.llElementText, 9);
        sViewsWithIds.put(R.id.lblElementText, 10);
        sViewsWithIds.put(R.id.tv_hint_tap_to_edit, 11);
        sViewsWithIds.put(R.id.txtElementText, 12);
        sViewsWithIds.put(R.id.pbLoadingImage, 13);
    }

    public FProductPageElementEditingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the largest slot, 13, so every mapped view fits; an id missing from
        // the inflated layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FProductPageElementEditingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical field order, so slot numbers jump
        // around: ivCircleStatus takes slot 8, lblElementText slot 10 and lblImageQuality slot 7.
        // Changing a number in the static table needs the matching index changed here.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[8]
            , (OfflineEdittingGestureWithCropImageView) bindings[1]
            , (CustomHeightImageView) bindings[2]
            , (GestureWithCropImageView) bindings[4]
            , (CustomHeightImageView) bindings[5]
            , (TextViewPlus) bindings[10]
            , (TextViewPlus) bindings[7]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[6]
            , (ProgressBar) bindings[13]
            , (RelativeLayout) bindings[3]
            , (TextViewPlus) bindings[11]
            , (EditTextPlus) bindings[12]
            );
        // Clears the root's inflation tag, and setRootTag stores this binding on the root so a
        // later lookup on that view returns this instance.
        this.flElementView.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first pending-binding pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, and it replaces the all-ones start value of mDirtyFlags.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so clearing the bit is all a rebind does; hasPendingBindings
        // then returns false until invalidateAll runs again.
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
