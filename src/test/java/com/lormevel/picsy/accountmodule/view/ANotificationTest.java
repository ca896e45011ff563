/*
 * Robolectric tests that deliver a push message straight to the messaging service after setting
 * the logged-in flag and user id in preferences. The first test checks that one notification is
 * posted with the push's title, that its tap intent opens the chat screen named by click_action,
 * and that the notification list screen shows it. The second test sends an empty BookType and taps
 * the listed row by dispatching raw touch events to the RecyclerView. It then checks that the chat
 * screen is started.
 */
package com.lormevel.picsy.accountmodule.view;

import static com.lormevel.picsy.registrationModule.view.AccountTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.firebase.NotifyFirebaseMessagingService;
import com.lormevel.picsy.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ANotificationTest {

    @Test
    public void pushIsShownStoredListedAndOpensTheScreenItNames() {
        Context context = PicsyApplication.getAppContext();
        // Login state and user id are written to preferences before the push arrives. The later
        // screens read from that setup.
        PrefUtils.putBoolean(context, "isLoggedIn", true);
        PrefUtils.putString(context, "userId", "1001");
        RemoteMessage push = new RemoteMessage.Builder("picsy@fcm.example")
                .addData("mp_title", "We are here to help")
                .addData("mp_message", "Tap to chat with us about your photo book.")
                .addData("click_action", "LiveChat")
                .build();

        // setupService creates the service through its lifecycle before the message is handed to
        // it directly.
        Robolectric.setupService(NotifyFirebaseMessagingService.class).onMessageReceived(push);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Exactly one notification must be posted for one push.
        assertEquals(1, shown.size());
        assertEquals("We are here to help", shadowOf(shown.get(0)).getContentTitle().toString());
        // The saved intent of the notification's PendingIntent is the one a tap would launch.
        // "LiveChat" leads to the chat activity.
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(AChat.class.getName(), tap.getComponent().getClassName());

        ANotification screen = Robolectric.buildActivity(ANotification.class).setup().get();
        // The list screen loads asynchronously, so the test polls until the adapter holds the one
        // stored notification.
        waitUntil(() -> screen.rvNotificationList.getAdapter().getItemCount() == 1);
        assertEquals("We are here to help",
                screen.notificationTblList.get(0).getNotificationDetail().getMp_title());
    }

    @Test
    public void pushWithAnEmptyBookTypeOpensItsScreenWhenTapped() {
        Context context = PicsyApplication.getAppContext();
        PrefUtils.putBoolean(context, "isLoggedIn", true);
        PrefUtils.putString(context, "userId", "1002");
        RemoteMessage push = new RemoteMessage.Builder("picsy@fcm.example")
                .addData("mp_title", "We are here to help")
                .addData("mp_message", "Tap to chat with us.")
                .addData("click_action", "LiveChat")
                .addData("BookType", "")
                .build();
        Robolectric.setupService(NotifyFirebaseMessagingService.class).onMessageReceived(push);

        ANotification screen = Robolectric.buildActivity(ANotification.class).setup().get();
        waitUntil(() -> {
            // The RecyclerView has no size in this test, so each poll measures and lays it out at
            // 1080 by 2000 until one row view has been created.
            screen.rvNotificationList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            screen.rvNotificationList.layout(0, 0, 1080, 2000);
            return screen.rvNotificationList.getChildCount() == 1;
        });
        View row = screen.rvNotificationList.getChildAt(0);
        // The tap is aimed at the centre of the row. For example, a row from 0 to 1080 wide gives
        // x = 540.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down event and an up event at the same point 50 ms apart make a tap. They are sent to
        // the RecyclerView so its touch-based item handling runs, not a direct click on the row.
        screen.rvNotificationList.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.rvNotificationList.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(AChat.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
