/*
 * Locates the views of rv_dashboard_photo_list and binds no data. The image is in slot 1, the
 * label in slot 2 and the root LinearLayout in slot 0 of the mapped array. The dirty-flag cycle
 * still runs: invalidateAll sets a flag and requests a rebind, and executeBindings only clears it.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.TextViewPlus;

public class RvDashboardPhotoListBindingImpl extends RvDashboardPhotoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDashboradUserPhotos, 1);
        // These slot numbers must match the indexes cast in the private constructor.
        sViewsWithIds.put(R.id.lblMoreImages, 2);
    }

    /**
     * Starts at -1, and the constructor's invalidateAll sets it to 1; here only zero versus
     * non-zero matters.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public RvDashboardPhotoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 array slots: root, image and label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RvDashboardPhotoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , (ImageView) bindings[1]
                , (TextViewPlus) bindings[2]
        );

        this.mboundView0 = (LinearLayout) bindings[0];
        // The root is kept in a private field because the base class has no field for it.
        this.mboundView0.setTag(null);
        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout has no variables, so the id and the value are not stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
