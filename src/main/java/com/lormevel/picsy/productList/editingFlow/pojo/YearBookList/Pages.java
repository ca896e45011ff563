/*
 * Models one yearbook page as Gson reads it from the pages array, and lets it travel between
 * Android components as a Parcelable or through Java serialization. Beside the JSON fields it
 * carries app-side state with no @SerializedName key: pageId, yearBookId, userId, count,
 * voucherCode, imageDataString and uid. The Parcel constructor and writeToParcel share one field
 * order, with a presence byte before every nullable Long and before the image list.
 * getLastPathSegmentLarge joins the yearbook id, page index and the large image's file name into a
 * derived name.
 */
package com.lormevel.picsy.productList.editingFlow.pojo.YearBookList;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormevel.picsy.utils.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Pages implements Serializable, Parcelable {

    /**
     * Ids and status values are boxed Longs so a missing key stays null; the parcel marks each
     * with a 0 or 1 byte so null survives the round trip.
     */
    @SerializedName("yearbook_page_id")
    @Expose
    private Long yearbookPageId;
    @SerializedName("master_yearbook_page_id")
    @Expose
    private Long masterYearbookPageId;
    /**
     * page_index feeds the derived name built in getLastPathSegmentLarge.
     */
    @SerializedName("page_index")
    @Expose
    private Long pageIndex;
    @SerializedName("page_editable")
    @Expose
    private Long pageEditable;
    @SerializedName("user_template_id")
    @Expose
    private Long userTemplateId;
    @SerializedName("master_template_id")
    @Expose
    private Long masterTemplateId;
    @SerializedName("status")
    @Expose
    private Long status;
    @SerializedName("approval_status")
    @Expose
    private Long approvalStatus;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("last_modified_date")
    @Expose
    private String lastModifiedDate;

    /**
     * Primitive long: an absent template_count gives 0, and it is parcelled without a presence
     * byte.
     */
    @SerializedName("template_count")
    @Expose
    private long templateCount;

    /**
     * Width and height are primitive doubles, defaulting to 0.0, and are not written to the
     * parcel, so a parcelled copy comes back with 0.0.
     */
    @SerializedName("width")
    @Expose
    private double width;
    @SerializedName("height")
    @Expose
    private double height;

    /**
     * Null, not empty, when image_data is absent; the parcel writes a flag byte so null and an
     * empty list stay distinct.
     */
    @SerializedName("image_data")
    @Expose
    private List<ImageDatum> imageData = null;
    /**
     * No JSON key, so callers set it, unlike ImageDatum, whose pageId comes from page_id.
     */
    private String pageId;
    @SerializedName("thumb")
    @Expose
    private String thumb;
    @SerializedName("large")
    @Expose
    private String large;
    @SerializedName("page_name")
    @Expose
    private String pageName;

    /**
     * App-side fields: yearBookId, userId and count are parcelled, while voucherCode,
     * imageDataString and uid below are not, and come back null or 0 after a parcel round trip.
     */
    private Long yearBookId;

    private String userId;

    private int count;

    /**
     * Package-private, so classes in the same package can read or set it without the accessors.
     */
    String voucherCode;
    private String imageDataString;

    long uid;

    public Pages() {
    }

    public Long getYearbookPageId() {
        return yearbookPageId;
    }

    public void setYearbookPageId(Long yearbookPageId) {
        this.yearbookPageId = yearbookPageId;
    }

    public Long getMasterYearbookPageId() {
        return masterYearbookPageId;
    }

    public void setMasterYearbookPageId(Long masterYearbookPageId) {
        this.masterYearbookPageId = masterYearbookPageId;
    }

    public Long getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Long pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Long getPageEditable() {
        return pageEditable;
    }

    public void setPageEditable(Long pageEditable) {
        this.pageEditable = pageEditable;
    }

    public Long getUserTemplateId() {
        return userTemplateId;
    }

    public void setUserTemplateId(Long userTemplateId) {
        this.userTemplateId = userTemplateId;
    }

    public Long getMasterTemplateId() {
        return masterTemplateId;
    }

    public void setMasterTemplateId(Long masterTemplateId) {
        this.masterTemplateId = masterTemplateId;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public Long getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(Long approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public List<ImageDatum> getImageData() {
        return imageData;
    }

    public void setImageData(List<ImageDatum> imageData) {
        this.imageData = imageData;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getLarge() {
        return large;
    }

    /**
     * Builds a name from CommonUtils.getChildId(), yearBookId, pageIndex and the last path segment
     * of large. With pageIndex 3 and a large value ending in /pages/p3.jpg, the result ends in
     * _3_p3.jpg, preceded by what getChildId() and getYearBookId() give; a null pageIndex shows as
     * the text null. If anything in the try throws, the stack trace is printed and the raw large
     * value is returned instead.
     */
    public String getLastPathSegmentLarge() {
        try {
            Uri imageDetails = Uri.parse(getLarge());
            return CommonUtils.getChildId() + getYearBookId() + "_" + getPageIndex() + "_" + imageDetails.getLastPathSegment();
        }catch (Exception e){
            e.printStackTrace(); }
        return getLarge();

    }

    public void setLarge(String large) {
        this.large = large;
    }

    public Long getYearBookId() {
        return yearBookId;
    }

    public void setYearBookId(Long yearBookId) {
        this.yearBookId = yearBookId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * count is app-side and parcelled as the final int.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }


    public long getTemplateCount() {
        return templateCount;
    }

    public void setTemplateCount(long templateCount) {
        this.templateCount = templateCount;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    /**
     * Must read in exactly the order writeToParcel writes: eight flagged Longs, two date strings,
     * templateCount, the flagged image list, four strings, the flagged yearBookId, userId, count.
     * A zero flag byte restores null; any other byte means a long value follows.
     */
    protected Pages(Parcel in) {
        if (in.readByte() == 0) {
            yearbookPageId = null;
        } else {
            yearbookPageId = in.readLong();
        }
        if (in.readByte() == 0) {
            masterYearbookPageId = null;
        } else {
            masterYearbookPageId = in.readLong();
        }
        if (in.readByte() == 0) {
            pageIndex = null;
        } else {
            pageIndex = in.readLong();
        }
        if (in.readByte() == 0) {
            pageEditable = null;
        } else {
            pageEditable = in.readLong();
        }
        if (in.readByte() == 0) {
            userTemplateId = null;
        } else {
            userTemplateId = in.readLong();
        }
        if (in.readByte() == 0) {
            masterTemplateId = null;
        } else {
            masterTemplateId = in.readLong();
        }
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readLong();
        }
        if (in.readByte() == 0) {
            approvalStatus = null;
        } else {
            approvalStatus = in.readLong();
        }
        createdDate = in.readString();
        lastModifiedDate = in.readString();
        templateCount = in.readLong();

        // This flag is compared with 0x01 rather than 0; since writeToParcel writes only 0x00 or
        // 0x01, both tests agree. readList uses ImageDatum's class loader so its CREATOR can be
        // found.
        if (in.readByte() == 0x01) {
            imageData = new ArrayList<ImageDatum>();
            in.readList(imageData, ImageDatum.class.getClassLoader());
        } else {
            imageData = null;
        }
        pageId = in.readString();
        thumb = in.readString();
        large = in.readString();
        pageName = in.readString();
        if (in.readByte() == 0) {
            yearBookId = null;
        } else {
            yearBookId = in.readLong();
        }
        userId = in.readString();
        count = in.readInt();
    }

    /**
     * Each nullable Long is written as flag 0x00 alone, or 0x01 followed by the value; a new field
     * must be added at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (yearbookPageId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(yearbookPageId);
        }
        if (masterYearbookPageId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(masterYearbookPageId);
        }
        if (pageIndex == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(pageIndex);
        }
        if (pageEditable == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(pageEditable);
        }
        if (userTemplateId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(userTemplateId);
        }
        if (masterTemplateId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(masterTemplateId);
        }
        if (status == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(status);
        }
        if (approvalStatus == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(approvalStatus);
        }
        dest.writeString(createdDate);
        dest.writeString(lastModifiedDate);
        dest.writeLong(templateCount);

        if (imageData == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // writeList stores each ImageDatum through its own writeToParcel, so ImageDatum's
            // field order matters here too.
            dest.writeList(imageData);
        }
        dest.writeString(pageId);
        dest.writeString(thumb);
        dest.writeString(large);
        dest.writeString(pageName);
        if (yearBookId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(yearBookId);
        }
        dest.writeString(userId);
        dest.writeInt(count);
    }

    /**
     * Android uses this CREATOR to unmarshal Pages; newArray supports typed array creation.
     */
    public static final Parcelable.Creator<Pages> CREATOR = new Parcelable.Creator<Pages>() {
        @Override
        public Pages createFromParcel(Parcel in) {
            return new Pages(in);
        }

        @Override
        public Pages[] newArray(int size) {
            return new Pages[size];
        }
    };

    /**
     * uid, voucherCode and imageDataString live only in memory and in Java serialization; none
     * reach the parcel.
     */
    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public void setImageDataString(String imageDataString) {
        this.imageDataString = imageDataString;
    }

    public String getImageDataString() {
        return imageDataString;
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

    /**
     * Zero: no file descriptors are written, only primitives, strings and the image list.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
