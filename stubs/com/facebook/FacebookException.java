/* Stand-in for the Facebook SDK (facebook-core), which reaches Facebook's servers and is not used
 * here: the error a Facebook log-in or Graph request reports. */
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
