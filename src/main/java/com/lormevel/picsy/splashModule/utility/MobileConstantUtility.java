/*
 * Maps short text keys to the strings the app displays, using a large set of public static String
 * fields and one lookup method. Most fields hold a string identical to their own name and act as
 * keys that getConstant_value can resolve. A smaller set is initialized by calling
 * getConstant_value, so they hold resolved text fixed at the moment the class is first
 * initialized. The lookup asks the database DAO for a record with the key and unescapes its value.
 * When there is no record, or its value is empty, it falls back to an Android string resource of
 * the same name. No field is final, so all of them are shared mutable state that any code can
 * reassign.
 */
package com.lormevel.picsy.splashModule.utility;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.splashModule.pojo.MobileStringConstants.MobileStringConstant;

/**
 * Has only static members, so nothing here needs an instance. The first access to any field or to
 * getConstant_value starts class initialization, which assigns the fields in textual order. For
 * the resolved fields, that initialization also runs the resource and database lookups.
 * PicsyApplication.getAppContext() and the database must therefore be usable on whichever thread
 * first touches this class.
 */
public class MobileConstantUtility {
    /**
     * Key field: its string is the name passed to getIdentifier for a string resource and also the
     * name looked up through the DAO. Its exact characters, including case and underscores, decide
     * which entry getConstant_value finds. Because it holds the key rather than text, passing it
     * to getConstant_value at the point of use reflects the database contents at that time. The
     * fields resolved during class initialization further down do not.
     */
    public static String K_ERR_SERVER_ERROR="K_ERR_SERVER_ERROR";
    /**
     * Starts with a lowercase k, and the value keeps it. "K_5_7_WORKING_DAYS" would be a different
     * string handed to both lookups, so case in these keys must not be normalised. Compare
     * K_10_12_WORKING_DAYS further down, which uses the uppercase prefix.
     */
    public static String k_5_7_WORKING_DAYS = "k_5_7_WORKING_DAYS";

    /**
     * getConstant_value passes the whole key string unchanged to both lookups. K_INVITE_MESSAGE
     * and K_INVITE_MESSAGE_REFERRAL further down therefore name different entries, and one is not
     * used in place of the other.
     */
    public static String K_INVITE_MESSAGE = "K_INVITE_MESSAGE";
    /**
     * k_MY_UPLOADS, K_MY_UPLOADS and K_LBL_MY_UPLOADS are three distinct key strings. Merging or
     * renaming any of them changes which resource or database record that field finds.
     */
    public static String k_MY_UPLOADS = "k_MY_UPLOADS";
    public static String K_ALREADY_IN_SHARE_PROCESS = "K_ALREADY_IN_SHARE_PROCESS";

    /**
     * Holds the key itself, not the word it stands for. Showing this field directly on screen
     * displays the raw key; the text appears only after the key goes through getConstant_value.
     */
    public static String K_NONE = "K_NONE";
    public static String K_FIXING_ORDER = "K_FIXING_ORDER";
    public static String K_DEVICE_ALBUMS = "K_DEVICE_ALBUMS";
    public static String K_FETCHING_NEW_PHOTOS = "K_FETCHING_NEW_PHOTOS";
    public static String K_FACEBOOK_PHOTOS = "K_FACEBOOK_PHOTOS";
    public static String K_INSTAGRAM_PHOTOS = "K_INSTAGRAM_PHOTOS";
    public static String K_GOOGLE_PHOTOS = "K_GOOGLE_PHOTOS";
    public static String K_ALL_PHOTOS = "K_ALL_PHOTOS";
    public static String K_NAV_PHOTO_PRINT = "K_NAV_PHOTO_PRINT";
    public static String K_NO_PHOTOS = "K_NO_PHOTOS";
    public static String K_KHELP = "K_KHELP";
    public static String K_CODE_IS_COPIED = "K_CODE_IS_COPIED";
    public static String K_COPIED_TO_CLIPBOARD = "K_COPIED_TO_CLIPBOARD";
    public static String K_COPIED_TEXT = "K_COPIED_TEXT";
    public static String K_ERR_ENTER_CODE = "K_ERR_ENTER_CODE";
    public static String K_ERR_DISCOUNT_CODE = "K_ERR_DISCOUNT_CODE";
    /**
     * The value must match the resource name and the database record letter for letter. Changing
     * its spelling here, without the same change in those sources, makes getConstant_value find
     * nothing and return its empty fallback.
     */
    public static String K_PHOTO_REPOTED_SUCCESSFULLY = "K_PHOTO_REPOTED_SUCCESSFULLY";
    public static String K_REPORTED_PHOTO = "K_REPORTED_PHOTO";
    public static String K_REPORT_PHOTO_TEXT = "K_REPORT_PHOTO_TEXT";
    public static String K_REPORT_WRONG_PHOTO_TITLE = "K_REPORT_WRONG_PHOTO_TITLE";
    /**
     * This user-side key is resolved only when passed to getConstant_value. The similarly named
     * master-yearbook fields further down are resolved once, during class initialization.
     */
    public static String K_NO_USER_YEARBOOK_CREATED_MESSAGE = "K_NO_USER_YEARBOOK_CREATED_MESSAGE";
    public static String K_SHAPE_TEXT = "K_SHAPE_TEXT";
    public static String K_NO_NOTIFICATION_MSG = "K_NO_NOTIFICATION_MSG";
    public static String K_FACEBOOK_NOT_INSTALLED = "K_FACEBOOK_NOT_INSTALLED";
    public static String K_NO_NOTIFICATION_TITLE = "K_NO_NOTIFICATION_TITLE";
    public static String K_WHATSAPP_NOT_INSTALLED = "K_WHATSAPP_NOT_INSTALLED";
    public static String K_GMAIL_NOT_INSTALLED = "K_GMAIL_NOT_INSTALLED";
    public static String K_FACEBOOK = "K_FACEBOOK";
    public static String K_WHATSAPP = "K_WHATSAPP";
    public static String K_GMAIL = "K_GMAIL";
    public static String K_BTN_FINISH = "K_BTN_FINISH";
    public static String k_SELECT_ALBUM_TO_MOVE_PHOTOS = "k_SELECT_ALBUM_TO_MOVE_PHOTOS";
    public static String K_CONVERSATION_HISTORY = "K_CONVERSATION_HISTORY";
    public static String K_LIVE_CHAT = "K_LIVE_CHAT";
    public static String K_DISCUSS_ABOUT_HEADER = "K_DISCUSS_ABOUT_HEADER";
    public static String K_CHAT = "K_CHAT";
    public static String K_BTN_SUBMIT = "K_BTN_SUBMIT";
    public static String K_GET_IN_TOUCH = "K_GET_IN_TOUCH";
    public static String K_CONTINUE_WHERE_YOU_LEFT = "K_CONTINUE_WHERE_YOU_LEFT";
    public static String K_HINT_ENTER_REFERRAL_CODE = "K_HINT_ENTER_REFERRAL_CODE";
    public static String K_HINT_ENTER_CODE = "K_HINT_ENTER_CODE";
    public static String K_REDEEM_NOW = "K_REDEEM_NOW";
    public static String K_ENTER_REFERRAL_CODE = "K_ENTER_REFERRAL_CODE";
    public static String K_WE_DONT_HAVE_WHAT_YOU_ARE_LOOKING = "K_WE_DONT_HAVE_WHAT_YOU_ARE_LOOKING";
    /**
     * getConstant_value places no limit on key length, so long keys like this resolve the same way
     * as short ones.
     */
    public static String K_THEY_CAN_VIEW_YOUR_PHOTOBOOK_WITHOUT_DOWNLOADING_PICSY_APP = "K_THEY_CAN_VIEW_YOUR_PHOTOBOOK_WITHOUT_DOWNLOADING_PICSY_APP";
    public static String K_YOUR_PHOTOS_UPLOADED_BY_FRIENDS_AND_FAMILY = "K_YOUR_PHOTOS_UPLOADED_BY_FRIENDS_AND_FAMILY";
    public static String K_SHARE_NOW = "K_SHARE_NOW";
    public static String K_SEARCH_CALENDAR = "K_SEARCH_CALENDAR";
    public static String K_SHARE_YOUR_PHOTOBOOK_WITH_FRIENDS_FAMILY = "K_SHARE_YOUR_PHOTOBOOK_WITH_FRIENDS_FAMILY";
    public static String K_SHARED_ALBUMS = "K_SHARED_ALBUMS";
    public static String K_SELECT_SIZE = "K_SELECT_SIZE";
    public static String K_REDEEM_GIFT_CARDS = "K_REDEEM_GIFT_CARDS";
    public static String K_NAV_TEXT_CREATE_PHOTOBOOK = "K_NAV_TEXT_CREATE_PHOTOBOOK";
    public static String K_REFER_OTHER = "K_REFER_OTHER";
    public static String K_DO_YOU_HAVE_REFERRAL_CODE = "K_DO_YOU_HAVE_REFERRAL_CODE";
    public static String K_ERR_DELETE_ALBUM = "K_ERR_DELETE_ALBUM";
    public static String K_MSG_SELECT_EVENT_TO_UPLOAD_PHOTOS = "K_MSG_SELECT_EVENT_TO_UPLOAD_PHOTOS";
    /**
     * Keys sharing this prefix are scattered through the class rather than grouped. Field order
     * has no effect on lookups, since each field is resolved only by its own string.
     */
    public static String K_ZOHO_ENTER_YOUR_NAME = "K_ZOHO_ENTER_YOUR_NAME";
    public static String K_ZOHO_SPLASH_SCREEN = "K_ZOHO_SPLASH_SCREEN";
    public static String K_ZOHO_GIFT_CARDS_REDEEM_SCREEN = "K_ZOHO_GIFT_CARDS_REDEEM_SCREEN";
    public static String K_LOW_RESOLUTION_MESSAGE_2 = "K_LOW_RESOLUTION_MESSAGE_2";
    public static String K_PA_UPLOAD_FAILED = "K_PA_UPLOAD_FAILED";
    public static String K_ENTER_YOUR_EMAIL = "K_ENTER_YOUR_EMAIL";
    public static String K_RATE_NOW = "K_RATE_NOW";
    public static String K_ZOHO_NOTIFICATION_SCREEN = "K_ZOHO_NOTIFICATION_SCREEN";
    public static String K_USER_EMAIL = "K_USER_EMAIL";
    public static String K_INTERNET_ERROR = "K_INTERNET_ERROR";
    public static String K_ZOHO_OFFERS_SCREEN = "K_ZOHO_OFFERS_SCREEN";
    public static String K_CONTINUE_EDITING = "K_CONTINUE_EDITING";
    public static String K_ZOHO_HOW_TO_SCREEN = "K_ZOHO_HOW_TO_SCREEN";
    public static String K_WELCOME_LIVE_CHAT = "K_WELCOME_LIVE_CHAT";
    public static String K_REFERRAL_REGISTRATION = "K_REFERRAL_REGISTRATION";
    public static String K_ZOHO_DASHBOARD_SCREEN = "K_ZOHO_DASHBOARD_SCREEN";
    public static String K_USE_EXISTING = "K_USE_EXISTING";
    public static String K_ZOHO_ENTER_YOUR_CONTACT_NUMBER = "K_ZOHO_ENTER_YOUR_CONTACT_NUMBER";
    public static String K_ZOHO_GIFT_CARD_CODE_SCREEN = "K_ZOHO_GIFT_CARD_CODE_SCREEN";
    public static String K_PROFILE_GUIDELINE_5 = "K_PROFILE_GUIDELINE_5";
    public static String K_TOAST_PROFILE_PHOTO_UPLOADED = "K_TOAST_PROFILE_PHOTO_UPLOADED";
    public static String K_REFRESH_SYNC_DATA = "K_REFRESH_SYNC_DATA";
    /**
     * The digit count in the name is only text in the key. Nothing in this class checks any input
     * length, and the message shown is whatever text the resolving source holds.
     */
    public static String K_SIX_DIGIT_MANDOTARY = "K_SIX_DIGIT_MANDOTARY";
    public static String K_ZOHO_CONTACT_US_SCREEN = "K_ZOHO_CONTACT_US_SCREEN";
    /**
     * Has no K_ prefix. getConstant_value requires no prefix and looks up any string it is given
     * exactly as written.
     */
    public static String HINT_RE_ENTER_PASSWORD = "HINT_RE_ENTER_PASSWORD";
    public static String K_EXCULSIVE_GIFT = "K_EXCULSIVE_GIFT";
    public static String K_ZOHO_BOOK_PREVIEW_SCREEN = "K_ZOHO_BOOK_PREVIEW_SCREEN";
    public static String K_YOU_HAVE_ADDED_MAX_PAGES = "K_YOU_HAVE_ADDED_MAX_PAGES";
    public static String K_ENTER_NAME = "K_ENTER_NAME";
    public static String K_PROFILE_GUIDELINE_4 = "K_PROFILE_GUIDELINE_4";
    public static String K_ZOHO_REARRANGE_SCREEN = "K_ZOHO_REARRANGE_SCREEN";
    public static String K_DELETE_BOOK_MESSAGE = "K_DELETE_BOOK_MESSAGE";
    public static String K_BOOK_DELETED_SUCCESSFULLY = "K_BOOK_DELETED_SUCCESSFULLY";
    public static String K_IMAGE_NOT_SET_PROPER = "K_IMAGE_NOT_SET_PROPER";
    public static String K_PLEASE_SELECT_START_MONTH = "K_PLEASE_SELECT_START_MONTH";
    public static String K_ROTATE_INFO = "K_ROTATE_INFO";
    public static String K_PRINTSCAP = "K_PRINTSCAP";
    public static String K_PROFILE_TITLE = "K_PROFILE_TITLE";
    public static String k_HINT_ENTER_COMMENT = "k_HINT_ENTER_COMMENT";
    public static String K_TXT_PRINTS = "K_TXT_PRINTS";
    public static String K_IS_NOT_AVAILABLE_WITH = "K_IS_NOT_AVAILABLE_WITH";
    public static String K_ZOHO_FAQS_SCREEN = "K_ZOHO_FAQS_SCREEN";
    public static String K_PROFILE_GUIDELINE_3 = "K_PROFILE_GUIDELINE_3";
    public static String K_SKIP = "K_SKIP";
    /**
     * Contains a lowercase x between digits. It is a different key from
     * K_SOFT_COVER_OPTION_IS_NOT_AVAILABLE_WITH_16x12 further down, and each resolves on its own.
     */
    public static String K_16x12_NOT_AVAILABLE_WITH_SOFT_COVER = "K_16x12_NOT_AVAILABLE_WITH_SOFT_COVER";
    /**
     * K_PAGE, K_PAGES, K_PAGE_WITH_SPACE, K_PAGE_BOOK and K_PAGES_SMALL are separate keys.
     * Choosing the wrong one yields a different entry, or the empty fallback when that entry does
     * not exist.
     */
    public static String K_PAGE = "K_PAGE";
    public static String K_PROFILE_GUIDELINE_2 = "K_PROFILE_GUIDELINE_2";
    public static String K_PAGES = "K_PAGES";
    public static String K_BTN_LOGIN = "K_BTN_LOGIN";
    public static String K_XML_SHARE_INVITE_PHOTOS_ERROR_MSG = "K_XML_SHARE_INVITE_PHOTOS_ERROR_MSG";
    public static String K_PROFILE_GUIDELINE_1 = "K_PROFILE_GUIDELINE_1";
    public static String K_SORRY = "K_SORRY";
    public static String K_PHOTOS_DELETED_SUCCESSFULLY = "K_PHOTOS_DELETED_SUCCESSFULLY";
    public static String k_YOUR_PHOTOS = "k_YOUR_PHOTOS";
    public static String K_YOU_EXCEED_MAX_PHOTO = "K_YOU_EXCEED_MAX_PHOTO";
    public static String k_ABORT_MESSAGE = "k_ABORT_MESSAGE";
    public static String K_EXIT = "K_EXIT";
    public static String K_PROFILE_PHOTO_DELETE_HINT = "K_PROFILE_PHOTO_DELETE_HINT";
    public static String K_NOT_OPEN_FILE_CHOOSER = "K_NOT_OPEN_FILE_CHOOSER";
    public static String K_CLOSE = "K_CLOSE";
    /**
     * K_SETTING here and K_SETTINGS further down differ by one letter and are separate keys.
     */
    public static String K_SETTING = "K_SETTING";
    public static String K_OTP_VERIFICATION = "K_OTP_VERIFICATION";
    public static String K_MIN_MAX = "K_MIN_MAX";
    public static String K_CROP = "K_CROP";
    public static String K_OK = "K_OK";
    public static String K_ZOHO_ORDER_PREVIEW_SCREEN = "K_ZOHO_ORDER_PREVIEW_SCREEN";
    /**
     * One of several separate keys near this topic, along with K_INTERNET_ERROR,
     * K_ERROR_NOT_PROPER_NETWORK, K_PY_NETWORK_MSG and K_LBL_NO_INTERNET_MSG. Each resolves
     * independently, so editing the text for one does not change the others.
     */
    public static String K_NOINTERNET = "K_NOINTERNET";
    public static String K_ZOHO_MY_PHOTOS_SCREEN = "K_ZOHO_MY_PHOTOS_SCREEN";
    public static String K_RETRY = "K_RETRY";
    public static String K_ZOHO_LOG_IN_SCREEN = "K_ZOHO_LOG_IN_SCREEN";
    public static String K_INCOMPLETE_DIALOG = "K_INCOMPLETE_DIALOG";
    public static String K_SLIDER1 = "K_SLIDER1";
    public static String K_UPLOADED_ON = "K_UPLOADED_ON";
    public static String K_MOBILE_NUMBER_NOT_AVAILABLE = "K_MOBILE_NUMBER_NOT_AVAILABLE";
    public static String K_SIGN_UP_NOW = "K_SIGN_UP_NOW";
    public static String K_ALERT_DOBLE_BACK = "K_ALERT_DOBLE_BACK";
    public static String K_FINDING_UPLOAD_TITLE = "K_FINDING_UPLOAD_TITLE";
    public static String K_TITLE_SELECT_IMAGE = "K_TITLE_SELECT_IMAGE";
    public static String K_MAKE_PROFILE_PICTURE = "K_MAKE_PROFILE_PICTURE";
    /**
     * Lowercase-k key. It is distinct from K_TXT_ITS_DONE and from any uppercase form of the same
     * name.
     */
    public static String k_DONE = "k_DONE";
    public static String K_LOGIN_UNSUCCESSFUL = "K_LOGIN_UNSUCCESSFUL";
    public static String K_WELCOME_LIVE_CHAT_HINT2 = "K_WELCOME_LIVE_CHAT_HINT2";
    public static String K_PASSWORD_HEADLINE = "K_PASSWORD_HEADLINE";
    public static String K_MSG_ALERT_STOP_THE_SHARING_PROCESS = "K_MSG_ALERT_STOP_THE_SHARING_PROCESS";
    public static String K_ZOHO_TERMS_AND_CONDITION_SCREEN = "K_ZOHO_TERMS_AND_CONDITION_SCREEN";
    public static String K_BTN_GENERATING_PREVIEW = "K_BTN_GENERATING_PREVIEW";
    public static String K_TITLE_CONTACT_INFO = "K_TITLE_CONTACT_INFO";
    public static String K_BOOK_PRICE = "K_BOOK_PRICE";
    public static String K_ZOHO_MY_ORDER_SCREEN = "K_ZOHO_MY_ORDER_SCREEN";
    public static String K_WELCOME_LIVE_CHAT_HINT1 = "K_WELCOME_LIVE_CHAT_HINT1";
    public static String K_CHECK_RESOLUTION = "K_CHECK_RESOLUTION";
    public static String K_ZOHO_PROJECT_SCREEN = "K_ZOHO_PROJECT_SCREEN";
    public static String K_PAGE_WITH_SPACE = "K_PAGE_WITH_SPACE";
    public static String K_SEND_OTP_TO_RESET_PASSWORD = "K_SEND_OTP_TO_RESET_PASSWORD";
    public static String K_LOGIN_USING_FACEBOOK = "K_LOGIN_USING_FACEBOOK";
    /**
     * K_BTN_OKAY and K_OK are independent keys, even where their texts might coincide.
     */
    public static String K_BTN_OKAY = "K_BTN_OKAY";
    public static String K_PICSY_CONTACT_NUMBER = "K_PICSY_CONTACT_NUMBER";
    public static String K_TXT_ITS_DONE = "K_TXT_ITS_DONE";
    public static String K_TITLE_VERIFY_OTP = "K_TITLE_VERIFY_OTP";
    public static String K_SUBMITTED_CATEGORYLIST = "K_SUBMITTED_CATEGORYLIST";
    public static String K_EACH_ADDITIONAL_PAGE_WITHOUT_0 = "K_EACH_ADDITIONAL_PAGE_WITHOUT_0";
    public static String K_CREATE_NEW_ALBUM = "K_CREATE_NEW_ALBUM";
    public static String K_CLEAR = "K_CLEAR";
    public static String K_ERROR_NOT_PROPER_NETWORK = "K_ERROR_NOT_PROPER_NETWORK";
    public static String K_PHOTOS_SELECTED = "K_PHOTOS_SELECTED";
    public static String K_OTP_DESC = "K_OTP_DESC";
    public static String K_STATUS = "K_STATUS";
    public static String K_TXT_WAIT = "K_TXT_WAIT";
    public static String K_TXT_ENTER_EMAIL = "K_TXT_ENTER_EMAIL";
    public static String K_TXT_ERR_MOBILE_EMAIL = "K_TXT_ERR_MOBILE_EMAIL";
    public static String K_TITLE_GENDER = "K_TITLE_GENDER";
    public static String K_EACH_ADDITIONAL_PAGE_WITH_VALUE = "K_EACH_ADDITIONAL_PAGE_WITH_VALUE";
    public static String K_TAP_EDITING_OPTIONS = "K_TAP_EDITING_OPTIONS";
    public static String K_LOGIN_CANCELLED = "K_LOGIN_CANCELLED";
    public static String K_TXT_ENTER_REFERAAL_DESC = "K_TXT_ENTER_REFERAAL_DESC";
    public static String K_TITLE_ACTIVITY_ORDER_DETAILS = "K_TITLE_ACTIVITY_ORDER_DETAILS";
    /**
     * K_NO_IMAGE_AVAILABLE and K_NO_IMAGE_AVIL further down are two separate keys, and each needs
     * its own entry to resolve to text.
     */
    public static String K_NO_IMAGE_AVAILABLE = "K_NO_IMAGE_AVAILABLE";
    public static String k_OPT_IN = "k_OPT_IN";
    public static String K_CHANGE_MONTH_ORDER_MSG = "K_CHANGE_MONTH_ORDER_MSG";
    public static String K_EMPTY_COLLECTION_CONTENT = "K_EMPTY_COLLECTION_CONTENT";
    public static String K_EDITING_ADJUST_IMAGES = "K_EDITING_ADJUST_IMAGES";
    public static String K_BTN_LOGIN_SIGN_UP = "K_BTN_LOGIN_SIGN_UP";
    public static String K_DON_T_HAVE_AN_ACCOUNT= "K_DON_T_HAVE_AN_ACCOUNT";
    public static String K_PAYMENT_MODE = "K_PAYMENT_MODE";
    public static String K_BOOK_SIZE = "K_BOOK_SIZE";
    /**
     * Differs from K_UPDATING_PAGE_DETAIL on the next line only by the trailing S, and the two
     * resolve separately.
     */
    public static String K_UPDATING_PAGE_DETAILS = "K_UPDATING_PAGE_DETAILS";
    public static String K_UPDATING_PAGE_DETAIL = "K_UPDATING_PAGE_DETAIL";
    public static String K_LBL_ORDER_SUMMARY = "K_LBL_ORDER_SUMMARY";
    public static String K_BOOK_TITLE_HINT = "K_BOOK_TITLE_HINT";
    public static String K_GALLERY = "K_GALLERY";
    public static String K_PROFILE_TITLE_1 = "K_PROFILE_TITLE_1";
    public static String K_VERIFY_DETAILS = "K_VERIFY_DETAILS";
    public static String K_CONTRIBUTORS= "K_CONTRIBUTORS";
    public static String K_PICTURE_YOU_HAVE_TAKEN_IS_NOT_GOOD = "K_PICTURE_YOU_HAVE_TAKEN_IS_NOT_GOOD";
    public static String K_PERSONAL_INFO = "K_PERSONAL_INFO";
    public static String K_BTN_APPLY_TO_ALL = "K_BTN_APPLY_TO_ALL";
    public static String K_COLLECTION= "K_COLLECTION";
    public static String K_YOUR_PHOTO_COLLECTION_DESC = "K_YOUR_PHOTO_COLLECTION_DESC";
    public static String K_WANT_STOP_SHARING_PHOTOBOOK = "K_WANT_STOP_SHARING_PHOTOBOOK";
    public static String K_ZOHO_PROFILE_SCREEN = "K_ZOHO_PROFILE_SCREEN";
    public static String K_TRACK_ORDER = "K_TRACK_ORDER";
    public static String K_CHILD_PROFILE = "K_CHILD_PROFILE";
    public static String K_NEW_VERSION_FOUND = "K_NEW_VERSION_FOUND";
    public static String K_SEGMENT_SCHOOL_PHOTOS = "K_SEGMENT_SCHOOL_PHOTOS";
    public static String K_DETAILS_UPDATED_MSG = "K_DETAILS_UPDATED_MSG";
    public static String K_REGISTRATION_HEADLINE = "K_REGISTRATION_HEADLINE";
    public static String K_ERR_BOOK_TITLE = "K_ERR_BOOK_TITLE";
    public static String K_B_W = "K_B_W";
    public static String K_HINT_ALBUM_NAME = "K_HINT_ALBUM_NAME";
    public static String K_LOGOUT_MESSAGE = "K_LOGOUT_MESSAGE";
    public static String K_ZOHO_UPLOAD_SCREEN = "K_ZOHO_UPLOAD_SCREEN";
    public static String K_SELECT = "K_SELECT";
    public static String K_CANVAS_TITLE_HINT = "K_CANVAS_TITLE_HINT";
    public static String K_LBL_BILLING_ADDRESS = "K_LBL_BILLING_ADDRESS";
    public static String K_LEAVE_MSG = "K_LEAVE_MSG";
    public static String K_GOOGLE_LOGOUT_MESSAGE = "K_GOOGLE_LOGOUT_MESSAGE";
    public static String K_STORAGE_PERMISSION_MSG = "K_STORAGE_PERMISSION_MSG";
    public static String K_SYNCING_DATA = "K_SYNCING_DATA";
    public static String K_FORGOT_PASSWORD = "K_FORGOT_PASSWORD";
    public static String K_NEW_OTP_HINT = "K_NEW_OTP_HINT";
    public static String k_IMAGE_SELECTED = "k_IMAGE_SELECTED";
    public static String K_HI = "K_HI";
    public static String K_EDIT_ALBUM = "K_EDIT_ALBUM";
    public static String K_REFRESHING_DATA = "K_REFRESHING_DATA";
    public static String K_EDITING_TEXT = "K_EDITING_TEXT";
    public static String K_WRAP_STYLE = "K_WRAP_STYLE";
    public static String K_YOUR_PHOTO_COLLECTION = "K_YOUR_PHOTO_COLLECTION";
    public static String K_ORDER_NO = "K_ORDER_NO";
    public static String K_MSG_LONG_PRESS_TO_SELECT_ITEM_FOR_DELETE = "K_MSG_LONG_PRESS_TO_SELECT_ITEM_FOR_DELETE";
    public static String K_SELECT_PHOTO = "K_SELECT_PHOTO";
    public static String K_MSG_RESOLUTIONINPHOTOBOOK1 = "K_MSG_RESOLUTIONINPHOTOBOOK1";
    public static String K_MALE = "K_MALE";
    public static String K_DATE_OF_BIRTH = "K_DATE_OF_BIRTH";
    public static String K_MENU_ORDER_ABORT = "K_MENU_ORDER_ABORT";
    public static String K_TXT_SELECT_YB_BINDING = "K_TXT_SELECT_YB_BINDING";
    public static String K_UPLOADING_TEXT = "K_UPLOADING_TEXT";
    public static String K_INFO_SELECT_ANY_DESIGN = "K_INFO_SELECT_ANY_DESIGN";
    public static String K_PHOTO_PRINT_EDIT_SCREEN_TITLE = "K_PHOTO_PRINT_EDIT_SCREEN_TITLE";
    public static String K_BTN_NEXT = "K_BTN_NEXT";
    /**
     * K_BTN_SING_UP, K_BTN_LOGIN_SIGN_UP and K_SIGN_UP_NOW are distinct keys. Their spelling must
     * stay matched to their sources exactly as written.
     */
    public static String K_BTN_SING_UP = "K_BTN_SING_UP";
    public static String K_FORGOT_HEADLINE = "K_FORGOT_HEADLINE";
    public static String K_HINT_EMAIL = "K_HINT_EMAIL";
    public static String K_YOUR_PASSWORD_HERE = "K_YOUR_PASSWORD_HERE";
    public static String K_BTN_RESET_PASSWORD = "K_BTN_RESET_PASSWORD";
    public static String K_MENU_LOGN_SIGNUP = "K_MENU_LOGN_SIGNUP";
    public static String K_MENU_ADD_TO_FAVOURITE = "K_MENU_ADD_TO_FAVOURITE";
    public static String K_MENU_ADD_STUDENT = "K_MENU_ADD_STUDENT";
    public static String K_MENU_HOW_PICSY_WORKS = "K_MENU_HOW_PICSY_WORKS";
    public static String K_SEND_OTP_TO_RESET_PASSWORD_EMAIL = "K_SEND_OTP_TO_RESET_PASSWORD_EMAIL";
    public static String K_ISSUE_WHILE_LOGIN_TO_FACEBOOK = "K_ISSUE_WHILE_LOGIN_TO_FACEBOOK";
    public static String K_OOPS = "K_OOPS";
    public static String K_OTP_NOT_RECEIVED = "K_OTP_NOT_RECEIVED";
    public static String K_OTP_RESEND = "K_OTP_RESEND";
    public static String K_ENTER_OTP = "K_ENTER_OTP";
    public static String K_ENTER_OTP_MANUALLY = "K_ENTER_OTP_MANUALLY";
    public static String K_STORAGE_PERMISSION_IMAGE_MSG = "K_STORAGE_PERMISSION_IMAGE_MSG";
    /**
     * K_ENTER_REFERRAL_CODE, K_ENTER_REFFERRAL_CODE, K_HINT_ENTER_REFERRAL_CODE,
     * K_HINT_REFERRAL_CODE and K_PLEASE_ENTER_REFERRAL_CODE are five separate keys.
     */
    public static String K_ENTER_REFFERRAL_CODE = "K_ENTER_REFFERRAL_CODE";
    public static String K_REMIND_LATER = "K_REMIND_LATER";
    public static String K_ORDER_SUCCESSFUL_BUTTON = "K_ORDER_SUCCESSFUL_BUTTON";
    public static String K_ORDER_ALERT = "K_ORDER_ALERT";
    public static String K_ORDER_SUCCESSFUL_MSG = "K_ORDER_SUCCESSFUL_MSG";
    public static String K_ORDER_UNSUCCESSFUL_BUTTON = "K_ORDER_UNSUCCESSFUL_BUTTON";
    public static String K_ORDER_UNSUCCESSFUL_MSG = "K_ORDER_UNSUCCESSFUL_MSG";
    public static String K_ORDER_UNSUCCESSFUL_TITLE = "K_ORDER_UNSUCCESSFUL_TITLE";
    public static String K_MSG_ALERT_DELETE_PROFILE_PIC = "K_MSG_ALERT_DELETE_PROFILE_PIC";
    public static String K_MY_UPLOADS = "K_MY_UPLOADS";
    public static String ZOHO = "ZOHO";
    public static String K_TXT_ORDER_NOW = "K_TXT_ORDER_NOW";
    public static String K_TITLE_CHANGE_PASSWORD = "K_TITLE_CHANGE_PASSWORD";
    public static String K_TXT_ORDER_PAGE_BANNER = "K_TXT_ORDER_PAGE_BANNER";
    public static String K_TITLE_ORDER_DETAIL = "K_TITLE_ORDER_DETAIL";
    public static String K_BOOK_TITLE_INFO = "K_BOOK_TITLE_INFO";
    public static String K_TXT_GRID = "K_TXT_GRID";
    public static String K_LBL_SCHOOL_NAME = "K_LBL_SCHOOL_NAME";
    public static String K_ERR_INVALID_PHONE = "K_ERR_INVALID_PHONE";
    public static String K_BTN_ADD_MORE= "K_BTN_ADD_MORE";
    public static String K_MOVE_PHOTOS_HERE = "K_MOVE_PHOTOS_HERE";
    public static String K_MOVE_PHOTOS = "K_MOVE_PHOTOS";
    /**
     * Holds the key, not a currency sign. The sign itself comes only from the text that
     * getConstant_value resolves for this key.
     */
    public static String K_RUPEES_SYMBOL = "K_RUPEES_SYMBOL";
    public static String K_PHOTO_PRINT_TITLE_HINT = "K_PHOTO_PRINT_TITLE_HINT";
    public static String K_STR_REFER_AND_EARN = "K_STR_REFER_AND_EARN";
    public static String K_WHERE_WE_ARE = "K_WHERE_WE_ARE";
    public static String K_CONFIRMATION = "K_CONFIRMATION";
    public static String K_HINT_MOBILE_NO="K_HINT_MOBILE_NO";
    public static String K_ALL_PHOTO_USE = "K_ALL_PHOTO_USE";
    public static String K_PHOTO_PRINT_SIZES = "K_PHOTO_PRINT_SIZES";
    public static String K_BOOK = "K_BOOK";
    public static String K_LBL_APPLY_NOW = "K_LBL_APPLY_NOW";
    public static String K_SHARE_WITH_FRIEND = "K_SHARE_WITH_FRIEND";
    public static String K_NO_ORDER_MSG = "K_NO_ORDER_MSG";
    public static String K_STOP_SHARING  = "K_STOP_SHARING";
    public static String K_PHOTO_PRINT_ORDER_ALERT  = "K_PHOTO_PRINT_ORDER_ALERT";
    public static String K_WHICH_EFFECT_YOU_WANT_TO_APPLY_ON_ALLPHOTOS  = "K_WHICH_EFFECT_YOU_WANT_TO_APPLY_ON_ALLPHOTOS";
    public static String K_TXT_PHOTOS = "K_TXT_PHOTOS";
    public static String K_GET_REWARD_POINTS_SIGN_UP = "K_GET_REWARD_POINTS_SIGN_UP";
    public static String K_HI_THERE = "K_HI_THERE";
    public static String K_TITLE_NOTIFICATIONS = "K_TITLE_NOTIFICATIONS";
    public static String K_YOU_REACHED_MAX_PHOTO = "K_YOU_REACHED_MAX_PHOTO";
    public static String K_TXT_ADD = "K_TXT_ADD";
    public static String K_YOUR_PHOTOS_ARE_PENDING_BEFORE_YOU_ORDER_UPLOAD_PHOTO = "K_YOUR_PHOTOS_ARE_PENDING_BEFORE_YOU_ORDER_UPLOAD_PHOTO";
    public static String K_DATE_AND_TIME = "K_DATE_AND_TIME";
    public static String K_TITLE_ABOUT_PHOTOBOOK = "K_TITLE_ABOUT_PHOTOBOOK";
    public static String K_CREATE  = "K_CREATE";
    public static String K_CHANGE_MONTH  = "K_CHANGE_MONTH";
    public static String K_TXT_OR = "K_TXT_OR";
    public static String K_TXT_LIST = "K_TXT_LIST";
    public static String K_HINT_REFERRAL_CODE = "K_HINT_REFERRAL_CODE";
    public static String K_SHARETHISAPP = "K_SHARETHISAPP";
    public static String K_TITLE_ABOUT_CALENDAR = "K_TITLE_ABOUT_CALENDAR";
    public static String K_TXT_MAKE_PROFILE = "K_TXT_MAKE_PROFILE";
    public static String K_ALERT_APPROVE_PHOTOS = "K_ALERT_APPROVE_PHOTOS";
    public static String K_TXT_HERE = "K_TXT_HERE";
    public static String K_CHANGE_PHOTO = "K_CHANGE_PHOTO";
    public static String K_ADDING_NEW_PAGES = "K_ADDING_NEW_PAGES";
    public static String K_TXT_PHOTO_CANVAS_PRISE = "K_TXT_PHOTO_CANVAS_PRISE";
    public static String K_GOOD_QUALITY = "K_GOOD_QUALITY";
    public static String K_LBL_SET_PASSWORD = "K_LBL_SET_PASSWORD";
    public static  String K_BTN_TITLE_GOOGLE = "K_BTN_TITLE_GOOGLE";
    public static String K_NO_APP_AVAILABLE = "K_NO_APP_AVAILABLE";
    public static String K_CAMERA = "K_CAMERA";
    public static String K_HARD_COVER_TEXT = "K_HARD_COVER_TEXT";
    public static String K_SOMETHING_WENT_WRONG = "K_SOMETHING_WENT_WRONG";
    public static String K_EDIT = "K_EDIT";
    public static String K_STOP_PHOTOBOOK_SHARING = "K_STOP_PHOTOBOOK_SHARING";
    public static String K_MSG_MOVING = "K_MSG_MOVING";
    public static String K_PHOTO_LOST_ALERT = "K_PHOTO_LOST_ALERT";
    public static String K_SELECTED_PHOTOS = "K_SELECTED_PHOTOS";
    public static String K_START_MONTH = "K_START_MONTH";
    public static String K_TITLE_FAQS = "K_TITLE_FAQS";
    public static String K_HARD_COVER_APPLY_SUCCESSFULLY = "K_HARD_COVER_APPLY_SUCCESSFULLY";
    public static String K_HINT_SELECT_FILTER = "K_HINT_SELECT_FILTER";
    public static String K_SELECTED_TOTAL_PHOTOS = "K_SELECTED_TOTAL_PHOTOS";
    public static String K_LBL_CLEAR_ALL = "K_LBL_CLEAR_ALL";
    public static String K_DRAFT = "K_DRAFT";
    public static String K_LBL_SHIPPING_ADDRESS = "K_LBL_SHIPPING_ADDRESS";
    public static String K_GET_ORDER_UPDATE_OFFER = "K_GET_ORDER_UPDATE_OFFER";
    public static String K_FIRST_NAME = "K_FIRST_NAME";
    public static String K_LOADING_NEW_BOOK_DETAIL = "K_LOADING_NEW_BOOK_DETAIL";
    public static String K_SHARE_PRODUCT = "K_SHARE_PRODUCT";
    public static String K_BTN_DELETE_YEARBOOK = "K_BTN_DELETE_YEARBOOK";
    public static String K_CHANGING_PROFILE_PHOTO = "K_CHANGING_PROFILE_PHOTO";
    public static String K_SIZE_CHANGE_ALERT = "K_SIZE_CHANGE_ALERT";
    public static String K_NOTHING_TOAPPLY = "K_NOTHING_TOAPPLY";
    public static String K_HINT_LAST_NAME = "K_HINT_LAST_NAME";
    public static String K_EDITING_SWAP_IMAGES = "K_EDITING_SWAP_IMAGES";
    public static String K_YOU_HAVE_SAVED_DRAFT = "K_YOU_HAVE_SAVED_DRAFT";
    public static String K_PAGE_GRID = "K_PAGE_GRID";
    public static String K_ABOUT_PHOTOPRINT = "K_ABOUT_PHOTOPRINT";
    public static String K_ADD_PREMIUM_PHOTO_MSG = "K_ADD_PREMIUM_PHOTO_MSG";
    public static String K_ORIENTATION = "K_ORIENTATION";
    public static String K_SEARCH = "K_SEARCH";
    public static String K_DELETE_ALBUM_MSG = "K_DELETE_ALBUM_MSG";
    public static String K_UPGRADE_HARDCOVER = "K_UPGRADE_HARDCOVER";
    public static String K_GO_HOME = "K_GO_HOME";
    public static String K_DELIVERY = "K_DELIVERY";
    public static String K_PRICE =  "K_PRICE";
    public static String K_MINTEXT = "K_MINTEXT";
    public static String K_PHOTO_CANVAS_SIZES = "K_PHOTO_CANVAS_SIZES";
    public static String K_READY_TO_SHARE =  "K_READY_TO_SHARE";
    public static String K_TXT_RETURN_TO_DASHBOARD = "K_TXT_RETURN_TO_DASHBOARD";
    public static String K_TECHNICOLOR = "K_TECHNICOLOR";
    /**
     * K_BTN_TITLE_SUBMIT and K_BTN_SUBMIT are separate keys, even though both are named for a
     * submit control.
     */
    public static String K_BTN_TITLE_SUBMIT = "K_BTN_TITLE_SUBMIT";
    public static String K_SAVE ="K_SAVE";
    public static String K_EDITING_ROATATE_90 = "K_EDITING_ROATATE_90";
    public static String K_LBL_ESTIMATED_DELIVERY = "K_LBL_ESTIMATED_DELIVERY";
    public static String K_TXT_CALENDAR_NAME = "K_TXT_CALENDAR_NAME";
    public static String K_IMAGE_QUALITY_MSG = "K_IMAGE_QUALITY_MSG";
    public static String K_GO_TO_ORDER = "K_GO_TO_ORDER";
    public static String K_SIZE_TEXT = "K_SIZE_TEXT";
    public static String K_UPLOADING_VERIFIED_MSG = "K_UPLOADING_VERIFIED_MSG";
    public static String K_LONG_PRESS_MESSAGE = "K_LONG_PRESS_MESSAGE";
    public static String K_PAGE_BOOK = "K_PAGE_BOOK";
    public static String K_PROFILE_PHOTOS = "K_PROFILE_PHOTOS";
    public static String K_FINDING_UPLOAD_MSG = "K_FINDING_UPLOAD_MSG";
    public static String K_TITLE_ABOUT_SOFT_PHOTOBOOK = "K_TITLE_ABOUT_SOFT_PHOTOBOOK";
    public static  String K_CALENDAR_PRINTING_STYLE = "K_CALENDAR_PRINTING_STYLE";
    public static String K_SHARE = "K_SHARE";
    public static String K_ALERT_ON_EMPTY_IMAGE = "K_ALERT_ON_EMPTY_IMAGE";
    public static String K_SELECT_YOUR_PREVIEW = "K_SELECT_YOUR_PREVIEW";
    public static String K_ALERT_DELETE_MULTIPLE_PHOTOS = "K_ALERT_DELETE_MULTIPLE_PHOTOS";
    public static String K_LBL_HINT = "K_LBL_HINT";
    public static String K_LBL_TERMS_AND_CONDITION = "K_LBL_TERMS_AND_CONDITION";
    public static String K_BLACKANDWHITE = "K_BLACKANDWHITE";
    public static String K_ALERT_DELETE_BOOK_PAGE = "K_ALERT_DELETE_BOOK_PAGE";
    /**
     * K_TXT_SIZES, K_SIZES and K_SELECT_SIZE are distinct keys.
     */
    public static String K_TXT_SIZES = "K_TXT_SIZES";
    public static String K_RESEND_OTP = "K_RESEND_OTP";
    public static String K_ALERT_DISCARD_MSG = "K_ALERT_DISCARD_MSG";
    public static String K_BTN_EDIT = "K_BTN_EDIT";
    public static String K_PAGES_SMALL = "K_PAGES_SMALL";
    public static String K_TXT_FRAME = "K_TXT_FRAME";
    public static String K_ALERT_YEARBOOK_CREATED = "K_ALERT_YEARBOOK_CREATED";
    /**
     * The number in the name is only part of the key string. This field imposes no page count; any
     * limit shown to the user is whatever text the lookup returns.
     */
    public static String K_YOU_NEED_20_PAGES_TO_CREATE = "K_YOU_NEED_20_PAGES_TO_CREATE";
    public static String K_ALERT_REJECT_PHOTOS = "K_ALERT_REJECT_PHOTOS";
    public static String K_LBL_INCLUDED_GST_ALL_TAXES = "K_LBL_INCLUDED_GST_ALL_TAXES";
    public static String K_LBL_STANDARD = "K_LBL_STANDARD";
    public static String K_DELETING_PAGES = "K_DELETING_PAGES";
    public static String K_BOOK_TYPE = "K_BOOK_TYPE";
    public static String K_NOTIFICATION_ASSISTANT = "K_NOTIFICATION_ASSISTANT";
    public static String K_OTP_TIMER_MSG = "K_OTP_TIMER_MSG";
    public static String K_LBL_RESET_PASSWORD_MESSAGE = "K_LBL_RESET_PASSWORD_MESSAGE";
    public static String K_ALERT = "K_ALERT";
    public static String K_LBL_PHOTOS_OF_YOU = "K_LBL_PHOTOS_OF_YOU";
    public static String K_FETCHING_DATA = "K_FETCHING_DATA";
    public static String K_HINT_TAP_TO_EDIT_TEXT = "K_HINT_TAP_TO_EDIT_TEXT";
    public static String K_SIZE_AND_STYLE = "K_SIZE_AND_STYLE";
    public static String K_LBL_NO_THANKS = "K_LBL_NO_THANKS";
    public static String K_BTN_APPLY = "K_BTN_APPLY";
    public static String K_DELETING_PHOTOS = "K_DELETING_PHOTOS";
    public static String K_FEMALE = "K_FEMALE";
    public static String K_HINT_PHONE_NUMBER = "K_HINT_PHONE_NUMBER";
    public static String K_BTN_DISCARD = "K_BTN_DISCARD";
    public static String K_OFFERS = "K_OFFERS";
    public static String K_NOT_SUPPORT_FILE_TYPE = "K_NOT_SUPPORT_FILE_TYPE";
    public static String K_UNTITLED = "K_UNTITLED";
    public static String K_CURRENT_YEAR = "K_CURRENT_YEAR";
    public static String K_UPDATE = "K_UPDATE";
    public static String K_SWAP = "K_SWAP";
    public static String K_CREATE_PHOTO_PRINT_TITLE = "K_CREATE_PHOTO_PRINT_TITLE";
    public static String K_DELETE_ALBUM = "K_DELETE_ALBUM";
    public static String K_FILTERS="K_FILTERS";
    public static String K_SIZES="K_SIZES";
    /**
     * Unlike the key fields around it, this one holds resolved text. The lookup runs once, while
     * the class initializes. Later database changes reach it only if something reassigns the
     * field. Passing this field to getConstant_value would look up the text itself as a key.
     */
    public static String K_REARRANGE = MobileConstantUtility.getConstant_value("K_REARRANGE");
    public static String K_SHARE_LINK = "K_SHARE_LINK";
    public static String K_SHARE_ALERT = "K_SHARE_ALERT";
    public static String K_TXT_FRAMES = "K_TXT_FRAMES";
    public static String K_SHARE_PHOTOBOOK_IN_PROGRESS = "K_SHARE_PHOTOBOOK_IN_PROGRESS";
    public static String K_PY_UPLOAD_START_TITLE = "K_PY_UPLOAD_START_TITLE";
    public static String K_DASHBOARD_MY_ORDERS = "K_DASHBOARD_MY_ORDERS";
    public static String K_LBL_YES = "K_LBL_YES";
    public static String K_DASHBOARD_GIFT_CARD = "K_DASHBOARD_GIFT_CARD";
    public static String K_ALERT_DELETE_COLLECTION = "K_ALERT_DELETE_COLLECTION";
    public static String K_TXT_SET_IMAGES = "K_TXT_SET_IMAGES";
    public static String K_TXT_ENTER_PASSWORD_ERR = "K_TXT_ENTER_PASSWORD_ERR";
    public static String K_NO_IMAGE_AVIL = "K_NO_IMAGE_AVIL";
    public static String K_NOTIFICATION_IMAGE_UPLOADING = "K_NOTIFICATION_IMAGE_UPLOADING";
    public static String K_LBL_YEAR_BOOK = "K_LBL_YEAR_BOOK";
    public static String K_DASHBOARD_MY_DESIGNS = "K_DASHBOARD_MY_DESIGNS";
    public static String K_TXT_CREATE = "K_TXT_CREATE";
    public static String K_VINTAGE = "K_VINTAGE";
    public static String K_TXT_BACKGROUND = "K_TXT_BACKGROUND";
    public static String K_PY_NETWORK_MSG = "K_PY_NETWORK_MSG";
    public static String K_CALENDAR_SELECTED_PHOTO_COUNT = "K_CALENDAR_SELECTED_PHOTO_COUNT";
    /**
     * Key field. The K_CHANGE_MONTH and K_CHANGE_MONTH_ORDER_MSG keys above it are separate
     * entries.
     */
    public static String K_CHANGE_SIZE = "K_CHANGE_SIZE";
//    Calender strings

    public static String K_CALENDAR_FRONT_TEXT = "K_CALENDAR_FRONT_TEXT";
    /**
     * K_CALENDAR_FRONT_TEXT and K_CALENDAR_FRONT_BACK_TEXT are distinct keys. Both are resolved
     * only when passed to getConstant_value.
     */
    public static String K_CALENDAR_FRONT_BACK_TEXT = "K_CALENDAR_FRONT_BACK_TEXT";
    public static String K_CALENDAR_SIZE = "K_CALENDAR_SIZE";
    public static String K_CURRENT_MONTH = "K_CURRENT_MONTH";
    public static String K_NEXT_MONTH = "K_NEXT_MONTH";
    public static String K_NEXT_YEAR = "K_NEXT_YEAR";
    /**
     * The soft, hard and canvas about-title keys are separate fields:
     * K_TITLE_ABOUT_SOFT_PHOTOBOOK, K_TITLE_ABOUT_HARD_PHOTOBOOK and K_TITLE_ABOUT_CANVAS.
     */
    public static String K_TITLE_ABOUT_HARD_PHOTOBOOK = "K_TITLE_ABOUT_HARD_PHOTOBOOK";



    /**
     * Resolves one key to display text, in three tiers: a non-empty database value, then a string
     * resource with the same name, then an empty string. Every call does both the
     * resource-identifier lookup and the DAO query, whichever tier wins. Nothing is cached in this
     * class, so repeated calls repeat that work. It reads no static field of this class, so the
     * field initializers that call it do not depend on textual order for their results.
     */
    public static String  getConstant_value(String stringConstant){
        // getIdentifier returns 0 when the app package has no string resource with exactly this
        // name. That 0 is what the later else-if tests. This runs before the database check and
        // does not depend on it.
        int resID = PicsyApplication.getAppContext().getResources().getIdentifier(stringConstant, "string",
                PicsyApplication.getAppContext().getPackageName());
        // Result when neither source supplies text. It is replaced only by a replaceAll result or
        // a getString result, so the method does not return null on a normal return.
        String intFlavorString="";
        // Queries the DAO on the calling thread for a record named by the key. The next check
        // treats a null result as no record.
        MobileStringConstant mobileStringConstant = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext()).mobileConstanntDataDao().getMobileStringConstantName(stringConstant);
        // A non-empty value from the database wins over the bundled string resource
        if(mobileStringConstant!=null&&!mobileStringConstant.getConstant_value().isEmpty()){
            // Only database values are unescaped: the two characters backslash and n become a real
            // newline, then every remaining backslash is removed. For example, a stored "A\nB"
            // becomes A, newline, B, and a stored "It\'s" becomes "It's". The order matters,
            // because removing backslashes first would turn "A\nB" into "AnB".
            intFlavorString=mobileStringConstant.getConstant_value().replaceAll("\\\\n","\n").replaceAll("\\\\","");
        }else if(resID!=0){
            // Reached when there is no record or its value is empty, and a resource exists.
            // Resource text is returned as is, without the backslash handling applied to database
            // values.
            intFlavorString = PicsyApplication.getAppContext().getString(resID);
        }
        // For example, a key with no database record and no resource, or one with an empty record
        // and no resource, gets the empty string.
        return  intFlavorString;
    }




    /**
     * Resolved during class initialization, after every field declared above it in the file. Its
     * text reflects the database at that moment. Fields resolved this way sit mixed with plain key
     * fields in this block, so check the initializer before deciding whether a field holds text or
     * a key.
     */
    public static String K_MSG_PENDING_PHOTO_PRINT_PHOTOS = MobileConstantUtility.getConstant_value("K_MSG_PENDING_PHOTO_PRINT_PHOTOS");
    /**
     * Plain key, even though the fields on either side hold resolved text. It must still be passed
     * to getConstant_value to get text.
     */
    public static String K_SELECT_MIN_PHOTOS = "K_SELECT_MIN_PHOTOS";
    /**
     * Resolved text, fixed at class initialization. Because the field is not final, assigning a
     * fresh getConstant_value result to it is the only way it picks up later database changes.
     */
    public static String K_REQUIRED_PHOTOS = MobileConstantUtility.getConstant_value("K_REQUIRED_PHOTOS");
    public static String K_APPROVE_PHOTOS = MobileConstantUtility.getConstant_value("K_APPROVE_PHOTOS");
    public static String K_UPLOADED_SOME_PHOTOS = MobileConstantUtility.getConstant_value("K_UPLOADED_SOME_PHOTOS");
    /**
     * The master-yearbook title and message are resolved here once. The user-yearbook title and
     * message are kept as keys elsewhere in the class.
     */
    public static String K_NO_MASTER_YEARBOOK_CREATED_TITLE = MobileConstantUtility.getConstant_value("K_NO_MASTER_YEARBOOK_CREATED_TITLE");
    public static String K_NO_MASTER_YEARBOOK_CREATED_MESSAGE = MobileConstantUtility.getConstant_value("K_NO_MASTER_YEARBOOK_CREATED_MESSAGE");
    /**
     * K_PHOTOS_ADDED and K_PHOTOS are plain keys. K_PHOTOS is separate from K_TXT_PHOTOS and
     * K_LBL_MY_PHOTOS.
     */
    public static String K_PHOTOS_ADDED = "K_PHOTOS_ADDED";
    public static String K_PHOTOS = "K_PHOTOS";
    /**
     * Resolved text. The related K_TXT_SELECT_YB_BINDING above is a plain key, so the two are
     * handled differently by callers.
     */
    public static String K_TXT_SELECT_YB_PAPER_FINISH = MobileConstantUtility.getConstant_value("K_TXT_SELECT_YB_PAPER_FINISH");
    /**
     * Resolved at initialization. K_ON and K_OFF further down remain keys.
     */
    public static String K_VIEW_3D_ON = MobileConstantUtility.getConstant_value("K_VIEW_3D_ON");
    public static String K_NO_CREATE_COLLECTION_TITLE = MobileConstantUtility.getConstant_value("K_NO_CREATE_COLLECTION_TITLE");
    /**
     * Resolved text. K_EMPTY_COLLECTION, K_EMPTY_COLLECTION_CONTENT and K_HINT_COLLECTION_NAME are
     * plain keys that still need the lookup.
     */
    public static String K_CREATE_COLLECTION = MobileConstantUtility.getConstant_value("K_CREATE_COLLECTION");
    /**
     * Holds resolved text, while K_CHAT and K_LIVE_CHAT above hold keys.
     */
    public static String K_TEXT_CHAT = MobileConstantUtility.getConstant_value("K_TEXT_CHAT");
    /**
     * If the database supplies the value, every backslash in it is removed before the value is
     * stored here, so any backslash the stored text relies on does not survive. A value taken from
     * the string resource is not altered that way.
     */
    public static String K_PHONE_EMAIL_VALIDATION_EDITTEXT_ICON = MobileConstantUtility.getConstant_value("K_PHONE_EMAIL_VALIDATION_EDITTEXT_ICON");
    public static String K_PHONE_EMAIL_VALIDATION_SPN_ICON = MobileConstantUtility.getConstant_value("K_PHONE_EMAIL_VALIDATION_SPN_ICON");
    /**
     * The same backslash handling applies here, and the value is fixed at class initialization
     * like the two fields above.
     */
    public static String K_PHONE_EMAIL_VALIDATION_EDITTEXT_REG = MobileConstantUtility.getConstant_value("K_PHONE_EMAIL_VALIDATION_EDITTEXT_REG");
    /**
     * Plain key, separate from K_SETTING above.
     */
    public static String K_SETTINGS="K_SETTINGS";
    /**
     * K_TXT_ENTER_10_MOBILE_NUMBER_ERR and K_TXT_ENTER_MOBILE_NUMBER_ERR are separate keys. The
     * digit is only part of the name and enforces no length here.
     */
    public static String K_TXT_ENTER_10_MOBILE_NUMBER_ERR = "K_TXT_ENTER_10_MOBILE_NUMBER_ERR";
    public static String K_TXT_ADD_PHOTO = "K_TXT_ADD_PHOTO";
    public static String K_TXT_CANCEL = "K_TXT_CANCEL";
    public static String K_TXT_ADD_A_DOUBLE_PAGE = "K_TXT_ADD_A_DOUBLE_PAGE";
    public static String K_TXT_CLICK_PLUS_MINUS_ADD_MORE_PAGE = "K_TXT_CLICK_PLUS_MINUS_ADD_MORE_PAGE";
    public static String K_TXT_DOUBLE_PAGE_PRICE = "K_TXT_DOUBLE_PAGE_PRICE";
    /**
     * K_TXT_ADD_PAGE, K_TXT_ADD_A_DOUBLE_PAGE, K_LBL_ADD_PAGES and K_LBL_ADDING_MORE_PAGES are
     * four independent keys.
     */
    public static String K_TXT_ADD_PAGE = "K_TXT_ADD_PAGE";
    public static String K_TXT_ENTER_FIRST_NAME = "K_TXT_ENTER_FIRST_NAME";
    public static String K_TXT_ENTER_FIRST_NAME_ERR = "K_TXT_ENTER_FIRST_NAME_ERR";
    public static String K_TXT_ENTER_LAST_NAME_ERR = "K_TXT_ENTER_LAST_NAME_ERR";
    public static String K_TXT_ENTER_MOBILE_NUMBER_ERR = "K_TXT_ENTER_MOBILE_NUMBER_ERR";
    public static String K_TXT_ENTER_EMAIL_ID_ERR = "K_TXT_ENTER_EMAIL_ID_ERR";
    public static String K_TXT_ENTER_PROPER_EMAIL_ID = "K_TXT_ENTER_PROPER_EMAIL_ID";
    public static String K_TXT_ENTER_CONFIRM_PASSWORD_ERR = "K_TXT_ENTER_CONFIRM_PASSWORD_ERR";
    public static String K_TXT_PHOTO_PRINT_PRISE = "K_TXT_PHOTO_PRINT_PRISE";
    public static String K_TXT_REGISTRATION_HINT = "K_TXT_REGISTRATION_HINT";
    public static String K_TXT_ENTER_REFERAAL_DESC1 = "K_TXT_ENTER_REFERAAL_DESC1";
    public static String K_TXT_REARRANGE = "K_TXT_REARRANGE";
    public static String K_TXT_ROTATE = "K_TXT_ROTATE";
    public static String K_LANDSCAPE_TITLE = "K_LANDSCAPE_TITLE";
    public static String K_POTRAIT_TITLE = "K_POTRAIT_TITLE";
    public static String K_TXT_TOTAL = "K_TXT_TOTAL";
    public static String K_TXT_YB_SIZE_PRICE = "K_TXT_YB_SIZE_PRICE";
    public static String K_CALENDARS = "K_CALENDARS";
    public static String K_NAV_CALENDAR = "K_NAV_CALENDAR";
    public static String K_CANVAS_SIZE_SELECTION = "K_CANVAS_SIZE_SELECTION";
    public static String K_CANVAS_DETAILS = "K_CANVAS_DETAILS";
    public static String K_NAV_CANVAS = "K_NAV_CANVAS";
    public static String K_PHOTO_BOOKS = "K_PHOTO_BOOKS";
    public static String HINT_FILTER_IMAGE = "HINT_FILTER_IMAGE";
    /**
     * Uses the uppercase prefix, unlike k_5_7_WORKING_DAYS at the top of the class. Each value
     * matches its own field name exactly.
     */
    public static String K_10_12_WORKING_DAYS = "K_10_12_WORKING_DAYS";
    public static String K_10_PHOTOS_SELECTED = "K_10_PHOTOS_SELECTED";
    public static String K_ACTIVITY_GALLERY_ACTION_SELECT_ALL = "K_ACTIVITY_GALLERY_ACTION_SELECT_ALL";
    public static String K_ADD_PHOTO = "K_ADD_PHOTO";
    public static String K_ALERT_DELETE_PHOTO_PRINT = "K_ALERT_DELETE_PHOTO_PRINT";
    public static String K_ALERT_MSG_WITH_THE_LINK_CAN_VIEW_THIS_DESIGN = "K_ALERT_MSG_WITH_THE_LINK_CAN_VIEW_THIS_DESIGN";
    public static String K_ALERT_ON_NEXT = "K_ALERT_ON_NEXT";
    public static String K_BTN_TITLE_ORDER = "K_BTN_TITLE_ORDER";
    public static String K_CONTINUE = "K_CONTINUE";
    public static String K_COPY = "K_COPY";
    public static String K_CREATED_CANVAS_BOOK_MSG = "K_CREATED_CANVAS_BOOK_MSG";
    public static String K_EMPTY_COLLECTION = "K_EMPTY_COLLECTION";
    public static String K_ERROR_ENTER_COMMENT = "K_ERROR_ENTER_COMMENT";
    /**
     * Error keys with the K_ERROR_ and K_ERR_ prefixes are separate strings. Neither prefix is
     * added or removed by the lookup.
     */
    public static String K_ERROR_SAME_PASSWORD = "K_ERROR_SAME_PASSWORD";
    public static String K_ERROR_UPDATING_HARD_COVER = "K_ERROR_UPDATING_HARD_COVER";
    public static String K_ERROR_VALID_EMAIL = "K_ERROR_VALID_EMAIL";
    public static String K_ERR_ALBUM_TITLE = "K_ERR_ALBUM_TITLE";
    public static String K_ERR_ENTER_PASSWORD = "K_ERR_ENTER_PASSWORD";
    public static String K_ERR_ENTER_PASSWORD_LENGTH = "K_ERR_ENTER_PASSWORD_LENGTH";
    public static String K_ERR_SELECT_GENDER = "K_ERR_SELECT_GENDER";
    public static String K_EST_DELIVERY = "K_EST_DELIVERY";
    public static String K_GALLERY_INVITATION_PHOTOS = "K_GALLERY_INVITATION_PHOTOS";
    public static String K_GENERATING_BOOK_PREVIEW = "K_GENERATING_BOOK_PREVIEW";
    public static String K_GENERATING_PREVIEW_OF_PHOTO_BOOK = "K_GENERATING_PREVIEW_OF_PHOTO_BOOK";
    public static String K_GO_BACK = "K_GO_BACK";
    public static String K_GO_IT = "K_GO_IT";
    public static String K_GREETING_PARENT = "K_GREETING_PARENT";
    public static String K_GREETING_PARENT_SUB = "K_GREETING_PARENT_SUB";
    public static String K_HINT_COLLECTION_NAME = "K_HINT_COLLECTION_NAME";
    public static String K_HINT_SWAP_IMAGE = "K_HINT_SWAP_IMAGE";
    public static String K_INFO_MY_SAVED_DESIGNS = "K_INFO_MY_SAVED_DESIGNS";
    public static String K_INVITE_MESSAGE_REFERRAL = "K_INVITE_MESSAGE_REFERRAL";
    public static String K_LBL_ADDING_MORE_PAGES = "K_LBL_ADDING_MORE_PAGES";
    public static String K_LBL_ADD_A_GIFT_CARD = "K_LBL_ADD_A_GIFT_CARD";
    public static String K_LBL_ADD_PAGES = "K_LBL_ADD_PAGES";
    public static String K_LBL_APPROVE = "K_LBL_APPROVE";
    public static String K_LBL_BOOK_PAGES = "K_LBL_BOOK_PAGES";
    public static String K_LBL_CLASS = "K_LBL_CLASS";
    public static String K_LBL_COVER_TYPE = "K_LBL_COVER_TYPE";
    public static String K_LBL_HEADLINE = "K_LBL_HEADLINE";
    public static String K_LBL_HINT_EMAIL = "K_LBL_HINT_EMAIL";
    public static String K_LBL_LAYOUT = "K_LBL_LAYOUT";
    public static String K_LBL_LIMIT_EXCEED_TO_SELECT_PHOTO = "K_LBL_LIMIT_EXCEED_TO_SELECT_PHOTO";
    public static String K_LBL_MY_PHOTOS = "K_LBL_MY_PHOTOS";
    public static String K_LBL_MY_UPLOADS = "K_LBL_MY_UPLOADS";
    public static String K_LBL_NO_INTERNET_MSG = "K_LBL_NO_INTERNET_MSG";
    public static String K_LBL_ORDER_SUCCESSSFULL = "K_LBL_ORDER_SUCCESSSFULL";
    public static String K_LBL_PHOTO_QTY = "K_LBL_PHOTO_QTY";
    /**
     * K_LBL_PHOTO_USE, K_LBL_PHOTO_USE_SINGLE and K_ALL_PHOTO_USE differ only in their suffixes or
     * prefixes, and each resolves separately.
     */
    public static String K_LBL_PHOTO_USE = "K_LBL_PHOTO_USE";
    public static String K_LBL_PHOTO_USE_SINGLE = "K_LBL_PHOTO_USE_SINGLE";
    public static String K_LBL_PREVIEW = "K_LBL_PREVIEW";
    public static String K_LBL_REGISTRATION_NOTE = "K_LBL_REGISTRATION_NOTE";
    public static String K_LBL_REJECT = "K_LBL_REJECT";
    public static String K_LBL_SIGN_UP_MESSAGE = "K_LBL_SIGN_UP_MESSAGE";
    public static String K_LBL_TITLEMSG_PLEASEWAIT = "K_LBL_TITLEMSG_PLEASEWAIT";
    public static String K_LBL_UNDO = "K_LBL_UNDO";
    public static String K_LBL_UPLOAD_NOW = "K_LBL_UPLOAD_NOW";
    public static String K_LOADING_PAGE_DETAILS = "K_LOADING_PAGE_DETAILS";
    public static String K_LOADING_PRINT_DETAIL = "K_LOADING_PRINT_DETAIL";
    public static String K_MAXTEXT = "K_MAXTEXT";
    public static String K_MEDIUM_QUALITY = "K_MEDIUM_QUALITY";
    public static String K_POOR_QUALITY = "K_POOR_QUALITY";
    /**
     * K_MINIMUM_PHOTOS_SELECTED and K_SELECT_MIN_PHOTOS are different keys.
     */
    public static String K_MINIMUM_PHOTOS_SELECTED = "K_MINIMUM_PHOTOS_SELECTED";
    public static String K_NAV_FAVOURITE_PHOTOS = "K_NAV_FAVOURITE_PHOTOS";
    public static String K_NAV_INVITE_USER = "K_NAV_INVITE_USER";
    public static String K_NAV_LOGOUT = "K_NAV_LOGOUT";
    public static String K_NAV_MATCHED_PHOTOS = "K_NAV_MATCHED_PHOTOS";
    public static String K_NAV_MY_ACCOUNT = "K_NAV_MY_ACCOUNT";
    public static String K_NAV_MY_PROFILE = "K_NAV_MY_PROFILE";
    public static String K_NAV_PENDING_PHOTO = "K_NAV_PENDING_PHOTO";
    public static String K_NAV_TERMS_OF_USE = "K_NAV_TERMS_OF_USE";
    public static String K_NAV_TEXT_MY_SAVED_YEARBOOK = "K_NAV_TEXT_MY_SAVED_YEARBOOK";
    public static String K_NO = "K_NO";
    public static String K_NOTE = "K_NOTE";
    /**
     * Although the name ends in CHANNEL_ID, the field holds the key string like the rest. Any
     * channel identifier text would come only from resolving it.
     */
    public static String K_NOTIFICATION_IMAGE_UPLOADING_CHANNEL_ID = "K_NOTIFICATION_IMAGE_UPLOADING_CHANNEL_ID";
    public static String K_NO_EMAIL_CLENT_FOND = "K_NO_EMAIL_CLENT_FOND";
    public static String K_NO_FOLDER_AVAILABLE = "K_NO_FOLDER_AVAILABLE";
    public static String K_NO_LAYOUT_MSG = "K_NO_LAYOUT_MSG";
    public static String K_NO_LAYOUT_TITLE = "K_NO_LAYOUT_TITLE";
    public static String K_NO_ORDER_TITLE = "K_NO_ORDER_TITLE";
    public static String K_NO_PROFILE_PHOTO_MESSAGE = "K_NO_PROFILE_PHOTO_MESSAGE";
    public static String K_NO_PROFILE_PHOTO_TITLE = "K_NO_PROFILE_PHOTO_TITLE";
    public static String K_NO_SCHOOL_PHOTO_MSG = "K_NO_SCHOOL_PHOTO_MSG";
    /**
     * K_NO_THANKS and K_LBL_NO_THANKS are separate keys.
     */
    public static String K_NO_THANKS = "K_NO_THANKS";
    public static String K_NO_USER_PHOTO_BODY = "K_NO_USER_PHOTO_BODY";
    public static String K_NO_USER_PHOTO_TITLE = "K_NO_USER_PHOTO_TITLE";
    public static String K_NO_USER_YEARBOOK_CREATED_TITLE = "K_NO_USER_YEARBOOK_CREATED_TITLE";
    public static String K_OFF = "K_OFF";
    public static String K_ON = "K_ON";
    /**
     * Separate from K_OOPS. Both strings are looked up exactly as written.
     */
    public static String K_OOPS_NO_MATCHES_FOUND = "K_OOPS_NO_MATCHES_FOUND";
    public static String K_PAGESINPHOTOBOOK_YOUCANNOTDELETEMOREPAGES = "K_PAGESINPHOTOBOOK_YOUCANNOTDELETEMOREPAGES";
    public static String K_PA_UPLOAD_PROGRESS = "K_PA_UPLOAD_PROGRESS";
    public static String K_PHOTOBOOK_PREVIEW_GENERATED = "K_PHOTOBOOK_PREVIEW_GENERATED";
    public static String K_PHOTO_CANVAS_ORIENTATION = "K_PHOTO_CANVAS_ORIENTATION";
    public static String K_PICSY_BRAND = "K_PICSY_BRAND";
    public static String K_PICSY_EMAIL_ID = "K_PICSY_EMAIL_ID";
    public static String K_PICSY_TITLE = "K_PICSY_TITLE";
    public static String K_PLEASE_ENTER_REFERRAL_CODE = "K_PLEASE_ENTER_REFERRAL_CODE";
    public static String K_PLEASE_WAIT = "K_PLEASE_WAIT";
    public static String K_PREVIEW_DIALOG = "K_PREVIEW_DIALOG";
    public static String K_PY_UPLOADING_QUEUE = "K_PY_UPLOADING_QUEUE";
    public static String K_PY_UPLOAD_NETCOME = "K_PY_UPLOAD_NETCOME";
    public static String K_RB_CREATE_ALBUM = "K_RB_CREATE_ALBUM";
    public static String K_REDEEM_ANOTHER = "K_REDEEM_ANOTHER";
    public static String K_RIGHT_SIDE_MENU = "K_RIGHT_SIDE_MENU";
    public static String K_SEARCH_PHOTO_BOOK = "K_SEARCH_PHOTO_BOOK";
    public static String K_SELECT_START_MONTH = "K_SELECT_START_MONTH";
    public static String K_SEPIA = "K_SEPIA";
    public static String K_SHARE_PHOTOBOOK_CREATION = "K_SHARE_PHOTOBOOK_CREATION";
    public static String K_SHARE_PHOTOBOOK_STOP = "K_SHARE_PHOTOBOOK_STOP";
    public static String K_SHARE_WITH_YOUR_FRIENDS = "K_SHARE_WITH_YOUR_FRIENDS";
    public static String K_SHARE_YOUR_PHOTOBOOK = "K_SHARE_YOUR_PHOTOBOOK";
    /**
     * Paired by topic with K_16x12_NOT_AVAILABLE_WITH_SOFT_COVER, but it is an independent key.
     */
    public static String K_SOFT_COVER_OPTION_IS_NOT_AVAILABLE_WITH_16x12 = "K_SOFT_COVER_OPTION_IS_NOT_AVAILABLE_WITH_16x12";
    public static String K_SOMETHING_WENT_WRONG_MSG = "K_SOMETHING_WENT_WRONG_MSG";
    public static String K_SQURE_TITLE = "K_SQURE_TITLE";
    public static String K_SYNC_OPTIONS = "K_SYNC_OPTIONS";
    public static String K_TITLE_ABOUT_CANVAS = "K_TITLE_ABOUT_CANVAS";
    public static String K_TITLE_CREATE_PROJECT = "K_TITLE_CREATE_PROJECT";
    public static String K_TITLE_DELETE_ALL = "K_TITLE_DELETE_ALL";
    public static String K_TITLE_FEATURED_COLLABORATION = "K_TITLE_FEATURED_COLLABORATION";
    public static String K_TITLE_MY_ORDER = "K_TITLE_MY_ORDER";
    public static String K_TXT_ENTER_MOBILE = "K_TXT_ENTER_MOBILE";
    public static String K_TXT_ENTER_PASSWORD = "K_TXT_ENTER_PASSWORD";
    public static String K_TXT_PHOTOBOOK_NAME = "K_TXT_PHOTOBOOK_NAME";
    public static String K_TXT_PHOTO_CANVAS_PRISE_1 = "K_TXT_PHOTO_CANVAS_PRISE_1";
    public static String K_UPGRADE = "K_UPGRADE";
    public static String K_UPLOAD_PHOTO_DIALOG_MSG = "K_UPLOAD_PHOTO_DIALOG_MSG";
    public static String K_VERIFY = "K_VERIFY";
    public static String K_VIEW_TITLE_LOGIN = "K_VIEW_TITLE_LOGIN";
    /**
     * K_XML_SERVER_ERROR_MSG, K_ERR_SERVER_ERROR and K_XML_SHARE_INVITE_PHOTOS_ERROR_MSG are
     * distinct keys.
     */
    public static String K_XML_SERVER_ERROR_MSG = "K_XML_SERVER_ERROR_MSG";
    public static String K_YOUR_USER_NAME = "K_YOUR_USER_NAME";
    public static String K_YOUR_USER_NAME_HERE = "K_YOUR_USER_NAME_HERE";
    public static String K_YOU_CAN_NOT_STOP_SHARING_FEATURE_AFTER_SHARED_PHOTOBOOK = "K_YOU_CAN_NOT_STOP_SHARING_FEATURE_AFTER_SHARED_PHOTOBOOK";
    /**
     * The last run of screen-name keys. Like the others, each holds its own name and is resolved
     * only through getConstant_value.
     */
    public static String K_ZOHO_ALL_THEMES_SCREEN = "K_ZOHO_ALL_THEMES_SCREEN";
    public static String K_ZOHO_CATEGORIES_SCREEN = "K_ZOHO_CATEGORIES_SCREEN";
    public static String K_ZOHO_EDITING_GRID_SCREEN = "K_ZOHO_EDITING_GRID_SCREEN";
    public static String K_ZOHO_ORDER_DETAILS_COMMON = "K_ZOHO_ORDER_DETAILS_COMMON";
    public static String K_ZOHO_PARTICULAR_PAGE_EDITING_SCREEN = "K_ZOHO_PARTICULAR_PAGE_EDITING_SCREEN";
    public static String K_ZOHO_PHOTO_SELECTION_SCREEN = "K_ZOHO_PHOTO_SELECTION_SCREEN";
    public static String K_ZOHO_PRINT_CROP_SCREEN = "K_ZOHO_PRINT_CROP_SCREEN";
    public static String K_ZOHO_SAVED_BOOK_ZOOM_PREVIEW_SCREEN = "K_ZOHO_SAVED_BOOK_ZOOM_PREVIEW_SCREEN";
    public static String K_ZOHO_SAVED_SCREEN = "K_ZOHO_SAVED_SCREEN";
    public static String K_ZOHO_SIZE_STYLE_SCREEN = "K_ZOHO_SIZE_STYLE_SCREEN";
    /**
     * Last field in the class. Its initializer is the final step of class initialization.
     */
    public static String K_ZOHO_VIEW_SINGLE_ORDER_SCREEN = "K_ZOHO_VIEW_SINGLE_ORDER_SCREEN";
}
