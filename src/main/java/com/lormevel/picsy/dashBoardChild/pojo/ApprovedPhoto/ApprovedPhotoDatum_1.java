/*
 * Gson model for one approved photo entry, with image IDs and URLs, tag and event details, flags
 * and EXIF data, plus client-side fields (pIdNew, pId, count, isSelected, userId, width, height)
 * that carry no @Expose. The protected constructor rebuilds an instance from an Android Parcel.
 * Flags arrive in two shapes: is_profile_pic as a string that is compared with "1", and
 * is_favourite as an int that is compared with 1.
 */
package com.lormevel.picsy.dashBoardChild.pojo.ApprovedPhoto;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormevel.picsy.dashBoardChild.pojo.MatchedPhoto.PhotoExif;

public class ApprovedPhotoDatum_1 {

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
 * Raw int flag. isFavourite() turns it into a boolean that is true only for 1, so 0 or 2 both give
 * false, while getIsFavourite returns the raw number.
 */
@SerializedName("is_favourite")
@Expose
public int isFavourite;
private Long imageWidth;
private Long imageHeight;


public long pIdNew;

    /**
     * Bound to the JSON key "exif" and reached only through getExif and setExif.
     */
    @SerializedName("exif")
    @Expose
    public PhotoExif exif3;


public long getpIdNew() {
        return pIdNew;
        }

public void setpIdNew(long pIdNew) {
        this.pIdNew = pIdNew;
        }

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
 * The field must be non-null, because equals is called on it. "1" gives true, and any other text
 * such as "0" or "true" gives false.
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

public String userId;

public String getUserId() {
    return userId;
}

public void setUserId(String userId) {
    this.userId = userId;
}

    /**
     * Returns the medium image URL, which may be null, so list or log output shows that URL
     * instead of the object identity.
     */
    @Override
    public String toString() {
        return imageMediumUrl;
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

    public PhotoExif getExif() {
        return exif3;
    }

    public void setExif(PhotoExif exif) {
        this.exif3 = exif;
    }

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
     * Reads the fields in a fixed order. Whatever wrote the parcel must write the same types in
     * the same sequence, or every later field is misread. pId and pIdNew are not read, so they
     * stay 0.
     */
    protected ApprovedPhotoDatum_1(Parcel in) {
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
        // A boolean is stored as one byte, and any nonzero value means true.
        newMatchedPhoto = in.readByte() != 0;
        event_name = in.readString();
        sort_order = in.readInt();
        eventdate = in.readString();
        isFavourite = in.readInt();
        // A nullable Long is stored as a presence byte followed by the long only when the byte is
        // nonzero. For example, bytes 1 then 1080 give 1080, while a 0 byte gives null and no long
        // is consumed.
        byte tmpImageWidth = in.readByte();
        imageWidth = tmpImageWidth == 0 ? null : in.readLong();
        byte tmpImageHeight = in.readByte();
        imageHeight = tmpImageHeight == 0 ? null : in.readLong();
        // readValue needs PhotoExif's class loader to rebuild the nested object, and it returns
        // null if null was written.
        exif3 = (PhotoExif) in.readValue(PhotoExif.class.getClassLoader());
        userId = in.readString();
        count = in.readInt();
        isSelected = in.readByte() != 0;
    }

}
