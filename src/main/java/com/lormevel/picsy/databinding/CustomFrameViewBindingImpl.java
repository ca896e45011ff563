/*
 * Concrete binding for custom_frame_view. It walks the inflated hierarchy once, puts each view
 * that has an id into a fixed slot of an array, and passes the slots to the abstract parent in
 * field order. No variables or observable fields are bound, so the dirty flag only goes from
 * pending after construction to clear after the first executeBindings.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class CustomFrameViewBindingImpl extends CustomFrameViewBinding {

    /**
     * No included layouts, so mapBindings resolves every slot from this hierarchy alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left out because it holds
        // the root, which gives 15 slots (0 to 14).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainCL, 1);
        sViewsWithIds.put(R.id.ivCornerTopLeft, 2);
        sViewsWithIds.put(R.id.ivTop, 3);
        sViewsWithIds.put(R.id.ivCornerTopRight, 4);
        sViewsWithIds.put(R.id.ivLeft, 5);
        sViewsWithIds.put(R.id.ivRight, 6);
        sViewsWithIds.put(R.id.ivCornerBottomLeft, 7);
        sViewsWithIds.put(R.id.ivBottom, 8);
        sViewsWithIds.put(R.id.ivCornerBottomRight, 9);
        sViewsWithIds.put(R.id.innerCL, 10);
        sViewsWithIds.put(R.id.View3d, 11);
        sViewsWithIds.put(R.id.llAddImage, 12);
        sViewsWithIds.put(R.id.ivCropQuality, 13);
        sViewsWithIds.put(R.id.prgImage, 14);
    }

    public CustomFrameViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 15 slots, one for the root and one for each id in
        // sViewsWithIds; this size must grow if an id is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CustomFrameViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must use the slot given in sViewsWithIds, for example View3d is slot 11 and
        // ivCropQuality slot 13. A wrong slot either throws ClassCastException or silently wires
        // the wrong ImageView.
        super(bindingComponent, root, 0
            , (com.lormevel.picsy.canvas.customViews.PicsyPhotoCanvasBuilder) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.lormevel.picsy.utils.CustomHeightImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[14]
            );
        // Clears the root's tag now that it is mapped; setRootTag then records this binding on the
        // root view so it can be looked up from the view.
        this.cvPhotoPrint.setTag(null);
        setRootTag(root);
        // The field initializer has set every bit once super returned; this narrows the flags to
        // bit 0 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending; bit 0 is the only flag used.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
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
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 local fields, so no observable change is tracked; false
        // requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so binding only clears the pending state,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
