/*
 * Concrete binding for the category tile. It shows the category's image and name, and the name
 * goes into a TextView held only in this class. setCategory stores the value, sets dirty bit 0x1,
 * fires the property change and requests a rebind. executeBindings takes a snapshot of the mask
 * and clears it under the lock. When either 0x1 or 0x2 is set, it reads the name and image from
 * the category and applies them. A null category sends null to both views.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.productList.pojo.categoryList.Category;

public class RvCategoryListBindingImpl extends RvCategoryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The name TextView at slot 2. It has no public field, so it is kept here to clear its tag and
     * set its text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public RvCategoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots filled by tag: root LinearLayout 0, image 1, name 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RvCategoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lormevel.picsy.utils.CustomHeightImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.ivCategory.setTag(null);
        this.main.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass binds the views even before any
        // setCategory call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 1: category
        if (com.lormevel.picsy.BR.Category == variableId) {
            setCategory((Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x1 marks the category as changed. The lock keeps this write from racing with
            // executeBindings taking its snapshot.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lormevel.picsy.BR.Category);
        // Defers the view updates to executeBindings, so several changes in a row end in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and then reset together under the lock, so changes made during
            // the run are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryCategoryName = null;
        com.lormevel.picsy.productList.pojo.categoryList.Category category = mCategory;
        java.lang.String categoryCategoryImage = null;

        // For example, after setCategory the mask holds 0x1, 0x1 & 0x3 is nonzero, and the name
        // and image are read and applied.
        if ((dirtyFlags & 0x3L) != 0) {



                // When category is null, the name and image stay null and are still passed on to
                // the views below.
                if (category != null) {
                    // read category.categoryName
                    categoryCategoryName = category.getCategoryName();
                    // read category.categoryImage
                    categoryCategoryImage = category.getCategoryImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL goes to the shared category image loader, as in the horizontal list
            // item. The name is then set through TextViewBindingAdapter.
            com.lormevel.picsy.base.CustomBindingAdapter.loadCategoryImage(this.ivCategory, categoryCategoryImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, categoryCategoryName);
        }
    }
}
