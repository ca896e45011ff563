/*
 * Model for one template option read from JSON by Gson: template id, card name, product id, page
 * images and category id. Two unannotated fields, a selection flag and a count, hold extra state
 * that also travels through a Parcel. writeToParcel and the Parcel constructor must handle the
 * fields in one shared order.
 */
package com.lormevel.picsy.productList.editingFlow.pojo.TemplateOption;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Datum implements Serializable, Parcelable {

    @Expose
    @SerializedName("template_id")
    private Long templateId;
    @Expose
    @SerializedName("card_name")
    private String cardName;
    @Expose
    @SerializedName("products_id")
    private Long productsId;
    @Expose
    @SerializedName("image_data")
    private List<ImageDatum> imageData = null;
    @Expose
    @SerializedName("category_id")
    private String categoryId;

    boolean isSelected;
    int count;

    public Datum() {

    }


    public Long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public Long getProductsId() {
        return productsId;
    }

    public void setProductsId(Long productsId) {
        this.productsId = productsId;
    }

    public String getCategoryId() {
        // Turns both null and an empty value into "", so callers never get null here; the field
        // itself keeps what was set, including null.
        return TextUtils.isEmpty(categoryId) ? "" : categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public List<ImageDatum> getImageData() {
        return imageData;
    }

    public void setImageData(List<ImageDatum> imageData) {
        this.imageData = imageData;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue carries the Long ids even when null, which writeLong could not; the order
        // templateId, cardName, productsId, categoryId, imageData, isSelected, count must match
        // the reads in the Parcel constructor.
        dest.writeValue(this.templateId);
        dest.writeString(this.cardName);
        dest.writeValue(this.productsId);
        dest.writeString(this.categoryId);
        dest.writeList(this.imageData);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.count);
    }


    protected Datum(Parcel in) {
        // readValue with the Long class loader returns the boxed value, or null if null was
        // written.
        this.templateId = (Long) in.readValue(Long.class.getClassLoader());
        this.cardName = in.readString();
        this.productsId = (Long) in.readValue(Long.class.getClassLoader());
        this.categoryId = in.readString();
        // readList adds into an existing list, so a fresh one is made first; each item is rebuilt
        // through ImageDatum's CREATOR.
        this.imageData = new ArrayList<ImageDatum>();
        in.readList(this.imageData, ImageDatum.class.getClassLoader());
        this.isSelected = in.readByte() != 0;
        this.count = in.readInt();
    }

    public static final Parcelable.Creator<Datum> CREATOR = new Parcelable.Creator<Datum>() {
        @Override
        public Datum createFromParcel(Parcel source) {
            return new Datum(source);
        }

        @Override
        public Datum[] newArray(int size) {
            return new Datum[size];
        }
    };
}
