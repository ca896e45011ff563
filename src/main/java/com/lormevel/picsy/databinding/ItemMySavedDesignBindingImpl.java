/*
 * Concrete binding for item_my_saved_design with two variables, bookType and Category, and no
 * observed fields. The constructor maps a three-slot array (root, main, tvName) and marks the
 * binding dirty. setVariable routes variable ids to the typed setters, which only store the value;
 * mDirtyFlags under a lock on this object links invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class ItemMySavedDesignBindingImpl extends ItemMySavedDesignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // main goes to slot 1 and tvName to slot 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main, 1);
        sViewsWithIds.put(R.id.tvName, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMySavedDesignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, main and tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMySavedDesignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a LinearLayout and slot 2 a TextView, otherwise ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 2 (0x4L), the last bit in the flag mapping below, instead of 0x1.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction because mDirtyFlags starts as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and falls to false only when no branch matches; for example
        // setVariable(BR.bookType, 3) calls setBookType(3) and returns true, while an unknown id
        // returns false and stores nothing.
        boolean variableSet = true;
        if (com.lormevel.picsy.BR.bookType == variableId) {
            // A non-Integer value throws ClassCastException here.
            setBookType((java.lang.Integer) variable);
        }
        else if (com.lormevel.picsy.BR.Category == variableId) {
            // A value of another type throws ClassCastException here.
            setCategory((com.lormevel.picsy.productList.pojo.categoryList.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBookType(@Nullable java.lang.Integer BookType) {
        // Only stores the value: no dirty flag is set and no rebind is requested.
        this.mBookType = BookType;
    }

    public void setCategory(@Nullable com.lormevel.picsy.productList.pojo.categoryList.Category Category) {
        // Like setBookType, this stores the value without setting a dirty flag or requesting a
        // rebind.
        this.mCategory = Category;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and clear under the lock used by invalidateAll; no views are updated from the
            // variables, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookType
        flag 1 (0x2L): Category
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
