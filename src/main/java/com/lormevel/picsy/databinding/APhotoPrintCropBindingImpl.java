/*
 * Concrete binding for the photo print crop screen. It has no variables and observes no children,
 * so its only jobs are to map views and keep a one-bit dirty mask. A static table gives each view
 * with an id a slot in a 20-entry array, mapBindings fills that array from the view tree, and the
 * private constructor passes the slots to the parent in the parent's alphabetical parameter order.
 * invalidateAll, hasPendingBindings and executeBindings only set, read and clear mDirtyFlags, so a
 * rebind does no view work.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class APhotoPrintCropBindingImpl extends APhotoPrintCropBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags. Slot 0 is left for the root RelativeLayout.
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Adding a view with an id means three
        // changes: an entry here, a higher count passed to mapBindings, and a matching constructor
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lormevel.picsy.R.id.llTop, 1);
        sViewsWithIds.put(com.lormevel.picsy.R.id.lblWrapStyle, 2);
        sViewsWithIds.put(com.lormevel.picsy.R.id.btn_save, 3);
        sViewsWithIds.put(com.lormevel.picsy.R.id.btn_cancel, 4);
        sViewsWithIds.put(com.lormevel.picsy.R.id.image_crop, 5);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivQuality, 6);
        sViewsWithIds.put(com.lormevel.picsy.R.id.rlFullView, 7);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llIcons, 8);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llRotate, 9);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivRotate, 10);
        sViewsWithIds.put(com.lormevel.picsy.R.id.lblRotate, 11);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llWrap, 12);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivWrap, 13);
        sViewsWithIds.put(com.lormevel.picsy.R.id.lblWrap, 14);
        sViewsWithIds.put(com.lormevel.picsy.R.id.llChangePhoto, 15);
        sViewsWithIds.put(com.lormevel.picsy.R.id.ivChangePhoto, 16);
        sViewsWithIds.put(com.lormevel.picsy.R.id.lblChangePhoto, 17);
        sViewsWithIds.put(com.lormevel.picsy.R.id.expand_wrapping_img, 18);
        sViewsWithIds.put(com.lormevel.picsy.R.id.rv_wrapping, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public APhotoPrintCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 20 is one more than the highest slot (19); slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private APhotoPrintCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of numeric order to match the parent's parameter order. For example,
        // btnCancel is slot 4 and btnSave is slot 3, yet btnCancel is passed first because its
        // field name sorts first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[18]
            , (com.lormevel.picsy.photoPrint.customview.PhotoPrintCropView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (com.lormevel.picsy.utils.CustomHeightImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, before this binding is stored on
        // the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Reduces the mask from all bits set to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 stands for no variable. Setting it only makes hasPendingBindings report
                // true until the next executeBindings.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (the count is 0), so no id can match and every change
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole rebind, because no view in this layout takes a bound
            // value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
