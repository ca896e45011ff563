/*
 * Stand-in for PersistentCookieJar (com.franmontiel:PersistentCookieJar is not served here): only
 * the members the app calls. A cookie jar whose cookies can be cleared.
 */
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {

    void clear();
}
