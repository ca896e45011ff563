/*
 * Wires up the school filter layout, whose root is a ViewFlipper, together with three included
 * layouts that have their own bindings, and keeps them in step. Static tables tell mapBindings
 * where the includes and id'd views go in a 9-slot array, and the private constructor casts those
 * slots. The nested bindings are then watched as local fields 0 to 2, and a change reported by one
 * of them sets a dirty bit. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call on to all three nested bindings, so the whole tree binds and
 * observes as one.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class FragmentSchoolFilterBindingImpl extends FragmentSchoolFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: index 0 is the root, 1 to 3 are the includes, and 4 to 8 are the id'd views
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The includes sit under slot 0, the root. The three arrays are parallel, so the tag
        // "internet_error" pairs with slot 2 and R.layout.internet_error, and bindings[2] becomes
        // llInternetError.
        sIncludes.setIncludes(0,
            new String[] {"layout_no_data", "internet_error", "server_error"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_no_data, R.layout.internet_error, R.layout.server_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llFilter, 4);
        sViewsWithIds.put(R.id.llFilterTypeFragment, 5);
        sViewsWithIds.put(R.id.llFilterTypeDetailFragment, 6);
        sViewsWithIds.put(R.id.btnClearAll, 7);
        sViewsWithIds.put(R.id.btnApply, 8);
    }

    public FragmentSchoolFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSchoolFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the three nested bindings. vfFilter is bindings[0] itself, so the
        // root needs no separate field.
        super(bindingComponent, root, 3
            , (com.lormevel.picsy.view.views.ButtonPlus) bindings[8]
            , (com.lormevel.picsy.view.views.ButtonPlus) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lormevel.picsy.databinding.InternetErrorBinding) bindings[2]
            , (com.lormevel.picsy.databinding.LayoutNoDataBinding) bindings[1]
            , (com.lormevel.picsy.databinding.ServerErrorBinding) bindings[3]
            , (android.widget.ViewFlipper) bindings[0]
            );
        this.vfFilter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit for this binding's own state. The nested bits 0x1 to 0x4 are left
                // clear because each nested binding is invalidated on its own below.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding is pending if its own flags are nonzero or if any nested binding still has
        // work, checked in no-data, internet, server order.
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
        // Each nested binding gets the same owner, so any lifecycle-aware data it observes follows
        // the same lifecycle as this binding.
        llNoData.setLifecycleOwner(lifecycleOwner);
        llInternetError.setLifecycleOwner(lifecycleOwner);
        llServerError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the nested binding that changed. For example, 1 sends the
        // InternetErrorBinding to onChangeLlInternetError, which sets 0x2 when fieldId is BR._all.
        // Ids outside 0 to 2 return false, meaning nothing was marked.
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
    // field id 0 means the whole included binding changed
    private boolean onChangeLlServerError(com.lormevel.picsy.databinding.ServerErrorBinding LlServerError, int fieldId) {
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
            mDirtyFlags = 0;
        }
        // Flags are cleared before the nested passes run, so a change reported while they run sets
        // a fresh bit and is not lost.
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
