/*
 * Binds one saved-design row: a width value sizes the detail card, and a UserSavedDesign object
 * fills four image views and several text views across 50 mapped views. The public constructor
 * collects the views into an array and the private one hands them to the superclass in a fixed
 * order. It then resets their tags and calls invalidateAll, so the first pass binds everything.
 * Each setter stores its value, sets its own bit in mDirtyFlags, notifies observers and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. mDirtyFlags is the shared state, and it is read and written while synchronized
 * on this.
 */
package com.lormevel.picsy.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lormevel.picsy.R;
import com.lormevel.picsy.productList.pojo.UserSavedDesign;
import com.lormevel.picsy.view.views.TextViewPlus;

public class RvUserYearBookBindingImpl extends RvUserYearBookBinding  {

    /**
     * Null because the layout has no included sub-layouts to resolve when mapBindings walks the
     * view tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 12 to 49 of the bindings array. The constructor reads
        // slots 0 to 11 from the same array without any id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flYearBookImage, 12);
        sViewsWithIds.put(R.id.flCustomView, 13);
        sViewsWithIds.put(R.id.ivCustomYearBook, 14);
        sViewsWithIds.put(R.id.flOfflineView, 15);
        sViewsWithIds.put(R.id.ivYearBookOverlay, 16);
        sViewsWithIds.put(R.id.flPhotoPrintImage, 17);
        sViewsWithIds.put(R.id.ClPhotoPrintImage, 18);
        sViewsWithIds.put(R.id.flPhotoPrintCustomView, 19);
        sViewsWithIds.put(R.id.ivCustomPhotoPrint, 20);
        sViewsWithIds.put(R.id.flCanvasImage, 21);
        sViewsWithIds.put(R.id.ClCanvasImage, 22);
        sViewsWithIds.put(R.id.flCalendarH, 23);
        sViewsWithIds.put(R.id.flCustomView1, 24);
        sViewsWithIds.put(R.id.ivCustomCalendar, 25);
        sViewsWithIds.put(R.id.flOfflineViewCalendar, 26);
        sViewsWithIds.put(R.id.llYearBookPreview, 27);
        sViewsWithIds.put(R.id.lblYearBookPreview, 28);
        sViewsWithIds.put(R.id.lblEdit, 29);
        sViewsWithIds.put(R.id.ivDelete, 30);
        sViewsWithIds.put(R.id.tv_booksize, 31);
        sViewsWithIds.put(R.id.llPage, 32);
        sViewsWithIds.put(R.id.tv_book_pages, 33);
        sViewsWithIds.put(R.id.lblYearBookPage, 34);
        sViewsWithIds.put(R.id.llCoverPages, 35);
        sViewsWithIds.put(R.id.tv_cover_type, 36);
        sViewsWithIds.put(R.id.llNoOfPrints, 37);
        sViewsWithIds.put(R.id.tv_photo_qty, 38);
        sViewsWithIds.put(R.id.llShape, 39);
        sViewsWithIds.put(R.id.iv_shape, 40);
        sViewsWithIds.put(R.id.lblShape, 41);
        sViewsWithIds.put(R.id.tv_est_delivery, 42);
        sViewsWithIds.put(R.id.llOrderEdit, 43);
        sViewsWithIds.put(R.id.llPreview, 44);
        sViewsWithIds.put(R.id.tv_privew, 45);
        sViewsWithIds.put(R.id.llInviteUser, 46);
        sViewsWithIds.put(R.id.tv_nav_invite_user, 47);
        sViewsWithIds.put(R.id.llOrder, 48);
        sViewsWithIds.put(R.id.lblOrder, 49);
    }
    // views
    @NonNull
    private final android.widget.TextView lblEstdDelivery;

    /**
     * mapBindings fills an array of 50 slots, one more than the highest slot index 49 used below,
     * then delegates to the private constructor.
     */
    public RvUserYearBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the casts must match the superclass constructor's parameter order exactly, or
     * views end up in the wrong fields or the casts fail. The 0 is the number of observed local
     * fields, consistent with onFieldChange returning false.
     */
    private RvUserYearBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectView) bindings[25]
            , (com.lormevel.picsy.photoPrint.customview.FrontPicsyCanvasBuilder) bindings[20]
            , (com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectView) bindings[14]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (TextViewPlus) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[45]
            );
        // Views mapped from the tree get their tags reset here. lblCoverType, lblYearBookSize and
        // tvPhotos are set to "0" rather than null.
        this.cvYearBookDetail.setTag(null);
        this.ivCalendarH.setTag(null);
        this.ivCanvas.setTag(null);
        this.ivPhotoPrint.setTag(null);
        this.ivYearBook.setTag(null);
        this.lblCoverType.setTag("0");
        this.lblPrice.setTag(null);
        this.lblYearBookDescription.setTag(null);
        this.lblYearBookName.setTag(null);
        this.lblYearBookSize.setTag("0");
        // This text view has no field in the superclass, so it is kept privately from slot 10 and
        // is still bound in executeBindings.
        this.lblEstdDelivery = (android.widget.TextView) bindings[10];
        this.lblEstdDelivery.setTag(null);
        this.tvPhotos.setTag("0");
        // Stores this binding on the root view so that a later bind on the same root can find it.
        setRootTag(root);
        // Schedules the first bind with every branch dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x4 is set, and it lies in both test masks. For example, 0x4 & 0x5 = 0x4 and
        // 0x4 & 0x6 = 0x4, so the width step and the userData step both run on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until executeBindings clears the bits.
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
        if (com.lormevel.picsy.BR.width == variableId) {
            setWidth((Integer) variable);
        }
        else if (com.lormevel.picsy.BR.userData == variableId) {
            setUserData((UserSavedDesign) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWidth(@Nullable Integer Width) {
        this.mWidth = Width;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lormevel.picsy.BR.width);
        super.requestRebind();
    }
    @Override
    public void setUserData(@Nullable UserSavedDesign UserData) {
        this.mUserData = UserData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lormevel.picsy.BR.userData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer width = mWidth;
        java.lang.String sizeUserDataSize = null;
        java.lang.String userDataDescription = null;
        java.lang.String photosToStringAppendPhotos = null;
        int userDataPriceEmptyLblPriceVisibility = 0;
        boolean userDataPriceEmpty = false;
        java.lang.String userDataPrice = null;
        java.lang.String userDataCoverType = null;
        com.lormevel.picsy.productList.pojo.UserSavedDesign userData = mUserData;
        java.lang.String userDataTitle = null;
        java.lang.String userDataEstdDelivery = null;
        long userDataNoOfPrints = 0;

        int widthJavaLangObjectNull = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                    // safeUnbox turns a null width into 0, so clearing the width applies a layout
                    // width of 0.
                    widthJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(width);
            
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With null userData every string stays null and noOfPrints stays 0. The row then
                // shows "0 photos" and the price is treated as empty.
                if (userData != null) {
                    // read userData.size
                    sizeUserDataSize = userData.getSize();
                    // read userData.description
                    userDataDescription = userData.getDescription();
                    // read userData.noOfPrints
                    userDataNoOfPrints = userData.getNoOfPrints();
                    // read userData.title
                    userDataTitle = userData.getTitle();
                    // read userData.estdDelivery
                    userDataEstdDelivery = userData.getEstdDelivery();
                    // read userData.price
                    userDataPrice = userData.getPrice();
                    // read userData.coverType
                    userDataCoverType = userData.getCoverType();
                }


                // read userData.noOfPrints + " photos"
                photosToStringAppendPhotos = (userDataNoOfPrints) + (" photos");
                // isEmpty is true for null or "". For example, a price of "" hides lblPrice with
                // INVISIBLE, which keeps its space in the layout, while "10" makes it VISIBLE.
                userDataPriceEmpty = TextUtils.isEmpty(userDataPrice);
            if((dirtyFlags & 0x6L) != 0) {
                if(userDataPriceEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read userData.price empty ? View.INVISIBLE : View.VISIBLE
                userDataPriceEmptyLblPriceVisibility = userDataPriceEmpty ? View.INVISIBLE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The card width is pushed through the app's custom adapter, using the unboxed value
            // computed above.
            com.lormevel.picsy.base.CustomBindingAdapter.setLayoutWidth(this.cvYearBookDetail, widthJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each of the four image views receives the same whole userData object; the adapter
            // decides what each one loads.
            com.lormevel.picsy.base.CustomBindingAdapter.loadImage(this.ivCalendarH, userData);
            com.lormevel.picsy.base.CustomBindingAdapter.loadImage(this.ivCanvas, userData);
            com.lormevel.picsy.base.CustomBindingAdapter.loadImage(this.ivPhotoPrint, userData);
            com.lormevel.picsy.base.CustomBindingAdapter.loadImage(this.ivYearBook, userData);
            // The library's setText adapter skips the update when the new text equals the current
            // one, which avoids needless relayout when only some fields changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblCoverType, userDataCoverType);
            this.lblPrice.setVisibility(userDataPriceEmptyLblPriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblYearBookDescription, userDataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblYearBookName, userDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblYearBookSize, sizeUserDataSize);
            // lblEstdDelivery is the private field taken from slot 10 in the constructor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblEstdDelivery, userDataEstdDelivery);
            // tvPhotos gets the count joined with " photos", for example 12 prints gives "12
            // photos".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhotos, photosToStringAppendPhotos);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): width
        flag 1 (0x2L): userData
        flag 2 (0x4L): null
        flag 3 (0x8L): userData.price not empty
        flag 4 (0x10L): userData.price empty
        flag mapping end*/
}
