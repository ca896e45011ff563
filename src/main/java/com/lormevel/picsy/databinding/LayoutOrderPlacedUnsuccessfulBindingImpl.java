/*
 * Concrete binding for the order-placed-unsuccessful layout, which has no bindable variables.
 * mapBindings fills four slots, with the root at 0 and the three ids from sViewsWithIds at 1 to 3,
 * and the constructor passes them to the parent cast to that constructor's parameter types.
 * Pending work is one dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormevel.picsy.R;

public class LayoutOrderPlacedUnsuccessfulBindingImpl extends LayoutOrderPlacedUnsuccessfulBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_order_unsuccessful_title, 1);
        sViewsWithIds.put(R.id.text_msg, 2);
        sViewsWithIds.put(R.id.btnOrderAgain, 3);
    }
    private long mDirtyFlags = -1L;

    public LayoutOrderPlacedUnsuccessfulBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is one more than the highest slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutOrderPlacedUnsuccessfulBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the parent's: the button from slot 3, the root from slot 0,
        // textMsg from slot 2 and the title from slot 1.
        super(bindingComponent, root, 0
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's tag, then setRootTag records this binding on root.
        this.layoutFindingMatchedPhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the bit makes hasPendingBindings return true until the scheduled rebind
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only binding work is resetting the pending flag.
            mDirtyFlags = 0;
        }
    }
}
