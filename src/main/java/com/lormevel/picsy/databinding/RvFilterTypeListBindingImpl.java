/*
 * Locates the views of rv_filter_type_list through a five-slot array. Slot 0 is the untyped root
 * LinearLayout, kept privately, and slots 1 to 4 are found by id and passed to the base class. The
 * dirty flag is set once by invalidateAll and cleared by executeBindings, because no data is
 * bound.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.TextViewPlus;

public class RvFilterTypeListBindingImpl extends RvFilterTypeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewSelected, 1);
        sViewsWithIds.put(R.id.llFilterList, 2);
        sViewsWithIds.put(R.id.lblFilterType, 3);
        // Slots 1 to 4 follow this table, so bindings[3] and bindings[4] are the two labels and
        // bindings[2] the list.
        sViewsWithIds.put(R.id.lblFilterTypeSelectedValue, 4);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public RvFilterTypeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RvFilterTypeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot order: 3, 4, 2, 1.
        super(bindingComponent, root, 0

                , (TextViewPlus) bindings[3]
                , (TextViewPlus) bindings[4]
                , (LinearLayout) bindings[2]
                , (View) bindings[1]
        );

        this.mboundView0 = (LinearLayout) bindings[0];
        // The root is neither a public field nor found by id, so it is held here only to clear its
        // layout tag.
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
        // With no variables declared, the id and the value are ignored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to zero is all a pass does here, so one pass ends all pending work.
            mDirtyFlags = 0;
        }
    }
}
