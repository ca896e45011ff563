/* Stand-in for stanford.androidlib (not served by any registry): a group of objects that moves
 * and draws as one. */
package stanford.androidlib.graphics;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

public class GCompound extends GObject {
    private final List<GObject> elements = new ArrayList<>();

    public GCompound(GCanvas canvas) {
        this.canvas = canvas;
    }

    public void add(GObject object) {
        object.canvas = canvas;
        elements.add(object);
        repaint();
    }

    public GObject getElement(int index) {
        return elements.get(index);
    }

    @Override
    void draw(Canvas canvas, float dx, float dy) {
        for (GObject element : elements) {
            element.draw(canvas, dx + getX(), dy + getY());
        }
    }
}
