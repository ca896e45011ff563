/*
 * Concrete binding for f_editing_page_detail: it maps the view tree into an eight-slot array once
 * and passes the views to the parent's constructor. With no includes, observed fields or
 * expressions, invalidateAll, hasPendingBindings and executeBindings only set, test and clear the
 * mDirtyFlags bit under this object's lock.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FEditingPageDetailBindingImpl extends FEditingPageDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes; ids map to slots 1 to 7, while slot 0 is the root LinearLayout, found by
        // its layout tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lormevel.picsy.R.id.flZoomView, 1);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivProductPageDetail, 2);
        sViewsWithIds.put(com.lormevel.picsy.R.id.flElementDetail, 3);
        sViewsWithIds.put(com.lormevel.picsy.R.id.pbTextUpdating, 4);
        sViewsWithIds.put(com.lormevel.picsy.R.id.rlLoadingImage, 5);
        sViewsWithIds.put(com.lormevel.picsy.R.id.pbLoadingImage, 6);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivPreview, 7);
    }

    public FEditingPageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FEditingPageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields is why onFieldChange always returns false. Each index follows
        // the id table; for example, flZoomView is slot 1 and is passed as the second view
        // argument.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.lormevel.picsy.productList.editingFlow.view.views.YearBookImageWithRectView) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.shimmerEditing.setTag(null);
        setRootTag(root);
        // Runs last so the first bind is scheduled only after every field is set.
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
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind: no view is written here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId and value.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
