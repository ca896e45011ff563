/*
 * Binds the rv_user_year_book layout with a final reference to each view that has an id, plus two
 * bindable values: a UserSavedDesign and an Integer width. A concrete subclass supplies every view
 * through the protected constructor and implements setUserData and setWidth; the getters only
 * return the stored fields. The static inflate and bind overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the overload that does. Each inflate path ends in
 * ViewDataBinding.inflateInternal and each bind path in the base bind call, all with
 * R.layout.rv_user_year_book.
 */
package com.lormevel.picsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevel.picsy.R;
import com.lormevel.picsy.photoPrint.customview.FrontPicsyCanvasBuilder;
import com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectView;
import com.lormevel.picsy.productList.pojo.UserSavedDesign;
import com.lormevel.picsy.view.views.TextViewPlus;

/**
 * Field types follow the views declared in the layout, not the name prefixes: ivShape is a
 * TextView and ClPhotoPrintImage is a CardView, so check the type before calling view-specific
 * methods.
 */
public abstract class RvUserYearBookBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout ClCanvasImage;

    @NonNull
    public final CardView ClPhotoPrintImage;

    @NonNull
    public final CardView cvYearBookDetail;

    @NonNull
    public final FrameLayout flCalendarH;

    @NonNull
    public final FrameLayout flCanvasImage;

    @NonNull
    public final FrameLayout flCustomView;

    @NonNull
    public final FrameLayout flCustomView1;

    @NonNull
    public final FrameLayout flOfflineView;

    @NonNull
    public final FrameLayout flOfflineViewCalendar;

    @NonNull
    public final FrameLayout flPhotoPrintCustomView;

    @NonNull
    public final FrameLayout flPhotoPrintImage;

    @NonNull
    public final FrameLayout flYearBookImage;

    @NonNull
    public final ImageView ivCalendarH;

    @NonNull
    public final ImageView ivCanvas;

    @NonNull
    public final PreviewImageWithRectView ivCustomCalendar;

    /**
     * Typed as the app's FrontPicsyCanvasBuilder view, so members of that class can be called on
     * it without a cast.
     */
    @NonNull
    public final FrontPicsyCanvasBuilder ivCustomPhotoPrint;

    @NonNull
    public final PreviewImageWithRectView ivCustomYearBook;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivPhotoPrint;

    @NonNull
    public final TextView ivShape;

    @NonNull
    public final ImageView ivYearBook;

    @NonNull
    public final ImageView ivYearBookOverlay;

    @NonNull
    public final TextView lblCoverType;

    @NonNull
    public final TextView lblEdit;

    @NonNull
    public final TextView lblOrder;

    @NonNull
    public final TextView lblPrice;

    @NonNull
    public final TextView lblShape;

    @NonNull
    public final TextView lblYearBookDescription;

    @NonNull
    public final TextView lblYearBookName;

    @NonNull
    public final TextView lblYearBookPage;

    /**
     * Typed as TextViewPlus rather than TextView, which exposes that subclass's members directly.
     */
    @NonNull
    public final TextViewPlus lblYearBookPreview;

    @NonNull
    public final TextView lblYearBookSize;

    @NonNull
    public final LinearLayout llCoverPages;

    @NonNull
    public final LinearLayout llInviteUser;

    @NonNull
    public final LinearLayout llNoOfPrints;

    @NonNull
    public final LinearLayout llOrder;

    @NonNull
    public final LinearLayout llOrderEdit;

    @NonNull
    public final LinearLayout llPage;

    @NonNull
    public final LinearLayout llPreview;

    @NonNull
    public final LinearLayout llShape;

    @NonNull
    public final LinearLayout llYearBookPreview;

    @NonNull
    public final TextView tvBookPages;

    @NonNull
    public final TextView tvBooksize;

    @NonNull
    public final TextView tvCoverType;

    @NonNull
    public final TextView tvEstDelivery;

    @NonNull
    public final TextView tvNavInviteUser;

    @NonNull
    public final TextView tvPhotoQty;

    @NonNull
    public final TextView tvPhotos;

    @NonNull
    public final TextView tvPrivew;

    /**
     * Null until setUserData is called; what the layout shows from it depends on the subclass's
     * binding pass.
     */
    @Bindable
    protected UserSavedDesign mUserData;

    /**
     * Null until setWidth is called; like the user data, it is set only through the abstract
     * setter.
     */
    @Bindable
    protected Integer mWidth;

    /**
     * Arguments must arrive in field order. Many share a type, so swapping two of them still
     * compiles but points a field at the wrong view. _localFieldCount is forwarded so
     * ViewDataBinding can size its tracking of observable fields.
     */
    protected RvUserYearBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout ClCanvasImage, CardView ClPhotoPrintImage, CardView cvYearBookDetail,
        FrameLayout flCalendarH, FrameLayout flCanvasImage, FrameLayout flCustomView,
        FrameLayout flCustomView1, FrameLayout flOfflineView, FrameLayout flOfflineViewCalendar,
        FrameLayout flPhotoPrintCustomView, FrameLayout flPhotoPrintImage,
        FrameLayout flYearBookImage, ImageView ivCalendarH, ImageView ivCanvas,
        PreviewImageWithRectView ivCustomCalendar, FrontPicsyCanvasBuilder ivCustomPhotoPrint,
        PreviewImageWithRectView ivCustomYearBook, ImageView ivDelete, ImageView ivPhotoPrint,
        TextView ivShape, ImageView ivYearBook, ImageView ivYearBookOverlay,
        TextView lblCoverType, TextView lblEdit, TextView lblOrder, TextView lblPrice,
        TextView lblShape, TextView lblYearBookDescription, TextView lblYearBookName,
        TextView lblYearBookPage, TextViewPlus lblYearBookPreview, TextView lblYearBookSize,
        LinearLayout llCoverPages, LinearLayout llInviteUser, LinearLayout llNoOfPrints,
        LinearLayout llOrder, LinearLayout llOrderEdit, LinearLayout llPage,
        LinearLayout llPreview, LinearLayout llShape, LinearLayout llYearBookPreview,
        TextView tvBookPages, TextView tvBooksize, TextView tvCoverType, TextView tvEstDelivery,
        TextView tvNavInviteUser, TextView tvPhotoQty, TextView tvPhotos, TextView tvPrivew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ClCanvasImage = ClCanvasImage;
        this.ClPhotoPrintImage = ClPhotoPrintImage;
        this.cvYearBookDetail = cvYearBookDetail;
        this.flCalendarH = flCalendarH;
        this.flCanvasImage = flCanvasImage;
        this.flCustomView = flCustomView;
        this.flCustomView1 = flCustomView1;
        this.flOfflineView = flOfflineView;
        this.flOfflineViewCalendar = flOfflineViewCalendar;
        this.flPhotoPrintCustomView = flPhotoPrintCustomView;
        this.flPhotoPrintImage = flPhotoPrintImage;
        this.flYearBookImage = flYearBookImage;
        this.ivCalendarH = ivCalendarH;
        this.ivCanvas = ivCanvas;
        this.ivCustomCalendar = ivCustomCalendar;
        this.ivCustomPhotoPrint = ivCustomPhotoPrint;
        this.ivCustomYearBook = ivCustomYearBook;
        this.ivDelete = ivDelete;
        this.ivPhotoPrint = ivPhotoPrint;
        this.ivShape = ivShape;
        this.ivYearBook = ivYearBook;
        this.ivYearBookOverlay = ivYearBookOverlay;
        this.lblCoverType = lblCoverType;
        this.lblEdit = lblEdit;
        this.lblOrder = lblOrder;
        this.lblPrice = lblPrice;
        this.lblShape = lblShape;
        this.lblYearBookDescription = lblYearBookDescription;
        this.lblYearBookName = lblYearBookName;
        this.lblYearBookPage = lblYearBookPage;
        this.lblYearBookPreview = lblYearBookPreview;
        this.lblYearBookSize = lblYearBookSize;
        this.llCoverPages = llCoverPages;
        this.llInviteUser = llInviteUser;
        this.llNoOfPrints = llNoOfPrints;
        this.llOrder = llOrder;
        this.llOrderEdit = llOrderEdit;
        this.llPage = llPage;
        this.llPreview = llPreview;
        this.llShape = llShape;
        this.llYearBookPreview = llYearBookPreview;
        this.tvBookPages = tvBookPages;
        this.tvBooksize = tvBooksize;
        this.tvCoverType = tvCoverType;
        this.tvEstDelivery = tvEstDelivery;
        this.tvNavInviteUser = tvNavInviteUser;
        this.tvPhotoQty = tvPhotoQty;
        this.tvPhotos = tvPhotos;
        this.tvPrivew = tvPrivew;
    }

    /**
     * The implementation decides how a change is stored and when the views are refreshed; callers
     * should expect the update on the next binding pass.
     */
    public abstract void setUserData(@Nullable UserSavedDesign UserData);

    @Nullable
    public UserSavedDesign getUserData() {
        // Returns whatever was last passed to setUserData, including null.
        return mUserData;
    }

    /**
     * Implemented by the subclass; the value is nullable, so implementations must handle a missing
     * width.
     */
    public abstract void setWidth(@Nullable Integer Width);

    @Nullable
    public Integer getWidth() {
        // Returns the last value passed to setWidth, or null if none was set.
        return mWidth;
    }

    @NonNull
    public static RvUserYearBookBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A parent with attachToRoot false lets the parent supply layout params without adding the
        // row, which is the usual choice for list items.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvUserYearBookBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The optional component is forwarded for binding-adapter lookup; null is accepted.
        return ViewDataBinding.<RvUserYearBookBinding>inflateInternal(inflater, R.layout.rv_user_year_book, root, attachToRoot, component);
    }

    @NonNull
    public static RvUserYearBookBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied until the view is
        // placed in a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvUserYearBookBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Parent is fixed to null and attachToRoot to false, so the root comes back detached.
        return ViewDataBinding.<RvUserYearBookBinding>inflateInternal(inflater, R.layout.rv_user_year_book, null, false, component);
    }

    public static RvUserYearBookBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from rv_user_year_book instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RvUserYearBookBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view's layout tag matching this layout; the layout id passed here
        // selects which binding class the base bind call creates.
        return (RvUserYearBookBinding)bind(component, view, R.layout.rv_user_year_book);
    }
}
