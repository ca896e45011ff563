/*
 * Binds the share-product screen's layout to typed view fields and keeps three included layouts
 * (no data, internet error, server error) in step with this binding. The public constructor has
 * mapBindings walk the view tree into a 37-slot array, using sIncludes and sViewsWithIds to decide
 * which slot each view or included binding lands in. The private constructor hands those slots to
 * the superclass. The layout declares no variables, so all later work is forwarding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner pass through to the three included
 * bindings, onFieldChange raises a bit in mDirtyFlags when one of them reports a change, and
 * executeBindings clears the flags and runs each included binding.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityShareProductBindingImpl extends ActivityShareProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 37 must equal the count passed to mapBindings in the public constructor. Slot 0
        // is the root CoordinatorLayout, slot 1 the ViewFlipper, slots 2 to 4 the included layouts
        // and slots 5 to 36 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // The three included layouts sit inside parent slot 1, the ViewFlipper, and take slots 2,
        // 3 and 4 in the order listed. The name, slot and layout arrays are parallel, so adding an
        // include needs an entry in all three and a larger slot count.
        sIncludes.setIncludes(1, 
            new String[] {"no_layout_option_available", "internet_error", "server_error"},
            new int[] {2, 3, 4},
            new int[] {com.lormevel.picsy.R.layout.no_layout_option_available,
                com.lormevel.picsy.R.layout.internet_error,
                com.lormevel.picsy.R.layout.server_error});
        // Each view id is paired with the slot whose cast in the private constructor must match
        // its type. For example, toolbar goes to slot 6, which is cast to ToolBarPlus.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lormevel.picsy.R.id.appBar, 5);
        sViewsWithIds.put(com.lormevel.picsy.R.id.toolbar, 6);
        sViewsWithIds.put(com.lormevel.picsy.R.id.lblShareProductTitle, 7);
        sViewsWithIds.put(com.lormevel.picsy.R.id.lblShareProductSubTitle, 8);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llContainer_DYBPIG, 9);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llSecondPage, 10);
        sViewsWithIds.put(com.lormevel.picsy.R.id.pbRPage, 11);
        sViewsWithIds.put(com.lormevel.picsy.R.id.cvRight, 12);
        sViewsWithIds.put(com.lormevel.picsy.R.id.flCalendarFirstPageName, 13);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivPreviewImage, 14);
        sViewsWithIds.put(com.lormevel.picsy.R.id.flRBook, 15);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivRightShadow, 16);
        sViewsWithIds.put(com.lormevel.picsy.R.id.etProductName, 17);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llSize, 18);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tv_size_lbl, 19);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tvSize, 20);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llPages, 21);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tv_pages_title, 22);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tvPages, 23);
        sViewsWithIds.put(com.lormevel.picsy.R.id.btnPreviewGeneration, 24);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tvGeneratePreview, 25);
        sViewsWithIds.put(com.lormevel.picsy.R.id.btnShareProduct, 26);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tv_share_with_friend, 27);
        sViewsWithIds.put(com.lormevel.picsy.R.id.btnStoprShareProduct, 28);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tv_stop_sharing_msg, 29);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llShareBookDetail, 30);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tvShareLink, 31);
        sViewsWithIds.put(com.lormevel.picsy.R.id.lblShare, 32);
        sViewsWithIds.put(com.lormevel.picsy.R.id.lblLink, 33);
        sViewsWithIds.put(com.lormevel.picsy.R.id.lblCopy, 34);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tv_note, 35);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tv_share_product_msg, 36);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityShareProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count passed here must equal the size given to IncludedLayouts. Otherwise
        // mapBindings would index past the array or leave slots unfilled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityShareProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, the included bindings. onFieldChange
        // numbers them 0 for noDataLayout, 1 for serverErrorLayout and 2 for internetErrorLayout.
        // The casts that follow must keep the parameter order of ActivityShareProductBinding's
        // constructor.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.lormevel.picsy.view.views.EditTextPlus) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (com.lormevel.picsy.databinding.InternetErrorBinding) bindings[3]
            , (com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectViewCon) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[18]
            , (com.lormevel.picsy.databinding.NoLayoutOptionAvailableBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[11]
            , (com.lormevel.picsy.databinding.ServerErrorBinding) bindings[4]
            , (com.lormevel.picsy.view.views.ToolBarPlus) bindings[6]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[29]
            , (android.widget.ViewFlipper) bindings[1]
            );
        // The root has no id in sViewsWithIds, so it is read from slot 0 and held here rather than
        // in the superclass.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root and the ViewFlipper in slot 1 were located during mapping rather than through
        // sViewsWithIds, and their tags are cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.vfShareProduct.setTag(null);
        // Storing this binding on the root lets later binding lookups on that view return this
        // instance.
        setRootTag(root);
        // This must come after the superclass call has assigned the included bindings, because
        // invalidateAll calls into each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value 0x8 is flag 3, which maps to no variable or include. Setting it makes the
            // dirty set non-zero, so a bind pass is pending even though no include has changed.
            mDirtyFlags = 0x8L;
        }
        noDataLayout.invalidateAll();
        internetErrorLayout.invalidateAll();
        serverErrorLayout.invalidateAll();
        // Schedules a pass that will end in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        if (internetErrorLayout.hasPendingBindings()) {
            return true;
        }
        if (serverErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noDataLayout.setLifecycleOwner(lifecycleOwner);
        internetErrorLayout.setLifecycleOwner(lifecycleOwner);
        serverErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so no id is matched and nothing is stored. The result is
        // true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoDataLayout((com.lormevel.picsy.databinding.NoLayoutOptionAvailableBinding) object, fieldId);
            case 1 :
                return onChangeServerErrorLayout((com.lormevel.picsy.databinding.ServerErrorBinding) object, fieldId);
            case 2 :
                return onChangeInternetErrorLayout((com.lormevel.picsy.databinding.InternetErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoDataLayout(com.lormevel.picsy.databinding.NoLayoutOptionAvailableBinding object, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1. Any other field id returns false, so
        // that change triggers no rebind here.
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServerErrorLayout(com.lormevel.picsy.databinding.ServerErrorBinding object, int fieldId) {
        // Like the other include handlers, only BR._all counts, and it sets bit 0x2.
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInternetErrorLayout(com.lormevel.picsy.databinding.InternetErrorBinding object, int fieldId) {
        // Only BR._all counts here, and it sets bit 0x4.
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the included bindings run, so a change reported during
        // their execution sets a fresh bit and requests another pass. The old flags are not read,
        // because no view in this layout depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each included binding is run on every pass, whichever bit was set.
        executeBindingsOn(noDataLayout);
        executeBindingsOn(internetErrorLayout);
        executeBindingsOn(serverErrorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noDataLayout
        flag 1 (0x2L): serverErrorLayout
        flag 2 (0x4L): internetErrorLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
