/*
 * Describes one product line of an order as Gson reads it from JSON. Its fields cover ids, name,
 * title, price, quantity, page images, size, template references, a favorite flag, book type and
 * cover page. Numeric fields are boxed Longs, so a key absent from the JSON leaves them null
 * rather than zero, and callers that unbox them must check for null first. The accessors store and
 * return values unchanged. The one computed member, isCoverPage, turns the cover_page string into
 * a boolean.
 */
package com.lormevel.picsy.orderDetails.pojo.orderListing;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormevel.picsy.productList.editingFlow.pojo.bookPageDetail.UserPages;

import java.io.Serializable;
import java.util.List;

public class ProductListing implements Serializable {

    /**
     * This boxed Long stays null when its key is missing. Auto-unboxing a null, as in long id =
     * getOrdersProductsId(), throws a NullPointerException.
     */
    @SerializedName("orders_products_id")
    @Expose
    private Long ordersProductsId;
    @SerializedName("products_type_id")
    @Expose
    private Long productsTypeId;
    @SerializedName("products_name")
    @Expose
    private String productsName;
    @SerializedName("products_title")
    @Expose
    private String productsTitle;
    /**
     * Because this is declared as Object, Gson keeps whatever JSON type arrives. A string stays a
     * String, a number becomes a Double, an object becomes a LinkedTreeMap and a JSON null stays
     * null. Callers must check the type before casting.
     */
    @SerializedName("products_sku")
    @Expose
    private Object productsSku;
    /**
     * Price and weight arrive as strings and are not parsed in this class.
     */
    @SerializedName("products_price")
    @Expose
    private String productsPrice;
    @SerializedName("products_quantity")
    @Expose
    private Long productsQuantity;
    @SerializedName("products_weight")
    @Expose
    private String productsWeight;
    /**
     * Uses the same UserPages list type as the add-to-cart preview, here filled from the
     * imagefiles key. It stays null, not empty, when the key is absent.
     */
    @SerializedName("imagefiles")
    @Expose
    private List<UserPages> imagefiles = null;
    @SerializedName("pdffiles")
    @Expose
    private String pdffiles;
    @SerializedName("size_id")
    @Expose
    private Long sizeId;
    @SerializedName("productsize")
    @Expose
    private String productsize;
    @SerializedName("order_product_status")
    @Expose
    private String orderProductStatus;
    @SerializedName("user_template_id")
    @Expose
    private Long userTemplateId;
    @SerializedName("refs_template_id")
    @Expose
    private Long refsTemplateId;
    @SerializedName("refs_template_type")
    @Expose
    private String refsTemplateType;
    @SerializedName("reference_order_id")
    @Expose
    private Long referenceOrderId;
    /**
     * This is a Long rather than a boolean, so a favorite check must handle null and compare the
     * number itself.
     */
    @SerializedName("is_favorite")
    @Expose
    private Long isFavorite;
    /**
     * The JSON key is book_type, the same as the field name. The getter and setter keep the
     * underscore as getBook_type and setBook_type.
     */
    @SerializedName("book_type")
    @Expose
    private Long book_type;
    /**
     * Raw cover_page text, kept as the server sent it. isCoverPage below interprets it.
     */
    @SerializedName("cover_page")
    @Expose
    private String coverPage;

    public Long getOrdersProductsId() {
        return ordersProductsId;
    }

    public void setOrdersProductsId(Long ordersProductsId) {
        this.ordersProductsId = ordersProductsId;
    }

    public Long getProductsTypeId() {
        return productsTypeId;
    }

    public void setProductsTypeId(Long productsTypeId) {
        this.productsTypeId = productsTypeId;
    }

    public String getProductsName() {
        return productsName;
    }

    public void setProductsName(String productsName) {
        this.productsName = productsName;
    }

    public String getProductsTitle() {
        return productsTitle;
    }

    public void setProductsTitle(String productsTitle) {
        this.productsTitle = productsTitle;
    }

    public Object getProductsSku() {
        return productsSku;
    }

    public void setProductsSku(Object productsSku) {
        this.productsSku = productsSku;
    }

    public String getProductsPrice() {
        return productsPrice;
    }

    public void setProductsPrice(String productsPrice) {
        this.productsPrice = productsPrice;
    }

    public Long getProductsQuantity() {
        return productsQuantity;
    }

    public void setProductsQuantity(Long productsQuantity) {
        this.productsQuantity = productsQuantity;
    }

    public String getProductsWeight() {
        return productsWeight;
    }

    public void setProductsWeight(String productsWeight) {
        this.productsWeight = productsWeight;
    }

    public List<UserPages> getImagefiles() {
        return imagefiles;
    }

    public void setImagefiles(List<UserPages> imagefiles) {
        this.imagefiles = imagefiles;
    }

    public String getPdffiles() {
        return pdffiles;
    }

    public void setPdffiles(String pdffiles) {
        this.pdffiles = pdffiles;
    }

    public Long getSizeId() {
        return sizeId;
    }

    public void setSizeId(Long sizeId) {
        this.sizeId = sizeId;
    }

    public String getProductsize() {
        return productsize;
    }

    public void setProductsize(String productsize) {
        this.productsize = productsize;
    }

    public String getOrderProductStatus() {
        return orderProductStatus;
    }

    public void setOrderProductStatus(String orderProductStatus) {
        this.orderProductStatus = orderProductStatus;
    }

    public Long getUserTemplateId() {
        return userTemplateId;
    }

    public void setUserTemplateId(Long userTemplateId) {
        this.userTemplateId = userTemplateId;
    }

    public Long getRefsTemplateId() {
        return refsTemplateId;
    }

    public void setRefsTemplateId(Long refsTemplateId) {
        this.refsTemplateId = refsTemplateId;
    }

    public String getRefsTemplateType() {
        return refsTemplateType;
    }

    public void setRefsTemplateType(String refsTemplateType) {
        this.refsTemplateType = refsTemplateType;
    }

    public Long getReferenceOrderId() {
        return referenceOrderId;
    }

    public void setReferenceOrderId(Long referenceOrderId) {
        this.referenceOrderId = referenceOrderId;
    }

    public Long getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(Long isFavorite) {
        this.isFavorite = isFavorite;
    }

    public Long getBook_type() {
        return book_type;
    }

    public void setBook_type(Long book_type) {
        this.book_type = book_type;
    }

    public String getCoverPage() {
        return coverPage;
    }

    public void setCoverPage(String coverPage) {
        this.coverPage = coverPage;
    }

    /**
     * True only when coverPage is exactly "1". The isEmpty check runs first, so a null never
     * reaches equals. For example, null gives false, "" gives false, "0" gives false, " 1" gives
     * false and "1" gives true.
     */
    public boolean isCoverPage() {
        return !TextUtils.isEmpty(coverPage) && coverPage.equals("1");
    }
}
