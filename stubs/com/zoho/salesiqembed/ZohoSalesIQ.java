/* Stand-in for Zoho SalesIQ (mobilisten), which no registry serves here: only the members the app calls; no chat service is reached. */
package com.zoho.salesiqembed;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.zoho.commons.LauncherProperties;
import com.zoho.livechat.android.exception.InvalidVisitorIDException;

/**
 * Keeps the keys and the visitor the app hands over; the chat itself is not available.
 */
public class ZohoSalesIQ {
    static String appKey;
    static String accessKey;
    static String visitorId;
    static LauncherProperties launcherProperties;

    public static void init(Application application, String appKey, String accessKey) {
        ZohoSalesIQ.appKey = appKey;
        ZohoSalesIQ.accessKey = accessKey;
    }

    public static void setLauncherProperties(LauncherProperties properties) {
        launcherProperties = properties;
    }

    /**
     * A visitor id must be non-empty and at most 100 characters.
     */
    public static void registerVisitor(String id) throws InvalidVisitorIDException {
        if (id == null || id.trim().isEmpty() || id.length() > 100) {
            throw new InvalidVisitorIDException("Invalid visitor id: " + id);
        }
        visitorId = id;
    }

    public static void unregisterVisitor(Context context) {
        visitorId = null;
        Visitor.name = null;
        Visitor.email = null;
        Visitor.contactNumber = null;
    }

    public static class Visitor {
        static String name;
        static String email;
        static String contactNumber;

        public static void setName(String name) {
            Visitor.name = name;
        }

        public static void setEmail(String email) {
            Visitor.email = email;
        }

        public static void setContactNumber(String contactNumber) {
            Visitor.contactNumber = contactNumber;
        }
    }

    public static class Tracking {
        static String pageTitle;

        public static void setPageTitle(String title) {
            pageTitle = title;
            Log.d("ZohoSalesIQ", "page title: " + title);
        }
    }
}
