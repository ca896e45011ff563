/*
 * Implements the swap-photo binding, where setting a ChangeImageModel rewrites the header text on
 * the next rebind. The constructor collects the root, RecyclerView and header TextView, then calls
 * invalidateAll so the first pass writes the header. setSwapImageTitle stores the model, sets
 * dirty bit 0x1 under the instance lock, notifies observers and requests a rebind. executeBindings
 * then reads and resets the flags, and copies the page name into txtHeader when bit 0x1 or 0x2 was
 * set.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class AdSwapPhotoBindingImpl extends AdSwapPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView takes slot 1 and the header slot 2 of the bindings array, and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.rvImages, 1);
        sViewsWithIds.put(R.id.txtHeader, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AdSwapPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdSwapPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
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
                // 0x2 means rebind everything. executeBindings tests the mask 0x3, so it treats
                // this bit like a model change.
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
        // Any other id returns false, so callers can tell the variable is not part of this layout.
        if (com.lormevel.picsy.BR.swapImageTitle == variableId) {
            setSwapImageTitle((com.lormevel.picsy.productList.editingFlow.pojo.ChangeImageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSwapImageTitle(@Nullable com.lormevel.picsy.productList.editingFlow.pojo.ChangeImageModel SwapImageTitle) {
        this.mSwapImageTitle = SwapImageTitle;
        synchronized(this) {
            // OR keeps any bit already pending, such as 0x2 from the constructor's invalidateAll,
            // so both survive until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the swapImageTitle property hear of the change before the rebind is
        // requested.
        notifyPropertyChanged(com.lormevel.picsy.BR.swapImageTitle);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String swapImageTitlePageName = null;
        com.lormevel.picsy.productList.editingFlow.pojo.ChangeImageModel swapImageTitle = mSwapImageTitle;

        // 0x3 covers both the model bit 0x1 and the full-invalidation bit 0x2. For example, after
        // only setSwapImageTitle, dirtyFlags is 0x1 and 0x1 & 0x3 = 1, so the header is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model skips the read and leaves swapImageTitlePageName null, so setText
                // receives null.
                if (swapImageTitle != null) {
                    // read swapImageTitle.pageName
                    swapImageTitlePageName = swapImageTitle.getPageName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHeader, swapImageTitlePageName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): swapImageTitle
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
