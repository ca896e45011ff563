/*
 * Concrete binding for a CoordinatorLayout root that includes an appbar_layout and a content_login
 * layout. mapBindings fills three slots. The private constructor passes the includes from slots 1
 * and 2 and the root from slot 0, which becomes clLogin. mDirtyFlags, guarded by
 * synchronized(this), gives each include its own bit and uses 0x4 for a full rebind. Invalidation,
 * pending checks, lifecycle changes and execution passes are each forwarded to both includes.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormevel.picsy.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Root slot 0 holds both includes, placed at indices 1 and 2 in the same order as the
        // names.
        sIncludes.setIncludes(0, 
            new String[] {"appbar_layout", "content_login"},
            new int[] {1, 2},
            new int[] {R.layout.appbar_layout,
                R.layout.content_login});
        sViewsWithIds = null;
    }

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per include, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.lormevel.picsy.databinding.AppbarLayoutBinding) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.lormevel.picsy.databinding.ContentLoginBinding) bindings[2]
            );
        this.clLogin.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame binds both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Each include is invalidated too, so their own bindings also rerun on the next pass.
        appbarLayout.invalidateAll();
        contentLogin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        if (contentLogin.hasPendingBindings()) {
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
        appbarLayout.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so LiveData inside them follows this binding's
        // lifecycle owner.
        contentLogin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Id 0 is the content include and id 1 the app bar, the reverse of slot order. Each
            // handler sets only its own bit.
            case 0 :
                return onChangeContentLogin((com.lormevel.picsy.databinding.ContentLoginBinding) object, fieldId);
            case 1 :
                return onChangeAppbarLayout((com.lormevel.picsy.databinding.AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentLogin(com.lormevel.picsy.databinding.ContentLoginBinding ContentLogin, int fieldId) {
        switch (fieldId) {
            case com.lormevel.picsy.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAppbarLayout(com.lormevel.picsy.databinding.AppbarLayoutBinding AppbarLayout, int fieldId) {
        switch (fieldId) {
            case com.lormevel.picsy.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so a change that arrives mid-pass marks a bit again
            // and is picked up on the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbarLayout);
        executeBindingsOn(contentLogin);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentLogin
        flag 1 (0x2L): appbarLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
