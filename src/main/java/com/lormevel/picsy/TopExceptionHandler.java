/*
 * Uncaught-exception handler that remembers the default handler in place when it is constructed
 * and passes every uncaught exception on to that handler unchanged.
 */
package com.lormevel.picsy;

import android.content.Context;

public class TopExceptionHandler  implements Thread.UncaughtExceptionHandler {

    private Thread.UncaughtExceptionHandler defaultUEH;
    private Context app = null;

    public TopExceptionHandler(Context app) {

        // The handler is read at construction time, so the one that was the default before this
        // instance gets installed is the one that is called.
        this.defaultUEH = Thread.getDefaultUncaughtExceptionHandler();
        this.app = app;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        defaultUEH.uncaughtException(t, e);
    }

    private void SaveLogInDb(Throwable e) {


        String stacktrace = "";
        String causeStack = "";
        if (e.getStackTrace() != null) {

            // Adds each stack frame on its own line, followed by the message if there is one.
            for (StackTraceElement element : e.getStackTrace())
                stacktrace = stacktrace + element.toString() + "\n";
        }
        if (e.getMessage() != null) {
            stacktrace = stacktrace + "Message: " + e.getMessage() + "\n";
        }
        if (e.getCause() != null) {
            // Starts with the cause's toString, then adds each frame of the cause with a newline
            // on both sides. For example, two frames give "cause\nf1\n\nf2\n".
            causeStack = e.getCause().toString();
            if (e.getCause().getStackTrace() != null && e.getCause().getStackTrace().length > 0) {
                for (int i = 0; i < e.getCause().getStackTrace().length; i++) {
                    causeStack = causeStack + "\n" + e.getCause().getStackTrace()[i].toString() + "\n";
                }
            }

        }
    }
}
