/*
 * Feeds a RecyclerView with a user's saved designs, one card per UserSavedDesign, with an info
 * header row in front unless the adapter was built with list type 13. Because of that header,
 * adapter positions are moved down by one before productList is indexed, and this happens in
 * binding, clicks, removal and diffing alike. New lists come in through notify: MyDiffCallback
 * compares the old and new lists and marks changed rows with an UPDATE_LIST payload, which the
 * payload-aware bind handles by refreshing just the card. Each card's ViewHolder chooses a preview
 * layout from the design's own book type and passes taps, popup actions and preview-view callbacks
 * to the hosting fragment through AdMySavedDesignInterface.
 */
package com.lormevel.picsy.productList.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.canvas.customViews.CustomCanvasLayout;
import com.lormevel.picsy.databinding.RvInfoBinding;
import com.lormevel.picsy.databinding.RvUserYearBookBinding;
import com.lormevel.picsy.photoPrint.customview.FrontPicsyCanvasBuilder;
import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.utils.CanvasBitmapAlterations;
import com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectView;
import com.lormevel.picsy.productList.pojo.UserSavedDesign;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.PicsyConstants;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * productList is replaced whole by notify and shrunk in place by itemRemoved. Both methods send
 * the matching change notifications, so the RecyclerView's idea of the rows stays in step with the
 * list.
 */
public class AdMySavedDesign extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View type returned for the info row. onBindViewHolder and the payload bind test the literal
     * 0 instead of this constant, so the two must stay equal.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_DATA = 1;
    private static final int TYPE_HEADER_HOLDER = 2;
    /**
     * View type for every design card. Any value other than TYPE_HEADER makes onCreateViewHolder
     * inflate a card layout.
     */
    private static final int TYPE_VIEW_HOLDER = 1;

    /**
     * Backing list of designs. notify stores the caller's list object as given, so later outside
     * changes to that list also show up here.
     */
    List<UserSavedDesign> productList = new ArrayList<>();
    PicsyActivity context;
    /**
     * Taken from the fragment passed to the constructor. Every user action on a card ends in one
     * of its methods.
     */
    AdMySavedDesignInterface adMySavedDesignInterface;
    /**
     * Passed to each card's binding once, when the card is created, and not again on later binds.
     */
    int width;

    /**
     * List-level type from the constructor. 13 means there is no header row; any other value puts
     * the header at adapter position 0.
     */
    int bookType;
    public LayoutInflater inflater;

    /**
     * The fragment must implement AdMySavedDesignInterface, or this cast throws ClassCastException
     * while the adapter is being built.
     */
    public AdMySavedDesign(PicsyActivity context, PicsyFragment fragment, int width, int recyclerViewType) {
        this.context = context;
        this.adMySavedDesignInterface = (AdMySavedDesignInterface) fragment;
        this.width = width;
        bookType = recyclerViewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The inflater is fetched again from the activity on every call and kept in the public
        // inflater field.
        inflater = LayoutInflater.from(context);
        // Header rows are created only for view type 0, which getItemViewType returns only at
        // position 0 and only when bookType is not 13.
        if (viewType == TYPE_HEADER) {
            // The binding is stored in the adapter field before InfoViewHolder is built, because
            // that constructor reads its views from this field and not from the view it receives.
            // If the order were reversed, it would read an earlier binding or null.
            rvInfoBinding = DataBindingUtil.inflate(inflater, R.layout.rv_info, parent, false);
            return new InfoViewHolder(rvInfoBinding.getRoot());
        } else {
            RvUserYearBookBinding rvUserYearBookBinding = DataBindingUtil.inflate(inflater, R.layout.rv_user_year_book, parent, false);

            // Fixed localized labels are set once here, at creation. bindData then only has to
            // fill in the values that depend on the design when a holder is reused for another
            // row.
            rvUserYearBookBinding.tvPhotoQty.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_PHOTO_QTY));
            rvUserYearBookBinding.lblEdit.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_EDIT));
            rvUserYearBookBinding.tvPrivew.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_PREVIEW));
            rvUserYearBookBinding.lblYearBookPreview.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_PREVIEW));
            rvUserYearBookBinding.ivShape.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SHAPE_TEXT));
            rvUserYearBookBinding.lblOrder.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_TITLE_ORDER));
            rvUserYearBookBinding.tvEstDelivery.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_EST_DELIVERY) + " ");
            rvUserYearBookBinding.tvCoverType.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_COVER_TYPE) + " ");
            rvUserYearBookBinding.tvBookPages.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_BOOK_PAGES));
            rvUserYearBookBinding.tvNavInviteUser.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_INVITE_USER));
            rvUserYearBookBinding.tvBooksize.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SIZE_TEXT) + " ");
            rvUserYearBookBinding.setWidth(width);
            return new ViewHolder(rvUserYearBookBinding);
        }

    }

    /**
     * Binding of the most recently inflated header. It is shared with InfoViewHolder's
     * constructor, which reads its text and icon views from it.
     */
    RvInfoBinding rvInfoBinding;

    /**
     * Takes a productList index, not an adapter position, and notifies the row moved by the
     * header. For example, index 2 becomes adapter row 3 when there is a header. An index outside
     * the list is ignored and nothing is notified.
     */
    public void itemRemoved(int position) {
        if (position >= 0 && position < this.productList.size()) {
            this.productList.remove(position);
            if (bookType != 13)
                notifyItemRemoved(position + 1);
            else
                notifyItemRemoved(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // 0 is TYPE_HEADER. The header text and icon are shown only when there is at least one
        // design, so an empty list hides them and leaves an empty header row.
        if (holder.getItemViewType() == 0) {
            InfoViewHolder infoViewHolder = (InfoViewHolder) holder;
            if (bookType != 13 && productList.size() > 0) {
                infoViewHolder.tvInfo.setVisibility(View.VISIBLE);
                infoViewHolder.ivInfo.setVisibility(View.VISIBLE);
                infoViewHolder.tvInfo.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INFO_MY_SAVED_DESIGNS));
            } else {
                infoViewHolder.tvInfo.setVisibility(View.GONE);
                infoViewHolder.ivInfo.setVisibility(View.GONE);
            }
        } else {
            // Converts the adapter position to a productList index: with a header, adapter row 1
            // is design 0, and so on.
            if (bookType != 13)
                position -= 1;
            if (productList.get(position) instanceof UserSavedDesign) {
                UserSavedDesign userSavedDesign = productList.get(position);
                ViewHolder viewHolder = (ViewHolder) holder;

                // The page-count row is shown only for book type 0, and the cover row also needs a
                // non-empty cover type. bindData does not set these two, so a payload rebind
                // leaves them as this full bind last set them.
                viewHolder.rvUserYearBookBinding.llPage.setVisibility(userSavedDesign.getBookType() == 0 ? View.VISIBLE : View.GONE);
                viewHolder.rvUserYearBookBinding.llCoverPages.setVisibility(userSavedDesign.getBookType() == 0 && !TextUtils.isEmpty(userSavedDesign.getCoverType()) ? View.VISIBLE : View.GONE);
                viewHolder.bindData(userSavedDesign);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header whenever bookType is not 13. This must match the size rule
        // in MyDiffCallback.
        if (bookType != 13)
            return productList.size() + 1;
        else
            return productList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row is a header, and only for lists that are not type 13. Every other row
        // is a design card.
        if (position == 0 && bookType != 13)
            return TYPE_HEADER;

        return TYPE_VIEW_HOLDER;
    }


    /**
     * The diff is computed against the current list before it is replaced. Dispatching only sends
     * change notifications; the affected rows are bound on the next layout pass, by which point
     * the new list has been stored. Because MyDiffCallback treats every pair of rows as the same
     * item, rows are paired by position, and changed ones get an UPDATE_LIST payload.
     */
    public void notify(List<UserSavedDesign> list) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                new MyDiffCallback(productList, list));
        diffResult.dispatchUpdatesTo(this);
        productList = list;
    }

    /**
     * Marker produced by MyDiffCallback.getChangePayload and handled by the payload-aware
     * onBindViewHolder.
     */
    public static final String UPDATE_LIST = "update_list";

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload, this falls back to a full bind. The size check on the next line then
        // returns, so the row is not bound twice.
        if (payloads.isEmpty())
            onBindViewHolder(holder, position);
        if (payloads.size() == 0) return;
        // Only the first payload is read. It is expected to be the list of String markers built by
        // getChangePayload.
        List<String> payload = (List<String>) payloads.get(0);
        for (String p : payload) {
            switch (p) {
                case UPDATE_LIST:
                    // Header rows have no design, so they are skipped. For a card, the same header
                    // offset is applied before bindData refreshes it from the current list.
                    if (holder.getItemViewType() != 0) {
                        int pos = position;
                        if (bookType != 13)
                            pos -= 1;
                        ViewHolder viewHolder = (ViewHolder) holder;
                        viewHolder.bindData(productList.get(pos));
                    }
                    break;


            }
        }
    }


    /**
     * Callbacks the hosting fragment implements. Ids, book types and links are read from the
     * design at the tapped row when the tap happens.
     */
    public interface AdMySavedDesignInterface {

        void itemClick(long position, int bookType);

        /**
         * position carries the design's id, and itemPosition carries its productList index from
         * when the delete popup was opened.
         */
        void deleteClick(long position, int itemPosition, ImageView imageView, int bookType);

        void shareProductClick(UserSavedDesign UserSavedDesign);


        void orderClick(long id, int bookType, String orderLink);

        void onMenuAction(Long id, int position, MenuItem item);

        void invitationLinkClick(String inviteLink, long id, String title, int bookType);
    }

    /**
     * One design card. It listens for taps on its own views and for callbacks from the preview
     * views it drives in bindData, and maps each one back to the design at its current adapter
     * position.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, PreviewImageWithRectView.YearBookListener, FrontPicsyCanvasBuilder.FrontPicsyCanvasBuilderInterface, CustomCanvasLayout.CustomFrameLayoutInterface {
        RvUserYearBookBinding rvUserYearBookBinding;
        PopupWindow popupWindow;

        ViewHolder(RvUserYearBookBinding rvUserYearBookBinding) {
            super(rvUserYearBookBinding.getRoot());
            this.rvUserYearBookBinding = rvUserYearBookBinding;
            // The root listener catches taps anywhere else on the card; onClick sends these to
            // itemClick through its default case.
            rvUserYearBookBinding.llOrder.setOnClickListener(this);
            rvUserYearBookBinding.ivDelete.setOnClickListener(this);
            rvUserYearBookBinding.llInviteUser.setOnClickListener(this);
            rvUserYearBookBinding.getRoot().setOnClickListener(this);

        }

        @SuppressLint("CheckResult")
        @Override
        public void onClick(View view) {
            // The position is read when the tap happens, not saved at bind time, so it stays
            // correct after rows are inserted or removed. NO_POSITION means the row is being
            // removed or is not laid out yet, so the tap is dropped.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
                return;
            if (bookType != 13)
                position -= 1;
            switch (view.getId()) {
                case R.id.llOrder:
                    adMySavedDesignInterface.orderClick(productList.get(position).getId(), productList.get(position).getBookType(), productList.get(position).getOrderLink());
                    break;
                // The delete icon opens a menu of edit, share and delete instead of deleting right
                // away.
                case R.id.ivDelete:
                    setUpPopUpWindow(position);
                    break;

                case R.id.llInviteUser:
                    adMySavedDesignInterface.invitationLinkClick(productList.get(position).getInvitationLink(), productList.get(position).getId(), productList.get(position).getTitle(), productList.get(position).getBookType());
                    break;
                default:
                    adMySavedDesignInterface.itemClick(productList.get(position).getId(), productList.get(position).getBookType());
                    break;
            }
        }

        /**
         * Builds a new popup each time, anchored below the Edit label. The productList index is
         * fixed when the popup opens, so all three actions use that index even if the list changes
         * while the popup is showing.
         */
        private void setUpPopUpWindow(int position) {
            // Inflated with the application context and no parent, so the popup's root takes its
            // size from the WRAP_CONTENT values given below.
            LayoutInflater mLayoutInflater = (LayoutInflater) PicsyApplication.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View popupView = mLayoutInflater.inflate(R.layout.popup_saved_design, null);

            TextView tvEdit = popupView.findViewById(R.id.tvEdit);
            tvEdit.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_EDIT));
            TextView tvShare = popupView.findViewById(R.id.tvShare);
            tvShare.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SHARE));
            TextView tvDelete = popupView.findViewById(R.id.tvDelete);
            tvDelete.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_DELETE_YEARBOOK));
            popupWindow = new PopupWindow(
                    popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            popupWindow.setOutsideTouchable(true);
            // Share is offered only for book type 0 designs; for every other type the entry is
            // hidden.
            if (productList.get(position).getBookType() != 0)
                popupView.findViewById(R.id.tvShare).setVisibility(View.GONE);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
            // Each RxView click stream emits once per tap on its label. Every subscriber below
            // dismisses the popup before calling back into the fragment, so the menu is gone
            // before any screen change.
            @SuppressLint("CheckResult") Observable<Object> editObservable = RxView.clicks(tvEdit);

            @SuppressLint("CheckResult") Observable<Object> deleteObservable = RxView.clicks(tvDelete);
            @SuppressLint("CheckResult") Observable<Object> downloadObservable = RxView.clicks(tvShare);
            downloadObservable.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                popupWindow.dismiss();
                adMySavedDesignInterface.shareProductClick(productList.get(position));
            });
            editObservable.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                popupWindow.dismiss();
                adMySavedDesignInterface.itemClick(productList.get(position).getId(), productList.get(position).getBookType());
            });

            deleteObservable.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                popupWindow.dismiss();
                adMySavedDesignInterface.deleteClick(productList.get(position).getId(), position, rvUserYearBookBinding.ivDelete, productList.get(position).getBookType());
            });
            popupWindow.setElevation(10f);
            // Elevation gives the popup a shadow; it then opens just below this card's Edit label.
            popupWindow.showAsDropDown(rvUserYearBookBinding.lblEdit);
        }

        /**
         * Fills in every part of the card that depends on the design; it is called by full binds
         * and by UPDATE_LIST rebinds. The preview frame depends on book type: 0 uses the year-book
         * frame, 12 the photo-print frame, 13 the canvas frame, and any other value the calendar
         * frame. Each branch sets the visibility of the frames itself, because a reused holder may
         * still be showing the frame of an earlier design.
         */
        public void bindData(UserSavedDesign userSavedDesign) {

            // Sets the layout's data-binding variable. Its expressions are applied when
            // executePendingBindings runs at the end of this method.
            rvUserYearBookBinding.setUserData(userSavedDesign);
            rvUserYearBookBinding.llNoOfPrints.setVisibility(userSavedDesign.getBookType() == 12 ? View.VISIBLE : View.GONE);
            rvUserYearBookBinding.llShape.setVisibility(userSavedDesign.getBookType() == 13 ? View.VISIBLE : View.GONE);
            // The localized templates hold a {0} placeholder that is replaced by the count. For
            // example, a design with 24 pages gets 24 in place of {0}, with a space in front.
            rvUserYearBookBinding.lblYearBookPage.setText(" " + MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PAGES_SMALL).replace("{0}", userSavedDesign.getNoOfPages() + ""));
            rvUserYearBookBinding.tvPhotos.setText(" " + MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SELECTED_TOTAL_PHOTOS).replace("{0}", userSavedDesign.getNoOfPrints() + ""));

            // Photo prints (12) and canvases (13) put the price inside the currency template's
            // {0}. Every other type shows getPrice exactly as it is.
            rvUserYearBookBinding.lblPrice.setText(userSavedDesign.getBookType() == 12 || userSavedDesign.getBookType() == 13 ? " " + MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RUPEES_SYMBOL).replace("{0}", userSavedDesign.getPrice()) : userSavedDesign.getPrice());
            // Canvases swap the invite-user action for a preview action; every other type shows
            // invite and hides preview.
            if (userSavedDesign.getBookType() == 13) {
                rvUserYearBookBinding.llInviteUser.setVisibility(View.GONE);
                rvUserYearBookBinding.llPreview.setVisibility(View.VISIBLE);
            } else {
                rvUserYearBookBinding.llInviteUser.setVisibility(View.VISIBLE);
                rvUserYearBookBinding.llPreview.setVisibility(View.GONE);
            }
            if (userSavedDesign.getBookType() == 0) {
                rvUserYearBookBinding.flYearBookImage.setVisibility(View.VISIBLE);
                rvUserYearBookBinding.flCalendarH.setVisibility(View.GONE);
                rvUserYearBookBinding.flPhotoPrintImage.setVisibility(View.GONE);
                rvUserYearBookBinding.flCanvasImage.setVisibility(View.GONE);
                rvUserYearBookBinding.ivYearBook.setPadding(0, 0, 0, 0);
                // Square books get the square cover overlay, and all other books get the standard
                // one.
                rvUserYearBookBinding.ivYearBookOverlay.setImageResource(userSavedDesign.isSquareBook() ? R.drawable.ic_front_overlay_square : R.drawable.ic_overlay_new_1);
                // With template details, the cover is drawn by the custom preview view. The
                // overlay stays hidden until that view reports its measured size.
                if (userSavedDesign.getTemplateDetail() != null) {
                    rvUserYearBookBinding.flPhotoPrintImage.setVisibility(View.GONE);
                    rvUserYearBookBinding.ivYearBook.setVisibility(View.GONE);
                    rvUserYearBookBinding.flCustomView.setVisibility(View.VISIBLE);
                    rvUserYearBookBinding.ivYearBookOverlay.setVisibility(View.GONE);
                    rvUserYearBookBinding.ivCustomYearBook.setElementDetail(userSavedDesign.getTemplateDetail().getElementDetail().getElement())
                            .setScaleX(userSavedDesign.getTemplateDetail().getElementDetail().getImageDetail().getScaleX().doubleValue())
                            .setContext(context)
                            .setTemplateWidth(userSavedDesign.getTemplateDetail().getElementDetail().getImageDetail().getWidth())
                            .setTemplateHeight(userSavedDesign.getTemplateDetail().getElementDetail().getImageDetail().getHeight())
                            .setScaleY(userSavedDesign.getTemplateDetail().getElementDetail().getImageDetail().getScaleY().doubleValue())
                            .setImage(userSavedDesign.getTemplateDetail().getElementDetail().getImageDetail().getSrc())
                            .setThumb(userSavedDesign.getTemplateDetail().getElementDetail().getImageDetail().getThumb())
                            .wantToLoadImage(true)
                            .setPageEditable(true)
                            .getHeightWidth(new PreviewImageWithRectView.GetHeightWidthInterface() {
                                // Sizes the overlay to the exact height and width the preview
                                // reports, so it lines up with the drawn cover, and only then
                                // makes it visible.
                                @Override
                                public void heightAndWidth(int height, int width) {
                                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rvUserYearBookBinding.ivYearBookOverlay.getLayoutParams();
                                    layoutParams.width = width;
                                    layoutParams.height = height;
                                    rvUserYearBookBinding.ivYearBookOverlay.setLayoutParams(layoutParams);
                                    rvUserYearBookBinding.ivYearBookOverlay.setVisibility(View.VISIBLE);

                                }
                            })
                            .setListener(this).execute();
                } else {
                    // Without template details, the plain cover image and its overlay are shown
                    // and the custom view is hidden.
                    rvUserYearBookBinding.ivYearBookOverlay.setVisibility(View.VISIBLE);
                    rvUserYearBookBinding.ivYearBook.setVisibility(View.VISIBLE);
                    rvUserYearBookBinding.flCustomView.setVisibility(View.GONE);
                }
            } else if (userSavedDesign.getBookType() == 12) {
                rvUserYearBookBinding.flYearBookImage.setVisibility(View.GONE);
                rvUserYearBookBinding.flCalendarH.setVisibility(View.GONE);
                rvUserYearBookBinding.flPhotoPrintImage.setVisibility(View.VISIBLE);
                rvUserYearBookBinding.ivYearBookOverlay.setVisibility(View.GONE);
                rvUserYearBookBinding.flCanvasImage.setVisibility(View.GONE);

                // When there is at least one print element, only the first one is drawn, in the
                // custom print view. Otherwise the plain ivPhotoPrint image is used.
                if (!userSavedDesign.getPhotoPrintElementList().isEmpty()) {
                    rvUserYearBookBinding.ivPhotoPrint.setVisibility(View.GONE);
                    rvUserYearBookBinding.flPhotoPrintCustomView.setVisibility(View.VISIBLE);
                    rvUserYearBookBinding.ivYearBookOverlay.setVisibility(View.GONE);

                    // Side of the square thumbnail box in pixels, read from a dimension resource.
                    int imageSize = (int) context.getResources().getDimension(R.dimen.image_thumbnail_size_parent_1);
                    PhotoPrintElement photoPrintElement = userSavedDesign.getPhotoPrintElementList().get(0);
                    int height = imageSize;
                    int width = imageSize;


                    // Fit the mask's aspect ratio inside an imageSize x imageSize box
                    if (photoPrintElement.getUpperwaliH() < photoPrintElement.getUpperwaliW()) {
                        // For a landscape mask, this first width is always larger than the box and
                        // gets clamped. For example, imageSize 300, H 200 and W 400 give width
                        // 600, which is clamped to 300, and then height 300*200/400 = 150.
                        width = (int) (imageSize * photoPrintElement.getUpperwaliW() / photoPrintElement.getUpperwaliH());
                        if (width > imageSize) {
                            width = imageSize;
                            height = (int) (imageSize * photoPrintElement.getUpperwaliH() / photoPrintElement.getUpperwaliW());
                        }
                    } else {
                        // For a square or portrait mask: imageSize 300, H 400 and W 300 give
                        // height 400, which is clamped to 300, with width 300*300/400 = 225. A
                        // square mask keeps 300 x 300.
                        height = (int) (imageSize * photoPrintElement.getUpperwaliH() / photoPrintElement.getUpperwaliW());
                        if (height > imageSize) {
                            height = imageSize;
                            width = (int) (imageSize * photoPrintElement.getUpperwaliW() / photoPrintElement.getUpperwaliH());
                        }
                    }


                    // The print view and its container get the same fitted size, so the container
                    // wraps the preview exactly.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rvUserYearBookBinding.ivCustomPhotoPrint.getLayoutParams();
                    layoutParams.height = height;
                    layoutParams.width = width;
                    rvUserYearBookBinding.ivCustomPhotoPrint.setLayoutParams(layoutParams);

                    FrameLayout.LayoutParams layoutParamsCl = (FrameLayout.LayoutParams) rvUserYearBookBinding.ClPhotoPrintImage.getLayoutParams();
                    layoutParamsCl.height = height;
                    layoutParamsCl.width = width;
                    rvUserYearBookBinding.ClPhotoPrintImage.setLayoutParams(layoutParamsCl);

                    // Passes the mask's height-to-width ratio, then the raw mask height and width,
                    // then the fitted box width and height.
                    rvUserYearBookBinding.ivCustomPhotoPrint.setCustomHeightRatio((float) (photoPrintElement.getUpperwaliH() / photoPrintElement.getUpperwaliW()), photoPrintElement.getUpperwaliH().longValue(), photoPrintElement.getUpperwaliW().longValue(), width, height);
                    // Color.parseColor throws IllegalArgumentException if the element's background
                    // color string is not a color it recognizes, so such data makes the whole bind
                    // fail.
                    rvUserYearBookBinding.ivCustomPhotoPrint.setContext(context)
                            .setImageurl(photoPrintElement.getSrc())
                            .setThumbImage(photoPrintElement.getSrc())
                            .setFromgallery(false)
                            .setFilterName(photoPrintElement.getFilterName())
                            .setScalex(photoPrintElement.getScaleX())
                            .changeColor(Color.parseColor(photoPrintElement.getBackgroundColor()))
                            .setScaleY(photoPrintElement.getScaleY().doubleValue())
                            .setLeftTop(photoPrintElement.getLeft(), photoPrintElement.getTop())
                            .setMaskHeightWidht(photoPrintElement.getUpperwaliH(), photoPrintElement.getUpperwaliW(), photoPrintElement.getLeft(), photoPrintElement.getTop())
                            .calculateImageHeightWidth(photoPrintElement.getCropX().floatValue(), photoPrintElement.getWidth().floatValue(), photoPrintElement.getCropY().floatValue(), photoPrintElement.getHeight().floatValue(), photoPrintElement.getEh().floatValue(), photoPrintElement.getEw().floatValue(), photoPrintElement.getScaleX().floatValue(), photoPrintElement.getScaleY().floatValue(), photoPrintElement.getUpperwaliW().floatValue(), photoPrintElement.getUpperwaliH().floatValue())
                            .setOrignalWidth(photoPrintElement.getOriImageWidth())
                            .setOrignalHeight(photoPrintElement.getOriImageHeight())
                            .setDeviceDPI(context.getResources().getDisplayMetrics().densityDpi)
                            .setListener(this).execute();

                } else {
                    // Without elements, the container goes back to wrap content. This undoes a
                    // fitted size left over from an earlier bind of this reused holder.
                    FrameLayout.LayoutParams layoutParamsCl = (FrameLayout.LayoutParams) rvUserYearBookBinding.ClPhotoPrintImage.getLayoutParams();
                    layoutParamsCl.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                    layoutParamsCl.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                    rvUserYearBookBinding.ClPhotoPrintImage.setLayoutParams(layoutParamsCl);

                    rvUserYearBookBinding.ivPhotoPrint.setVisibility(View.VISIBLE);
                    rvUserYearBookBinding.flPhotoPrintCustomView.setVisibility(View.GONE);
                }
            } else if (userSavedDesign.getBookType() == 13) {
                rvUserYearBookBinding.lblShape.setText(userSavedDesign.getOrientation());
                rvUserYearBookBinding.flYearBookImage.setVisibility(View.GONE);
                rvUserYearBookBinding.flCalendarH.setVisibility(View.GONE);
                rvUserYearBookBinding.flPhotoPrintImage.setVisibility(View.GONE);
                rvUserYearBookBinding.flCanvasImage.setVisibility(View.VISIBLE);
                rvUserYearBookBinding.ivYearBookOverlay.setVisibility(View.GONE);


                // The layered preview is built only when there are elements and the first one's
                // source does not start with PicsyConstants.defaultUrl. A source starting with it
                // goes to the else branch, where it is used as a thumbnail.
                if (!userSavedDesign.getPhotoPrintElementList().isEmpty() && !userSavedDesign.getPhotoPrintElementList().get(0).getSrc().startsWith(PicsyConstants.defaultUrl)) {

                    int imageSize = (int) context.getResources().getDimension(R.dimen.image_thumbnail_size_parent_1);

                    PhotoPrintElement photoPrintElement = userSavedDesign.getPhotoPrintElementList().get(0);
                    int height = imageSize;
                    int width = imageSize;


                    // Removes image views added by an earlier bind of this reused holder, so
                    // layers from different designs do not pile up.
                    rvUserYearBookBinding.ClCanvasImage.removeAllViews();
                    // Same aspect-ratio fit as in the photo-print branch, here applied to the
                    // canvas container.
                    if (photoPrintElement.getUpperwaliH() < photoPrintElement.getUpperwaliW()) {
                        width = (int) (imageSize * photoPrintElement.getUpperwaliW() / photoPrintElement.getUpperwaliH());
                        if (width > imageSize) {
                            width = imageSize;
                            height = (int) (imageSize * photoPrintElement.getUpperwaliH() / photoPrintElement.getUpperwaliW());
                        }
                    } else {
                        height = (int) (imageSize * photoPrintElement.getUpperwaliH() / photoPrintElement.getUpperwaliW());
                        if (height > imageSize) {
                            height = imageSize;
                            width = (int) (imageSize * photoPrintElement.getUpperwaliW() / photoPrintElement.getUpperwaliH());
                        }
                    }


                    ViewGroup.LayoutParams layoutParamsCl = rvUserYearBookBinding.ClCanvasImage.getLayoutParams();
                    layoutParamsCl.height = height;
                    layoutParamsCl.width = width;
                    rvUserYearBookBinding.ClCanvasImage.setLayoutParams(layoutParamsCl);
                    rvUserYearBookBinding.ivCanvas.setVisibility(View.GONE);
                    rvUserYearBookBinding.ClCanvasImage.setVisibility(View.VISIBLE);

                    // Adds one ImageView per element, in list order. Each view has the fitted size
                    // and uses its list index as its id.
                    for (int i = 0; i < userSavedDesign.getPhotoPrintElementList().size(); i++) {
                        ImageView view = new ImageView(context);
                        view.setId(i);
                        view.setBackgroundColor(Color.TRANSPARENT);
                        FrameLayout.LayoutParams layoutParamsCustomCanvasImage = new FrameLayout.LayoutParams(width, height);
                        rvUserYearBookBinding.ClCanvasImage.addView(view, layoutParamsCustomCanvasImage);

                        // Each element is requested at 500 x 500, decoded as ARGB_8888 and run
                        // through CanvasBitmapAlterations with that element's data before it is
                        // shown.
                        GlideApp.with(context).load(userSavedDesign.getPhotoPrintElementList().get(i).getSrc()).override(500, 500).format(DecodeFormat.PREFER_ARGB_8888).transform(new CanvasBitmapAlterations(context, userSavedDesign.getPhotoPrintElementList().get(i), "72", "170", true, 0f, false)).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // The failure cause is checked in a task posted to the main
                                // looper, not inside the Glide callback itself.
                                new Handler(Looper.getMainLooper()) {

                                }.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The failure cause is only inspected; nothing is shown to the user
                                        if (e != null && (e.getLocalizedMessage().contains("404") || (e.getRootCauses() != null && !e.getRootCauses().isEmpty() && (e.getRootCauses().get(0) instanceof HttpException && (((HttpException) e.getRootCauses().get(0)).getStatusCode() == 404 || ((HttpException) e.getRootCauses().get(0)).getStatusCode() == 403) && model.toString().contains("s3." + CommonUtils.getRegion() + ".amazonaws.com"))))) {

                                        } else if (e != null && !e.getRootCauses().isEmpty() && e.getRootCauses().get(0) instanceof FileNotFoundException) {

                                        }
                                    }
                                });
                                // Returning false lets Glide finish handling the failure on the
                                // target in its usual way.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Returning false lets Glide put the loaded drawable into the view
                                // itself.
                                return false;
                            }
                        }).into(view);
                    }

                } else {
                    // Falls back to the single canvas image when there are no elements or the
                    // first one has a default source.
                    rvUserYearBookBinding.ivCanvas.setVisibility(View.VISIBLE);
                    rvUserYearBookBinding.ClCanvasImage.setVisibility(View.GONE);
                    // A default source becomes the design's thumb image. This changes the design
                    // object itself, before the pending bindings are applied.
                    if (!userSavedDesign.getPhotoPrintElementList().isEmpty() && userSavedDesign.getPhotoPrintElementList().get(0).getSrc().startsWith(PicsyConstants.defaultUrl)) {
                        userSavedDesign.setThumbImage(userSavedDesign.getPhotoPrintElementList().get(0).getSrc());
                    }
                }
            } else {
                // Every other book type uses the calendar frame. A template-driven custom view is
                // used when template details exist; unlike the year book, there is no overlay to
                // size.
                rvUserYearBookBinding.flYearBookImage.setVisibility(View.GONE);
                rvUserYearBookBinding.flPhotoPrintImage.setVisibility(View.GONE);
                rvUserYearBookBinding.flCanvasImage.setVisibility(View.GONE);
                rvUserYearBookBinding.flCalendarH.setVisibility(View.VISIBLE);


                if (userSavedDesign.getTemplateDetail() != null) {
                    rvUserYearBookBinding.ivCalendarH.setVisibility(View.GONE);
                    rvUserYearBookBinding.flCustomView1.setVisibility(View.VISIBLE);
                    rvUserYearBookBinding.ivCustomCalendar.setElementDetail(userSavedDesign.getTemplateDetail().getElementDetail().getElement())
                            .setScaleX(userSavedDesign.getTemplateDetail().getElementDetail().getImageDetail().getScaleX().doubleValue())
                            .setContext(context)
                            .setTemplateWidth(userSavedDesign.getTemplateDetail().getElementDetail().getImageDetail().getWidth())
                            .setTemplateHeight(userSavedDesign.getTemplateDetail().getElementDetail().getImageDetail().getHeight())
                            .setScaleY(userSavedDesign.getTemplateDetail().getElementDetail().getImageDetail().getScaleY().doubleValue())
                            .setImage(userSavedDesign.getTemplateDetail().getElementDetail().getImageDetail().getSrc())
                            .setThumb(userSavedDesign.getTemplateDetail().getElementDetail().getImageDetail().getThumb())
                            .wantToLoadImage(true)
                            .setPageEditable(true)
                            .setListener(this).execute();
                } else {
                    rvUserYearBookBinding.ivCalendarH.setVisibility(View.VISIBLE);
                    rvUserYearBookBinding.flCustomView1.setVisibility(View.GONE);
                }
            }

            // Applies the data-binding expressions now instead of on the next frame, so a reused
            // card does not briefly show the previous design.
            rvUserYearBookBinding.executePendingBindings();
        }


        @Override
        public void showError() {

        }

        @Override
        public void showLoading() {

        }

        @Override
        public void showData() {

        }

        /**
         * Taps inside a preview open the design at this holder's current row. The touched
         * position, coordinates and element are not used.
         */
        @Override
        public void onTouch(int position, float x, float y, Element element) {
            int position2 = getAdapterPosition();
            if (bookType != 13)
                position2 -= 1;
            adMySavedDesignInterface.itemClick(productList.get(position2).getId(), productList.get(position2).getBookType());
        }

        @Override
        public void lowResoultion(boolean lowResolution) {

        }

        /**
         * Like onTouch, this ignores the given pos and uses the holder's own adapter position,
         * adjusted for the header.
         */
        @Override
        public void itemClick(int pos) {
            int position = getAdapterPosition();
            if (bookType != 13)
                position -= 1;
            adMySavedDesignInterface.itemClick(productList.get(position).getId(), productList.get(position).getBookType());
        }

        /**
         * Taps on a print element, and add-image taps in the method below, both call itemClick for
         * this holder's row and do not act on the element passed in.
         */
        @Override
        public void itemClick(PhotoPrintElement photoPrintElement) {
            int position = getAdapterPosition();
            if (bookType != 13)
                position -= 1;
            adMySavedDesignInterface.itemClick(productList.get(position).getId(), productList.get(position).getBookType());

        }

        @Override
        public void addImageClick(PhotoPrintElement photoPrintElement) {
            int position = getAdapterPosition();
            if (bookType != 13)
                position -= 1;
            adMySavedDesignInterface.itemClick(productList.get(position).getId(), productList.get(position).getBookType());
        }

    }

    /**
     * Takes its views from the adapter's rvInfoBinding field, which must belong to the itemView
     * passed in. onCreateViewHolder makes sure of this by setting the field just before it builds
     * this holder.
     */
    public class InfoViewHolder extends RecyclerView.ViewHolder {
        TextView tvInfo;
        ImageView ivInfo;

        public InfoViewHolder(@NonNull View itemView) {
            super(itemView);

            tvInfo = rvInfoBinding.tvInfo;
            ivInfo = rvInfoBinding.ivInfo;
            // Sets the info text once here; onBindViewHolder sets it again and toggles its
            // visibility on every bind.
            tvInfo.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_INFO_MY_SAVED_DESIGNS));

        }
    }


    /**
     * Diffs adapter rows, header included, so the positions it reports match getItemCount and
     * getItemViewType.
     */
    public class MyDiffCallback extends DiffUtil.Callback {

        List<UserSavedDesign> imagesListOld;
        List<UserSavedDesign> imagesListNew;

        public MyDiffCallback(List<UserSavedDesign> imagesListOld, List<UserSavedDesign> imagesListNew) {
            this.imagesListOld = imagesListOld;
            this.imagesListNew = imagesListNew;
        }

        @Override
        public int getOldListSize() {
            // Row count including the header when bookType is not 13, by the same rule as
            // getItemCount; getNewListSize below follows the same rule.
            if (bookType != 13)
                return imagesListOld.size() + 1;
            else
                return imagesListOld.size();
        }

        @Override
        public int getNewListSize() {
            if (bookType != 13)
                return imagesListNew.size() + 1;
            else
                return imagesListNew.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Both branches return true, so DiffUtil pairs old and new rows by position. A longer
            // or shorter list shows up as rows added or removed, and content differences as
            // changes.
            if ((oldItemPosition == 0 || newItemPosition == 0) && bookType != 13) {
                return true;
            }
            return true;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

            // The header row always counts as unchanged, so it is never rebound by a diff.
            if ((oldItemPosition == 0 || newItemPosition == 0) && bookType != 13) {
                return true;
            }
            if (bookType != 13) {
                UserSavedDesign itemOld = imagesListOld.get(oldItemPosition - 1);
                UserSavedDesign itemNew = imagesListNew.get(newItemPosition - 1);
                // Rows match when checkValue gives equal results. A difference leads DiffUtil to
                // getChangePayload and then to a payload rebind of that card.
                return itemOld.checkValue().equals(itemNew.checkValue());
            } else {
                UserSavedDesign itemOld = imagesListOld.get(oldItemPosition);
                UserSavedDesign itemNew = imagesListNew.get(newItemPosition);
                return itemOld.checkValue().equals(itemNew.checkValue());
            }
        }

        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // Called only for pairs that areContentsTheSame reported as different, which never
            // includes the header. The shifted indices below are therefore never negative.
            List<String> payloads = new ArrayList<>();
            if (bookType != 13) {
                oldItemPosition -= 1;
                newItemPosition -= 1;
            }
            UserSavedDesign itemOld = imagesListOld.get(oldItemPosition);
            UserSavedDesign itemNew = imagesListNew.get(newItemPosition);
            // checkValue is compared again, so UPDATE_LIST is added only for a real difference.
            // The payload-aware bind acts only on this marker.
            if (!itemOld.checkValue().equals(itemNew.checkValue()))
                payloads.add(UPDATE_LIST);
            return payloads;
        }


    }
}
