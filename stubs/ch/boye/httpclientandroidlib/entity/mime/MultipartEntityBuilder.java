/* Stand-in for httpclientandroidlib (ch.boye), which no registry serves here: only the members the
 * app calls, handing the work on to Apache HttpComponents (org.apache.httpcomponents:httpmime). */
package ch.boye.httpclientandroidlib.entity.mime;

import ch.boye.httpclientandroidlib.HttpEntity;
import ch.boye.httpclientandroidlib.entity.ContentType;

import java.io.File;

/**
 * Builds a multipart/form-data body.
 */
public class MultipartEntityBuilder {
    private final org.apache.http.entity.mime.MultipartEntityBuilder builder =
            org.apache.http.entity.mime.MultipartEntityBuilder.create();

    private MultipartEntityBuilder() {
    }

    public static MultipartEntityBuilder create() {
        return new MultipartEntityBuilder();
    }

    public MultipartEntityBuilder addBinaryBody(String name, File file, ContentType contentType, String filename) {
        builder.addBinaryBody(name, file, contentType.unwrap(), filename);
        return this;
    }

    public HttpEntity build() {
        return new HttpEntity(builder.build());
    }
}
