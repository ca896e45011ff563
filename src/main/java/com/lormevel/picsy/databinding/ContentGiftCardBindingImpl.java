/*
 * Connects the gift-card layout to the ContentGiftCardBinding fields. The static table gives
 * twelve view ids their slots, and the public constructor has mapBindings fill a 13-slot array
 * from the inflated root. The private constructor then casts each slot into the superclass fields.
 * The layout has no variables or observed fields, so the dirty flag only records whether a pass is
 * pending, and executeBindings just clears it.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContentGiftCardBindingImpl extends ContentGiftCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root NestedScrollView, so the twelve ids take slots 1 to 12.
        // For example, btnApplyCode gets slot 9, which the private constructor casts to ButtonPlus
        // and passes as the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lormevel.picsy.R.id.llGiftCard, 1);
        sViewsWithIds.put(com.lormevel.picsy.R.id.cvFImage, 2);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivCollaborationBanner, 3);
        sViewsWithIds.put(com.lormevel.picsy.R.id.rlEnterVoucheCode, 4);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivEditTextBackground, 5);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llInnerLayout, 6);
        sViewsWithIds.put(com.lormevel.picsy.R.id.lblAddAGiftCard, 7);
        sViewsWithIds.put(com.lormevel.picsy.R.id.txtGiftCode, 8);
        sViewsWithIds.put(com.lormevel.picsy.R.id.btnApplyCode, 9);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llFeaturedCollaboration, 10);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tv_title_featured_collaboration, 11);
        sViewsWithIds.put(com.lormevel.picsy.R.id.rvPartnerLogo, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ContentGiftCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root plus the twelve ids above. There are no included layouts,
        // hence the null sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ContentGiftCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0
                , (com.lormevel.picsy.view.views.ButtonPlus) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (com.lormevel.picsy.utils.CustomHeightImageView) bindings[3]
                , (com.lormevel.picsy.utils.CustomHeightImageView) bindings[5]
                , (com.lormevel.picsy.view.views.TextViewPlus) bindings[7]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[4]
                , (com.lormevel.picsy.view.views.RecyclerViewPlus) bindings[12]
                , (com.lormevel.picsy.view.views.TextViewPlus) bindings[11]
                , (com.lormevel.picsy.view.views.EditTextPlus) bindings[8]
                );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root is not in sViewsWithIds, so it was found by its tag; that tag is cleared once
        // the view is captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run by this point, so this call replaces the
        // all-ones start value with 0x1 and schedules a first pass.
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
            // No variables are declared, so nothing is stored and every id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings returns false afterwards
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
