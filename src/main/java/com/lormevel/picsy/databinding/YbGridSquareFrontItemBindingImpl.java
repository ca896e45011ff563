/*
 * Concrete binding for yb_grid_square_front_item: it locates its views once and keeps a dirty flag
 * for rebinding. The public constructor has mapBindings walk the view tree into a nine-slot array,
 * using the id-to-slot table filled in the static block. The private constructor then casts each
 * slot into the parent's typed fields. No variables or expressions are handled, so executeBindings
 * only clears the flag that invalidateAll sets. hasPendingBindings reports whether that clear has
 * happened yet.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class YbGridSquareFrontItemBindingImpl extends YbGridSquareFrontItemBinding {

    /**
     * No included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers start at 1 because slot 0 is reserved for the root, which mapBindings finds by
     * its tag rather than by an id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llSecondPage, 1);
        sViewsWithIds.put(R.id.pbRPage, 2);
        sViewsWithIds.put(R.id.cvRight, 3);
        sViewsWithIds.put(R.id.flCalendarFirstPageName, 4);
        sViewsWithIds.put(R.id.ivRight, 5);
        sViewsWithIds.put(R.id.flRBook, 6);
        sViewsWithIds.put(R.id.ivRightShadow, 7);
        sViewsWithIds.put(R.id.lblSecondPageNo, 8);
    }

    public YbGridSquareFrontItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers the root's slot 0 plus the eight id-mapped slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private YbGridSquareFrontItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given by the id table; for example R.id.cvRight maps to 3, so
        // bindings[3] becomes cvRight, and the root in slot 0 becomes llContainerDYBPIG.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectViewCon) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        // The root carried a marker tag used while mapping views; clearing it leaves the view's
        // tag free for other code.
        this.llContainerDYBPIG.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is only one thing to rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or after any invalidateAll, until executeBindings next runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are handled here; the value is not stored, and the result is true for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a binding pass just clears the dirty state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
