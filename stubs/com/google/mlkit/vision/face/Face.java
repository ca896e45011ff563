/*
 * Stand-in for ML Kit face detection (com.google.mlkit:face-detection is not served here): only
 * the members the app calls. A face found in an image, with its bounding box in image pixels.
 */
package com.google.mlkit.vision.face;

import android.graphics.Rect;

public class Face {

    private final Rect boundingBox;

    Face(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
