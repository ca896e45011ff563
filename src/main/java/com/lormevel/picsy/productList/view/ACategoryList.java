/*
 * Shows a two-column grid of categories for one book type. type and coverType are read from the
 * launching intent and its data URI, and then the view model's LiveData streams are wired to the
 * screen. Each category emission rebuilds the adapter. The share flag controls whether the share
 * menu item is visible. Menu actions ask the view model for a share message or help URL, and the
 * matching observers then open a share chooser or a web page.
 */
package com.lormevel.picsy.productList.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.view.AWebViewPages;
import com.lormevel.picsy.databinding.ActivityCategoryListBinding;
import com.lormevel.picsy.productList.adapter.CategoryListAdapter;
import com.lormevel.picsy.productList.pojo.categoryList.Category;
import com.lormevel.picsy.productList.viewModel.VMYearBook;
import com.lormevel.picsy.productList.viewModel.VMYearBookImpl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.util.ArrayList;
import java.util.List;

public class ACategoryList extends PicsyActivity {

    RecyclerView rvCategoryList;
    CategoryListAdapter categoryListAdapter;
    ActivityCategoryListBinding binding;
    int type;
    String coverType = "";

    List<Category> categoryList = new ArrayList<>();

    VMYearBook vmYearBook;


    boolean isShareEnable = false;

    protected MenuItem menuShareBook;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_list);
        binding.internetErrorLayout.textMsg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_NO_INTERNET_MSG));
        binding.serverError.btnServerRetry.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_RETRY));
        binding.serverError.tvserverError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_XML_SERVER_ERROR_MSG));
        binding.serverError.tvServerErrorTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERR_SERVER_ERROR));
        binding.internetErrorLayout.tvError.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_OOPS));
        bindViews();
        // Later sources override earlier ones: the "type" extra, then the "bookType" extra, then
        // the URI's bookType query. For example, extra type=1 with a URI carrying bookType=0 ends
        // with type 0. A non-numeric bookType makes Integer.valueOf throw NumberFormatException.
        type = getIntent().getIntExtra("type", 0);
        setToolBarWithBack(binding.toolbar, "");

        Uri data = getIntent().getData();
        if(getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("bookType")){
            type = getIntent().getIntExtra("bookType", 0);
        }
        if(getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("coverType")){
            coverType = getIntent().getExtras().getString("coverType", "");
        }
        if(data != null){
            String bookType = data.getQueryParameter("bookType");
            if (bookType != null)
                type = Integer.valueOf(bookType);
            // When a URI is present, this replaces coverType even if the query has no coverType,
            // which leaves it null.
            coverType = data.getQueryParameter("coverType");
        }
        // TextUtils.isEmpty treats null as empty, so type 0 with no cover type from any source
        // falls back to "hard_cover". Other types keep their empty or null value.
        if(type == 0 && TextUtils.isEmpty(coverType)){
            coverType = "hard_cover";
        }
        initViewModel();
    }

    @Override
    protected void logScreenViewEvent() {
        super.logScreenViewEvent();
        // "{0}" in both screen names is replaced with the book name for the current type.
        CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_ALL_THEMES_SCREEN).replace("{0}", CommonUtils.getBookName(type)));
        CommonUtils.logScreenViewEvent(ACategoryList.this.getResources().getString(R.string.FIREBASE_ALL_THEMES_SCREEN).replace("{0}", CommonUtils.getBookName(type)),getClass().getSimpleName());
    }

    private void initViewModel() {
        vmYearBook = ViewModelProviders.of(this).get(VMYearBookImpl.class);
        vmYearBook.fetchProducts(type, coverType);
        vmYearBook.logMixPanelProductView(type, coverType);
        // Type 0 asks for category 1 and type 1 for category 2. Any other type requests no
        // categories, so the grid is never filled.
        if (type == 0)
            vmYearBook.fetchCategory(1);
        else if (type == 1)
            vmYearBook.fetchCategory(2);

        // The value can arrive before the menu exists. isShareEnable is stored here, and
        // onCreateOptionsMenu applies it later, so both orders end with the correct visibility.
        vmYearBook.shareEnable().observe(this, bool -> {
            isShareEnable = bool;
            if (menuShareBook != null)
                menuShareBook.setVisible(isShareEnable);

        });
        // Called after the observer above is registered, so the result is not missed.
        vmYearBook.isShareEnable();

        // The field copy is kept so the internet-error observer can tell whether content is
        // already shown. The adapter itself receives the emitted list.
        vmYearBook.live_category().observe(this, categoryList1 -> {
            categoryList.clear();
            categoryList.addAll(categoryList1);
            bindRecyclerView(categoryList1);

        });

        vmYearBook.shareMessage().observe(this, s -> {
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, s);
            startActivity(Intent.createChooser(shareIntent, "Share this via..."));
        });

        // Server errors are observed but change nothing on screen.
        vmYearBook.isServerError().observe(this, bool -> {
        });
        // A connection error keeps the grid visible if categories were already loaded, and shows
        // the no-internet layout otherwise. A false value does nothing.
        vmYearBook.isInternetError().observe(this, bool -> {
            if (bool) {
                if (categoryList.size() > 0) {
                    showContent();
                } else {
                    showNoInternetError();
                }
            }
        });
        // Opens the help page with the URL under "redirectUrl", an empty title and isHelp set to
        // true.
        vmYearBook.helpUrl().observe(this, s -> startActivity(AWebViewPages.class, "redirectUrl", s, "title", "", "isHelp", true));

    }

    private void bindViews() {
        // Set before initViewModel registers the observers that call showContent and
        // showNoInternetError.
        viewFlipper = binding.vfCategory;
        rvCategoryList = binding.rvCategoryList;
    }

    private void bindRecyclerView(List<Category> categoryList) {
        // Each emission creates a new layout manager and adapter instead of updating the old ones.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        categoryListAdapter = new CategoryListAdapter(this, categoryList, false, false, type, coverType);
        rvCategoryList.setLayoutManager(gridLayoutManager);
        rvCategoryList.setAdapter(categoryListAdapter);
        showContent();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_single_order, menu);

        menuChat = menu.findItem(R.id.menu_chat);
        menuChat.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CHAT));
        menuShareBook = menu.findItem(R.id.menu_share_book);
        menuShareBook.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SHARE));
        menu.findItem(R.id.menu_login_sign_up).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_MENU_LOGN_SIGNUP));
        menu.findItem(R.id.menu_logout).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_LOGOUT));
        menu.findItem(R.id.menu_help).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_KHELP));
        menu.findItem(R.id.menu_how_picsy_works).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_MENU_HOW_PICSY_WORKS));
        menu.findItem(R.id.menu_faqs).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TITLE_FAQS));
        menu.findItem(R.id.menu_saved_design).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_TEXT_MY_SAVED_YEARBOOK));
        menu.findItem(R.id.menu_share_app).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SHARETHISAPP));

        View actionView = menu.findItem(R.id.menu_share).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ADD_PHOTO)).getActionView();
        TextView tv = actionView.findViewById(R.id.lblAddImage);

        View actionViewChat = menuChat.getActionView();
        TextView tvChat = actionViewChat.findViewById(R.id.lblChat);
        tvChat.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CHAT));
        tv.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SHARE));
        // Applies any share flag that arrived before the menu was created.
        menuShareBook.setVisible(isShareEnable);
        checkVisibilityOfChatMenu();

        // An item with a custom action view does not trigger onOptionsItemSelected when its view
        // is tapped, so the click is forwarded by hand. The switch below has no chat case, so the
        // click reaches the superclass.
        menuChat.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionsItemSelected(menuChat);
            }
        });

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            case R.id.menu_share_book:
                // The share key depends on whether a user is logged in, and type 0 uses the
                // photobook share while every other type uses the calendar share. The text comes
                // back through the shareMessage observer, which opens the chooser.
                vmYearBook.getShareMessage(CommonUtils.isAnyUserLogedIn() ? "share_referral_aboutproduct" : "share_aboutproduct", type == 0 ? CommonUtils.PHOTOBOOK_SHARE : CommonUtils.CALENDAR_SHARE);
                return true;

            case R.id.menu_help:
                // The URL comes back through the helpUrl observer registered in initViewModel.
                vmYearBook.getHelpUrl(type);
                return true;
            case R.id.menu_faqs:
                onFAQs();
                    return true;
        }
        // Every other item, including chat, login, logout and saved designs, is left to the
        // superclass.
        return super.onOptionsItemSelected(item);
    }

}
