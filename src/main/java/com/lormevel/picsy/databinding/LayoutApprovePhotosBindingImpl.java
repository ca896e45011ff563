/*
 * Builds the approve panel's binding from a three-slot array: slot 0 is the CardView root, and
 * slots 1 and 2 hold the label and the button. The constructor casts those slots for the parent,
 * moves the root's tag to this binding, and calls invalidateAll so a rebind is queued. With no
 * variables, executeBindings only resets the dirty flag.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class LayoutApprovePhotosBindingImpl extends LayoutApprovePhotosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.lblApproveText maps to slot 1 and R.id.btn_approve_pic to slot 2, matching
        // bindings[1] and bindings[2] in the constructor.
        sViewsWithIds.put(R.id.lblApproveText, 1);
        sViewsWithIds.put(R.id.btn_approve_pic, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Non-zero while a rebind is pending. The initial all-ones value becomes 0x1 through
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutApprovePhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutApprovePhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lormevel.picsy.view.views.ButtonPlus) bindings[2]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[1]
            );
        // The root here is a CardView, not a RelativeLayout; the cast must match the layout's
        // outer element.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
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
        // Any id yields true, and nothing is kept.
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
            // Cleared under the lock so hasPendingBindings sees a consistent value.
            mDirtyFlags = 0;
        }
    }

}
