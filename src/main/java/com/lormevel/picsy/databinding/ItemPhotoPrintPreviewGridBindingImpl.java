/*
 * Creates the preview item's binding from a five-slot array built by mapBindings. Slot 0 is the
 * RelativeLayout root and slots 1 to 4 hold the id-bearing views. The constructor passes those
 * views to the parent, tags the root with this binding, then calls invalidateAll to request the
 * first rebind. Because nothing is bound to data, executeBindings just clears the pending flag.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class ItemPhotoPrintPreviewGridBindingImpl extends ItemPhotoPrintPreviewGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 4. For example, R.id.canvasView maps to 3, so bindings[3] is cast
        // to PicsyCanvasBuilder for canvasView. These numbers differ from the grid item's, so each
        // layout's table must match its own constructor.
        sViewsWithIds.put(R.id.llMain, 1);
        sViewsWithIds.put(R.id.prgImage, 2);
        sViewsWithIds.put(R.id.canvasView, 3);
        sViewsWithIds.put(R.id.ivCropQuality, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Non-zero marks a pending rebind. It starts all ones and becomes 0x1 in invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPhotoPrintPreviewGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPhotoPrintPreviewGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lormevel.picsy.photoPrint.customview.PicsyCanvasBuilder) bindings[3]
            , (com.lormevel.picsy.utils.CustomHeightImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        // The root has no id entry and lands in slot 0. Its tag is cleared before setRootTag
        // attaches this binding to it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Returns true for every id without storing anything.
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
            // Once 0, hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

}
