/*
 * Concrete binding for the get-in-touch layout: mapBindings fills 13 slots, and the private
 * constructor casts them into the base class fields. Slot 0 is a CoordinatorLayout root, slot 1 is
 * the LinearLayout that contains the app bar include in slot 2, and slots 3 to 12 are the
 * id-bearing views. A whole-object change from the app bar sets bit 0 of the dirty mask, and
 * invalidateAll sets bit 2. executeBindings clears the mask and runs the app bar's bindings. The
 * istrue variable is stored, but no binding here reads it.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContentGetInTouchBindingImpl extends ContentGetInTouchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots; the include is declared under slot 1, the inner LinearLayout, not under
        // the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Declares one include: appbar_layout goes to slot 2 and is cast to AppbarLayoutBinding.
        sIncludes.setIncludes(1, 
            new String[] {"appbar_layout"},
            new int[] {2},
            new int[] {com.lormevel.picsy.R.layout.appbar_layout});
        // Maps view id to slot; for example tv_picsy_brand goes to slot 5, which becomes
        // tvPicsyBrand.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lormevel.picsy.R.id.cvYearBookDetail, 3);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivImagePicsyCover, 4);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tv_picsy_brand, 5);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tv_where_we_are, 6);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ll_tap_to_call, 7);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tv_contact_number, 8);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ll_tap_to_mail, 9);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tv_picsy_email, 10);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivCircle, 11);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivPicsy, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ContentGetInTouchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root into 13 slots before the typed constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ContentGetInTouchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the arguments follows the base constructor's parameters, not the slot
        // numbers; ivCircle comes from slot 11 although it is the third view argument.
        super(bindingComponent, root, 1
            , (com.lormevel.picsy.databinding.AppbarLayoutBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (com.lormevel.picsy.utils.CustomHeightImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // The root and the slot-1 container have no public field, so they are held here; their
        // tags are cleared before setRootTag stores this binding on the root view.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 2 alone, which keeps hasPendingBindings true until
                // the next execution.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included app bar as well, then schedules the rebind.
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
        // After its own flags are clear, this binding still counts as pending while the app bar
        // has work.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.istrue is accepted; any other id yields false.
        if (com.lormevel.picsy.BR.istrue == variableId) {
            setIstrue((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIstrue(@Nullable Boolean Istrue) {
        // Stores the value only; no dirty bit and no rebind request.
        this.mIstrue = Istrue;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the app bar's lifecycle-aware bindings share it.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the app bar; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.lormevel.picsy.databinding.AppbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.lormevel.picsy.databinding.AppbarLayoutBinding AppBar, int fieldId) {
        // Reacts only to BR._all; a change to a single field of the app bar returns false.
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
        synchronized(this) {
            // Clears all bits under the lock before delegating, so later changes queue a new pass.
            mDirtyFlags = 0;
        }
        // Executes the app bar's pending bindings.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
