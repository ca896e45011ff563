/*
 * Binds the custom_3d_view layout. The static table gives fourteen ids the slots 1 through 14, and
 * the public constructor maps the inflated tree into fifteen slots with the root at 0. The private
 * constructor casts each slot in order into the base class's constructor parameters. These include
 * an app canvas builder, an app image view and several ConstraintLayouts, ImageViews and layouts.
 * Nothing is data-bound, so rebinding only maintains one dirty bit.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class Custom3dViewBindingImpl extends Custom3dViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers decide the order of the casts below. Renumbering an entry here without
        // reordering the casts would hand the wrong view to a base field and could throw
        // ClassCastException.
        sViewsWithIds.put(R.id.View3d, 1);
        sViewsWithIds.put(R.id.canvasView1, 2);
        sViewsWithIds.put(R.id.cl3DView, 3);
        sViewsWithIds.put(R.id.cvPhotoPrint, 4);
        sViewsWithIds.put(R.id.innerCL, 5);
        sViewsWithIds.put(R.id.ivBottomView, 6);
        sViewsWithIds.put(R.id.ivCropQuality, 7);
        sViewsWithIds.put(R.id.ivTargetLeft, 8);
        sViewsWithIds.put(R.id.ivTargetLeft1, 9);
        sViewsWithIds.put(R.id.ivTargetTop, 10);
        sViewsWithIds.put(R.id.ivTargetTop1, 11);
        sViewsWithIds.put(R.id.llAddImage, 12);
        sViewsWithIds.put(R.id.prgImage, 13);
        // The highest slot is 14, so mapBindings needs 14 + 1 = 15 entries.
        sViewsWithIds.put(R.id.test, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public Custom3dViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // If a listed id is absent from the layout, its slot stays null and null reaches the base
        // class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private Custom3dViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of arguments must match the base constructor's parameters. bindings[1] goes to
        // the first parameter, through bindings[14] to the last. 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.lormevel.picsy.canvas.customViews.PicsyPhotoCanvasBuilder) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.lormevel.picsy.utils.CustomHeightImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapping.
        this.mboundView0.setTag(null);
        // Records the binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag listed in the mapping.
                mDirtyFlags = 0x1L;
        }
        // executeBindings then runs later and resets the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first execution, and again after every
                // invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            // Returns false for any variable id.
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
        // No observable field is registered, so every change notice returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step pairs with the locked write in
            // invalidateAll.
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
