/*
 * Builds the grid item's binding by collecting ten id-bearing views plus an unnamed root into an
 * eleven-slot array. Each slot is then cast to the type the parent constructor expects. The root
 * RelativeLayout stays private because it has no id. Construction ends with invalidateAll, so a
 * rebind is queued at once. With no variables or observed fields, executeBindings only clears the
 * dirty flag.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class ItemPhotoPrintGridViewBindingImpl extends ItemPhotoPrintGridViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps layout ids to array slots; slot 0 is reserved for the root. For example,
        // R.id.iv_minus maps to 6 and R.id.iv_plus to 8, so bindings[6] becomes ivMinus and
        // bindings[8] becomes ivPlus. Some ids are snake_case while the fields are camelCase; the
        // mapping links them.
        sViewsWithIds.put(R.id.llMain, 1);
        sViewsWithIds.put(R.id.cvPhotoPrint, 2);
        sViewsWithIds.put(R.id.prgImage, 3);
        sViewsWithIds.put(R.id.canvasView, 4);
        sViewsWithIds.put(R.id.ivCropQuality, 5);
        sViewsWithIds.put(R.id.iv_minus, 6);
        sViewsWithIds.put(R.id.txt_numberOfPrint, 7);
        sViewsWithIds.put(R.id.iv_plus, 8);
        sViewsWithIds.put(R.id.btn_edit, 9);
        sViewsWithIds.put(R.id.ivDelete, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Non-zero means a rebind is pending. The all-ones start value is replaced by 0x1 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPhotoPrintGridViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the ten ids below plus the root in slot 0. A smaller size would leave views
        // unmapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemPhotoPrintGridViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (com.lormevel.picsy.photoPrint.customview.PicsyCanvasBuilder) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.lormevel.picsy.utils.CustomHeightImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the RelativeLayout root. Clearing its tag and calling setRootTag lets the root
        // carry this binding instead.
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
        // Runs outside the lock, after the flag is set.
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
        // Accepts any variable id and keeps nothing.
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
            // Cleared under the same monitor that hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }

}
