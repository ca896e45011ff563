/*
 * Binds activity_category_list. Its only observed fields are the two included error bindings, and
 * it declares no variables of its own. The constructor maps six tagged or id-listed views into an
 * array, passes them to the parent constructor and starts dirty. A whole-object change reported by
 * either child sets a bit in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to both children, so the nested bindings stay in step with this
 * one.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class ActivityCategoryListBindingImpl extends ActivityCategoryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 and 3 hold the internet_error and server_error
        // bindings placed under the view in slot 5, 2 is the RecyclerView and 4 the toolbar. These
        // indexes must match the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(5, 
            new String[] {"internet_error", "server_error"},
            new int[] {1, 3},
            new int[] {R.layout.internet_error, R.layout.server_error});
        sViewsWithIds = new SparseIntArray();
        // These two views are located by id rather than by tag, and mapBindings stores them in
        // slots 2 and 4.
        sViewsWithIds.put(R.id.rvCategoryList, 2);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCategoryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCategoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: field 0 is internetErrorLayout and field 1 is serverError,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.lormevel.picsy.databinding.InternetErrorBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lormevel.picsy.databinding.ServerErrorBinding) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.ViewFlipper) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and the ViewFlipper carried marker tags for mapping, which are cleared here;
        // the RecyclerView and Toolbar were found by id and are not touched.
        this.vfCategory.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the flag for this binding itself; the children are
                // invalidated directly instead of through bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        internetErrorLayout.invalidateAll();
        serverError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child makes the whole binding pending, even when its own flags
        // are zero.
        if (internetErrorLayout.hasPendingBindings()) {
            return true;
        }
        if (serverError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same lifecycle owner as this binding.
        internetErrorLayout.setLifecycleOwner(lifecycleOwner);
        serverError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which child sent the change; any id other than 0 or 1 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInternetErrorLayout((com.lormevel.picsy.databinding.InternetErrorBinding) object, fieldId);
            case 1 :
                return onChangeServerError((com.lormevel.picsy.databinding.ServerErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInternetErrorLayout(com.lormevel.picsy.databinding.InternetErrorBinding InternetErrorLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any other property id returns false.
        // For example, flags 0x0 become 0x1 after internetErrorLayout reports BR._all.
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServerError(com.lormevel.picsy.databinding.ServerErrorBinding ServerError, int fieldId) {
        // Same rule for serverError, using bit 0x2; if both children report, the flags become 0x3.
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reset under the lock, so a change that arrives after this point marks the binding
            // dirty again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, first the internet error layout and then the
        // server error layout, so they are applied in the same pass as this binding.
        executeBindingsOn(internetErrorLayout);
        executeBindingsOn(serverError);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): internetErrorLayout
        flag 1 (0x2L): serverError
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
