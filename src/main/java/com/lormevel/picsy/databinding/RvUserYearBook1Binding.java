/*
 * Binds the rv_user_year_book_1 layout by keeping one final reference to each view with an id,
 * plus a nullable width value. A concrete subclass fills every view field once through the
 * protected constructor and implements setWidth. The static inflate and bind overloads that take
 * no component pass DataBindingUtil.getDefaultComponent() to the overload that does. Each inflate
 * path ends in ViewDataBinding.inflateInternal and each bind path in the base bind call, all with
 * R.layout.rv_user_year_book_1.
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
import com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectView;

/**
 * The view fields are final, so a binding keeps the views it was built with for its whole life; a
 * view re-created in the layout is never picked up by an existing binding.
 */
public abstract class RvUserYearBook1Binding extends ViewDataBinding {

    /**
     * The card that receives the width value; the subclass passes it to
     * CustomBindingAdapter.setLayoutWidth each time it rebinds.
     */
    @NonNull
    public final CardView cvYearBookDetail;

    @NonNull
    public final FrameLayout flCalendarH;

    @NonNull
    public final FrameLayout flCalendarV;

    @NonNull
    public final FrameLayout flCustomView;

    @NonNull
    public final FrameLayout flCustomView1;

    @NonNull
    public final FrameLayout flImage;

    @NonNull
    public final FrameLayout flOfflineView;

    @NonNull
    public final FrameLayout flOfflineViewCalendar;

    @NonNull
    public final FrameLayout flYearBookImage;

    @NonNull
    public final ImageView ivCalendarH;

    @NonNull
    public final ImageView ivCalendarV;

    @NonNull
    public final PreviewImageWithRectView ivCustomCalendar;

    @NonNull
    public final PreviewImageWithRectView ivCustomYearBook;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivPopUp;

    @NonNull
    public final ImageView ivYearBook;

    @NonNull
    public final ImageView ivYearBookOverlay;

    @NonNull
    public final TextView lblCoverType;

    @NonNull
    public final TextView lblCreate;

    @NonNull
    public final TextView lblEdit;

    @NonNull
    public final TextView lblEstdDelivery;

    @NonNull
    public final TextView lblOrder;

    @NonNull
    public final TextView lblPrice;

    @NonNull
    public final TextView lblYearBookDescription;

    @NonNull
    public final TextView lblYearBookName;

    @NonNull
    public final TextView lblYearBookPage;

    @NonNull
    public final TextView lblYearBookSize;

    @NonNull
    public final LinearLayout llCoverPages;

    @NonNull
    public final LinearLayout llCreate;

    @NonNull
    public final LinearLayout llInviteUser;

    @NonNull
    public final LinearLayout llOrder;

    @NonNull
    public final LinearLayout llOrderEdit;

    @NonNull
    public final LinearLayout llPage;

    @NonNull
    public final LinearLayout llPreview;

    @NonNull
    public final TextView tvBookPages;

    @NonNull
    public final TextView tvBooksize;

    @NonNull
    public final TextView tvCoverType;

    @NonNull
    public final TextView tvEstDelivery;

    @NonNull
    public final TextView tvInviteFriend;

    @NonNull
    public final TextView tvPreview;

    /**
     * Stays null until setWidth is called; the subclass unboxes null as 0 when it applies the
     * width.
     */
    @Bindable
    protected Integer mWidth;

    /**
     * Arguments must arrive in the same order as the fields. Several share a type (FrameLayout,
     * ImageView, TextView, LinearLayout), so two swapped arguments would still compile but wire a
     * field to the wrong view. _localFieldCount tells ViewDataBinding how many observable fields
     * to track.
     */
    protected RvUserYearBook1Binding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvYearBookDetail, FrameLayout flCalendarH, FrameLayout flCalendarV,
        FrameLayout flCustomView, FrameLayout flCustomView1, FrameLayout flImage,
        FrameLayout flOfflineView, FrameLayout flOfflineViewCalendar,
        FrameLayout flYearBookImage, ImageView ivCalendarH, ImageView ivCalendarV,
        PreviewImageWithRectView ivCustomCalendar, PreviewImageWithRectView ivCustomYearBook,
        ImageView ivDelete, ImageView ivPopUp, ImageView ivYearBook, ImageView ivYearBookOverlay,
        TextView lblCoverType, TextView lblCreate, TextView lblEdit, TextView lblEstdDelivery,
        TextView lblOrder, TextView lblPrice, TextView lblYearBookDescription,
        TextView lblYearBookName, TextView lblYearBookPage, TextView lblYearBookSize,
        LinearLayout llCoverPages, LinearLayout llCreate, LinearLayout llInviteUser,
        LinearLayout llOrder, LinearLayout llOrderEdit, LinearLayout llPage,
        LinearLayout llPreview, TextView tvBookPages, TextView tvBooksize, TextView tvCoverType,
        TextView tvEstDelivery, TextView tvInviteFriend, TextView tvPreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvYearBookDetail = cvYearBookDetail;
        this.flCalendarH = flCalendarH;
        this.flCalendarV = flCalendarV;
        this.flCustomView = flCustomView;
        this.flCustomView1 = flCustomView1;
        this.flImage = flImage;
        this.flOfflineView = flOfflineView;
        this.flOfflineViewCalendar = flOfflineViewCalendar;
        this.flYearBookImage = flYearBookImage;
        this.ivCalendarH = ivCalendarH;
        this.ivCalendarV = ivCalendarV;
        this.ivCustomCalendar = ivCustomCalendar;
        this.ivCustomYearBook = ivCustomYearBook;
        this.ivDelete = ivDelete;
        this.ivPopUp = ivPopUp;
        this.ivYearBook = ivYearBook;
        this.ivYearBookOverlay = ivYearBookOverlay;
        this.lblCoverType = lblCoverType;
        this.lblCreate = lblCreate;
        this.lblEdit = lblEdit;
        this.lblEstdDelivery = lblEstdDelivery;
        this.lblOrder = lblOrder;
        this.lblPrice = lblPrice;
        this.lblYearBookDescription = lblYearBookDescription;
        this.lblYearBookName = lblYearBookName;
        this.lblYearBookPage = lblYearBookPage;
        this.lblYearBookSize = lblYearBookSize;
        this.llCoverPages = llCoverPages;
        this.llCreate = llCreate;
        this.llInviteUser = llInviteUser;
        this.llOrder = llOrder;
        this.llOrderEdit = llOrderEdit;
        this.llPage = llPage;
        this.llPreview = llPreview;
        this.tvBookPages = tvBookPages;
        this.tvBooksize = tvBooksize;
        this.tvCoverType = tvCoverType;
        this.tvEstDelivery = tvEstDelivery;
        this.tvInviteFriend = tvInviteFriend;
        this.tvPreview = tvPreview;
    }

    /**
     * The implementation stores the value and requests a rebind, so the card width changes on the
     * next binding pass and not during this call.
     */
    public abstract void setWidth(@Nullable Integer Width);

    @Nullable
    public Integer getWidth() {
        // Returns the last value given to setWidth, or null if it was never set or was set to
        // null.
        return mWidth;
    }

    @NonNull
    public static RvUserYearBook1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false lets the parent build the root's layout params
        // without adding the view, which is the usual way to inflate a list row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvUserYearBook1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is handed to ViewDataBinding, which uses it to look up binding adapters;
        // null is allowed.
        return ViewDataBinding.<RvUserYearBook1Binding>inflateInternal(inflater, R.layout.rv_user_year_book_1, root, attachToRoot, component);
    }

    @NonNull
    public static RvUserYearBook1Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes get no LayoutParams until the view is
        // added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvUserYearBook1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Parent is fixed to null and attachToRoot to false, so the returned root is always
        // detached.
        return ViewDataBinding.<RvUserYearBook1Binding>inflateInternal(inflater, R.layout.rv_user_year_book_1, null, false, component);
    }

    public static RvUserYearBook1Binding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RvUserYearBook1Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout tag resolves to this layout; the layout id passed
        // here tells the base bind call which binding class to create.
        return (RvUserYearBook1Binding)bind(component, view, R.layout.rv_user_year_book_1);
    }
}
