/*
 * Finds the 18 views of the login layout in one pass and hands them to ContentLoginBinding.
 * sViewsWithIds gives each id a slot from 1 to 17, the root LinearLayout takes slot 0, and the
 * constructor casts each slot to the matching field type. The layout declares no variables, so a
 * rebind only clears the single dirty bit.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class ContentLoginBindingImpl extends ContentLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the bindings[] indexes used in the constructor below; for
        // example, btnLogin is put in slot 8 and read back as bindings[8].
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.llLoginContent, 2);
        sViewsWithIds.put(R.id.inputLoginEmailMobile, 3);
        sViewsWithIds.put(R.id.txtLoginEmailMobile, 4);
        sViewsWithIds.put(R.id.inputLoginPassword, 5);
        sViewsWithIds.put(R.id.txtLoginPassword, 6);
        sViewsWithIds.put(R.id.tv_forgot_password, 7);
        sViewsWithIds.put(R.id.btnLogin, 8);
        sViewsWithIds.put(R.id.tv_sign_up, 9);
        sViewsWithIds.put(R.id.tv_or, 10);
        sViewsWithIds.put(R.id.llFB, 11);
        sViewsWithIds.put(R.id.FrameLayout1, 12);
        sViewsWithIds.put(R.id.btnFbLogin, 13);
        sViewsWithIds.put(R.id.fb, 14);
        sViewsWithIds.put(R.id.FrameLayout2, 15);
        sViewsWithIds.put(R.id.btnGoogleLogin, 16);
        sViewsWithIds.put(R.id.google, 17);
    }

    public ContentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the 17 mapped ids plus the root in slot 0; any slot number of 18 or more would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ContentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched. Each slot is cast to its declared
        // type, so a view in the layout of a different class fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            , (com.facebook.login.widget.LoginButton) bindings[13]
            , (com.google.android.gms.common.SignInButton) bindings[16]
            , (com.lormevel.picsy.view.views.ButtonPlus) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (com.lormevel.picsy.utils.CustomHeightImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.lormevel.picsy.view.views.EditTextPlus) bindings[4]
            , (com.lormevel.picsy.view.views.EditTextPlus) bindings[6]
            );
        // Clears the root's plain tag so it no longer carries the binding marker; setRootTag then
        // records this binding on root, where bind can find it.
        this.contentLogin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it stays set until executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as accepted.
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
            // Clearing the flag is the whole rebind, because no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
