/*
 * Receives Firebase Cloud Messaging pushes and token refreshes. For each message it builds
 * Pinpoint NotificationDetails from the sender and data map. It reports the message to Pinpoint's
 * notification client unless the data carries mp_message, and passes any non-empty data map to
 * NotificationBuilder. A notification payload is only logged. On a new token it stores the token,
 * enables Zoho live chat push when a chat key is saved, and sends the token to the server when a
 * user is logged in.
 */
package com.lormevel.picsy.firebase;

import android.util.Log;

import com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationDetails;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.registrationModule.dataManager.DMRegistrationImpl;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.PrefUtils;
import com.zoho.livechat.android.ZohoLiveChat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NotifyFirebaseMessagingService extends FirebaseMessagingService {


  private static final String TAG = "MyFirebaseMsgService";

  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    Log.d(TAG, "From: " + remoteMessage.getFrom());

    /*Creating the Notification Details object in order to send details of the received push notification to Pinpoint*/


    final NotificationDetails details = NotificationDetails.builder()

            //from method adds sender ID from the notification details to Pinpoint.
            .from(remoteMessage.getFrom())

            //mapData method adds message body from the notification to Pinpoint.
            .mapData(remoteMessage.getData())

            //intentAction method adds intent action from the notification's intent to Pinpoint.
            .intentAction("com.amazonaws.intent.fcm.NOTIFICATION_OPEN")
            .build();

    // The details are built for every message but reported only when mp_message is absent. The
    // name of the returned result is logged.
    if (!remoteMessage.getData().containsKey("mp_message")) {
      Log.e("`pushResultpushResult`", PicsyApplication.getPinPointManager().getNotificationClient()
              .handleNotificationReceived(details).name());
    }
    // Messages with an empty data map never reach NotificationBuilder, so nothing is stored or
    // shown for them.
    if (remoteMessage.getData().size() > 0) {
      Log.d(TAG, "Message data payload: " + remoteMessage.getData());
      NotificationBuilder.with(PicsyApplication.getAppContext())
              .execute(remoteMessage.getData());
      handleNow();
    }
    // The notification body is only logged; showing it is left to the system.
    if (remoteMessage.getNotification() != null) {
      Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
    }
  }

  @Override
  public void onNewToken(String s) {
    Log.d(TAG, "Refreshed token: " + s);
    sendRegistrationToServer(s);
  }

  private void handleNow() {
    Log.d(TAG, "Short lived task is done.");
  }

  private void sendRegistrationToServer(String token) {
    // Zoho push is enabled, and its in-app notices turned off, only when a non-empty Zoho_App_Key
    // has been saved.
    String key = PrefUtils.getString(PicsyApplication.getAppContext(), "Zoho_App_Key", "");
    if (!key.equals("")) {
      ZohoLiveChat.Notification.enablePush(token, true);
      ZohoLiveChat.Notification.disableInApp();
    }
    // The token is saved under FirebaseToken for every refresh, whether or not anyone is logged
    // in.
    PrefUtils.putString(PicsyApplication.getAppContext(), "FirebaseToken", token);

    if (CommonUtils.isAnyUserLogedIn()) {
      // The server call runs on the io scheduler and its result is handled on the main thread. A
      // failure is only printed, with no retry.
      new DMRegistrationImpl().refreshFireBaseToken()
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(response -> {
                        Log.d("Call done", response.getResponse().getMessage());
                      },
                      error -> {
                        error.printStackTrace();
                      });

    }
  }
}
