/*
 * Turns a flat varargs list into a Bundle. The list is read two items at a time as key then value,
 * and each value's runtime type picks the Bundle put method.
 */
package com.lormevel.picsy.utils;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds a fragment's arguments from key/value pairs: key, value, key, value...
 */
public class GenerateBundleForFragment {

    public static Bundle setParameters(Object... keyValues) {
        Bundle bundle = new Bundle();
        // The i + 1 < length test skips a trailing key with no value: with five arguments, only
        // the first two pairs are stored. A repeated key keeps its last value.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            // String.valueOf accepts any object as a key, and a null key becomes the text "null".
            String key = String.valueOf(keyValues[i]);
            Object value = keyValues[i + 1];
            if (value == null) {
                // A null value is stored as a null String, whatever type the reader expects.
                bundle.putString(key, null);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else if (value instanceof List) {
                bundle.putSerializable(key, new ArrayList<>((List<?>) value));
            } else {
                // Any other value is stored as its String.valueOf text, so its type is lost.
                bundle.putString(key, String.valueOf(value));
            }
        }
        return bundle;
    }
}
