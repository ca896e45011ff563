/*
 * Locates the registration layout's views in an inflated tree and uses one dirty flag to track
 * whether a bind is pending. The public constructor asks mapBindings for an array of 11 slots:
 * slot 0 holds the root ScrollView and slots 1 to 10 hold the views listed in sViewsWithIds. The
 * private constructor then casts each slot to its field type and hands it to the superclass. The
 * layout has no variables or observed fields, so a bind pass only clears the flag.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class FragmentRegistrationBindingImpl extends FragmentRegistrationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and the casts in the private constructor
        // depend on these numbers. For example, R.id.btnContinue goes to slot 8, so bindings[8]
        // becomes btnContinue.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_registration_fragment, 1);
        sViewsWithIds.put(R.id.lbl_headline1, 2);
        sViewsWithIds.put(R.id.view_pager_layout, 3);
        sViewsWithIds.put(R.id.lbl_headline, 4);
        sViewsWithIds.put(R.id.lblHint, 5);
        sViewsWithIds.put(R.id.inputEmailMobile, 6);
        sViewsWithIds.put(R.id.lblNote, 7);
        sViewsWithIds.put(R.id.btnContinue, 8);
        sViewsWithIds.put(R.id.lblMessage, 9);
        sViewsWithIds.put(R.id.lblTerms, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which has no observed fields to handle.
        super(bindingComponent, root, 0
            , (com.lormevel.picsy.view.views.ButtonPlus) bindings[8]
            , (com.lormevel.picsy.phoneValidation.PhoneEmailInputLayoutRegistration) bindings[6]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[4]
            , (com.lormevel.picsy.view.views.AutofitTextView) bindings[2]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[5]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[9]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[7]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's own tag is cleared so that setRootTag on the next line can store this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
