/* Stand-in for Zoho SalesIQ (mobilisten), which no registry serves here: only the members the app calls; no chat service is reached. */
package com.zoho.livechat.android;

import android.util.Log;

import com.zoho.commons.ChatComponent;
import com.zoho.commons.Color;
import com.zoho.livechat.android.listeners.SalesIQChatListener;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Chat, conversation and notification settings; show() only logs, as no chat service exists here.
 */
public class ZohoLiveChat {

    public static class Chat {
        static SalesIQChatListener listener;
        static String title;
        static boolean operatorImageInLauncher;
        static final Map<String, Color> themeColors = new HashMap<>();
        static final Map<ChatComponent, Boolean> visibility = new EnumMap<>(ChatComponent.class);

        /**
         * The listener is only stored: unlike the SDK, nothing here ever calls it with a chat
         * event.
         */
        public static void setListener(SalesIQChatListener chatListener) {
            listener = chatListener;
        }

        public static void setThemeColor(String name, Color color) {
            themeColors.put(name, color);
        }

        public static void setTitle(String chatTitle) {
            title = chatTitle;
        }

        public static void setVisibility(ChatComponent component, boolean visible) {
            visibility.put(component, visible);
        }

        public static void showOperatorImageInLauncher(boolean show) {
            operatorImageInLauncher = show;
        }

        public static void show() {
            Log.i("ZohoLiveChat", "Chat is not available in this build");
        }
    }

    public static class Conversation {
        static String title;
        static boolean visible;

        public static void setTitle(String conversationTitle) {
            title = conversationTitle;
        }

        public static void setVisibility(boolean isVisible) {
            visible = isVisible;
        }
    }

    public static class Notification {
        static NotificationListener listener;
        static boolean inApp = true;
        static String pushToken;
        static boolean pushEnabled;
        static int icon;

        public static void disableInApp() {
            inApp = false;
        }

        /**
         * testDevice is ignored and the token is only kept; the SDK registers it for push, which
         * never happens here.
         */
        public static void enablePush(String token, boolean testDevice) {
            pushToken = token;
            pushEnabled = true;
        }

        public static void setIcon(int iconRes) {
            icon = iconRes;
        }

        public static void setListener(NotificationListener notificationListener) {
            listener = notificationListener;
        }
    }
}
