/*
 * Sends two order pushes through the messaging service and checks that each notification shown
 * opens the order named in its own text. A notification whose tap intent held the other push's
 * order id would fail the text comparison.
 */
package com.lormevel.picsy.firebase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.lormevel.picsy.PicsyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotifyFirebaseMessagingServiceTest {

    /** Two order pushes: a tap on each opens its own order, not the newest one's. */
    @Test
    public void eachNotificationOpensItsOwnOrder() {
        // setupService creates the service and runs its onCreate before messages are delivered.
        NotifyFirebaseMessagingService service = Robolectric.setupService(NotifyFirebaseMessagingService.class);
        service.onMessageReceived(orderPush("870012"));
        // If both notifications shared one tap intent, both would carry 870007, and the 870012
        // notification's text would not match.
        service.onMessageReceived(orderPush("870007"));

        NotificationManager manager = (NotificationManager) PicsyApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Two notifications show that the second push did not replace the first.
        assertEquals(2, shown.size());
        for (Notification notification : shown) {
            // Pairs each notification's text with the order_id held by its own content intent.
            assertEquals(shadowOf(notification).getContentText().toString(),
                    "Order " + shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("order_id") + " is on its way.");
        }
    }

    /**
     * The message text embeds the order id, so the check above can pair a notification's text with
     * its intent.
     */
    private static RemoteMessage orderPush(String orderId) {
        return new RemoteMessage.Builder("picsy@fcm.example")
                .addData("mp_title", "Order shipped")
                .addData("mp_message", "Order " + orderId + " is on its way.")
                .addData("click_action", "OrderUpdate")
                .addData("order_id", orderId)
                .build();
    }
}
