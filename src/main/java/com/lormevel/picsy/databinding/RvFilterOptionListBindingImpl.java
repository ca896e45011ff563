/*
 * Locates the views of rv_filter_option_list with a three-slot array: root at 0, label at 1 and
 * image at 2. The image, label and root are handed to the base constructor, the root's layout tag
 * is cleared, and invalidateAll starts one rebind cycle. executeBindings does nothing but clear
 * the dirty flag.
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

public class RvFilterOptionListBindingImpl extends RvFilterOptionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lblFilterOption, 1);
        // These slots are the indexes the private constructor reads; changing one needs the
        // matching cast changed too.
        sViewsWithIds.put(R.id.ivSelectedFilter, 2);
    }

    private long mDirtyFlags = -1L;

    public RvFilterOptionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, label and image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RvFilterOptionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: image from slot 2, then label from slot
        // 1, then root from slot 0.
        super(bindingComponent, root, 0

                , (ImageView) bindings[2]
                , (TextViewPlus) bindings[1]
                , (LinearLayout) bindings[0]
        );

        // The root is also the public llFilterOption field, so its tag is cleared through that
        // field.
        this.llFilterOption.setTag(null);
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables exist, so the pass only resets the flag that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
}
