/*
 * Collects fixed values that other code reads by name: analytics event codes, event names and
 * parameter keys, product and photo type codes, sizes and limits, hint flag names, notification
 * ids and label strings. The class extends Constants, so the members of that base class can also
 * be reached through PicsyConstants. Nothing here computes anything. Most fields are public static
 * final compile-time constants, which are inlined into the code that reads them, so changing one
 * means rebuilding those readers. A few ints are not final and can be reassigned at run time.
 */
package com.lormevel.picsy.utils;

import com.lormevel.vinitkariatukaran.radixbasearchitecture.utilities.Constants;

public class PicsyConstants extends Constants {

    /**
     * Property keys are written in camelCase, unlike the Title_Case event names further down, and
     * MIX_PROPERTY_COVER_TYPE follows the same camelCase form.
     */
    public static final String MIX_PROPERTY_IS_REGISTERED = "isRegistered";
    public static final String MIX_PROPERTY_PRO_CATEGORY_NAME = "proCategoryName";
    public static final String defaultUrl = "https://www.app.example/images/product_icon/canvas";

    /**
     * Integer codes 1 through 13 are declared out of numeric order, and each value appears once,
     * so a switch over them has no clashes. Each code has a log name constant of similar name
     * below, but nothing here links a code to its name.
     */
    public static final int FB_EVENT_AT_MATCHED_PHOTOS = 4;
    public static final int FB_EVENT_AT_PAGE_COMPLETED = 7;
    public static final int FB_EVENT_AT_REGISTERED = 1;
    public static final int FB_EVENT_AT_LOGGED_IN = 2;
    public static final int FB_EVENT_AT_UPLOADED_PROFILE = 3;
    public static final int FB_EVENT_AT_YEARBOOK_CREATED = 5;
    public static final int FB_EVENT_AT_PAGE_EDIT = 6;
    public static final int FB_EVENT_AT_PAGE_EDIT_AGAIN = 8;
    public static final int FB_EVENT_AT_YEARBOOK_COMPLETED = 9;
    public static final int FB_EVENT_AT_YEARBOOK_PREVIEW = 10;
    public static final int FB_EVENT_AT_YEARBOOK_ORDERED = 11;
    public static final int FB_EVENT_AT_YEARBOOK_VIEW = 12;
    public static final int FB_EVENT_AT_YEARBOOK_DELETE = 13;


    /**
     * Event names are in camelCase, except FB_EVENT_LOG_NAME_YEARBOOK_VIEW, which is the one
     * all-capitals value. The delete code pairs by name with the constant ending in DELETED.
     */
    public static final String FB_EVENT_LOG_NAME_MATCHED_PHOTOS = "matchedPhotosFound";
    public static final String FB_EVENT_LOG_NAME_PAGE_COMPLETED = "pageCompleted";
    public static final String FB_EVENT_LOG_NAME_REGISTERED = "registered";
    public static final String FB_EVENT_LOG_NAME_LOGGED_IN = "loggedIn";
    public static final String FB_EVENT_LOG_NAME_UPLOADED_PROFILE = "uploadedProfile";
    public static final String FB_EVENT_LOG_NAME_YEARBOOK_CREATED = "yearbookCreated";
    public static final String FB_EVENT_LOG_NAME_YEARBOOK_DELETED= "yearbookDeleted";
    public static final String FB_EVENT_LOG_NAME_PAGE_EDIT = "pageEdit";
    public static final String FB_EVENT_LOG_NAME_PAGE_EDIT_AGAIN = "pageEditAgain";
    public static final String FB_EVENT_LOG_NAME_YEARBOOK_COMPLETED = "yearbookCompleted";
    public static final String FB_EVENT_LOG_NAME_YEARBOOK_PREVIEW = "yearbookPreview";
    public static final String FB_EVENT_LOG_NAME_YEARBOOK_ORDERED = "yearbookOrdered";
    public static final String FB_EVENT_LOG_NAME_YEARBOOK_VIEW = "YEARBOOK";


    /**
     * Parameter keys are in PascalCase, and TotalImg and RemainingImg are shortened forms, so any
     * code reading these values must use these exact spellings.
     */
    public static final String FB_EVENT_PARAM_USER_ID = "UserId";
    public static final String FB_EVENT_PARAM_SCHOOL_ID = "SchoolId";
    public static final String FB_EVENT_PARAM_PARENT_USER_ID = "ParentUserId";
    public static final String FB_EVENT_PARAM_YEARBOOK_ID = "YearbookId";
    public static final String FB_EVENT_PARAM_MASTER_YEARBOOK_ID = "MasterYearbookId";
    public static final String FB_EVENT_PARAM_BOOK_TYPE = "BookType";
    public static final String FB_EVENT_PARAM_ALL_PAGES_COMPLETED = "AllPagesCompleted";
    public static final String FB_EVENT_PARAM_IN_PROGRESS_PAGES= "InProgressPages";
    public static final String FB_EVENT_PARAM_PENDING_PAGES= "PendingPages";
    public static final String FB_EVENT_PARAM_COMPLETED_PAGES= "CompletedPages";
    public static final String FB_EVENT_PARAM_TIME = "Time";
    public static final String FB_EVENT_PARAM_ACTION_TYPE = "ActionType";
    public static final String FB_EVENT_PARAM_PAGE_INDEX = "PageIndex";
    public static final String FB_EVENT_PARAM_PAGE_ID = "PageId";
    public static final String FB_EVENT_PARAM_TOTAL_IMAGE = "TotalImg";
    public static final String FB_EVENT_PARAM_REMAINING_IMAGE = "RemainingImg";

    public static final String FB_EVENT_PARAM_MASTER_PAGE_ID = "MasterPageId";

    /**
     * Content type labels; the photo book value contains a space.
     */
    public static final String FB_CONTENT_TYPE_PHOTOBOOK = "Photo Book";
    public static final String FB_CONTENT_TYPE_CALENDAR = "Calendar";

    /**
     * These login and logout flags are kept as the strings "1" and "0", not as ints, so compare
     * them with equals rather than with ==.
     */
    public static final String FB_DEFAULT_LOGIN_EVENT_LOGIN = "1";
    public static final String FB_DEFAULT_LOGIN_EVENT_LOGOUT = "0";

    public static final int MAX_COUNT = 50;

    public static final int VERSION_FETCH_NUMBER = 4;

    public static final int CONFIG_FETCH_INTERVAL = 3600;

    public static final int SINGLE_IMAGE = 1;

    /**
     * Product codes 1, 2, 4 and 5; no constant in this group takes the value 3.
     */
    public static final int ABOUT_PHOTOBOOK = 1;
    public static final int ABOUT_CALENDAR = 2;
    public static final int ABOUT_PHOTO_PRINT = 4;
    public static final int ABOUT_CANVAS = 5;

    /**
     * This limit is not final, unlike the limits beside it, so any code can reassign it at run
     * time and every later reader sees the new value.
     */
    public static int PHOTO_LIMIT_COUNT = 25;
    public static final int GOOGLE_PHOTO_LIMIT = 100;
    public static final int SCHOOL_PHOTO_LIMIT = 100;
    public static final int CHILD_DASHBOARD_PHOTO_LIMIT = 6;
    public static final int CANVAS_FRAME_SIZE = 50;
    public static final int CANVAS_OVERRIDE_SIZE = 1200;

    /**
     * Width and height are kept together in one string rather than as two separate int values.
     */
    public static final String IMAGE_DOWNLOAD_SIZE = "=w4000-h4000";
    /**
     * Two code families share the TYPE_ prefix and their values overlap: TYPE_CALENDAR and
     * TYPE_REGISTRATION are both 1, and TYPE_PHOTO_PRINT and TYPE_CHANGE_PASSWORD are both 2. A
     * value therefore only has meaning together with the family it came from.
     */
    public static final int TYPE_YEARBOOK = 0;
    public static final int TYPE_CALENDAR = 1;
    public static final int TYPE_PHOTO_PRINT = 2;
    public static final int TYPE_PHOTO_PRINTS = 12;
    public static final int TYPE_REGISTRATION = 1;
    public static final int TYPE_CHANGE_PASSWORD = 2;
    public static final int TYPE_CANVAS = 13;

    /**
     * Orientation codes are single capital letters held as strings.
     */
    public static final String TYPE_LANDSCAPE = "L";
    public static final String TYPE_PORTRAIT = "P";
    public static final String TYPE_SQUARE = "S";

    /**
     * Calendar side codes: 1 for front only, 2 for back and front.
     */
    public static final int CALENDAR_FRONT_ONLY = 1;
    public static final int CALENDAR_BACK_FRONT = 2;

    public static final String IMAGE_ELEMENT = "image";
    public static final String TEXT_ELEMENT = "text";
    /**
     * Both keys hold the identical string "ImageData " including its trailing space, so a lookup
     * made with either constant reaches the same entry.
     */
    public static final String IMAGE_THUMB_KEY = "ImageData ";
    public static final String IMAGE_USER_MED_KEY = "ImageData ";

    /**
     * Android application package names of three other apps.
     */
    public static final String WHATSAPP_PKG = "com.whatsapp";
    public static final String FACEBOOK_PKG = "com.facebook.katana";
    public static final String GMAIL_PKG = "com.google.android.gm";

    /**
     * Both constants hold the same value, "YearBookPage", so the edit and non-edit cases cannot be
     * told apart by this string.
     */
    public static final String YEARBOOK_SIGNATURE_INITIALS = "YearBookPage";
    public static final String EDIT_YEARBOOK_SIGNATURE_INITIALS = "YearBookPage";
    public static final String PHOTO_PRINT_PRODUCT_NAME = "Photoprint";
    public static final String CANVAS_PRODUCT_NAME = "Canvas";
    /**
     * Photo kinds are numbered 1 to 4 here, while the private tags in PhotoFetcher for the same
     * four kinds run from 0 to 3. The two sets therefore cannot be used in place of each other.
     */
    public static final int MATCHED_PHOTO = 1;
    public static final int APPROVED_PHOTO = 2;
    public static final int PENDING_PHOTO = 3;
    public static final int PROFILE_PHOTO = 4;

    /**
     * ADD_TEXT and OFFER are both 3, so these codes only make sense within their own context.
     */
    public static final int ADD_IMAGE = 2;
    public static final int ADD_TEXT = 3;

    public static final int OFFER = 3;

    /**
     * Hint flag names mostly end in _hint_done, but UPLOAD_USER_PHOTOS_HINT and the three
     * long-press names end in _hint instead. Each of these values is distinct.
     */
    public static final String YEARBOOK_DESIGNED_HINT = "yearbook_designed_hint_done";
    public static final String REARRANGE_FEATURE_HINT = "rearrange_feature_hint_done";
    public static final String REARRANGE_FEATURE_WITH_ADD_HINT = "rearrange_feature_hint_with_add_done";
    public static final String SHUFFLE_FEATURE_HINT = "shuffle_feature_hint_done";
    public static final String SHUFFLE_FEATURE_WITH_ADD_HINT = "shuffle_feature_hint_with_add_done";
    public static final String REMOVE_IMAGE_FEATURE_HINT = "remove_image_feature_hint_done";
    public static final String CHANGE_IMAGE_FEATURE_HINT = "change_image_feature_hint_done";
    public static final String EDIT_FEATURE_HINT = "edit_feature_hint_done";
    public static final String CHANGE_LAYOUT_FEATURE_HINT = "change_layout_feature_hint_done";
    public static final String SAVED_DESIGN_HINT = "saved_designed_hint_done";
    public static final String REDO_OPTION_HINT = "redo_option_hint_done";
    public static final String UNDO_OPTION_HINT = "undo_option_hint_done";
    public static final String DASHBOARD_UPLOAD_BUTTON_HINT = "dashboard_button_hint_done";
    public static final String PROFILE_PHOTO_HINT = "profile_photo_hint_done";
    public static final String CHANGE_IMAGE_HINT = "change_image_hint_done";
    public static final String UPLOAD_USER_PHOTOS_HINT = "upload_user_photos_hint";

    public static final String USER_PHOTOS_LONG_PRESS_DELETE_PHOTOS_HINT = "user_photos_long_press_delete_photos_hint";

    public static final String PENDING_PHOTOS_LONG_PRESS_DELETE_PHOTOS_HINT = "pending_photos_long_press_delete_photos_hint";
    public static final String PROFILE_PHOTOS_LONG_PRESS_DELETE_PHOTOS_HINT = "profile_photos_long_press_delete_photos_hint";


    /**
     * Two distinct notification ids; neither is final, so code can reassign them at run time.
     */
    public static int GENERATING_YEARBOOK_PREVIEW_NOTIFICATION_ID = 1000002;
    public static int NOTIFICATION_ID = 1000001;



    /**
     * Origin codes 0 through 4, with one value for each source.
     */
    public static final int FROM_USER = 0;
    public static final int FROM_MASTER = 1;
    public static final int FROM_COLLABORATION_MASTER = 2;
    public static final int FROM_PHOTO_SELECTION = 3;
    public static final int FROM_DASHBOARD = 4;

    /**
     * Canvas wrap style strings; the white and black values end in _border rather than _wrap.
     */
    public static final String WHITE_WRAP = "white_border";
    public static final String BLACK_WRAP = "black_border";
    public static final String MIRROR_WRAP = "mirror_wrap";
    public static final String IMAGE_WRAP = "image_wrap";

    /**
     * Cover type strings in lower snake case.
     */
    public static final String HARD_COVER = "hard_cover";
    public static final String SOFT_COVER = "soft_cover";

    public static final int CHANGE_LAYOUT = 1;

    /**
     * Intro screen codes 1 to 4; CHANGE_LAYOUT above also uses the value 1.
     */
    public static final int GRID_PREVIEW_INTRO = 1;
    public static final int EDIT_SCREEN_VIEW_INTRO = 2;
    public static final int IMAGE_EDITING_SCREEN_INTRO = 3;
    public static final int SWAP_IMAGE_SCREEN_INTRO = 4;

    /**
     * Spacing values for the plain, child dashboard and gallery grids are 2, 4 and 4.
     */
    public static final int GRID_SPACING = 2;
    public static final int GRID_SPACING_CHILD_DASHBORD = 4;
    public static final int GRID_SPACING_GALLERY = 4;
    /**
     * Scale factors: an item marked selected at 0.8 is drawn at 80% of its unselected 1.0 size.
     */
    public static final float SELECTED_SCALE = 0.8f;
    public static final float UNSELECTED_SCALE = 1f;


    /**
     * Registration source labels, each starting with a capital letter.
     */
    public static final String REGISTRATION_THROUGH_PICSY = "Picsy";
    public static final String REGISTRATION_THROUGH_FACEBOOK = "Facebook";
    public static final String REGISTRATION_THROUGH_GOOGLE = "Google";

    /**
     * Attribute names in Title_Case with underscores.
     */
    public static final String ATTRIBUTE_MOBILE_VERIFIED = "Mobile_Verified";
    public static final String ATTRIBUTE_EMAIL_VERIFIED = "Email_Verified";
    public static final String ATTRIBUTE_REFER_EARN = "Refer_Earn";

    /**
     * The default country is a lower-case two-letter code, and COUNTRY_CODE_ERR_VALUE is a
     * separate fixed marker string.
     */
    public static final String DEFAULT_COUNTRY = "in";
    public static final String COUNTRY_CODE_ERR_VALUE = "Err010";
    /**
     * Each of these constants holds a string equal to its own name; the second one adds an
     * In_Millis suffix.
     */
    public static final String Last_Order_Date = "Last_Order_Date";
    public static final String Last_Order_Date_In_Millis = "Last_Order_Date_In_Millis";


    public static final String APPRIVE_REJECT_PHOTO = "ApproveReject";

    /**
     * Event names are in Title_Case with underscores, and MIX_EVENT_LOGIN_SIGNUP_INITIATED
     * contains a slash, so any consumer of these strings must accept that character.
     */
    public static final String MIX_EVENT_NOTIFICATIONSTRAY_VIEWED = "NotificationsTray_Viewed";
    public static final String MIX_EVENT_MYPROFILE_VIEWED = "MyProfile_Viewed";
    public static final String MIX_EVENT_DASHBOARD_VIEWED = "Dashboard_Viewed";
    public static final String MIX_EVENT_PRODUCT_VIEWED = "Product_Viewed";
    public static final String MIX_EVENT_MYORDERS_VIEWED = "MyOrders_Viewed";
    public static final String MIX_EVENT_SAVEDDESIGN_VIEWED = "SavedDesign_Viewed";
    public static final String MIX_EVENT_GIFTCARD_VIEWED = "GiftCard_Viewed";
    public static final String MIX_EVENT_HELP_VIEWED = "Help_Viewed";
    public static final String MIX_EVENT_OFFERS_VIEWED = "Offers_Viewed";
    public static final String MIX_EVENT_CHAT_INITIATED = "Chat_Initiated";
    public static final String MIX_EVENT_FAQS_VIEWED = "FAQs_Viewed";
    public static final String MIX_EVENT_ABOUTPRODUCT_VIEWED = "AboutProduct_Viewed";
    public static final String MIX_EVENT_PICSYSIGNUP_INITIATED = "PicsySignup_Initiated";
    public static final String MIX_EVENT_LOGIN_SIGNUP_INITIATED = "Login/Signup_Initiated";
    public static final String MIX_EVENT_FORGOTPASS_INITIATED = "ForgotPass_Initiated";
    public static final String MIX_EVENT_CREATEPROJECT_INITIATED = "CreateProject_Initiated";
    public static final String MIX_EVENT_CATEGORY_VIEWED = "Category_Viewed";
    public static final String MIX_EVENT_VIDEO_VIEWED = "Video_Viewed";
    public static final String MIX_EVENT_PRODUCT_COMPLETED = "Product_Completed";
    public static final String MIX_EVENT_PRODUCT_EDITING = "Product_Editing";
    public static final String MIX_EVENT_PREVIEW_PRODUCT = "Preview_Product";
    public static final String MIX_EVENT_PRODUCT_CHECKOUT = "Product_Checkout";
    public static final String MIX_EVENT_PRODUCT_ORDERED = "Product_Ordered";
    public static final String MIX_EVENT_PRODUCT_DELETE = "Product_Delete";
    public static final String MIX_EVENT_CHANGE_LAYOUT = "Change_Layout";
    public static final String MIX_EVENT_REWARD_TRANSACTION = "Reward_Transaction";
    public static final String MIX_EVENT_CREDIT_TRANSACTION = "Credit_Transaction";
    public static final String MIX_EVENT_GIFTCARDREDEEM_INITIATED = "GiftCardRedeem_Initiated";
    public static final String MIX_EVENT_SAVE_PAGE_ERROR = "Save_Page_Error";
    /**
     * A camelCase property key placed among the event names, in the same form as the two property
     * keys at the top.
     */
    public static final String MIX_PROPERTY_COVER_TYPE = "coverType";
    public static final String MIX_EVENT_MYPHOTOS_VIEWED = "MyPhotos_Viewed";
    public static final String MIX_EVENT_CREATE_PRODUCT = "Create_Product";
    public static final String MIX_EVENT_USER_UPDATED = "User_Updated";
    public static final String MIX_EVENT_SHARE_PRODUCT = "Share_Product";

    /**
     * This uses the same Title_Case form as the MIX_EVENT names, but it is declared outside that
     * group and its name has no MIX prefix.
     */
    public static final String Event_Refer_Earn_Initiated = "Refer_Earn_Initiated";


}
