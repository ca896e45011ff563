/* Stand-in for httpclientandroidlib (ch.boye), which no registry serves here: only the members the
 * app calls, handing the work on to Apache HttpComponents (org.apache.httpcomponents:httpmime). */
package ch.boye.httpclientandroidlib;

import org.apache.http.Header;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A request body: its content type header and its bytes.
 */
public class HttpEntity {
    private final org.apache.http.HttpEntity entity;

    public HttpEntity(org.apache.http.HttpEntity entity) {
        this.entity = entity;
    }

    public Header getContentType() {
        return entity.getContentType();
    }

    public void writeTo(OutputStream out) throws IOException {
        entity.writeTo(out);
    }
}
