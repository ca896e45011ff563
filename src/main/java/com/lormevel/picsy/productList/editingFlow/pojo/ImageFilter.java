package com.lormevel.picsy.productList.editingFlow.pojo;

import android.graphics.ColorMatrixColorFilter;

/**
 * One image filter offered in the editors: its key name (stored in the page JSON as filterName),
 * the name shown to the user, the colour filter used for the previews and the raw 4x5 matrix that
 * is written to the JSON.
 */
public class ImageFilter {
    private String name;
    private String displayName;
    private ColorMatrixColorFilter colorMatrix;
    private float[] matrixValue;

    /**
     * A filter of the book editor, which writes only the filter's name to the page JSON, so it
     * keeps no raw matrix.
     */
    public ImageFilter(String name, String displayName, ColorMatrixColorFilter colorMatrix) {
        this(name, displayName, colorMatrix, null);
    }

    public ImageFilter(String name, String displayName, ColorMatrixColorFilter colorMatrix, float[] matrixValue) {
        this.name = name;
        this.displayName = displayName;
        this.colorMatrix = colorMatrix;
        this.matrixValue = matrixValue;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public ColorMatrixColorFilter getColorMatrix() {
        return colorMatrix;
    }

    public float[] getMatrixValue() {
        return matrixValue;
    }
}
