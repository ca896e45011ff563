/*
 * Wires a concrete binding for a CoordinatorLayout root that holds one included content_html_pages
 * layout and a ToolBarPlus toolbar. The public constructor lets mapBindings walk the inflated tree
 * into a three-slot array. The private constructor then hands slots 1 and 2 to the parent class
 * and keeps slot 0 as the root. mDirtyFlags is guarded by synchronized(this) in every method and
 * records pending work. invalidateAll and onFieldChange set bits, requestRebind schedules a pass,
 * and executeBindings clears the bits and then drives the included binding.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormevel.picsy.R;

public class ActivityHtmlPagesBindingImpl extends ActivityHtmlPagesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 holds one include, kept at binding index 1 and inflated from
        // R.layout.content_html_pages. The 3 here must match the 3 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_html_pages"},
            new int[] {1},
            new int[] {R.layout.content_html_pages});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is found by its id and lands at index 2, the slot cast to ToolBarPlus below.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityHtmlPagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHtmlPagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lormevel.picsy.databinding.ContentHtmlPagesBinding) bindings[1]
            , (com.lormevel.picsy.view.views.ToolBarPlus) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Drops the tag mapBindings used to find the root; setRootTag then links this binding to
        // the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x2 means rebind everything, which covers the
                // included-layout bit.
                mDirtyFlags = 0x2L;
        }
        contentHtmlPages.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentHtmlPages.hasPendingBindings()) {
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
        contentHtmlPages.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentHtmlPages((com.lormevel.picsy.databinding.ContentHtmlPagesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentHtmlPages(com.lormevel.picsy.databinding.ContentHtmlPagesBinding ContentHtmlPages, int fieldId) {
        switch (fieldId) {
            // Any change reported by the included binding marks bit 0x1 and returns true, so a
            // rebind follows. Other field ids are ignored.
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
            // Clearing before the child runs means a change that arrives mid-pass sets a bit again
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentHtmlPages);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentHtmlPages
        flag 1 (0x2L): null
    flag mapping end*/
}
