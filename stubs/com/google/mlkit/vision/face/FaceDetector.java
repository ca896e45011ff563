/*
 * Stand-in for ML Kit face detection (com.google.mlkit:face-detection is not served here): only
 * the members the app calls. It hands the work on to the platform's android.media.FaceDetector,
 * which finds faces in an RGB_565 bitmap by their eyes; each face's box is built around the
 * point between the eyes.
 */
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;

public class FaceDetector {

    private static final int MAX_FACES = 10;

    private final FaceDetectorOptions options;

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<Face>> process(InputImage image) {
        try {
            return Tasks.forResult(detect(image.getBitmapInternal()));
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    public void close() {
        // Nothing to free: the platform detector is made and dropped within detect.
    }

    static List<Face> detect(Bitmap source) {
        List<Face> result = new ArrayList<>();
        if (source == null) {
            return result;
        }
        // The platform detector needs an RGB_565 bitmap of even width.
        int width = source.getWidth() - (source.getWidth() % 2);
        int height = source.getHeight();
        if (width <= 0 || height <= 0) {
            return result;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        new Canvas(bitmap).drawBitmap(source, 0, 0, null);

        android.media.FaceDetector.Face[] faces = new android.media.FaceDetector.Face[MAX_FACES];
        int found = new android.media.FaceDetector(width, height, MAX_FACES).findFaces(bitmap, faces);
        PointF mid = new PointF();
        for (int i = 0; i < found; i++) {
            if (faces[i] == null) {
                continue;
            }
            faces[i].getMidPoint(mid);
            float eyes = faces[i].eyesDistance();
            Rect box = new Rect(
                    Math.max(0, Math.round(mid.x - eyes)),
                    Math.max(0, Math.round(mid.y - eyes)),
                    Math.min(width, Math.round(mid.x + eyes)),
                    Math.min(height, Math.round(mid.y + eyes * 1.5f)));
            result.add(new Face(box));
        }
        return result;
    }
}
