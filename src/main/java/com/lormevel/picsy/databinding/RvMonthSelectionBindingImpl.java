/*
 * Fills one month-selection row from a MonthDetail. setMonthDetail, reached directly or through
 * setVariable, stores the object and sets bit 0x1 of mDirtyFlags, and invalidateAll sets bit 0x2;
 * either request schedules executeBindings. executeBindings takes and clears the flags under the
 * lock, reads the month's display name, name and selected state, and writes them into the radio
 * button and the text view. hasPendingBindings reads the same flags, so every access to them is
 * synchronized on the binding.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class RvMonthSelectionBindingImpl extends RvMonthSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ll_main is located by id, at slot 3. The root card and the radio and text at slots
        // 1 and 2 carry bound values and are found by their binding tags instead, as the
        // setTag(null) calls below show.
        sViewsWithIds.put(R.id.ll_main, 3);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RvMonthSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root card 0, radio button 1, month-name text 2, container 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RvMonthSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags used to find these views during mapping.
        this.mboundView0.setTag(null);
        this.rbMonth.setTag(null);
        this.txtMonthName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept separate from 0x1 for monthDetail. The 0x3
                // mask in executeBindings fires on either.
                mDirtyFlags = 0x2L;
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
        // 21 is the binding id of monthDetail
        if (com.lormevel.picsy.BR.month_detail == variableId) {
            // The cast throws if a non-MonthDetail object is passed under this id.
            setMonthDetail((com.lormevel.picsy.productList.editingFlow.pojo.MonthDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMonthDetail(@Nullable com.lormevel.picsy.productList.editingFlow.pojo.MonthDetail MonthDetail) {
        this.mMonthDetail = MonthDetail;
        synchronized(this) {
            // OR keeps bits already pending. For example, 0x2 from the constructor stays set,
            // making the flags 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners registered on this binding before scheduling the view
        // refresh.
        notifyPropertyChanged(com.lormevel.picsy.BR.month_detail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a set that arrives during the pass
            // raises new flags and gets its own pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so the whole pass reads one object even if the field is replaced
        // meanwhile.
        com.lormevel.picsy.productList.editingFlow.pojo.MonthDetail monthDetail = mMonthDetail;
        boolean monthDetailIsSelected = false;
        java.lang.String monthDetailMonthDisplayName = null;
        java.lang.String monthDetailName = null;

        // Example: a fresh binding holds 0x2; 0x2 & 0x3 = 0x2, which is nonzero, so the values are
        // read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null monthDetail the defaults above stay in place: not selected, and both
                // texts null.
                if (monthDetail != null) {
                    // read monthDetail.monthDisplayName
                    monthDetailMonthDisplayName = monthDetail.getMonthDisplayName();
                    // read monthDetail.name
                    monthDetailName = monthDetail.getName();
                    // read monthDetail.isSelected
                    monthDetailIsSelected = monthDetail.isSelected();
                }
        }
        // Uses the same mask as the reads, so the views are written only when fresh values were
        // just read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbMonth, monthDetailIsSelected);
            // The radio button's own label shows the display name, while txtMonthName shows the
            // name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbMonth, monthDetailMonthDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMonthName, monthDetailName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
