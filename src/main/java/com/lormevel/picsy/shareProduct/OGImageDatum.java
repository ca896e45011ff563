package com.lormevel.picsy.shareProduct;

/**
 * One share-image layout of OGImageData (keys "1" to "6"); the sharing code reads the same layout
 * through pojo.OgImageShare.
 */
public class OGImageDatum {
}
