/*
 * Concrete binding for the yearbook spread layout. The public constructor walks the root view once
 * with mapBindings, collecting sixteen views into an array, and the private constructor casts each
 * slot into the parent's typed fields. Slot zero holds the root container, and slots one to
 * fifteen come from the id table in the static block. The layout has no variables and no observed
 * fields, so the dirty-flag cycle only records that a pass was requested, and executeBindings
 * clears it without touching any view.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class RvMasterYearbookGridPreviewBindingImpl extends RvMasterYearbookGridPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there is no table of included bindings.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. These slot numbers must match the
        // indices cast in the private constructor; for example, ivLeft goes to slot 5, and
        // bindings[5] becomes the ivLeft field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llFirstPage, 1);
        sViewsWithIds.put(R.id.lblFirstPageNo, 2);
        sViewsWithIds.put(R.id.pbLPage, 3);
        sViewsWithIds.put(R.id.cvLeft, 4);
        sViewsWithIds.put(R.id.ivLeft, 5);
        sViewsWithIds.put(R.id.flLBook, 6);
        sViewsWithIds.put(R.id.ivLeftShadow, 7);
        sViewsWithIds.put(R.id.llSecondPage, 8);
        sViewsWithIds.put(R.id.lblSecondPageNo, 9);
        sViewsWithIds.put(R.id.pbRPage, 10);
        sViewsWithIds.put(R.id.cvRight, 11);
        sViewsWithIds.put(R.id.ivRight, 12);
        sViewsWithIds.put(R.id.flRBook, 13);
        sViewsWithIds.put(R.id.ivRightShadow, 14);
        sViewsWithIds.put(R.id.lblPageNo, 15);
    }

    public RvMasterYearbookGridPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root at slot 0 plus fifteen id slots, so it must exceed the
        // highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RvMasterYearbookGridPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, meaning no observable fields are watched, which matches
        // the empty onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[10]
            );
        // Clears the tag read while mapping the root. setRootTag then records this binding on the
        // root view, so the binding can later be looked up from that view.
        this.llMainContainer.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass as soon as the views are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x1. Either value is nonzero, so a
                // fresh binding reports pending work until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that writers of the flags use, so a flag set on another
            // thread is seen here.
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
        // The switch is empty because no fields are observed, so every change notification is
        // ignored and reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so the pass only zeroes the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
