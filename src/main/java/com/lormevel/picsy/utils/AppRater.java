/*
 * Counts app launches in preferences and shows the rate-us dialog once three conditions hold: at
 * least three launches, the user is logged in, and three days have passed since the first recorded
 * launch. All of this state lives in PrefUtils keys, and the whole check is skipped while
 * wantToDisplayRateDialog is false.
 */
package com.lormevel.picsy.utils;

import android.content.Context;

import com.lormevel.picsy.orderDetails.view.DFRateUsDialog;
import com.lormevel.picsy.view.activity.PicsyActivity;

public class AppRater {
    private final static int DAYS_UNTIL_PROMPT = 3;
    private final static int LAUNCHES_UNTIL_PROMPT = 3;

    public static void app_launched(Context mContext) {
        if(PrefUtils.getBoolean(mContext,"wantToDisplayRateDialog",true)){
            // The count grows on every call while the dialog flag is true, including calls that
            // end without a prompt.
            long launch_count = PrefUtils.getLong(mContext,"launchCount",0) + 1;
            PrefUtils.putLong(mContext,"launchCount",launch_count);
            // Get date of first launch
            Long date_firstLaunch = PrefUtils.getLong(mContext,"dateFirstLaunch",0);
            // A stored 0 means no first launch is recorded yet, so the current time becomes the
            // first-launch date.
            if (date_firstLaunch == 0) {
                date_firstLaunch = System.currentTimeMillis();
                PrefUtils.putLong(mContext,"dateFirstLaunch",date_firstLaunch);
            }
            if(launch_count >= LAUNCHES_UNTIL_PROMPT){
                if(PrefUtils.getBoolean(mContext,"isLoggedIn",false)){
                    // The product 3*24*60*60*1000 is 259,200,000 ms and fits in an int. With a
                    // first launch at time T, the dialog shows from T+259,200,000 onward, on any
                    // call with at least three launches while logged in.
                    if (System.currentTimeMillis() >= date_firstLaunch +
                            (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
                        showRateDialog(mContext);
                    }
                }
            }
        }
    }

    public static void showRateDialog(final Context mContext) {
        // Only a PicsyActivity context can show the dialog; any other context makes this a no-op.
        if (mContext instanceof PicsyActivity)
            ((PicsyActivity) mContext).showDialogFragment(new DFRateUsDialog());
    }
}
