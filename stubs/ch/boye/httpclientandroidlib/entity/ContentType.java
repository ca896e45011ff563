/* Stand-in for httpclientandroidlib (ch.boye), which no registry serves here: only the members the
 * app calls, handing the work on to Apache HttpComponents (org.apache.httpcomponents:httpmime). */
package ch.boye.httpclientandroidlib.entity;

/**
 * A MIME type such as "image/jpeg".
 */
public class ContentType {
    private final org.apache.http.entity.ContentType contentType;

    private ContentType(org.apache.http.entity.ContentType contentType) {
        this.contentType = contentType;
    }

    public static ContentType create(String mimeType) {
        return new ContentType(org.apache.http.entity.ContentType.create(mimeType));
    }

    /** The HttpComponents type this one hands on to. */
    public org.apache.http.entity.ContentType unwrap() {
        return contentType;
    }
}
