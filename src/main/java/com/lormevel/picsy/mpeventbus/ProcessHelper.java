package com.lormevel.picsy.mpeventbus;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * A helper class used for getting the app currently running process.
 */
class ProcessHelper {

    /**
     * Get the current running process name of the current app.
     *
     * @param context The context to be used for accessing the process.
     * @return Process name.
     */
    static String getCurrentProcess(Context context) {
        // Finds this pid among the running processes; returns null when none matches.
        int currentProcessId = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == currentProcessId) {
                return processInfo.processName;
            }
        }
        return null;
    }

    /**
     * True only when a receiver resolved for the intent is declared in processName; a null
     * processName gives false.
     */
    static boolean hasBroadcastReceiver(String processName, Intent action, Context context) {
        PackageManager pm = context.getPackageManager();
        // An intent no receiver matches yields an empty list, so the result is false.
        List<ResolveInfo> broadcastReceivers = pm.queryBroadcastReceivers(action, 0);
        for (ResolveInfo resolveInfo : broadcastReceivers) {
            if (resolveInfo.activityInfo.processName.equals(processName)) {
                return true;
            }
        }
        return false;
    }
}
