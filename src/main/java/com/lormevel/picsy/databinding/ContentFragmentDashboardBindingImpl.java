/*
 * Concrete dashboard binding: mapBindings walks the inflated tree into a seven-slot array, and the
 * private constructor casts each slot into a typed field. Slot 0 is the ViewFlipper root, slots 1
 * to 3 are the no-data, internet-error and server-error includes, and slots 4 to 6 are the views
 * listed by id. A long bitmask records pending work: a whole-object change from the internet or
 * server error binding sets bit 0 or bit 1, and invalidateAll sets bit 3. executeBindings clears
 * the mask and then runs the three included bindings. setStudentList only stores its value;
 * executeBindings reads nothing from it.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContentFragmentDashboardBindingImpl extends ContentFragmentDashboardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total; the includes are declared under slot 0, the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Parallel arrays of layout name, slot index and layout id; for example internet_error
        // lands in slot 2, which the constructor casts to InternetErrorBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_data", "internet_error", "server_error"},
            new int[] {1, 2, 3},
            new int[] {com.lormevel.picsy.R.layout.layout_no_data, com.lormevel.picsy.R.layout.internet_error, com.lormevel.picsy.R.layout.server_error});
        // Maps view id to slot index; rvStudentList goes to slot 5 and becomes the rvStudentList
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lormevel.picsy.R.id.llParentHeaderLayout, 4);
        sViewsWithIds.put(com.lormevel.picsy.R.id.rvStudentList, 5);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llFooterLayout, 6);
    }
    // views
    @NonNull
    private final com.lormevel.picsy.databinding.LayoutNoDataBinding mboundView0;

    public ContentFragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the seven slots from the root before delegating, so the private constructor can
        // cast by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContentFragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count: local field 0 is internetError and field 1 is
        // serverError, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.lormevel.picsy.databinding.InternetErrorBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.lormevel.picsy.view.views.RecyclerViewPlus) bindings[5]
            , (com.lormevel.picsy.databinding.ServerErrorBinding) bindings[3]
            , (android.widget.ViewFlipper) bindings[0]
            );
        // Slot 1 holds the no-data include; the base class has no field for it, so it is kept
        // privately and still registered as a child.
        this.mboundView0 = (com.lormevel.picsy.databinding.LayoutNoDataBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        // Clears the tag on the root before setRootTag stores this binding on the root view.
        this.viewFliiper.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any child bits already set are replaced by bit 3;
                // the mask is still non-zero, so a rebind stays pending.
                mDirtyFlags = 0x8L;
        }
        // Cascades invalidation into each included binding before scheduling this one.
        mboundView0.invalidateAll();
        internetError.invalidateAll();
        serverError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; the children are then asked in turn, and the
            // first true returns.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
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
        // Only BR.StudentList is accepted; any other id returns false, telling the caller that
        // this layout has no such variable.
        if (com.lormevel.picsy.BR.StudentList == variableId) {
            setStudentList((com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStudentList(@Nullable com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl StudentList) {
        // Sets no dirty bit and requests no rebind.
        this.mStudentList = StudentList;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to all three includes, so their LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        internetError.setLifecycleOwner(lifecycleOwner);
        serverError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the internet error binding and 1 is the server error binding; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInternetError((com.lormevel.picsy.databinding.InternetErrorBinding) object, fieldId);
            case 1 :
                return onChangeServerError((com.lormevel.picsy.databinding.ServerErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInternetError(com.lormevel.picsy.databinding.InternetErrorBinding InternetError, int fieldId) {
        // Only a whole-object change (BR._all) counts; a change to a single field of the child
        // returns false and marks nothing.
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
        synchronized(this) {
            // Clears the flags before running the children, so a change that arrives during
            // execution sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of each include in order: no-data, internet error, server
        // error.
        executeBindingsOn(mboundView0);
        executeBindingsOn(internetError);
        executeBindingsOn(serverError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
