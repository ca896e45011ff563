/*
 * Stores the Context passed to with() in a new instance created by each call.
 */
package com.lormevel.picsy.utils;

import android.content.Context;

public class RxServerCall {

    Context context;

    private RxServerCall(Context context) {
        this.context = context;
    }

    public static RxServerCall with(Context context) {
        return new RxServerCall(context);
    }

    public static void execute() {

    }
}
