/*
 * Glide bitmap transformation that hands the crop to TransformationUtils.circleCrop. It identifies
 * itself to Glide's caches by a fixed id string, so every instance counts as the same
 * transformation.
 */
package com.lormevel.picsy.view;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that crops an image to the largest centred circle (e.g. profile photos).
 */
public class CropCircleTransformation extends BitmapTransformation {
    private static final String ID = "com.lormevel.picsy.view.CropCircleTransformation";

    public CropCircleTransformation(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    /**
     * All instances are equal and share the id's hash, and Glide's memory cache keys depend on
     * that. Keep equals and hashCode consistent with the id that updateDiskCacheKey writes.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof CropCircleTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The id's UTF-8 bytes go into the disk cache key, so changing ID makes earlier cached
        // results miss.
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }
}
