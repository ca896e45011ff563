/*
 * Binds the content_term_of_use layout. mapBindings fills six slots: the ViewFlipper root in 0,
 * the three includes in 1 to 3, and the loading bar and WebView in 4 and 5. The constructor hands
 * these slots to the superclass. The three included bindings are dispatched as local fields 0 to
 * 2, and a whole-object change on one sets its own dirty bit. invalidateAll sets bit 0x8, and
 * executeBindings clears the word and runs each include.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContentTermOfUseBindingImpl extends ContentTermOfUseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized 6 like the mapBindings call. The view in slot 0 holds the includes, which take
        // slots 1, 2 and 3 in the listed order: layout_no_data, internet_error, server_error.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_no_data", "internet_error", "server_error"},
                new int[]{1, 2, 3},
                new int[]{com.lormevel.picsy.R.layout.layout_no_data, com.lormevel.picsy.R.layout.internet_error, com.lormevel.picsy.R.layout.server_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lormevel.picsy.R.id.pbtermOfUseLoading, 4);
        sViewsWithIds.put(com.lormevel.picsy.R.id.wvTermOfUse, 5);
    }

    /**
     * Bits 0x1, 0x2 and 0x4 mark changes in llServerError, llInternetError and llNoData, and 0x8
     * is full invalidation. Starting at -1 keeps the binding pending until the first execution.
     */
    private long mDirtyFlags = -1;

    public ContentTermOfUseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ContentTermOfUseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, one per include, matching the three cases of onFieldChange.
        // The arguments follow the superclass parameter order, so llInternetError comes first
        // although it sits in slot 2.
        super(bindingComponent, root, 3
                , (com.lormevel.picsy.databinding.InternetErrorBinding) bindings[2]
                , (com.lormevel.picsy.databinding.LayoutNoDataBinding) bindings[1]
                , (com.lormevel.picsy.databinding.ServerErrorBinding) bindings[3]
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.ViewFlipper) bindings[0]
                , (android.webkit.WebView) bindings[5]
        );
        this.vfHtml.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 replaces any per-include bits, since a full pass runs every include
            // anyway.
            mDirtyFlags = 0x8L;
        }
        llNoData.invalidateAll();
        llInternetError.invalidateAll();
        llServerError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock first. The includes are asked outside it, and
            // the method stops at the first one with work.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner as this binding.
        llNoData.setLifecycleOwner(lifecycleOwner);
        llInternetError.setLifecycleOwner(lifecycleOwner);
        llServerError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are not bindings-array slots: 0 is dispatched as the server error include,
        // even though that include sits in slot 3. Any id other than 0 to 2 reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeLlServerError((com.lormevel.picsy.databinding.ServerErrorBinding) object, fieldId);
            case 1:
                return onChangeLlInternetError((com.lormevel.picsy.databinding.InternetErrorBinding) object, fieldId);
            case 2:
                return onChangeLlNoData((com.lormevel.picsy.databinding.LayoutNoDataBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLlServerError(com.lormevel.picsy.databinding.ServerErrorBinding LlServerError, int fieldId) {
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLlInternetError(com.lormevel.picsy.databinding.InternetErrorBinding LlInternetError, int fieldId) {
        // For example, a whole-object change (BR._all) on field 1 ORs 0x2 into the word, so a word
        // holding 0x8 becomes 0xA, and the method returns true. Any other field id returns false
        // and leaves the word alone.
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLlNoData(com.lormevel.picsy.databinding.LayoutNoDataBinding LlNoData, int fieldId) {
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the includes run, so changes arriving during their execution stay
            // recorded.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, executing means running the pending bindings of each
        // include in turn.
        executeBindingsOn(llNoData);
        executeBindingsOn(llInternetError);
        executeBindingsOn(llServerError);
    }
    /* flag mapping
        flag 0 (0x1L): LlServerError
        flag 1 (0x2L): LlInternetError
        flag 2 (0x4L): LlNoData
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so each id is reported as set and nothing is stored.
        return true;
    }
}
