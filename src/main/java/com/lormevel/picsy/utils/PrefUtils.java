/*
 * Reads and writes app settings in one private SharedPreferences file named by fileName, opening
 * it from the given Context on every call, so the class keeps no state. The typed getters return
 * the caller's default for a missing key, and the typed setters write with apply. putAll hands
 * alternating key-value arguments to putParameters, which picks the typed put by each value's
 * runtime type. Maps and the Google access token are stored as JSON strings through org.json or
 * Gson, and the map setters write with commit.
 */
package com.lormevel.picsy.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.imagePickerModule.pojo.Google.GoogleAccessToken.GoogleAccessToken;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class PrefUtils {

    /**
     * Name of the single preference file that every method here opens, always in MODE_PRIVATE, so
     * all keys share one namespace.
     */
    public static final String fileName = "PicsyPref";

    public PrefUtils() {

    }

    /**
     * Only opens the preference file through the given context; the returned SharedPreferences is
     * not stored, so the instance holds no state.
     */
    public PrefUtils(Context context) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * Removes every key in the file; apply queues the disk write and returns at once, while reads
     * through SharedPreferences see the change right away.
     */
    public static void clear(Context context) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().clear().apply();
    }

    public static int getInt(Context context, String keyName, int defVal) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getInt(keyName, defVal);
    }

    public static float getFloat(Context context, String keyName, float defVal) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getFloat(keyName, defVal);
    }

    public static void putInt(Context context, String keyName, int value) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putInt(keyName, value).apply();
    }

    public static void putStringSet(Context context, String key, Set<String> values) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putStringSet(key, values).apply();
    }

    public static Set<String> getStringSet(Context context, String key, Set<String> defValue) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getStringSet(key, defValue);
    }

    public static String getString(Context context, String keyName, String defVal) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(keyName, defVal);
    }

    /**
     * Writes alternating key-value arguments through putParameters, using the caller's context to
     * open the file.
     */
    public static void putAll(Context context, Object... data) {
        SharedPreferences rosebudSharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        putParameters(rosebudSharedPreferences, data);
    }

    /**
     * Works like the Context overload but takes the application context from PicsyApplication, so
     * it can be called where no Context is at hand.
     */
    public static void putAll(Object... data) {
        SharedPreferences rosebudSharedPreferences = PicsyApplication.getAppContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        putParameters(rosebudSharedPreferences, data);
    }

    public static void putString(Context context, String keyName, String value) {

        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(keyName, value).apply();
    }

    public static boolean getBoolean(Context context, String keyName, boolean defVal) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getBoolean(keyName, defVal);
    }

    public static void putBoolean(Context context, String keyName, boolean value) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putBoolean(keyName, value).apply();
    }

    public static void remove(Context context, String key) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().remove(key).apply();
    }

    public static long getLong(Context context, String keyName, long defVal) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getLong(keyName, defVal);
    }

    public static void putLong(Context context, String keyName, long value) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putLong(keyName, value).apply();
    }

    public static void putFloat(Context context, String keyName, float value) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putFloat(keyName, value).apply();
    }

    /**
     * Returns null rather than an empty set when the key is missing.
     */
    public static Set getSet(Context context, String key) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getStringSet(key, null);
    }

    public static void putSet(Context context, String key, Set set) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putStringSet(key, set).apply();
    }

    /**
     * Walks data in pairs: even slots are keys, turned into strings with String.valueOf, and odd
     * slots are values. The bound data.length - 1 drops a trailing unpaired key, so ("a", 1, "b")
     * stores only a=1 as an int. Each pair is applied in its own edit, and the same
     * SharedPreferences is returned for chaining.
     */
    public static SharedPreferences putParameters(SharedPreferences mSharedPreferences, Object... data) {
        for (int i = 0; i < data.length - 1; i = i + 2) {
            String key = String.valueOf(data[i]);
            Object value = data[i + 1];
            // The typed put is chosen by runtime type, checked in the order Boolean, Integer,
            // Long, String; a Float or Double value falls through to the last branch.
            if (value instanceof Boolean)
                mSharedPreferences.edit().putBoolean(key, (Boolean) value).apply();
            else if (value instanceof Integer)
                mSharedPreferences.edit().putInt(key, (Integer) value).apply();
            else if (value instanceof Long) {
                mSharedPreferences.edit().putLong(key, (Long) value).apply();
            } else if (value instanceof String)
                mSharedPreferences.edit().putString(key, (String) value).apply();
                //Any other value, including null, is stored as a null string
            else
                mSharedPreferences.edit().putString(key, null).apply();
        }
        return mSharedPreferences;
    }

    /**
     * Empties the whole file, exactly as clear does.
     */
    public static void clearSharedPreference(Context context) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().clear().apply();

    }

    public static void setGoogleAccessToken(Context context, String key, GoogleAccessToken value) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .serializeSpecialFloatingPointValues()
                .create();
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, gson.toJson(value)).apply();
    }

    public static GoogleAccessToken getGoogleAccessToken(Context context, String key, String defaultValue) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .serializeSpecialFloatingPointValues()
                .create();
        // With no stored value, defaultValue itself is parsed as GoogleAccessToken JSON, so it
        // must be valid token JSON, or null, for which Gson returns null.
        return gson.fromJson(context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, defaultValue), GoogleAccessToken.class);
    }

    public static void putMap(Context context, String key, Map<String, ?> map) {
        SharedPreferences pSharedPref = context.getSharedPreferences(
                fileName, Context.MODE_PRIVATE);
        if (pSharedPref != null) {
            // org.json turns the map entries into one JSON object string, for example {"a":"1"}
            // for the entry a→"1".
            JSONObject jsonObject = new JSONObject(map);
            String jsonString = jsonObject
                    .toString();
            SharedPreferences.Editor editor = pSharedPref.edit();
            // The old value is removed and committed before the new string is committed through
            // the same editor; commit writes synchronously on the calling thread, unlike the apply
            // used elsewhere.
            editor.remove(key).commit();
            editor.putString(key, jsonString);
            editor.commit();

        }
    }

    public static Map<String, String> getMap(Context context, String key) {
        Map<String, String> outputMap = new HashMap<>();
        SharedPreferences pSharedPref = context.getSharedPreferences(
                fileName, Context.MODE_PRIVATE);
        if (pSharedPref != null) {
            try {
                // A missing key yields "{}", so the result is an empty map rather than null.
                String json = pSharedPref.getString(key, (new JSONObject()).toString());
                JSONObject jsonObject = new JSONObject(json);
                Iterator<String> keysItr = jsonObject.keys();
                while (keysItr.hasNext()) {
                    String k = keysItr.next();
                    // The cast needs every stored value to be a JSON string; a number or a nested
                    // object makes it throw, the catch prints the error, and the map keeps only
                    // the entries read before that key.
                    String v = (String) jsonObject.get(k);
                    outputMap.put(k, v);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return outputMap;
    }

    /**
     * Stores the map as a Gson JSON string, removing and committing the old value first as putMap
     * does; getMapObject reads it back.
     */
    public static void putMapObject(Context context, String key, Map<String, String> map) {
        SharedPreferences pSharedPref = context.getSharedPreferences(
                fileName, Context.MODE_PRIVATE);
        String mapJson = null;
        if (pSharedPref != null) {

            Gson gson = new GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation()
                    .serializeSpecialFloatingPointValues()
                    .create();
            mapJson = gson.toJson(map);
            SharedPreferences.Editor editor = pSharedPref.edit();
            editor.remove(key).commit();
            editor.putString(key, mapJson);
            editor.commit();

        }
    }

    public static Map<String, String> getMapObject(Context context, String key) {
        Map<String, String> outputMap = new HashMap<>();
        SharedPreferences pSharedPref = context.getSharedPreferences(
                fileName, Context.MODE_PRIVATE);
        if (pSharedPref != null) {
            try {
                String json = pSharedPref.getString(key, (new JSONObject()).toString());
                JSONObject jsonObject = new JSONObject(json);
                Iterator<String> keysItr = jsonObject.keys();
                while (keysItr.hasNext()) {
                    String k = keysItr.next();
                    String v = jsonObject.getString(k);
                    outputMap.put(k, v);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return outputMap;
    }




}
