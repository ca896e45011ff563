/*
 * Concrete binding for the gift card screen layout. mapBindings fills six slots: slot 0 is the
 * ConstraintLayout root, and slots 1 to 5 are the views listed by id, which the constructor casts
 * into the base fields. No includes, variables or observed fields exist, so the dirty mask uses
 * one bit, set by invalidateAll and cleared by executeBindings, and nothing else changes.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContentGiftCardAcitivityBindingImpl extends ContentGiftCardAcitivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so no included-layout table is built.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view id to slot; ivGiftCardBanner goes to slot 1 and becomes the base class's
        // ivGiftCardBanner.
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivGiftCardBanner, 1);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llExtraView, 2);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivGiftCard2, 3);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivGiftCard1, 4);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llBack, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContentGiftCardAcitivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root into six slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentGiftCardAcitivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, meaning a full rebind is pending.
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
        // The layout declares no variables; nothing is stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change callback can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole execution, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
