/*
 * Shows a user's saved designs as cards in a RecyclerView and passes card taps back to the owning
 * fragment. The adapter holds one list of UserSavedDesign that binding, click handling, removal
 * and diffing all read by position, so every change to that list must go through these methods or
 * be followed by a notify call. Each card shows either a yearbook frame (book type 0) or a
 * calendar frame (any other type), and draws a live template preview when the design has template
 * detail. The fragment passed in must implement UserListAdapterInterface, which receives order,
 * delete and item clicks.
 */
package com.lormevel.picsy.productList.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.RvUserYearBookBinding;
import com.lormevel.picsy.databinding.TitleYearbookHeaderBinding;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectView;
import com.lormevel.picsy.productList.pojo.UserSavedDesign;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import java.util.ArrayList;
import java.util.List;

public class UserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for a design card; getItemViewType returns it for every position.
     */
    private static final int TYPE_VIEW_HOLDER = 1;
    /**
     * View type for the heading row, built by HeaderHolder.
     */
    private static final int TYPE_HEADER_HOLDER = 2;
    public LayoutInflater inflater;
    /**
     * The list backing every position-based lookup; the list-taking constructor stores the
     * caller's reference, so removals here also change the caller's list.
     */
    List<UserSavedDesign> userList = new ArrayList<>();
    PicsyFragment fragmentContext;
    UserListAdapterInterface userListAdapterInterface;
    int bookType;
    int width;

    private static final DiffUtil.ItemCallback<UserData> DIFF_CALLBACK = new DiffUtil.ItemCallback<UserData>() {
        @Override
        public boolean areItemsTheSame(UserData oldItem, UserData newItem) {
            // Rows count as the same item when their user yearbook ids match.
            return oldItem.getUserYearbookId() == newItem.getUserYearbookId();
        }

        @Override
        public boolean areContentsTheSame(UserData oldItem, UserData newItem) {
            // Contents match only for the identical object, so any new instance counts as changed.
            return oldItem == newItem;
        }
    };

    public UserListAdapter(PicsyFragment fragmentContext, int bookType, int width) {
        this.fragmentContext = fragmentContext;
        // The cast throws ClassCastException if the fragment does not implement
        // UserListAdapterInterface.
        userListAdapterInterface = (UserListAdapterInterface) fragmentContext;
        this.bookType = bookType;
        this.width = width;
    }

    public UserListAdapter(PicsyFragment fragmentContext, int bookType, int width, List<UserSavedDesign> userList) {
        this.fragmentContext = fragmentContext;
        this.userList = userList;
        userListAdapterInterface = (UserListAdapterInterface) fragmentContext;
        this.bookType = bookType;
        this.width = width;
        this.userList = userList;
    }

    /**
     * Diffs the current list against newList by id and by checkValue(), then sends the minimal
     * insert, remove, move and change events to the RecyclerView. The result is computed from the
     * old list before the field is replaced.
     */
    public void notify(List<UserSavedDesign> newList) {

        MyDiffCallback diffCallback = new MyDiffCallback(userList, newList);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        diffResult.dispatchUpdatesTo(this);

        this.userList = newList;

    }

    /**
     * Swaps the list without dispatching any change event, so the caller has to notify the adapter
     * itself.
     */
    public void setNewList(List<UserSavedDesign> newList) {
        this.userList = newList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the fragment's activity and not from the parent, so the fragment
        // must be attached when rows are created.
        inflater = LayoutInflater.from(fragmentContext.getActivity());
        if (viewType == TYPE_VIEW_HOLDER) {
            RvUserYearBookBinding rvUserYearBookBinding = DataBindingUtil.inflate(inflater, R.layout.rv_user_year_book, parent, false);
            // Static labels are filled once per created holder from the constant table; only
            // per-design values are set in onBindViewHolder.
            rvUserYearBookBinding.tvPhotoQty.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_PHOTO_QTY));
            rvUserYearBookBinding.lblEdit.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_EDIT));
            rvUserYearBookBinding.tvPrivew.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_PREVIEW));
            rvUserYearBookBinding.lblYearBookPreview.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_PREVIEW));
            rvUserYearBookBinding.ivShape.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SHAPE_TEXT));
            rvUserYearBookBinding.lblOrder.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_TITLE_ORDER));
            rvUserYearBookBinding.tvEstDelivery.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_EST_DELIVERY));
            rvUserYearBookBinding.tvCoverType.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_COVER_TYPE));
            rvUserYearBookBinding.tvBookPages.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_BOOK_PAGES));
            rvUserYearBookBinding.tvNavInviteUser.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_INVITE_USER));
            // The width is passed to the binding layout when the holder is created, so a later
            // setWidth only affects holders created afterwards.
            rvUserYearBookBinding.setWidth(width);
            return new ViewHolder(rvUserYearBookBinding);
        } else {
            TitleYearbookHeaderBinding titleYearbookHeaderBinding = DataBindingUtil.inflate(inflater, R.layout.title_yearbook_header, parent, false);
            return new HeaderHolder(titleYearbookHeaderBinding);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_VIEW_HOLDER;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Ignores positions outside 0..size-1, for example a stale index from a delete callback after
     * the list changed.
     */
    public void itemRemoved(int position) {
        if (position >= 0 && position < userList.size()) {
            // The item is removed before notifyItemRemoved, so the count the RecyclerView reads
            // already reflects the removal.
            userList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public List<UserSavedDesign> getList() {
        return userList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Log.e("BindViewHolderCall", "BindViewHolderCall ---- " + position);
        if (holder instanceof ViewHolder) {
            if (userList.get(position) instanceof UserSavedDesign) {

                ViewHolder yearBookViewHolder = (ViewHolder) holder;
                // For book types 12 and 13 the price is put into the currency template in place of
                // "{0}". For example, price "499" replaces "{0}" in K_RUPEES_SYMBOL's value. Any
                // other book type shows the raw price string.
                yearBookViewHolder.rvUserYearBookBinding.lblPrice.setText(userList.get(position).getBookType() != 12 && userList.get(position).getBookType() != 13 ? userList.get(position).getPrice() : MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RUPEES_SYMBOL).replace("{0}", userList.get(position).getPrice()));
                // Fills the selected-photos template's "{0}" with the print count, for example 24
                // gives the template with "24" in its place.
                yearBookViewHolder.rvUserYearBookBinding.tvPhotos.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SELECTED_TOTAL_PHOTOS).replace("{0}", "" + userList.get(position).getNoOfPrints()));

                yearBookViewHolder.rvUserYearBookBinding.setUserData(userList.get(position));

                userList.get(position).getThumbImage();
                // Book type 0 uses the yearbook frame and every other type uses the calendar
                // frame; the other frame is hidden because recycled holders may still show it.
                if (userList.get(position).getBookType() == 0) {
                    yearBookViewHolder.rvUserYearBookBinding.flYearBookImage.setVisibility(View.VISIBLE);
                    yearBookViewHolder.rvUserYearBookBinding.flCalendarH.setVisibility(View.GONE);
                    if (userList.get(position).getTemplateDetail() != null) {
                        // With template detail, the static image is hidden and the custom preview
                        // is shown; the overlay stays hidden until the preview reports its size in
                        // bindCustomView.
                        yearBookViewHolder.rvUserYearBookBinding.ivYearBook.setVisibility(View.GONE);
                        yearBookViewHolder.rvUserYearBookBinding.flCustomView.setVisibility(View.VISIBLE);
                        UserSavedDesign userSavedDesign = userList.get(position);
                        yearBookViewHolder.rvUserYearBookBinding.ivYearBookOverlay.setVisibility(View.GONE);
                        yearBookViewHolder.bindCustomView(userSavedDesign);
                    } else {
                        yearBookViewHolder.rvUserYearBookBinding.ivYearBook.setVisibility(View.VISIBLE);
                        yearBookViewHolder.rvUserYearBookBinding.flCustomView.setVisibility(View.GONE);
                    }
                } else {
                    yearBookViewHolder.rvUserYearBookBinding.flYearBookImage.setVisibility(View.GONE);
                    yearBookViewHolder.rvUserYearBookBinding.flCalendarH.setVisibility(View.VISIBLE);

                    if (userList.get(position).getTemplateDetail() != null) {
                        yearBookViewHolder.rvUserYearBookBinding.ivCalendarH.setVisibility(View.GONE);
                        yearBookViewHolder.rvUserYearBookBinding.flCustomView1.setVisibility(View.VISIBLE);
                        UserSavedDesign userSavedDesign = userList.get(position);
                        // Same builder chain as bindCustomView, but without a size callback or
                        // listener, so the calendar preview gets no overlay and no touch
                        // forwarding.
                        yearBookViewHolder.rvUserYearBookBinding.ivCustomCalendar.
                                setElementDetail(userSavedDesign.getTemplateDetail().getElementDetail().getElement()).
                                setScaleX(userSavedDesign.getTemplateDetail().getElementDetail().getImageDetail().getScaleX().doubleValue()).
                                setFragmentContext(fragmentContext).
                                setTemplateWidth(userSavedDesign.getTemplateDetail().getElementDetail().getImageDetail().getWidth()).
                                setTemplateHeight(userSavedDesign.getTemplateDetail().getElementDetail().getImageDetail().getHeight()).
                                setScaleY(userSavedDesign.getTemplateDetail().getElementDetail().getImageDetail().getScaleY().doubleValue()).
                                setImage(userSavedDesign.getTemplateDetail().getElementDetail().getImageDetail().getSrc()).
                                setThumb(userSavedDesign.getTemplateDetail().getElementDetail().getImageDetail().getThumb()).
                                wantToLoadImage(true).execute();
                    } else {
                        yearBookViewHolder.rvUserYearBookBinding.ivCalendarH.setVisibility(View.VISIBLE);
                        yearBookViewHolder.rvUserYearBookBinding.flCustomView1.setVisibility(View.GONE);
                    }
                }

                // Applies the binding at once so a recycled row does not show the previous
                // design's data for a frame.
                yearBookViewHolder.rvUserYearBookBinding.executePendingBindings();
            }
        }
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    /**
     * Holds one card's binding and routes its clicks and preview touches to
     * UserListAdapterInterface using the holder's current adapter position.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, PreviewImageWithRectView.YearBookListener {
        RvUserYearBookBinding rvUserYearBookBinding;

        ViewHolder(RvUserYearBookBinding rvUserYearBookBinding) {
            super(rvUserYearBookBinding.getRoot());
            this.rvUserYearBookBinding = rvUserYearBookBinding;
            // The edit label and the card root both have no case of their own in onClick, so they
            // fall through to itemClick.
            rvUserYearBookBinding.lblOrder.setOnClickListener(this);
            rvUserYearBookBinding.ivDelete.setOnClickListener(this);
            rvUserYearBookBinding.lblEdit.setOnClickListener(this);
            rvUserYearBookBinding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition() returns NO_POSITION (-1) while the item is being removed or the
            // layout is pending, and clicks in that state are dropped.
            if (getAdapterPosition() >= 0) {
                switch (v.getId()) {
                    case R.id.lblOrder:
                        userListAdapterInterface.orderClick(userList.get(getAdapterPosition()).getId(), userList.get(getAdapterPosition()).getBookType(), userList.get(getAdapterPosition()).getOrderLink());
                        break;
                    case R.id.ivDelete:
                        // The position is passed along so the delete callback can later call
                        // itemRemoved with the same index.
                        userListAdapterInterface.deleteClick(userList.get(getAdapterPosition()).getId(), getAdapterPosition(), userList.get(getAdapterPosition()).getBookType());
                        break;
                    default:
                        userListAdapterInterface.itemClick(userList.get(getAdapterPosition()).getId(), userList.get(getAdapterPosition()).getBookType());
                        break;
                }
            }
        }

        /**
         * Sets up the yearbook preview from the design's element and image detail, at its scale
         * and template size, and starts loading. When the preview reports its rendered height and
         * width, the overlay is resized to match and made visible. The parameters are cast to
         * FrameLayout.LayoutParams, which assumes the overlay sits in a FrameLayout. This holder
         * is set as the listener, so preview touches reach onTouch.
         */
        public void bindCustomView(UserSavedDesign userSavedDesign) {
            rvUserYearBookBinding.ivCustomYearBook.
                    setElementDetail(userSavedDesign.getTemplateDetail().getElementDetail().getElement()).
                    setScaleX(userSavedDesign.getTemplateDetail().getElementDetail().getImageDetail().getScaleX().doubleValue()).
                    setFragmentContext(fragmentContext).
                    setTemplateWidth(userSavedDesign.getTemplateDetail().getElementDetail().getImageDetail().getWidth()).
                    setTemplateHeight(userSavedDesign.getTemplateDetail().getElementDetail().getImageDetail().getHeight()).
                    setScaleY(userSavedDesign.getTemplateDetail().getElementDetail().getImageDetail().getScaleY().doubleValue()).
                    setImage(userSavedDesign.getTemplateDetail().getElementDetail().getImageDetail().getSrc()).
                    setThumb(userSavedDesign.getTemplateDetail().getElementDetail().getImageDetail().getThumb()).
                    wantToLoadImage(true).
                    getHeightWidth((height, width) -> {
                        // size the overlay to the rendered preview
                        ViewGroup.LayoutParams params = rvUserYearBookBinding.ivYearBookOverlay.getLayoutParams();
                        ((FrameLayout.LayoutParams) params).width = width;
                        ((FrameLayout.LayoutParams) params).height = height;
                        rvUserYearBookBinding.ivYearBookOverlay.setLayoutParams(params);
                        rvUserYearBookBinding.ivYearBookOverlay.setVisibility(View.VISIBLE);
                    }).
                    setListener(this).
                    execute();
        }

        @Override
        public void showLoading() {

        }

        @Override
        public void showData() {

        }

        @Override
        public void showError() {

        }

        @Override
        public void onTouch(int position, float scaleFactor, final float scaleHeight, Element element) {
            userListAdapterInterface.itemClick(userList.get(getAdapterPosition()).getId(), userList.get(getAdapterPosition()).getBookType());
        }

        @Override
        public void lowResoultion(boolean isLowResoultion) {

        }

    }

    /**
     * Heading row whose text is set once from the year-book label constant.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder {

        TextView lblHeading;

        public HeaderHolder(TitleYearbookHeaderBinding itemView) {
            super(itemView.getRoot());
            lblHeading = itemView.lblHeading;
            lblHeading.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_YEAR_BOOK));
        }
    }

    /**
     * Implemented by the fragment given to the constructor; ids and book types come from the
     * tapped design.
     */
    public interface UserListAdapterInterface {
        void itemClick(long yearBookId, int bookType);

        void deleteClick(long yearBookId, int position, int bookType);

        void orderClick(long id, int bookType, String orderLink);
    }

    /**
     * Compares two design lists for notify(): items match by getId(), and contents match when
     * checkValue() results are equal.
     */
    public class MyDiffCallback extends DiffUtil.Callback {

        List<UserSavedDesign> imagesListOld, imagesListNew;

        public MyDiffCallback(List<UserSavedDesign> imagesListOld, List<UserSavedDesign> imagesListNew) {
            this.imagesListOld = imagesListOld;
            this.imagesListNew = imagesListNew;
        }

        @Override
        public int getOldListSize() {
            return imagesListOld.size();
        }

        @Override
        public int getNewListSize() {
            return imagesListNew.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return imagesListOld.get(oldItemPosition).getId() == imagesListNew.get(newItemPosition).getId();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return imagesListOld.get(oldItemPosition).checkValue().equals(imagesListNew.get(newItemPosition).checkValue());
        }
    }

}
