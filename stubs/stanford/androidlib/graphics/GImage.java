/* Stand-in for stanford.androidlib (not served by any registry): an image drawn at its location. */
package stanford.androidlib.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class GImage extends GObject {
    private Bitmap bitmap;

    public GImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        repaint();
    }

    @Override
    void draw(Canvas canvas, float dx, float dy) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, dx + getX(), dy + getY(), null);
        }
    }
}
