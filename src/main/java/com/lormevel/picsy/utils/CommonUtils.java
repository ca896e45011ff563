/*
 * Static helpers shared across the app: URL strings built from a base URL kept in preferences,
 * HTTP header maps built from the stored access token, permission, network, storage and device
 * checks, date-string conversions with SimpleDateFormat, preference-backed map storage, analytics
 * logging, and queuing picked images into the upload table before starting ImageUploadService.
 * MAIN_DOMAIN_URL is read once when the class loads, and refreshUrlData must run after it changes
 * to rebuild the non-final URLs that depend on it. The static progressBar links showProgressBar
 * and dismissProgressBar. UploadImages writes the upload rows first and only then tries to start
 * the service through startImageUploading.
 */
package com.lormevel.picsy.utils;

import LanviNo.ItemComposite;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StatFs;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Patterns;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.imagePickerModule.pojo.Google.GoogleAccessToken.GoogleAccessToken;
import com.lormevel.picsy.imageUploading.ImageUploadService;
import com.lormevel.picsy.imageUploading.database.table.ImagesToUploadTbl;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.Element;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.registrationModule.model.entity.UserProfileTbl;
import com.lormevel.picsy.registrationModule.prefManager.PrefManager;
import com.lormevel.picsy.splashModule.pojo.product.Options;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.zoho.salesiqembed.ZohoSalesIQ;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static and there is no instance state, so the mutable static fields below act as
 * app-wide globals shared by every caller on every thread.
 */
public class CommonUtils {
    public static final String ACCESS_TOKEN_TAG = "access_token_tag";
    public static final String INSTAGRAM_PACKAGE = "com.instagram.android";
    public static final String AUTH_URL = "https://api.instagram.com/oauth/authorize/";
    public static final String INSTA_TOKEN_URL = "https://api.instagram.com/";
    public static final String GOOGLE_PHOTOS_PACKAGE = "com.google.android.apps.photos";

    public static final String GOOGLE_PHOTOS_PACKAGE_NAME = "com.google.android.apps.photos";
    public static final String LOGIN_TAG = "login";
    public static final String REGISTER_USING_FACEBOOK = "REGISTER_USING_FACEBOOK";
    public static final String REGISTER_USING_GOOGLE = "REGISTER_USING_GOOGLE";
    /**
     * Read from the "base_url" preference during class initialization, so PicsyApplication's
     * context must already exist when CommonUtils is first touched; the value does not follow
     * later preference changes unless this field is assigned again and refreshUrlData is called.
     */
    public static String MAIN_DOMAIN_URL = PrefUtils.getString(PicsyApplication.getAppContext(), "base_url", "");
    public static String MAIN_DOMAIN_URL_WITHOUT_HTTPS = "http://www.printstore.example/";
    public static String MAIN_REFRESH_TOKEN_URL = "https://www.googleapis.com/";
    /**
     * Rebuilt by refreshUrlData; everything computed from it at class load keeps the old value
     * unless it is also rebuilt there.
     */
    public static String MAIN_URL = MAIN_DOMAIN_URL + "api/";
    public static String MAIN_GOOGLE_URL = "https://photoslibrary.googleapis.com/";


    public static String MAIN_INSTAGRAM_URL = "https://api.instagram.com/";
    /**
     * Final, so it keeps the MAIN_URL that existed when the class loaded; refreshUrlData cannot
     * update it.
     */
    public static final String REFRESH_ACCESS_TOKEN_API = MAIN_URL + "/user/refreshMobileAccessToken";


    public static final String FORGOT_PWD_TAG = "FORGOT_PWD_TAG";
    public static final String MOBILE_EMAIL_TAG = "MOBILE_EMAIL_TAG";
    public static final String OTP_VERIFICATION_TAG = "OTP_VERIFICATION_TAG";

    public static final int BANNER_OFFER = 57;
    public static final int BANNER_PHOTOBOOK = 109;
    public static final int BANNER_CALENDER = 119;
    public static final int BANNER_PHOTOPRINT = 115;

    public static final int COLLABORATION_BOOK = 111;
    public static final int TEMP_BANNER = 112;
    public static final int MY_SAVED_DESIGN = 113;
    public static final int WARM_MEMORIES = 114;
    public static final int APPROVE_PHOTO = 110;

    public static final int BANNER_FOOTER = 1;

    public static final int EXPLORE_THEMES = 2;
    public static final int EXPLORE_CALENDAR = 4;


    /**
     * Non-final like the other page URLs built from MAIN_DOMAIN_URL, so that refreshUrlData can
     * recompute it.
     */
    public static String TERMS_AND_CONDITION_PAGE = MAIN_DOMAIN_URL + "cms.php?page=terms_of_use&popup=1";
    public static final String FACEBOOK = "FACEBOOK PHOTOS";
    public static final String INSTAGRAM = "INSTAGRAM PHOTOS";
    public static final String GOOGLE = "GOOGLE PHOTOS";
    public static final String GALLERY_DEFAULT_TAG = "Camera";
    public static final String GALLERY = "GALLERY";
    public static final String PICSY = "PICSY";
    public static final String CALLBACK_URL = "http://www.printstore.example";
    public static final String FACEBOOK_PACKAGE = "com.facebook.katana";
    public static final String HELP_SCREEN = "http://www.demoaws.printstore.example/help-screen.html";


    public static final String SELECTED = "SELECTED PHOTOS";
    public static final String INVITED_PHOTOS = "INVITED PHOTOS";

    public static final String USER_PROFILE_PHOTOS_TAG = "USER_PROFILE_PHOTOS_TAG";
    public static final String USER_APPROVE_REJECT_PHOTOS_TAG = "USER_APPROVE_REJECT_PHOTOS_TAG";
    public static String FAQ_PAGE = MAIN_DOMAIN_URL + "faq.php?popup=1";
    public static final String REFERRAL_API_TAG = "REFERRAL_API_TAG";

    /**
     * INTERNET_ERROR and SERVER_ERROR both hold 1, so a code compared against them cannot tell the
     * two apart by value alone.
     */
    public static Integer INTERNET_ERROR = 1;
    public static Integer SERVER_ERROR = 1;
    public static Integer SCROLL_POSITION = 0;


    /**
     * CALENDAR and YEARBOOK are the book-type values that logYearbookFirebaseEvent checks before
     * writing BookType 1 or 0.
     */
    public final static int CALENDAR = 1;
    public final static int YEARBOOK = 0;
    public static final String CALENDAR_TITLE = "Calendar";    //Calendar title
    public static final String YEARBOOK_TITLE = "Photo Book";    //Photo book title

    public static final int MASTER = 987;
    public static final int USER = 986;
    public static final int UPLOAD_PROFILE = 3;

    public static final String UPLOAD_PROFILE_PICTURE_URL_UPLOAD_INITIALIZATION = "/userphotos/uploadimageinit";
    public static final String UPLOAD_PROFILE_PICTURE_URL_UPLOAD_IMAGE_END = "/userphotos/uploadimageend";
    public static final String UPLOAD_PROFILE_PICTURE_URL_UPLOAD_IMAGE_BYTES = "/userphotos/uploadimagebytes";

    public static final String UPLOAD_PROFILE_PICTURE_URL_UPLOAD_VERIFY_IMAGE = "/userphotos/verifyUploadedImage";
    public static final String UPLOAD_PROFILE_PICTURE_URL_UPLOAD_COMPLETED = "/userphotos/callprocessimageapi";


    public static final int CATEGORY_YEARBOOK = 1;

    public static final int CATEGORY_CALENDAR = 2;


    public static final int CATEGORY_PHOTO_PRINT = 3;


    /**
     * Reassigned by refreshUrlData along with the other non-final page and share URLs below.
     */
    public static String ABOUT_PHOTOBOOK = MAIN_DOMAIN_URL + "hardcover-softcover-selection-screen.html?popup=1";
    public static String ABOUT_CALENDAR = MAIN_DOMAIN_URL + "aboutcalendar.html?popup=1";
    public static String ABOUT_SOFT_PHOTO_BOOK = MAIN_DOMAIN_URL + "soft-cover-photobook.html?popup=1";
    public static String ABOUT_HARD_PHOTO_BOOK = MAIN_DOMAIN_URL + "hard-cover-photobook.html?popup=1";
    public static String PHOTOBOOK_SHARE = MAIN_DOMAIN_URL + "products/photobooks";
    public static String CALENDAR_SHARE = MAIN_DOMAIN_URL + "products/photo-calendars";
    public static String PHOTO_PRINTS_SHARE = MAIN_DOMAIN_URL + "products/photo-prints";
    public static String CANVAS_PRINTS_SHARE = MAIN_DOMAIN_URL + "products/canvas-prints";
    public static String OFFERS = MAIN_DOMAIN_URL + "offers.html?popup=1";
    public static String ABOUT_PHOTO_PRINTS = MAIN_DOMAIN_URL + "aboutphotoprint.html?popup=1";
    public static String ABOUT_CANVAS = MAIN_DOMAIN_URL + "aboutcanvas.html?popup=1";

    public static final int DASHBOARD_CELL_BANNER = 1;
    public static final int DASHBOARD_CELL_FULL_IMAGE = 2;
    public static final int DASHBOARD_CELL_VIDEO = 3;
    public static final int DASHBOARD_CELL_GRID = 4;
    public static final int DASHBOARD_CELL_IMAGE = 5;
    public static final int DASHBOARD_CELL_IMAGE_WITH_RATIO = 6;
    public static final int DASHBOARD_CELL_REVIEW = 7;
    public static final int DASHBOARD_CELL_GRAY_BOARDER = 8;
    public static final int CELL_COLLABORATION = 9;
    public static final int DASHBOARD_CELL_WHITE_BOARDER = 10;
    public static final int DASHBOARD_CELL_BANNER_IMAGE = 11;//banner size image on dashboard
    public static final int DASHBAORD_CELL_GRID_DATA = 12;
    public static final int DASHBOARD_CELL_SMALL_IMAGE = 13;


    public static final int CELL_BANNER = 21;
    public static final int CELL_IMAGE = 22;
    public static final int CELL_PAGER = 23;
    public static final int CELL_FOOTER = 24;
    public static final int CELL_ORDER = 25;
    public static final int CELL_VIDEO = 27;


    public static final int USER_PHOTO = 101;
    public static final int MATCHED_PHOTO = 102;
    public static final int SCHOOL_PHOTO = 103;
    public static final int GIFT_CARD = 104;
    public static final int GIFT_CARD_LIST = 105;
    public static final int PENDING_PHOTO = 106;
    public static final int USER_PHOTO_WITH_EMPTY = 107;
    public static final int MATCHED_PHOTO_WITH_EMPTY = 108;
    /**
     * FROM_APPROVE, FROM_MATCHED and FROM_SCHOOL reuse 101 to 103, the same values as USER_PHOTO,
     * MATCHED_PHOTO and SCHOOL_PHOTO, so a single switch cannot hold case labels from both groups.
     */
    public static final int FROM_APPROVE = 101;
    public static final int FROM_MATCHED = 102;
    public static final int FROM_SCHOOL = 103;
    /**
     * Request code used by the two-argument requestPermission; it is private, so a caller matching
     * it in onRequestPermissionsResult has to use the same literal value.
     */
    private static final int ASK_MULTIPLE_PERMISSION_REQUEST_CODE = 5;
    /**
     * Fixed offset that getEncryptedFolderName adds to its joined digits.
     */
    private static final long TEMP_NUMBER_FOLDER_NAME = 6693051623L;
    /**
     * Only the most recent dialog is referenced: showProgressBar overwrites this field without
     * dismissing an earlier dialog, and dismissProgressBar acts on whatever this field holds.
     */
    public static ProgressDialog progressBar;
    /**
     * Starts and ends with a slash so it can be appended straight to the external files directory
     * path and then followed directly by a file name.
     */
    public static String IMAGE_CAPTURE_FOLDER = "/captureImages/";
    public static final String PLATFORM = "android";
    public static final String SELECTED_IMAGE_FOLDER = "selected_images";

    public static final String GET_GOOGLE_PHOTO_ACCESS_TOKEN = "https://www.googleapis.com/oauth2/v3/token";

    public static final String GET_GOOGLE_ALL_ALBUM = "https://picasaweb.google.com/data/feed/api/user/default?alt=json&fields=entry(gphoto:id,title,gphoto:numphotos,media:group(media:content))";
    /**
     * Format template whose %1$s takes the album id; the LIMIT template below can be formatted
     * with a start index and a page size and appended to it, for example start 1 and size 100
     * adding "&start-index=1&max-results=100".
     */
    public static final String GET_GOOGLE_ALL_PHOTOS_OF_ALBUM =
            "https://picasaweb.google.com/data/feed/api/user/default/albumid/%1$s?alt=json&imgmax=d";
    public static final String GET_GOOGLE_ALL_PHOTOS_OF_ALBUM_LIMIT =
            "&start-index=%1$s&max-results=%2$s";


    public static final String GET_TEMPLATE_OPTION_LIST = "GET_TEMPLATE_OPTION_LIST";
    public static final String GET_TEMPLATE_DETAIL = "GET_TEMPLATE_DETAIL";

    /**
     * Final, so, like REFRESH_ACCESS_TOKEN_API, it keeps the MAIN_URL from class load and is not
     * rebuilt by refreshUrlData.
     */
    public static final String UPLOAD_IMAGE_IN_MULTIPART = MAIN_URL + "/userphotos/fileupload";

    /**
     * Recomputes every non-final URL derived from MAIN_DOMAIN_URL, including MAIN_URL itself; none
     * of these lines reads another rebuilt field, so their order does not matter. The final
     * constants built from MAIN_URL are not touched.
     */
    public static void refreshUrlData() {
        ABOUT_PHOTOBOOK = MAIN_DOMAIN_URL + "hardcover-softcover-selection-screen.html?popup=1";
        ABOUT_CALENDAR = MAIN_DOMAIN_URL + "aboutcalendar.html?popup=1";
        PHOTOBOOK_SHARE = MAIN_DOMAIN_URL + "products/photobooks";
        CALENDAR_SHARE = MAIN_DOMAIN_URL + "products/photo-calendars";
        PHOTO_PRINTS_SHARE = MAIN_DOMAIN_URL + "products/photo-prints";
        CANVAS_PRINTS_SHARE = MAIN_DOMAIN_URL + "products/canvas-prints";
        OFFERS = MAIN_DOMAIN_URL + "offers.html?popup=1";
        ABOUT_PHOTO_PRINTS = MAIN_DOMAIN_URL + "aboutphotoprint.html?popup=1";
        ABOUT_CANVAS = MAIN_DOMAIN_URL + "aboutcanvas.html?popup=1";
        ABOUT_SOFT_PHOTO_BOOK = MAIN_DOMAIN_URL + "soft-cover-photobook.html?popup=1";
        ABOUT_HARD_PHOTO_BOOK = MAIN_DOMAIN_URL + "hard-cover-photobook.html?popup=1";

        MAIN_URL = MAIN_DOMAIN_URL + "api/";
        TERMS_AND_CONDITION_PAGE = MAIN_DOMAIN_URL + "cms.php?page=terms_of_use&popup=1";
        FAQ_PAGE = MAIN_DOMAIN_URL + "faq.php?popup=1";

    }

    /**
     * The whole string must match Patterns.EMAIL_ADDRESS, not just a part of it; a null argument
     * makes matcher throw.
     */
    public static boolean isEmailValid(final String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Request permission for specified activity object
     */

    public static void requestPermission(Activity context, String[] permission) {
        // Result arrives in the activity's onRequestPermissionsResult with request code
        // ASK_MULTIPLE_PERMISSION_REQUEST_CODE.
        ActivityCompat.requestPermissions(context, permission, ASK_MULTIPLE_PERMISSION_REQUEST_CODE);
    }

    public static void requestPermission(Activity context, String[] permission, int requestCode) {
        ActivityCompat.requestPermissions(context, permission, requestCode);
    }


    /**
     * At API 21 or lower it returns true without checking, since runtime permissions do not exist
     * there; otherwise the double negation reduces to checkSelfPermission == PERMISSION_GRANTED.
     */
    public static boolean checkPermission(Activity activity, String permission) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return true;
        }
        return !(ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED);
    }

    public static void showToast(String message) {
        // Uses the application context, so it works from places with no Activity, such as services
        // or callbacks.
        Toast.makeText(PicsyApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static int getStatusBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when the platform has no such dimen, so the lookup is skipped
        // and 0 is returned.
        int resourceId = PicsyApplication.getAppContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0)
            result = PicsyApplication.getAppContext().getResources().getDimensionPixelSize(resourceId);
        return result;
    }

    /**
     * A network that is still connecting counts as available; no active network at all gives null
     * and therefore false.
     */
    public static boolean checkNetwork() {
        NetworkInfo info = ((ConnectivityManager) PicsyApplication.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info == null || !info.isConnectedOrConnecting()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Builds the v2 API headers. Only a stored empty access_token takes the first branch; an
     * absent key returns the non-empty default and goes to the second branch, which joins
     * token_type (default "Bearer") and the token with one space.
     */
    public static Map<String, String> getHeader() {
        Map<String, String> headerData = new HashMap<>();
        if (PrefUtils.getString(PicsyApplication.getAppContext(), "access_token", "xfgdfg").equals("")) {
            headerData.put("Authorization", "xfgdfg");
        } else {
            headerData.put("Authorization", PrefUtils.getString(PicsyApplication.getAppContext(), "token_type", "Bearer") + " " + PrefUtils.getString(PicsyApplication.getAppContext(), "access_token", "xfgdfg"));
        }

        // The version header is the only difference between this method and getHeaderV3.
        headerData.put("X-API-Version", "v2");
        return headerData;
    }

    /**
     * Same Authorization logic as getHeader, but it sends X-API-Version v3.
     */
    public static Map<String, String> getHeaderV3() {
        Map<String, String> headerData = new HashMap<>();
        if (PrefUtils.getString(PicsyApplication.getAppContext(), "access_token", "xfgdfg").equals("")) {
            headerData.put("Authorization", "xfgdfg");
        } else {
            headerData.put("Authorization", PrefUtils.getString(PicsyApplication.getAppContext(), "token_type", "Bearer") + " " + PrefUtils.getString(PicsyApplication.getAppContext(), "access_token", "xfgdfg"));
        }

        headerData.put("X-API-Version", "v3");
        return headerData;
    }

    /**
     * Unlike getHeader, it never checks for an empty token and always sends token_type plus token;
     * it also adds the child id as "userid" and a fixed platform value.
     */
    public static Map<String, String> getHtmlPageHeader() {
        Map<String, String> headerData = new HashMap<>();
        headerData.put("userid", CommonUtils.getChildId());
        headerData.put("Authorization", PrefUtils.getString(PicsyApplication.getAppContext(), "token_type", "Bearer") + " " +
                PrefUtils.getString(PicsyApplication.getAppContext(), "access_token", "xfgdfg"));
        headerData.put("platform", "android");
        return headerData;
    }

    /**
     * Headers for the older Google photo feed requests: the client id comes from the
     * server_client_id string resource and the token is sent with an "OAuth " prefix; a null
     * tokenResponse throws when it is dereferenced.
     */
    public static Map<String, String> getGooglePhotosHeader(Context context, GoogleAccessToken tokenResponse) {
        Map<String, String> headerData = new HashMap<>();
        headerData.put("X-GData-Client", context.getResources().getString(R.string.server_client_id));
        headerData.put("GData-Version", "2");
        headerData.put("Authorization", "OAuth " + tokenResponse.getAccessToken());
        return headerData;
    }


    /**
     * Same logic as the Activity overload; when called with an Activity, Java chooses the more
     * specific Activity overload at compile time.
     */
    public static boolean checkPermission(Context activity, String permission) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return true;
        }
        return !(ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED);
    }


    /**
     * Returns a Uri for a new timestamped JPEG inside the capture folder, creating the folder
     * first if needed; the image file itself is not created here and is left for the writer of the
     * Uri.
     */
    public static Uri getFileName() {

        // Three y's still print the full year, so names read IMG_ plus year, month, day, an
        // underscore and a 24-hour time with seconds; two calls in the same second produce the
        // same name.
        String timeStamp = new SimpleDateFormat("yyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + ".jpg";
        String imagepath = PicsyApplication.getAppContext()
                .getExternalFilesDir(null).toString() + CommonUtils.IMAGE_CAPTURE_FOLDER;

        File file = new File(imagepath);
        try {
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        File f = new File(imagepath);
        if (!f.exists()) {
            try {
                f.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return Uri.fromFile(new File(imagepath + imageFileName));
    }

    /**
     * Same naming pattern as getFileName but only the bare name, with no directory and no folder
     * creation.
     */
    public static String getUploadFileName() {
        String timeStamp = new SimpleDateFormat("yyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        return "IMG_" + timeStamp + ".jpg";
    }

    /**
     * getExternalFilesDir(null) returns null when shared storage is unavailable, and toString then
     * throws.
     */
    public static String getFileDirectory() {
        return PicsyApplication.getAppContext()
                .getExternalFilesDir(null).toString() + CommonUtils.IMAGE_CAPTURE_FOLDER;

    }

    public static void showToastMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }


    /**
     * Same test as checkNetwork but with a caller-supplied context.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info == null || !info.isConnectedOrConnecting()) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * Stricter than isNetworkAvailable: the network must be connected (not merely connecting),
     * available, and of type Wi-Fi.
     */
    public static boolean checkWifiNetworkState(Context context) {
        NetworkInfo networkInfo =
                ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected() || !networkInfo.isAvailable())
            return false;
        if (networkInfo.getType() != ConnectivityManager.TYPE_WIFI)
            return false;
        return true;
    }

    /**
     * Matches by fully qualified class name against the running-service list fetched with no count
     * limit; it returns true on the first match.
     */
    public static boolean isServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isWifiSelected() {
        // The "wifiOnly" preference defaults to false when it was never set, so uploads are not
        // limited to Wi-Fi by default.
        return PrefUtils.getBoolean(PicsyApplication.getAppContext(), "wifiOnly", false);
    }

    public static boolean isNotificationOn() {
        // The "isNotification" preference defaults to true, so notifications count as on until the
        // user turns them off.
        return PrefUtils.getBoolean(PicsyApplication.getAppContext(), "isNotification", true);
    }

    public static String getDeviceId() {
        return Settings.Secure.getString(PicsyApplication.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceName() {
        // Joins manufacturer and model with one space, for example "MakerA ModelB".
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        return manufacturer + " " + model;
    }

    public static String getDeviceOsVersion() {
        return Build.VERSION.RELEASE;
    }


    /**
     * freeMemory returns whole mebibytes, so exactly 10 passes and anything below 10 after
     * rounding down fails.
     */
    public static boolean isEnoughMemory(Context context) {
        // requires at least 10 MB of free space
        long requiredMemory = 10;
        if (freeMemory(context) >= requiredMemory) {
            return true;
        }
        return false;
    }

    /**
     * Both StatFs values are ints, so they are widened to long before multiplying to avoid
     * overflow; dividing by 1048576 (2^20) turns bytes into whole mebibytes, rounding down. For
     * example 4096 free blocks of 4096 bytes give 16777216 bytes, which is 16.
     */
    private static final long freeMemory(Context context) {
        StatFs stat = new StatFs(context.getExternalFilesDir(null).toString());
        return (long) stat.getAvailableBlocks()
                * (long) stat.getBlockSize() / 1048576;
    }

    /**
     * Same logic as checkWifiNetworkState; the two names differ only in the first letter's case.
     */
    public static boolean CheckWifiNetworkState(Context context) {
        NetworkInfo networkInfo =
                ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected() || !networkInfo.isAvailable())
            return false;
        if (networkInfo.getType() != ConnectivityManager.TYPE_WIFI)
            return false;
        return true;
    }

    /**
     * Indices 0 to 5 pick asset fonts from the app's assets folder and any other index falls back
     * to Typeface.DEFAULT; each call loads the asset again rather than reusing a stored Typeface.
     */
    public static Typeface getFont(Context context, int fontIndex) {
        if (fontIndex == 0) {
            return Typeface.createFromAsset(context.getAssets(),
                    "Montserrat-Regular.ttf");
        } else if (fontIndex == 1) {
            return Typeface.createFromAsset(context.getAssets(),
                    "Montserrat-Bold.ttf");
        } else if (fontIndex == 2) {
            return Typeface.createFromAsset(context.getAssets(),
                    "Montserrat-Light.ttf");
        } else if (fontIndex == 3) {
            return Typeface.createFromAsset(context.getAssets(),
                    "Raleway-Light.ttf");
        } else if (fontIndex == 4) {
            return Typeface.createFromAsset(context.getAssets(),
                    "Montserrat-SemiBold.ttf");
        } else if (fontIndex == 5) {
            return Typeface.createFromAsset(context.getAssets(),
                    "Montserrat-Medium.ttf");
        } else {
            return Typeface.DEFAULT;
        }

    }


    /**
     * Whole years between a "yyyy-MM-dd" birth date and today. An unparseable string returns 0, so
     * isMinor treats such a profile as under 18.
     */
    private static int getAge(String dobString){

        Date date=null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {
            date = sdf.parse(dobString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if(date == null) return 0;

        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        dob.setTime(date);

        // First takes the plain year difference, then subtracts one if this year's birthday has
        // not come yet. Example: born on day 15 of a month, today is day 10 of the same month 18
        // years later, so 18 becomes 17.
        int year = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

        // Calendar.MONTH is zero-based for both values, so comparing them directly is still
        // correct.
        if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH)) {
            year--;
        }
        else if (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH)) {
            if (today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH)) {
                year--;
            }
        }
        return year;
    }

    /**
     * Parses "yyyy-MM-dd" in the device zone and moves to 23:59:59 of that day, so a check against
     * the result includes the whole end date; milliseconds stay at the parsed 0. Returns 0 when
     * parsing fails.
     */
    public static long convertDateToTimeInMillis(String endDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            java.util.Date mDate = format.parse(endDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(mDate);
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);

            return calendar.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Local device time as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getCurrentDate() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(c.getTime());

    }

    /**
     * Formatting and reparsing drops the milliseconds, so the Date is the current second; if the
     * reparse fails, the unrounded time is returned instead.
     */
    public static Date getCurrentDateTime() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentDate = dateFormat.format(c.getTime());
        Date date;
        try {
            date = dateFormat.parse(currentDate);
            return date;

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return c.getTime();

    }

    public static void redirectToGooglePlayStore(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_DOCUMENT with MULTIPLE_TASK opens the store in its own task, and NO_HISTORY keeps
        // that screen off the back stack once the user leaves it.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // The fallback starts from the application context, which requires
            // FLAG_ACTIVITY_NEW_TASK because it is not an Activity; if no browser exists either,
            // this call throws, since it is outside the try.
            PicsyApplication.getAppContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

        }

    }

    public static void saveUserIDPref(String userId) {
        // Writes the "loggedInUserId" key; the upload and analytics code in this class reads a
        // different key, "userId".
        PrefUtils.putString(PicsyApplication.getAppContext(), "loggedInUserId", userId);
    }

    /**
     * Parses RFC 1123-style text such as a Date header, in GMT, and reformats it in the device's
     * zone as "yyyy-MM-dd HH:mm:ss"; day and month names are matched in the default locale.
     * Returns an empty string on a parse error.
     */
    public static String convertGMTToCurrentTime(String data) {
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String outputText = "";
        try {
            java.util.Date d = sdf.parse(data);
            outputText = sdf1.format(d);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return outputText;

    }

    /**
     * Same input format as convertGMTToCurrentTime, but names are always parsed in English, and
     * the result is a Date; on a parse error it returns the current time.
     */
    public static Date convertGMTToCurrentDateTime(String data) {
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            return sdf.parse(data);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return Calendar.getInstance().getTime();

    }

    /**
     * Formats in the device's default time zone.
     */
    public static String convertDateTimeToSpecificTime(Date date) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return sdf1.format(date);

    }

    /**
     * The argument is read as epoch milliseconds and formatted as day/month/year in the device
     * zone.
     */
    public static String convertDateFromMilliSecond(long secondTick) {

        Calendar cDate = Calendar.getInstance();
        cDate.setTimeInMillis(secondTick);

        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        return df.format(cDate.getTime());

    }

    /**
     * Reformats "yyyy-MM-dd HH:mm:ss" into day, short month name, an apostrophe (the doubled quote
     * in the pattern), two-digit year, a bar, and hour and minute with spaced colons; parse
     * failure returns an empty string.
     */
    public static String getUserSpecificDate(String date) {
        String actualTimeString = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd MMM ''yy | HH : mm");

        try {
            java.util.Date mDate = dateFormat.parse(date);
            actualTimeString = dateFormat1.format(mDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return actualTimeString;

    }

    /**
     * Reduces a "yyyy-MM-dd HH:mm:ss" string to day and short month name; parse failure returns an
     * empty string.
     */
    public static String getSpecificDate(String date) {
        String actualTimeString = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd-MMM");

        try {
            java.util.Date mDate = dateFormat.parse(date);
            actualTimeString = dateFormat1.format(mDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return actualTimeString;

    }

    /**
     * Epoch milliseconds do not depend on the time zone, so setting UTC on the Calendar leaves the
     * value equal to the current time in milliseconds.
     */
    public static long getCurrentTimeInUTC() {
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        calendar.setTime(date);
        return calendar.getTimeInMillis();
    }


    public static boolean isMobileNumber(String mno) {
        // Accepts any mix of digits, commas and plus signs in any order and count, and because of
        // the * it also accepts an empty string; null returns false.
        if (mno != null) return mno.matches("^[0-9,+]*$");
        return false;
    }

    /**
     * Prefers the SIM's two-letter country code; only on non-CDMA phones does it fall back to the
     * network's code. Both are lowercased, and any failure or missing code gives the fixed default
     * "in".
     */
    public static String getRegionLocale(Context context) {
        try {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            final String simCountry = tm.getSimCountryIso();
            if (simCountry != null && simCountry.length() == 2) {
                return simCountry.toLowerCase(Locale.US);
            } else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                final String networkCountry = tm.getNetworkCountryIso();
                if (networkCountry != null && networkCountry.length() == 2) {
                    return networkCountry.toLowerCase(Locale.US);
                }
            }
        } catch (Exception e) {
        }
        return "in";
    }

    /**
     * Same lookup as getRegionLocale, but it returns the code exactly as the telephony service
     * reports it, without lowercasing.
     */
    public static String getRegionLocaleActual(Context context) {
        try {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            final String simCountry = tm.getSimCountryIso();
            if (simCountry != null && simCountry.length() == 2) {
                return simCountry;
            } else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                final String networkCountry = tm.getNetworkCountryIso();
                if (networkCountry != null && networkCountry.length() == 2) {
                    return networkCountry;
                }
            }
        } catch (Exception e) {
        }
        return "in";
    }


    /**
     * Random version-4 UUID in upper case (36 characters with hyphens), also printed to standard
     * output on each call.
     */
    public static String getGUID() {
        UUID uid = UUID.randomUUID();
        System.out.println("RandomUUID=" + uid.toString().toUpperCase());
        return uid.toString().toUpperCase();
    }

    /**
     * Adds ids, page progress and book type to the caller's bundle, which is modified in place,
     * then passes it to logFirebaseEvent.
     */
    public static void logYearbookFirebaseEvent(long masterYearbookId, long yearBookId, int bookType, String eventName, int actionType, Bundle bundle) {
        bundle.putLong("MasterYearbookId", masterYearbookId);
        bundle.putLong("YearbookId", yearBookId);
        PicsyDataBase mPicsyDataBase = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());

        UserData userData = mPicsyDataBase.productListDao().getParticularUserItem(yearBookId);

        // Page counts are added only when the book exists locally: CompletedPages is total pages
        // minus pending pages, for example 24 pages with 6 pending give 18 completed and 6 in
        // progress.
        if (userData != null) {
            List<Element> elements = mPicsyDataBase.elementDao().getAllPendingPageDetail(yearBookId);
            bundle.putInt("CompletedPages", userData.getNoPages() - elements.size());
            bundle.putInt("InProgressPages", elements.size());
        }

        if (bookType == CommonUtils.CALENDAR) {
            bundle.putInt("BookType", 1);

        } else {
            bundle.putInt("BookType", 0);
        }

        logFirebaseEvent(bundle, eventName, actionType);
    }

    /**
     * Adds UserId only for a parent account, always adds UTC Time and ActionType, and sends the
     * event only while the "event_firebase" preference is true, which it is by default.
     */
    public static void logFirebaseEvent(Bundle bundle, String eventName, int actionType) {
        PrefManager prefManager = new PrefManager();

        if (actionType == 2) {
            prefManager.isParent();
        }
        if (prefManager.isParent()) {
            bundle.putString("UserId", PrefUtils.getString(PicsyApplication.getAppContext(), "userId", ""));
        }
        bundle.putLong("Time", CommonUtils.getCurrentTimeInUTC());
        bundle.putInt("ActionType", actionType);
        if (PrefUtils.getBoolean(PicsyApplication.getAppContext(), "event_firebase", true)) {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(PicsyApplication.getAppContext());
            mFirebaseAnalytics.logEvent(eventName, bundle);
        }

    }


    /**
     * Parent accounts report the parent id and all others the child id, both taken from
     * PrefManager.
     */
    public static String getCurrentUserId() {
        PrefManager prefManager = new PrefManager();
        if (prefManager.isParent()) {
            return prefManager.getParentId();
        } else {
            return prefManager.getChildId();
        }
    }

    /**
     * True only when a child profile exists and its birth date gives an age under 18; with no
     * profile it returns false.
     */
    public static boolean isMinor() {
        UserProfileTbl userProfileTbl = ProfileFetcher.with().childProfile().fetch();
        if (userProfileTbl != null) {
            int childAge = getAge(userProfileTbl.getDob());
            return childAge < 18;
        }
        return false;
    }

    public static String getChildId() {
        return new PrefManager().getChildId();
    }

    public static String getParentId() {
        return new PrefManager().getParentId();
    }

    public static String getSchoolId_() {
        new PrefManager();
        // Reads the "school_id" preference directly, defaulting to an empty string.
        return PrefUtils.getString(PicsyApplication.getAppContext(), "school_id", "");
    }
    public static boolean isParent() {
        return new PrefManager().isParent();
    }

    public static long getTimeInMS() {
        return System.currentTimeMillis();
    }

    /**
     * Creates a new non-cancelable spinner dialog on each call and stores it in progressBar; it
     * must run on the UI thread with a context that can show dialogs, such as an Activity.
     */
    public static void showProgressBar(Context mContext) {
        progressBar = new ProgressDialog(mContext);
        progressBar.setMessage(MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LBL_TITLEMSG_PLEASEWAIT));
        progressBar.setCancelable(false);
        progressBar.setCanceledOnTouchOutside(false);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setProgress(0);
        progressBar.setMax(100);
        progressBar.show();
    }

    public static void dismissProgressBar() {
        // Dismisses only a dialog that is still showing; the field keeps its reference afterwards.
        if (progressBar != null && progressBar.isShowing()) {
            progressBar.dismiss();
        }
    }

    /**
     * Writes the map into default SharedPreferences as text, appending each key and value through
     * their string forms with no quotes; an empty map stores null, which removes the key.
     */
    public static void saveArrayPref(Context context, String key, ArrayMap array) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        final SharedPreferences.Editor editor = prefs.edit();
        JSONArray a = new JSONArray();

        StringBuffer jsonBuilder = new StringBuffer();
        jsonBuilder.append("[");
        for (int i = 0; i < array.size(); i++) {
            jsonBuilder.append("{");
            jsonBuilder.append("\"key\": ");
            jsonBuilder.append(array.keyAt(i));
            jsonBuilder.append(",");
            jsonBuilder.append("\"order\": ");
            jsonBuilder.append(array.valueAt(i));
            jsonBuilder.append("},");

            a.put(jsonBuilder);
        }

        jsonBuilder.append("]");
        editor.putString(key, array.size() == 0 ? null : jsonBuilder.toString());
        editor.commit();
    }

    /**
     * Expects a JSON array of objects with an int "key" and a boolean "order"; an absent key gives
     * an empty map, and a parse error keeps the entries read before it.
     */
    public static ArrayMap<String, String> getArrayPref(Context context, String key) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String json = prefs.getString(key, null);
        ArrayMap urls = new ArrayMap<>();
        if (json != null) {
            try {
                JSONArray a = new JSONArray(json);
                for (int i = 0; i < a.length(); i++) {
                    JSONObject obj = a.getJSONObject(i);
                    urls.put(obj.getInt("key"), obj.getBoolean("order"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return urls;
    }

    /**
     * Removes the stored selection map from the "MyVariables" file; commit writes synchronously.
     */
    public static void removeSelectedImageArray(Context context) {

        SharedPreferences preferences = context.getSharedPreferences("MyVariables", Context.MODE_PRIVATE);
        preferences.edit().remove("My_map").commit();
    }

    /**
     * Stores the map as one JSON object string under "My_map": the removal is committed first,
     * then the same editor puts the new string and commits again.
     */
    public static void saveMap(ArrayMap<String, String> inputMap, Context context) {
        SharedPreferences pSharedPref = context.getSharedPreferences("MyVariables", Context.MODE_PRIVATE);
        if (pSharedPref != null) {
            String jsonString = new JSONObject(inputMap).toString();
            SharedPreferences.Editor editor = pSharedPref.edit();
            editor.remove("My_map").commit();
            editor.putString("My_map", jsonString);
            editor.commit();
        }
    }



    /**
     * Rebuilds the map written by saveMap; a missing entry defaults to "{}", which gives an empty
     * map.
     */
    public static ArrayMap<String, String> loadMap(Context context) {
        ArrayMap<String, String> outputMap = new ArrayMap<>();
        SharedPreferences pSharedPref = context.getSharedPreferences("MyVariables", Context.MODE_PRIVATE);
        try {
            if (pSharedPref != null) {
                String jsonString = pSharedPref.getString("My_map", (new JSONObject()).toString());
                JSONObject jsonObject = new JSONObject(jsonString);
                Iterator<?> keysItr = jsonObject.keys();
                while (keysItr.hasNext()) {

                    String key = (String) keysItr.next();
                    // A value that is not a String fails this cast, and the catch below then
                    // returns only the entries read before it.
                    String value = (String) jsonObject.get(key);
                    outputMap.put(key, value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outputMap;
    }

    /**
     * Builds favourite-toggle request parameters: "favourite_image" is a one-element JSON array
     * string such as [{"image_id":"42","status":true}], while "id" and "isFav" are kept raw for
     * the caller.
     */
    public static HashMap<String, Object> setFav(String imageId, boolean isFavourite) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("user_id", CommonUtils.getChildId());
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("image_id", imageId);
            jsonObject.put("status", isFavourite);
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        param.put("favourite_image", jsonArray.toString() + "");
        param.put("id", imageId);
        param.put("isFav", isFavourite);
        return param;
    }

    /**
     * Same request body as the two-argument setFav, but every value is a String, the list position
     * is added as "pos", and "id" and "isFav" are left out.
     */
    public static HashMap<String, String> setFav(String imageId, boolean isFavourite, int pos) {
        HashMap<String, String> param = new HashMap<>();
        param.put("user_id", CommonUtils.getChildId());
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("image_id", imageId);
            jsonObject.put("status", isFavourite);
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        param.put("favourite_image", jsonArray.toString() + "");
        param.put("pos", pos + "");
        return param;
    }


    public static boolean isAnyUserLogedIn() {
        // The "isLoggedIn" preference defaults to false, so a fresh install counts as logged out.
        return PrefUtils.getBoolean(PicsyApplication.getAppContext(), "isLoggedIn", false);
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, which leaves the
     * result false; GET_ACTIVITIES only adds data that the presence test does not need.
     */
    public static boolean isGooglePhotosInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed = false;
        try {
            if (pm.getPackageInfo("com.google.android.apps.photos",
                    PackageManager.GET_ACTIVITIES) != null) {
                app_installed = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return app_installed;
    }

    /**
     * Presence test for any package name: a normal return means installed and
     * NameNotFoundException means not installed.
     */
    public static boolean isPackageInstalled(String packagename) {
        PackageManager pm = PicsyApplication.getAppContext().getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(packagename, 0);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {

            app_installed = false;

        }
        return app_installed;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device zone into epoch milliseconds; parse failure
     * returns 0.
     */
    public static Long getTimeInMilliSecondFromDate(String date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            java.util.Date mDate = dateFormat.parse(date);
            return mDate.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return (long) 0;

    }

    /**
     * The string is parsed in the device zone, and giving the Calendar UTC afterwards does not
     * move that instant, so the result equals getTimeInMilliSecondFromDate's for the same input.
     */
    public static Long getTimeInMilliSecondFromDateUTC(String date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            java.util.Date mDate = dateFormat.parse(date);

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
            calendar.setTime(mDate);
            return calendar.getTimeInMillis();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return (long) 0;

    }

    /**
     * Date-only form: parses "yyyy-MM-dd" as local midnight, and the UTC Calendar returns that
     * same instant; parse failure returns 0.
     */
    public static Long getTimeInMilliSecondFromDateFormatUTC(String date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        try {
            java.util.Date mDate = dateFormat.parse(date);

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
            calendar.setTime(mDate);
            return calendar.getTimeInMillis();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return (long) 0;

    }


    /**
     * Queues the picked images as one new batch in the upload table, then starts the upload
     * service if the network allows; it returns true only when this call started the service.
     */
    public static boolean UploadImages(boolean isWifiSelected, List<ItemComposite> list, int eventId, boolean wantParallelUploading, long albumId) {

        boolean result = false;
        // The batch gets the newest stored row's queue id plus one, or 1 when the table is empty;
        // for example a latest row in queue 7 puts this batch in queue 8.
        int queueId = 0;
        PicsyDataBase picsyDataBase = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());
        ImagesToUploadTbl tbl = picsyDataBase.imageUploadDao().getLatestImage();
        if (tbl != null) {
            queueId = tbl.getQueueId();
        }
        queueId = queueId + 1;
        ArrayList<ImagesToUploadTbl> mImagesToUploadTbl = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ImagesToUploadTbl imagesToUploadTbl = new ImagesToUploadTbl();
            imagesToUploadTbl.setUploadImageId(list.get(i).getId());
            imagesToUploadTbl.setQueueId(queueId);
            imagesToUploadTbl.setImageName(list.get(i).getImageName());
            // The Wi-Fi flag on each row comes from the stored wifiOnly preference via
            // isWifiSelected().
            imagesToUploadTbl.setWifiOnly(isWifiSelected());
            imagesToUploadTbl.setEventId(eventId);
            imagesToUploadTbl.setUuid(CommonUtils.getGUID());
            imagesToUploadTbl.setAlbumId(albumId);
            imagesToUploadTbl.setUserId(CommonUtils.getChildId());
            // Only the path part of the picked Uri is stored, so the scheme is dropped.
            imagesToUploadTbl.setImageUrl(list.get(i).getUri().getPath());
            imagesToUploadTbl.setUploadUserId(PrefUtils.getString(PicsyApplication.getAppContext(), "userId", ""));
            mImagesToUploadTbl.add(imagesToUploadTbl);
        }
        // Rows are saved before any network check, so they stay in the table even when no upload
        // starts below.
        picsyDataBase.imageUploadDao().saveAll(mImagesToUploadTbl);

        // A non-parent minor additionally sees the upload-verification message.
        if (!isParent() && isMinor()) {
            Toast.makeText(PicsyApplication.getAppContext(), MobileConstantUtility.getConstant_value(MobileConstantUtility.K_UPLOADING_VERIFIED_MSG), Toast.LENGTH_SHORT).show();

        }
        // Network checks run from broadest to strictest; uploading starts only when both pass, and
        // otherwise the user sees a matching message and the result stays false.
        if (!NetworkUtils.isNetworkAvailable(PicsyApplication.getAppContext())) {
            Toast.makeText(PicsyApplication.getAppContext(), MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PY_UPLOAD_NETCOME), Toast.LENGTH_SHORT).show();
        } else if (!NetworkUtils.isProperNetworkAvailable(PicsyApplication.getAppContext())) {
            Toast.makeText(PicsyApplication.getAppContext(), MobileConstantUtility.getConstant_value(MobileConstantUtility.K_ERROR_NOT_PROPER_NETWORK), Toast.LENGTH_SHORT).show();
        } else {
            result = startImageUploading(mImagesToUploadTbl, wantParallelUploading);
        }

        return result;
    }

    /**
     * Reads the queue id from the first row, so the list must not be empty. If the service is
     * already running, the user is told the images were queued and false is returned.
     */
    private static boolean startImageUploading(ArrayList<ImagesToUploadTbl> list, boolean wantParallelUploading) {
        boolean result = false;
        if (!isServiceRunning(ImageUploadService.class, PicsyApplication.getAppContext())) {
            Toast.makeText(PicsyApplication.getAppContext(), MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PY_UPLOAD_START_TITLE), Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(PicsyApplication.getAppContext(), ImageUploadService.class);
            intent.putExtra("QueueId", list.get(0).getQueueId());
            intent.putExtra("wantParallelUploading", wantParallelUploading);
            // The service receives the batch's queue id and the parallel flag as intent extras.
            PicsyApplication.getAppContext().startService(intent);
            result = true;
        } else {
            Toast.makeText(PicsyApplication.getAppContext(), MobileConstantUtility.getConstant_value(MobileConstantUtility.K_PY_UPLOADING_QUEUE), Toast.LENGTH_SHORT).show();
        }
        return result;
    }


    public static String getSaveFileName() {
        // Day, month, year and time down to the second, so two saves within one second get the
        // same name.
        SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyyHHmmss");
        return sdf.format(new Date()) + ".jpg";
    }

    /**
     * The installed versionName, or an empty string if the app's own package lookup fails.
     */
    public static String getCurrentAppVersion() {
        String versionName = "";
        try {
            versionName = PicsyApplication.getAppContext().getPackageManager().getPackageInfo(PicsyApplication.getAppContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Template types 0 and 1 get priority 1; every other type gets 2.
     */
    public static int getPriority(int templateType) {
        if (isCollectionOfTemplate(templateType)) {
            return 1;
        } else {
            return 2;
        }
    }

    public static boolean isCollectionOfTemplate(int templateType) {
        return templateType == 0 || templateType == 1;
    }

    public static String getUserIdDependOnLogin() {

        // Uses the child id when one is stored; otherwise it falls back to the "Guest_User_Id"
        // preference.
        return TextUtils.isEmpty(getChildId()) ?
                PrefUtils.getString(PicsyApplication.getAppContext(), "Guest_User_Id", "") : CommonUtils.getChildId();
    }

    public static void trackZohoUser(String usersEmailId) {
        // Sets the embedded chat SDK's tracking page title to the email; any exception is printed
        // and ignored.
        try {
            ZohoSalesIQ.Tracking.setPageTitle(usersEmailId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clearCookie() {
        // Cookie removal is asynchronous; the callback only logs whether any cookies were removed.
        CookieManager.getInstance().removeAllCookies(new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean value) {
                Log.d("Cookie clear", "Cookie removed: " + value);
            }
        });
    }

    public static boolean checkBookTypeIsProper(String templateName) {
        // Accepts only template values 0, 1 and 12; a non-numeric or null string makes parseInt
        // throw NumberFormatException.
        if (Integer.parseInt(templateName) == 0 || Integer.parseInt(templateName) == 12 || Integer.parseInt(templateName) == 1) {
            return true;
        }
        return false;
    }

    public static String getShape(String s) {
        // Maps the one-letter orientation codes P, S and L to localized labels and anything else
        // to an empty string; switching on a null String throws NullPointerException.
        switch (s) {
            case "P":
                return MobileConstantUtility.getConstant_value(MobileConstantUtility.K_POTRAIT_TITLE);
            case "S":
                return MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SQURE_TITLE);
            case "L":
                return MobileConstantUtility.getConstant_value(MobileConstantUtility.K_LANDSCAPE_TITLE);
            default:
                return "";
        }
    }

    public static Calendar getCalendarFromDate(String s) {
        Calendar calendar = Calendar.getInstance();
        // Null or empty input, and any string that fails to parse, leave the Calendar at the
        // current time.
        if (!TextUtils.isEmpty(s)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                calendar.setTime(sdf.parse(s));
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        return calendar;
    }

    public static boolean isWrappingNeeded(int templateName) {
        // 13 is the same template value that getBookName maps to "Canvas Prints".
        return templateName == 13;
    }

    /**
     * Looks up the "cover_type" option, reads the project's custom data as a JSON string map, and
     * compares the value stored under that option's id with the saved "soft_cover" preference
     * (default 0) written as a string.
     */
    public static String getCoverType(Gson gson, String customData) {
        PicsyDataBase db = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());

        Options opt = db.optionsDao().getOptionListFromKey("cover_type");
        if (opt != null && !TextUtils.isEmpty(customData)) {
            Map<String, String> option = gson.fromJson(customData, new TypeToken<HashMap<String, String>>() {
            }.getType());
            if (option.containsKey(opt.getOptionId())) {
                // Example: with soft_cover stored as 5, a value "5" gives "soft_cover" and "6" or
                // a null value gives "hard_cover". With no option, empty custom data or no entry
                // for the option id, the method returns an empty string; malformed JSON makes Gson
                // throw.
                return (option.get(opt.getOptionId()) != null && option.get(opt.getOptionId()).equals(PrefUtils.getLong(PicsyApplication.getAppContext(), "soft_cover", 0) + ""))
                        ? "soft_cover" : "hard_cover";
            }
        }
        return "";
    }

    /**
     * The empty string between the two longs forces string concatenation, so "12", "34" and "1000"
     * join to 12341000 rather than the ids being added to 46. The fixed offset is added after
     * parsing. The joined digits may pass a long's range (ids with a 13-digit millisecond time), so
     * they are parsed as a BigInteger; a negative id puts a minus sign mid-string, which throws
     * NumberFormatException.
     */
    public static String getEncryptedFolderName(long userId, long albumId, long timeInMilliSecond) {
        String calculatedNumString = userId + "" + albumId + timeInMilliSecond;
        BigInteger calculatedNum = new BigInteger(calculatedNumString);
        calculatedNum = calculatedNum.add(BigInteger.valueOf(TEMP_NUMBER_FOLDER_NAME));
        return String.valueOf(calculatedNum);
    }

    /**
     * Starts from the current time, so a string that fails to parse returns now rather than 0.
     */
    public static long getCurrentDateInMillis(String eventStartDate) {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = simpleDateFormat.parse(eventStartDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            return date.getTime();
        }
        return 0;
    }
    /**
     * Logs at error level and sends a screen_view event carrying the screen name and class.
     */
    public static void logScreenViewEvent(String screenName, String screenClass) {
        Log.e("ScreenViewEvent", screenName + "- ------ " + screenClass);
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putString("screen_class", screenClass);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(PicsyApplication.getAppContext());

        // "screen_view" is FirebaseAnalytics.Event.SCREEN_VIEW, which this analytics version lacks.
        mFirebaseAnalytics.logEvent("screen_view", bundle);

    }

    public static String getRegion() {
        // Uses the stored "region" preference when it is not empty; otherwise it returns the fixed
        // default below.
        if (!PrefUtils.getString(PicsyApplication.getAppContext(), "region", "").equals("")) {
            return PrefUtils.getString(PicsyApplication.getAppContext(), "region", "");
        }
        return "ap-south-1";
    }

    /**
     * Equal first-install and last-update times mean the app has never been updated, so this is a
     * first install; if the app's own package lookup fails, it also returns true.
     */
    public static boolean isFirstInstall(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime
                    == context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime ? true : false;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }

    public static String fetchImageFromPref(String defaultImagePath) {
        // The argument is used as the preference key, and the stored string, or an empty string,
        // is returned.
        return PrefUtils.getString(PicsyApplication.getAppContext(), defaultImagePath, "");
    }

    /**
     * 1, 12 and 13 have their own names, and every other value, including 0, is "Photobook";
     * checkBookTypeIsProper accepts 0, 1 and 12 from this set.
     */
    public static String getBookName(int templateName) {
        switch(templateName){
            case 1:
                return "Calendar";
            case 12:
                return "Photo Prints";
            case 13:
                return "Canvas Prints";
            default:
                return "Photobook";
        }
    }
}
