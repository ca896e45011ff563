/*
 * Holds one photo record whose annotated fields are filled from JSON by Gson through their
 * `@SerializedName` keys. The same object can travel between Android components either as a
 * `Serializable` or through a `Parcel`. The `Parcel` constructor and `writeToParcel` form one
 * pair: they read and write the same fields in the same fixed order. Flags that arrive as a string
 * or an int are turned into booleans by `is_profile_pic()` and `isFavourite()`. `pId`,
 * `imageWidth`, `imageHeight`, `isSelected`, `userId` and `count` have no JSON annotation and are
 * set through their setters.
 */
package com.lormevel.picsy.ProfilePhotos.pojo.ProfilePhotos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PhotoDatum implements Serializable, Parcelable {

    @SerializedName("imageId")
    @Expose
    public String imageId;
    public long pId;

    @SerializedName("main_imageId")
    @Expose
    public String main_imageId;
    @SerializedName("imageName")
    @Expose
    public String imageName;
    @SerializedName("imageThumbUrl")
    @Expose
    public String imageThumbUrl;
    @SerializedName("imageMediumUrl")
    @Expose
    public String imageMediumUrl;
    @SerializedName("tag")
    @Expose
    public String tag;
    /**
     * Kept as the raw string from JSON; `is_profile_pic()` derives the boolean from it.
     */
    @SerializedName("is_profile_pic")
    @Expose
    public String is_profile_pic;
    @SerializedName("photo_upload_datetime")
    @Expose
    public String photo_upload_datetime;
    @SerializedName("tag_time")
    @Expose
    public String tag_time;
    @SerializedName("event_id")
    @Expose
    public int event_id;
    /**
     * The JSON key `new_match_photo_flag` maps onto this differently named field.
     */
    @SerializedName("new_match_photo_flag")
    @Expose
    public boolean newMatchedPhoto;
    @SerializedName("event_name")
    @Expose
    public String event_name;
    @SerializedName("sort_order")
    @Expose
    public int sort_order;
    @SerializedName("eventdate")
    @Expose
    public String eventdate;

    /**
     * Arrives as an int; `isFavourite()` reads it as a boolean, and `getIsFavourite()` returns the
     * raw number.
     */
    @SerializedName("is_favourite")
    @Expose
    public int isFavourite;
    /**
     * Boxed `Long` so that null can mean "no size known"; the parcel code writes a presence byte
     * for each of these two fields.
     */
    private Long imageWidth;
    private Long imageHeight;

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getMain_imageId() {
        return main_imageId;
    }

    public void setMain_imageId(String main_imageId) {
        this.main_imageId = main_imageId;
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
     * Returns true only for the exact string "1", so "0", "true" or "01" all give false. A null
     * field, such as a JSON record without the key, makes `equals` throw `NullPointerException`.
     */
    public boolean is_profile_pic() {
        return is_profile_pic.equals("1");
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




    /**
     * Has no JSON annotation; it is still carried through the parcel as the last byte written.
     */
    public boolean isSelected;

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

    public String userId;


    @Override
    public String toString() {
        // Returns only the medium URL, which is null if that key was absent from the JSON.
        return imageMediumUrl;
    }

    public PhotoDatum() {
    }

    public long getpId() {
        return pId;
    }

    public void setpId(long pId) {
        this.pId = pId;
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

    int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Only the value 1 counts as favourite; 0, 2 or -1 all return false.
     */
    public boolean isFavourite() {
        return isFavourite == 1;
    }

    public void setIsFavourite(int isFavourite) {
        this.isFavourite = isFavourite;
    }

    public Long getImageWidth() {
        return imageWidth;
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
     * Reads the fields in exactly the order `writeToParcel` writes them. Adding, removing or
     * reordering a field on one side without the other shifts every later read onto the wrong
     * bytes.
     */
    protected PhotoDatum(Parcel in) {
        imageId = in.readString();
        main_imageId = in.readString();
        imageName = in.readString();
        imageThumbUrl = in.readString();
        imageMediumUrl = in.readString();
        tag = in.readString();
        is_profile_pic = in.readString();
        photo_upload_datetime = in.readString();
        tag_time = in.readString();
        event_id = in.readInt();
        // A boolean is stored as one byte, and any nonzero byte reads back as true.
        newMatchedPhoto = in.readByte() != 0;
        event_name = in.readString();
        sort_order = in.readInt();
        eventdate = in.readString();
        isFavourite = in.readInt();
        // Each of these reads a presence byte first. For a width of 1080 the bytes are 1 followed
        // by the long 1080, which reads back as 1080; for null only a 0 is written, which reads
        // back as null without consuming a long.
        imageWidth = in.readByte() == 0 ? null : in.readLong();
        imageHeight = in.readByte() == 0 ? null : in.readLong();
        userId = in.readString();
        count = in.readInt();
        isSelected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageId);
        dest.writeString(main_imageId);
        dest.writeString(imageName);
        dest.writeString(imageThumbUrl);
        dest.writeString(imageMediumUrl);
        dest.writeString(tag);
        dest.writeString(is_profile_pic);
        dest.writeString(photo_upload_datetime);
        dest.writeString(tag_time);
        dest.writeInt(event_id);
        dest.writeByte((byte) (newMatchedPhoto ? 1 : 0));
        dest.writeString(event_name);
        dest.writeInt(sort_order);
        dest.writeString(eventdate);
        dest.writeInt(isFavourite);
        // Writes the presence marker that the constructor checks before reading a long; skipping
        // it would misalign every later field.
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
        dest.writeString(userId);
        dest.writeInt(count);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * The `Parcelable` contract requires this static `CREATOR` so Android can rebuild instances
     * and arrays from a parcel.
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
