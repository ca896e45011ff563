/*
 * Concrete binding for rv_master_grid_front_square that fills its parent's view fields and tracks
 * whether a binding pass is pending. The static table assigns slots 1 to 10 to the views with ids.
 * mapBindings collects those views and the root into an eleven-entry array, and the private
 * constructor casts each entry into the parent field that matches it. With no variables or
 * observed fields, the dirty flag only records whether executeBindings has run since the last
 * invalidateAll, and that pass touches no view.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class RvMasterGridFrontSquareBindingImpl extends RvMasterGridFrontSquareBinding {

    /**
     * No included layouts, so null is passed through to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llCon, 1);
        sViewsWithIds.put(R.id.ivBanner, 2);
        sViewsWithIds.put(R.id.tv_master_preview_description, 3);
        sViewsWithIds.put(R.id.llSecondPage, 4);
        sViewsWithIds.put(R.id.pbRPage, 5);
        sViewsWithIds.put(R.id.cvRight, 6);
        sViewsWithIds.put(R.id.ivRight, 7);
        sViewsWithIds.put(R.id.flRBook, 8);
        sViewsWithIds.put(R.id.ivRightShadow, 9);
        sViewsWithIds.put(R.id.lblSecondPageNo, 10);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true from the moment the binding is
     * constructed.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RvMasterGridFrontSquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 entries: the root in slot 0 and the ten ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RvMasterGridFrontSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Drops the root's inflation tag before setRootTag stores this binding on it for later
        // lookup through bind.
        this.llContainerDYBPIG.setTag(null);
        setRootTag(root);
        // Sets the single dirty flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for a later frame instead of running it synchronously.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set and nothing is kept, since this binding defines no
        // variables.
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
            // Resetting the flags is all the pass does; afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
