/*
 * Shows a mixed list of section titles, banner images and book cards in a RecyclerView, and passes
 * taps on the cards back to the hosting fragment. The runtime class of each list element picks the
 * row kind: a String becomes a title row, an Integer or PartnerDetails a banner, and anything else
 * a card, which is filled in only when it is a CollaborationDatum. Each card's controls and
 * preview depend on whether its user yearbook id is zero, on its book type and on whether it
 * carries template details. The hosting fragment must implement
 * CollaborationDashboardAdapterInterface, which receives the card actions. setList swaps in new
 * data through a DiffUtil pass, and wantToDisableCreateButton rebinds all rows when its flag
 * flips.
 */
package com.lormevel.picsy.collaborationGift.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jakewharton.rxbinding2.view.RxView;
import com.lormevel.picsy.GlideApp;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.collaborationGift.pojo.RedeemVoucherCode.CollaborationDatum;
import com.lormevel.picsy.collaborationGift.pojo.RedeemVoucherCode.PartnerDetails;
import com.lormevel.picsy.dashBoardChild.common.FPager;
import com.lormevel.picsy.databinding.RvBannerLayoutBinding;
import com.lormevel.picsy.databinding.RvUserYearBook1Binding;
import com.lormevel.picsy.databinding.RvUserYearBookTitleBinding;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.editingFlow.view.views.PreviewImageWithRectView;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class CollaborationDashBoardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and read back in onCreateViewHolder; any code
     * other than 1 or 3 inflates a title row.
     */
    private static final int TYPE_VIEW_HOLDER = 1;
    private static final int TYPE_HEADER_HOLDER = 2;
    private static final int TYPE_BANNER_HOLDER = 3;
    /**
     * Used as Glide's lifecycle owner, as the source of the inflater's activity and as the context
     * handed to the template preview views.
     */
    PicsyFragment fragmentContext;
    public LayoutInflater inflater;
    /**
     * Card width passed to each card binding when it is created and returned by getWidth.
     */
    int width;
    /**
     * Heterogeneous rows: the element's class, not a separate type field, decides the view type
     * and binding for each position.
     */
    private List userList = new ArrayList<>();
    /**
     * Set from the fragment in the constructor; receives the click actions from the cards, their
     * preview views and their pop-up menu.
     */
    CollaborationDashboardAdapterInterface collaborationDashboardAdapterInterface;
    /**
     * True when the host fragment is not an FPager; in that case uncreated cards also show their
     * description text.
     */
    boolean fromRedeemVoucherCode = false;
    /**
     * When true, uncreated cards render their Create control unselected; it is changed only
     * through wantToDisableCreateButton.
     */
    boolean wantToDisableCreateButton = false;

    /**
     * The fragment is cast to the callback interface, so a fragment that does not implement it
     * fails here with a ClassCastException. The list is kept by reference, not copied.
     */
    public CollaborationDashBoardAdapter(PicsyFragment fragmentContext, int width, List productDetails) {
        this.collaborationDashboardAdapterInterface = (CollaborationDashboardAdapterInterface) fragmentContext;
        this.fragmentContext = fragmentContext;
        this.width = width;
        this.userList = productDetails;
        if (!(fragmentContext instanceof FPager)) {
            fromRedeemVoucherCode = true;
        } else {
            fromRedeemVoucherCode = false;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is rebuilt from the fragment's activity on every call and stored in the
        // public field.
        inflater = LayoutInflater.from(fragmentContext.getActivity());
        if (viewType == TYPE_VIEW_HOLDER) {
            RvUserYearBook1Binding binding = DataBindingUtil.inflate(inflater, R.layout.rv_user_year_book_1, parent, false);
            // Labels that do not depend on the item are filled once here, so onBindViewHolder need
            // not reset them when a holder is reused.
            binding.tvPreview.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_PREVIEW));
            binding.lblEdit.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_EDIT));
            binding.lblCreate.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CREATE));
            binding.tvEstDelivery.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_EST_DELIVERY));
            binding.tvCoverType.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_COVER_TYPE));
            binding.tvBookPages.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_BOOK_PAGES));
            binding.tvBooksize.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SIZE_TEXT));
            binding.lblPrice.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_MY_PROFILE));
            binding.tvInviteFriend.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_INVITE_USER));
            binding.lblOrder.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_TITLE_ORDER));
            binding.setWidth(width);
            return new ViewHolder(binding, width);
        } else if (viewType == TYPE_BANNER_HOLDER) {
            RvBannerLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.rv_banner_layout, parent, false);
            return new BannerViewHolder(binding);
        } else {
            RvUserYearBookTitleBinding binding = DataBindingUtil.inflate(inflater, R.layout.rv_user_year_book_title, parent, false);
            return new HeaderViewHolder(binding);
        }
    }

    /**
     * Compares before storing, so a full notifyDataSetChanged happens only when the flag actually
     * flips; two calls with true in a row rebind once.
     */
    public void wantToDisableCreateButton(boolean wantToDisableCreateButton) {
        boolean changed = this.wantToDisableCreateButton != wantToDisableCreateButton;
        this.wantToDisableCreateButton = wantToDisableCreateButton;
        if (changed)
            notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A null element or one of an unlisted class falls through to the card type, and
        // onBindViewHolder then binds nothing for it.
        if (userList.get(position) instanceof String) {
            return TYPE_HEADER_HOLDER;
        } else if (userList.get(position) instanceof Integer || userList.get(position) instanceof PartnerDetails) {
            return TYPE_BANNER_HOLDER;
        } else {
            return TYPE_VIEW_HOLDER;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each branch checks both the element's class and the holder's class, so a mismatch leaves
        // the holder unbound instead of throwing a ClassCastException.
        if (userList.get(position) instanceof String && holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.binding.lblYearBookTitle.setText(userList.get(position).toString());
        } else if (userList.get(position) instanceof Integer && holder instanceof BannerViewHolder) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            // An Integer row is passed straight to Glide, which treats an Integer model as a
            // drawable resource id.
            GlideApp.with(fragmentContext).load(userList.get(position)).fitCenter().into(bannerViewHolder.binding.ivYBBanner);
        } else if (userList.get(position) instanceof PartnerDetails && holder instanceof BannerViewHolder) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            // Partner banners load from the banner value of PartnerDetails, without the fitCenter
            // transform used for resource banners.
            Glide.with(fragmentContext).load(((PartnerDetails) userList.get(position)).getBanner()).into(bannerViewHolder.binding.ivYBBanner);
        } else if (userList.get(position) instanceof CollaborationDatum && holder instanceof ViewHolder) {
            ViewHolder itemHolder = (ViewHolder) holder;
            CollaborationDatum datum = (CollaborationDatum) userList.get(position);
            // A yearbook id of zero marks a card not yet created, which shows Create and Preview.
            // A positive id shows Order, the pop-up menu and Invite. A negative id shows Order and
            // Preview but neither the pop-up nor Invite.
            itemHolder.rvUserYearBookBinding.llOrder.setVisibility(datum.getUserYearbookId() == 0 ? View.GONE : View.VISIBLE);
            itemHolder.rvUserYearBookBinding.llCreate.setVisibility(datum.getUserYearbookId() == 0 ? View.VISIBLE : View.GONE);
            if (datum.getUserYearbookId() > 0) {
                itemHolder.rvUserYearBookBinding.ivPopUp.setVisibility(View.VISIBLE);
                // The delete icon and the Edit label are hidden in both branches; editing and
                // deletion are reached through the pop-up menu.
                itemHolder.rvUserYearBookBinding.ivDelete.setVisibility(View.GONE);
                itemHolder.rvUserYearBookBinding.lblEdit.setVisibility(View.GONE);
            } else {
                itemHolder.rvUserYearBookBinding.ivPopUp.setVisibility(View.GONE);
                itemHolder.rvUserYearBookBinding.ivDelete.setVisibility(View.GONE);
                itemHolder.rvUserYearBookBinding.lblEdit.setVisibility(View.GONE);
            }
            if (datum.getUserYearbookId() > 0) {
                itemHolder.rvUserYearBookBinding.llPreview.setVisibility(View.GONE);
                itemHolder.rvUserYearBookBinding.llInviteUser.setVisibility(View.VISIBLE);
            } else {
                itemHolder.rvUserYearBookBinding.llInviteUser.setVisibility(View.GONE);
                itemHolder.rvUserYearBookBinding.llPreview.setVisibility(View.VISIBLE);
            }
            // Only uncreated cards react to the disable flag; every other case is set to selected
            // true, so a reused holder does not keep a stale state.
            if (datum.getUserYearbookId() == 0 && wantToDisableCreateButton)
                itemHolder.rvUserYearBookBinding.llCreate.setSelected(false);
            else
                itemHolder.rvUserYearBookBinding.llCreate.setSelected(true);

            // Cover type is shown only for book type 0 with a non-empty cover type; the null check
            // keeps the boxed book type from throwing on unboxing. The value "soft_cover" gets
            // fixed text, and any other value gets the hard-cover label.
            if (!TextUtils.isEmpty(datum.getCoverType()) && datum.getBookType() != null && datum.getBookType() == 0) {
                itemHolder.rvUserYearBookBinding.llCoverPages.setVisibility(View.VISIBLE);
                itemHolder.rvUserYearBookBinding.lblCoverType.setText(datum.getCoverType().equals("soft_cover") ? "Soft Cover" : MobileConstantUtility.getConstant_value(MobileConstantUtility.K_HARD_COVER_TEXT));
            } else {
                itemHolder.rvUserYearBookBinding.llCoverPages.setVisibility(View.GONE);
            }
            // The page-count row is hidden for every card.
            itemHolder.rvUserYearBookBinding.llPage.setVisibility(View.GONE);

            // Description text is visible only for uncreated cards when the host is not an FPager.
            if (fromRedeemVoucherCode && datum.getUserYearbookId() == 0) {
                itemHolder.rvUserYearBookBinding.lblYearBookDescription.setVisibility(View.VISIBLE);
            } else {
                itemHolder.rvUserYearBookBinding.lblYearBookDescription.setVisibility(View.GONE);
            }
            itemHolder.rvUserYearBookBinding.lblEstdDelivery.setText(datum.getEstDelivery());

            // Thumbnail choice: the first image's thumb, else the HTTP thumb, else empty; for an
            // id of zero or below, a non-empty preview thumb overrides both. For example, an
            // uncreated card with image data and a preview thumb loads the preview thumb.
            String link = "";
            if (datum.getImageData() != null && datum.getImageData().size() > 0) {
                link = datum.getImageData().get(0).getThumb();
            } else if (!TextUtils.isEmpty(datum.getImgHttpThumb())) {
                link = datum.getImgHttpThumb();
            }
            if (datum.getUserYearbookId() <= 0 && !TextUtils.isEmpty(datum.getPreviewThumb())) {
                link = datum.getPreviewThumb();
            }
            // Book type 0 uses the yearbook frame; any other value, including null, uses the
            // horizontal calendar frame. The vertical calendar frame is hidden here and not
            // touched in the calendar branch.
            if (datum.getBookType() != null && datum.getBookType() == 0) {
                itemHolder.rvUserYearBookBinding.flYearBookImage.setVisibility(View.VISIBLE);
                itemHolder.rvUserYearBookBinding.flCalendarH.setVisibility(View.GONE);
                itemHolder.rvUserYearBookBinding.flCalendarV.setVisibility(View.GONE);
                // With template details, the card is drawn by the custom preview view instead of a
                // Glide image; the overlay is hidden until the preview reports its size.
                if (datum.getTemplateDetails() != null) {
                    itemHolder.rvUserYearBookBinding.ivYearBook.setVisibility(View.GONE);
                    itemHolder.rvUserYearBookBinding.flCustomView.setVisibility(View.VISIBLE);
                    itemHolder.rvUserYearBookBinding.ivYearBookOverlay.setVisibility(View.GONE);
                    // Binding is delegated to the holder, which also becomes the preview's touch
                    // listener.
                    itemHolder.bindCustomView(datum);
                } else {
                    itemHolder.rvUserYearBookBinding.ivYearBook.setVisibility(View.VISIBLE);
                    itemHolder.rvUserYearBookBinding.flCustomView.setVisibility(View.GONE);
                    // DATA caching stores the fetched source data on disk, so a reused row decodes
                    // from the disk cache instead of fetching the image again.
                    GlideApp.with(fragmentContext).load(link).fitCenter()
                            .diskCacheStrategy(DiskCacheStrategy.DATA).listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // Returning false lets Glide go on with its normal failure
                                    // handling for the target.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // Overlay visibility is set only once the image has arrived:
                                    // visible for created books, hidden otherwise.
                                    itemHolder.rvUserYearBookBinding.ivYearBookOverlay.setVisibility(datum.getUserYearbookId() > 0 ? View.VISIBLE : View.GONE);
                                    boolean isSquare = false;
                                    if (datum.getProductHeight() != null && datum.getProductWidth() != null) {
                                        isSquare = datum.getProductHeight().doubleValue() == datum.getProductWidth().doubleValue();
                                    }
                                    // The square overlay is used when either the drawable or the
                                    // product is square. For example, a 300 by 400 drawable with
                                    // product height 8 and width 11 gets ic_overlay_new_1, while a
                                    // product of 8 by 8 gets the square overlay whatever the
                                    // drawable's shape.
                                    if (resource.getMinimumHeight() != resource.getMinimumWidth() && !isSquare) {
                                        itemHolder.rvUserYearBookBinding.ivYearBookOverlay.setImageResource(R.drawable.ic_overlay_new_1);
                                    } else {
                                        itemHolder.rvUserYearBookBinding.ivYearBookOverlay.setImageResource(R.drawable.ic_front_overlay_square);
                                    }
                                    // Returning false lets Glide still place the drawable into
                                    // ivYearBook.
                                    return false;
                                }
                            }).into(itemHolder.rvUserYearBookBinding.ivYearBook);
                }
            } else {
                itemHolder.rvUserYearBookBinding.flYearBookImage.setVisibility(View.GONE);
                itemHolder.rvUserYearBookBinding.flCalendarH.setVisibility(View.VISIBLE);
                // Calendars with template details use the second custom view; no cover overlay is
                // set on this path.
                if (datum.getTemplateDetails() != null) {
                    itemHolder.rvUserYearBookBinding.ivCalendarH.setVisibility(View.GONE);
                    itemHolder.rvUserYearBookBinding.flCustomView1.setVisibility(View.VISIBLE);
                    itemHolder.bindCalendarCustomView(datum);
                } else {
                    itemHolder.rvUserYearBookBinding.ivCalendarH.setVisibility(View.VISIBLE);
                    itemHolder.rvUserYearBookBinding.flCustomView1.setVisibility(View.GONE);
                    GlideApp.with(fragmentContext).load(link).fitCenter().diskCacheStrategy(DiskCacheStrategy.DATA).into(itemHolder.rvUserYearBookBinding.ivCalendarH);
                }
            }
            itemHolder.rvUserYearBookBinding.lblYearBookName.setText(datum.getYearbookName());
            // When the description is null, description, price and size are cleared so a recycled
            // holder shows nothing from its previous card.
            if (datum.getYearbookDescription() != null) {
                itemHolder.rvUserYearBookBinding.lblYearBookDescription.setText(datum.getYearbookDescription().getDescription());
                // A book price of zero falls back to the description's price string. Any other
                // value replaces {0} in the rupee-symbol constant, so 499 yields that constant
                // with 499 in place of {0}.
                String strPrice = datum.getBookPrice() == 0 ? datum.getYearbookDescription().getPrice() : MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RUPEES_SYMBOL).replace("{0}", "" + datum.getBookPrice());
                itemHolder.rvUserYearBookBinding.lblPrice.setText(strPrice);
                Log.e("onBindViewHolder: ", datum.getYearbookDescription().getPrice());
                itemHolder.rvUserYearBookBinding.lblYearBookSize.setText(datum.getYearbookDescription().getSize());
            } else {
                itemHolder.rvUserYearBookBinding.lblYearBookDescription.setText("");
                itemHolder.rvUserYearBookBinding.lblPrice.setText("");
                itemHolder.rvUserYearBookBinding.lblYearBookSize.setText("");
            }
        }
    }


    @Override
    public int getItemCount() {
        return userList.size();
    }

    /**
     * Keeps the banner binding so onBindViewHolder can load into ivYBBanner directly.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        RvBannerLayoutBinding binding;

        BannerViewHolder(RvBannerLayoutBinding rvBannerLayoutBinding) {
            super(rvBannerLayoutBinding.getRoot());
            this.binding = rvBannerLayoutBinding;
        }
    }

    /**
     * Keeps the title binding so onBindViewHolder can set lblYearBookTitle directly.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        RvUserYearBookTitleBinding binding;

        HeaderViewHolder(RvUserYearBookTitleBinding rvUserYearBookTitleBinding) {
            super(rvUserYearBookTitleBinding.getRoot());
            this.binding = rvUserYearBookTitleBinding;
        }
    }

    /**
     * Card holder. It is also the listener for the template preview views, whose touches open the
     * item.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, PreviewImageWithRectView.YearBookListener {
        RvUserYearBook1Binding rvUserYearBookBinding;
        PopupWindow popupWindow;

        /**
         * One listener is attached to seven views here rather than in onBindViewHolder, so
         * rebinding never adds listeners; the item is looked up by adapter position when the click
         * happens.
         */
        ViewHolder(RvUserYearBook1Binding rvUserYearBookBinding, int width) {
            super(rvUserYearBookBinding.getRoot());
            this.rvUserYearBookBinding = rvUserYearBookBinding;
            rvUserYearBookBinding.llOrder.setOnClickListener(this);
            rvUserYearBookBinding.llCreate.setOnClickListener(this);
            rvUserYearBookBinding.ivDelete.setOnClickListener(this);
            rvUserYearBookBinding.getRoot().setOnClickListener(this);
            rvUserYearBookBinding.lblEdit.setOnClickListener(this);
            rvUserYearBookBinding.llInviteUser.setOnClickListener(this);
            rvUserYearBookBinding.ivPopUp.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION occurs while the item is being removed or while the adapter waits for a
            // layout pass; reading the list then could hit the wrong element or go out of range.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            // Dispatch is by view id; any id not listed, such as the card root, opens the item
            // through itemClick.
            switch (v.getId()) {
                case R.id.ivDelete:
                    collaborationDashboardAdapterInterface.deleteProduct(((CollaborationDatum) userList.get(getAdapterPosition())).getUserYearbookId(), ((CollaborationDatum) userList.get(getAdapterPosition())).getBookType());
                    break;
                case R.id.ivPopUp:
                    setUpPopUpWindow(getLayoutPosition());
                    break;
                case R.id.llCreate:
                    collaborationDashboardAdapterInterface.createYearBook((CollaborationDatum) userList.get(getAdapterPosition()));
                    break;
                case R.id.llInviteUser:
                    collaborationDashboardAdapterInterface.invitationLinkClick(((CollaborationDatum) userList.get(getAdapterPosition())).getInvitationLink(), ((CollaborationDatum) userList.get(getAdapterPosition())).getUserYearbookId(), ((CollaborationDatum) userList.get(getAdapterPosition())).getYearbookName(), ((CollaborationDatum) userList.get(getAdapterPosition())).getBookType());
                    break;
                case R.id.llOrder:
                    collaborationDashboardAdapterInterface.orderClick((CollaborationDatum) userList.get(getAdapterPosition()));
                    break;
                default:
                    collaborationDashboardAdapterInterface.itemClick((CollaborationDatum) userList.get(getAdapterPosition()));

            }
        }

        /**
         * Builds a new pop-up on each tap, with Edit, Share and Delete entries; Share is shown
         * only for book type 0. Each entry dismisses the window before calling the interface, and
         * it reads the element by adapter position at the moment of the tap.
         */
        private void setUpPopUpWindow(int layoutPosition) {
            LayoutInflater inflater = (LayoutInflater) PicsyApplication.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.popup_saved_design, null);
            TextView tvEdit = view.findViewById(R.id.tvEdit);
            tvEdit.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_EDIT));
            TextView tvShare = view.findViewById(R.id.tvShare);
            tvShare.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SHARE));
            TextView tvDelete = view.findViewById(R.id.tvDelete);
            tvDelete.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_BTN_DELETE_YEARBOOK));
            // Width is a fixed 300 pixels, and height wraps the inflated menu.
            popupWindow = new PopupWindow(view, 300, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            if (((CollaborationDatum) userList.get(getAdapterPosition())).getBookType() != 0)
                view.findViewById(R.id.tvShare).setVisibility(View.GONE);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });

            // RxView.clicks emits on each tap of the view, and the main-thread schedulers keep the
            // dismissal and the callback on the UI thread.
            RxView.clicks(view.findViewById(R.id.tvShare)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                        popupWindow.dismiss();
                        collaborationDashboardAdapterInterface.shareProductClick((CollaborationDatum) userList.get(getAdapterPosition()));
                    }
            );
            RxView.clicks(view.findViewById(R.id.tvEdit)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                        popupWindow.dismiss();
                        collaborationDashboardAdapterInterface.itemClick((CollaborationDatum) userList.get(getAdapterPosition()));
                    }
            );
            RxView.clicks(view.findViewById(R.id.tvDelete)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                        popupWindow.dismiss();
                        collaborationDashboardAdapterInterface.deleteProduct(((CollaborationDatum) userList.get(getAdapterPosition())).getUserYearbookId(), ((CollaborationDatum) userList.get(getAdapterPosition())).getBookType());
                    }
            );


            popupWindow.setElevation(10f);
            // Anchored below this card's Edit label.
            popupWindow.showAsDropDown(rvUserYearBookBinding.lblEdit);
        }

        /**
         * Feeds the template's element, scale, size and image sources into the preview view's
         * builder, and execute then starts rendering. The chain dereferences the template details,
         * so its only caller checks them for null first.
         */
        public void bindCustomView(CollaborationDatum datum) {
            rvUserYearBookBinding.ivCustomYearBook.setElementDetail(datum.getTemplateDetails().getElementDetail().getElement()).
                    setScaleX(datum.getTemplateDetails().getElementDetail().getImageDetail().getScaleX()).
                    setFragmentContext(fragmentContext).setTemplateWidth(datum.getTemplateDetails().getElementDetail().getImageDetail().getWidth()).setTemplateHeight(datum.getTemplateDetails().getElementDetail().getImageDetail().getHeight())
                    .setScaleY(datum.getTemplateDetails().getElementDetail().getImageDetail().getScaleY()).
                    setImage(datum.getTemplateDetails().getElementDetail().getImageDetail().getSrc())
                    .setThumb(datum.getTemplateDetails().getElementDetail().getImageDetail().getThumb())
                    .wantToLoadImage(true).setPageEditable(true).getHeightWidth(new PreviewImageWithRectView.GetHeightWidthInterface() {
                @Override
                public void heightAndWidth(int height, int width) {
                    // Sizes the overlay to the rendered preview so it covers the drawn image.
                    // Unlike the Glide path, this path shows the overlay for uncreated books too,
                    // and the choice of overlay depends on the product's shape alone.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rvUserYearBookBinding.ivYearBookOverlay.getLayoutParams();
                    layoutParams.width = width;
                    layoutParams.height = height;
                    rvUserYearBookBinding.ivYearBookOverlay.setLayoutParams(layoutParams);
                    rvUserYearBookBinding.ivYearBookOverlay.setVisibility(View.VISIBLE);
                    boolean isSquare = false;
                    if (datum.getProductHeight() != null && datum.getProductWidth() != null) {
                        isSquare = datum.getProductHeight().doubleValue() == datum.getProductWidth().doubleValue();
                    }

                    if (isSquare) {
                        rvUserYearBookBinding.ivYearBookOverlay.setImageResource(R.drawable.ic_front_overlay_square);
                    } else {
                        rvUserYearBookBinding.ivYearBookOverlay.setImageResource(R.drawable.ic_overlay_new_1);
                    }
                }
            }).setListener(this).execute();
        }

        @Override
        public void showData() {

        }

        @Override
        public void showError() {

        }

        @Override
        public void showLoading() {

        }

        @Override
        public void lowResoultion(boolean isLowResolution) {

        }

        @Override
        public void onTouch(int pageNumber, float x, float y, Element model) {
            collaborationDashboardAdapterInterface.itemClick((CollaborationDatum) userList.get(getAdapterPosition()));
        }

        /**
         * Same builder chain for the calendar preview, but without a size callback, so no overlay
         * is adjusted.
         */
        public void bindCalendarCustomView(CollaborationDatum datum) {
            rvUserYearBookBinding.ivCustomCalendar.setElementDetail(datum.getTemplateDetails().getElementDetail().getElement()).
                    setScaleX(datum.getTemplateDetails().getElementDetail().getImageDetail().getScaleX()).
                    setFragmentContext(fragmentContext).setTemplateWidth(datum.getTemplateDetails().getElementDetail().getImageDetail().getWidth()).setTemplateHeight(datum.getTemplateDetails().getElementDetail().getImageDetail().getHeight())
                    .setScaleY(datum.getTemplateDetails().getElementDetail().getImageDetail().getScaleY()).
                    setImage(datum.getTemplateDetails().getElementDetail().getImageDetail().getSrc())
                    .setThumb(datum.getTemplateDetails().getElementDetail().getImageDetail().getThumb())
                    .wantToLoadImage(true).setPageEditable(true).setListener(this).execute();
        }
    }

    /**
     * The diff runs synchronously on the calling thread, comparing the current list with the new
     * one, and the updates are dispatched before the field is swapped. The new list is kept by
     * reference.
     */
    public void setList(List productDetails) {
        final MyDiffCallback diffCallback = new MyDiffCallback(this.userList, productDetails);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);

        diffResult.dispatchUpdatesTo(this);
        this.userList = productDetails;
    }

    public class MyDiffCallback extends DiffUtil.Callback {

        List imagesListOld;
        List imagesListNew;

        /**
         * The first argument becomes the old list and the second the new list; setList passes the
         * current list first.
         */
        public MyDiffCallback(List<CollaborationDatum> newList,
                              List<CollaborationDatum> oldList) {
            this.imagesListOld = newList;
            this.imagesListNew = oldList;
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
            // Two cards match by yearbook id, so all uncreated cards with id zero count as the
            // same item. Any other pair, including a card against a title, is compared by
            // toString.
            if (imagesListOld.get(oldItemPosition) instanceof CollaborationDatum && imagesListNew.get(newItemPosition) instanceof CollaborationDatum)
                return ((CollaborationDatum) imagesListOld.get(oldItemPosition)).getUserYearbookId().equals(((CollaborationDatum) imagesListNew.get(newItemPosition)).getUserYearbookId());
            else
                return imagesListOld.get(oldItemPosition).toString().equals(imagesListNew.get(newItemPosition).toString());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Matching cards are compared by checkValue; a difference makes DiffUtil rebind that
            // row.
            if (imagesListOld.get(oldItemPosition) instanceof CollaborationDatum && imagesListNew.get(newItemPosition) instanceof CollaborationDatum)
                return ((CollaborationDatum) imagesListOld.get(oldItemPosition)).checkValue().equals(((CollaborationDatum) imagesListNew.get(newItemPosition)).checkValue());
            else
                return imagesListOld.get(oldItemPosition).toString().equals(imagesListNew.get(newItemPosition).toString());
        }
    }

    public int getWidth() {
        return width;
    }

    /**
     * Implemented by the host fragment. Every tap on a card, its preview or its pop-up ends in one
     * of these calls.
     */
    public interface CollaborationDashboardAdapterInterface {
        void itemClick(CollaborationDatum collaborationDatum);

        void createYearBook(CollaborationDatum collaborationDatum);

        void invitationLinkClick(String invitationLink, long yearbookId, String name, int bookType);

        void orderClick(CollaborationDatum collaborationDatum);

        /**
         * Called both from the delete icon and from the pop-up's Delete entry, with the card's id
         * and book type.
         */
        void deleteProduct(long userYearBookId, int bookType);

        void shareProductClick(CollaborationDatum collaborationDatum);
    }

}
