/*
 * Mutable holder for one orientation group: setters fill the title, image id and selection flag,
 * and addProductSize appends sizes to a list that starts empty, so getProductSizeList never
 * returns null.
 */
package com.lormevel.picsy.photoPrint.pojo;

import com.lormevel.picsy.splashModule.pojo.product.ProductSize;

import java.util.ArrayList;
import java.util.List;

/**
 * One canvas orientation group (landscape, portrait or square): its title, its picture and the
 * sizes that belong to it.
 */
public class CanvasOrientation {
    private String orientationType;
    private int imageId;
    private boolean selected;
    /**
     * The list is created up front so addProductSize can append at once. The getter hands out this
     * live list, so changes callers make through it show up here too.
     */
    private List<ProductSize> productSizeList = new ArrayList<>();

    public String getOrientationType() {
        return orientationType;
    }

    public void setOrientationType(String orientationType) {
        this.orientationType = orientationType;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<ProductSize> getProductSizeList() {
        return productSizeList;
    }

    public void addProductSize(ProductSize productSize) {
        productSizeList.add(productSize);
    }
}
