/*
 * Concrete binding for df_add_referral_code. mapBindings fills seven slots in one walk of the
 * hierarchy: the root ConstraintLayout in slot 0 and the six views with ids in slots 1 to 6. The
 * constructor then passes them to the parent in field order. Nothing is bound to variables, so the
 * dirty flag only goes from pending at construction to clear after executeBindings.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class DfAddReferralCodeBindingImpl extends DfAddReferralCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root is slot 0 and has no entry; each other view with an id gets the slot number
        // given here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lblTitle, 1);
        sViewsWithIds.put(R.id.tilReferralCode, 2);
        sViewsWithIds.put(R.id.txtReferralCode, 3);
        sViewsWithIds.put(R.id.llEditing, 4);
        sViewsWithIds.put(R.id.lblSkip, 5);
        sViewsWithIds.put(R.id.lblOkay, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DfAddReferralCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DfAddReferralCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the parent's constructor, not the slots: lblOkay is slot 6,
        // lblSkip 5, lblTitle 1, llEditing 4, tilReferralCode 2 and txtReferralCode 3.
        super(bindingComponent, root, 0
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[6]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[5]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        // The root has no public field, so it is kept privately; its tag is cleared before
        // setRootTag records this binding on the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones value from the field initializer to bit 0 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Nothing is stored for any variable id, yet true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no change is tracked and no rebind is asked for.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated, so clearing the flags is all this step does;
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
