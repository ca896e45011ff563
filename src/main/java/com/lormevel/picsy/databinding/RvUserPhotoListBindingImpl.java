/*
 * Binds the user photo list row. mapBindings places its eight id-bearing views in slots 1 to 8,
 * and they are passed to the superclass in its parameter order. The FrameLayout root in slot 0 is
 * kept privately. No variables are declared, so the dirty flag only records that a rebind is
 * pending, and executeBindings just clears it.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class RvUserPhotoListBindingImpl extends RvUserPhotoListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this list; slot 0 is the root, so mapBindings is asked for 9 slots.
        sViewsWithIds.put(R.id.ivUserPhotos, 1);
        sViewsWithIds.put(R.id.sparkGridAddToFavourite, 2);
        sViewsWithIds.put(R.id.ivReportedPhoto, 3);
        sViewsWithIds.put(R.id.ivPhotoInUse, 4);
        sViewsWithIds.put(R.id.lblPhotoUse, 5);
        sViewsWithIds.put(R.id.llUserPhotosTick, 6);
        sViewsWithIds.put(R.id.ivNewPhotoFound, 7);
        sViewsWithIds.put(R.id.chSelectPhoto, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RvUserPhotoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RvUserPhotoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the superclass constructor's parameter order, which is
        // why slot 8 comes first and slot 2 last.
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.lormevel.picsy.sparkButton.SparkButton) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the requested rebind sees a complete object.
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
        // Any variable id is ignored and reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Uses the same lock as invalidateAll and hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
