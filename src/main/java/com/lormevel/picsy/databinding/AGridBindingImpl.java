/*
 * Connects a CoordinatorLayout-rooted screen to its binding. A static table maps view IDs and
 * three included layouts to slots in a 44-entry array. mapBindings fills that array from the
 * inflated tree, and the private constructor hands the slots to the AGridBinding superclass.
 * Nothing here evaluates expressions, so invalidation, pending checks, lifecycle owner and
 * execution are all forwarded to the three included bindings. mDirtyFlags records which include
 * changed or whether a full rebind is due, and executeBindings clears it before refreshing the
 * includes.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class AGridBindingImpl extends AGridBinding {

    /**
     * Describes which included layouts sit under which parent slot; it is shared by every instance
     * and is read by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 44 to match the length of the binding array, slots 0 through 43.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // Slot 1 is the ViewFlipper handed over as vfGrid. Its three includes land in slots 2, 3
        // and 4: layout_no_data goes to bindings[2], internet_error to bindings[3] and
        // server_error to bindings[4], matching the casts in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_data", "internet_error", "server_error"},
            new int[] {2, 3, 4},
            new int[] {com.lormevel.picsy.R.layout.layout_no_data,
                    com.lormevel.picsy.R.layout.internet_error,
                    com.lormevel.picsy.R.layout.server_error});
        // Maps each view ID to its slot in the bindings array, with slots 5 to 43 reached only by
        // ID. The constructor's casts must use the same numbers, or a view lands in the wrong
        // field or fails its cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lormevel.picsy.R.id.toolbar, 5);
        sViewsWithIds.put(com.lormevel.picsy.R.id.rlPrice, 6);
        sViewsWithIds.put(com.lormevel.picsy.R.id.lblTitle, 7);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivProductInfo, 8);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llPriceInfo, 9);
        sViewsWithIds.put(com.lormevel.picsy.R.id.lblTitlePrice, 10);
        sViewsWithIds.put(com.lormevel.picsy.R.id.lblHelp, 11);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llButtons, 12);
        sViewsWithIds.put(com.lormevel.picsy.R.id.lblOrder, 13);
        sViewsWithIds.put(com.lormevel.picsy.R.id.rvYearBookPagesGrid, 14);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ll_bottom, 15);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llSize, 16);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivSize, 17);
        sViewsWithIds.put(com.lormevel.picsy.R.id.lblSize, 18);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llAddPage, 19);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivAddPage, 20);
        sViewsWithIds.put(com.lormevel.picsy.R.id.lblAddPage, 21);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llReArrange, 22);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivReArrange, 23);
        sViewsWithIds.put(com.lormevel.picsy.R.id.lblReArrange, 24);
        sViewsWithIds.put(com.lormevel.picsy.R.id.layout_order, 25);
        sViewsWithIds.put(com.lormevel.picsy.R.id.lblPhotoPrintPrice, 26);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tv_order_now, 27);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ll_calendar_bottom, 28);
        sViewsWithIds.put(com.lormevel.picsy.R.id.iv_expand, 29);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llCalendarSize, 30);
        sViewsWithIds.put(com.lormevel.picsy.R.id.lblSelectedSize, 31);
        sViewsWithIds.put(com.lormevel.picsy.R.id.lblPrintingStyle, 32);
        sViewsWithIds.put(com.lormevel.picsy.R.id.layout_calendar_order, 33);
        sViewsWithIds.put(com.lormevel.picsy.R.id.lblCalendarPrice, 34);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tv_order_now1, 35);
        sViewsWithIds.put(com.lormevel.picsy.R.id.expand_calendar_size, 36);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tv_start_month, 37);
        sViewsWithIds.put(com.lormevel.picsy.R.id.rv_sizes, 38);
        sViewsWithIds.put(com.lormevel.picsy.R.id.plRightPage, 39);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivCalculatorHeight, 40);
        sViewsWithIds.put(com.lormevel.picsy.R.id.plSecondView, 41);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivCalendarCalculatorHeight, 42);
        sViewsWithIds.put(com.lormevel.picsy.R.id.pbLoadingImage, 43);
    }
    /**
     * Root view from slot 0; it is kept so its lookup tag can be cleared.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The no-data include from slot 2, held privately here. It receives every invalidate, pending
     * check, lifecycle owner and execution call alongside the two public includes.
     */
    @NonNull
    private final com.lormevel.picsy.databinding.LayoutNoDataBinding mboundView1;

    /**
     * Public entry point: mapBindings walks root once and returns the 44-slot array that the
     * private constructor unpacks.
     */
    public AGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private AGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching ids 0 and 1 in onFieldChange. Each
        // cast takes its slot from the tables above; for example, bindings[36] is
        // expand_calendar_size and bindings[5] is toolbar.
        super(bindingComponent, root, 2
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[36]
            , (com.lormevel.picsy.databinding.InternetErrorBinding) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[11]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[7]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[43]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.lormevel.picsy.databinding.ServerErrorBinding) bindings[4]
            , (com.lormevel.picsy.view.views.ToolBarPlus) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ViewFlipper) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root; vfGrid's tag is cleared the same way
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lormevel.picsy.databinding.LayoutNoDataBinding) bindings[2];
        // Registers the no-data binding as contained in this one so that its changes are reported
        // here.
        setContainedBinding(this.mboundView1);
        this.vfGrid.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view returns this
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with just the full-rebind bit and schedules the
        // first pass.
        invalidateAll();
    }

    /**
     * Sets the full-rebind bit 0x4 under the lock, then invalidates each include before
     * requestRebind schedules one pass for all of them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        internetError.invalidateAll();
        serverError.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock first, then the includes in order, returning
     * true at the first one with pending work. It returns false only when all four are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (internetError.hasPendingBindings()) {
            return true;
        }
        if (serverError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variable is stored: any id and value are ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the owner down so each include observes under the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        internetError.setLifecycleOwner(lifecycleOwner);
        serverError.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is serverError and 1 is internetError. Any other id returns false, so no
     * rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeServerError((com.lormevel.picsy.databinding.ServerErrorBinding) object, fieldId);
            case 1 :
                return onChangeInternetError((com.lormevel.picsy.databinding.InternetErrorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) of the server-error include sets bit 0x1 and asks for
     * a rebind; specific field ids return false.
     */
    private boolean onChangeServerError(com.lormevel.picsy.databinding.ServerErrorBinding ServerError, int fieldId) {
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as onChangeServerError, but sets bit 0x2 for the internet-error
     * include.
     */
    private boolean onChangeInternetError(com.lormevel.picsy.databinding.InternetErrorBinding InternetError, int fieldId) {
        if (fieldId == com.lormevel.picsy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags before running the includes, so a change flagged while they execute leaves
     * this binding dirty again. Only the three includes are refreshed; nothing else is bound here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
        executeBindingsOn(internetError);
        executeBindingsOn(serverError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serverError
        flag 1 (0x2L): internetError
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
