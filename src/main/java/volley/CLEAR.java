/*
 * Cancels pending Volley requests by tag on all three queues of CustomVolleyRequestQueue. Build it
 * with one of the with methods and call execute(); both a single tag and several tags are
 * accepted.
 */
package volley;

import android.content.Context;

import com.android.volley.RequestQueue;

public class CLEAR {
    private Context context;
    private String TAG;
    private String[] TAGS;
    private RequestQueue requestQueue;
    private RequestQueue getRequestQueue;
    private RequestQueue putRequestQueue;
    private CLEAR clear;

    private CLEAR(Context c) {
        context = c;
    }

    private CLEAR(Context c, String tag) {
        context = c;
        TAG = tag;
    }

    public CLEAR(Context context, String... tags) {
        this.context = context;
        TAGS = tags;
    }

    /**
     * A call with exactly one String picks this overload over the varargs one, so execute uses TAG
     * rather than TAGS.
     */
    public static CLEAR with(Context c, String t) {
        return new CLEAR(c, t);
    }

    public static CLEAR with(Context c, String... tags) {
        return new CLEAR(c, tags);
    }

    /**
     * Fetches the queues itself, which builds any queue not yet created, then cancels each tag on
     * the main, GET and PUT queues. Exceptions from cancelAll, such as one for a null tag, are
     * swallowed.
     */
    public CLEAR execute() {
        requestQueue = CustomVolleyRequestQueue.
                getInstance(context).getRequestQueue();

        getRequestQueue = CustomVolleyRequestQueue.
                getInstance(context).getGetRequestQueue();

        putRequestQueue = CustomVolleyRequestQueue.
                getInstance(context).getPutRequestQueue();

        try {
            if (TAGS != null && TAGS.length > 0) {
                for (int i = 0; i < TAGS.length; i++) {
                    requestQueue.cancelAll(TAGS[i]);
                    getRequestQueue.cancelAll(TAGS[i]);
                    putRequestQueue.cancelAll(TAGS[i]);
                }
            } else {
                requestQueue.cancelAll(TAG);
                getRequestQueue.cancelAll(TAG);
                putRequestQueue.cancelAll(TAG);
            }
        } catch (Exception e) {

        }

        return this;
    }
}
