/*
 * Concrete binding for f_zoom_view_page_vp, with the CardView as its root. The constructor maps
 * every view once through a static id table and passes each cast view to the parent. It has no
 * variables and no observable fields, so the dirty flag is only set by invalidateAll and cleared
 * by executeBindings.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class FZoomViewPageVpBindingImpl extends FZoomViewPageVpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five ids take slots 1 to 5 and slot 0 is the root, so mapBindings gets an array size of
        // 6.
        sViewsWithIds.put(R.id.flZoomView, 1);
        sViewsWithIds.put(R.id.ivZoomPage, 2);
        sViewsWithIds.put(R.id.flOfflineView, 3);
        sViewsWithIds.put(R.id.rlLoadingImage, 4);
        sViewsWithIds.put(R.id.pbLoadingImage, 5);
    }

    public FZoomViewPageVpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FZoomViewPageVpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: flOfflineView comes second but reads slot
        // 3, as registered above. Changing a slot in the table needs the same change here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (com.lormevel.picsy.productList.editingFlow.view.views.ZoomableFrameLayout) bindings[1]
            , (com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // cvYBDetail is the root view, so its layout tag is cleared before setRootTag stores this
        // binding on it.
        this.cvYBDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning one bit replaces the all-ones starting value, and requestRebind asks
                // for a pass that clears it.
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
            // A pass has nothing to bind, so it just resets the flags, and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
