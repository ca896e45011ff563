/*
 * Builds the report-photo binding from an inflated tree and keeps one dirty flag for pending work.
 * mapBindings fills 10 slots: slot 0 is the root NestedScrollView and slots 1 to 9 are the ids in
 * sViewsWithIds. The private constructor casts each slot to the view type the superclass expects.
 * With no variables or observed fields, executeBindings has nothing to apply and only marks the
 * binding clean.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class FragmentReportMatchPhotoListBindingImpl extends FragmentReportMatchPhotoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the casts below. For example, R.id.ivArraow is put at
        // 5, and bindings[5] is the ImageView passed as the second view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lblReportTitle, 1);
        sViewsWithIds.put(R.id.rvReportCommentList, 2);
        sViewsWithIds.put(R.id.llOtherComment, 3);
        sViewsWithIds.put(R.id.lblTextCommentTitle, 4);
        sViewsWithIds.put(R.id.ivArraow, 5);
        sViewsWithIds.put(R.id.viewEmptyView, 6);
        sViewsWithIds.put(R.id.llCommentSection, 7);
        sViewsWithIds.put(R.id.txtComment, 8);
        sViewsWithIds.put(R.id.btnSubmitReport, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentReportMatchPhotoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the root slot plus the nine mapped ids; a smaller count would leave no
        // room for index 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentReportMatchPhotoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lormevel.picsy.view.views.ButtonPlus) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[1]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lormevel.picsy.view.views.EditTextPlus) bindings[8]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the root's own tag frees it for setRootTag, which stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class defines. Any nonzero value makes
                // hasPendingBindings return true until the next executeBindings.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
