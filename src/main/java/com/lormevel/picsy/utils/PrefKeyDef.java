/*
 * Names the keys under which the app keeps its stored preferences, and pairs most of them with a
 * default value for reads that find nothing stored. Each constant ending in _K is the key text.
 * The matching _V constant is the fallback, and its Java type (String, boolean, int, long, float
 * or Map) shows the type of value kept under that key. Callers pass a _K and its _V together to
 * the PrefUtils accessors. Two defaults are read from storage through PrefUtils when the class is
 * initialized, so the application context must already exist by then.
 */
package com.lormevel.picsy.utils;

import com.lormevel.picsy.PicsyApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static fields, with no methods and no instance state, so nothing is ever constructed.
 * Two constants with the same key text read and write one shared stored entry, so each distinct
 * meaning needs its own text.
 */
public class PrefKeyDef
{
    // ==================================================== KEY =========================================================================================================
    //default
    public static final String LOGGED_IN_USERID_K = "loggedInUserId";
    public static final String LAST_LOGGED_IN_USERID_K = "lastLoggedInUserId";

    //otp login
    public static final String ACCESS_TOKEN_EXPIRE_TIME_K = "AccessTokenExpireTime";
    public static final String ACCESS_TOKEN_K = "access_token";
    public static final String IS_ACCESS_TOKEN_GENERATED_K = "isAccessTokenGenerated";
    public static final String TOKEN_TYPE_K = "token_type";
    public static final String REFERRAL_CODE_K = "referralCode";
    /**
     * Has the same text as GOOGLE_ACEESS_TOKEN_K, so both constants address one stored entry; a
     * value written through either is read back through the other.
     */
    public static final String GOOGLE_API_ACCESS_TOKEN_K = "googleAccessToken";

    public static final String PHOTO_SELECTION_TAB_POSITION_K = "PhotoSelectionTabPosition";

    //instagram
    public static final String API_ID_K = "instaId";
    public static final String API_NAME_K = "instaName";
    public static final String API_USERNAME_K = "instaUserName";
    public static final String API_ACCESS_TOKEN_K = "instaAccessToken";
    public static final String INSTA_CODE_K = "instaCode";

    public static final String WANT_FETCH_DATA_K = "wantToFetchData";
    public static final String UPDATE_DATA_K = "fetchNewData";
    public static final String WANT_TO_CLEAR_FILTER_K = "wantToClearFilter";
    public static final String APP_VERSION_K = "appVersion";


    /**
     * These four keys and BASE_URL_K all default to empty strings, so a reader cannot tell an
     * unset value from one stored as empty. IS_URL_FETCHED_K and AMAZON_FETCH_TIME_K are separate
     * keys, defaulting to false and 0.
     */
    public static final String AMAZON_ACCESS_KEY_K = "accessKey";
    public static final String AMAZON_SECRET_KEY_K = "secretKey";
    public static final String AMAZON_REGION_K = "region";
    public static final String AMAZON_BUCKET_K = "bucket";
    public static final String BASE_URL_K = "base_url";

    public static final String FACEBOOK_APP_KEY_K = "Facebook_App_Key";
    public static final String MIX_PANEL_API_TOKEN_K = "Mixpanel_Api_Token";
    public static final String ZOHO_ACCESS_KEY_K = "Zoho_Access_Key";
    public static final String ZOHO_APP_KEY_K = "Zoho_App_Key";
    public static final String AWS_PROJECT_ID_K = "Aws_Project_Id";
    public static final String PHOTOBOOK_UPGRADE_COVER_K = "PhotoBook_Upgrade_Cover";
    public static final String PHOTOPRINT_IMAGE_SIZES_K = "Photo_Print_Sizes_Image";
    public static final String GET_IN_TOUCH_BACKGROUND_IMAGE_K = "Get_In_Touch_BackGround_Image";

    public static final String IS_PRODUCT_DATA_FETCH_K = "is_product_data_fetch";
    public static final String IS_URL_FETCHED_K = "is_url_fetched";

    /**
     * Read as a long whose default AMAZON_FETCH_TIME_V is 0, so a reader sees time zero until a
     * real time is saved.
     */
    public static final String AMAZON_FETCH_TIME_K = "amazon_fetch_time";
    public static final String UPLOAD_TO_AMAZON_K = "uploadToAmazon";

    /*Push Notification*/
    public static final String YEARBOOK_ID_K = "notificationYearBookId";
    public static final String YEARBOOK_NAME_K = "notificationYearName";

    /*AppVersion*/
    public static final String APP_UPDATE_INFO_K = "updateInfo";
    /**
     * These three keys default to false, 0 and false, so with nothing stored the version reads as
     * unchecked, its number as 0, and the dialog as not yet shown.
     */
    public static final String IS_APP_VERSION_CHECKED_K = "is_app_version_check";
    public static final String FETCH_VERSION_NUMBER_K = "fetched_version_number";
    public static final String IS_APP_UPDATE_DIALOG_SHOWN_K = "is_app_update_dialog_shown";


    /**
     * GUEST_USER_ID_K is also the key that LOGGED_IN_USERID_V and LAST_LOGGED_IN_USERID_V read at
     * class initialization. Whatever guest id is stored at that moment becomes both of those
     * defaults.
     */
    public static final String GUEST_USER_ID_K = "Guest_User_Id";
    public static final String USER_ID_K = "userId";
    public static final String FIREBASE_TOKEN_K = "FirebaseToken";

    /**
     * Holds a time as a String. Its default LAST_FETCHED_MULTILINGUAL_DATA_TIME_V is the text "0",
     * so code that parses it as a number gets 0 when nothing is stored.
     */
    public static final String LAST_FETCHED_MULTILINGUAL_DATA_TIME_K = "lastFetchMultiligualDataTime";
    public static final String LAST_NAME_K = "last_name_k";
    public static final String FIRST_NAME_K = "first_name_k";
    public static final String IS_INTRO_DONE_K = "isIntroDone";
    public static final String URI_APPLINKDATA_K = "appLinkData";
    public static final String LOGIN_SHARE_APP_K = "share_referral_app";
    public static final String LOGIN_PRD_SHARE_K = "share_referral_aboutproduct";
    public static final String LOGIN_BOOK_SHARE_K = "share_referral_theme";
    public static final String REFERRAL_LINK_K = "referral_link";

    public static final String USER_NAME_K = "user_name_k";

    public static final String SIGN_UP_MESSAGE_K = "sign_up_message";
    public static final String SIGN_UP_TIMER_K = "sign_up_timer";

    public static final String VERIFIED_K = "verified";


    /**
     * The four event switches default to true, true, true and false (EVENT_MIXPANEL_V), so with
     * nothing stored only the last one is off.
     */
    public static final String EVENT_FIREBASE_K = "event_firebase";
    public static final String EVENT_FACEBOOK_K = "event_facebook";
    public static final String EVENT_AWS_K = "event_aws";
    public static final String EVENT_MIXPANEL_K = "event_mixpanel";

    public static final String TEMPORARY_FOLDER_NAME_K = "temporary_folder_name";
    /**
     * Pairs with FOLDER_SET_V, the only default in the class that is a Map rather than a single
     * value.
     */
    public static final String FOLDER_SET_K = "folder_set";

    public static final String FB_USERID_K = "fbUserId";
    public static final String FB_API_ACCESS_TOKEN_K = "fbAccessToken";

    public static final String GOOGLE_ACCOUNT_DATA_K = "googleAccountData";
    public static final String GOOGLE_USERID_K = "googleUserId";
    public static final String GOOGLE_ACEESS_TOKEN_K = "googleAccessToken";

    public static final String PERFECT_QUALITY_K = "perfect_quality";
    public static final String QUALITY_POPUP_K = "quality_popup";
    public static final String MEDIUM_QUALITY_K = "medium_quality";
    public static final String LOW_QUALITY_K = "low_quality";

    public static final String COUNT_K = "count";
    public static final String CONVERSION_RATE_K = "conversionRate";

    public static final String QUALITY_CHECK_VERSION_K = "qualityCheckVersion";

    public static final String SCHOOL_K = "school_k";
    public static final String PICSY_LOGO_K = "picsy_logo";
    public static final String SCHOOL_ID_K = "school_id";
    public static final String PROFILE_URL_K = "profile_url_k";
    public static final String COACHMARK_LAYOUT_K = "coachmark_layout";
    public static final String COACHMARK_PREVIEW_K = "coachmark_preview";
    public static final String COACHMARK_PHOTOBOOK_EDIT_K = "coachmark_photobook_edit";

    public static final String MOBILE_VERIFICATION_K = "mobile_verification";
    public static final String REGISTRATION_DONE_K = "registration_done";
    public static final String REFERRAL_SUB_K = "referral_sub";
    public static final String SHARE_APP_K = "share_app";
    public static final String EMAIL_ID_K = "email_id_k";

    public static final String PARENT_ID_K = "parentId";
    public static final String IS_PARENT_K = "isParent";



    /**
     * The launch count and first-launch keys default to long 0, and DEFAULT_WANT_TO_DISPLAY_K
     * defaults to true.
     */
    public static final String DEFAULT_WANT_TO_DISPLAY_K = "wantToDisplayRateDialog";
    public static final String DEFAULT_LAUNCH_COUNT_K = "launchCount";
    public static final String DEFAULT_DATE_FIRST_LAUNCH_K = "dateFirstLaunch";
    public static final String EMAIL_VERIFICATION_K = "email_verification";
    public static final String COACHMARK_TAP_TO_ZOOM_K = "coachmark_tap_to_zoom";
    public static final String COACHMARK_EDIT_CALENDAR_K = "coachmark_edit_calendar";

    /**
     * Defaults to true through NOTIFICATION_V, so the setting reads as on until false is stored.
     */
    public static final String NOTIFICATION_K = "isNotification";
    public static final String APPROVE_REJECT_TAG_ID_K = "approveRejectTagId";

    public static final String SLIDE_MENU_HEADER_K = "slide_menu_header";
    public static final String HIDE_OPTIONS_K = "hide_options";
    public static final String WANT_TO_DO_MIGRATION_K = "want_to_do_migration";

    public static final String ADD_PHOTO_K = "add_photo";
    public static final String ADD_PHOTO_PORTRAIT_K = "add_photo_portrait";
    public static final String ADD_PHOTO_LANDSCAPE_K = "add_photo_landscape";

    public static final String GALLERY_UPLOAD_IMAGE_K = "gallery_upload_image";

    public static final String BOOK_SHARE_MESSAGE_K = "share_theme";
    public static final String PRODUCT_SHARE_MESSAGE_K = "share_aboutproduct";
    public static final String SHARE_ENABLE_K = "share_enable";
    public static final String CREATE_REFERRAL_MSG_K = "referral_msg";
    public static final String CREATE_PHOTOPRINT_BANNER_K = "create_photoprint_banner";
    public static final String CREATE_CANVAS_BANNER_K = "create_canvas_banner";
    public static final String REFER_AND_EARN_NEW_K = "referAndEarnNew";

    public static final String NOTIFICAITON_USER_ID_K = "notificationUserId";
    public static final String FORCE_UPDATE_APP_VERSION_K = "forceUpdateAppVersion";
    public static final String FORCE_UPDATE_K = "force_update";

    public static final String WRAP_AREA_K = "wrap_area";
    public static final String LAST_VISITED_BOOK_TYPE_K = "lastVisitedBookType";

    public static final String START_TIMER_TIME_K = "start_timer_time";
    public static final String FIRST_APP_OPEN_K = "first_app_open";
    public static final String IS_SELFIE_TAKEN_K = "isSelfieTaken";

    /**
     * Holds an int whose default DEFAULT_COLUMN_COUNT_V is 3.
     */
    public static final String DEFAULT_COLUMN_COUNT_K = "default_count";

    public static final String NEED_CLEAR_CACHE_K = "need_clear_cache";
    public static final String WIFI_ONLY_K = "wifiOnly";

    /**
     * These five _V constants sit among the keys but are defaults. Each is an empty string and
     * pairs with the ADD_PHOTO, GALLERY_UPLOAD_IMAGE and COACHMARK_EDIT_CALENDAR keys of the same
     * stem.
     */
    public static final String ADD_PHOTO_LANDSCAPE_V = "";
    public static final String ADD_PHOTO_PORTRAIT_V = "";
    public static final String ADD_PHOTO_V = "";
    public static final String GALLERY_UPLOAD_IMAGE_V = "";
    public static final String COACHMARK_EDIT_CALENDAR_V = "";
    public static final String NEW_REGION_UPDATE_K = "new_region_update";

    /**
     * Both configuration keys default to empty strings through AWS_CONFIGURATION_V and
     * AMPLIFY_CONFIGURATION_V.
     */
    public static final String AWS_CONFIGURATION_K = "awsconfiguration";
    public static final String AMPLIFY_CONFIGURATION_K = "amplifyconfiguration";

    public static final String SHARED_ALBUM_NEW_K = "shareAlbumNew";
    public static final String OFFER_NEW_K = "offerNew";
    public static final String CANVAS_NEW_K = "canvasNew";
    public static final String IDEAS_AND_INSPIRATION_NEW_K = "ideasAndInspirationNew";

    public static final String HARD_COVER_ID_K = "hard_cover";
    public static final String SOFT_COVER_ID_K = "soft_cover";

    public static final String SHARE_QUALITY_POPUP_K = "share_quality_popup";

    public static final String SAVE_ALL_BOOK_DETAIL_K = "save_all_book_detail";
    public static final String CLEAR_YEARBOOK_DATA_K = "clearYearBookData";

    public static final String SELECTED_CHILD_ID_K = "selectedChildId";
    public static final String IS_LOGGED_IN_K = "isLoggedIn";
    /**
     * Holds an int whose default FIREBASE_DELETE_TABLE_VERSION_V is 0.
     */
    public static final String FIREBASE_DELETE_TABLE_VERSION_K = "firebase_delete_table_version";

    /***************************************************************************************************************************/
    //=============================================================== VALUE ============================================================================
    //default
    public static final String LOGGED_IN_USERID_V = PrefUtils.getString(PicsyApplication.getAppContext(), PrefKeyDef.GUEST_USER_ID_K, "");
    /**
     * Reads the same GUEST_USER_ID_K entry during the same initialization as LOGGED_IN_USERID_V,
     * so the two start equal.
     */
    public static final String LAST_LOGGED_IN_USERID_V = PrefUtils.getString(PicsyApplication.getAppContext(), PrefKeyDef.GUEST_USER_ID_K, "");

    //otp login
    public static final long ACCESS_TOKEN_EXPIRE_TIME_V = 0;
    /**
     * With nothing stored, readers see the token as already generated.
     */
    public static final boolean IS_ACCESS_TOKEN_GENERATED_V = true;
    /**
     * A non-empty default, so token-type reads return "Bearer" even before any value is stored.
     */
    public static final String TOKEN_TYPE_V = "Bearer";
    public static final String REFERRAL_CODE_V = "";
    public static final String GOOGLE_API_ACCESS_TOKEN_V = "";

    //instagram
    public static final String API_ID_V = "";
    public static final String API_NAME_V = "";
    public static final String API_USERNAME_V = "";
    public static final String API_ACCESS_TOKEN_V = "";
    public static final String INSTA_CODE_V = "";

    /**
     * With nothing stored, WANT_FETCH_DATA_K and WANT_TO_CLEAR_FILTER_K read true while
     * UPDATE_DATA_K reads false.
     */
    public static final boolean WANT_FETCH_DATA_V = true;
    public static final boolean UPDATE_DATA_V = false;
    public static final boolean WANT_TO_CLEAR_FILTER_V = true;
    public static final String APP_VERSION_V = "1";

    public static final String AMAZON_ACCESS_KEY_V = "";
    public static final String AMAZON_SECRET_KEY_V = "";
    public static final String AMAZON_REGION_V = "";
    public static final String AMAZON_BUCKET_V = "";
    public static final String BASE_URL_V = "";
    public static final String ACCESS_TOKEN_V = "xfgdfg";

    public static final String FACEBOOK_APP_KEY_V = "";
    public static final String MIX_PANEL_API_TOKEN_V = "";

    public static final String ZOHO_ACCESS_KEY_V = "";
    public static final String ZOHO_APP_KEY_V = "";
    public static final String AWS_PROJECT_ID_V = "";
    public static final String PHOTOBOOK_UPGRADE_COVER_V = "";
    public static final String PHOTOPRINT_IMAGE_SIZES_V = "";
    public static final String GET_IN_TOUCH_BACKGROUND_IMAGE_V = "";

    /**
     * Unlike the other defaults, this name ends in a lowercase v, and callers must use that exact
     * spelling.
     */
    public static final boolean IS_PRODUCT_DATA_FETCH_v = false;
    public static final boolean IS_URL_FETCHED_V = false;

    public static final long AMAZON_FETCH_TIME_V = 0;
    public static final boolean UPLOAD_TO_AMAZON_V = false;

    /*Push Notification*/
    public static final String YEARBOOK_NAME_V = "";
    /**
     * Uses -1 rather than 0, so a stored id of 0 can still be told apart from the absent-value
     * default.
     */
    public static final long YEARBOOK_ID_V = -1;

    /*AppVersion*/
    public static final String APP_UPDATE_INFO_V = "";
    public static final boolean IS_APP_VERSION_CHECKED_V = false;
    /**
     * An int default of 0 for FETCH_VERSION_NUMBER_K.
     */
    public static final int FETCH_VERSION_NUMBER_V = 0;
    public static final boolean IS_APP_UPDATE_DIALOG_SHOWN_V = false;

    public static final String GUEST_USER_ID_V = "";

    public static final String USER_ID_V = "";
    public static final String FIREBASE_TOKEN_V = "1";
    public static final String LAST_FETCHED_MULTILINGUAL_DATA_TIME_V = "0";
    public static final String LAST_NAME_V = "";
    public static final String FIRST_NAME_V = "";
    public static final boolean IS_INTRO_DONE_V = false;
    public static final String URI_APPLINKDATA_V = "";
    public static final String LOGIN_SHARE_APP_V = "";
    public static final String LOGIN_PRD_SHARE_V = "";
    public static final String LOGIN_BOOK_SHARE_V = "";
    public static final String REFERRAL_LINK_V = "";

    public static final String USER_NAME_V = "";

    public static final int FIREBASE_DELETE_TABLE_VERSION_V = 0;

    public static final boolean EVENT_FIREBASE_V = true;
    public static final boolean EVENT_FACEBOOK_V = true;
    public static final boolean EVENT_AWS_V = true;
    public static final boolean EVENT_MIXPANEL_V = false;

    public static final String TEMPORARY_FOLDER_NAME_V = "1";

    public static final String FB_USERID_V = "";
    public static final String FB_API_ACCESS_TOKEN_V = "";

    public static final String GOOGLE_USERID_V = "";

    public static final String VERIFIED_V = "";
    public static final String PERFECT_QUALITY_V = "";
    public static final String QUALITY_POPUP_V = "";
    public static final String LOW_QUALITY_V = "";
    public static final String MEDIUM_QUALITY_V = "";

    /**
     * The only float default in the class, so CONVERSION_RATE_K is kept as a float.
     */
    public static final float CONVERSION_RATE_V = 0.0149f;

    public static final String SCHOOL_V = "";
    public static final String PICSY_LOGO_V = "";

    public static final String SCHOOL_ID_V = "";
    /**
     * A boolean default, unlike the other profile fields, which default to strings.
     */
    public static final boolean PROFILE_URL_V = false;
    public static final String COACHMARK_LAYOUT_V = "";
    public static final String COACHMARK_PHOTOBOOK_EDIT_V = "";
    public static final String COACHMARK_PREVIEW_V = "";
    public static final String COACHMARK_TAP_TO_ZOOM_V = "";
    /**
     * With nothing stored, registration reads as not done.
     */
    public static final boolean REGISTRATION_DONE_V = false;

    public static final String REFERRAL_SUB_V = "";
    public static final String SHARE_APP_V = "";
    public static final String EMAIL_ID_V = "";

    public static final String PARENT_ID_V = "";
    public static final boolean IS_PARENT_V = false;

    /**
     * With nothing stored, the column count reads as 3.
     */
    public static final int DEFAULT_COLUMN_COUNT_V = 3;

    public static final boolean DEFAULT_WANT_TO_DISPLAY_V = true;
    public static final long DEFAULT_LAUNCH_COUNT_V = 0;
    public static final long DEFAULT_DATE_FIRST_LAUNCH_V = 0;
    public static final boolean EMAIL_VERIFICATION_V = true;

    public static final boolean NOTIFICATION_V = true;
    public static final String NOTIFICAITON_USER_ID_V = "";



    public static final String SLIDE_MENU_HEADER_V = "";
    /**
     * Holds the text "[]", an empty array. Parsing the default as a JSON array therefore yields no
     * entries rather than failing on an empty string.
     */
    public static final String HIDE_OPTIONS_V = "[]";
    public static final boolean WANT_TO_DO_MIGRATION_V = true;

    public static final String BOOK_SHARE_MESSAGE_V = "";
    public static final String PRODUCT_SHARE_MESSAGE_V = "";
    public static final boolean SHARE_ENABLE_V = false;
    public static final String CREATE_REFERRAL_MSG_V = "";
    public static final String CREATE_PHOTOPRINT_BANNER_V = "";
    public static final String CREATE_CANVAS_BANNER_V = "";

    /**
     * The default text contains inline strong tags, which appear literally unless the view showing
     * it interprets markup.
     */
    public static final String SIGN_UP_MESSAGE_V = "Get <strong>150 Reawrd Points</strong> and <strong>50% Off</strong> on Your First Phoro Book Order";
    /**
     * Stored as the String "6" rather than an int, so readers must parse it to use it as a number.
     */
    public static final String SIGN_UP_TIMER_V = "6";

    public static final String AMPLIFY_CONFIGURATION_V = "";
    public static final String AWS_CONFIGURATION_V = "";

    public static final String SHARE_QUALITY_POPUP_V = "";

    public static final String WRAP_AREA_V = "";
    /**
     * An int default of 0 for LAST_VISITED_BOOK_TYPE_K.
     */
    public static final int LAST_VISITED_BOOK_TYPE_V = 0;
    public static final boolean SAVE_ALL_BOOK_DETAIL_V = true;

    /**
     * A null default, so readers of APPROVE_REJECT_TAG_ID_K must handle null when nothing is
     * stored. Since null is not a compile-time constant, accessing this field initializes the
     * class.
     */
    public static final String APPROVE_REJECT_TAG_ID_V = null;

    public static final long START_TIMER_TIME_V = 0;
    public static final long FIRST_APP_OPEN_V = 0;
    public static final boolean IS_SELFIE_TAKEN_V = false;

    /**
     * A long default of 0 for QUALITY_CHECK_VERSION_K.
     */
    public static final long QUALITY_CHECK_VERSION_V = 0;

    /**
     * With nothing stored, the tab position reads as index 0.
     */
    public static final int PHOTO_SELECTION_TAB_POSITION_V = 0;

    /**
     * The default equals the key's own text, so a read with nothing stored returns
     * "selectedChildId" rather than an empty id.
     */
    public static final String SELECTED_CHILD_ID_V = "selectedChildId";

    public static final boolean NEED_CLEAR_CACHE_V = true;
    /**
     * An int default of 8 for FORCE_UPDATE_APP_VERSION_K. The flag below it defaults to false.
     */
    public static final int FORCE_UPDATE_APP_VERSION_V = 8;
    public static final boolean FORCE_UPDATE_V = false;
    public static final boolean WIFI_ONLY_V = false;

    public static final boolean NEW_REGION_UPDATE_V = false;

    /**
     * All four "new" flags default to false.
     */
    public static final boolean SHARED_ALBUM_NEW_V = false;
    public static final boolean OFFER_NEW_V = false;
    public static final boolean CANVAS_NEW_V = false;
    public static final boolean IDEAS_AND_INSPIRATION_NEW_V = false;

    /**
     * Both cover ids are longs defaulting to 0, so 0 is what readers see until ids are stored.
     */
    public static final long SOFT_COVER_ID_V = 0;
    public static final long HARD_COVER_ID_V = 0;

    /**
     * A single HashMap created at class initialization and shared by every caller that uses it as
     * a default. final fixes only the reference, so any entries put into it stay visible to all
     * later users of FOLDER_SET_V.
     */
    public static final Map<String, String> FOLDER_SET_V = new HashMap<>();
    public static final boolean REFER_AND_EARN_NEW_V = false;
    /**
     * MOBILE_VERIFICATION_V defaults to true, as EMAIL_VERIFICATION_V does.
     */
    public static final boolean MOBILE_VERIFICATION_V = true;

    public static final boolean CLEAR_YEARBOOK_DATA_V = true;
    /**
     * A null default, so missing Google account data shows up as null rather than an empty string.
     */
    public static final String GOOGLE_ACCOUNT_DATA_V = null;

    /**
     * Shares its key text with GOOGLE_API_ACCESS_TOKEN_K, whose default is "" instead of null. The
     * value returned for a missing entry therefore depends on which of the two defaults the caller
     * passes.
     */
    public static final String GOOGLE_ACEESS_TOKEN_V = null;
    /**
     * With nothing stored, the user reads as logged out.
     */
    public static final boolean IS_LOGGED_IN_V = false;
}
