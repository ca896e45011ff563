/*
 * Concrete binding for the selectable category item. setCategory stores the Category, sets dirty
 * bit 0x1, announces the property change and schedules a rebind. executeBindings then takes a
 * snapshot of the mask and clears it under the lock. It reads the category's selected flag, name
 * and image once, and applies all three whenever bit 0x1 (category set) or 0x2 (invalidate all) is
 * present. A null category leaves the name and image null and selected false, so the unselected
 * colour is applied.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.productList.pojo.categoryList.Category;

public class RvCategoryHorizontalListBindingImpl extends RvCategoryHorizontalListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public RvCategoryHorizontalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views and no include or id tables, so the array is filled by tag alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RvCategoryHorizontalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order comes from the layout: the root LinearLayout is slot 0 and becomes main, the
        // image is slot 1 and the name is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.ivCategory.setTag(null);
        this.main.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lets the first executeBindings refresh every view even if setCategory is
                // never called.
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
            // Bit 0x1 records that the category changed. The lock guards against a concurrent
            // executeBindings taking a snapshot.
            mDirtyFlags |= 0x1L;
        }
        // Notifies anything listening on this binding that the Category property changed.
        notifyPropertyChanged(com.lormevel.picsy.BR.Category);
        // Schedules executeBindings rather than updating the views right away, so several sets in
        // a row end in one pass.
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
            // The mask is copied and then cleared under the lock, so a setCategory arriving
            // mid-run sets fresh bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryCategoryName = null;
        com.lormevel.picsy.productList.pojo.categoryList.Category category = mCategory;
        java.lang.String categoryCategoryImage = null;
        boolean categorySelected = false;

        // 0x3 combines the category bit and the invalidate-all bit. For example, after
        // construction the mask is 0x2, 0x2 & 0x3 is nonzero, and all views bind.
        if ((dirtyFlags & 0x3L) != 0) {



                if (category != null) {
                    // read category.selected
                    categorySelected = category.isSelected();
                    // read category.categoryName
                    categoryCategoryName = category.getCategoryName();
                    // read category.categoryImage
                    categoryCategoryImage = category.getCategoryImage();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 marks the selected branch and 0x4 the unselected one. Both are set only
                // on the local copy of the mask.
                if(categorySelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Stays 0 when neither bit of 0x3 is set. In that case it is never applied, because the
        // view update below has the same guard.
        int tvNameTextColor = 0;
        if ((dirtyFlags & 0x3L) != 0) {

                // selected categories are shown in the highlight color
                tvNameTextColor = ((categorySelected) ? (getColorFromResource(tvName, R.color.pinkColor)) : (getColorFromResource(tvName, R.color.editing_title_color)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL is passed as is, including null when no category is bound.
            com.lormevel.picsy.base.CustomBindingAdapter.loadCategoryImage(this.ivCategory, categoryCategoryImage);
            this.tvName.setTextColor(tvNameTextColor);
            // TextViewBindingAdapter.setText changes the text only when it differs from what is
            // shown, which avoids a needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, categoryCategoryName);
        }
    }
}
