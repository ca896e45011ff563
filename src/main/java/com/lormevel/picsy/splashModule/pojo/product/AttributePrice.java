/*
 * Gson model with two boxed Long prices read from attribute_price and price_per_sheet. Either one
 * is null when its key is absent, and the Long type holds whole numbers only.
 */
package com.lormevel.picsy.splashModule.pojo.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttributePrice {

    @SerializedName("attribute_price")
    @Expose
    private Long attributePrice;
    @SerializedName("price_per_sheet")
    @Expose
    private Long pricePerSheet;

    public Long getAttributePrice() {
        return attributePrice;
    }

    public void setAttributePrice(Long attributePrice) {
        this.attributePrice = attributePrice;
    }

    public Long getPricePerSheet() {
        return pricePerSheet;
    }

    public void setPricePerSheet(Long pricePerSheet) {
        this.pricePerSheet = pricePerSheet;
    }

}
