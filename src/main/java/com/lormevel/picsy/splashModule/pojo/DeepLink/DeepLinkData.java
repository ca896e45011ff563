/*
 * Is both the Gson model of one deep link entry and a Room row. The two urls come from JSON, while
 * the id is not in the JSON and is assigned by Room.
 */
package com.lormevel.picsy.splashModule.pojo.DeepLink;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One deep link: the public (SEO) url and the url the app opens for it. Stored in DeepLinkData.
 */
@Entity(tableName = "DeepLinkData")
public class DeepLinkData {

    /**
     * Gson leaves this at 0, which Room treats as unset, so each parsed entry gets a new generated
     * id when it is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    @SerializedName("seo_url")
    @Expose
    private String seoUrl;
    @SerializedName("redirect_url")
    @Expose
    private String redirectUrl;

    public long getId() {
        return id;
    }

    /**
     * Room needs these setters to fill the private fields when it reads rows back.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getSeoUrl() {
        return seoUrl;
    }

    public void setSeoUrl(String seoUrl) {
        this.seoUrl = seoUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
