/* Stand-in for Sharp (com.pixplicity.sharp), which no registry serves here: only the members the
 * app calls, handing the SVG work on to AndroidSVG (com.caverock:androidsvg-aar). */
package com.pixplicity.sharp;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import com.caverock.androidsvg.RenderOptions;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

public class Sharp {

    /**
     * The android.graphics.Path of SVG path data (the "d" attribute, e.g. "M0,0 L10,0 L10,10 Z").
     * AndroidSVG parses the data and draws it; the path it draws is taken as the result.
     */
    public static Path loadPath(String pathString) {
        String svg = "<svg xmlns=\"http://www.w3.org/2000/svg\"><path d=\""
                + pathString.replace("\"", "&quot;") + "\"/></svg>";
        final Path result = new Path();
        try {
            // Coordinates stay as written: no viewBox, and a viewport large enough for any path.
            RenderOptions options = RenderOptions.create().viewPort(0, 0, Float.MAX_VALUE / 4, Float.MAX_VALUE / 4);
            SVG.getFromString(svg).renderToCanvas(new Canvas() {
                @Override
                public void drawPath(Path path, Paint paint) {
                    if (result.isEmpty()) {
                        Matrix matrix = getMatrix();
                        result.addPath(path, matrix);
                    }
                }
            }, options);
        } catch (SVGParseException e) {
            throw new IllegalArgumentException("Not SVG path data: " + pathString, e);
        }
        return result;
    }
}
