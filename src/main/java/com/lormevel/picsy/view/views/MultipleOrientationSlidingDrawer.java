/*
 * Top drawer that moves only its own translationY: closed it is shifted up by its height, open it
 * sits at zero. slide keeps the opened flag and fires the scroll-start listener at once, then the
 * scroll-end and the open or close listener when the 250 ms animation ends. onLayout puts a closed
 * drawer in place before it is seen.
 */
package com.lormevel.picsy.view.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A drawer that slides down from the top: closed it sits above its own top edge, open it shows its
 * content. Listeners hear when a slide starts and ends and when it is open or closed.
 */
public class MultipleOrientationSlidingDrawer extends FrameLayout {

    private static final long SLIDE_MS = 250;

    public interface OnDrawerOpenListener {
        void onDrawerOpened();
    }

    public interface OnDrawerCloseListener {
        void onDrawerClosed();
    }

    public interface OnDrawerScrollListener {
        void onScrollStarted();

        void onScrollEnded();
    }

    private boolean opened;
    private OnDrawerOpenListener openListener;
    private OnDrawerCloseListener closeListener;
    private OnDrawerScrollListener scrollListener;

    public MultipleOrientationSlidingDrawer(Context context) {
        super(context);
    }

    public MultipleOrientationSlidingDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultipleOrientationSlidingDrawer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A closed drawer at zero translation is moved up by its height; if the height is still
        // zero the shift is 0 and the next layout tries again.
        if (!opened && getTranslationY() == 0) {
            setTranslationY(-getHeight());
        }
    }

    public boolean isOpened() {
        return opened;
    }

    public void open() {
        slide(true);
    }

    public void close() {
        slide(false);
    }

    private void slide(final boolean open) {
        // Asking for the state already held does nothing and fires no listener.
        if (opened == open) {
            return;
        }
        // The flag changes before the animation, so isOpened reports the target state during the
        // slide.
        opened = open;
        if (scrollListener != null) {
            scrollListener.onScrollStarted();
        }
        // The closed offset uses the height at the time of the call.
        animate().translationY(open ? 0 : -getHeight()).setDuration(SLIDE_MS)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (scrollListener != null) {
                            scrollListener.onScrollEnded();
                        }
                        // The captured open argument, not the current flag, picks which listener
                        // fires.
                        if (open && openListener != null) {
                            openListener.onDrawerOpened();
                        } else if (!open && closeListener != null) {
                            closeListener.onDrawerClosed();
                        }
                    }
                });
    }

    public void setOnDrawerOpenListener(OnDrawerOpenListener listener) {
        openListener = listener;
    }

    public void setOnDrawerCloseListener(OnDrawerCloseListener listener) {
        closeListener = listener;
    }

    public void setOnDrawerScrollListener(OnDrawerScrollListener listener) {
        scrollListener = listener;
    }
}
