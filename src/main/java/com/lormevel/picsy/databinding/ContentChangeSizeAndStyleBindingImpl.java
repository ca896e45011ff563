/*
 * Binds the views of a size-and-style screen, whose root is a ViewFlipper, to the typed fields of
 * ContentChangeSizeAndStyleBinding. The static table maps each view id to a slot. mapBindings
 * fills a 15-slot array by walking the inflated tree, and the private constructor casts each slot
 * to its field. No variables or observables are declared, so the only binding state is one dirty
 * bit that invalidateAll sets and executeBindings clears.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormevel.picsy.R;

public class ContentChangeSizeAndStyleBindingImpl extends ContentChangeSizeAndStyleBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table: slots 1 to 14 hold the named views, and slot 0 is left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pbSizeAndStyle, 1);
        sViewsWithIds.put(R.id.nsvSizeAndStyle, 2);
        sViewsWithIds.put(R.id.llFrontPage, 3);
        sViewsWithIds.put(R.id.cvRight, 4);
        sViewsWithIds.put(R.id.ivRight, 5);
        sViewsWithIds.put(R.id.flRBook, 6);
        sViewsWithIds.put(R.id.ivRightShadow, 7);
        sViewsWithIds.put(R.id.tv_bookTitle, 8);
        sViewsWithIds.put(R.id.container_selection, 9);
        sViewsWithIds.put(R.id.ll_bottom, 10);
        sViewsWithIds.put(R.id.lblBookInfo, 11);
        sViewsWithIds.put(R.id.llOrder, 12);
        sViewsWithIds.put(R.id.lblPhotoPrintPrice, 13);
        sViewsWithIds.put(R.id.tv_continue, 14);
    }

    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ContentChangeSizeAndStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one slot for the root plus the 14 ids in sViewsWithIds; adding an id to the table
        // means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ContentChangeSizeAndStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ViewFlipper) bindings[0]
            );
        // Clears the root flipper's tag before setRootTag stores this binding on the root view.
        this.vfChangeSize.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and asks for a rebind, so the first frame runs executeBindings
        // once.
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
            // Nonzero after construction or invalidateAll, and zero again after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports any id as set while keeping nothing, since the class has no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0 no observable is registered, so every change notification is
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all that is needed because there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
