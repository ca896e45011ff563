/*
 * Builds one AnimatorSet that moves a view from a source rectangle to a destination rectangle and
 * resizes it, all on a single timeline. Two int animators drive width and height by rewriting the
 * view's RelativeLayout params on each frame. Two property animators drive X and Y in coordinates
 * relative to the root layout. The caller receives the set unstarted and must call start() on it.
 */
package com.lormevel.picsy.imagePickerModule.animators;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

/**
 * Builds an animation that moves and resizes a view from one rectangle to another.
 */

public class DragAnimation {

    /**
     * The root's global offset is the only thing subtracted from source and dest, so both are
     * expected in screen coordinates, such as those from getGlobalVisibleRect. The view's layout
     * params must be RelativeLayout.LayoutParams, or the casts in the listeners throw.
     */
    public static AnimatorSet getViewToViewScalingAnimator(RelativeLayout rootLayout, final View viewToAnimate, Rect source, Rect dest, long duration, long startDelay) {

        // Position of root element is important.
        Rect rootRect = new Rect();
        Rect viewRect = new Rect();
        rootLayout.getGlobalVisibleRect(rootRect);
        viewToAnimate.getGlobalVisibleRect(viewRect);

        // Reset the scale of the view
        viewToAnimate.setScaleX(1.0f);
        // Any leftover scale would multiply the animated layout size, so the view is returned to
        // its natural scale first.
        viewToAnimate.setScaleY(1.0f);

        // Animate the width and height through the layout params

        final ValueAnimator valueAnimatorWidth = ValueAnimator.ofInt(source.width(), dest.width());
        valueAnimatorWidth.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator updateAnimation) {
                int intVal = (Integer) valueAnimatorWidth.getAnimatedValue();
                // Reading, changing and setting the params again makes the view lay out at the new
                // width on every frame.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewToAnimate.getLayoutParams();
                layoutParams.width = intVal;
                viewToAnimate.setLayoutParams(layoutParams);
            }
        });

        final ValueAnimator valueAnimatorHeight = ValueAnimator.ofInt(source.height(), dest.height());
        valueAnimatorHeight.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator updateAnimation) {
                int intVal = (Integer) valueAnimatorHeight.getAnimatedValue();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewToAnimate.getLayoutParams();
                layoutParams.height = intVal;
                viewToAnimate.setLayoutParams(layoutParams);
            }
        });


        // Animate move and translation of target to new position
        ObjectAnimator theXAnim = ObjectAnimator.ofFloat(viewToAnimate, "X", source.left-rootRect.left, dest.left-rootRect.left);
        // Example: a source left of 300 inside a root whose left edge is at 100 gives a starting X
        // of 200 within the root.
        ObjectAnimator theYAnim = ObjectAnimator.ofFloat(viewToAnimate, "Y", source.top-rootRect.top, dest.top-rootRect.top);

        AnimatorSet animSetXY = new AnimatorSet();
        // Because the decelerate curve, duration and delay are set on the AnimatorSet, they apply
        // to all four child animators.
        animSetXY.setInterpolator(new DecelerateInterpolator(1.0f));
        animSetXY.setDuration(duration);
        animSetXY.setStartDelay(startDelay);
        // Playing the four together keeps size and position in step, so the rectangle grows and
        // moves as one.
        animSetXY.playTogether(valueAnimatorWidth,valueAnimatorHeight,theXAnim,theYAnim);

        return animSetXY;
    }

}
