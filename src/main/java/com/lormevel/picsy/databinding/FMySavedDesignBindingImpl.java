/*
 * Connects the saved-designs layout to three included sub-bindings and keeps them in step with
 * this one. mDirtyFlags holds one bit per included binding (0x1, 0x2, 0x4) plus 0x8 for a full
 * invalidation, and change reports from a child arrive through onFieldChange and set that child's
 * bit. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * the three children, so the tree is refreshed or queried as one unit. With no variables, a rebind
 * only clears the flags and runs the children's pending bindings.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;

public class FMySavedDesignBindingImpl extends FMySavedDesignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; the root in slot 0 contains the three include tags, whose bindings
        // land in slots 1, 2 and 3, paired with the layouts in the same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                        new String[] {"no_user_yearbook_created", "internet_error", "server_error"},
                        new int[] {1, 2, 3},
                        new int[] {R.layout.no_user_yearbook_created,
                                R.layout.internet_error, R.layout.server_error});
        // The RecyclerView, found by id, takes slot 4, so slots 0 to 4 exactly fill the five-entry
        // array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_user_yearbook_list, 4);
    }

    public FMySavedDesignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FMySavedDesignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the ids 0, 1 and 2 that onFieldChange maps to
        // internetError, layoutNoUserBookCreated and serverError. Indices follow the tables above:
        // slot 2 is internet_error, slot 1 is no_user_yearbook_created and slot 3 is server_error.
        super(bindingComponent, root, 3
            , (InternetErrorBinding) bindings[2]
            , (NoUserYearbookCreatedBinding) bindings[1]
            , (RecyclerView) bindings[4]
            , (ServerErrorBinding) bindings[3]
            , (ViewFlipper) bindings[0]
            );
        this.vfMySaveDesign.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks the whole layout dirty; each child is also invalidated so its own
                // views rebind, then one rebind is scheduled for this binding.
                mDirtyFlags = 0x8L;
        }
        layoutNoUserBookCreated.invalidateAll();
        internetError.invalidateAll();
        serverError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any flag set or any of the three children still has
            // work; the first true found is returned.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNoUserBookCreated.hasPendingBindings()) {
            return true;
        }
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner so anything they observe follows the same lifecycle as this
        // binding.
        layoutNoUserBookCreated.setLifecycleOwner(lifecycleOwner);
        internetError.setLifecycleOwner(lifecycleOwner);
        serverError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a child's change report by local field id; an id outside 0 to 2 reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeInternetError((InternetErrorBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoUserBookCreated((NoUserYearbookCreatedBinding) object, fieldId);
            case 2 :
                return onChangeServerError((ServerErrorBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means any property of the included binding changed
    private boolean onChangeInternetError(InternetErrorBinding InternetError, int fieldId) {
        // Only an all-properties change marks the child dirty, and returning true makes the caller
        // schedule a rebind. Example: internetError reporting BR._all when mDirtyFlags is 0 leaves
        // it at 0x1.
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoUserBookCreated(NoUserYearbookCreatedBinding LayoutNoUserBookCreated, int fieldId) {
        // Same rule for layoutNoUserBookCreated, using bit 0x2.
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServerError(ServerErrorBinding ServerError, int fieldId) {
        // Same rule for serverError, using bit 0x4; after reports from both internetError and
        // serverError, mDirtyFlags is 0x5.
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
        // Flags are cleared under the lock before the children run, so a change reported during
        // their rebind sets a fresh bit and is not wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn makes each included binding apply its pending work now, in the same
        // pass as this one.
        executeBindingsOn(layoutNoUserBookCreated);
        executeBindingsOn(internetError);
        executeBindingsOn(serverError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): internetError
        flag 1 (0x2L): layoutNoUserBookCreated
        flag 2 (0x4L): serverError
        flag 3 (0x8L): null
        flag mapping end*/
}
