/*
 * Holds one printable size of a product, read from JSON by Gson through the @SerializedName keys
 * and extended with fields set in code. Getters fill in missing values: an empty image becomes "",
 * an empty price per sheet becomes "0", a zero minimum sheet count becomes 1 and a zero horizontal
 * scale becomes 1. getPrice and getMinimumQty compute their results from basePrice, minimumSheet
 * and itemPerSheet. copy() fills another instance with a rotated twin of this size by swapping
 * width and height and picking a rotated image URL, and it sets the orientation on both objects,
 * so the source is changed too.
 */
package com.lormevel.picsy.splashModule.pojo.product;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashSet;

/**
 * Implementing Cloneable is what lets the inherited Object.clone used by clone() succeed instead
 * of throwing CloneNotSupportedException.
 */
public class ProductSize implements Serializable,Cloneable {

    @SerializedName("id")
    @Expose
    private long size_id;

    @SerializedName("height")
    @Expose
    private Double height;

    @SerializedName("size_label")
    @Expose
    private String sizeLabel;

    @SerializedName("base_price")
    @Expose
    private Double basePrice;

    @SerializedName("size_short_label")
    @Expose
    private String sizeShortLabel;

    @SerializedName("item_per_sheet")
    @Expose
    private Integer itemPerSheet;

    @SerializedName("sort_order")
    @Expose
    private Integer sortOrder;

    @SerializedName("width")
    @Expose
    private Double width;

    /**
     * A primitive int, so a missing JSON key leaves 0.
     */
    @SerializedName("default_size")
    @Expose
    private int defaultSize;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("rotated_image")
    @Expose
    private String rotatedImage;

    @SerializedName("price_per_sheet")
    @Expose
    private String pricePerSheet;

    @SerializedName("productId")
    @Expose
    private Integer productId;

    /**
     * A primitive, so a missing key leaves 0, which getMinimumSheet and getMinimumQty treat as one
     * sheet.
     */
    @SerializedName("minimum_sheet")
    @Expose
    private int minimumSheet;

    @SerializedName("qualityMaxDpi")
    @Expose
    private String qualityMaxDpi;

    @SerializedName("qualityMinDpi")
    @Expose
    private String qualityMinDpi;

    /**
     * A missing key leaves 0, which getScaleX reports as 1; scaleY has no such fallback and stays
     * 0.
     */
    @SerializedName("scale_x")
    @Expose
    private double scaleX;

    @SerializedName("scale_y")
    @Expose
    private double scaleY;

    @SerializedName("original_price")
    @Expose
    private double originalPrice;

    private boolean isSelected;
    private int price;
    private int minimumQty;
    private String productType;
    private int imageData;
    private long basePriceLong;
    private String description;
    private String orientationType;
    /**
     * clone() copies the references to these sets, so a clone shares the same set objects with its
     * source.
     */
    HashSet<String> hideAttributes;
    HashSet<String> hideOptions;

    public long getSize_id() {
        return size_id;
    }

    public void setSize_id(long size_id) {
        this.size_id = size_id;
    }

    public Double getHeight() {
        return height;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public Double getWidth() {
        return width;
    }

    public void setWidth(Double width) {
        this.width = width;
    }

    public Double getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(Double basePrice) {
        this.basePrice = basePrice;
    }

    public String getSizeLabel() {
        return sizeLabel;
    }

    public void setSizeLabel(String sizeLabel) {
        this.sizeLabel = sizeLabel;
    }

    public Integer getItemPerSheet() {
        return itemPerSheet;
    }

    public void setItemPerSheet(Integer itemPerSheet) {
        this.itemPerSheet = itemPerSheet;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getImage() {
        // Null and "" both come back as "", so callers can call length() without a null check, as
        // copy() does.
        String _image = "";
        if (!TextUtils.isEmpty(image)) {
            _image = image;
        }
        return _image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPricePerSheet() {
        // A missing or empty value reads as "0", so the result is never null or empty.
        String _pricePerSheet = "0";
        if (!TextUtils.isEmpty(pricePerSheet)) {
            _pricePerSheet = pricePerSheet;
        }
        return _pricePerSheet;
    }

    public void setPricePerSheet(String pricePerSheet) {
        this.pricePerSheet = pricePerSheet;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * Object.clone makes a shallow field-by-field copy; the Double, String and HashSet fields end
     * up shared with the clone.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public Integer getMinimumSheet() {
        // Zero means no minimum was given, so at least one sheet is reported.
        return minimumSheet == 0 ? 1 : minimumSheet;
    }

    /**
     * The Integer is unboxed into the int field, so passing null throws NullPointerException.
     */
    public void setMinimumSheet(Integer minimumSheet) {
        this.minimumSheet = minimumSheet;
    }

    /**
     * Sheets times items per sheet, with zero sheets counted as one: minimumSheet 3 and
     * itemPerSheet 4 give 12, minimumSheet 0 and itemPerSheet 4 give 4. itemPerSheet must be set,
     * because unboxing a null Integer throws NullPointerException.
     */
    public int getMinimumQty() {
        int minimumsQty;
        if (minimumSheet == 0) {
            minimumsQty = 1 * itemPerSheet;
        } else {
            minimumsQty = minimumSheet * itemPerSheet;
        }
        return minimumsQty;
    }

    public int getNoOfPages() {
        // Reads the stored minimumQty field, not getMinimumQty: a stored 24 gives 22, and 0 stays
        // 0.
        return minimumQty == 0 ? 0 : minimumQty - 2;
    }

    public void setMinimumQty(int minimumQty) {
        this.minimumQty = minimumQty;
    }


    public int getPrice() {
        if (basePrice != null) {
            // The base price is truncated before multiplying: basePrice 12.75 with minimumSheet 3
            // gives 12 * 3 = 36, and with minimumSheet 0 gives 12 * 1 = 12.
            return basePrice.intValue() * getMinimumSheet();
        } else
            return 0;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public double getScaleX() {
        // Zero counts as an unset scale and is reported as 1, so dividing or multiplying by it
        // never collapses to zero.
        return scaleX == 0 ? 1 : scaleX;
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

    public int getDefaultSize() {
        return defaultSize;
    }

    public void setDefaultSize(int defaultSize) {
        this.defaultSize = defaultSize;
    }

    public String getSizeShortLabel() {
        // Falls back to the full label when the short one is null or empty.
        return TextUtils.isEmpty(sizeShortLabel) ? sizeLabel : sizeShortLabel;
    }

    public void setSizeShortLabel(String sizeShortLabel) {
        this.sizeShortLabel = sizeShortLabel;
    }

    public long getBasePriceLong() {
        if (basePrice != null) {
            // longValue truncates toward zero, so 12.75 gives 12; a null basePrice gives 0.
            return basePrice.longValue();
        } else
            return 0;
    }


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getImageData() {
        return imageData;
    }

    public void setImageData(int imageData) {
        this.imageData = imageData;
    }


    public String getQualityMinDpi() {
        return qualityMinDpi;
    }


    public void setQualityMinDpi(String qualityMinDpi) {
        this.qualityMinDpi = qualityMinDpi;
    }


    public String getQualityMaxDpi() {
        return qualityMaxDpi;
    }

    public void setQualityMaxDpi(String qualityMaxDpi) {
        this.qualityMaxDpi = qualityMaxDpi;
    }

    /**
     * Writes into the given instance and returns it, with width and height swapped and the image
     * switched to its rotated form. Values pass through the getters, so their fallbacks are what
     * get stored: a zero scaleX lands as 1 and a zero minimumSheet as 1.
     */
    public ProductSize copy(ProductSize size) {
        size.setItemPerSheet(this.getItemPerSheet());
        size.setSize_id(this.getSize_id());
        size.setSortOrder(this.getSortOrder());
        size.setScaleX(this.getScaleX());
        size.setScaleY(this.getScaleY());
        size.setImageData(this.getImageData());
        size.setOriginalPrice(this.getOriginalPrice());

        // Since getImage returns "" in place of null, a length above zero means an image URL is
        // set.
        if (this.getImage().length() > 0) {
            // With no rotatedImage, the rotated URL is built by adding "_rotated" before the
            // extension, e.g. ".../a4.jpg" becomes ".../a4_rotated.jpg". A name with no dot
            // gets the suffix at its end.
            if (TextUtils.isEmpty(getRotatedImage())) {
                Uri imageUri = Uri.parse(this.getImage());
                String tempImageName = imageUri.getLastPathSegment();
                int dot = tempImageName.lastIndexOf('.');
                tempImageName = dot < 0 ? tempImageName + "_rotated"
                        : tempImageName.substring(0, dot) + "_rotated" + tempImageName.substring(dot);
                String newUrl = this.getImage().replace(imageUri.getLastPathSegment(), tempImageName);
                size.setImage(newUrl);
            } else {
                // A rotated image URL supplied in the data takes priority over building one from
                // the plain image name.
                size.setImage(this.getRotatedImage());
            }
        } else {
            // With no image, the target gets "" too.
            size.setImage(this.getImage());
        }


        size.setBasePrice(this.getBasePrice());
        size.setQualityMaxDpi(this.getQualityMaxDpi());
        size.setQualityMinDpi(this.getQualityMinDpi());
        size.setDefaultSize(this.getDefaultSize());
        size.setDescription(this.getDescription());
        size.setMinimumSheet(this.getMinimumSheet());
        size.setProductType(this.getProductType());

        size.setProductId(this.getProductId());
        // The target's price field receives the value computed from this size's basePrice and
        // minimum sheets.
        size.setPrice(this.getPrice());

        size.setDescription(this.getDescription());
        size.setBasePrice(this.getBasePrice());
        size.setMinimumQty(this.getMinimumQty());
        size.setSizeShortLabel(this.getSizeShortLabel());
        size.setSizeLabel(this.getSizeLabel());
        // The swap is the rotation itself: width 8 and height 12 give a copy with width 12 and
        // height 8.
        size.setHeight(this.getWidth());
        size.setWidth(this.getHeight());
        // Only a strictly wider size is "L", so a square is "P". Width and height must be non-null
        // on both objects, since comparing them unboxes the Doubles.
        if (this.getWidth() > this.getHeight()) {
            this.setOrientationType("L");
        } else {
            this.setOrientationType("P");
        }
        // After the swap the copy gets the opposite letter, except for a square, where both stay
        // "P".
        if (size.getWidth() > size.getHeight()) {
            size.setOrientationType("L");
        } else {
            size.setOrientationType("P");
        }
        // pricePerSheet, rotatedImage, isSelected and the two hide sets are not written, so the
        // target keeps whatever values it already held for them.
        return size;
    }

    public String getOrientationType() {
        return orientationType;
    }

    public void setOrientationType(String orientationType) {
        this.orientationType = orientationType;
    }

    public String getRotatedImage() {
        String _image = "";
        // Same fallback as getImage: null and "" both give "", which copy() tests with
        // TextUtils.isEmpty.
        if (!TextUtils.isEmpty(rotatedImage)) {
            _image = rotatedImage;
        }
        return _image;
    }

    public void setRotatedImage(String image) {
        this.rotatedImage = image;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public HashSet<String> getHideAttributes() {
        return hideAttributes;
    }

    public void setHideAttributes(HashSet<String> hideAttributes) {
        this.hideAttributes = hideAttributes;
    }

    public HashSet<String> getHideOptions() {
        return hideOptions;
    }

    public void setHideOptions(HashSet<String> hideOptions) {
        this.hideOptions = hideOptions;
    }
}
