/*
 * Represents one photo record that Gson reads from JSON and that Android components pass around as
 * a Parcelable, or that Java serialization can write. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them, and CREATOR links the two so the system can rebuild
 * the object. isSelected, count, userId, exif1 and the image sizes carry no Gson annotations.
 */
package com.lormevel.picsy.dashBoardChild.pojo.MatchedPhoto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PhotoDatum implements Serializable, Parcelable {

    @SerializedName("imageMediumUrl")
    @Expose
    public String imageMediumUrl;
    @SerializedName("tag")
    @Expose
    public String tag;
    @SerializedName("is_profile_pic")
    @Expose
    public String is_profile_pic;
    @SerializedName("imageName")
    @Expose
    public String imageName;
    @SerializedName("imageThumbUrl")
    @Expose
    public String imageThumbUrl;
    @SerializedName("photo_upload_datetime")
    @Expose
    public String photo_upload_datetime;
    /**
     * exif1 has no Gson annotation and is neither written to nor read from the parcel, so it comes
     * back null after a parcel round trip.
     */
    String exif1;
    public boolean isSelected;
    @SerializedName("tag_time")
    @Expose
    public String tag_time;
    @SerializedName("event_id")
    @Expose
    public int event_id;
    @SerializedName("event_name")
    @Expose
    public String event_name;
    @SerializedName("sort_order")
    @Expose
    public int sort_order;
    @SerializedName("eventdate")
    @Expose
    public String eventdate;
    //1- Favourite, 0- Not Favourite
    @SerializedName("is_favourite")
    @Expose
    int isFavourite;

    @SerializedName("exif")
    @Expose
    public PhotoExif exif;

    public String userId;

    /**
     * Boxed Longs, so an unknown size can stay null. writeToParcel and the Parcel constructor keep
     * that null by sending a presence byte first.
     */
    private Long imageWidth;
    private Long imageHeight;

    @SerializedName("new_match_photo_flag")
    @Expose
    public boolean newMatchedPhoto;
    int count;

    public PhotoExif getExif() {
        return exif;
    }

    public void setExif(PhotoExif exif) {
        this.exif = exif;
    }


    public PhotoDatum() {
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getImageThumbUrl() {
        return imageThumbUrl;
    }

    public void setImageThumbUrl(String imageThumbUrl) {
        this.imageThumbUrl = imageThumbUrl;
    }

    public String getImageMediumUrl() {
        return imageMediumUrl;
    }

    public void setImageMediumUrl(String imageMediumUrl) {
        this.imageMediumUrl = imageMediumUrl;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Turns the string flag into a boolean. Only the exact string "1" gives true, so "0", "true"
     * and null all give false.
     */
    public boolean is_profile_pic() {
        return "1".equals(is_profile_pic);
    }

    public void setIs_profile_pic(String is_profile_pic) {
        this.is_profile_pic = is_profile_pic;
    }

    public String getPhoto_upload_datetime() {
        return photo_upload_datetime;
    }

    public void setPhoto_upload_datetime(String photo_upload_datetime) {
        this.photo_upload_datetime = photo_upload_datetime;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getIs_profile_pic() {
        return is_profile_pic;
    }

    public String getTag_time() {
        return tag_time;
    }

    public void setTag_time(String tag_time) {
        this.tag_time = tag_time;
    }

    public int getEvent_id() {
        return event_id;
    }

    public void setEvent_id(int event_id) {
        this.event_id = event_id;
    }

    public String getEvent_name() {
        return event_name;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public boolean isNewMatchedPhoto() {
        return newMatchedPhoto;
    }

    public void setNewMatchedPhoto(boolean newMatchedPhoto) {
        this.newMatchedPhoto = newMatchedPhoto;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Returns only the medium image URL, or null if it is unset, instead of describing every
        // field.
        return imageMediumUrl;
    }

    public int getSort_order() {
        return sort_order;
    }

    public void setSort_order(int sort_order) {
        this.sort_order = sort_order;
    }

    public String getEventdate() {
        return eventdate;
    }

    public void setEventdate(String eventdate) {
        this.eventdate = eventdate;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getExif1() {
        return exif1;
    }

    public void setExif1(String exif1) {
        this.exif1 = exif1;
    }

    /**
     * True only when the stored value is exactly 1; any other number, such as 2 or -1, counts as
     * not favourite. getIsFavourite returns the raw int.
     */
    public boolean isFavourite() {
        return isFavourite == 1;
    }

    public void setIsFavourite(int isFavourite) {
        this.isFavourite = isFavourite;
    }

    public Long getImageWidth() {
        return this.imageWidth;
    }

    public void setImageWidth(Long imageWidth) {
        this.imageWidth = imageWidth;
    }

    public Long getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(Long imageHeight) {
        this.imageHeight = imageHeight;
    }

    public int getIsFavourite() {
        return isFavourite;
    }

    /**
     * Reads fields in the same order and with the same types as writeToParcel. Reordering or
     * adding a field on only one side shifts every later read and corrupts the object.
     */
    protected PhotoDatum(Parcel in) {
        imageName = in.readString();
        imageThumbUrl = in.readString();
        imageMediumUrl = in.readString();
        tag = in.readString();
        is_profile_pic = in.readString();
        photo_upload_datetime = in.readString();
        tag_time = in.readString();
        event_id = in.readInt();
        newMatchedPhoto = in.readByte() != 0;
        event_name = in.readString();
        sort_order = in.readInt();
        eventdate = in.readString();
        isFavourite = in.readInt();
        // A 0 byte means writeToParcel saw a null width, so no long follows; any other byte means
        // the next long is the width. For example, a width of 1080 is written as byte 1 followed
        // by the long 1080.
        if (in.readByte() == 0) {
            imageWidth = null;
        } else {
            imageWidth = in.readLong();
        }
        if (in.readByte() == 0) {
            imageHeight = null;
        } else {
            imageHeight = in.readLong();
        }
        // readValue needs a class loader to rebuild exif, and passing the PhotoExif loader lets
        // the nested object be found.
        exif = (PhotoExif) in.readValue(PhotoExif.class.getClassLoader());
        userId = in.readString();
        count = in.readInt();
        isSelected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageName);
        dest.writeString(imageThumbUrl);
        dest.writeString(imageMediumUrl);
        dest.writeString(tag);
        dest.writeString(is_profile_pic);
        dest.writeString(photo_upload_datetime);
        dest.writeString(tag_time);
        dest.writeInt(event_id);
        // Booleans go out as one byte, 1 for true and 0 for false, and the constructor reads them
        // back with readByte() != 0.
        dest.writeByte((byte) (newMatchedPhoto ? 1 : 0));
        dest.writeString(event_name);
        dest.writeInt(sort_order);
        dest.writeString(eventdate);
        dest.writeInt(isFavourite);
        if (imageWidth == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(imageWidth);
        }
        if (imageHeight == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(imageHeight);
        }
        // writeValue tags the type before the data, so a null exif is written and then read back
        // as null.
        dest.writeValue(exif);
        dest.writeString(userId);
        dest.writeInt(count);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild PhotoDatum objects and
     * arrays from a parcel.
     */
    public static final Creator<PhotoDatum> CREATOR = new Creator<PhotoDatum>() {
        @Override
        public PhotoDatum createFromParcel(Parcel in) {
            return new PhotoDatum(in);
        }

        @Override
        public PhotoDatum[] newArray(int size) {
            return new PhotoDatum[size];
        }
    };
}
