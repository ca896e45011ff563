/*
 * OkHttp request body that streams a file in reads of up to 2048 bytes and calls the listener with
 * the running total after each read, so an upload can show progress. The length and media type
 * come from the file and the given type string.
 */
package com.lormevel.picsy.utils;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Request body that sends a file and reports to the listener how many bytes have been written so
 * far, after each segment.
 */
public class CountingFileRequestBody extends RequestBody {

    private static final int SEGMENT_SIZE = 2048;

    private final File file;
    private final ProgressListener listener;
    private final String contentType;

    public interface ProgressListener {
        void transferred(long num);
    }

    public CountingFileRequestBody(File file, String contentType, ProgressListener listener) {
        this.file = file;
        this.contentType = contentType;
        this.listener = listener;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public MediaType contentType() {
        // MediaType.parse returns null for text it cannot parse, and OkHttp then sends no
        // Content-Type header.
        return MediaType.parse(contentType);
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        try (Source source = Okio.source(file)) {
            long total = 0;
            long read;
            // Each read moves up to SEGMENT_SIZE bytes into the sink's buffer and returns -1 at
            // end of file. The totals therefore grow until they reach the file length.
            while ((read = source.read(sink.buffer(), SEGMENT_SIZE)) != -1) {
                total += read;
                // Flushing hands each segment on before it is counted, so the total follows bytes
                // passed to the connection rather than bytes sitting in the buffer.
                sink.flush();
                // Runs on the thread that writes the body, so a listener that touches views must
                // switch to the main thread.
                listener.transferred(total);
            }
        }
    }
}
