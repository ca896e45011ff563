/*
 * Concrete binding for rv_master_year_book that writes five MasterData strings into text views and
 * exposes the other views by id. It keeps two dirty bits: 0x1 is set by setMasterData and 0x2 by
 * invalidateAll. Both setters request a rebind, and the next executeBindings copies and clears the
 * bits under the lock. If either bit was set, it reads the page label, name, price, size and
 * description through a null-safe chain and pushes them into their text views. The binding does
 * not observe fields inside MasterData, so edits to the object show up only after setMasterData or
 * invalidateAll is called again.
 */
package com.lormevel.picsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class RvMasterYearBookBindingImpl extends RvMasterYearBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so null is passed to mapBindings.
        sIncludes = null;
        // Lists only views that carry no binding expression, in slots 6 to 18. The root card takes
        // slot 0 and the five bound text views take slots 1 to 5; mapBindings finds those by their
        // tags instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flYearBookImage, 6);
        sViewsWithIds.put(R.id.ivYearBook, 7);
        sViewsWithIds.put(R.id.ivYearBookOverlay, 8);
        sViewsWithIds.put(R.id.flCalendarH, 9);
        sViewsWithIds.put(R.id.ivCalendarH, 10);
        sViewsWithIds.put(R.id.llYearBookPreview, 11);
        sViewsWithIds.put(R.id.lblYearBookPreview, 12);
        sViewsWithIds.put(R.id.tv_booksize, 13);
        sViewsWithIds.put(R.id.lblEstimatedDelivery, 14);
        sViewsWithIds.put(R.id.tv_pages, 15);
        sViewsWithIds.put(R.id.llOrderEdit, 16);
        sViewsWithIds.put(R.id.lblDeleteYB, 17);
        sViewsWithIds.put(R.id.lblCreate, 18);
    }

    /**
     * All bits start set, so the binding reports pending work before the constructor's
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RvMasterYearBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root and the five bound text views in slots 0 to 5, plus the thirteen
        // id-only views in slots 6 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RvMasterYearBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.lormevel.picsy.view.views.AutofitTextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.lormevel.picsy.view.views.AutofitTextView) bindings[2]
            , (com.lormevel.picsy.view.views.AutofitTextView) bindings[1]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[12]
            , (com.lormevel.picsy.view.views.AutofitTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.lormevel.picsy.view.views.TextViewPlus) bindings[15]
            );
        // Clearing these tags removes the markers left from inflation once the views have been
        // collected; setRootTag then attaches this binding to the root.
        this.cvYearBookDetail.setTag(null);
        this.lblPagesCount.setTag(null);
        this.lblPrice.setTag("4");
        this.lblYearBookDescription.setTag("0");
        this.lblYearBookName.setTag("4");
        this.lblYearBookSize.setTag("4");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, separate from the masterData bit 0x1, so a full
                // refresh also passes the 0x3 mask in executeBindings.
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
        // 19 is the binding variable id of masterData
        if (com.lormevel.picsy.BR.masterData == variableId) {
            setMasterData((com.lormevel.picsy.productList.pojo.yearBookList.MasterData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMasterData(@Nullable com.lormevel.picsy.productList.pojo.yearBookList.MasterData MasterData) {
        // The field is written before the dirty bit is set, so a pass triggered by the bit always
        // sees the new value.
        this.mMasterData = MasterData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding for BR.masterData, then
        // schedules the view update.
        notifyPropertyChanged(com.lormevel.picsy.BR.masterData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because no fields are observed (_localFieldCount is 0),
        // so changes inside MasterData trigger nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a setMasterData racing with this
        // pass sets a bit for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lblPagesCountLblPage = null;
        java.lang.String masterDataYearbookDescriptionPrice = null;
        java.lang.String masterDataYearbookDescriptionSize = null;
        java.lang.String masterDataYearbookDescriptionDescription = null;
        com.lormevel.picsy.productList.pojo.yearBookList.MasterData masterData = mMasterData;
        java.lang.String masterDataYearbookName = null;
        com.lormevel.picsy.productList.pojo.yearBookList.YearBookDescription masterDataYearbookDescription = null;

        // 0x3 covers both bits. For example, after the constructor the flags are 0x2, and after
        // setMasterData they are at least 0x1; either case gives a non-zero result under the mask
        // and the strings are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null masterData leaves all five strings null, so each bound text view is
                // cleared.
                if (masterData != null) {
                    // read masterData.lbl_page
                    lblPagesCountLblPage = masterData.getLbl_page();
                    // read masterData.yearbookName
                    masterDataYearbookName = masterData.getYearbookName();
                    // read masterData.yearbookDescription
                    masterDataYearbookDescription = masterData.getYearbookDescription();
                }


                // Second null guard: a MasterData without a yearbookDescription still updates the
                // page label and name, while price, size and description become null.
                if (masterDataYearbookDescription != null) {
                    // read masterData.yearbookDescription.price
                    masterDataYearbookDescriptionPrice = masterDataYearbookDescription.getPrice();
                    // read masterData.yearbookDescription.size
                    masterDataYearbookDescriptionSize = masterDataYearbookDescription.getSize();
                    // read masterData.yearbookDescription.description
                    masterDataYearbookDescriptionDescription = masterDataYearbookDescription.getDescription();
                }
        }
        // The same mask as the read block, so the values written here are always the ones just
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, which avoids a needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblPagesCount, lblPagesCountLblPage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblPrice, masterDataYearbookDescriptionPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblYearBookDescription, masterDataYearbookDescriptionDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblYearBookName, masterDataYearbookName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblYearBookSize, masterDataYearbookDescriptionSize);
        }
    }
    /* flag mapping
        flag 0 (0x1L): masterData
        flag 1 (0x2L): null
    flag mapping end*/
}
