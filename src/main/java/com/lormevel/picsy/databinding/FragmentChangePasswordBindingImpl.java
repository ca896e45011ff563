/*
 * Binds the change-password layout by finding its thirty-one views with ids, plus the root,
 * casting each to its declared type and handing them to the base constructor. The layout binds no
 * variables and observes no fields, so the dirty flag carries one bit: invalidateAll sets it,
 * executeBindings clears it, and nothing is ever written to the views. The slot table and the
 * casts must agree with the layout's ids and view types, or construction fails with a
 * ClassCastException.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no include tags.
        sIncludes = null;
        // Ids take slots 1 to 31 in the order listed, and slot 0 stays free for the root, which
        // makes 32 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.llTimer maps to slot 1, which the constructor casts to
        // ConstraintLayout for the llTimer field.
        sViewsWithIds.put(com.lormevel.picsy.R.id.llTimer, 1);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llTimerView, 2);
        sViewsWithIds.put(com.lormevel.picsy.R.id.lblSignUpTimer, 3);
        sViewsWithIds.put(com.lormevel.picsy.R.id.lblSignUpMessage, 4);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tv_password_hint, 5);
        sViewsWithIds.put(com.lormevel.picsy.R.id.view_pager_layout, 6);
        sViewsWithIds.put(com.lormevel.picsy.R.id.lblHintSetPassword, 7);
        sViewsWithIds.put(com.lormevel.picsy.R.id.inputFirstName, 8);
        sViewsWithIds.put(com.lormevel.picsy.R.id.txtFirstName, 9);
        sViewsWithIds.put(com.lormevel.picsy.R.id.inputLastName, 10);
        sViewsWithIds.put(com.lormevel.picsy.R.id.txtLastName, 11);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llGender, 12);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tv_title_gender, 13);
        sViewsWithIds.put(com.lormevel.picsy.R.id.rgGender, 14);
        sViewsWithIds.put(com.lormevel.picsy.R.id.rbMale, 15);
        sViewsWithIds.put(com.lormevel.picsy.R.id.rbFemale, 16);
        sViewsWithIds.put(com.lormevel.picsy.R.id.rbOther, 17);
        sViewsWithIds.put(com.lormevel.picsy.R.id.phone_input_layout, 18);
        sViewsWithIds.put(com.lormevel.picsy.R.id.inputMobileEmail, 19);
        sViewsWithIds.put(com.lormevel.picsy.R.id.txtMobileEmail, 20);
        sViewsWithIds.put(com.lormevel.picsy.R.id.inputEmailOnly, 21);
        sViewsWithIds.put(com.lormevel.picsy.R.id.txtEmail, 22);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llExtraField, 23);
        sViewsWithIds.put(com.lormevel.picsy.R.id.lblExtraFiledTitle, 24);
        sViewsWithIds.put(com.lormevel.picsy.R.id.spnExtraData, 25);
        sViewsWithIds.put(com.lormevel.picsy.R.id.inputNewPassword, 26);
        sViewsWithIds.put(com.lormevel.picsy.R.id.txtNewPassword, 27);
        sViewsWithIds.put(com.lormevel.picsy.R.id.inputConfirmedPassword, 28);
        sViewsWithIds.put(com.lormevel.picsy.R.id.txtConfirmPassword, 29);
        sViewsWithIds.put(com.lormevel.picsy.R.id.cbReferalReg, 30);
        // btnConfirmPassword takes the last slot, 31, so the array needs length 32.
        sViewsWithIds.put(com.lormevel.picsy.R.id.btnConfirmPassword, 31);
    }

    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 32-slot array before the private constructor runs, because that
        // constructor needs the views to pass to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the base constructor's field order, so the indices jump around. The
        // first argument is slot 31, and the thirteenth is slot 0, the root LinearLayout.
        super(bindingComponent, root, 0
            , (com.lormevel.picsy.view.views.ButtonPlus) bindings[31]
            , (android.widget.CheckBox) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[24]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.lormevel.picsy.phoneValidation.PhoneInputLayout) bindings[18]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.Spinner) bindings[25]
            , (com.lormevel.picsy.view.views.AutofitTextView) bindings[5]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[13]
            , (com.lormevel.picsy.view.views.EditTextPlus) bindings[29]
            , (com.lormevel.picsy.view.views.EditTextPlus) bindings[22]
            , (com.lormevel.picsy.view.views.EditTextPlus) bindings[9]
            , (com.lormevel.picsy.view.views.EditTextPlus) bindings[11]
            , (com.lormevel.picsy.view.views.EditTextPlus) bindings[20]
            , (com.lormevel.picsy.view.views.EditTextPlus) bindings[27]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the root's tag before setRootTag records this binding on root.
        this.llChangePassword.setTag(null);
        setRootTag(root);
        // Requests the first pass, so hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is flag 0, the only flag this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields no observable is ever registered, so this returns false for any
        // input.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass, since no view expressions exist.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
