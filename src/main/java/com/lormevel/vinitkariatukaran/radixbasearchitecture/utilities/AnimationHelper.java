package com.lormevel.vinitkariatukaran.radixbasearchitecture.utilities;

import android.view.View;

/**
 * AnimationHelper.java - Reusable animation helper methods
 */
public class AnimationHelper {

    /**
     * smooth scale the view
     *
     * @param view  view
     * @param scale scale
     */
    public static void scaleView(View view, float scale) {
        // Animates only when either axis differs from the target, so repeated calls with the same
        // scale start nothing new.
        if (view.getScaleX() != scale || view.getScaleY() != scale) {
            long duration = view.getContext().getResources().
                    getInteger(
                            android.R.integer.config_shortAnimTime);
            view.animate().scaleX(scale).scaleY(scale).
                    setDuration(duration).
                    start();
        }
    }
}
