/*
 * Builder for GET requests; unlike the other builders it keeps the caller's context, so a
 * SimpleActivity can be bound for rotation handling.
 */
package volley;

import android.content.Context;

public class GET extends ApiUtils {

    private GET(Context context, String url, boolean withRotationChange) {
        super(context, url, RadixRequest.RadixMethod.GET_METHOD, withRotationChange);

    }

    public static GET with(Context context, String url) {
        return new GET(context, url);
    }

    public static GET with(Context context, String url, boolean withRotationChange) {
        return new GET(context, url, withRotationChange);
    }

    private GET(Context context, String url) {
        super(context, url, RadixRequest.RadixMethod.GET_METHOD);
        this.url = url;
    }

}
