/*
 * Stand-in for ML Kit face detection (com.google.mlkit:face-detection is not served here): only
 * the members the app calls. Hands out detectors with the given options.
 */
package com.google.mlkit.vision.face;

public class FaceDetection {

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector(options);
    }
}
