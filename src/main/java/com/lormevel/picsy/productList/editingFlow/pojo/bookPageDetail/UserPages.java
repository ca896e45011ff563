/*
 * Represents one yearbook page as the server sends it, plus client-side state used while editing,
 * such as selection, scale, ratio, margins and a working element list. Gson fills the annotated
 * fields, and callers set the rest. checkValue builds a string from the page's editable content
 * that changes whenever any of those values changes. writeToParcel and the Parcel constructor move
 * every field in one fixed order, and clone gives a shallow copy that shares the nested template
 * and lists.
 */
package com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormevel.picsy.productList.pojo.yearBookList.ImageDatum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserPages implements Serializable, Parcelable, Cloneable {

    long uid;
    @SerializedName("master_yearbook_page_id")
    @Expose
    private long masterYearbookPageId;
    @SerializedName("yearbook_page_id")
    @Expose
    private long yearbookPageId;
    @SerializedName("page_index")
    @Expose
    private long pageIndex;
    @SerializedName("page_editable")
    @Expose
    private long pageEditable;
    @SerializedName("user_template_id")
    @Expose
    private long userTemplateId;
    @SerializedName("master_template_id")
    @Expose
    private long masterTemplateId;
    @SerializedName("status")
    @Expose
    private long status;
    @SerializedName("approval_status")
    @Expose
    private long approvalStatus;
    @SerializedName("template_count")
    @Expose
    private long templateCount;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("last_modified_date")
    @Expose
    private String lastModifiedDate;
    @SerializedName("template_details")
    @Expose
    private TemplateDetail templateDetails;
    @SerializedName("width")
    @Expose
    private double width;
    @SerializedName("height")
    @Expose
    private double height;

    /**
     * pageId and templateDetail have no JSON mapping of their own; templateDetail is a String,
     * separate from the templateDetails object above.
     */
    private String pageId;

    private String templateDetail;

    private long yearBookId;

    @SerializedName("page_name")
    @Expose
    private String pageName;

    private double scaleX;

    private double scaleY;

    boolean isSelected;

    /**
     * Starts as an empty list, but setElementDetails or a parcel holding a null list can leave it
     * null; getElementText checks for that.
     */
    List<Element> elementDetails = new ArrayList<>();

    @SerializedName("image_data")
    @Expose
    private List<ImageDatum> imageData;

    /**
     * ratio, marginTop and marginLeft have no JSON key; they live only on the client and are
     * carried through the parcel.
     */
    float ratio;

    float marginTop;

    float marginLeft;

    @SerializedName("thumb")
    @Expose
    private String thumb;

    @SerializedName("large")
    @Expose
    private String large;
    long oldPageIndex;

    @SerializedName("year")
    @Expose
    private int year;

    public UserPages() {

    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getMasterYearbookPageId() {
        return masterYearbookPageId;
    }

    public void setMasterYearbookPageId(long masterYearbookPageId) {
        this.masterYearbookPageId = masterYearbookPageId;
    }

    public long getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(long pageIndex) {
        this.pageIndex = pageIndex;
    }

    public long getPageEditable() {
        return pageEditable;
    }

    public void setPageEditable(long pageEditable) {
        this.pageEditable = pageEditable;
    }

    public long getUserTemplateId() {
        return userTemplateId;
    }

    public void setUserTemplateId(long userTemplateId) {
        this.userTemplateId = userTemplateId;
    }

    public long getMasterTemplateId() {
        return masterTemplateId;
    }

    public void setMasterTemplateId(long masterTemplateId) {
        this.masterTemplateId = masterTemplateId;
    }

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public long getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(long approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public long getTemplateCount() {
        return templateCount;
    }

    public void setTemplateCount(long templateCount) {
        this.templateCount = templateCount;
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

    public TemplateDetail getTemplateDetails() {
        return templateDetails;
    }

    public void setTemplateDetails(TemplateDetail templateDetails) {
        this.templateDetails = templateDetails;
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

    public String getPageId() {
        return pageId;
    }


    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getTemplateDetail() {
        return templateDetail;
    }

    public void setTemplateDetail(String templateDetail) {
        this.templateDetail = templateDetail;
    }

    public long getYearBookId() {
        return yearBookId;
    }

    public void setYearBookId(long yearBookId) {
        this.yearBookId = yearBookId;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public double getScaleX() {
        return scaleX;
    }

    public void setScaleX(double scaleX) {
        this.scaleX = scaleX;
    }

    public double getScaleY() {
        return scaleY;
    }

    public void setScaleY(double scaleY) {
        this.scaleY = scaleY;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public List<Element> getElementDetails() {
        return elementDetails;
    }

    public void setElementDetails(List<Element> elementDetails) {
        this.elementDetails = elementDetails;
    }

    /**
     * Object.clone copies fields one by one, so the clone shares templateDetails, elementDetails
     * and imageData with the original, and a change made to one of those through either object
     * shows in both.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {

        return super.clone();
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public float getMarginTop() {
        return marginTop;
    }

    public void setMarginTop(float marginTop) {
        this.marginTop = marginTop;
    }

    public float getMarginLeft() {
        return marginLeft;
    }

    public void setMarginLeft(float marginLeft) {
        this.marginLeft = marginLeft;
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

    public void setLarge(String large) {
        this.large = large;
    }

    public List<ImageDatum> getImageData() {
        return imageData;
    }

    public void setImageData(List<ImageDatum> imageData) {
        this.imageData = imageData;
    }

    /**
     * Concatenates year book id, element values, page name, background src and page index with no
     * separators. Example: id 12, no elements, name "P1", no template and index 3 give "12P13"; a
     * null pageName adds the text "null".
     */
    public String checkValue() {
        return yearBookId + getElementText() + pageName + getTemplateDetailData() +pageIndex;
    }

    /**
     * Uses ImageDetail.getSrc, so the value is the preview URL when one is set and otherwise src
     * without its query string; any missing link in the chain yields "". An empty page map makes
     * getElementDetail throw before the later null checks apply.
     */
    private String getTemplateDetailData() {
        if (templateDetails != null && templateDetails.getElementDetail() != null
                && templateDetails.getElementDetail().getImageDetail() != null)
            return templateDetails.getElementDetail().getImageDetail().getSrc();
        return "";
    }

    /**
     * Appends, for each element in list order, its text, four pan-zoom values, selected style and
     * image quality, so a change to any of these or to their order changes checkValue. A null or
     * empty list gives "".
     */
    private String getElementText() {
        String temp = "";
        if ( getElementDetails()==null || getElementDetails().isEmpty()) {
            return temp;
        } else {
            for (int i = 0; i < getElementDetails().size(); i++)
                temp = temp + getElementDetails().get(i).getText() +
                        getElementDetails().get(i).getPanzoomX1() +
                        getElementDetails().get(i).getPanzoomX2() +
                        getElementDetails().get(i).getPanzoomY1() +
                        getElementDetails().get(i).getPanzoomY2() +
                        getElementDetails().get(i).getSelectedImageStyle() +
                        getElementDetails().get(i).getImageQuality();

        }

        return temp;
    }

    public long getYearbookPageId() {
        return yearbookPageId;
    }

    public void setYearbookPageId(long yearbookPageId) {
        this.yearbookPageId = yearbookPageId;
    }

    public long getOldPageIndex() {
        return oldPageIndex;
    }

    public void setOldPageIndex(long oldPageIndex) {
        this.oldPageIndex = oldPageIndex;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the parcel format: the Parcel constructor must read the same fields in the
     * same order, and a new field must be added at the same place in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.uid);
        dest.writeLong(this.masterYearbookPageId);
        dest.writeLong(this.yearbookPageId);
        dest.writeLong(this.pageIndex);
        dest.writeLong(this.pageEditable);
        dest.writeLong(this.userTemplateId);
        dest.writeLong(this.masterTemplateId);
        dest.writeLong(this.status);
        dest.writeLong(this.approvalStatus);
        dest.writeLong(this.templateCount);
        dest.writeString(this.createdDate);
        dest.writeString(this.lastModifiedDate);
        // writeParcelable records the class name first, so a null templateDetails is written and
        // read back as null.
        dest.writeParcelable(this.templateDetails, flags);
        dest.writeDouble(this.width);
        dest.writeDouble(this.height);
        dest.writeString(this.pageId);
        dest.writeString(this.templateDetail);
        dest.writeLong(this.yearBookId);
        dest.writeString(this.pageName);
        dest.writeDouble(this.scaleX);
        dest.writeDouble(this.scaleY);
        // isSelected travels as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        // writeTypedList writes -1 for a null list, which createTypedArrayList reads back as null,
        // so null and empty lists stay distinct.
        dest.writeTypedList(this.elementDetails);
        dest.writeTypedList(this.imageData);
        dest.writeFloat(this.ratio);
        dest.writeFloat(this.marginTop);
        dest.writeFloat(this.marginLeft);
        dest.writeLong(this.oldPageIndex);
        dest.writeString(this.thumb);
        dest.writeString(this.large);
        dest.writeInt(this.year);
    }

    protected UserPages(Parcel in) {
        this.uid = in.readLong();
        this.masterYearbookPageId = in.readLong();
        this.yearbookPageId = in.readLong();
        this.pageIndex = in.readLong();
        this.pageEditable = in.readLong();
        this.userTemplateId = in.readLong();
        this.masterTemplateId = in.readLong();
        this.status = in.readLong();
        this.approvalStatus = in.readLong();
        this.templateCount = in.readLong();
        this.createdDate = in.readString();
        this.lastModifiedDate = in.readString();
        // Needs TemplateDetail's class loader to find its CREATOR.
        this.templateDetails = in.readParcelable(TemplateDetail.class.getClassLoader());
        this.width = in.readDouble();
        this.height = in.readDouble();
        this.pageId = in.readString();
        this.templateDetail = in.readString();
        this.yearBookId = in.readLong();
        this.pageName = in.readString();
        this.scaleX = in.readDouble();
        this.scaleY = in.readDouble();
        this.isSelected = in.readByte() != 0;
        // Each list is rebuilt through its element type's CREATOR, which must read exactly what
        // that type's writeToParcel wrote.
        this.elementDetails = in.createTypedArrayList(Element.CREATOR);
        this.imageData = in.createTypedArrayList(ImageDatum.CREATOR);
        this.ratio = in.readFloat();
        this.marginTop = in.readFloat();
        this.marginLeft = in.readFloat();
        this.oldPageIndex = in.readLong();
        this.thumb = in.readString();
        this.large = in.readString();
        this.year = in.readInt();
    }

    public static final Parcelable.Creator<UserPages> CREATOR = new Parcelable.Creator<UserPages>() {
        @Override
        public UserPages createFromParcel(Parcel source) {
            return new UserPages(source);
        }

        @Override
        public UserPages[] newArray(int size) {
            return new UserPages[size];
        }
    };
}
