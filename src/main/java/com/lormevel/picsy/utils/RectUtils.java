package com.lormevel.picsy.utils;

import android.graphics.RectF;

/**
 * Conversions between a rectangle and its corner and centre points, as flat float arrays of
 * x, y pairs that a Matrix can map.
 */
public class RectUtils {

    /**
     * Corners in the order top-left, top-right, bottom-right, bottom-left: {x0, y0, ... x3, y3}.
     */
    public static float[] getCornersFromRect(RectF r) {
        return new float[]{
                r.left, r.top,
                r.right, r.top,
                r.right, r.bottom,
                r.left, r.bottom
        };
    }

    /**
     * Lengths of the top and the right side of a (possibly rotated) rectangle given by its corners.
     */
    public static float[] getRectSidesFromCorners(float[] corners) {
        return new float[]{(float) Math.hypot(corners[0] - corners[2], corners[1] - corners[3]),
                (float) Math.hypot(corners[2] - corners[4], corners[3] - corners[5])};
    }

    public static float[] getCenterFromRect(RectF r) {
        return new float[]{r.centerX(), r.centerY()};
    }

    /**
     * Smallest axis-aligned rectangle that holds all the given points.
     */
    public static RectF trapToRect(float[] array) {
        RectF r = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
                Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        for (int i = 1; i < array.length; i += 2) {
            float x = Math.round(array[i - 1] * 10) / 10.f;
            float y = Math.round(array[i] * 10) / 10.f;
            r.left = Math.min(x, r.left);
            r.top = Math.min(y, r.top);
            r.right = Math.max(x, r.right);
            r.bottom = Math.max(y, r.bottom);
        }
        r.sort();
        return r;
    }
}
