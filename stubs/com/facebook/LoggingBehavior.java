/* Stand-in for the Facebook SDK (facebook-core): what the SDK logs while debugging is enabled. */
package com.facebook;

public enum LoggingBehavior {
    APP_EVENTS
}
