package com.lormevel.picsy.shareProduct;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.greenrobot.eventbus.EventBus;

/*
    Posts a stop request for the sharing service when the broadcast is received
 */
public class SharingBroadcastReceiver extends BroadcastReceiver {
    /**
     * Stops nothing itself. It posts StopServicePojo(true) on the default EventBus for a
     * subscriber to act on.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("ServiceStopShare","Brodcast Receive");
        EventBus.getDefault().post(new StopServicePojo(true));

    }


}
