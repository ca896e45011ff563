/*
 * Concrete binding for the rearrange grid row. mapBindings walks the inflated tree and fills a
 * 16-entry array: slot 0 holds the root ConstraintLayout and slots 1 to 15 hold the views listed
 * in sViewsWithIds. The private constructor casts each slot to its view type, passes the views to
 * the superclass in parameter order and keeps the root in mboundView0. There are no variables or
 * observed fields, so a rebind only clears the dirty flag.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class RowRearrangeGridItemBindingImpl extends RowRearrangeGridItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id gets a fixed slot from 1 to 15; the count of 16 passed to mapBindings is these
        // slots plus the root at 0. For example, bindings[1] is the main CardView and bindings[5]
        // is ivLeft.
        sViewsWithIds.put(R.id.llMainContainer, 1);
        sViewsWithIds.put(R.id.llFirstPage, 2);
        sViewsWithIds.put(R.id.pbLPage, 3);
        sViewsWithIds.put(R.id.cvLeft, 4);
        sViewsWithIds.put(R.id.ivLeft, 5);
        sViewsWithIds.put(R.id.flLBook, 6);
        sViewsWithIds.put(R.id.ivLeftShadow, 7);
        sViewsWithIds.put(R.id.llSecondPage, 8);
        sViewsWithIds.put(R.id.pbRPage, 9);
        sViewsWithIds.put(R.id.cvRight, 10);
        sViewsWithIds.put(R.id.ivRight, 11);
        sViewsWithIds.put(R.id.flRBook, 12);
        sViewsWithIds.put(R.id.ivRightShadow, 13);
        sViewsWithIds.put(R.id.lblPageNo, 14);
        sViewsWithIds.put(R.id.llReArrangeView, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowRearrangeGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RowRearrangeGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: cvLeft is slot 4 but comes first, and
        // cvRight is slot 10 but comes second. A slot and cast that disagree fail with
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            , (com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root so it can
        // be looked up from that view.
        this.mboundView0.setTag(null);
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
            // No variables exist, so every id is reported as set without any effect.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag set by invalidateAll and touches no view, so hasPendingBindings
        // turns false after the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
