/*
 * Concrete binding for the horizontal category row. Static tables tell mapBindings that the
 * LinearLayout at slot 1 includes item_my_saved_design, stored at slot 2, and that rvCategory and
 * textOne sit at slots 3 and 4, found by id. The included binding is watched as local field 0, and
 * any change to it sets bit 0x1. invalidateAll sets 0x2 and cascades to the child. executeBindings
 * clears the mask and then runs the child's pending bindings. hasPendingBindings and
 * setLifecycleOwner also forward to the child, so parent and child act as one unit.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class RvCategoryHorizontalBindingImpl extends RvCategoryHorizontalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in the bindings array: root RelativeLayout 0, LinearLayout 1, included
        // binding 2, RecyclerView 3, TextViewPlus 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view at slot 1. It is named item_my_saved_design, its
        // binding goes to slot 2, and it inflates R.layout.item_my_saved_design.
        sIncludes.setIncludes(1, 
            new String[] {"item_my_saved_design"},
            new int[] {2},
            new int[] {R.layout.item_my_saved_design});
        // These views carry ids but no expressions, so mapBindings finds them by id rather than by
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvCategory, 3);
        sViewsWithIds.put(R.id.textOne, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    private long mDirtyFlags = -1L;

    public RvCategoryHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RvCategoryHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observer slot used to watch the included
        // binding.
        super(bindingComponent, root, 1
            , (com.lormevel.picsy.databinding.ItemMySavedDesignBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[4]
            );
        // The root and the LinearLayout have no public fields. They are kept here only so their
        // marker tags can be cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh also rebinds the included layout's
        // views.
        layoutMySavedDesign.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as pending for the parent, even when the parent's own
        // mask is zero.
        if (layoutMySavedDesign.hasPendingBindings()) {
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
        // Forwarded so that observable data in the included layout follows the same lifecycle as
        // the parent.
        layoutMySavedDesign.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding registered in the constructor. Other ids are
            // ignored.
            case 0 :
                return onChangeLayoutMySavedDesign((com.lormevel.picsy.databinding.ItemMySavedDesignBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMySavedDesign(ItemMySavedDesignBinding LayoutMySavedDesign, int fieldId) {
        switch (fieldId) {
            // 0: any field of the included binding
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
            mDirtyFlags = 0;
        }
        // The child's bindings run after the parent's mask has been cleared, so a change the child
        // raises during the run flags the parent for another pass.
        executeBindingsOn(layoutMySavedDesign);
    }
}
