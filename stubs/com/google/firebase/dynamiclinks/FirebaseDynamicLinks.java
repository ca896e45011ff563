/* Stand-in for Firebase Dynamic Links (firebase-dynamic-links), whose served SDK makes its short
 * links through Google Play services, which is not here: only the members the app calls. A short
 * link is made on this machine from the long link (the domain prefix and a code computed from the
 * link), as the service would hand one back. */
package com.google.firebase.dynamiclinks;

public class FirebaseDynamicLinks {

    private static FirebaseDynamicLinks instance;

    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) {
            instance = new FirebaseDynamicLinks();
        }
        return instance;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }
}
