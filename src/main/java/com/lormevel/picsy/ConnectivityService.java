package com.lormevel.picsy;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.IBinder;

import com.lormevel.picsy.orderDetails.InternetAvailable;
import com.lormevel.picsy.utils.NetworkUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Started by the splash; watches the network while the app runs and posts an InternetAvailable
 * event on EventBus each time the state changes (screens waiting for the network react to it).
 */
public class ConnectivityService extends Service {

    private Boolean lastState;

    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean available = NetworkUtils.isNetworkAvailable(context);
            if (lastState == null || lastState != available) {
                lastState = available;
                EventBus.getDefault().post(new InternetAvailable(available));
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(connectivityReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
