/*
 * Hands out one shared instance built at class load; the context argument is ignored.
 */
package com.lormevel.picsy.utils;

import android.content.Context;

public class AppConstantsUtils {

    private static final AppConstantsUtils INSTANCE = new AppConstantsUtils();

    public static AppConstantsUtils with (Context context) {
        return INSTANCE;
    }
}
