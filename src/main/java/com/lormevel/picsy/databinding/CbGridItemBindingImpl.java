/*
 * Builds the concrete binding for cb_grid_item; it finds the twelve id-carrying views once and
 * holds no variables or includes. The public constructor maps the tree into a thirteen-slot array.
 * The private constructor hands slots 1 to 12 to the parent's fields, keeps slot 0 as the root
 * LinearLayout, then calls invalidateAll to mark the single dirty bit and request a rebind.
 * hasPendingBindings reports that bit, and executeBindings clears it under the same lock without
 * writing to any view.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class CbGridItemBindingImpl extends CbGridItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the parent's constructor arguments, from 1 for
        // flCFirstView to 12 for prRCalendar. A changed number here must be matched in the casts
        // of the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flCFirstView, 1);
        sViewsWithIds.put(R.id.flCSecondView, 2);
        sViewsWithIds.put(R.id.flCalendarFirstPageName, 3);
        sViewsWithIds.put(R.id.flCalendarSecondPageName, 4);
        sViewsWithIds.put(R.id.flFBook, 5);
        sViewsWithIds.put(R.id.flSBook, 6);
        sViewsWithIds.put(R.id.ivFCalendarPage, 7);
        sViewsWithIds.put(R.id.ivSCalendarPage, 8);
        sViewsWithIds.put(R.id.lblCalendarFPageName, 9);
        sViewsWithIds.put(R.id.lblCalendarSPageName, 10);
        sViewsWithIds.put(R.id.prLCalendar, 11);
        sViewsWithIds.put(R.id.prRCalendar, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CbGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root at slot 0 plus the twelve mapped ids; a smaller length would leave no
        // room for slot 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CbGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectViewCon) bindings[7]
            , (com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectViewCon) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root view for mapping.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value the field starts with, because the constructor body
                // that calls this runs after field initialisers.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings take, so a flag set
            // or cleared on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every id is refused with false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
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
