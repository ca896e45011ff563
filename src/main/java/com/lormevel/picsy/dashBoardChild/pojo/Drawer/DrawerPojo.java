/*
 * Models a top-level drawer menu item that Gson maps from JSON through the @SerializedName keys.
 * Its sub-items are a list of DrawerProductPOJO, and each of those may hold its own list of
 * DrawerCategoriesPojo. The boolean flags (new, child, login, chat, notification, share, rate-us)
 * are stored exactly as sent. Nothing in the class checks them against each other, so isChild and
 * the child list can disagree.
 */
package com.lormevel.picsy.dashBoardChild.pojo.Drawer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DrawerPojo {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("id")
    private long id;

    @Expose
    @SerializedName("isNew")
    private boolean isNew;

    @Expose
    @SerializedName("icon")
    private String icon;

    @Expose
    @SerializedName("isChild")
    private boolean isChild;

    @Expose
    @SerializedName("child")
    private List<DrawerProductPOJO> drawerProductPOJOList;

    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("requiredLogin")
    private boolean requiredLogin;

    @Expose
    @SerializedName("isChat")
    private boolean isChat;

    @Expose
    @SerializedName("isNotification")
    private boolean isNotification;

    @Expose
    @SerializedName("isShare")
    private boolean isShare;

    @Expose
    @SerializedName("isRateUs")
    private boolean isRateUs;



    /**
     * Leaves every field at its Java default (null, 0 or false) until Gson or the setters fill it.
     */
    public DrawerPojo()
    {
/**
 * No args constructor for use in serialization
 *
 */
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public long getID() {
        return id;
    }

    public void setID(long id) {
        this.id = id;
    }


    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean getIsChild() {
        return isChild;
    }

    public void setIsChild(boolean isChild) {
        this.isChild = isChild;
    }


    public List<DrawerProductPOJO> getChild() {
        return drawerProductPOJOList;
    }

    public void setChild(List<DrawerProductPOJO> drawerProductPOJOList) {
        this.drawerProductPOJOList = drawerProductPOJOList;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public boolean getRequiredLogin() {
        return requiredLogin;
    }

    public void setRequiredLogin(boolean requiredLogin) {
        this.requiredLogin = requiredLogin;
    }

    /**
     * Gson reads and writes the fields directly, so accessor names such as isNew/setNew or
     * getID/setID do not change the JSON keys.
     */
    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public boolean isChat() {
        return isChat;
    }

    public void setChat(boolean chat) {
        isChat = chat;
    }

    public boolean isNotification() {
        return isNotification;
    }

    public void setNotification(boolean notification) {
        isNotification = notification;
    }

    public boolean isShare() {
        return isShare;
    }

    public void setShare(boolean share) {
        isShare = share;
    }

    public boolean isRateUs() {
        return isRateUs;
    }

    public void setRateUs(boolean rateUs) {
        isRateUs = rateUs;
    }

    @Override
    public String toString() {
        // A null child list prints as an empty value here rather than as "null". The other object
        // fields still print "null" when unset.
        return "DrawerPojo{" +
                "title='" + title + '\'' +
                ", id=" + id +
                ", isNew=" + isNew +
                ", icon='" + icon + '\'' +
                ", isChild=" + isChild +
                ", drawerProductPOJOList=" + (drawerProductPOJOList != null ? drawerProductPOJOList.toString() : "") +
                ", link='" + link + '\'' +
                ", requiredLogin=" + requiredLogin +
                ", isChat=" + isChat +
                ", isNotification=" + isNotification +
                ", isShare=" + isShare +
                ", isRateUs=" + isRateUs +
                '}';
    }
}
