/*
 * Builder for bitmap downloads; it always uses the application context, so results are never held
 * back for a configuration change.
 */
package volley;

import android.content.Context;

public class GETIMAGE extends ApiUtils {
    private GETIMAGE get;


    public static GETIMAGE with(Context context, String url) {
        return new GETIMAGE(context.getApplicationContext(), url);
    }

    private GETIMAGE(Context c, String url) {
        super(c, url, RadixRequest.RadixMethod.GET_IMAGE_METHOD);
        this.url = url;
    }

}
