/*
 * Holds the three string identifiers sent under a drawer entry's "params" JSON object, which Gson
 * reads into DrawerCategoriesPojo.params. With no constructor of its own, the Java default
 * constructor leaves all three fields null until they are set.
 */
package com.lormevel.picsy.dashBoardChild.pojo.Drawer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductBookType
{
    /**
     * Kept as strings exactly as they appear in the JSON. Any numeric conversion is left to the
     * code that reads them.
     */
    @Expose
    @SerializedName("cat_id")
    private String catID;

    @Expose
    @SerializedName("book_type_id")
    private String bookTypeID;

    @Expose
    @SerializedName("cover_type_id")
    private String coverTypeID;


    public String getCatID() {
        return catID;
    }

    public void setCatID(String catID) {
        this.catID = catID;
    }

    public String getBookTypeID() {
        return bookTypeID;
    }

    public void setBookTypeID(String bookTypeID) {
        this.bookTypeID = bookTypeID;
    }

    public String getCoverTypeID() {
        return coverTypeID;
    }

    public void setCoverTypeID(String coverTypeID) {
        this.coverTypeID = coverTypeID;
    }

    @Override
    public String toString() {
        return "ProductBookType{" +
                "catID='" + catID + '\'' +
                ", bookTypeID='" + bookTypeID + '\'' +
                ", coverTypeID='" + coverTypeID + '\'' +
                '}';
    }
}
