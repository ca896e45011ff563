/*
 * Concrete binding for the vertical page-title layout, collecting only its root into a one-slot
 * array. One variable, ProductPageTitle, can be set by its own setter or through setVariable with
 * the matching id. mDirtyFlags has two bits: 0x1 for that variable and 0x2 for a full refresh;
 * invalidateAll sets the full-refresh bit and executeBindings clears all bits under the instance
 * lock.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class AdPageTitleVerticalDetailBindingImpl extends AdPageTitleVerticalDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table, so mapBindings locates the root only by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AdPageTitleVerticalDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 1 means the root is the only view collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdPageTitleVerticalDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's locating tag once it has been collected.
        this.mboundView0.setTag(null);
        // Stores this binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, the full-refresh bit, rather than 0x1, which is reserved for
                // ProductPageTitle.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is cleared only when the id is unrecognised, so the result tells the
        // caller whether this binding owns the variable.
        boolean variableSet = true;
        if (com.lormevel.picsy.BR.ProductPageTitle == variableId) {
            // The cast throws ClassCastException if the value is not a String; null passes and
            // clears the title.
            setProductPageTitle((java.lang.String) variable);
        }
        else {
            // Any other id is left for other bindings to handle.
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductPageTitle(@Nullable java.lang.String ProductPageTitle) {
        // Only stores the value; getProductPageTitle returns it.
        this.mProductPageTitle = ProductPageTitle;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observed fields exist, so false signals no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock prevents a concurrent invalidateAll from being
            // lost.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ProductPageTitle
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
