/* Stand-in for the graphics part of Stanford's Android library (stanford.androidlib), which no
 * registry serves: only the members the app calls. A GObject is a shape at a location that draws
 * itself on a GCanvas. */
package stanford.androidlib.graphics;

import android.graphics.Canvas;

public abstract class GObject {
    private float x;
    private float y;
    GCanvas canvas;

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setLocation(float x, float y) {
        this.x = x;
        this.y = y;
        repaint();
    }

    void repaint() {
        if (canvas != null) {
            canvas.invalidate();
        }
    }

    /** Draws the object with its location taken relative to (dx, dy). */
    abstract void draw(Canvas canvas, float dx, float dy);
}
