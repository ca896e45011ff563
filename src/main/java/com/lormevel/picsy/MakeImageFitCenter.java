/*
 * Computes how an image is scaled and centred so it covers a rectangular mask, and rates whether
 * the resulting resolution is sufficient. The ten-argument overload stores userYearBookId in a
 * field, turns a zero size ratio into 1 and delegates to the main overload. The main overload may
 * swap the mask for product 12, picks a cover scale, widens it for wrapped photo books and fills a
 * FitCenterPojo. checkImageQuality reads product and size records from the in-memory database
 * using the stored id, which is reset to 0 before the result is returned.
 */
package com.lormevel.picsy;

import com.lormevel.picsy.database.PicsyDataBase;
import com.lormevel.picsy.photoPrint.pojo.savedPhotoPrint.PhotoPrintUser;
import com.lormevel.picsy.productList.pojo.yearBookList.UserData;
import com.lormevel.picsy.splashModule.pojo.product.ProductData;
import com.lormevel.picsy.splashModule.pojo.product.ProductSize;
import com.lormevel.picsy.utils.CommonUtils;
import com.lormevel.picsy.utils.ImageQualityChecker;

public class MakeImageFitCenter {

    /**
     * Set by the constructor; the wrapping check and the product 13 branch read this field rather
     * than the productType argument.
     */
    int prductType;
    /**
     * Set only by the ten-argument overload and cleared after each computation, so a direct call
     * to the nine-argument overload looks records up with id 0.
     */
    long userYearBookId;

    public MakeImageFitCenter(int productType) {
        this.prductType = productType;
    }


    public FitCenterPojo updateElementWithCenterFit(double cutWidth, double cutHeight, long imageWidth, long imageHeight, double rotationAngle, int productType, long userYearBookId, double sizeUpdateRatio, boolean isPhotoBook, int wrappingLimit) {
        this.userYearBookId = userYearBookId;
        // A zero ratio becomes 1, while any other value, e.g. 1.5, is passed through.
        return updateElementWithCenterFit(cutWidth, cutHeight, imageWidth, imageHeight, rotationAngle, productType, sizeUpdateRatio == 0 ? 1 : sizeUpdateRatio, isPhotoBook, wrappingLimit);
    }

    public FitCenterPojo updateElementWithCenterFit(double cutWidth, double cutHeight, long imageWidth, long imageHeight, double rotationAngle, int productType, double sizeUpdateRatio, boolean isPhotoBook, int wrappingLimit) {

        // For product 12 the mask is swapped to follow the image orientation

        double maskWidth = cutWidth;
        double maskHeight = cutHeight;

        // The mask is swapped when its longer side does not match the image's, e.g. a 150x100 cut
        // with a 300x600 image becomes a 100x150 mask; a square image never causes a swap.
        if (productType == 12) {
            boolean isMaskRotationPortrait = maskWidth > maskHeight;
            if ((isMaskRotationPortrait && imageWidth < imageHeight)
                    || (!isMaskRotationPortrait && imageWidth > imageHeight)) {
                maskWidth = cutHeight;
                maskHeight = cutWidth;
            } else {
                maskWidth = cutWidth;
                maskHeight = cutHeight;
            }
        }

        // Picks a cover scale: it fits one side first and switches to the other side if the scaled
        // image would fall short, so both scaled dimensions reach the mask. E.g. mask 100x50,
        // image 400x300: 50/300 gives a width of 66.7 < 100, so ratio becomes 100/400 = 0.25 and
        // recalculatedonHeight ends false.
        double ratio;

        boolean recalculatedonHeight = false;

        if (imageWidth < imageHeight) {
            ratio = maskWidth / imageWidth;
            double scaleFitHeight = imageHeight * ratio;
            if (scaleFitHeight < maskHeight) {
                ratio = maskHeight / (double) imageHeight;
                recalculatedonHeight = true;
            }
        } else {
            ratio = maskHeight / (double) (imageHeight);
            recalculatedonHeight = true;
            double scaleFitWidth = imageWidth * ratio;
            if (scaleFitWidth < maskWidth) {
                ratio = maskWidth / (double) imageWidth;
                recalculatedonHeight = false;
            }
        }

        double scaleFitWidth = imageWidth * ratio;
        double scaleFitHeight = imageHeight * ratio;

        double cropx = 0;
        double cropy = 0;

        // Half of the overflow is trimmed from each side to centre the image; in the example the
        // scaled image is 100x75, so cropx is 0 and cropy is 12.5.
        double diffwidth = Math.abs(scaleFitWidth - maskWidth);
        cropx = diffwidth / 2;
        double diffHeight = Math.abs(scaleFitHeight - maskHeight);
        cropy = diffHeight / 2;

        // For wrapped photo books the scale grows until each side overhangs the mask by at least
        // wrappingLimit. If the scaled height matches the mask, the height gets the extra
        // 2*wrappingLimit, otherwise the width does; if the other side then overhangs by less than
        // the limit, that side sets the ratio instead.
        if (CommonUtils.isWrappingNeeded(prductType) && isPhotoBook) {

            if (Math.round(maskHeight) == Math.round(scaleFitHeight)) {
                ratio = (maskHeight + (2 * wrappingLimit)) / (double) imageHeight;

                if (((imageWidth * ratio) - maskWidth) / 2 < wrappingLimit) {
                    ratio = (maskWidth + (2 * wrappingLimit)) / imageWidth;
                }

                scaleFitWidth = imageWidth * ratio;
                scaleFitHeight = imageHeight * ratio;

            } else {

                // E.g. mask 100x50, image 400x300, limit 10: ratio 120/400 = 0.3 gives a scaled
                // height of 90 and an overhang of (90-50)/2 = 20, which meets the limit, so the
                // image is 120x90 with cropx 10 and cropy 20.
                ratio = (maskWidth + (2 * wrappingLimit)) / imageWidth;

                if (((imageHeight * ratio) - maskHeight) / 2 < wrappingLimit) {
                    ratio = (maskHeight + (2 * wrappingLimit)) / (double) imageHeight;
                }

            }
            scaleFitWidth = imageWidth * ratio;
            scaleFitHeight = imageHeight * ratio;
            diffwidth = Math.abs(scaleFitWidth - maskWidth);
            cropx = diffwidth / 2;
            diffHeight = Math.abs(scaleFitHeight - maskHeight);
            cropy = diffHeight / 2;

        }

        // A zero image dimension can produce 0 times an infinite ratio, which is NaN; these checks
        // store 0 instead, but ratio itself is left unchanged.
        if (Double.isNaN(cropx)) {
            cropx = 0;
        }

        if (Double.isNaN(cropy)) {
            cropy = 0;
        }

        if (Double.isNaN(scaleFitHeight)) {
            scaleFitHeight = 0;
        }

        if (Double.isNaN(scaleFitWidth)) {
            scaleFitWidth = 0;
        }

        FitCenterPojo fitCenterPojo = new FitCenterPojo();
        // Dividing by ratio gives source-pixel values: with ratio 0.25, cropy 12.5 becomes 50, and
        // the 100x50 mask covers a 400x200 region of the source image.
        fitCenterPojo.setCropX(cropx / ratio);
        fitCenterPojo.setCropY(cropy / ratio);
        fitCenterPojo.setWidth(maskWidth / ratio);
        fitCenterPojo.setHeight(maskHeight / ratio);
        // Pan-zoom corners stay in scaled mask coordinates, e.g. from (0, -12.5) to (100, 62.5) in
        // the example.
        fitCenterPojo.setPanZoomX1(-cropx);
        fitCenterPojo.setPanZoomY1(-cropy);
        fitCenterPojo.setPanZoomY2(scaleFitHeight - cropy);
        fitCenterPojo.setPanZoomX2(scaleFitWidth - cropx);
        fitCenterPojo.setScaleX(ratio);
        fitCenterPojo.setScaleY(ratio);
        fitCenterPojo.setRatioCalculatedOnHeight(recalculatedonHeight);
        fitCenterPojo.setMaskWidth(maskWidth);
        fitCenterPojo.setMaskHeight(maskHeight);
        // sizeUpdateRatio is passed as imageCanvasWidth, and panZoomX2 + |panZoomX1| seen by the
        // checker equals scaleFitWidth because cropx is never negative.
        int imageQuality = checkImageQuality(imageWidth, maskWidth, (float) (scaleFitWidth / imageWidth), productType, fitCenterPojo.getPanZoomX1(), fitCenterPojo.getPanZoomX2(), sizeUpdateRatio);
        fitCenterPojo.setImageQuality(imageQuality);

        userYearBookId = 0;

        return fitCenterPojo;

    }

    /**
     * Returns 0 when quality checking is disabled or no product record exists. Otherwise it reads
     * DPI bounds from the product, lets a size record replace them for multi-size products or
     * supply an X scale for others, and returns ImageQualityChecker's score.
     */
    private int checkImageQuality(long originalWidth, double originalMaskWidth, float scale, int productType, double x, double x2, double imageCanvasWidth) {
        boolean isPreview = imageCanvasWidth > 0;
        int imageQuality;
        PicsyDataBase picsyDataBase = PicsyDataBase.getInMemoryDatabase(PicsyApplication.getAppContext());

        String maxDpi="";
        String minDpi="";

        boolean enabled;

        ProductData productDetail;

        // Product types 1 and 0 are read by the fixed record ids 87 and 88; other types are looked
        // up by product type.
        if (productType == 1) {
            productDetail = picsyDataBase.productDataDao().getProductDetailFromId(87);
        }else if (productType == 0) {
            productDetail = picsyDataBase.productDataDao().getProductDetailFromId(88);
        } else {
            productDetail = picsyDataBase.productDataDao().getProductDetail(productType);
        }

        // enabled stays false without a product record, so productDetail is non-null wherever the
        // enabled branch uses it.
        if (productDetail != null) {
            maxDpi = productDetail.getQualityMaxDpi();
            minDpi = productDetail.getQualityMinDpi();
            enabled = productDetail.getQualityEnabled();
        } else {
            enabled = false;
        }

        double sizeUpdateRatio = 1;

        if (enabled) {
            if (CommonUtils.isCollectionOfTemplate(productType)) {
                UserData userItem = picsyDataBase.productListDao().getParticularUserItem(userYearBookId);

                if (userItem != null) {
                    ProductSize productSize = picsyDataBase.productSizeDao().getProductSizeBySizeId(userItem.getDefaultSizeId());
                    if (productSize != null) {
                        // Integer.parseInt throws NumberFormatException if the stored product type
                        // is not numeric; multi-size products take the size's DPI bounds, and the
                        // others keep the product's bounds and use the size's X scale.
                        boolean isMultiSize = Integer.parseInt(productDetail.getProductType()) == 13;

                        if (isMultiSize) {
                            minDpi = productSize.getQualityMinDpi();
                            maxDpi = productSize.getQualityMaxDpi();
                        } else {
                            sizeUpdateRatio = productSize.getScaleX();
                        }
                    }
                }
            } else if (prductType == 13) {
                PhotoPrintUser userItem = picsyDataBase.userPhotoPrintDao().getUserPhotoPrintByIdObject(userYearBookId);

                if (userItem != null) {
                    ProductSize productSize = picsyDataBase.productSizeDao().getProductSizeBySizeId(userItem.getSizeId());
                    if (productSize != null) {
                        boolean isMultiSize = Integer.parseInt(productDetail.getProductType()) == 13;

                        if (isMultiSize) {
                            minDpi = productSize.getQualityMinDpi();
                            maxDpi = productSize.getQualityMaxDpi();
                        } else {
                            sizeUpdateRatio = productSize.getScaleX();
                        }
                    }
                }

            }


            // Uses the local sizeUpdateRatio, which stays 1 unless a size record replaced it.
            imageQuality = ImageQualityChecker.with()

                    .setOriginalImageWidth(originalWidth)
                    .setSizeUpdateRatio(sizeUpdateRatio)
                    .setMaskWidthInPdf(originalMaskWidth)
                    .isPhotoBook(true)
                    .setWidthOfImageInPdf((float) (x2 + Math.abs(x)))
                    .setMinDpi(minDpi)
                    .setMaxDpi(maxDpi)
                    .checker();

            return imageQuality;

        } else {
            imageQuality = 0;

        }


        return imageQuality;
    }

}
