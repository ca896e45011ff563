/*
 * Turns a push payload map into a stored notification record and a system notification. execute
 * passes the map to buildAndShowNotification, which picks a title and body from one of three key
 * sets and copies the whole map into a JSON object. A ClearCache action only clears Glide's disk
 * cache. Otherwise the JSON is saved as a NotificationTbl row when a user is logged in. The
 * notification is posted unless the payload carries Pinpoint title keys. Its tap target comes from
 * getPendingIntentForNotification, which uses getActivityName to map click_action to a screen and
 * copies payload fields into intent extras, including the saved row id.
 */
package com.lormevel.picsy.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.R;
import com.lormevel.picsy.accountmodule.database.table.NotificationTbl;
import com.lormevel.picsy.accountmodule.view.AChat;
import com.lormevel.picsy.approveRejectPhotos.view.AApproveRejectPhoto;
import com.lormevel.picsy.canvas.view.APhotoCanvasPreview;
import com.lormevel.picsy.dashBoardChild.view.AChildDashBoard;
import com.lormevel.picsy.dashBoardChild.view.AHtmlPages;
import com.lormevel.picsy.dashBoardChild.view.AWebViewPages;
import com.lormevel.picsy.dashBoardChild.view.matchedPhoto.AUserMatchPhoto;
import com.lormevel.picsy.dashBoardChild.view.schoolPhoto.ASchoolPhotoes;
import com.lormevel.picsy.dashBoardChild.view.userPhotos.AApprovedUser;
import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.imagePickerModule.view.AImagePickerNew;
import com.lormevel.picsy.orderDetails.view.AFixingOrder;
import com.lormevel.picsy.orderDetails.view.AOrder;
import com.lormevel.picsy.orderDetails.view.AViewSingleOrder;
import com.lormevel.picsy.photoPrint.view.APhotoPrintGrid;
import com.lormevel.picsy.photoPrint.view.APhotoPrintSizeList;
import com.lormevel.picsy.productList.editingFlow.view.AGrid;
import com.lormevel.picsy.productList.editingFlow.view.AMasterPreviewGrid;
import com.lormevel.picsy.productList.view.ACategoryList;
import com.lormevel.picsy.productList.view.AMySavedDesign;
import com.lormevel.picsy.productList.view.APhotoBookList;
import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;
import com.lormevel.picsy.splashModule.view.ASplash;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.view.activity.PicsyActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationBuilder {
  /**
   * Each constant is a click_action value matched in getActivityName or the branches below;
   * OFFER_PAGE and MASTER_BOOK_PREVIEW are public so other classes can use them too.
   */
  private static final String LIVE_CHAT = "LiveChat";
  private static final String ORDER = "Order";
  public static final String OFFER_PAGE = "Offers";
  private static final String ORDER_UPDATE = "OrderUpdate";
  private static final String CATEGORY_WISE_LIST = "CategoryListing";
  private static final String YEAR_BOOK_LISTING = "YearBookListing";
  private static final String SCHOOL_PHOTO = "SchoolPhoto";
  private static final String SCHOOL_UPLOAD = "SchoolUpload";
  private static final String UPLOAD_PHOTOS = "UploadPhoto";
  private static final String ADD_PROFILE_PHOTO = "AddProfilePhoto";
  private static final String APPROVE_REJECT_PHOTO = "ApproveRejectPhoto";
  private static final String PHOTO_PRINT_SIZE = "PhotoPrintSize";
  private static final String PREVIEW_PHOTO_PRINT = "PreviewPhotoPrint";
  private static final String CLEAR_CACHE = "ClearCache";
  private static final String PREVIEW_YEARBOOK = "PreviewYearBook";
  private static final String PREVIEW_CANVAS = "PreviewCanvas";
  private static final String SAVED_DESIGN = "SaveDesign";
  private static final String PREVIEW_CALENDAR = "PreviewCalendar";
  private static final String CUSTOM_HTML_PAGES = "CustomHtmlPage";
  private static final String ORDER_SYNC_ISSUE = "OrderSyncIssue";
  private static final String EDIT_YEARBOOK = "EditYearBook";
  public static final String MASTER_BOOK_PREVIEW = "MasterBookPreview";

  private Context context;

  private NotificationBuilder(Context context) {
    this.context = context;
  }

  /**
   * Each call returns a new instance bound to the given context; no instance is shared between
   * pushes.
   */
  public static NotificationBuilder with(Context context) {
    return new NotificationBuilder(context);
  }

  public void execute(Map<String, String> data) {
    buildAndShowNotification(data);
  }


  private void buildAndShowNotification(Map<String, String> data) {
    String title, body;

    // Key sets are tried in order: "title"/"body", then the Pinpoint keys, then
    // "mp_title"/"mp_message". If none is present, title and body stay null.
    if (data.containsKey("title")) {
      title = data.get("title");
      body = data.get("body");
    } else if (data.containsKey("pinpoint.notification.title")) {
      title = data.get("pinpoint.notification.title");
      body = data.get("pinpoint.notification.body");
    } else {
      title = data.get("mp_title");
      body = data.get("mp_message");

    }

    JSONObject json = new JSONObject();

    // Every payload entry is copied into the JSON object; an entry whose put throws JSONException
    // is silently left out.
    for (String key : data.keySet()) {
      try {
        json.put(key, JSONObject.wrap(data.get(key)));
      } catch (JSONException e) {
      }
    }

    // a clear-cache push only wipes Glide's disk cache
    long id = 0;
    // Glide's clearDiskCache must run off the main thread. Any exception it throws is printed, and
    // the push then ends without storing or showing anything.
    if (data != null && data.containsKey("click_action") && data.get("click_action").equals(CLEAR_CACHE)) {
      try {
        Glide.get(PicsyApplication.getAppContext()).clearDiskCache();
      } catch (Exception e) {
        e.printStackTrace();
      }

    } else {
      // A record is stored only when a user is logged in and click_action is absent or differs
      // from OrderSyncIssue. The row holds the JSON text, the login-dependent user id and the
      // current time in milliseconds.
      if (!TextUtils.isEmpty(json.toString()) && CommonUtils.isAnyUserLogedIn() && (data == null || (!data.containsKey("click_action") || !data.get("click_action").equals(ORDER_SYNC_ISSUE)))) {

        NotificationTbl notificationTbl = new NotificationTbl(json.toString(), CommonUtils.getUserIdDependOnLogin(),
                false, System.currentTimeMillis());
        // Whatever insert returns becomes the notificationId extra of the tap intent. When nothing
        // is stored it stays 0.
        id = PicsyDataBase.getInMemoryDatabase(context).notificationDao().insert(notificationTbl);
      }


      NotificationManager manager;

      // Pinpoint-titled payloads were still stored above; they just get no notification from this
      // class.
      if (!data.containsKey("pinpoint.notification.title")) { // only notifications not sent by Pinpoint
        String imageUrl = data.get("image");
        // The big-picture style is used when the "image" URL yields a bitmap; a missing or failed
        // image falls back to big text showing the body. Auto-cancel removes the notification once
        // tapped.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                .setContentTitle(title)
                .setContentText(body)
                .setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND)
                .setSmallIcon(R.drawable.picsy_status)
                .setColor(PicsyApplication.getAppContext().getResources().getColor(R.color.colorPrimaryDark))
                .setAutoCancel(true).setPriority(NotificationCompat.PRIORITY_MAX)
                .setStyle(getBitmapfromUrl(imageUrl) != null ? new NotificationCompat.BigPictureStyle()
                        .bigPicture(getBitmapfromUrl(imageUrl)) :
                        new NotificationCompat.BigTextStyle()
                                .bigText(body))
                .setContentIntent(getPendingIntentForNotification(data, id));


        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // From Android O a notification needs a channel. The channel is created with high
        // importance only if absent, using a name read from the mobile constants. An existing
        // channel is reused as it is, since the platform keeps a channel's settings once created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
          String NOTIFICATION_CHANNEL_ID = PicsyApplication.getAppContext().getString(R.string.notification_assistant_channel_id);
          String channelName = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NOTIFICATION_ASSISTANT);
          if (manager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(notificationChannel);
          }
          mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
          mBuilder.setGroup("NOTIFICATION");
        }

        // Posting also depends on CommonUtils.isNotificationOn(). The id is the millisecond field
        // of the current time, 0 to 999, and posting with an id already on screen replaces that
        // notification.
        if (CommonUtils.isNotificationOn()) {
          manager.notify(Calendar.getInstance().get(Calendar.MILLISECOND), mBuilder.build());
        }
      }
    }
  }


  // downloads the notification image, null when there is none or it fails

  private Bitmap getBitmapfromUrl(String imageUrl) {
    // A null or empty URL returns null without opening a connection.
    if (!TextUtils.isEmpty(imageUrl)) {

      HttpURLConnection connection = null;
      try {
        URL url = new URL(imageUrl);
        // The download blocks the calling thread until the image is read or fails.
        connection = (HttpURLConnection) url
                .openConnection();
        connection.setDoInput(true);
        connection.connect();
        try (InputStream input = connection.getInputStream()) {
          // decodeStream returns null when the bytes are not a decodable image, so that case also
          // falls back to big text.
          return BitmapFactory.decodeStream(input);
        }

      } catch (Exception e) {
        // A malformed URL or I/O failure is printed and mapped to null. The finally block
        // disconnects on every path, including the successful return.
        e.printStackTrace();
        return null;
      } finally {
        if (connection != null) {
          connection.disconnect();
        }
      }
    }
    return null;
  }

  /**
   * Builds the tap intent for the activity chosen by click_action, wraps it in a task stack with
   * that activity's parents, and returns a PendingIntent for it. id is the stored row id, or 0
   * when nothing was stored.
   */
  private PendingIntent getPendingIntentForNotification(Map<String, String> data, long id) {

    Class activityName;
    String clickAction = data.get("click_action");
    activityName = getActivityName(clickAction);

    // A BookType other than 13 that CommonUtils.checkBookTypeIsProper rejects sends the tap to
    // AChildDashBoard instead. For example, BookType "5" with a false check goes to the dashboard,
    // while "13" keeps the chosen screen. A non-numeric BookType throws NumberFormatException from
    // Integer.valueOf.
    if (!TextUtils.isEmpty(data.get("BookType")) && Integer.valueOf(data.get("BookType")) != 13 && data != null
            && data.containsKey("BookType") && !CommonUtils.checkBookTypeIsProper(data.get("BookType"))) {
      activityName = AChildDashBoard.class;
    }

    Intent intent = new Intent(context, activityName);
    TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
    // addParentStack adds the target's declared parent activities, so Back from the opened screen
    // walks through them instead of leaving the app.
    taskStackBuilder.addParentStack(activityName);
    intent.putExtra("notificationId", id);


    // The Offers action adds type 3, which the target screen reads.
    if (!TextUtils.isEmpty(clickAction) && clickAction.equals(OFFER_PAGE)) {
      intent.putExtra("type", 3);
    }

    // BookType goes in once as its raw string and twice as a parsed int. A non-integer value
    // throws NumberFormatException here.
    if (!TextUtils.isEmpty(data.get("BookType"))) {
      intent.putExtra("rxFCMBookType", data.get("BookType"));
      intent.putExtra("bookType", Integer.parseInt(data.get("BookType")));
      intent.putExtra("productType", Integer.parseInt(data.get("BookType")));
    }


    if (data.get("categoryId") != null) {
      // categoryId must parse as a long; the value is stored under the key "Category".
      intent.putExtra("Category", Long.parseLong(data.get("categoryId")));
    }

    if (data.get("masterYearBookId") != null) {
      intent.putExtra("rxFcmMasterYearBookId", data.get("masterYearBookId"));
      // For MasterBookPreview the master book id also becomes userProductId with fromWhere 1, and
      // productType is set again from BookType.
      if (!TextUtils.isEmpty(clickAction) && clickAction.equals(MASTER_BOOK_PREVIEW)) {
        intent.putExtra("userProductId", Long.parseLong(data.get("masterYearBookId")));
        if (!TextUtils.isEmpty(data.get("BookType"))) {
          intent.putExtra("productType", Integer.parseInt(data.get("BookType")));
        }
        intent.putExtra("fromWhere", 1);
      }

    }

    if (data.get("user_id") != null) {
      intent.putExtra("rxFcmUserId", data.get("user_id"));
    }

    if (data.get("order_id") != null) {
      intent.putExtra("order_id", data.get("order_id"));
    }

    // This block runs after the master-book block, so its values win. For example, a
    // MasterBookPreview push with masterYearBookId 7 and userProductId 9 ends with userProductId 9
    // and fromWhere 0. The same id is stored under four keys.
    if (data.get("userProductId") != null) {
      intent.putExtra("userProductId", Long.parseLong(data.get("userProductId")));
      intent.putExtra("template_id", Long.parseLong(data.get("userProductId")));

      intent.putExtra("templateId", Long.parseLong(data.get("userProductId")));
      intent.putExtra("yearBookId", Long.parseLong(data.get("userProductId")));

      intent.putExtra("fromWhere", 0);

    }


    // mp_cta becomes the intent's data URI rather than an extra.
    if (data.get("mp_cta") != null) {
      intent.setData(Uri.parse(data.get("mp_cta")));
    }

    // appTitle is passed as the "title" extra, not the notification title.
    if (data.get("appTitle") != null) {
      intent.putExtra("title", data.get("appTitle"));
    }

    // redirectUrl is copied under two keys, redirectUrl and orderLink.
    if (data.get("redirectUrl") != null) {
      intent.putExtra("redirectUrl", data.get("redirectUrl"));
      intent.putExtra("orderLink", data.get("redirectUrl"));
    }

    if (data.containsKey("pageIndex") && data.get("pageIndex") != null) {
      intent.putExtra("pageIndex", data.get("pageIndex"));
    }
    // Boolean.parseBoolean gives true only for "true" in any letter case; any other text gives
    // false. The same holds for refreshAndSync below.
    if (data.containsKey("wantToGenerateImage") && data.get("wantToGenerateImage") != null) {
      intent.putExtra("wantToGenerateImage", Boolean.parseBoolean(data.get("wantToGenerateImage")));
    }
    if (data.containsKey("refreshAndSync") && data.get("refreshAndSync") != null) {
      intent.putExtra("refreshAndSync", Boolean.parseBoolean(data.get("refreshAndSync")));
    }
    // coverType is copied only when it is non-empty, unlike the null-only checks above.
    if (data.containsKey("coverType") && !TextUtils.isEmpty(data.get("coverType"))) {
      intent.putExtra("coverType", data.get("coverType"));
    }

    // SaveDesign also sets wantToOpenSelectedTab.
    if (!TextUtils.isEmpty(clickAction) && clickAction.equals(SAVED_DESIGN)) {
      intent.putExtra("wantToOpenSelectedTab", true);
    }

    // The intent is added last, so it sits on top of the parent stack and opens first.
    taskStackBuilder.addNextIntent(intent);
    // A request code of its own per notification, so a later notification for the same screen
    // does not rewrite the extras of an earlier one's pending intent.
    return taskStackBuilder.getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_UPDATE_CURRENT);
  }

  /**
   * Maps click_action to a screen class. An unknown value goes to AChildDashBoard, and a null or
   * empty value goes to ASplash.
   */
  public static Class<? extends PicsyActivity> getActivityName(String clickAction) {
    Class activityName;
    if (!TextUtils.isEmpty(clickAction)) {
      switch (clickAction) {
        case ADD_PROFILE_PHOTO:
          activityName = ASplash.class;
          break;
        case UPLOAD_PHOTOS:
          activityName = AApprovedUser.class;
          break;
        case SCHOOL_PHOTO:
          activityName = AUserMatchPhoto.class;
          break;

        case CATEGORY_WISE_LIST:
          activityName = APhotoBookList.class;
          break;
        case YEAR_BOOK_LISTING:
          activityName = ACategoryList.class;
          break;
        // PreviewYearBook has no break and falls through, so it opens AImagePickerNew just like
        // PreviewCalendar.
        case PREVIEW_YEARBOOK:

        case PREVIEW_CALENDAR:
          activityName = AImagePickerNew.class;
          break;
        case ORDER_UPDATE:
          activityName = AViewSingleOrder.class;
          break;
        case ORDER:
          activityName = AOrder.class;
          break;
        case APPROVE_REJECT_PHOTO:
          activityName = AApproveRejectPhoto.class;
          break;

        case LIVE_CHAT:
          activityName = AChat.class;
          break;
        case SCHOOL_UPLOAD:
          activityName = ASchoolPhotoes.class;
          break;
        case PHOTO_PRINT_SIZE:
          activityName = APhotoPrintSizeList.class;
          break;
        case EDIT_YEARBOOK:
          activityName = AGrid.class;
          break;
        case PREVIEW_PHOTO_PRINT:
          activityName = APhotoPrintGrid.class;
          break;
        case CUSTOM_HTML_PAGES:
          activityName = AWebViewPages.class;
          break;
        case ORDER_SYNC_ISSUE:
          activityName = AFixingOrder.class;
          break;
        case SAVED_DESIGN:
          activityName = AMySavedDesign.class;
          break;
        case PREVIEW_CANVAS:
          activityName = APhotoCanvasPreview.class;
          break;

        case MASTER_BOOK_PREVIEW:
          activityName = AMasterPreviewGrid.class;
          break;
        case OFFER_PAGE:
          activityName = AHtmlPages.class;
          break;
        // Any unmatched non-empty action, including ClearCache if it ever reached here, opens
        // AChildDashBoard.
        default:
          activityName = AChildDashBoard.class;
          break;
      }
    } else {
      // A payload without click_action, such as one with only "mp_" keys, starts from ASplash.
      activityName = ASplash.class;
    }
    return activityName;
  }
}
