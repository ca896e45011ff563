/*
 * Gson reads a category from the server, Room stores it under its category_id, and the list screen
 * marks one category as selected.
 */
package com.lormevel.picsy.productList.pojo.categoryList;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One template category of a product type (photo book or calendar), as sent by the server and
 * kept in the Category table. bookType is set by the app when the list is stored.
 */
@Entity
public class Category {

    /**
     * Primary key, so a category whose id already exists maps to the same row; as a Long it stays
     * null when the key is missing.
     */
    @PrimaryKey
    @SerializedName("category_id")
    @Expose
    private Long categoryId;

    @SerializedName("category_name")
    @Expose
    private String categoryName;

    @SerializedName("category_image")
    @Expose
    private String categoryImage;

    /**
     * An int, so a category without sort_order reads as 0.
     */
    @SerializedName("sort_order")
    @Expose
    private int sortOrder;

    /**
     * Has no JSON name; the app sets it after parsing.
     */
    private int bookType;

    @Ignore
    public boolean isSelected;

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getBookType() {
        return bookType;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
