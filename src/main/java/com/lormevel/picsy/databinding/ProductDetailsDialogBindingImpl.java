/*
 * Holds the views of the product details dialog layout, which binds no variables. The constructor
 * finds thirteen views in one pass, hands twelve of them to the parent constructor and keeps the
 * root LinearLayout itself. The pending-work state is a single dirty bit. invalidateAll sets it,
 * and executeBindings clears it under the same lock that hasPendingBindings reads.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class ProductDetailsDialogBindingImpl extends ProductDetailsDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array given to the private constructor.
        // Slot 0 holds the root view, which is cast and kept as mboundView0 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCancel, 1);
        sViewsWithIds.put(R.id.tvProductTitle, 2);
        sViewsWithIds.put(R.id.tvProductName, 3);
        sViewsWithIds.put(R.id.tvBookSizeTitle, 4);
        sViewsWithIds.put(R.id.tvProductSize, 5);
        sViewsWithIds.put(R.id.tvBookTypeTitle, 6);
        sViewsWithIds.put(R.id.tvProductCoverType, 7);
        sViewsWithIds.put(R.id.llPriceView, 8);
        sViewsWithIds.put(R.id.lblBasePages, 9);
        sViewsWithIds.put(R.id.lblBasePrice, 10);
        sViewsWithIds.put(R.id.lblAdditionalPage, 11);
        sViewsWithIds.put(R.id.lblAdditionalPrice, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProductDetailsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: the root in slot 0 plus the twelve ID slots 1 to 12. A slot
        // index of 13 or more in sViewsWithIds would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ProductDetailsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange can return
        // false. Arguments follow the parent constructor's order, not slot order; for example
        // bindings[11] is the second argument and bindings[12] the third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[4]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[6]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[7]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[3]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[5]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on root so a later bind on
        // the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so the first executeBindings pass runs and hasPendingBindings
        // reports true until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags inside the lock that executeBindings uses to clear them, so it never
            // sees a half-done swap.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every variable id gets true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to 0 under the lock makes hasPendingBindings return false afterwards.
        // No view is written because the layout has no bound expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
