/*
 * Each public method asks logger() for an AppEventsLogger and drops the event when it gets null.
 * Three of them share the product() bundle of user product id, template id and product type. The
 * order event adds the order id and uses a custom event name.
 */
package com.lormevel.picsy.utils;

import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.lormevel.picsy.PicsyApplication;

/**
 * Facebook app events of the shop's funnel: content viewed, registration, checkout started and
 * order placed. Sent only while remote config's "event_facebook" is on and the Facebook SDK has
 * been set up.
 */
public class FaceBookLogEvent {

    /**
     * Returns null unless the stored event_facebook preference is true (default false) and the SDK
     * is initialized. It is checked on every event, so a change to the flag applies to the next
     * one, and a new logger is created for each call.
     */
    private static AppEventsLogger logger() {
        if (!PrefUtils.getBoolean(PicsyApplication.getAppContext(), "event_facebook", false)
                || !FacebookSdk.isInitialized()) {
            return null;
        }
        return AppEventsLogger.newLogger(PicsyApplication.getAppContext());
    }

    /**
     * Every value is sent as a string, including the numeric ids and the type; product type 3
     * becomes "3".
     */
    private static Bundle product(long userProductId, long templateId, int productType) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, String.valueOf(userProductId));
        params.putString("template_id", String.valueOf(templateId));
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, String.valueOf(productType));
        return params;
    }

    public static void logViewContentEvent(long userProductId, long templateId, int productType) {
        AppEventsLogger logger = logger();
        if (logger != null) {
            logger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, product(userProductId, templateId, productType));
        }
    }

    /**
     * No product bundle here; only the registration method is attached.
     */
    public static void logRegistrationComplted(String registrationMethod) {
        AppEventsLogger logger = logger();
        if (logger != null) {
            Bundle params = new Bundle();
            params.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, registrationMethod);
            logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params);
        }
    }

    public static void logCheckoutInitiatedFbEvent(long userProductId, long templateId, int productType) {
        AppEventsLogger logger = logger();
        if (logger != null) {
            logger.logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, product(userProductId, templateId, productType));
        }
    }

    public static void logBookOrderFbEvent(long userProductId, long templateId, String orderId, int productType) {
        AppEventsLogger logger = logger();
        if (logger != null) {
            Bundle params = product(userProductId, templateId, productType);
            // Added to the shared product bundle, so this event carries four parameters.
            params.putString("order_id", orderId);
            // A custom event name, not one of the AppEventsConstants names used by the other
            // events.
            logger.logEvent("book_ordered", params);
        }
    }
}
