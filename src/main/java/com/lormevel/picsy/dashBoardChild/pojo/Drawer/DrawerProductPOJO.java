/*
 * Models the middle level of the drawer menu tree. Each object sits in a DrawerPojo child list and
 * may itself hold DrawerCategoriesPojo entries under the JSON key "child". Gson fills the fields
 * through their @SerializedName keys, and the setters let code build or change items by hand. It
 * repeats the flags of DrawerPojo and adds a sort order and a click action, all stored as received
 * with no checks between them.
 */
package com.lormevel.picsy.dashBoardChild.pojo.Drawer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DrawerProductPOJO {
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
    @SerializedName("sort_order")
    private long sortOrder;

    @Expose
    @SerializedName("click_action")
    private String clickAction;

    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("isChild")
    private boolean isChild;


    @Expose
    @SerializedName("child")
    private List<DrawerCategoriesPojo> productTypePojoList;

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



    public DrawerProductPOJO()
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



    /**
     * getIsNew and getIsChild only read the stored flags. Neither is derived from the child list,
     * so isChild can be true while getChild returns null.
     */
    public boolean getIsNew() {
        return isNew;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    public long getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(long sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getClickAction() {
        return clickAction;
    }

    public void setClickAction(String clickAction) {
        this.clickAction = clickAction;
    }


    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }


    public boolean getIsChild() {
        return isChild;
    }

    public void setIsChild(boolean isChild) {
        this.isChild = isChild;
    }


    public List<DrawerCategoriesPojo> getChild() {
        return productTypePojoList;
    }

    public void setChild(List<DrawerCategoriesPojo> productTypePojoList) {
        this.productTypePojoList = productTypePojoList;
    }


    public boolean getRequiredLogin() {
        return requiredLogin;
    }

    public void setRequiredLogin(boolean requiredLogin) {
        this.requiredLogin = requiredLogin;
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
        // Each child is printed through the list's own toString, so the output nests every
        // DrawerCategoriesPojo with its params. A null list prints as empty.
        return "DrawerProductPOJO{" +
                "title='" + title + '\'' +
                ", id=" + id +
                ", isNew=" + isNew +
                ", sortOrder=" + sortOrder +
                ", clickAction='" + clickAction + '\'' +
                ", link='" + link + '\'' +
                ", isChild=" + isChild +
                ", productTypePojoList=" + (productTypePojoList != null ? productTypePojoList.toString() : "") +
                ", requiredLogin=" + requiredLogin +
                ", isChat=" + isChat +
                ", isNotification=" + isNotification +
                ", isShare=" + isShare +
                ", isRateUs=" + isRateUs +
                '}';
    }
}
