/* Stand-in for the Facebook SDK's app events (facebook-core): the names of the events and their
 * parameters that the app logs. */
package com.facebook.appevents;

public final class AppEventsConstants {

    public static final String EVENT_NAME_VIEWED_CONTENT = "viewed_content";
    public static final String EVENT_NAME_COMPLETED_REGISTRATION = "completed_registration";
    public static final String EVENT_NAME_INITIATED_CHECKOUT = "initiated_checkout";
    public static final String EVENT_PARAM_CONTENT_ID = "content_id";
    public static final String EVENT_PARAM_CONTENT_TYPE = "content_type";
    public static final String EVENT_PARAM_REGISTRATION_METHOD = "registration_method";

    private AppEventsConstants() {
    }
}
