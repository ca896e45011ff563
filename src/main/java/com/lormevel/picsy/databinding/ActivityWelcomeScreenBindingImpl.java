/*
 * Fills the welcome-screen binding fields from the view tree and runs a binding cycle with no
 * variables and no observed fields. The public constructor collects seven slots and the private
 * one casts them into the base class fields. After that, the only state is one dirty bit, which
 * invalidateAll sets and executeBindings clears.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormevel.picsy.R;

public class ActivityWelcomeScreenBindingImpl extends ActivityWelcomeScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so there are no included bindings to pass work on to.
        sIncludes = null;
        // Slots 1 to 6 are found by id; slot 0, the root, is found through its layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageset, 1);
        sViewsWithIds.put(R.id.vpWelcomeScreen, 2);
        sViewsWithIds.put(R.id.circleWelcomeScreen, 3);
        sViewsWithIds.put(R.id.llButton, 4);
        sViewsWithIds.put(R.id.btnLogin, 5);
        sViewsWithIds.put(R.id.btnSignUp, 6);
    }

    public ActivityWelcomeScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields, which fits onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.lormevel.picsy.view.views.ButtonPlus) bindings[5]
            , (com.lormevel.picsy.view.views.ButtonPlus) bindings[6]
            , (com.lormevel.picsy.view.views.CircleIndicator) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Clears the root's layout tag once it is collected, then setRootTag links the root to
        // this binding.
        this.rlSplashScreen.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; any nonzero value counts as pending in hasPendingBindings.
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
        // Returns true for every variable id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Writes no view; a pass only clears the pending bit.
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
