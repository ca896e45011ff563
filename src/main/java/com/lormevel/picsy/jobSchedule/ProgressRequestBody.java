package com.lormevel.picsy.jobSchedule;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Multipart body part for one image file of the background upload.
 */
public class ProgressRequestBody extends RequestBody {

    private final File file;

    public ProgressRequestBody(File file) {
        this.file = file;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("image/*");
    }

    @Override
    public long contentLength() {
        // File.length() returns 0 for a missing file, so the declared length can then disagree
        // with what writeTo sends.
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A new source is opened on each write and closed afterwards, so the body can be written
        // more than once.
        try (Source source = Okio.source(file)) {
            sink.writeAll(source);
        }
    }
}
