/*
 * Implements the canvas-page binding, which maps views only and has no values to bind. The
 * constructor maps five slots, passes four child views to the superclass in parameter order and
 * resets the root's tag. It then calls invalidateAll, and the first executeBindings pass clears
 * the only flag and updates nothing. Because setVariable stores nothing and onFieldChange returns
 * false, nothing in this class schedules a later pass.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormevel.picsy.R;
import com.lormevel.picsy.utils.CustomHeightImageView;

public class RvViwepagerCanvasBindingImpl extends RvViwepagerCanvasBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every child view is found by id in slots 1 to 4, and slot 0 holds the root.
        sViewsWithIds.put(R.id.cvSinglePP, 1);
        sViewsWithIds.put(R.id.prgImage, 2);
        sViewsWithIds.put(R.id.editing_canvas, 3);
        sViewsWithIds.put(R.id.ivCropQuality, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public RvViwepagerCanvasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RvViwepagerCanvasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: the canvas is slot 3 but the second
        // argument, and the progress bar is slot 2 but the last argument.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.lormevel.picsy.photoPrint.customview.PicsyCanvasBuilder) bindings[3]
            , (CustomHeightImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            );
        // The root is held privately, since the superclass exposes only the four child views.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag defined, meaning that a full pass is needed.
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
            // Returns true for any id without storing anything; the class has no variable fields.
            return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
