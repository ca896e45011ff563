/*
 * A Gson-mapped payload for one notification. Its fields are filled from JSON keys, and several
 * fields accept alternate key names so that payloads using two different key sets fill the same
 * fields. getTitle and getBody fall back to mp_title and mp_message when their own field is empty.
 * The date field has no annotations and is only ever set through its setter by callers.
 */
package com.lormevel.picsy.accountmodule.pojo;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationDetail {


    @Expose
    @SerializedName("body")
    String body;
    @Expose
    @SerializedName("title")
    String title;
    @Expose
    @SerializedName("appTitle")
    String appTitle;
    @Expose
    @SerializedName("click_action")
    String clickAction;
    @Expose
    @SerializedName("order_id")
    String order_id;
    @Expose
    @SerializedName("masterYearBookId")
    String masterYearBookId;
    /**
     * The JSON key and field name start with a capital B. The setter therefore assigns BookType
     * without a this. prefix, because its parameter name differs in case.
     */
    @Expose
    @SerializedName("BookType")
    String BookType;

    @Expose
    @SerializedName("coverType")
    String coverType;
    @Expose
    @SerializedName("userProductId")
    String userProductId;
    @Expose
    @SerializedName("categoryId")
    String categoryId;

    /**
     * Gson fills this field from "image" or from the alternate key. If a payload carries more than
     * one of them, the last one parsed wins.
     */
    @Expose
    @SerializedName(value = "image", alternate = {"pinpoint.notification.imageUrl"})
    String image;

    @Expose
    @SerializedName(value = "mp_title", alternate = {"pinpoint.notification.title"})
    String mp_title;

    @Expose
    @SerializedName(value = "mp_message", alternate = {"pinpoint.notification.body"})
    String mp_message;

    @Expose
    @SerializedName("code")
    String code;
    /**
     * Either of the two alternate keys also fills this field, so a deep link and a plain URL end
     * up in the same place.
     */
    @Expose
    @SerializedName(value = "mp_cta", alternate = {"pinpoint.deeplink", "pinpoint.url"})
    String mp_cta;
    String date;

    @Expose
    @SerializedName("redirectUrl")
    String redirectUrl;

    /**
     * A primitive, so a payload without album_id leaves it at 0, not null.
     */
    @Expose
    @SerializedName("album_id")
    long album_id;

    public String getTitle() {
        // TextUtils.isEmpty treats null and "" alike. For example, a title of "" with an mp_title
        // of "Sale" returns "Sale". If both are empty, mp_title is returned as-is, which may be
        // null.
        return TextUtils.isEmpty(title) ? getMp_title() : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        // Same fallback as getTitle: an empty or null body yields mp_message, which may itself be
        // null.
        return TextUtils.isEmpty(body) ? getMp_message() : body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getClickAction() {
        return clickAction;
    }

    public void setClickAction(String clickAction) {
        this.clickAction = clickAction;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getMasterYearBookId() {
        return masterYearBookId;
    }

    public void setMasterYearBookId(String masterYearBookId) {
        this.masterYearBookId = masterYearBookId;
    }

    public String getBookType() {
        return BookType;
    }

    public void setBookType(String bookType) {
        BookType = bookType;
    }

    public String getUserProductId() {
        return userProductId;
    }

    public void setUserProductId(String userProductId) {
        this.userProductId = userProductId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMp_title() {
        return mp_title;
    }

    public void setMp_title(String mp_title) {
        this.mp_title = mp_title;
    }

    public String getMp_message() {
        return mp_message;
    }

    public void setMp_message(String mp_message) {
        this.mp_message = mp_message;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMp_cta() {
        return mp_cta;
    }

    public void setMp_cta(String mp_cta) {
        this.mp_cta = mp_cta;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getAppTitle() {
        return appTitle;
    }

    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
    }

    public String getCoverType() {
        return coverType;
    }

    public void setCoverType(String coverType) {
        this.coverType = coverType;
    }

    /**
     * Returns 0 when the payload had no album_id.
     */
    public long getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(long album_id) {
        this.album_id = album_id;
    }
}
