/*
 * Shows the user's stored notifications in a list and routes a tapped notification to the screen,
 * deep link or clipboard code it carries. The notification ViewModel loads the list, and its
 * observer fills both the adapter and notificationTblList, so a tap position indexes the same data
 * the adapter shows. A tap goes to redirectToActivityAsPerNotification, which either starts an
 * in-app screen with extras or passes the notification's mp_cta link to the splash ViewModel. The
 * observer on actualDeepLinkUrl then opens that URL, or falls back to a chooser built from the
 * last tapped notification, which is kept in notificationTbl. When the list is empty or null, a
 * ViewFlipper shows an empty-state view whose button closes the screen.
 */
package com.lormevel.picsy.accountmodule.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevel.picsy.R;
import com.lormevel.picsy.accountmodule.Adapter.AdNotification;
import com.lormevel.picsy.accountmodule.database.table.NotificationTbl;
import com.lormevel.picsy.accountmodule.pojo.NotificationDetail;
import com.lormevel.picsy.accountmodule.viewmodel.VMNotification;
import com.lormevel.picsy.accountmodule.viewmodel.VMNotificationImpl;
import com.lormevel.picsy.dashBoardChild.view.AWebViewPages;
import com.lormevel.picsy.databinding.ActivityNotificationBinding;
import com.lormevel.picsy.eventLog.TrackEvents;
import com.lormevel.picsy.eventLog.TrackEventsImpl;
import com.lormevel.picsy.firebase.NotificationBuilder;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.splashModule.view.ASplash;
import com.lormevel.picsy.splashModule.viewModel.VMSplash;
import com.lormevel.picsy.splashModule.viewModel.VMSplashImpl;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.view.RecyclerTouchListener;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class is used to display notifications
 */
public class ANotification extends PicsyActivity implements AdNotification.AdNotificationInterface {

    /**
     * binding of activity
     */
    ActivityNotificationBinding binding;
    /**
     * ViewModel of vmNotification
     */
    VMNotification vmNotification;
    /**
     * ViewModel of vmSplash
     */
    VMSplash vmSplash;
    /**
     * Switches between the notification list and the empty view
     */
    ViewFlipper vfNotification;
    /**
     * Notifications currently shown in the list
     */
    List<NotificationTbl> notificationTblList = new ArrayList<>();
    /**
     * This is used to display notifications
     */
    RecyclerView rvNotificationList;
    /**
     * Adapter of the notification list
     */
    AdNotification adNotification;
    /**
     * Last selected notification
     */
    NotificationTbl notificationTbl;

    /**
     * Builds the screen, sets the localized empty-state texts and logs the tray view. The adapter
     * and vfNotification are assigned before initViewModel because its observers write to both.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        setToolBarWithBack(binding.appBar.toolbar, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TITLE_NOTIFICATIONS));
        binding.contentNotification.noNotificationLayout.btnGoBack.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_GO_HOME));
        binding.contentNotification.noNotificationLayout.textMsg.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO_NOTIFICATION_MSG));
        binding.contentNotification.noNotificationLayout.tvNoNotificationTitle.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NO_NOTIFICATION_TITLE));
        vfNotification = binding.contentNotification.vfNotification;
        // The activity itself is the click listener, so a tap on this button reaches onClick below
        // and closes the screen.
        binding.contentNotification.noNotificationLayout.btnGoBack.setOnClickListener(this);
        rvNotificationList = binding.contentNotification.rvNotificationList;
        // The adapter is built over the same list instance that the list observer later clears and
        // refills.
        adNotification = new AdNotification(this, notificationTblList);
        rvNotificationList.setAdapter(adNotification);
        TrackEvents trackEvents = TrackEventsImpl.getInstance();
        trackEvents.screenViewEvent("NotificationsTray_Viewed", true);
        // Flushes right away so the screen-view event is sent without waiting for a later batch.
        trackEvents.flushEvents();
        initViewModel();
        CommonUtils.trackZohoUser(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ZOHO_NOTIFICATION_SCREEN));
    }

    /**
     * Only the empty-state button is registered to this activity in this class, so this handler
     * serves as its "go home" action by finishing the activity.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        finish();

    }

    /**
     * This method is used to initialize all of the ViewModels objects
     */
    public void initViewModel() {

        vmNotification = ViewModelProviders.of(this).get(VMNotificationImpl.class);
        vmSplash = ViewModelProviders.of(this).get(VMSplashImpl.class);
        vmNotification.loadNotification();

        // Reacts to a resolved deep link URL and ignores empty or null values. If some installed
        // activity can handle the URL, it is opened directly. If none can, the mp_cta of the last
        // tapped notification is offered in a chooser that leaves out this app. When there is no
        // such link, or building the chooser throws, the screen is closed.
        vmSplash.actualDeepLinkUrl().observe(this, url -> {
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                // resolveActivityInfo returns null when no activity can handle the ACTION_VIEW
                // intent, so startActivity would otherwise fail with ActivityNotFoundException.
                boolean isIntentSafe = intent.resolveActivityInfo(
                        getPackageManager(), 0) != null;

                if (isIntentSafe) {
                    startActivity(intent);
                } else {
                    try {
                        // Relies on notificationTbl being set by the most recent tap, because this
                        // observer has no other link to the notification that caused it.
                        if (notificationTbl != null && notificationTbl.getNotificationDetail() != null && !TextUtils.isEmpty(notificationTbl.getNotificationDetail().getMp_cta())) {
                            Intent intentOpenSpecifyApp = generateCustomChooserIntent(Uri.parse(notificationTbl.getNotificationDetail().getMp_cta()));
                            startActivity(intentOpenSpecifyApp);
                        } else {
                            finish();
                        }

                    } catch (Exception e) {
                        finish();
                        e.printStackTrace();
                    }
                }

            }
        });
        // A non-empty list shows the list page (child 0) and replaces both the adapter data and
        // the local copy used for tap positions. Null or empty shows the empty page (child 1).
        vmNotification.notificationList().observe(this, notificationList -> {
            if (notificationList != null && !notificationList.isEmpty()) {
                vfNotification.setDisplayedChild(0);
                adNotification.setNewList(notificationList);
                // Keeps notificationTblList aligned with the adapter, so
                // notificationTblList.get(position) in setListener returns the row that was
                // tapped.
                notificationTblList.clear();
                notificationTblList.addAll(notificationList);
            } else {
                vfNotification.setDisplayedChild(1);
            }
        });
    }

    /**
     * Make a custom ChooserIntent
     *
     * @param uri:Uri
     * @return Intent
     */
    public Intent generateCustomChooserIntent(Uri uri) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        List<ResolveInfo> resInfoList;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // On Android M and later, MATCH_ALL returns every matching activity, not only the
            // default ones, so the chooser lists all candidates.
            resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_ALL);
        } else {
            resInfoList = getPackageManager().queryIntentActivities(intent, 0);
        }

        if (!resInfoList.isEmpty()) {
            List<Intent> targetedShareIntents = removeCurrentApp(this, uri, resInfoList);
            if (!targetedShareIntents.isEmpty()) {
                Intent chooserIntent = Intent.createChooser(targetedShareIntents.get(0), "Open with");
                // The base intent is removed so the chooser does not list it twice.
                targetedShareIntents.remove(0);
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[targetedShareIntents.size()]));
                return chooserIntent;
            }

        }
        throw new Exception();
    }

    /**
     * Remove the current app
     *
     * @param context:Context
     * @param uri:Uri
     * @param resInfoList:List<ResolveInfo>
     * @return List<Intent>
     */
    private List<Intent> removeCurrentApp(Context context, Uri uri, List<ResolveInfo> resInfoList) {
        List<Intent> intentList = new ArrayList<>();
        String currentAppPkg = context.getPackageName();
        ResolveInfo resInfo;
        Intent intent;
        String packageName;
        for (Iterator<ResolveInfo> iterator = resInfoList.iterator(); iterator.hasNext(); ) {
            resInfo = iterator.next();
            if (resInfo.activityInfo == null) {
                continue;
            }
            packageName = resInfo.activityInfo.packageName;
            if (currentAppPkg.equalsIgnoreCase(packageName)) {
                continue;
            }
            intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setClassName(resInfo.activityInfo.applicationInfo.packageName, resInfo.activityInfo.name);
            intent.setPackage(packageName);
            intentList.add(intent);
        }
        return intentList;
    }

    @Override
    public void setListener() {
        super.setListener();
        rvNotificationList.addOnItemTouchListener(new RecyclerTouchListener(this, rvNotificationList, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                redirectToActivityAsPerNotification(notificationTblList.get(position), position);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Redirect to Activity as per notification
     *
     * @param notificationTbl:NotificationTbl
     */
    private void redirectToActivityAsPerNotification(NotificationTbl notificationTbl, int position) {
        // Kept for the deep link observer, which falls back to this notification's mp_cta when no
        // activity can open the resolved URL.
        this.notificationTbl = notificationTbl;

        NotificationDetail notificationDetail = notificationTbl.getNotificationDetail();

        Class activity = NotificationBuilder.getActivityName(notificationDetail.getClickAction());

        // A non-empty book type is parsed as an integer here and again below, so it must be
        // numeric text. Type 13 always passes. Any other value passes only if
        // CommonUtils.checkBookTypeIsProper accepts it; otherwise the screen closes without
        // navigating.
        if (!TextUtils.isEmpty(notificationDetail.getBookType()) && !(Integer.valueOf(notificationDetail.getBookType()) == 13) && (!TextUtils.isEmpty(notificationDetail.getBookType()) && !CommonUtils.checkBookTypeIsProper(notificationDetail.getBookType()))) {
            finish();
            return;
        }
        // The splash target with no link has nowhere to navigate. The row is marked read locally,
        // refreshed in the adapter, and reported to the ViewModel with the album id, or 0 when the
        // detail is missing.
        if (activity.getSimpleName().contains(ASplash.class.getSimpleName()) && TextUtils.isEmpty(notificationDetail.getMp_cta())) {
            notificationTbl.setRead(true);
            adNotification.notifyItemChanged(position);
            vmNotification.notificationRead(notificationTbl.getId(), notificationTbl.getNotificationDetail() != null ? notificationTbl.getNotificationDetail().getAlbum_id() : 0L);
            // When a code is present, it is copied to the clipboard and a toast confirms it, and
            // the screen stays open. Without a code the screen closes.
            if (!TextUtils.isEmpty(notificationDetail.getCode())) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_COPIED_TEXT), notificationDetail.getCode());
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }

                Toast.makeText(this, MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CODE_IS_COPIED), Toast.LENGTH_SHORT).show();
            } else {
                finish();
            }


            return;
        }
        // Extras are added under several key names for the same value, such as bookType and
        // productType, or redirectUrl and orderLink, so whichever target activity is resolved
        // finds the key it reads.
        Intent intent = new Intent(this, activity);
        intent.putExtra("notificationId", notificationTbl.getId());
        if (!TextUtils.isEmpty(notificationDetail.getClickAction()) && notificationDetail.getClickAction().equals("Offers")) {
            intent.putExtra("type", 3);
        }
        if (!TextUtils.isEmpty(notificationDetail.getBookType())) {
            intent.putExtra("rxFCMBookType", notificationDetail.getBookType());
            intent.putExtra("bookType", Integer.parseInt(notificationDetail.getBookType()));
            intent.putExtra("productType", Integer.parseInt(notificationDetail.getBookType()));
        }
        // Category, master book and user product ids arrive as strings and are parsed to long, so
        // they must hold numeric text when non-null.
        if (notificationDetail.getCategoryId() != null) {
            intent.putExtra("Category", Long.parseLong(notificationDetail.getCategoryId()));
        }
        if (notificationDetail.getMasterYearBookId() != null) {
            intent.putExtra("rxFcmMasterYearBookId", notificationDetail.getMasterYearBookId());
            if (!TextUtils.isEmpty(notificationDetail.getClickAction()) && notificationDetail.getClickAction().equals("MasterBookPreview")) {
                intent.putExtra("userProductId", Long.parseLong(notificationDetail.getMasterYearBookId()));
                if (!TextUtils.isEmpty(notificationDetail.getBookType())) {
                    intent.putExtra("productType", Integer.parseInt(notificationDetail.getBookType()));
                }
                intent.putExtra("fromWhere", 1);
            }
        }
        if (notificationDetail.getOrder_id() != null) {
            intent.putExtra("order_id", notificationDetail.getOrder_id());
        }
        // Comes after the master book block, so when both ids are present these values win. For
        // example, MasterBookPreview with masterYearBookId "42" first sets userProductId 42 and
        // fromWhere 1. A userProductId of "7" then replaces them with 7 and 0, while template_id
        // and templateId stay 7.
        if (notificationDetail.getUserProductId() != null) {
            intent.putExtra("userProductId", Long.parseLong(notificationDetail.getUserProductId()));
            intent.putExtra("template_id", Long.parseLong(notificationDetail.getUserProductId()));
            intent.putExtra("templateId", Long.parseLong(notificationDetail.getUserProductId()));
            intent.putExtra("yearBookId", Long.parseLong(notificationDetail.getUserProductId()));
            intent.putExtra("fromWhere", 0);
        }

        if (notificationDetail.getMp_cta() != null) {
            intent.setData(Uri.parse(notificationDetail.getMp_cta()));
        }
        if (notificationDetail.getAppTitle() != null) {
            intent.putExtra("title", notificationDetail.getAppTitle());
        }
        if (notificationDetail.getRedirectUrl() != null) {
            intent.putExtra("redirectUrl", notificationDetail.getRedirectUrl());
            intent.putExtra("orderLink", notificationDetail.getRedirectUrl());
        }
        // Applies the same extras a second time in the same order, so each key ends with the value
        // set last.
        if (!TextUtils.isEmpty(notificationDetail.getClickAction()) && notificationDetail.getClickAction().equals("Offers")) {
            intent.putExtra("type", 3);
        }
        if (!TextUtils.isEmpty(notificationDetail.getBookType())) {
            intent.putExtra("rxFCMBookType", notificationDetail.getBookType());
            intent.putExtra("bookType", Integer.parseInt(notificationDetail.getBookType()));
            intent.putExtra("productType", Integer.parseInt(notificationDetail.getBookType()));
        }
        if (notificationDetail.getCategoryId() != null) {
            intent.putExtra("Category", Long.parseLong(notificationDetail.getCategoryId()));
        }
        if (notificationDetail.getMasterYearBookId() != null) {
            intent.putExtra("rxFcmMasterYearBookId", notificationDetail.getMasterYearBookId());
            if (!TextUtils.isEmpty(notificationDetail.getClickAction()) && notificationDetail.getClickAction().equals("MasterBookPreview")) {
                intent.putExtra("userProductId", Long.parseLong(notificationDetail.getMasterYearBookId()));
                if (!TextUtils.isEmpty(notificationDetail.getBookType())) {
                    intent.putExtra("productType", Integer.parseInt(notificationDetail.getBookType()));
                }
                intent.putExtra("fromWhere", 1);
            }
        }
        if (notificationDetail.getOrder_id() != null) {
            intent.putExtra("order_id", notificationDetail.getOrder_id());
        }
        if (notificationDetail.getUserProductId() != null) {
            intent.putExtra("userProductId", Long.parseLong(notificationDetail.getUserProductId()));
            intent.putExtra("yearBookId", Long.parseLong(notificationDetail.getUserProductId()));
            intent.putExtra("fromWhere", 0);
        }
        if (!TextUtils.isEmpty(notificationDetail.getMp_cta())) {
            intent.setData(Uri.parse(notificationDetail.getMp_cta()));
        }
        if (notificationDetail.getAppTitle() != null) {
            intent.putExtra("title", notificationDetail.getAppTitle());
        }
        if (notificationDetail.getRedirectUrl() != null) {
            intent.putExtra("redirectUrl", notificationDetail.getRedirectUrl());
            intent.putExtra("orderLink", notificationDetail.getRedirectUrl());
        }

        // Cover type and the SaveDesign flag are set only at this point and do not depend on the
        // earlier extras.
        if (!TextUtils.isEmpty(notificationDetail.getCoverType())) {
            intent.putExtra("coverType", notificationDetail.getCoverType());
        }

        if (!TextUtils.isEmpty(notificationDetail.getClickAction()) && notificationDetail.getClickAction().equals("SaveDesign")) {
            intent.putExtra("wantToOpenSelectedTab", true);
        }
        // With a link, the built intent is not started. Navigation then happens only if
        // actualDeepLinkUrl delivers a non-empty URL to the observer set up in initViewModel.
        if (!TextUtils.isEmpty(notificationDetail.getMp_cta())) {
            vmSplash.deepLinkUrl(notificationDetail.getMp_cta());
        } else {
            startActivity(intent);
        }


    }

    /**
     * Reloads when the user comes back to this screen, so read states changed elsewhere show up in
     * the list.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        vmNotification.loadNotification();

    }

    /**
     * Inflates the shared order menu and sets every visible title from the localized constants.
     * The chat item uses a custom action view, so its click is forwarded by hand.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_single_order, menu);
        // menuChat is not declared in this class. It is assigned here before
        // checkVisibilityOfChatMenu runs, which may depend on it.
        menuChat = menu.findItem(R.id.menu_chat);
        menuChat.setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CHAT));
        menu.findItem(R.id.menu_login_sign_up).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_MENU_LOGN_SIGNUP));
        menu.findItem(R.id.menu_logout).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_LOGOUT));
        menu.findItem(R.id.menu_share_book).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SHARE));
        menu.findItem(R.id.menu_how_picsy_works).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_MENU_HOW_PICSY_WORKS));
        menu.findItem(R.id.menu_faqs).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TITLE_FAQS));
        menu.findItem(R.id.menu_saved_design).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NAV_TEXT_MY_SAVED_YEARBOOK));
        menu.findItem(R.id.menu_share_app).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SHARETHISAPP));
        menu.findItem(R.id.menu_help).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_KHELP));
        TextView tvShare = (TextView) menu.findItem(R.id.menu_share).setTitle(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ADD_PHOTO)).getActionView().findViewById(R.id.lblAddImage);
        TextView tvChat = menuChat.getActionView().findViewById(R.id.lblChat);
        tvChat.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_CHAT));
        tvShare.setText(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SHARE));
        //this will handle the chat visibility
        checkVisibilityOfChatMenu();
        //** Menu Item Click Listener For Chat */
        menuChat.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOptionsItemSelected(menuChat);
            }
        });
        return true;
    }

    /**
     * Handles only FAQs and Help here. Help opens the help page from the main domain in a web view
     * with an empty title, and every other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_faqs:
                onFAQs();
                return true;

            case R.id.menu_help:
                startActivity(AWebViewPages.class, "redirectUrl", CommonUtils.MAIN_DOMAIN_URL + "help-screen.html", "title", "");
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Adapter callback that forwards a read mark to the ViewModel with the notification id and a
     * product id.
     */
    @Override
    public void notificationRead(long id, long userProductId) {
        vmNotification.notificationRead(id, userProductId);
    }

    /**
     * Log the screen name
     */
    @Override
    protected void logScreenViewEvent() {
        super.logScreenViewEvent();
        CommonUtils.logScreenViewEvent(getString(R.string.FIREBASE_NOTIFICATION), this.getClass().getSimpleName());
    }
}
