/*
 * Shows the user's saved designs in a four-tab pager, one FMySavedDesign page per book type (0, 1,
 * 12 and 13), with a toolbar search that hides the tabs and shows an FSearchMySavedDesign panel in
 * their place. The starting tab comes from a numeric deep-link parameter or from intent extras
 * when tab opening is requested, and otherwise from a stored last-visited type. Search text goes
 * through a debounced RxSearchView stream into the VMYearBook view model. The activity's observers
 * on that view model's LiveData switch the displayed child, reload the tab fragments after a
 * deletion, and open help pages.
 */
package com.lormevel.picsy.productList.view;

import android.app.SearchManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.jakewharton.rxbinding2.support.v7.widget.RxSearchView;
import com.lormevel.picsy.R;
import com.lormevel.picsy.dashBoardChild.view.AWebViewPages;
import com.lormevel.picsy.databinding.AMySavedDesignBinding;
import com.lormevel.picsy.eventLog.TrackEvents;
import com.lormevel.picsy.eventLog.TrackEventsImpl;
import com.lormevel.picsy.productList.adapter.AdMySavedDesignViewPager;
import com.lormevel.picsy.productList.viewModel.VMYearBook;
import com.lormevel.picsy.productList.viewModel.VMYearBookImpl;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.PrefUtils;
import com.lormevel.picsy.view.activity.PicsyActivity;
import com.lormevel.picsy.view.views.TextViewPlus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the host for both fragment callback interfaces, so the tab pages and the search panel
 * can drive the progress dialog through the overrides at the bottom.
 */
public class AMySavedDesign extends PicsyActivity implements
        FMySavedDesign.FMySavedDesignInterface,
        FSearchMySavedDesign.FSearchMySavedDesignInterface {
    /**
     * Shared view model, created in initModel; the search stream, the help action and all three
     * observers depend on it.
     */
    VMYearBook vmYearBook;
    AMySavedDesignBinding aMySavedDesignBinding;
    /**
     * Stays null until setUpViewPagerAdapter runs, which is why every fragment lookup below first
     * checks it for null.
     */
    AdMySavedDesignViewPager adMySavedDesignViewPager;
    /**
     * Requested book type: 0 by default, replaced by the deep link or by the intent extra in
     * initViews; the tracking calls in setUpViewPagerAdapter also use it.
     */
    int bookType = 0;
    /**
     * When true, bookType picks the opening tab; when false, the stored last-visited type picks
     * it.
     */
    boolean wantToOpenSelectedTab;
    /**
     * The search view and its text field exist only after onCreateOptionsMenu has run, so code
     * outside that method checks searchView for null.
     */
    SearchView searchView;
    MenuItem searchMenuItem;
    EditText searchEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aMySavedDesignBinding = DataBindingUtil.setContentView(this,
                R.layout.a_my_saved_design);
        setToolBarWithBack(aMySavedDesignBinding.toolbar,
                MobileConstantUtility.getConstant_value(MobileConstantUtility
                        .K_NAV_TEXT_MY_SAVED_YEARBOOK));
        // Registers observers that touch the binding, so it has to run after setContentView above.
        initModel();
        TrackEvents trackEvents = TrackEventsImpl.getInstance();
        trackEvents.screenViewEvent("SavedDesign_Viewed", false);
        trackEvents.flushEvents();
    }

    @Override
    public void initViews() {
        super.initViews();
        Uri appLinkData = getIntent().getData();
        // A deep-link bookType takes priority over intent extras and, when numeric, forces tab
        // selection. A non-numeric value makes Integer.parseInt throw NumberFormatException, which
        // is caught and leaves the defaults.
        if (appLinkData != null && appLinkData.getQueryParameter("bookType") != null) {
            try {
                bookType = Integer.parseInt(appLinkData.getQueryParameter("bookType"));
                wantToOpenSelectedTab = true;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if (getIntent() != null) {
            // A missing extra gives book type 0, which is the first tab.
            bookType = getIntent().getIntExtra("bookType", 0);
            if (getIntent().getExtras() != null) {
                // The flag is read only when the key is present, so a bookType extra alone does
                // not force tab selection.
                if (getIntent().getExtras().containsKey("wantToOpenSelectedTab")) {
                    wantToOpenSelectedTab = getIntent().getExtras()
                            .getBoolean("wantToOpenSelectedTab", false);
                }
            }
        }
        // The pager is built only after bookType and wantToOpenSelectedTab are settled, because it
        // reads both to choose the first page.
        setUpViewPagerAdapter();
    }

    private void initModel() {
        vmYearBook = ViewModelProviders.of(this)
                .get(VMYearBookImpl.class);
        // A non-empty search result switches the flipper to child 1, the same child the
        // search-open click shows. An empty result leaves the current child unchanged.
        vmYearBook.searchUserBookData().observe(this, photoBooks -> {
            if (photoBooks.size() > 0) {
                aMySavedDesignBinding.vfMySaveDesign.setDisplayedChild(1);
            }
            Log.e("data", "" + photoBooks.size());
        });

        // After any deletion, every tab reloads its list, because the deleted design could belong
        // to any book type.
        vmYearBook.bookDeleted().observe(this, success -> {
            Log.e("BookDeleted", "BookDeleted AMySave");
            refreshFragmentData();

        });
        // Opens the help URL that getHelpUrl delivers. The title is empty and the isHelp flag is
        // set, which sets this request apart from the fallback help page in onOptionsItemSelected.
        vmYearBook.helpUrl().observe(this, url -> {
            startActivity(AWebViewPages.class,
                    "redirectUrl", url,
                    "title", "",
                    "isHelp", true
            );
        });
    }

    /**
     * Reloads each of the four pages that the adapter currently returns. Indices that have no
     * fragment yet are skipped, and the casts rely on every page being an FMySavedDesign.
     */
    private void refreshFragmentData() {
        if (adMySavedDesignViewPager != null &&
                adMySavedDesignViewPager.getFragment((0)) != null) {
            ((FMySavedDesign) adMySavedDesignViewPager.getFragment((0))).refreshData();
        }
        if (adMySavedDesignViewPager != null &&
                adMySavedDesignViewPager.getFragment((1)) != null) {
            ((FMySavedDesign) adMySavedDesignViewPager.getFragment((1))).refreshData();
        }
        if (adMySavedDesignViewPager != null &&
                adMySavedDesignViewPager.getFragment((2)) != null) {
            ((FMySavedDesign) adMySavedDesignViewPager.getFragment((2))).refreshData();
        }
        if (adMySavedDesignViewPager != null &&
                adMySavedDesignViewPager.getFragment((3)) != null) {
            ((FMySavedDesign) adMySavedDesignViewPager.getFragment((3))).refreshData();
        }
    }

    /**
     * Set up view pager and tab view together.
     */
    private void setUpViewPagerAdapter() {
        // Pages are added in a fixed order. Their indices 0 to 3 map to book types 0, 1, 12 and
        // 13, and that mapping is what the tab selection and refresh code below rely on.
        adMySavedDesignViewPager = new AdMySavedDesignViewPager(getSupportFragmentManager());
        // Set up Yearbook fragment
        FMySavedDesign fMySavedDesign_yearbook = new FMySavedDesign();
        Bundle fMySavedDesign_yearbook_bundle = new Bundle();
        fMySavedDesign_yearbook_bundle.putInt("bookType", 0);
        fMySavedDesign_yearbook.setArguments(fMySavedDesign_yearbook_bundle);
        adMySavedDesignViewPager.addFragment(fMySavedDesign_yearbook,
                MobileConstantUtility.getConstant_value
                        (MobileConstantUtility.K_NAV_TEXT_CREATE_PHOTOBOOK)
        );
        //Set up calendar fragment
        FMySavedDesign fMySavedDesign_Calendar = new FMySavedDesign();
        Bundle fMySavedDesign_Calendar_bundle = new Bundle();
        fMySavedDesign_Calendar_bundle.putInt("bookType", 1);
        fMySavedDesign_Calendar.setArguments(fMySavedDesign_Calendar_bundle);
        adMySavedDesignViewPager.addFragment(fMySavedDesign_Calendar,
                MobileConstantUtility.getConstant_value
                        (MobileConstantUtility.K_NAV_CALENDAR)
        );
        // Set up Photo print fragment
        FMySavedDesign fMySavedDesign_Photo_Print = new FMySavedDesign();
        Bundle fMySavedDesign_Photo_Print_Bundle = new Bundle();
        fMySavedDesign_Photo_Print_Bundle.putInt("bookType", 12);
        fMySavedDesign_Photo_Print.setArguments(fMySavedDesign_Photo_Print_Bundle);
        adMySavedDesignViewPager.addFragment(fMySavedDesign_Photo_Print,
                MobileConstantUtility.getConstant_value
                        (MobileConstantUtility.K_NAV_PHOTO_PRINT)
        );
        // Set up Canvas fragment
        FMySavedDesign fMySavedDesign_Canvas = new FMySavedDesign();
        Bundle fMySavedDesign_Canvas_Bundle = new Bundle();
        fMySavedDesign_Canvas_Bundle.putInt("bookType", 13);
        fMySavedDesign_Canvas.setArguments(fMySavedDesign_Canvas_Bundle);
        adMySavedDesignViewPager.addFragment(fMySavedDesign_Canvas,
                MobileConstantUtility.getConstant_value
                        (MobileConstantUtility.K_NAV_CANVAS)
        );
        //Set Adapter
        aMySavedDesignBinding.vpMySavedDesign.setAdapter(adMySavedDesignViewPager);
        // Ties the tab strip to the pager, so the tab labels come from the titles passed to
        // addFragment.
        aMySavedDesignBinding.tabMySavedDesign.setupWithViewPager(aMySavedDesignBinding.vpMySavedDesign);
        aMySavedDesignBinding.tabMySavedDesign.setTabTextColors
                (getResources().getColor(R.color.editing_title_color),
                        getResources().getColor(R.color.pinkColor));
        /*
        This code is use for open direct tab according type comes.
        */
        if (wantToOpenSelectedTab) {
            // For template collections, the type itself is used as the page index. This matches
            // tabs 0 and 1, whose book types are 0 and 1. Types 12 and 13 need the explicit
            // mapping to pages 2 and 3.
            if (CommonUtils.isCollectionOfTemplate(bookType)) {
                aMySavedDesignBinding.vpMySavedDesign.setCurrentItem(bookType, true);
            } else if (bookType == 12) {
                aMySavedDesignBinding.vpMySavedDesign.setCurrentItem(2, true);
            } else if (bookType == 13) {
                aMySavedDesignBinding.vpMySavedDesign.setCurrentItem(3, true);
            }
        } else {
            // The stored type maps 1, 12 and 13 to pages 1, 2 and 3. A stored 0 selects page 0
            // explicitly, and any other value leaves the pager on its current page.
            int fromOtherTabType = PrefUtils.getInt(this,
                    "lastVisitedBookType", 0);
            if (fromOtherTabType != 0) {
                if (fromOtherTabType == 1) {
                    aMySavedDesignBinding.vpMySavedDesign.setCurrentItem(1, true);

                } else if (fromOtherTabType == 12) {
                    aMySavedDesignBinding.vpMySavedDesign.setCurrentItem(2, true);

                } else if (fromOtherTabType == 13) {
                    aMySavedDesignBinding.vpMySavedDesign.setCurrentItem(3, true);
                }
            } else {
                aMySavedDesignBinding.vpMySavedDesign.setCurrentItem(0, true);
            }
        }
        // Fills the "{0}" placeholder in the tracking text with the book name for bookType. For
        // example, the default type 0 inserts CommonUtils.getBookName(0).
        CommonUtils.trackZohoUser(MobileConstantUtility
                .getConstant_value(MobileConstantUtility.K_ZOHO_SAVED_SCREEN)
                .replace("{0}", CommonUtils.getBookName(bookType)));
        CommonUtils.logScreenViewEvent
                (getResources().getString(R.string.FIREBASE_MY_SAVED_DESIGN)
                        .replace("{0}", CommonUtils.getBookName(bookType)), this
                        .getClass().getSimpleName());
        // Places the search panel into the llSearchView container once, so it is ready before the
        // user opens search.
        replaceFragment(R.id.llSearchView, new FSearchMySavedDesign());
        aMySavedDesignBinding.vpMySavedDesign.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // On each page change, the fragment now shown records its own tracking event
                // through trackUser.
                if (adMySavedDesignViewPager != null &&
                        adMySavedDesignViewPager.getFragment(0) != null) {
                    ((FMySavedDesign) adMySavedDesignViewPager.getFragment(position)).trackUser();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        ((FMySavedDesign) adMySavedDesignViewPager.getFragment(aMySavedDesignBinding.vpMySavedDesign.getCurrentItem())).refreshData();
//        if not iconified then if edit book from search then refresh the list item in search too
        if (searchView != null && !searchView.isIconified()) {
            vmYearBook.searchUserDataUsingText(searchView.getQuery().toString());
        }
    }

    /**
     * Inflate the menu, this adds items to the action bar if it is present.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_product_listing, menu);
        menu.findItem(R.id.menu_saved_design).setTitle
                (MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_TEXT_MY_SAVED_YEARBOOK));
        menu.findItem(R.id.menu_share_book).setTitle
                (MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SHARE));
        menu.findItem(R.id.menu_faqs).setTitle
                (MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TITLE_FAQS));
        menu.findItem(R.id.menu_help).setTitle
                (MobileConstantUtility.getConstant_value(MobileConstantUtility.K_KHELP));
        menu.findItem(R.id.menu_search).setTitle
                (MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SEARCH));
        // menuChat is not declared here; it is assigned from this menu so the inherited
        // checkVisibilityOfChatMenu can act on it.
        menuChat = menu.findItem(R.id.menu_chat);
        menuChat.setTitle
                (MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CHAT));
        ((TextViewPlus) menuChat.getActionView().findViewById(R.id.lblChat)).setText
                (MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CHAT));
        checkVisibilityOfChatMenu();
        // The chat item uses a custom action view, which does not trigger item selection by
        // itself, so its click is sent on to onOptionsItemSelected.
        menuChat.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOptionsItemSelected(menuChat);
            }
        });

        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Takes the same search item again, titled as before, and keeps it so its action view can
        // be reused as the SearchView.
        searchMenuItem = menu.findItem(R.id.menu_search).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SEARCH));
        searchView = (SearchView) searchMenuItem.getActionView();
        searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.textColor));
        searchEditText.setHintTextColor(getResources().getColor(R.color.textColor));
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setQueryHint(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SEARCH));
        // Without this, SearchView limits its own width; Integer.MAX_VALUE lets it stretch across
        // the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setFocusable(true);
        try {
            // Reads SearchView's private hint-icon field and collapses its bounds to zero, which
            // hides the icon. If the field is absent, the exception is caught and printed, and the
            // default icon stays.
            Field m = SearchView.class.getDeclaredField("mSearchHintIcon");
            m.setAccessible(true);
            Drawable drawable = (Drawable) m.get(searchView);
            if (drawable != null) {
                drawable.setBounds(0, 0, 0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            //noinspection JavaReflectionMemberAccess,ConstantConditions
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
        /*This code replaces the search text cursor with the app's cursor drawable*/
            mCursorDrawableRes.setAccessible(true);
            // Sets the private field to the app's cursor resource. If the field is not found, the
            // catch below only prints the error and the default cursor stays.
            mCursorDrawableRes.set(searchEditText, R.drawable.cursor);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The search stream subscribes to searchView, so this call has to come after searchView is
        // assigned above.
        searchFromList();
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening search shows flipper child 1 and hides the tab strip; closeSearchView
                // reverses both.
                aMySavedDesignBinding.vfMySaveDesign.setDisplayedChild(1);
                CommonUtils.logScreenViewEvent(getResources().getString(R.string.FIREBASE_SEARCH_MY_SAVED_DESIGN),
                        "FSearchMySavedDesign"
                );
                aMySavedDesignBinding.tabMySavedDesign.setVisibility(View.GONE);
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                closeSearchView();
                // Returning false keeps SearchView's default close behaviour of clearing the query
                // and iconifying the view, on top of restoring the tabs.
                return false;
            }
        });

        return true;
    }

    /**
     * On options item selected of menu items.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_faqs:
                onFAQs();
                return true;
            case R.id.menu_help:
                // When the current page is an FMySavedDesign, its bookType is passed to the view
                // model, and the URL comes back through the helpUrl observer in initModel.
                // Otherwise a generic help page on the main domain is opened straight away.
                if (adMySavedDesignViewPager != null &&
                        adMySavedDesignViewPager.getFragment(aMySavedDesignBinding.vpMySavedDesign.getCurrentItem()) instanceof FMySavedDesign)
                    vmYearBook.getHelpUrl(((FMySavedDesign)
                            adMySavedDesignViewPager.getFragment(aMySavedDesignBinding.vpMySavedDesign.getCurrentItem())).bookType);
                else
                    startActivity(AWebViewPages.class,
                            "redirectUrl", CommonUtils.MAIN_DOMAIN_URL + "help-screen.html",
                            "title", ""
                    );
                return true;

        }
        // Items not handled here, such as the chat item, go to the parent activity.
        return super.onOptionsItemSelected(item);
    }

    private void searchFromList() {
        // skipInitialValue drops the empty query emitted on subscribe. debounce waits until typing
        // has paused for 100 ms, so typing "abc" quickly sends one search instead of three.
        // switchMap drops an earlier search still running when new text arrives.
        RxSearchView
                .queryTextChanges(searchView)
                .skipInitialValue()
                .debounce(100L, TimeUnit.MILLISECONDS)
                .switchMap(elements -> vmYearBook.
                        searchUserBookUsingText(elements.toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                }, error -> error.printStackTrace());
    }

    /**
     * Shows flipper child 0 again and restores the tab strip that the search-open click hid.
     */
    private void closeSearchView() {
        aMySavedDesignBinding.vfMySaveDesign.setDisplayedChild(0);
        aMySavedDesignBinding.tabMySavedDesign.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // While search is expanded, Back collapses it and restores the tabs instead of leaving the
        // screen. Only a collapsed or not yet created search view lets the activity finish.
        if (searchView != null && !searchView.isIconified()) {
            searchView.onActionViewCollapsed();
            closeSearchView();
            // All four tabs reload after search closes, because designs changed during search may
            // belong to any tab.
            if (adMySavedDesignViewPager != null &&
                    adMySavedDesignViewPager.getFragment((0)) != null) {
                ((FMySavedDesign) adMySavedDesignViewPager.getFragment((0))).refreshData();
            }
            if (adMySavedDesignViewPager != null &&
                    adMySavedDesignViewPager.getFragment((1)) != null) {
                ((FMySavedDesign) adMySavedDesignViewPager.getFragment((1))).refreshData();
            }
            if (adMySavedDesignViewPager != null &&
                    adMySavedDesignViewPager.getFragment((2)) != null) {
                ((FMySavedDesign) adMySavedDesignViewPager.getFragment((2))).refreshData();
            }
            if (adMySavedDesignViewPager != null &&
                    adMySavedDesignViewPager.getFragment((3)) != null) {
                ((FMySavedDesign) adMySavedDesignViewPager.getFragment((3))).refreshData();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showProgressDialog(String message) {
        // dialog is inherited from the parent activity; the fragments call this through their
        // interfaces to show progress with the given message.
        dialog.setMessage(message);
        dialog.show();
    }

    @Override
    public void removeProgressDialog() {
        // Dismisses the same inherited dialog that showProgressDialog displayed.
        dialog.dismiss();
    }
}
