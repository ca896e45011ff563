/*
 * Share request for one book, holding book type, preview type, share name and product id.
 * DMShareProductImpl stores it as JSON in the persisted pending map under the product id, and in
 * stopSharing posts one on EventBus with only the id set.
 */
package com.lormevel.picsy.shareProduct;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreviewPojo {

    @SerializedName("bookType")
    @Expose
    public int bookType;

    @SerializedName("previewType")
    @Expose
    public int previewType;

    @SerializedName("shareBookName")
    @Expose
    public String shareBookName;

    @SerializedName("userProductId")
    @Expose
    public String userProductId;

    public int getBookType() {
        return bookType;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    public int getPreviewType() {
        return previewType;
    }

    public void setPreviewType(int previewType) {
        this.previewType = previewType;
    }

    /**
     * Reads null as an empty string, so callers get "" when no name was set or the JSON had no
     * name.
     */
    public String getShareBookName() {
        return (shareBookName == null) ? "" : shareBookName;
    }

    public void setShareBookName(String shareBookName) {
        this.shareBookName = shareBookName;
    }

    public String getUserProductId() {
        return userProductId;
    }

    public void setUserProductId(String userProductId) {
        this.userProductId = userProductId;
    }
}
