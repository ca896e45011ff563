/*
 * Stand-in for eightbitlab's BlurView (not served here): only the members the app calls. Draws a
 * blurred copy of the part of the root view that lies behind it, under its own children.
 */
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

    /**
     * The blur is drawn at a quarter of the view's size and scaled up.
     */
    private static final int SCALE = 4;

    private ViewGroup rootView;
    private Drawable frameClearDrawable;
    private RenderScriptBlur blurAlgorithm;
    private float blurRadius = 16f;
    private boolean drawing;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurView setupWith(ViewGroup rootView) {
        this.rootView = rootView;
        invalidate();
        return this;
    }

    public BlurView setFrameClearDrawable(Drawable frameClearDrawable) {
        this.frameClearDrawable = frameClearDrawable;
        return this;
    }

    public BlurView setBlurAlgorithm(RenderScriptBlur blurAlgorithm) {
        this.blurAlgorithm = blurAlgorithm;
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        this.blurRadius = radius;
        invalidate();
        return this;
    }

    /**
     * The flag is ignored: in the library it lets the blur skip recomputing its position each
     * frame, while this stub reads both screen positions on every onDraw.
     */
    public BlurView setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawing || rootView == null || blurAlgorithm == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        drawing = true;
        try {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth() / SCALE), Math.max(1, getHeight() / SCALE), Bitmap.Config.ARGB_8888);
            Canvas internal = new Canvas(bitmap);
            int[] rootLocation = new int[2];
            int[] location = new int[2];
            rootView.getLocationOnScreen(rootLocation);
            getLocationOnScreen(location);
            internal.scale(1f / SCALE, 1f / SCALE);
            internal.translate(rootLocation[0] - location[0], rootLocation[1] - location[1]);
            if (frameClearDrawable != null) {
                frameClearDrawable.draw(internal);
            }
            rootView.draw(internal);
            blurAlgorithm.blur(bitmap, blurRadius / SCALE);
            canvas.save();
            canvas.scale(SCALE, SCALE);
            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.restore();
        } finally {
            drawing = false;
        }
    }
}
