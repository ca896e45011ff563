/*
 * Ties the order screen's view tree to four included sub-layouts and keeps their rebinds in step
 * with its own. The constructor fills a nine-slot array from the static include and id tables,
 * hands the typed views to the superclass, then marks everything dirty. A whole-object change on
 * any of the four children reaches onFieldChange and sets that child's bit in mDirtyFlags.
 * hasPendingBindings reports any set bit or any child still pending, and executeBindings clears
 * the bits and flushes all four children; no view is written here directly.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContentOrderBindingImpl extends ContentOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: index 0 is the root ViewFlipper, 1–4 the included layouts, 5–8 the views
        // found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // All four includes sit inside the view at index 0, and the three arrays are matched by
        // position. So layout_order_placed_unsuccessful lands in slot 2 and internet_error in slot
        // 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_order_placed_successful", "layout_order_placed_unsuccessful", "internet_error", "layout_updating_data"},
            new int[] {1, 2, 3, 4},
            new int[] {com.lormevel.picsy.R.layout.layout_order_placed_successful, com.lormevel.picsy.R.layout.layout_order_placed_unsuccessful, com.lormevel.picsy.R.layout.internet_error, com.lormevel.picsy.R.layout.layout_updating_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lormevel.picsy.R.id.wvOrder, 5);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llAlert, 6);
        sViewsWithIds.put(com.lormevel.picsy.R.id.lblMessage, 7);
        sViewsWithIds.put(com.lormevel.picsy.R.id.lblYes, 8);
    }

    public ContentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, one per included binding, numbered 0–3 as
        // in onFieldChange. Each cast relies on the slot numbers from the static block, so
        // changing one without the other breaks construction with a ClassCastException.
        super(bindingComponent, root, 4
            , (com.lormevel.picsy.databinding.InternetErrorBinding) bindings[3]
            , (com.lormevel.picsy.databinding.LayoutOrderPlacedSuccessfulBinding) bindings[1]
            , (com.lormevel.picsy.databinding.LayoutOrderPlacedUnsuccessfulBinding) bindings[2]
            , (com.lormevel.picsy.databinding.LayoutUpdatingDataBinding) bindings[4]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[7]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ViewFlipper) bindings[0]
            , (android.webkit.WebView) bindings[5]
            );
        // Clears the tag left on the root flipper; setRootTag then links this binding to the root
        // view.
        this.vfMyOrder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 4, which maps to no variable or child; the children are
                // invalidated on their own below, so bits 0–3 stay clear.
                mDirtyFlags = 0x10L;
        }
        layoutOrderPlacedSuccessful.invalidateAll();
        layoutOrderPlacedUnsuccessful.invalidateAll();
        internetError.invalidateAll();
        layoutUploadingData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the lock and the children are asked after it, so the result
            // is true as soon as any one of the five has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutOrderPlacedSuccessful.hasPendingBindings()) {
            return true;
        }
        if (layoutOrderPlacedUnsuccessful.hasPendingBindings()) {
            return true;
        }
        if (internetError.hasPendingBindings()) {
            return true;
        }
        if (layoutUploadingData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; every variable id, known or not, is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutOrderPlacedSuccessful.setLifecycleOwner(lifecycleOwner);
        layoutOrderPlacedUnsuccessful.setLifecycleOwner(lifecycleOwner);
        internetError.setLifecycleOwner(lifecycleOwner);
        layoutUploadingData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the local field ids, not constructor order: 1 is internetError and 2 the
        // unsuccessful layout. Any id outside 0–3 is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutOrderPlacedSuccessful((com.lormevel.picsy.databinding.LayoutOrderPlacedSuccessfulBinding) object, fieldId);
            case 1 :
                return onChangeInternetError((com.lormevel.picsy.databinding.InternetErrorBinding) object, fieldId);
            case 2 :
                return onChangeLayoutOrderPlacedUnsuccessful((com.lormevel.picsy.databinding.LayoutOrderPlacedUnsuccessfulBinding) object, fieldId);
            case 3 :
                return onChangeLayoutUploadingData((com.lormevel.picsy.databinding.LayoutUpdatingDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutOrderPlacedSuccessful(com.lormevel.picsy.databinding.LayoutOrderPlacedSuccessfulBinding LayoutOrderPlacedSuccessful, int fieldId) {
        // Only a whole-object change counts; any other fieldId returns false and sets no bit.
        // Example: internetError firing BR._all turns mDirtyFlags 0x0 into 0x2.
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInternetError(com.lormevel.picsy.databinding.InternetErrorBinding InternetError, int fieldId) {
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOrderPlacedUnsuccessful(com.lormevel.picsy.databinding.LayoutOrderPlacedUnsuccessfulBinding LayoutOrderPlacedUnsuccessful, int fieldId) {
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutUploadingData(com.lormevel.picsy.databinding.LayoutUpdatingDataBinding LayoutUploadingData, int fieldId) {
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a change raised while they bind sets a
        // fresh bit and earns another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each child is flushed on every pass, whichever bit was set.
        executeBindingsOn(layoutOrderPlacedSuccessful);
        executeBindingsOn(layoutOrderPlacedUnsuccessful);
        executeBindingsOn(internetError);
        executeBindingsOn(layoutUploadingData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutOrderPlacedSuccessful
        flag 1 (0x2L): internetError
        flag 2 (0x4L): layoutOrderPlacedUnsuccessful
        flag 3 (0x8L): layoutUploadingData
        flag 4 (0x10L): null
    flag mapping end*/
}
