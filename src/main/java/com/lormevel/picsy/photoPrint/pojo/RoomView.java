package com.lormevel.picsy.photoPrint.pojo;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The room previews (walls a canvas is shown on) of a product, kept as one JSON array string.
 */
@Entity(tableName = "RoomView")
public class RoomView {

    @PrimaryKey(autoGenerate = true)
    private long uid;
    private String roomViewData;
    private String productType;
    private long productId;

    public RoomView(String roomViewData, String productType, long productId) {
        this.roomViewData = roomViewData;
        this.productType = productType;
        this.productId = productId;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getRoomViewData() {
        return roomViewData;
    }

    public String getProductType() {
        return productType;
    }

    public long getProductId() {
        return productId;
    }
}
