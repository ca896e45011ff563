/*
 * Wraps a list of PhotoPrintElement so it can be passed between Android components, either by Java
 * serialization or as a Parcelable. The Parcel constructor reads back exactly the typed list that
 * writeToParcel writes, so any field added to one side must be added to the other in the same
 * order.
 */
package com.lormevel.picsy.canvas.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevel.picsy.photoPrint.pojo.PhotoPrintElement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CanvasPreview implements Serializable, Parcelable {
    public static final Creator<CanvasPreview> CREATOR = new Creator<CanvasPreview>() {
        @Override
        public CanvasPreview createFromParcel(Parcel in) {
            return new CanvasPreview(in);
        }

        @Override
        public CanvasPreview[] newArray(int size) {
            return new CanvasPreview[size];
        }
    };
    /**
     * Starts empty, but both constructors replace it. The public constructor and the setter store
     * the caller's list reference itself, so later changes to that list show through here.
     */
    List<PhotoPrintElement> photoPrintElements = new ArrayList<>();

    protected CanvasPreview(Parcel in) {
        photoPrintElements = in.createTypedArrayList(PhotoPrintElement.CREATOR);
    }

    public CanvasPreview(List<PhotoPrintElement> photoPrintElements) {
        this.photoPrintElements = photoPrintElements;
    }

    public List<PhotoPrintElement> getPhotoPrintElements() {
        return photoPrintElements;
    }

    public void setPhotoPrintElements(List<PhotoPrintElement> photoPrintElements) {
        this.photoPrintElements = photoPrintElements;
    }

    @Override
    public int describeContents() {
        // Zero marks that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(photoPrintElements);
    }
}
