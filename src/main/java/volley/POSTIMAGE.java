/*
 * Builder for POST_IMAGE_METHOD requests, which execute sends as a multipart body like POSTFILE
 * but with no file setters.
 */
package volley;

import android.content.Context;

public class POSTIMAGE extends ApiUtils {

    public static POSTIMAGE with(Context c, String url) {
        return new POSTIMAGE(c.getApplicationContext(), url);
    }

    private POSTIMAGE(Context c, String url) {
        super(c, url, RadixRequest.RadixMethod.POST_IMAGE_METHOD);
        this.url = url;
    }

}
