/*
 * Fills the a_fixing_order binding from its view tree and keeps both nested bindings in step with
 * it. The layout has no views with ids, so sViewsWithIds is null and the three-slot array holds
 * only the root at 0 and the two includes at 1 and 2. mDirtyFlags has one bit for each nested
 * binding plus a catch-all bit. invalidateAll and onFieldChange set them under synchronized(this),
 * and executeBindings clears them before running the app bar's bindings and then the content
 * section's.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class AFixingOrderBindingImpl extends AFixingOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes sit in the root (index 0): app_bar lands in slot 1 and
        // content_afixing_order in slot 2, matching the casts in the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar", "content_afixing_order"},
            new int[] {1, 2},
            new int[] {R.layout.app_bar, R.layout.content_afixing_order});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public AFixingOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AFixingOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each nested binding.
        super(bindingComponent, root, 2
            , (com.lormevel.picsy.databinding.AppBarBinding) bindings[1]
            , (com.lormevel.picsy.databinding.ContentAfixingOrderBinding) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last because it calls into both nested fields that the super call set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the catch-all bit; this assignment also clears the two child
                // bits.
                mDirtyFlags = 0x4L;
        }
        appBarLayout.invalidateAll();
        contentFixingOrder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either nested binding with pending work makes this one report pending too, even when all
        // its own bits are clear.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        if (contentFixingOrder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
        contentFixingOrder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow constructor order: 0 is contentFixingOrder and 1 is
        // appBarLayout, so bits 0x1 and 0x2 map to them as the table below shows.
        switch (localFieldId) {
            case 0 :
                return onChangeContentFixingOrder((com.lormevel.picsy.databinding.ContentAfixingOrderBinding) object, fieldId);
            case 1 :
                return onChangeAppBarLayout((com.lormevel.picsy.databinding.AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentFixingOrder(com.lormevel.picsy.databinding.ContentAfixingOrderBinding ContentFixingOrder, int fieldId) {
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarLayout(com.lormevel.picsy.databinding.AppBarBinding AppBarLayout, int fieldId) {
        // As with the content section, only BR._all counts; it sets 0x2 and reports a change.
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so a change reported during their run leaves a bit
            // set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarLayout);
        executeBindingsOn(contentFixingOrder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentFixingOrder
        flag 1 (0x2L): appBarLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
