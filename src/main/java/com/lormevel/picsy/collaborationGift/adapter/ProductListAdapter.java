/*
 * Lists year books in a RecyclerView for a fragment, one rv_user_year_book row per item. The
 * constructor stores its settings and then, for book type 0, observes the activity-scoped
 * VMYearBookImpl so that its user or master LiveData refills userList or masterList and redraws.
 * yearBookType picks both the list and the row count: "U" reads userList and "M" reads masterList.
 * Rows get their fixed labels when inflated and their page count when bound. The hosting fragment
 * must implement UserYearBookAdapterInterface.
 */
package com.lormevel.picsy.collaborationGift.adapter;

import static com.lormevel.picsy.splashModule.utility.MobileConstantUtility.K_BTN_EDIT;
import static com.lormevel.picsy.splashModule.utility.MobileConstantUtility.K_BTN_TITLE_ORDER;
import static com.lormevel.picsy.splashModule.utility.MobileConstantUtility.K_EST_DELIVERY;
import static com.lormevel.picsy.splashModule.utility.MobileConstantUtility.K_LBL_BOOK_PAGES;
import static com.lormevel.picsy.splashModule.utility.MobileConstantUtility.K_LBL_COVER_TYPE;
import static com.lormevel.picsy.splashModule.utility.MobileConstantUtility.K_LBL_PHOTO_QTY;
import static com.lormevel.picsy.splashModule.utility.MobileConstantUtility.K_LBL_PREVIEW;
import static com.lormevel.picsy.splashModule.utility.MobileConstantUtility.K_NAV_INVITE_USER;
import static com.lormevel.picsy.splashModule.utility.MobileConstantUtility.K_PAGES_SMALL;
import static com.lormevel.picsy.splashModule.utility.MobileConstantUtility.K_SHAPE_TEXT;
import static com.lormevel.picsy.splashModule.utility.MobileConstantUtility.K_SIZE_TEXT;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.databinding.RvUserYearBookBinding;
import com.lormevel.picsy.productList.pojo.yearBookList.MasterData;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.productList.viewModel.VMYearBook;
import com.lormevel.picsy.productList.viewModel.VMYearBookImpl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.view.fragment.PicsyFragment;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder> {
    private List productList = new ArrayList<>();
    private List masterList = new ArrayList<>();
    /**
     * Filled only by the live_products_user observer and cleared before each refill, so rows from
     * an earlier emission never remain.
     */
    private List userList = new ArrayList<>();
    PicsyFragment fragmentContext;
    /**
     * Only 0 attaches LiveData observers in initViewModel. Any other value leaves userList and
     * masterList empty.
     */
    int bookType;
    /**
     * Must be non-null, since initViewModel, onBindViewHolder and getItemCount all call equals on
     * it.
     */
    String yearBookType;
    public LayoutInflater inflater;
    UserYearBookAdapterInterface userYearBookAdapterInterface;
    VMYearBook vmYearBook;
    boolean isHorizontal;
    /**
     * Passed to every row binding through setWidth in onCreateViewHolder.
     */
    int width;

    public ProductListAdapter(String yearBookType, PicsyFragment context, int bookType, boolean isHorizontal, int width) {
        this.fragmentContext = context;
        this.bookType = bookType;
        this.yearBookType = yearBookType;
        this.isHorizontal = isHorizontal;
        this.width = width;
        // Runs after the fields are set because initViewModel reads fragmentContext, bookType and
        // yearBookType.
        initViewModel();

        // Throws ClassCastException if the fragment does not implement
        // UserYearBookAdapterInterface.
        userYearBookAdapterInterface = (UserYearBookAdapterInterface) context;



    }
//FOR USER YEARBOOK
    public interface UserYearBookAdapterInterface {
        void itemClick(int position, long bookId, long PageId, String yearBookType);

        void createYearBook(int userBookId);

        void orderClick(int position);

        void previewClick(int position);
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // getActivity must be non-null here, so rows can only be created while the fragment is
        // attached.
        inflater = LayoutInflater.from(fragmentContext.getActivity());
        RvUserYearBookBinding rvUserYearBookBinding = DataBindingUtil.inflate(inflater, R.layout.rv_user_year_book, parent, false);
        // None of these labels depends on position, so each is set once per inflated row instead
        // of on every bind. Each text comes from MobileConstantUtility.getConstant_value for its
        // key.
        rvUserYearBookBinding.tvPhotoQty.setText(MobileConstantUtility.getConstant_value(K_LBL_PHOTO_QTY));
        rvUserYearBookBinding.lblEdit.setText(MobileConstantUtility.getConstant_value(K_BTN_EDIT));
        rvUserYearBookBinding.tvPrivew.setText(MobileConstantUtility.getConstant_value(K_LBL_PREVIEW));
        rvUserYearBookBinding.lblYearBookPreview.setText(MobileConstantUtility.getConstant_value(K_LBL_PREVIEW));
        rvUserYearBookBinding.ivShape.setText(MobileConstantUtility.getConstant_value(K_SHAPE_TEXT));
        rvUserYearBookBinding.lblOrder.setText(MobileConstantUtility.getConstant_value(K_BTN_TITLE_ORDER));
        rvUserYearBookBinding.tvEstDelivery.setText(MobileConstantUtility.getConstant_value(K_EST_DELIVERY));
        rvUserYearBookBinding.tvCoverType.setText(MobileConstantUtility.getConstant_value(K_LBL_COVER_TYPE));
        rvUserYearBookBinding.tvBookPages.setText(MobileConstantUtility.getConstant_value(K_LBL_BOOK_PAGES));
        rvUserYearBookBinding.tvNavInviteUser.setText(MobileConstantUtility.getConstant_value(K_NAV_INVITE_USER));
        rvUserYearBookBinding.tvBooksize.setText(MobileConstantUtility.getConstant_value(K_SIZE_TEXT));
        // Hands the width given to the constructor to the row layout through data binding.
        rvUserYearBookBinding.setWidth(width);
        return new ViewHolder(rvUserYearBookBinding);

    }

    private void initViewModel() {

        // Scoped to the activity, so fragments of that activity share one VMYearBookImpl.
        // Observing with the fragment ties each subscription to the fragment's lifecycle.
        vmYearBook = ViewModelProviders.of(fragmentContext.getActivity()).get(VMYearBookImpl.class);

        if (bookType == 0) {
            if (yearBookType.equals("U")) {
                vmYearBook.live_products_user().observe(fragmentContext, userDataList -> {
                    // Clearing and then adding replaces the contents. notifyDataSetChanged then
                    // redraws every row, because no per-item difference is computed.
                    userList.clear();
                    userList.addAll(userDataList);
                    notifyDataSetChanged();
                });

            } else if (yearBookType.equals("M")) {
                vmYearBook.live_products_master().observe(fragmentContext, masterDataList -> {
                    masterList.clear();
                    masterList.addAll(masterDataList);
                    notifyDataSetChanged();
                });

            }
        }

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position indexes whichever list getItemCount sized, so "U" binds against userList.
        if (yearBookType.equals("U")) {

            // Entries that are not UserData leave the label with whatever text the recycled row
            // last showed.
            if (userList.get(position) instanceof UserData) {
                UserData userData = (UserData) userList.get(position);
                // String.replace swaps every {0} in the K_PAGES_SMALL text for the page count. For
                // example, with getNoPages() returning 24, each {0} becomes 24.
                holder.rvUserYearBookBinding.lblYearBookPage.setText(MobileConstantUtility.getConstant_value(K_PAGES_SMALL)
                        .replace("{0}",
                                "" + userData.getNoPages()));
                // Applies the pending binding changes now, so the row is up to date before
                // RecyclerView measures it.
                holder.rvUserYearBookBinding.executePendingBindings();
            }
        } else if (yearBookType.equals("M")) {
            if (masterList.get(position) instanceof MasterData) {

            } else {

            }
        }
    }

    private void showData(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Must pick the same list as onBindViewHolder, or binding would index past the end of the
        // list.
        if (yearBookType.equals("U")) {
            return userList.size();
        } else if (yearBookType.equals("M")) {
            return masterList.size();
        } else {
            return 10;
        }
    }

    /**
     * Replaces productList's contents and redraws all rows. The row count still comes from
     * userList or masterList.
     */
    public void setNewList(List newList) {
        productList.clear();
        productList.addAll(newList);
        notifyDataSetChanged();
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView lblYearBookTitle;

        HeaderViewHolder(View view) {
            super(view);
        }
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView ivYBBanner;

        BannerViewHolder(View view) {
            super(view);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Holds the row binding so that onBindViewHolder reaches the views without lookups.
         */
        RvUserYearBookBinding rvUserYearBookBinding;

        ViewHolder(RvUserYearBookBinding rvUserYearBookBinding) {
            super(rvUserYearBookBinding.getRoot());
            this.rvUserYearBookBinding = rvUserYearBookBinding;
        }

        @Override
        public void onClick(View view) {

            switch (view.getId()) {


            }
        }
    }





    public class ViewHolderMaster extends RecyclerView.ViewHolder implements View.OnClickListener {
        RvUserYearBookBinding rvUserYearBookBinding;

        ViewHolderMaster(RvUserYearBookBinding rvUserYearBookBinding) {
            super(rvUserYearBookBinding.getRoot());
            this.rvUserYearBookBinding = rvUserYearBookBinding;
        }

        @Override
        public void onClick(View view) {

            switch (view.getId()) {

            }
        }
    }
}
