package com.lormevel.picsy.utils;

import android.text.TextUtils;

/**
 * Rates how well a photo prints in a frame. The printed resolution is the photo's pixels across
 * the frame over the frame's width in inches (page units are points, 72 per inch, scaled by the
 * size update ratio). A photo book gives the width the whole photo takes on the page
 * (widthOfImageInPdf), so its pixels across it are the photo's width; a print or canvas gives the
 * frame's width on the page (maskWidthInPdf) and the photo's pixels shown in it (visibleImageValue:
 * the crop width in the saved image's units, which are the photo's pixels). At or above maxDpi the
 * quality is high, at or above minDpi medium, below it poor.
 */
public class ImageQualityChecker {

    public static final int QUALITY_HIGH = 1;
    public static final int QUALITY_MED = 2;
    public static final int QUALITY_POOR = 3;

    private static final double POINTS_PER_INCH = 72;

    private double originalImageWidth;
    private double maskWidthInPdf;
    private double visibleImageValue;
    private double widthOfImageInPdf;
    private double sizeUpdateRatio = 1;
    private boolean isPhotoBook;
    private String minDpi;
    private String maxDpi;

    public static ImageQualityChecker with() {
        return new ImageQualityChecker();
    }

    public ImageQualityChecker setOriginalImageWidth(double originalImageWidth) {
        this.originalImageWidth = originalImageWidth;
        return this;
    }

    public ImageQualityChecker setMaskWidthInPdf(double maskWidthInPdf) {
        this.maskWidthInPdf = maskWidthInPdf;
        return this;
    }

    public ImageQualityChecker setVisibleImageValue(double visibleImageValue) {
        this.visibleImageValue = visibleImageValue;
        return this;
    }

    public ImageQualityChecker setWidthOfImageInPdf(double widthOfImageInPdf) {
        this.widthOfImageInPdf = widthOfImageInPdf;
        return this;
    }

    public ImageQualityChecker setSizeUpdateRatio(double sizeUpdateRatio) {
        this.sizeUpdateRatio = sizeUpdateRatio;
        return this;
    }

    public ImageQualityChecker isPhotoBook(boolean isPhotoBook) {
        this.isPhotoBook = isPhotoBook;
        return this;
    }

    public ImageQualityChecker setMinDpi(String minDpi) {
        this.minDpi = minDpi;
        return this;
    }

    public ImageQualityChecker setMaxDpi(String maxDpi) {
        this.maxDpi = maxDpi;
        return this;
    }

    public int checker() {
        double imageWidthOnPage = isPhotoBook ? widthOfImageInPdf : maskWidthInPdf;
        if (imageWidthOnPage <= 0) {
            imageWidthOnPage = maskWidthInPdf;
        }
        double pixels = isPhotoBook || visibleImageValue <= 0 ? originalImageWidth : visibleImageValue;
        double ratio = sizeUpdateRatio > 0 ? sizeUpdateRatio : 1;
        double inches = imageWidthOnPage * ratio / POINTS_PER_INCH;
        double dpi = inches > 0 ? pixels / inches : 0;
        if (dpi >= toDpi(maxDpi)) {
            return QUALITY_HIGH;
        } else if (dpi >= toDpi(minDpi)) {
            return QUALITY_MED;
        }
        return QUALITY_POOR;
    }

    private static double toDpi(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
