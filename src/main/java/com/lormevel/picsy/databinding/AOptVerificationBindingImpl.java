/*
 * Turns the inflated OTP verification screen into typed view references, with one included app bar
 * layout and no variables of its own. The public constructor runs mapBindings over a 17-slot
 * array, and the private constructor casts each slot into the superclass fields. Slot 0 is the
 * root coordinator layout, slot 1 holds the app_bar binding, and slots 2 to 16 are the views
 * listed by id. A long bitmask records pending work: bit 0x1 is set when the app bar reports a
 * whole-object change, and 0x2 is set by a full invalidation. executeBindings clears the mask and
 * then runs the app bar's own pending bindings.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AOptVerificationBindingImpl extends AOptVerificationBinding  {

    /**
     * Describes which included layouts sit inside which slot, for mapBindings to use when it walks
     * the view tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 17 to match the slot count passed to mapBindings: slot 0 for the root, slot 1 for
        // the include, and slots 2 to 16 for the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The view at slot 0 contains a single include, the app_bar layout, and its binding is
        // stored in slot 1 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {1},
            new int[] {com.lormevel.picsy.R.layout.app_bar});
        // Maps each view id to its slot; the private constructor reads these exact indices, so
        // moving a slot here means changing the matching cast there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lormevel.picsy.R.id.scrollView, 2);
        sViewsWithIds.put(com.lormevel.picsy.R.id.main, 3);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivotp, 4);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tv_enter_otp, 5);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tvOTPDesc, 6);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llMainEnterOtp, 7);
        sViewsWithIds.put(com.lormevel.picsy.R.id.opt1, 8);
        sViewsWithIds.put(com.lormevel.picsy.R.id.opt2, 9);
        sViewsWithIds.put(com.lormevel.picsy.R.id.opt3, 10);
        sViewsWithIds.put(com.lormevel.picsy.R.id.opt4, 11);
        sViewsWithIds.put(com.lormevel.picsy.R.id.opt5, 12);
        sViewsWithIds.put(com.lormevel.picsy.R.id.opt6, 13);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llResendOTP, 14);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tv_resent_otp, 15);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tvSec, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinatorLayout;

    /**
     * mapBindings walks root once and returns the filled Object[17] that the private constructor
     * unpacks.
     */
    public AOptVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AOptVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // The 1 is the number of observed local fields, which is the app bar (local field id 0 in
        // onFieldChange); the casts follow the superclass parameter order rather than slot order,
        // so for example the ScrollView from slot 2 is passed near the end.
        super(bindingComponent, root, 1
            , (com.lormevel.picsy.databinding.AppBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // The root coordinator layout has no field in the superclass, so it is kept here; its tag
        // is cleared, and setRootTag then ties the root view to this binding.
        this.rootCoordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootCoordinatorLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and queues the first bind, so the app bar is bound before the
        // screen is drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because a full rebind makes any earlier bits
                // redundant.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so both this binding and the app bar
        // rebind.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock and then asks the app bar outside it; either having
        // work makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the include, so that its observers follow the same
        // lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the app bar, is observed; any other id is ignored and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.lormevel.picsy.databinding.AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.lormevel.picsy.databinding.AppBarBinding AppBar, int fieldId) {
        // Only a whole-object change (BR._all) sets the dirty bit and asks for a rebind; a change
        // to a single property returns false.
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock before any work, so a change that arrives during
        // the bind sets them again; the layout has no expressions of its own, so only the
        // include's bindings run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports it as set, without storing anything.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
