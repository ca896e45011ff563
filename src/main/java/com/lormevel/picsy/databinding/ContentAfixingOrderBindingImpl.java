/*
 * Concrete binding for content_afixing_order, which nests the binding of an included
 * layout_updating_data layout. The constructor maps the tree into six slots, puts the included
 * binding in slot 2 and the ViewFlipper in slot 1, then invalidates. Invalidation, pending checks,
 * lifecycle owner and binding passes are all forwarded to the included binding, so the pair acts
 * as one unit. Two dirty bits are kept: 0x2 for this layout itself and 0x1, which is set when the
 * included binding reports that all its fields changed.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.TextViewPlus;

public class ContentAfixingOrderBindingImpl extends ContentAfixingOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root at 0, the ViewFlipper at 1, the included binding at 2, and the three
        // id-bearing views at 3 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Declares that the view in slot 1 contains one include, tagged layout_updating_data,
        // whose binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_updating_data"},
            new int[] {2},
            new int[] {R.layout.layout_updating_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_done, 3);
        sViewsWithIds.put(R.id.llReturnToDashboard, 4);
        sViewsWithIds.put(R.id.tv_return_to_dashboard, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ContentAfixingOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentAfixingOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0, which onFieldChange routes to the
        // included binding's handler.
        super(bindingComponent, root, 1
            , (LayoutUpdatingDataBinding) bindings[2]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextViewPlus) bindings[5]
            , (ViewFlipper) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The ViewFlipper has no entry in sViewsWithIds and reaches slot 1 through the include
        // table; its tag is cleared just like the root's.
        this.vfFixingOrder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, dropping any pending 0x1, and then invalidates the included
                // binding so that it also schedules a pass.
                mDirtyFlags = 0x2L;
        }
        layoutUploadingData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a caller checking this
        // binding sees both.
        if (layoutUploadingData.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding follows the same lifecycle as this one.
        layoutUploadingData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observed slot 0 exists, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutUploadingData((LayoutUpdatingDataBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0x1; any other field id returns false and leaves the flags as they
     * are. For example, the flags are 0x2 after construction, and a BR._all report makes them 0x3.
     */
    private boolean onChangeLayoutUploadingData(LayoutUpdatingDataBinding LayoutUploadingData, int fieldId) {
        switch (fieldId) {
            // 0 means every field of the included binding changed
            case com.lormevel.picsy.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the included binding runs, so a change it reports
            // during its own pass sets a bit that survives into the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutUploadingData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutUploadingData
        flag 1 (0x2L): null
    flag mapping end*/
}
