/*
 * Builds its own child ImageView and keeps the star drawable in step with isChecked through
 * updateImage. A tap flips the state and plays the pop only when the new state is checked. The
 * listener then receives the new state. playAnimation reports the start and end of the pop to the
 * same listener.
 */
package com.lormevel.picsy.sparkButton;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A favourite toggle: a star that is filled when checked. A tap flips the state, plays a short
 * pop animation and tells the SparkEventListener.
 */
public class SparkButton extends FrameLayout implements View.OnClickListener {

    private final ImageView imageView;
    private boolean isChecked;
    private SparkEventListener listener;

    public SparkButton(Context context) {
        this(context, null);
    }

    public SparkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        // Converts 32dp to pixels by screen density, for example 64 px at density 2.0, and centres
        // the star in that square.
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        addView(imageView, new LayoutParams(size, size, Gravity.CENTER));
        updateImage();
        setOnClickListener(this);
    }

    public void setEventListener(SparkEventListener listener) {
        this.listener = listener;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Changing the state from code redraws the star but neither animates nor calls the listener.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
        updateImage();
    }

    private void updateImage() {
        imageView.setImageResource(isChecked ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }

    /**
     * Pops the star: it shrinks and grows back to its size.
     */
    public void playAnimation() {
        // Cancelling first means repeated taps restart the pop from 0.6 scale instead of running
        // two animations at once.
        imageView.animate().cancel();
        imageView.setScaleX(0.6f);
        imageView.setScaleY(0.6f);
        imageView.animate().scaleX(1f).scaleY(1f).setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // isChecked is read when the callback fires, so it reports the state at
                        // that moment, not the state when the pop began.
                        if (listener != null) {
                            listener.onEventAnimationStart(imageView, isChecked);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (listener != null) {
                            listener.onEventAnimationEnd(imageView, isChecked);
                        }
                    }
                }).start();
    }

    @Override
    public void onClick(View v) {
        setChecked(!isChecked);
        // Unchecking plays no animation, but onEvent below still fires with false.
        if (isChecked) {
            playAnimation();
        }
        if (listener != null) {
            listener.onEvent(imageView, isChecked);
        }
    }
}
