package com.lormevel.picsy.photoPrint.pojo;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Frame border widths (left, top, right, bottom) of one frame, stored in the Frames table. The
 * title, id and url come from the parent Frame and are set before the row is inserted.
 */
@Entity(tableName = "Frames")
public class FrameDatum {

    @PrimaryKey(autoGenerate = true)
    private int f_id;

    @SerializedName("left")
    @Expose
    private float left;
    @SerializedName("top")
    @Expose
    private float top;
    @SerializedName("right")
    @Expose
    private float right;
    @SerializedName("bottom")
    @Expose
    private float bottom;

    private String frame_title;
    private String url;

    public FrameDatum(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getF_id() {
        return f_id;
    }

    public void setF_id(int f_id) {
        this.f_id = f_id;
    }

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public float getRight() {
        return right;
    }

    public float getBottom() {
        return bottom;
    }

    public String getFrame_title() {
        return frame_title;
    }

    public void setFrame_title(String frame_title) {
        this.frame_title = frame_title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
