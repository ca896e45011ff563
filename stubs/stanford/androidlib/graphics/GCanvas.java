/* Stand-in for stanford.androidlib (not served by any registry): a view that draws its objects
 * over a background paint. init() runs once the view is attached; touches go to onTouch. */
package stanford.androidlib.graphics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GCanvas extends View implements View.OnTouchListener {
    private final List<GObject> objects = new ArrayList<>();
    private Paint backgroundPaint;
    private boolean initialized;

    public GCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }

    /** Sets up the canvas content; called once when the view is attached. */
    public void init() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!initialized) {
            initialized = true;
            init();
        }
    }

    public void setBackgroundColor(Paint paint) {
        this.backgroundPaint = paint;
        invalidate();
    }

    public void add(GObject object) {
        object.canvas = this;
        objects.add(object);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (backgroundPaint != null) {
            canvas.drawPaint(backgroundPaint);
        }
        for (GObject object : objects) {
            object.draw(canvas, 0, 0);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
