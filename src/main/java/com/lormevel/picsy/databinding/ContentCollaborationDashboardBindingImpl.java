/*
 * Builds the concrete binding for the collaboration dashboard layout, whose ViewFlipper holds two
 * included error layouts besides its own views. The constructor maps the tree with the include and
 * id tables, passes the found views and the two nested bindings up, and calls invalidateAll. The
 * mDirtyFlags bits split by source: 0x1 for the internet error child, 0x2 for the server error
 * child and 0x4 for a full rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each reach both children as well as this level.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class ContentCollaborationDashboardBindingImpl extends ContentCollaborationDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots, enough for indices 0 to 7. The includes sit inside slot 7, the ViewFlipper
        // found by vfCollaborationDashboard: internet_error fills slot 2 and server_error fills
        // slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(7, 
            new String[] {"internet_error", "server_error"},
            new int[] {2, 5},
            new int[] {R.layout.internet_error, R.layout.server_error});
        // The remaining id slots, 1, 3, 4 and 6, interleave with the include slots, and the
        // private constructor reads them by these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnRedeemAnother, 1);
        sViewsWithIds.put(R.id.llRedeemAnother, 3);
        sViewsWithIds.put(R.id.rvMasterCollaborationYB, 4);
        sViewsWithIds.put(R.id.tvRedeemAnother, 6);
        sViewsWithIds.put(R.id.vfCollaborationDashboard, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ContentCollaborationDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentCollaborationDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: localFieldId 0 is the internet error binding and 1 is the server
        // error binding, as onFieldChange dispatches them.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (com.lormevel.picsy.databinding.InternetErrorBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.lormevel.picsy.view.views.RecyclerViewPlus) bindings[4]
            , (com.lormevel.picsy.databinding.ServerErrorBinding) bindings[5]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[6]
            , (android.widget.ViewFlipper) bindings[7]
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
                // Sets only the full-rebind bit 0x4, discarding any child bits. When the
                // constructor calls this, it also replaces the all-ones start value.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated so the next pass rebinds them too, not just this level.
        internetError.invalidateAll();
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
        // Checked after this binding's own flags, so a true result can come from either child even
        // when this level is clean.
        if (internetError.hasPendingBindings()) {
            return true;
        }
        if (serverError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so every id is refused with false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the included layouts observe with the same lifecycle as this
        // binding.
        internetError.setLifecycleOwner(lifecycleOwner);
        serverError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInternetError((com.lormevel.picsy.databinding.InternetErrorBinding) object, fieldId);
            case 1 :
                return onChangeServerError((com.lormevel.picsy.databinding.ServerErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInternetError(com.lormevel.picsy.databinding.InternetErrorBinding InternetError, int fieldId) {
        // Only a whole-object change, BR._all, marks the child dirty; any other field id is left
        // unhandled and returns false.
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServerError(com.lormevel.picsy.databinding.ServerErrorBinding ServerError, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step keeps a flag raised during the pass for the
            // next one.
            mDirtyFlags = 0;
        }
        // Both children run their pending bindings on every pass, whatever bits were set, after
        // this level's flags are cleared.
        executeBindingsOn(internetError);
        executeBindingsOn(serverError);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): internetError
        flag 1 (0x2L): serverError
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
