/*
 * Builds the concrete binding for yb_grid_item. mapBindings fills a 15-slot array in one tree
 * walk: the root LinearLayout at slot 0 and the fourteen id-tagged views at slots 1 to 14. The
 * fourteen are passed to the parent constructor in slot order. The layout declares no variables or
 * observed fields, so mDirtyFlags is the only state. invalidateAll sets it, hasPendingBindings
 * tests it and executeBindings clears it, all while holding this object's lock.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class YbGridItemBindingImpl extends YbGridItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the parameter order of the parent constructor. Slot 0 is left for
        // the root.
        sViewsWithIds.put(R.id.flCalendarFirstPageName, 1);
        sViewsWithIds.put(R.id.flCalendarSecondPageName, 2);
        sViewsWithIds.put(R.id.flLBook, 3);
        sViewsWithIds.put(R.id.flRBook, 4);
        sViewsWithIds.put(R.id.ivDeletePage, 5);
        sViewsWithIds.put(R.id.ivLeft, 6);
        sViewsWithIds.put(R.id.ivLeftShadow, 7);
        sViewsWithIds.put(R.id.ivRight, 8);
        sViewsWithIds.put(R.id.ivRightShadow, 9);
        sViewsWithIds.put(R.id.lblPageNo, 10);
        sViewsWithIds.put(R.id.llFirstPage, 11);
        sViewsWithIds.put(R.id.llSecondPage, 12);
        sViewsWithIds.put(R.id.pbLPage, 13);
        sViewsWithIds.put(R.id.pbRPage, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public YbGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the fourteen ids plus the root. A missing id leaves its slot null, and that null
        // is passed on as the field value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private YbGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Casts at slots 6 and 8 expect
        // PreviewImageWithRectViewCon, and slot 10 a plain TextView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectViewCon) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectViewCon) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag. setRootTag then attaches this binding to root so it can be
        // looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 (0x1) is the only flag in the mapping below, so assigning it is enough to
                // mark all bindings stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Construction ends in invalidateAll, so this returns true until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            // The layout has no variables, so every call returns false and stores nothing.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there are no cases, and no change ever needs a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock. A flag set during this pass is then
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
