/* Stand-in for the Facebook SDK (facebook-core): the signed-in user's public profile. The stand-in
 * fetches none (the app reads the user from the Graph "me" request), so there is no current one. */
package com.facebook;

public final class Profile {

    private Profile() {
    }

    public static Profile getCurrentProfile() {
        return null;
    }
}
