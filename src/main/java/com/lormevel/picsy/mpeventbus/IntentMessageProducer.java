package com.lormevel.picsy.mpeventbus;

import android.content.Intent;

/**
 * A class that produces an intent with an extra.
 */
interface IntentMessageProducer {
    /**
     * Put the extra message into an intent.
     *
     * @param key    The key of the extra.
     * @param intent The intent in which the extra should be put into.
     */
    void putExtra(String key, Intent intent);
}
