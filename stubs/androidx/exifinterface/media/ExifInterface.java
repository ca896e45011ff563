/* Stand-in for androidx.exifinterface (ExifInterface), which no registry serves here: only the
 * members called (Glide reads a photo's orientation through it). It hands on to the platform's
 * android.media.ExifInterface, which reads the same tags from a stream. */
package androidx.exifinterface.media;

import java.io.IOException;
import java.io.InputStream;

public class ExifInterface {

    private final android.media.ExifInterface exif;

    public ExifInterface(InputStream inputStream) throws IOException {
        exif = new android.media.ExifInterface(inputStream);
    }

    public int getAttributeInt(String tag, int defaultValue) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}
