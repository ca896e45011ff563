/*
 * Holds one leaf entry of a drawer menu as Gson reads it from JSON. It is the deepest level of the
 * tree that starts at DrawerPojo and runs through the child list of DrawerProductPOJO. Its params
 * object carries the identifiers held in ProductBookType, and toString prints the whole entry,
 * params included.
 */
package com.lormevel.picsy.dashBoardChild.pojo.Drawer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DrawerCategoriesPojo {
    @Expose
    @SerializedName("title")
    private String title;


    @Expose
    @SerializedName("sort_order")
    private long sortOrder;

    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("params")
    private ProductBookType params;
    @Expose
    @SerializedName("clickAction")
    private String clickAction;



    public DrawerCategoriesPojo()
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



    public long getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(long sortOrder) {
        this.sortOrder = sortOrder;
    }



    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }



    public ProductBookType getParams() {
        return params;
    }

    public void setParams(ProductBookType params) {
        this.params = params;
    }

    public String getClickAction() {
        return clickAction;
    }

    public void setClickAction(String clickAction) {
        this.clickAction = clickAction;
    }

    @Override
    public String toString() {
        return "DrawerCategoriesPojo{" +
                "title='" + title + '\'' +
                ", sortOrder=" + sortOrder +
                ", link='" + link + '\'' +
                ", params=" + (params != null ? params.toString() : "") +
                ", clickAction='" + clickAction + '\'' +
                '}';
    }
}
