/*
 * Concrete binding for f_create_photo_print. It walks the inflated view tree once, fills an
 * index-addressed array of views and included bindings, and hands them to the parent's constructor
 * in declared order. This layout binds no expressions of its own. Its bind cycle therefore only
 * passes work on to the three included bindings (no-data, internet error and server error) inside
 * the ViewFlipper. A 64-bit mDirtyFlags, guarded by this object's lock, records whether a rebind
 * is due: invalidateAll sets it, onFieldChange ORs into it, and executeBindings clears it.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FCreatePhotoPrintBindingImpl extends FCreatePhotoPrintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 is the size of the binding array, slots 0 to 25. The include entry says the view at
        // slot 1 holds three included layouts, which mapBindings stores at slots 2, 3 and 4 in the
        // same order as the name and layout arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_data", "internet_error", "server_error"},
            new int[] {2, 3, 4},
            new int[] {com.lormevel.picsy.R.layout.layout_no_data,
                com.lormevel.picsy.R.layout.internet_error,
                com.lormevel.picsy.R.layout.server_error});
        // Maps each view id to its slot, 5 through 25. Slots 0 and 1, the root and the
        // ViewFlipper, are found by their binding tags instead, and slots 2 to 4 come from the
        // include table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lormevel.picsy.R.id.nsData, 5);
        sViewsWithIds.put(com.lormevel.picsy.R.id.photo_print_banner, 6);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tv_photoprint_title, 7);
        sViewsWithIds.put(com.lormevel.picsy.R.id.txtPrintTitle, 8);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tv_PhotoCollectionTitle, 9);
        sViewsWithIds.put(com.lormevel.picsy.R.id.lblPhotoCollection, 10);
        sViewsWithIds.put(com.lormevel.picsy.R.id.rgAlbum, 11);
        sViewsWithIds.put(com.lormevel.picsy.R.id.rbCreateNew, 12);
        sViewsWithIds.put(com.lormevel.picsy.R.id.rbExisting, 13);
        sViewsWithIds.put(com.lormevel.picsy.R.id.txtAlbumTitle, 14);
        sViewsWithIds.put(com.lormevel.picsy.R.id.spnExistingAlbum, 15);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ll_continue_editing, 16);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tv_continue_editing, 17);
        sViewsWithIds.put(com.lormevel.picsy.R.id.rv_createdPhotoPrint, 18);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tv_canvas_size, 19);
        sViewsWithIds.put(com.lormevel.picsy.R.id.horizontalScrollView1, 20);
        sViewsWithIds.put(com.lormevel.picsy.R.id.iv_size_banner, 21);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llAdditionalOption, 22);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ll_bottom, 23);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ll_create_photo_print, 24);
        sViewsWithIds.put(com.lormevel.picsy.R.id.tv_create, 25);
    }
    /**
     * The root ConstraintLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 holds the no-data binding here and slot 4 holds the server-error binding below, while
     * the slot 3 internet-error binding lives in the parent's public field.
     */
    @NonNull
    private final com.lormevel.picsy.databinding.LayoutNoDataBinding mboundView1;
    @NonNull
    private final com.lormevel.picsy.databinding.ServerErrorBinding mboundView11;

    /**
     * mapBindings runs here and its array goes to the private constructor, because a this(...)
     * call must come first and leaves no room for a local variable.
     */
    public FCreatePhotoPrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match both the slot filled by the tables above and the parent constructor's
     * parameter order. For example, id horizontalScrollView1 maps to 20, so bindings[20] is cast
     * to HorizontalScrollView as the first view argument; a mismatched index fails with
     * ClassCastException. The 1 is the count of observed local fields, matching the single case in
     * onFieldChange.
     */
    private FCreatePhotoPrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.HorizontalScrollView) bindings[20]
            , (com.lormevel.picsy.databinding.InternetErrorBinding) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.lormevel.picsy.utils.CustomHeightImageView) bindings[6]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[25]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.lormevel.picsy.view.views.EditTextPlus) bindings[14]
            , (com.lormevel.picsy.view.views.EditTextPlus) bindings[8]
            , (android.widget.ViewFlipper) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings read to locate this view; the ViewFlipper's tag
        // is cleared the same way below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lormevel.picsy.databinding.LayoutNoDataBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.lormevel.picsy.databinding.ServerErrorBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.vfPhotoPrint.setTag(null);
        // Tags the root with this binding so later bind calls on the same view return this
        // instance.
        setRootTag(root);
        // Must run last: invalidateAll dereferences mboundView1, internetError and mboundView11,
        // which are null until the lines above assign them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the invalidate-all bit in the mapping at the end of the class;
                // assigning rather than OR-ing drops any pending internetError bit, which a full
                // rebind covers anyway.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        internetError.invalidateAll();
        mboundView11.invalidateAll();
        // The included bindings are marked dirty first, and this call then schedules the rebind in
        // which executeBindings flushes them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding or any of the three included bindings still has dirty
            // flags; the checks stop at the first one found.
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
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each included binding so their observation follows the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        internetError.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is internetError, the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInternetError((com.lormevel.picsy.databinding.InternetErrorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * When internetError reports BR._all, bit 0x1 is ORed into mDirtyFlags: from 0 the flags
     * become 0x1, so hasPendingBindings turns true, and returning true makes the base class
     * request a rebind. Any other fieldId leaves the flags untouched and returns false.
     */
    private boolean onChangeInternetError(com.lormevel.picsy.databinding.InternetErrorBinding InternetError, int fieldId) {
        // field id 0 means the whole included binding changed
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
            // The flags are cleared before the included bindings run, so a change that arrives
            // during the calls below sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Binding consists only of flushing each included binding through executeBindingsOn, since
        // no expression here targets this layout's own views.
        executeBindingsOn(mboundView1);
        executeBindingsOn(internetError);
        executeBindingsOn(mboundView11);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId and value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): internetError
        flag 1 (0x2L): null
    flag mapping end*/
}
