/*
 * Concrete binding for rv_user_year_book_1 that finds the layout's views once, hands them to the
 * abstract parent and applies the width variable to the card. The bit mask mDirtyFlags records
 * pending work: setWidth ORs in 0x1 and invalidateAll assigns 0x2, and both then request a rebind.
 * executeBindings reads and clears the mask under the object's lock, then unboxes width (null
 * becomes 0) and passes it to CustomBindingAdapter.setLayoutWidth. No observable fields are
 * watched, so only a setter or invalidateAll call leads to work.
 */
package com.lormevel.picsy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;

public class RvUserYearBook1BindingImpl extends RvUserYearBook1Binding  {

    /**
     * Null because no included layout needs its own binding here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 39 are listed here. Slot 0 is not, because the card is found through its
        // binding tag rather than by id, giving 40 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flImage, 1);
        sViewsWithIds.put(R.id.flYearBookImage, 2);
        sViewsWithIds.put(R.id.ivYearBook, 3);
        sViewsWithIds.put(R.id.flCustomView, 4);
        sViewsWithIds.put(R.id.ivCustomYearBook, 5);
        sViewsWithIds.put(R.id.flOfflineView, 6);
        sViewsWithIds.put(R.id.ivYearBookOverlay, 7);
        sViewsWithIds.put(R.id.flCalendarH, 8);
        sViewsWithIds.put(R.id.ivCalendarH, 9);
        sViewsWithIds.put(R.id.flCustomView1, 10);
        sViewsWithIds.put(R.id.ivCustomCalendar, 11);
        sViewsWithIds.put(R.id.flOfflineViewCalendar, 12);
        sViewsWithIds.put(R.id.flCalendarV, 13);
        sViewsWithIds.put(R.id.ivCalendarV, 14);
        sViewsWithIds.put(R.id.lblYearBookName, 15);
        sViewsWithIds.put(R.id.lblEdit, 16);
        sViewsWithIds.put(R.id.ivDelete, 17);
        sViewsWithIds.put(R.id.ivPopUp, 18);
        sViewsWithIds.put(R.id.lblYearBookDescription, 19);
        sViewsWithIds.put(R.id.tv_booksize, 20);
        sViewsWithIds.put(R.id.lblYearBookSize, 21);
        sViewsWithIds.put(R.id.llPage, 22);
        sViewsWithIds.put(R.id.tv_book_pages, 23);
        sViewsWithIds.put(R.id.lblYearBookPage, 24);
        sViewsWithIds.put(R.id.llCoverPages, 25);
        sViewsWithIds.put(R.id.tv_cover_type, 26);
        sViewsWithIds.put(R.id.lblCoverType, 27);
        sViewsWithIds.put(R.id.tv_est_delivery, 28);
        sViewsWithIds.put(R.id.lblEstdDelivery, 29);
        sViewsWithIds.put(R.id.llOrderEdit, 30);
        sViewsWithIds.put(R.id.lblPrice, 31);
        sViewsWithIds.put(R.id.llPreview, 32);
        sViewsWithIds.put(R.id.tv_preview, 33);
        sViewsWithIds.put(R.id.llInviteUser, 34);
        sViewsWithIds.put(R.id.tv_invite_friend, 35);
        sViewsWithIds.put(R.id.llOrder, 36);
        sViewsWithIds.put(R.id.lblOrder, 37);
        sViewsWithIds.put(R.id.llCreate, 38);
        sViewsWithIds.put(R.id.lblCreate, 39);
    }

    public RvUserYearBook1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 40 must match the highest slot plus one (39 + 1). A smaller count would leave later
        // slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private RvUserYearBook1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means onFieldChange is never needed. Each slot is cast to the view
        // type the parent expects, in parameter order; for example, flCalendarH takes slot 8
        // because R.id.flCalendarH was mapped to 8 above.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectView) bindings[11]
            , (com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            );
        // Clears the tag mapBindings used to find the card, leaving that tag free for other code.
        this.cvYearBookDetail.setTag(null);
        // Stores this binding on the root view so later lookups from the root find it.
        setRootTag(root);
        // Forces a first pass, so the card width is applied even if setWidth is never called; in
        // that case it receives 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value of mDirtyFlags with the
                // single 0x2 bit; executeBindings tests 0x3, so this bit alone still triggers the
                // width update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether width or full invalidation, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.width is accepted; any other id returns false so the caller knows the layout has
        // no such variable.
        if (com.lormevel.picsy.BR.width == variableId) {
            // The cast throws ClassCastException if a non-Integer value is passed under BR.width.
            setWidth((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWidth(@Nullable java.lang.Integer Width) {
        // The field is written outside the lock; only the flag update is guarded, and
        // executeBindings reads mWidth after taking the flags.
        this.mWidth = Width;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for BR.width about the change, separately from the view
        // update that the rebind performs.
        notifyPropertyChanged(com.lormevel.picsy.BR.width);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered, so field changes never mark
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the mask and zeroing it in one locked step means a setWidth arriving during the
        // pass sets a fresh bit and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer width = mWidth;
        int Width_1 = 0;

        // Example: after setWidth(720), dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so Width_1
        // becomes 720. After invalidateAll alone with width still null, 0x2 & 0x3 is nonzero and
        // safeUnbox turns null into 0.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read safeUnbox(width)
                    Width_1 = androidx.databinding.ViewDataBinding.safeUnbox(width);
        }
        // Same test as above, so the adapter runs exactly when the width was read.
        if ((dirtyFlags & 0x3L) != 0) {

            // The card and the unboxed width are handed to the app's binding adapter; a null width
            // reaches it as 0.
            com.lormevel.picsy.base.CustomBindingAdapter.setLayoutWidth(this.cvYearBookDetail, Width_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): width
        flag 1 (0x2L): null
    flag mapping end*/
}
