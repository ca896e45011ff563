/*
 * Describes a page template: its card name, page size and a map from page id to that page's
 * ElementDetail. getElementDetail and getPageId both read the first key in the map's iteration
 * order, so they agree with each other and suit a map holding one page. On parcelling, the map is
 * written as a count followed by key and value pairs and rebuilt as a HashMap.
 */
package com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class TemplateDetail implements Parcelable, Serializable {

    @SerializedName("cardname")
    @Expose
    private String cardName;

    @SerializedName("width")
    @Expose
    private double width;

    @SerializedName("height")
    @Expose
    private double height;

    @SerializedName("pages")
    @Expose
    private Map<String, ElementDetail> elementInfo;

    public String getCardName() {

        // Never returns null: a missing or empty name reads as "".
        return TextUtils.isEmpty(cardName)?"":cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public Map<String, ElementDetail> getElementInfo() {
        return elementInfo;
    }

    /**
     * Precondition: elementInfo is non-null and non-empty, otherwise the map access or
     * toArray()[0] throws.
     */
    public ElementDetail getElementDetail() {
        return elementInfo.get(elementInfo.keySet().toArray()[0]);
    }

    public String getPageId() {
        return elementInfo.keySet().toArray()[0].toString();
    }

    public void setElementInfo(Map<String, ElementDetail> elementInfo) {
        this.elementInfo = elementInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardName);
        dest.writeDouble(this.width);
        dest.writeDouble(this.height);
        // elementInfo must be non-null here. The count tells the reader how many key and value
        // pairs to consume.
        dest.writeInt(this.elementInfo.size());
        for (Map.Entry<String, ElementDetail> entry : this.elementInfo.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeParcelable(entry.getValue(), flags);
        }
    }

    public TemplateDetail() {
    }

    protected TemplateDetail(Parcel in) {
        this.cardName = in.readString();
        this.width = in.readDouble();
        this.height = in.readDouble();
        int elementInfoSize = in.readInt();
        // The rebuilt map is a HashMap, so with more than one page the first key seen by
        // getElementDetail may differ from the one seen before parcelling.
        this.elementInfo = new HashMap<String, ElementDetail>(elementInfoSize);
        for (int i = 0; i < elementInfoSize; i++) {
            String key = in.readString();
            ElementDetail value = in.readParcelable(ElementDetail.class.getClassLoader());
            this.elementInfo.put(key, value);
        }
    }

    public static final Parcelable.Creator<TemplateDetail> CREATOR = new Parcelable.Creator<TemplateDetail>() {
        @Override
        public TemplateDetail createFromParcel(Parcel source) {
            return new TemplateDetail(source);
        }

        @Override
        public TemplateDetail[] newArray(int size) {
            return new TemplateDetail[size];
        }
    };
}
