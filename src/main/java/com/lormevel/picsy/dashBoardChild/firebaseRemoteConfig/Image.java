/*
 * Gson model of four strings read from the JSON keys image_url, redirection_link, label1 and
 * label2, with a getter and setter for each. Because it implements Serializable, instances can be
 * put into an Intent or Bundle. With no serialVersionUID declared, the JVM derives one from the
 * class's shape, so changing the fields stops older serialized copies from reading back.
 */
package com.lormevel.picsy.dashBoardChild.firebaseRemoteConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One image of a dashboard box: the picture, where a tap leads, and its two labels.
 */
public class Image implements Serializable {

    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    /**
     * Any key missing from the JSON leaves its field null.
     */
    @SerializedName("redirection_link")
    @Expose
    private String redirectionLink;

    @SerializedName("label1")
    @Expose
    private String label1;

    @SerializedName("label2")
    @Expose
    private String label2;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getRedirectionLink() {
        return redirectionLink;
    }

    public void setRedirectionLink(String redirectionLink) {
        this.redirectionLink = redirectionLink;
    }

    public String getLabel1() {
        return label1;
    }

    public void setLabel1(String label1) {
        this.label1 = label1;
    }

    public String getLabel2() {
        return label2;
    }

    public void setLabel2(String label2) {
        this.label2 = label2;
    }

}
