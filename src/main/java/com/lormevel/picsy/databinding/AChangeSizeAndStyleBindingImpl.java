/*
 * Concrete binding for a_change_size_and_style with one included child binding. mapBindings fills
 * a nine-slot array: slot 0 is the CoordinatorLayout root, slot 1 the included content layout, and
 * slots 2 to 8 the views keyed by id. The constructor casts each slot into the parent's fields.
 * The dirty flags use bit 0x1 for a change in the child and bit 0x2 for a full invalidation, and
 * each invalidate, pending check, lifecycle owner and execute step is passed on to the child.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lormevel.picsy.R;
import com.lormevel.picsy.view.views.TextViewPlus;
import com.lormevel.picsy.view.views.ToolBarPlus;

public class AChangeSizeAndStyleBindingImpl extends AChangeSizeAndStyleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Size 9 matches the bindings array; the include is declared under slot 0, the root, and
        // fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
                , new String[]{"content_change_size_and_style"}
                , new int[]{1}
                , new int[]{R.layout.content_change_size_and_style});
        sViewsWithIds = new SparseIntArray();
        // Id-to-slot map for the remaining views; the constructor's casts use the same numbers,
        // for example toolbar at slot 2 and lblDone at slot 8.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rlPrice, 3);
        sViewsWithIds.put(R.id.tv_size_style, 4);
        sViewsWithIds.put(R.id.llPriceInfo, 5);
        sViewsWithIds.put(R.id.lblTitlePrice, 6);
        sViewsWithIds.put(R.id.lblHelp, 7);
        sViewsWithIds.put(R.id.lblDone, 8);
    }

    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll then leaves only 0x2.
     */
    private long mDirtyFlags = -1L;

    public AChangeSizeAndStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AChangeSizeAndStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which onFieldChange routes to the included binding.
        super(bindingComponent, root, 1
                // binding variables mapped with copied views
                , (ContentChangeSizeAndStyleBinding) bindings[1]
                , (TextViewPlus) bindings[8]
                , (TextViewPlus) bindings[7], (TextViewPlus) bindings[6], (LinearLayout) bindings[5]
                , (RelativeLayout) bindings[3]
                , (ToolBarPlus) bindings[2]
                , (TextViewPlus) bindings[4]

        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-invalidation bit 0x2 and also invalidates the child, so one call
            // rebinds both.
            mDirtyFlags = 2L;
        }
        layoutChangeSizeAndStyle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's own flags are non-zero or the child still has work; for
        // example, flags at 0 with a dirty child returns true.
        if (layoutChangeSizeAndStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutChangeSizeAndStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeLayoutChangeSizeAndStyle((ContentChangeSizeAndStyleBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeLayoutChangeSizeAndStyle(ContentChangeSizeAndStyleBinding object, int fieldId) {
        switch (fieldId) {
            // Only a whole-child change (BR._all) sets bit 0x1; other field ids return false
            // without marking anything.
            case com.lormevel.picsy.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Own flags are cleared before the child executes its pending bindings, so a change
            // the child reports meanwhile stays marked.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutChangeSizeAndStyle);
    }
}
