/*
 * Saves and loads sign-in details for Google, Instagram and Facebook through the application
 * context, so every instance works on the same stored values. Google token and account objects go
 * into the "PicsyPref" SharedPreferences file as JSON strings and are parsed back with Gson. Plain
 * string values go through PrefUtils instead, each getter passing an empty string as the fallback.
 * Each JSON getter passes a PrefKeyDef constant as its fallback and parses that instead when
 * nothing was saved.
 */
package com.lormevel.picsy.imagePickerModule.prefManager;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.imagePickerModule.pojo.Google.GoogleAccessToken.GoogleAccessToken;
import com.lormevel.picsy.utils.PrefKeyDef;
import com.lormevel.picsy.utils.PrefUtils;

import java.io.IOException;
import java.lang.reflect.Type;

public class PrefManagerImagePicker {

    /**
     * Public and static, so the file name is readable without an instance.
     */
    public static final String fileName = "PicsyPref";

    /**
     * Used only by getGoogleAccessToken; the other Gson users build their own local instance.
     */
    Gson gson;
    Bundle bundle = new Bundle();


    /**
     * Registers UriDeserializer, so any Uri met while reading stored JSON is rebuilt with
     * Uri.parse from its string form.
     */
    public PrefManagerImagePicker() {
        gson = new GsonBuilder()
                .registerTypeAdapter(Uri.class, new UriDeserializer())
                .create();
    }

    public void setGoogleAccessToken(GoogleAccessToken googleAccessToken) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .serializeSpecialFloatingPointValues()
                .create();
        SharedPreferences settings;
        settings = PicsyApplication.getAppContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        settings.edit().putString("googleAccessToken", gson.toJson(googleAccessToken)).apply();
    }

    /**
     * When the key is absent, PrefKeyDef.GOOGLE_ACEESS_TOKEN_V is parsed in its place, so the
     * result then depends on that constant; stored text that is not valid JSON makes fromJson
     * throw JsonSyntaxException.
     */
    public GoogleAccessToken getGoogleAccessToken() {
        SharedPreferences settings;
        settings = PicsyApplication.getAppContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        String data = settings.getString("googleAccessToken", PrefKeyDef.GOOGLE_ACEESS_TOKEN_V);
        return gson.fromJson(data, GoogleAccessToken.class);
    }

    /**
     * Inverse of UriSerializer: turns the JSON text back into a Uri with Uri.parse.
     */
    public class UriDeserializer implements JsonDeserializer<Uri> {
        @Override
        public Uri deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            return Uri.parse(json.getAsString());
        }
    }

    public class UriSerializer implements JsonSerializer<Uri> {
        @Override
        public JsonElement serialize(Uri src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.toString());
        }
    }

    /**
     * Streaming form of the two classes above: it writes a Uri as its toString text and reads one
     * back with Uri.parse.
     */
    public final class UriAdapter extends TypeAdapter<Uri> {
        @Override
        public void write(JsonWriter out, Uri value) throws IOException {
            out.value(value.toString());
        }

        @Override
        public Uri read(JsonReader in) throws IOException {
            return Uri.parse(in.nextString());
        }
    }

    /**
     * Saves the Account by reflective Gson serialization of its fields under "googleAccountData",
     * the key that getGoogleSingInInfo reads back.
     */
    public void setGoogleSingInInfo(Account account) {
        Gson gson = new Gson();
        String json = gson.toJson(account);
        SharedPreferences settings;
        settings = PicsyApplication.getAppContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        settings.edit().putString("googleAccountData", json).apply();
    }

    /**
     * Passing null to putString removes the key, so the next getGoogleSingInInfo parses
     * PrefKeyDef.GOOGLE_ACCOUNT_DATA_V instead.
     */
    public void resetGoogleSingInInfo() {
        SharedPreferences settings;
        settings = PicsyApplication.getAppContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        settings.edit().putString("googleAccountData", null).apply();
    }

    /**
     * Uses a plain Gson with no Uri handling, matching the plain Gson that setGoogleSingInInfo
     * writes with.
     */
    public Account getGoogleSingInInfo() {
        SharedPreferences settings;
        settings = PicsyApplication.getAppContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String data = settings.getString("googleAccountData", PrefKeyDef.GOOGLE_ACCOUNT_DATA_V);
        Account googleAccount = gson.fromJson(data,
                Account.class);
        return googleAccount;
    }

    /**
     * Saves the Instagram id, name, token and username together; the one-argument overload below
     * replaces only the token and leaves the other three as they were.
     */
    public void storeAccessToken(String accessToken, String userId, String username, String name) {
        PrefUtils.putString(PicsyApplication.getAppContext(), "instaId", userId);
        PrefUtils.putString(PicsyApplication.getAppContext(), "instaName", name);
        PrefUtils.putString(PicsyApplication.getAppContext(), "instaAccessToken", accessToken);
        PrefUtils.putString(PicsyApplication.getAppContext(), "instaUserName", username);
    }

    public void storeAccessToken(String accessToken) {
        PrefUtils.putString(PicsyApplication.getAppContext(), "instaAccessToken", accessToken);
    }

    /**
     * Writes null for the four keys that the four-argument storeAccessToken fills; "instaCode" is
     * left untouched.
     */
    public void resetAccessToken() {
        PrefUtils.putString(PicsyApplication.getAppContext(), "instaId", null);
        PrefUtils.putString(PicsyApplication.getAppContext(), "instaName", null);
        PrefUtils.putString(PicsyApplication.getAppContext(), "instaAccessToken", null);
        PrefUtils.putString(PicsyApplication.getAppContext(), "instaUserName", null);
    }

    public String getUsername() {
        return PrefUtils.getString(PicsyApplication.getAppContext(), "instaUserName", "");
    }

    public String getId() {
        return PrefUtils.getString(PicsyApplication.getAppContext(), "instaId", "");
    }

    public String getName() {
        return PrefUtils.getString(PicsyApplication.getAppContext(), "instaName", "");
    }

    public String getAccessToken() {
        return PrefUtils.getString(PicsyApplication.getAppContext(), "instaAccessToken", "");
    }

    public String getFBAccessToken() {
        return PrefUtils.getString(PicsyApplication.getAppContext(), "fbAccessToken", "");
    }

    public String getFBUserId() {
        return PrefUtils.getString(PicsyApplication.getAppContext(), "fbUserId", "");
    }

    /**
     * Saves the token and user id as a pair; this class has no method that clears these two keys.
     */
    public void storeFBAuthDetails(String accessToken, String userId) {
        PrefUtils.putString(PicsyApplication.getAppContext(), "fbAccessToken", accessToken);
        PrefUtils.putString(PicsyApplication.getAppContext(), "fbUserId", userId);
    }

    /**
     * Stores the account's ID token under "googleAccessToken" and its id under "googleUserId";
     * getIdToken returns null unless sign-in requested an ID token.
     */
    public void storeNewGoogleAuthDetails(GoogleSignInAccount data) {
        PrefUtils.putString(PicsyApplication.getAppContext(), "googleAccessToken", data.getIdToken());
        PrefUtils.putString(PicsyApplication.getAppContext(), "googleUserId", data.getId());
    }

    public String getNewGoogleAccessToken() {
        return PrefUtils.getString(PicsyApplication.getAppContext(), "googleAccessToken", "");
    }

    public String getNewGoogleUserId() {
        return PrefUtils.getString(PicsyApplication.getAppContext(), "googleUserId", "");
    }

    /**
     * Kept apart from the token keys, so resetAccessToken does not clear it.
     */
    public void setInstaUserCode(String instaUserCode) {
        PrefUtils.putString(PicsyApplication.getAppContext(), "instaCode", instaUserCode);
    }

    public String getInstaUserCode() {
        return PrefUtils.getString(PicsyApplication.getAppContext(), "instaCode", "");
    }
}
