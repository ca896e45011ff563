/*
 * Binds the login screen's inflated views to typed fields. A static table maps each view ID to a
 * slot in an object array, which mapBindings fills by walking the view tree under root. The
 * private constructor then casts each slot to the field type that the parent constructor expects,
 * and keeps slot 0 as the RelativeLayout root. There are no variables and no observed fields, so
 * the dirty flag only takes the single bit that invalidateAll sets and executeBindings clears, and
 * no view is written to.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormevel.picsy.R;

public class ActivityLoginNewBindingImpl extends ActivityLoginNewBinding  {

    /**
     * Null because the layout pulls in no included sub-layouts, so mapBindings has no child
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are R.id values and values are slots in the bindings array. Numbering starts at 1
        // because slot 0 is kept for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.clLogin, 2);
        sViewsWithIds.put(R.id.conTop, 3);
        sViewsWithIds.put(R.id.ivbanner, 4);
        sViewsWithIds.put(R.id.inputLoginEmailMobile, 5);
        sViewsWithIds.put(R.id.framePassword, 6);
        sViewsWithIds.put(R.id.inputLoginPassword, 7);
        sViewsWithIds.put(R.id.txtLoginPassword, 8);
        sViewsWithIds.put(R.id.tv_forgot_password, 9);
        sViewsWithIds.put(R.id.btnLogin, 10);
        sViewsWithIds.put(R.id.llSignUp, 11);
        sViewsWithIds.put(R.id.tv_no_account_msg, 12);
        sViewsWithIds.put(R.id.tv_sign_up, 13);
        sViewsWithIds.put(R.id.tv_or, 14);
        sViewsWithIds.put(R.id.llFB, 15);
        sViewsWithIds.put(R.id.FrameLayout1, 16);
        sViewsWithIds.put(R.id.btnFbLogin, 17);
        sViewsWithIds.put(R.id.fb, 18);
        sViewsWithIds.put(R.id.FrameLayout2, 19);
        sViewsWithIds.put(R.id.btnGoogleLogin, 20);
        sViewsWithIds.put(R.id.google, 21);
        sViewsWithIds.put(R.id.cbReferalReg, 22);
        sViewsWithIds.put(R.id.ivBack, 23);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityLoginNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root slot plus the 23 ID'd views. It must stay above the highest slot in
        // sViewsWithIds (23), or that view would have no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityLoginNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange is never reached
        // with a real field. The casts must follow the parent constructor's parameter order: for
        // example, slot 16 (FrameLayout1) goes first, and slot 8 (txtLoginPassword, an EditText)
        // goes last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[19]
            , (com.facebook.login.widget.LoginButton) bindings[17]
            , (com.google.android.gms.common.SignInButton) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.CheckBox) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (com.lormevel.picsy.phoneValidation.PhoneEmailInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[8]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that the root carried from inflation. setRootTag then stores this binding
        // on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the first executeBindings pass runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses, because there are no variables or observed
                // children to flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still waiting. The read is synchronized because
            // executeBindings clears the flag under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this pass does, since no view has a bound expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
