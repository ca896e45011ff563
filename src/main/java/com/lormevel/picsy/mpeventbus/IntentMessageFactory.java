/*
 * Builds IntentMessageProducer objects that each write one captured value into an Intent under a
 * caller-chosen key, plus an "event_type" extra naming which MPEventBus.EventType the value was
 * stored as, so a receiver can tell how to read it back. There is one get overload per supported
 * extra kind, and Java picks the most specific one at compile time: a String argument goes to
 * get(String), not the CharSequence or Serializable overloads, and a Bundle goes to get(Bundle)
 * rather than get(Parcelable).
 */
package com.lormevel.picsy.mpeventbus;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A class that creates an intent producer for a given value.
 */
class IntentMessageFactory {

    public static IntentMessageProducer get(final String value) {
        return new IntentMessageProducer() {
            @Override
            public void putExtra(String key, Intent intent) {
                // The type tag is written after the value under the fixed key "event_type", so the
                // caller's key must differ from it or the tag replaces the value; every overload
                // uses this same order.
                intent.putExtra(key, value);
                intent.putExtra("event_type", MPEventBus.EventType.STRING);
            }
        };
    }

    public static IntentMessageProducer get(final Parcelable value) {
        return new IntentMessageProducer() {
            @Override
            public void putExtra(String key, Intent intent) {
                intent.putExtra(key, value);
                intent.putExtra("event_type", MPEventBus.EventType.PARCELABLE);
            }
        };
    }

    public static IntentMessageProducer get(final Serializable value) {
        return new IntentMessageProducer() {
            @Override
            public void putExtra(String key, Intent intent) {
                intent.putExtra(key, value);
                intent.putExtra("event_type", MPEventBus.EventType.SERIALIZABLE);
            }
        };
    }

    public static IntentMessageProducer get(final Bundle value) {
        return new IntentMessageProducer() {
            @Override
            public void putExtra(String key, Intent intent) {
                intent.putExtra(key, value);
                intent.putExtra("event_type", MPEventBus.EventType.BUNDLE);
            }
        };
    }

    public static IntentMessageProducer get(final CharSequence value) {
        return new IntentMessageProducer() {
            @Override
            public void putExtra(String key, Intent intent) {
                intent.putExtra(key, value);
                intent.putExtra("event_type", MPEventBus.EventType.CHAR_SEQUENCE);
            }
        };
    }
}
