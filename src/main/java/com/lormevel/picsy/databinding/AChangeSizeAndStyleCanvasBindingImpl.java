/*
 * Wires the views found in the a_change_size_and_style_canvas tree into the abstract binding and
 * keeps the nested content binding in step with this one. The static tables tell mapBindings where
 * each view lands in a seven-slot array: slot 0 is the root, slot 1 the included layout, and slots
 * 2 to 6 the views with ids. A long of dirty flags, changed only under synchronized(this), records
 * pending work. invalidateAll and child changes set bits, and executeBindings clears them and
 * passes the work on to the child.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class AChangeSizeAndStyleCanvasBindingImpl extends AChangeSizeAndStyleCanvasBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; the include is found inside the root (index 0) and is stored at
        // index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"content_change_size_and_style_canvas"},
            new int[] {1},
            new int[] {R.layout.content_change_size_and_style_canvas});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rlPrice, 3);
        sViewsWithIds.put(R.id.tv_size_style, 4);
        sViewsWithIds.put(R.id.lblTitlePrice, 5);
        // Each id's value is its slot. lblDone is put at 6, so bindings[6] is cast to TextViewPlus
        // and handed to the lblDone parameter.
        sViewsWithIds.put(R.id.lblDone, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public AChangeSizeAndStyleCanvasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AChangeSizeAndStyleCanvasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the single observed field is the nested binding, which
        // onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (com.lormevel.picsy.databinding.ContentChangeSizeAndStyleCanvasBinding) bindings[1]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (com.lormevel.picsy.view.views.ToolBarPlus) bindings[2]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag once mapping is done, and setRootTag then ties this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last because it calls into layoutChangeSizeAndStyle, which the super call has only
        // just set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the catch-all bit in the flag mapping below; assigning rather
                // than OR-ing also drops a pending child bit.
                mDirtyFlags = 0x2L;
        }
        layoutChangeSizeAndStyle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported when this binding has any set bit or when the nested
            // binding still has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutChangeSizeAndStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id and value is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutChangeSizeAndStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutChangeSizeAndStyle((com.lormevel.picsy.databinding.ContentChangeSizeAndStyleCanvasBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutChangeSizeAndStyle(com.lormevel.picsy.databinding.ContentChangeSizeAndStyleCanvasBinding LayoutChangeSizeAndStyle, int fieldId) {
        // Only a BR._all change marks the child dirty (bit 0x1); any other field id reports no
        // change.
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported during the run sets a
            // fresh bit and is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutChangeSizeAndStyle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutChangeSizeAndStyle
        flag 1 (0x2L): null
    flag mapping end*/
}
