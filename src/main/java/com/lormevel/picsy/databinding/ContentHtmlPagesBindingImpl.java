/*
 * Wires the content_html_pages views and three included layouts into ContentHtmlPagesBinding and
 * keeps those child bindings in step with this one. mapBindings fills six slots: the ViewFlipper
 * root, the three include bindings nested in it, and two id-mapped views. invalidateAll,
 * hasPendingBindings and setLifecycleOwner pass each call on to the three children. onFieldChange
 * turns a change in any child into its own dirty bit, so the next pass runs executeBindingsOn for
 * all three.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContentHtmlPagesBindingImpl extends ContentHtmlPagesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all. setIncludes(0, …) says the includes sit inside the view in slot 0 and
        // places the layout_no_data, internet_error and server_error bindings in slots 1, 2 and 3.
        // For example, internet_error reaches llInternetError through bindings[2].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_data", "internet_error", "server_error"},
            new int[] {1, 2, 3},
            new int[] {com.lormevel.picsy.R.layout.layout_no_data, com.lormevel.picsy.R.layout.internet_error,
                com.lormevel.picsy.R.layout.server_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lormevel.picsy.R.id.pbtermOfUseLoading, 4);
        sViewsWithIds.put(com.lormevel.picsy.R.id.wvTermOfUse, 5);
    }

    public ContentHtmlPagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ContentHtmlPagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one per included binding, numbered as in
        // onFieldChange: 0 server error, 1 internet error, 2 no data.
        super(bindingComponent, root, 3
                , (com.lormevel.picsy.databinding.InternetErrorBinding) bindings[2]
                , (com.lormevel.picsy.databinding.LayoutNoDataBinding) bindings[1]
                , (com.lormevel.picsy.databinding.ServerErrorBinding) bindings[3]
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.ViewFlipper) bindings[0]
                , (android.webkit.WebView) bindings[5]
                );

        // vfHtml is the root and is absent from sViewsWithIds, so it was found by tag; its tag is
        // cleared after capture.
        this.vfHtml.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the whole-layout bit. Assigning it rather than OR-ing it drops any
                // per-child bits, which are not needed because each child is invalidated right
                // after.
                mDirtyFlags = 0x8L;
        }
        llNoData.invalidateAll();
        llInternetError.invalidateAll();
        llServerError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any included one still has work; the
            // children are checked in the same order they are rebound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llNoData.hasPendingBindings()) {
            return true;
        }
        if (llInternetError.hasPendingBindings()) {
            return true;
        }
        if (llServerError.hasPendingBindings()) {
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
        // Forwarded so that observers inside the included layouts use the same owner as this
        // binding.
        llNoData.setLifecycleOwner(lifecycleOwner);
        llInternetError.setLifecycleOwner(lifecycleOwner);
        llServerError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlServerError((com.lormevel.picsy.databinding.ServerErrorBinding) object, fieldId);
            case 1 :
                return onChangeLlInternetError((com.lormevel.picsy.databinding.InternetErrorBinding) object, fieldId);
            case 2 :
                return onChangeLlNoData((com.lormevel.picsy.databinding.LayoutNoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlServerError(com.lormevel.picsy.databinding.ServerErrorBinding LlServerError, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which makes the base
        // class request a rebind; any other field id returns false.
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlInternetError(com.lormevel.picsy.databinding.InternetErrorBinding LlInternetError, int fieldId) {
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlNoData(com.lormevel.picsy.databinding.LayoutNoDataBinding LlNoData, int fieldId) {
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, inside the lock, so a child change that arrives during
            // the pass sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings right away as part of this pass.
        executeBindingsOn(llNoData);
        executeBindingsOn(llInternetError);
        executeBindingsOn(llServerError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llServerError
        flag 1 (0x2L): llInternetError
        flag 2 (0x4L): llNoData
        flag 3 (0x8L): null
    flag mapping end*/
}
