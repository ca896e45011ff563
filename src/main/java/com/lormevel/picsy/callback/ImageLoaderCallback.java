/*
 * Receives the three states of an image load: ready, loading, or failed.
 */
package com.lormevel.picsy.callback;

public interface ImageLoaderCallback {

    void onImageReady();

    void onImageLoading();

    void onImageLoadError();
}
