/*
 * Concrete binding for a_change_layout that keeps five child bindings in step with itself.
 * mapBindings fills a seven-slot array: slot 0 is the coordinator, slot 1 the flipper, slot 2 the
 * app bar included under the root, and slots 3 to 6 the four layouts included under the flipper.
 * Each child owns one bit of mDirtyFlags, set when that child reports a change, and a sixth bit
 * marks a full invalidation. Invalidation, pending checks, the lifecycle owner and execution are
 * each passed on to every child.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lormevel.picsy.R;

public class AChangeLayoutBindingImpl extends AChangeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Size 7 matches the bindings array. setIncludes(0, ...) places appbar_layout under the
        // root in slot 2, and setIncludes(1, ...) places the four layouts under the flipper in
        // slots 3 to 6, the slots the constructor casts them from.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
                , new String[]{"appbar_layout"}
                , new int[]{2}
                , new int[]{R.layout.appbar_layout});
        sIncludes.setIncludes(1
                , new String[]{"content_change_layout", "no_layout_option_available", "internet_error", "server_error"}
                , new int[]{3, 4, 5, 6}
                , new int[]{R.layout.content_change_layout, R.layout.no_layout_option_available, R.layout.internet_error, R.layout.server_error});
        // No view is looked up by id alone; every slot is filled by an include or by one of the
        // two containers.
        sViewsWithIds = null;
    }

    public AChangeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Bits: 0x1 content, 0x2 app bar, 0x4 no-data, 0x8 server error, 0x10 internet error, 0x20
     * full invalidation; the initial -1 is overwritten when the constructor calls invalidateAll.
     */
    private long mDirtyFlags =-1;
    private AChangeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, ids 0 to 4, which onFieldChange maps to the child bindings; the slot
        // indexes cast here must match sIncludes.
        super(bindingComponent, root, 5
                , (AppbarLayoutBinding) bindings[2]
                , (ContentChangeLayoutBinding) bindings[3]
                , (CoordinatorLayout) bindings[0]
                , (InternetErrorBinding) bindings[5]
                , (NoLayoutOptionAvailableBinding) bindings[4]
                , (ServerErrorBinding) bindings[6]
                , (ViewFlipper) bindings[1]
        );
        this.cordEditT.setTag(null);
        this.vfUserYearbook.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit, then invalidates each child so the children
            // rebind too, before scheduling this binding's own rebind.
            mDirtyFlags = 0x20L;
        }
        appBar.invalidateAll();
        contentCL.invalidateAll();
        noDataLayout.invalidateAll();
        internetErrorLayout.invalidateAll();
        serverErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, but a child with pending work also counts; for example,
        // flags at 0 with contentCL pending still returns true.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (contentCL.hasPendingBindings()) {
            return true;
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        if (internetErrorLayout.hasPendingBindings()) {
            return true;
        }
        if (serverErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down so each child observes with the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        contentCL.setLifecycleOwner(lifecycleOwner);
        noDataLayout.setLifecycleOwner(lifecycleOwner);
        internetErrorLayout.setLifecycleOwner(lifecycleOwner);
        serverErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The local field id picks the child: 0 content, 1 app bar, 2 no-data, 3 server error, 4
        // internet error; any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeContentCL((ContentChangeLayoutBinding) object, fieldId);
            }
            case 1: {
                return onChangeAppBar((AppbarLayoutBinding) object, fieldId);
            }
            case 2: {
                return onChangeNoDataLayout((NoLayoutOptionAvailableBinding) object, fieldId);
            }
            case 3: {
                return onChangeServerErrorLayout((ServerErrorBinding) object, fieldId);
            }
            case 4: {
                return onChangeInternetErrorLayout((InternetErrorBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeContentCL(ContentChangeLayoutBinding object, int fieldId) {
        switch (fieldId) {
            // Only a change to the whole child (BR._all) sets bit 0x1 and returns true; any other
            // field id is ignored.
            case com.lormevel.picsy.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeAppBar(AppbarLayoutBinding object, int fieldId) {
        switch (fieldId) {
            case com.lormevel.picsy.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeNoDataLayout(NoLayoutOptionAvailableBinding object, int fieldId) {
        switch (fieldId) {
            case com.lormevel.picsy.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeServerErrorLayout(ServerErrorBinding object, int fieldId) {
        switch (fieldId) {
            case com.lormevel.picsy.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeInternetErrorLayout(InternetErrorBinding object, int fieldId) {
        switch (fieldId) {
            case com.lormevel.picsy.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change reported while they execute
            // sets a fresh bit and stays pending.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, in this fixed order.
        executeBindingsOn(appBar);
        executeBindingsOn(contentCL);
        executeBindingsOn(noDataLayout);
        executeBindingsOn(internetErrorLayout);
        executeBindingsOn(serverErrorLayout);
    }
}
