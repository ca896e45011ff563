/*
 * Wires the 13 views of content_change_size_and_style_canvas into
 * ContentChangeSizeAndStyleCanvasBinding. mapBindings walks the inflated tree into a 13-slot array
 * using the id table. The private constructor casts those slots into the base fields, with the
 * root ViewFlipper in slot 0. One dirty bit, set by invalidateAll and cleared by executeBindings,
 * is the only binding state.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormevel.picsy.R;

public class ContentChangeSizeAndStyleCanvasBindingImpl extends ContentChangeSizeAndStyleCanvasBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 12 map the named views; slots 4 and 5 hold the custom-view frame and the canvas.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pbSizeAndStyle, 1);
        sViewsWithIds.put(R.id.nsvSizeAndStyle, 2);
        sViewsWithIds.put(R.id.llFrontPage, 3);
        sViewsWithIds.put(R.id.flCustomView, 4);
        sViewsWithIds.put(R.id.flMainCanvas, 5);
        sViewsWithIds.put(R.id.tv_bookTitle, 6);
        sViewsWithIds.put(R.id.container_selection, 7);
        sViewsWithIds.put(R.id.ll_bottom, 8);
        sViewsWithIds.put(R.id.lblBookInfo, 9);
        sViewsWithIds.put(R.id.llOrder, 10);
        sViewsWithIds.put(R.id.lblPhotoPrintPrice, 11);
        sViewsWithIds.put(R.id.tv_continue, 12);
    }

    /**
     * -1 marks all bits dirty until invalidateAll sets just 0x1.
     */
    private long mDirtyFlags = -1L;

    public ContentChangeSizeAndStyleCanvasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are the root plus the 12 ids in the table; a larger id table needs this count
        // raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ContentChangeSizeAndStyleCanvasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's fields, not the slot order; for example,
        // slot 7 goes first as containerSelection.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (com.lormevel.picsy.canvas.customViews.CustomCanvasLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ViewFlipper) bindings[0]
            );
        // Clears the root flipper's tag before setRootTag stores this binding on it.
        this.vfChangeSize.setTag(null);
        setRootTag(root);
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
