/*
 * Builder for form POST requests. The two-argument factory uses the application context; the
 * three-argument factory keeps the caller's context and turns rotation handling on.
 */
package volley;

import android.content.Context;

public class POST extends ApiUtils {

    public static POST with(Context c, String url) {
        return new POST(c.getApplicationContext(), url);
    }

    private POST(Context c, String url) {
        super(c, url, RadixRequest.RadixMethod.POST_METHOD);
        this.url = url;
    }

    private POST(Context c, String url, boolean withRotationChange) {
        super(c, url, RadixRequest.RadixMethod.POST_METHOD, true);
        this.url = url;
    }

    public static POST with(Context c, String url, boolean withRotationChange) {
        return new POST(c, url, true);
    }

}
