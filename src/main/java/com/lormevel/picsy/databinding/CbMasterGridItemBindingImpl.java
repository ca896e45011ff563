/*
 * Concrete binding for cb_master_grid_item: the constructor maps the inflated tree once into a
 * seventeen-slot array, passes slots 1 to 16 to the parent's view fields and keeps slot 0 as the
 * root. No variables or observed fields exist, so one dirty flag only records whether a rebind is
 * pending. invalidateAll sets it and schedules a pass, hasPendingBindings reads it, and
 * executeBindings clears it without updating any view.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.TextViewPlus;

public class CbMasterGridItemBindingImpl extends CbMasterGridItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flCFirstView, 1);
        sViewsWithIds.put(R.id.llFirstView, 2);
        sViewsWithIds.put(R.id.lblCalendarFPageName, 3);
        sViewsWithIds.put(R.id.flCalendarFirstPageName, 4);
        sViewsWithIds.put(R.id.ivFCalendarPage, 5);
        sViewsWithIds.put(R.id.flFBook, 6);
        sViewsWithIds.put(R.id.ivFOverlay, 7);
        sViewsWithIds.put(R.id.prLCalendar, 8);
        sViewsWithIds.put(R.id.flCSecondView, 9);
        sViewsWithIds.put(R.id.llSecondView, 10);
        sViewsWithIds.put(R.id.lblCalendarSPageName, 11);
        sViewsWithIds.put(R.id.flCalendarSecondPageName, 12);
        sViewsWithIds.put(R.id.ivSCalendarPage, 13);
        sViewsWithIds.put(R.id.flSBook, 14);
        sViewsWithIds.put(R.id.ivSOverlay, 15);
        sViewsWithIds.put(R.id.prRCalendar, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CbMasterGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots, the root at 0 plus the sixteen ids; no includes are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CbMasterGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order rather than slot order, so the indices
        // jump: bindings[1] is flCFirstView, bindings[9] is flCSecondView, then bindings[4] is
        // flCalendarFirstPageName.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[12]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[14]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[13]
            , (ImageView) bindings[15]
            , (TextViewPlus) bindings[3]
            , (TextViewPlus) bindings[11]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[10]
            , (ProgressBar) bindings[8]
            , (ProgressBar) bindings[16]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // After mapping, the root's tag is cleared and setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows mDirtyFlags from its all-ones start to 0x1 and schedules the first pass.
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
            // Stays true from invalidateAll until executeBindings runs, because those are the only
            // writers of the flag after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since the flag mapping lists no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 observed fields, so no change report is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; there are no expressions to evaluate and no views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
