/*
 * Builds the concrete binding for a_product_editing. A static table maps each view id to a slot,
 * the public constructor has mapBindings walk the inflated tree once to fill a 52-slot array, and
 * the private constructor passes those slots, cast to their view types, up to
 * AProductEditingBinding. The layout binds no expressions, so the dirty-flag methods only keep the
 * bookkeeping the base class expects. invalidateAll marks the binding dirty and requests a rebind,
 * executeBindings clears the flag, and hasPendingBindings reports whether it is still set.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class AProductEditingBindingImpl extends AProductEditingBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 and 1 are absent because those
     * views are found as the root and by binding tag, not by id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 2 to 51 without gaps. Adding a view means giving it a new slot here,
        // raising the count passed to mapBindings and adding its cast at the matching position in
        // the constructor call.
        sViewsWithIds.put(R.id.rotationLayout, 2);
        sViewsWithIds.put(R.id.llUpparPart, 3);
        sViewsWithIds.put(R.id.llBack, 4);
        sViewsWithIds.put(R.id.lblPageNo, 5);
        sViewsWithIds.put(R.id.lblHelp, 6);
        sViewsWithIds.put(R.id.lblDone, 7);
        sViewsWithIds.put(R.id.vpPageDetail, 8);
        sViewsWithIds.put(R.id.vpPageElement, 9);
        sViewsWithIds.put(R.id.llInfoView, 10);
        sViewsWithIds.put(R.id.llDiscard, 11);
        sViewsWithIds.put(R.id.tv_discard, 12);
        sViewsWithIds.put(R.id.llLayout, 13);
        sViewsWithIds.put(R.id.lbl_layout, 14);
        sViewsWithIds.put(R.id.llCancel, 15);
        sViewsWithIds.put(R.id.tv_cancel, 16);
        sViewsWithIds.put(R.id.lblHint, 17);
        sViewsWithIds.put(R.id.llDone, 18);
        sViewsWithIds.put(R.id.tv_save, 19);
        sViewsWithIds.put(R.id.llApply, 20);
        sViewsWithIds.put(R.id.ivApplyIcon, 21);
        sViewsWithIds.put(R.id.lblApply, 22);
        sViewsWithIds.put(R.id.llEdit, 23);
        sViewsWithIds.put(R.id.tv_edit, 24);
        sViewsWithIds.put(R.id.llFilterLayout, 25);
        sViewsWithIds.put(R.id.tv_hint_apply_filter, 26);
        sViewsWithIds.put(R.id.rvFilter, 27);
        sViewsWithIds.put(R.id.llSwapImageLayout, 28);
        sViewsWithIds.put(R.id.lblSwapHint, 29);
        sViewsWithIds.put(R.id.llEditingAddImage, 30);
        sViewsWithIds.put(R.id.rvSwapImage, 31);
        sViewsWithIds.put(R.id.llElements, 32);
        sViewsWithIds.put(R.id.llAddImage, 33);
        sViewsWithIds.put(R.id.rvImageElement, 34);
        sViewsWithIds.put(R.id.llEditOption, 35);
        sViewsWithIds.put(R.id.llChangeLayout, 36);
        sViewsWithIds.put(R.id.ivChangeLayout, 37);
        sViewsWithIds.put(R.id.lblChangeLayout, 38);
        sViewsWithIds.put(R.id.llRotate, 39);
        sViewsWithIds.put(R.id.ivRotate, 40);
        sViewsWithIds.put(R.id.lblRotate, 41);
        sViewsWithIds.put(R.id.llFilter, 42);
        sViewsWithIds.put(R.id.ivFilter, 43);
        sViewsWithIds.put(R.id.lblFilter, 44);
        sViewsWithIds.put(R.id.llSwapImage, 45);
        sViewsWithIds.put(R.id.ivSwapImage, 46);
        sViewsWithIds.put(R.id.lblSwapImage, 47);
        sViewsWithIds.put(R.id.llChangeImage, 48);
        sViewsWithIds.put(R.id.ivChangeImage, 49);
        sViewsWithIds.put(R.id.lblChangeImage, 50);
        sViewsWithIds.put(R.id.noInternetConnection, 51);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Used with an already inflated root: mapBindings visits the tree once and returns 52 slots,
     * which the private constructor then hands out.
     */
    public AProductEditingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast's slot must agree with sViewsWithIds: bindings[21] is R.id.ivApplyIcon and lands
     * in ivApplyIcon because it is the first argument after the field count. The 0 for the local
     * field count means no observable fields are tracked, which matches onFieldChange never
     * reporting a change.
     */
    private AProductEditingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[46]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[22]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[50]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[38]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[7]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[44]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[6]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[17]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[14]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[5]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[41]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[29]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[47]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[3]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[51]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (com.lormevel.picsy.view.views.RecyclerViewPlus) bindings[27]
            , (com.lormevel.picsy.view.views.RecyclerViewPlus) bindings[34]
            , (com.lormevel.picsy.view.views.RecyclerViewPlus) bindings[31]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[16]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[12]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[24]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[26]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[19]
            , (com.lormevel.picsy.productList.editingFlow.view.views.CustomHeightViewPage) bindings[8]
            , (com.lormevel.picsy.view.CustomViewPager) bindings[9]
            );
        // Slot 0 holds the root view passed in, a ConstraintLayout in this layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the binding tags on the root and on rlEdit leaves their tags empty; setRootTag
        // below then records this binding on the root instead.
        this.mboundView0.setTag(null);
        this.rlEdit.setTag(null);
        setRootTag(root);
        // Must run last, after every field is set, because it schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings also clears under the same lock; 0x1
        // is the only bit this binding sets.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a requested rebind has not yet reached executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag; with no expressions in the layout there are no view updates
        // to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
