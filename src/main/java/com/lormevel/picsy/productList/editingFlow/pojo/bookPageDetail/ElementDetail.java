/*
 * Holds one page's content: the list of objects placed on it and its background image, filled from
 * JSON and passed between Android components as a Parcelable. The parcel layout is a presence
 * byte, then the list, then the background, and the Parcel constructor reads them back in that
 * order. The two list helpers edit the held list in place instead of swapping it, so any other
 * holder of that list sees the change.
 */
package com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ElementDetail implements Parcelable, Serializable {

    @SerializedName("objects")
    @Expose
    private List<Element> element = new ArrayList<Element>();

    @SerializedName("background")
    @Expose
    private ImageDetail imageDetail;

    /**
     * A 0x01 byte means a list follows and 0x00 restores a null list, so null and empty stay
     * distinct across the parcel.
     */
    protected ElementDetail(Parcel in) {
        if (in.readByte() == 0x01) {
            element = new ArrayList<Element>();
            in.readList(element, Element.class.getClassLoader());
        } else {
            element = null;
        }
        imageDetail = (ImageDetail) in.readValue(ImageDetail.class.getClassLoader());
    }

    public ImageDetail getImageDetail() {
        return imageDetail;
    }

    public void setImageDetail(ImageDetail imageDetail) {
        this.imageDetail = imageDetail;
    }

    public List<Element> getElement() {
        return element;
    }

    public void setElement(List<Element> element) {
        this.element = element;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (element == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(element);
        }
        dest.writeValue(imageDetail);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ElementDetail> CREATOR = new Parcelable.Creator<ElementDetail>() {
        @Override
        public ElementDetail createFromParcel(Parcel in) {
            return new ElementDetail(in);
        }

        @Override
        public ElementDetail[] newArray(int size) {
            return new ElementDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Replaces the contents but keeps the same list object, so references obtained earlier from
     * getElement stay valid.
     */
    public void setElementList(List<Element> elements) {
        element.clear();

        element.addAll(elements);
    }

    /**
     * For each incoming element, finds the first held element with an equal index, puts the
     * incoming one at that position and stops searching. Incoming elements with no match are
     * dropped. Example: held indices [a, b, c] with incoming [b'] give [a, b', c].
     */
    public void setRearrangeElementQueryModelList(List<Element> purchasedAlbumPageModels) {

        for (int i = 0; i < purchasedAlbumPageModels.size(); i++) {

            for (int j = 0; j < element.size(); j++) {

                if (purchasedAlbumPageModels.get(i).getIndex().equals(element.get(j).getIndex())) {

                    element.remove(j);
                    element.add(j, purchasedAlbumPageModels.get(i));


                    break;
                }
            }
        }
    }
}
