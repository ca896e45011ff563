/*
 * Builds and drives the account screen binding. Static tables describe the layout: the root view
 * (slot 0) includes app_bar at slot 7, and 13 ID'd views take slots 6 and 8 to 19. Slots 1 to 5
 * are tagged views outside the ID table, which is why their tags are cleared in the constructor. A
 * dirty-flag long records pending work: 0x1 when the app bar reports a change, and 0x8 from
 * invalidateAll. executeBindings clears the flags and runs the app bar's pending bindings. The two
 * variable setters only store values, and executeBindings reads neither of them.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyAccountBindingImpl extends ActivityMyAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 is the slot count. setIncludes(0, ...) says the included app_bar layout sits under
        // the view in slot 0, and its binding goes in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {7},
            new int[] {com.lormevel.picsy.R.layout.app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each ID to its slot. Slot 7 is absent because the include fills it.
        sViewsWithIds.put(com.lormevel.picsy.R.id.status_line_view_horizontal, 6);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ll_parent_profile, 8);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tv_my_profile, 9);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivChildProfile, 10);
        sViewsWithIds.put(com.lormevel.picsy.R.id.lblChildProfile, 11);
        sViewsWithIds.put(com.lormevel.picsy.R.id.iv_next_icon, 12);
        sViewsWithIds.put(com.lormevel.picsy.R.id.lblFAQ, 13);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tv_notification, 14);
        sViewsWithIds.put(com.lormevel.picsy.R.id.switchNotification, 15);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ll_change_password, 16);
        sViewsWithIds.put(com.lormevel.picsy.R.id.imageView2, 17);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tv_sync_option, 18);
        sViewsWithIds.put(com.lormevel.picsy.R.id.switchSync, 19);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public ActivityMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover the root (0), contentLayout (1), the four tagged LinearLayouts (2 to 5)
        // and the ID'd or included views in slots 6 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the app bar, which onFieldChange treats as field 0. For
        // example, slot 4 is passed as llAlertSetting and slot 2 as llChildProfile, following the
        // parent's parameter order.
        super(bindingComponent, root, 1
            , (com.lormevel.picsy.databinding.AppBarBinding) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[11]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.Switch) bindings[15]
            , (android.widget.Switch) bindings[19]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[9]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[14]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[18]
            );
        // These views, like the root and contentLayout below, were found through their inflation
        // tags. The tags are cleared once the views are in their fields.
        this.llAlertSetting.setTag(null);
        this.llChildProfile.setTag(null);
        this.llFaq.setTag(null);
        this.llSyncOver.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, a bit no other method sets. Any nonzero value counts as pending
                // in hasPendingBindings.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full rebind of the parent also redraws the app bar.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding has no flags set, a pending app bar still counts as pending here.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable IDs come from BR. An ID that matches neither variable leaves the value
        // unstored and returns false.
        if (com.lormevel.picsy.BR.prefmanager == variableId) {
            // The cast throws ClassCastException if the caller passes an object of another type.
            setPrefmanager((com.lormevel.picsy.registrationModule.prefManager.PrefManager) variable);
        }
        else if (com.lormevel.picsy.BR.isfromparent == variableId) {
            setIsfromparent((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrefmanager(@Nullable com.lormevel.picsy.registrationModule.prefManager.PrefManager Prefmanager) {
        // Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mPrefmanager = Prefmanager;
    }
    public void setIsfromparent(@Nullable java.lang.Boolean Isfromparent) {
        // Same as setPrefmanager: the field is stored and nothing else happens.
        this.mIsfromparent = Isfromparent;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding, so both share the same lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the app bar, matching the local field count of 1 given to super. Any other ID
        // is not a tracked field and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.lormevel.picsy.databinding.AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.lormevel.picsy.databinding.AppBarBinding AppBar, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole child binding changed, not one property.
            case com.lormevel.picsy.BR._all: {
                synchronized(this) {
                        // Marks the app bar bit. Returning true tells the base class the change
                        // matters, so it schedules a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared before any work runs. A change that arrives during the pass
            // sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included app bar as part of this pass.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
