/*
 * Builds Android colour filters for the photo-editing flow by mapping a filter id or a filter name
 * to a 4x5 colour matrix. Both getMatrix overloads share the static matrix arrays and wrap them in
 * a ColorMatrixColorFilter. The Vintage and Technicolor paths go through offsetsTo255, which
 * rescales a copy of the offset column first. NONE, unknown or empty input yields null, meaning no
 * filter.
 */
package com.lormevel.picsy.productList.editingFlow.utils;

import android.graphics.ColorMatrixColorFilter;
import android.text.TextUtils;

import com.lormevel.picsy.splashModule.utility.MobileConstantUtility;

public class FilterMatrix {
    /*
    1. Black and White Matrix

    | .2225 .7169 .0606 0 0 |
    | .2225 .7169 .0606 0 0 |
    | .2225 .7169 .0606 0 0 |
    0 0 0 1 0

    2. Sepia Matrix

    | .393 .769 .189 0 0 |
    | .349 .686 .168 0 0 |
    | .272 .534 .131 0 0 |
    0 0 0 1 0

    3. Brownie Matrix

    | 0.5997 | 0.34553 | -0.27082 | 0 | 0.186 |
    | -0.0377 | 0.86095 | 0.15059 | 0 | -0.1449 |
    | 0.24113 | -0.07441 | 0.44972 | 0 | -0.02965 |
    0 0 0 1 0

    4. Vintage Matrix

    | 0.62793 | 0.32021 | -0.03965 | 0 | 0.03784 |
    | 0.02578 | 0.64411 | 0.03259 | 0 | 0.02926 |
    | 0.04660 | -0.08512 | 0.52416 | 0 | 0.02023 |
    0 0 0 1 0

    5. Kodachrome Matrix

    | 1.12855 | -0.39673 | -0.03992 | 0 | 63.72958 |
    | -0.16404 | 1.08352 | -0.05498 | 0 | 24.73240 |
    | -0.16786 | -0.56034 | 1.60148 | 0 | 35.62983 |
    0 0 0 1 0

    6. Technicolor

    | 1.91252 | -0.85453 | -0.09155 | 0 | 0.04624 |
    | -0.30878 | 1.76589 | -0.10601 | 0 | -0.27589 |
    | -0.23110 | -0.75018 | 1.84759 | 0 | 0.12137 |
    0 0 0 1 0

    */

    //Filters With Matrix
    public static final int NONE = 0;
    /**
     * These are the ids getMatrix(int) accepts; NONE (0) has no case there, so it returns null.
     */
    public static final int BLACK_AND_WHITE = 1;
    public static final int SEPIA = 2;
    public static final int VINTAGE = 3;
    public static final int TECHNICOLOR = 4;

    //Filter Names
    public static final String DN_NONE = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_NONE);
    public static final String DN_BLACK_WHITE = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_B_W);
    public static final String DN_SEPIA = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_SEPIA);
    public static final String DN_VINTAGE = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_VINTAGE);
    public static final String DN_TECHNICOLOR = MobileConstantUtility.getConstant_value(MobileConstantUtility.K_TECHNICOLOR);

    /**
     * This is a row-major 4x5 matrix as ColorMatrixColorFilter reads it: each output channel is
     * the row's first four entries times R, G, B and A, plus the fifth entry. All three colour
     * rows are equal, so R, G and B come out as the same grey. The weights sum to 1.0, so white
     * (255,255,255) stays 255.
     */
    public static float[] BlackAndWhiteMatrix = new float[]{
            0.2225f, 0.7169f, 0.0606f, 0, 0,
            0.2225f, 0.7169f, 0.0606f, 0, 0,
            0.2225f, 0.7169f, 0.0606f, 0, 0,
            0, 0, 0, 1, 0};

    public static float[] SepiaMatrix = new float[]{
            .393f, .769f, .189f, 0, 0,
            .349f, .686f, .168f, 0, 0,
            .272f, .534f, .131f, 0, 0,
            0, 0, 0, 1, 0};

    public static float[] BrownieMatrix = new float[]{
            0.5997f, 0.34553f, -0.27082f, 0, 0.186f,
            -0.0377f, 0.86095f, 0.15059f, 0, -0.1449f,
            0.24113f, -0.07441f, 0.44972f, 0, -0.02965f,
            0, 0, 0, 1, 0};

    public static float[] VintageMatrix = new float[]{
            0.62793f, 0.32021f, -0.03965f, 0, 0.03784f,
            0.02578f, 0.64411f, 0.03259f, 0, 0.02926f,
            0.04660f, -0.08512f, 0.52416f, 0, 0.02023f,
            0, 0, 0, 1, 0};

    public static float[] KodachromeMatrix = new float[]{
            1.1285583f, -0.39673823f, -0.03992559f, 0, 63.729588f,
            -0.1640434f, 1.0835252f, -0.054988053f, 0, 24.732409f,
            -0.1678601f, -0.56034166f, 1.6014851f, 0, 35.62983f,
            0, 0, 0, 1, 0};

    /**
     * These public arrays are mutable and shared by every call, so writing into one changes every
     * filter built from it afterwards.
     */
    public static float[] TechnicolorMatrix = new float[]{
            1.91252f, -0.85453f, -0.09155f, 0, 0.04624f,
            -0.30878f, 1.76589f, -0.10601f, 0, -0.27589f,
            -0.23110f, -0.75018f, 1.84759f, 0, 0.12137f,
            0, 0, 0, 1, 0};

    /**
     * Vintage and Technicolor keep their offsets (last column) on the 0..1 scale in which a
     * design's filter matrix is stored; ColorMatrixColorFilter adds offsets in 0..255 units.
     */
    private static ColorMatrixColorFilter offsetsTo255(float[] matrix) {
        // Cloning keeps the shared array on the 0..1 scale; scaling in place would multiply the
        // offsets by 255 again on each call.
        float[] m = matrix.clone();
        // Indices 4, 9 and 14 are the offsets of the red, green and blue rows; the alpha offset at
        // 19 is left alone. For Vintage, the red offset 0.03784 becomes about 9.65.
        for (int i = 4; i < 15; i += 5)
            m[i] *= 255;
        return new ColorMatrixColorFilter(m);
    }

    public static ColorMatrixColorFilter getMatrix(int filterIntValue) {
        switch (filterIntValue) {
            case BLACK_AND_WHITE:
                return new ColorMatrixColorFilter(BlackAndWhiteMatrix);
            case SEPIA:
                return new ColorMatrixColorFilter(SepiaMatrix);
            case VINTAGE:
                return offsetsTo255(VintageMatrix);
            case TECHNICOLOR:
                return offsetsTo255(TechnicolorMatrix);

        }
        // This is reached for NONE and for any unlisted id, such as 5.
        return null;
    }

    public static ColorMatrixColorFilter getMatrix(String filterName) {

        // Null and empty names return null before any equals call.
        if (TextUtils.isEmpty(filterName))
            return null;

        // Names are matched case-sensitively against these literals, so "sepia" finds no filter
        // and returns null.
        if (filterName.equals("Black and White"))
            return new ColorMatrixColorFilter(BlackAndWhiteMatrix);
        else if (filterName.equals("Sepia"))
            return new ColorMatrixColorFilter(SepiaMatrix);
        else if (filterName.equals("Vintage"))
            return offsetsTo255(VintageMatrix);
        else if (filterName.equals("Technicolor"))
            return offsetsTo255(TechnicolorMatrix);
        else
            return null;
    }

}
