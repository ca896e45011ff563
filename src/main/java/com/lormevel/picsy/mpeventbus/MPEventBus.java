package com.lormevel.picsy.mpeventbus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;

/**
 * An event bus across the app's processes: postToAll posts an event to EventBus in this process
 * and sends it as a broadcast to the app's other processes, whose MPEventBus posts it to their
 * own EventBus. Strings, Parcelables, Serializables, Bundles and CharSequences cross processes;
 * other events stay in this process. Each process calls init once.
 */
public class MPEventBus {
    static final String ACTION = "com.lormevel.picsy.mpeventbus.EVENT";
    static final String PERMISSION = "com.lormevel.picsy.mpeventbus.permission.EVENT";
    private static final String KEY_EVENT = "event";
    private static final String KEY_SENDER = "sender_process";

    public enum EventType {
        STRING, PARCELABLE, SERIALIZABLE, BUNDLE, CHAR_SEQUENCE
    }

    private static MPEventBus defaultInstance;

    private Context context;
    private String processName;

    public static synchronized void init(Context context) {
        if (defaultInstance == null) {
            defaultInstance = new MPEventBus();
        }
        defaultInstance.attach(context.getApplicationContext());
    }

    public static synchronized MPEventBus getDefault() {
        if (defaultInstance == null) {
            defaultInstance = new MPEventBus();
        }
        return defaultInstance;
    }

    private void attach(Context appContext) {
        context = appContext;
        processName = ProcessHelper.getCurrentProcess(appContext);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                // This process has already posted its own events.
                if (TextUtils.equals(intent.getStringExtra(KEY_SENDER), processName)) {
                    return;
                }
                Object event = intent.getExtras() == null ? null : intent.getExtras().get(KEY_EVENT);
                if (event != null) {
                    EventBus.getDefault().post(event);
                }
            }
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appContext.registerReceiver(receiver, new IntentFilter(ACTION), Context.RECEIVER_NOT_EXPORTED);
        } else {
            appContext.registerReceiver(receiver, new IntentFilter(ACTION), PERMISSION, null);
        }
    }

    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public boolean isRegistered(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    /**
     * Posts the event here and, when it can travel in an Intent, to the other processes.
     */
    public void postToAll(Object event) {
        // The subscribers (screens among them) get it on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(event));
        if (context == null) {
            return;
        }
        IntentMessageProducer producer = producerFor(event);
        if (producer == null) {
            return;
        }
        Intent intent = new Intent(ACTION);
        intent.setPackage(context.getPackageName());
        producer.putExtra(KEY_EVENT, intent);
        intent.putExtra(KEY_SENDER, processName);
        context.sendBroadcast(intent, PERMISSION);
    }

    private static IntentMessageProducer producerFor(Object event) {
        if (event instanceof String) {
            return IntentMessageFactory.get((String) event);
        } else if (event instanceof Bundle) {
            return IntentMessageFactory.get((Bundle) event);
        } else if (event instanceof Parcelable) {
            return IntentMessageFactory.get((Parcelable) event);
        } else if (event instanceof CharSequence) {
            return IntentMessageFactory.get((CharSequence) event);
        } else if (event instanceof Serializable) {
            return IntentMessageFactory.get((Serializable) event);
        }
        return null;
    }
}
