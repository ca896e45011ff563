/*
 * Concrete binding for rv_yb_size_selection. Construction fills a seven-slot array: the root in
 * slot 0, the five id-carrying views in slots 1 to 5, and the label text view in slot 6. It passes
 * slots 1 to 5 to the parent and keeps slots 0 and 6 for itself. Two bits in mDirtyFlags, guarded
 * by the instance lock, drive rebinding: 0x1 for a changed size detail and 0x2 for a full
 * invalidation. executeBindings rewrites the label when either bit is set.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class RvYbSizeSelectionBindingImpl extends RvYbSizeSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Covers slots 1 to 5 only. Slot 6 has no id here and is reached through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCard, 1);
        sViewsWithIds.put(R.id.llMain, 2);
        sViewsWithIds.put(R.id.rbTemp, 3);
        sViewsWithIds.put(R.id.txtPrice, 4);
        sViewsWithIds.put(R.id.txtRequiredPhotos, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Has no public field; it is the view whose text comes from the size detail's label.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RvYbSizeSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, five id views and the bound label view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RvYbSizeSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        // Clears that label view's lookup tag once it has been captured.
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2, which differs from setSizeDetail's 0x1, yet both fall inside the 0x3
                // mask in executeBindings, so each one triggers the label update.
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
        // Starts true and flips to false only for an unknown id; the return value tells the caller
        // whether the id belongs to this layout.
        boolean variableSet = true;
        if (com.lormevel.picsy.BR.size_detail == variableId) {
            // The cast fails with a ClassCastException if the value for size_detail is not a
            // ProductSize; a null value is accepted.
            setSizeDetail((com.lormevel.picsy.splashModule.pojo.product.ProductSize) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSizeDetail(@Nullable com.lormevel.picsy.splashModule.pojo.product.ProductSize SizeDetail) {
        // The field is written before the flag, so the next executeBindings reads the new value.
        this.mSizeDetail = SizeDetail;
        synchronized(this) {
            // Ors in the bit, so a full invalidation that is still pending stays set.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that size_detail changed.
        notifyPropertyChanged(com.lormevel.picsy.BR.size_detail);
        // Schedules the pass; repeated sets before it runs are merged into one rebind that uses
        // the latest value.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so every change notice is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps bits set by a concurrent setSizeDetail for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String sizeDetailSizeLabel = null;
        // Read once into a local so the whole pass uses one consistent value.
        com.lormevel.picsy.splashModule.pojo.product.ProductSize sizeDetail = mSizeDetail;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero; after
        // setSizeDetail alone they are 0x1, and 0x1 & 0x3 is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // the size's name, the row's label
            if (sizeDetail != null) {
                // When sizeDetail is null the label stays null, and the text view is given null
                // text.
                sizeDetailSizeLabel = sizeDetail.getSizeLabel();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, sizeDetailSizeLabel);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): size_detail
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
