/*
 * Reads and writes the splash screen's settings through PrefUtils, each under a fixed string key
 * against the application context. Every getter passes its own default, which is what comes back
 * while the key has never been written. Some keys are shared between methods:
 * "AccessTokenExpireTime" is set by saveTokenExpireTime and reset by clearSplashDataPref, and
 * "isLoggedIn" is cleared by both clearSplashDataPref and clearLoggedInDetail.
 */
package com.lormevel.picsy.splashModule.prefManager;

import com.lormevel.picsy.PicsyApplication;
import com.lormevel.picsy.gsonModel.accessToken.AccessToken;
import com.lormevel.picsy.utils.PrefUtils;

public class PrefManagerSplash {

    /**
     * Resets three keys at once; an expiry of 0 lies before any current time in milliseconds.
     */
    public void clearSplashDataPref() {
        PrefUtils.putBoolean(PicsyApplication.getAppContext(), "need_clear_cache", false);
        PrefUtils.putLong(PicsyApplication.getAppContext(), "AccessTokenExpireTime", 0);
        PrefUtils.putBoolean(PicsyApplication.getAppContext(), "isLoggedIn", false);
    }

    /**
     * Stores only the token string and its type; the expiry is written separately by
     * saveTokenExpireTime.
     */
    public void saveTokenDataInPrefs(AccessToken accessToken) {
        PrefUtils.putString(PicsyApplication.getAppContext(), "access_token", accessToken.getAccessToken());
        PrefUtils.putString(PicsyApplication.getAppContext(), "token_type", accessToken.getTokenType());
    }

    public void saveTokenExpireTime(AccessToken accessToken) {
        long oneMin = 1 * 60 * 1000;
        // expiresIn is scaled by 1000 to milliseconds and one minute is taken off: with now at T
        // and expiresIn 3600, the stored value is T + 3,600,000 - 60,000 = T + 3,540,000.
        long accessTokenExpInMin = System.currentTimeMillis() + (accessToken.getExpiresIn() * 1000) - oneMin;
        PrefUtils.putLong(PicsyApplication.getAppContext(), "AccessTokenExpireTime", accessTokenExpInMin);
    }

    public void setAccessTokenGeneratedFlag(boolean isGenerated) {
        PrefUtils.putBoolean(PicsyApplication.getAppContext(), "isAccessTokenGenerated", isGenerated);
    }

    public boolean getAccessTokenGeneratedFlag() {
        // Defaults to true, so an install that never wrote the flag reads as having a generated
        // token.
        return PrefUtils.getBoolean(PicsyApplication.getAppContext(), "isAccessTokenGenerated", true);
    }

    public void setAppNewVersion(String newVersion) {
        PrefUtils.putString(PicsyApplication.getAppContext(), "appVersion", newVersion);
    }

    public String getAppNewVersion() {
        // Before any version is saved this returns "1".
        return PrefUtils.getString(PicsyApplication.getAppContext(), "appVersion", "1");
    }

    public void setForceUpdateAppVersion(String appVersion) {
        // Integer.parseInt throws NumberFormatException when the string is null or not a whole
        // number, and then nothing is stored.
        PrefUtils.putInt(PicsyApplication.getAppContext(), "forceUpdateAppVersion", Integer.parseInt(appVersion));
    }

    public int getForceUpdateAppVersion() {
        // Returns 8 until a value has been stored.
        return PrefUtils.getInt(PicsyApplication.getAppContext(), "forceUpdateAppVersion", 8);
    }

    public void setForceUpdateFlag(boolean isForcefullyUpdateFlag) {
        PrefUtils.putBoolean(PicsyApplication.getAppContext(), "force_update", isForcefullyUpdateFlag);
    }

    public boolean getForceUpdateFlag() {
        return PrefUtils.getBoolean(PicsyApplication.getAppContext(), "force_update", false);
    }

    public void setAppVersionCheck(boolean isForcefullyUpdateFlag) {
        PrefUtils.putBoolean(PicsyApplication.getAppContext(), "is_app_version_check", isForcefullyUpdateFlag);
    }

    public boolean isAppVersionCheck() {
        return PrefUtils.getBoolean(PicsyApplication.getAppContext(), "is_app_version_check", false);
    }

    public void setAppUpdateDialogShown(boolean isMsgShown) {
        PrefUtils.putBoolean(PicsyApplication.getAppContext(), "is_app_update_dialog_shown", isMsgShown);

    }

    public boolean isAppUpdateDialogIsShown() {
        return PrefUtils.getBoolean(PicsyApplication.getAppContext(), "is_app_update_dialog_shown", false);
    }

    public void setAppUpdateInfo(String updateInfo) {
        PrefUtils.putString(PicsyApplication.getAppContext(), "updateInfo", updateInfo);

    }

    public String getAppUpdateInfo() {
        // Returns "" rather than null when no update text has been saved.
        return PrefUtils.getString(PicsyApplication.getAppContext(), "updateInfo", "");
    }

    public void clearLoggedInDetail() {
        PrefUtils.putBoolean(PicsyApplication.getAppContext(), "isLoggedIn", false);
    }

    public void setProductDataDoneInPref() {
        PrefUtils.putBoolean(PicsyApplication.getAppContext(), "is_product_data_fetch", true);
    }

    public boolean isProductDataDoneInPref() {
        // Stays false until setProductDataDoneInPref runs; nothing in this class sets it back to
        // false.
        return PrefUtils.getBoolean(PicsyApplication.getAppContext(), "is_product_data_fetch", false);
    }

    public void setAmazonAccessKey(String accessKey) {
        PrefUtils.putString(PicsyApplication.getAppContext(), "accessKey", accessKey);
    }

    public String getAmazonAccessKey() {
        return PrefUtils.getString(PicsyApplication.getAppContext(), "accessKey", "");
    }

    public void setAmazonSecretKey(String secretKey) {
        PrefUtils.putString(PicsyApplication.getAppContext(), "secretKey", secretKey);
    }

    public long getAmazonFetchTime() {
        // Reads 0 until a fetch time has been stored.
        return PrefUtils.getLong(PicsyApplication.getAppContext(), "amazon_fetch_time",0);
    }

    public void setAmazonFetchTime(long currentTime) {
         PrefUtils.putLong(PicsyApplication.getAppContext(), "amazon_fetch_time",currentTime);
    }

    public String getAmazonSecretKey() {
        return PrefUtils.getString(PicsyApplication.getAppContext(), "secretKey", "");
    }

    public void setBucket(String bucketVal) {
        PrefUtils.putString(PicsyApplication.getAppContext(), "bucket", bucketVal);
    }

    public String getBucket() {
        return PrefUtils.getString(PicsyApplication.getAppContext(), "bucket", "");
    }

    public void setRegion(String regionVal) {
        PrefUtils.putString(PicsyApplication.getAppContext(), "region", regionVal);
    }

    public String getRegion() {
        return PrefUtils.getString(PicsyApplication.getAppContext(), "region", "");
    }

    public void setUploadImageToAmazon(boolean isUpload){
        PrefUtils.putBoolean(PicsyApplication.getAppContext(), "uploadToAmazon", isUpload);
    }

    public boolean getUploadImageToAmazon(){
        return PrefUtils.getBoolean(PicsyApplication.getAppContext(), "uploadToAmazon", false);
    }

    public  void setQualityCheckVersion(long version){
        PrefUtils.putLong(PicsyApplication.getAppContext(), "qualityCheckVersion", version);
    }

    public long getQualityCheckVersion(){
        // Reads 0 until a version has been stored.
        return PrefUtils.getLong(PicsyApplication.getAppContext(), "qualityCheckVersion", 0);
    }

    public void setWantToFetchData(boolean isFetch) {
        PrefUtils.putBoolean(PicsyApplication.getAppContext(), "fetchNewData", isFetch);
    }

    public boolean wantToFetchData() {
        // The stored number defaults to 0, so this is true until setFetchedVersionNumber has
        // written 4, and false afterwards.
        return getFetchedVersionNumber() < 4 ? true : false ;
    }

    public void setFetchedVersionNumber() {
        // Always stores 4, the same threshold that wantToFetchData compares against.
        PrefUtils.putInt(PicsyApplication.getAppContext(), "fetched_version_number",4);
    }

    public int getFetchedVersionNumber() {
        return PrefUtils.getInt(PicsyApplication.getAppContext(), "fetched_version_number",0);
    }

}
