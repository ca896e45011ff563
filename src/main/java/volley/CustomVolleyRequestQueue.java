/*
 * Process-wide holder for three Volley request queues: a main queue used by ApiUtils, plus
 * separate GET and PUT queues that CLEAR also cancels on. getInstance creates the single instance
 * from the application context and builds the main queue at once. The GET and PUT queues are built
 * and started the first time they are requested.
 */
package volley;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

public class CustomVolleyRequestQueue {
    private static CustomVolleyRequestQueue mInstance;
    private RequestQueue mRequestQueue;
    private RequestQueue mGetRequestQueue;
    private RequestQueue mPutRequestQueue;
    /**
     * Static and taken from the application context, so the singleton holds no activity.
     */
    private static Context mCtx;

    private CustomVolleyRequestQueue(Context context) {
        mCtx = context.getApplicationContext();
        mRequestQueue = getRequestQueue();
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; the context passed on
     * later calls is ignored.
     */
    public static synchronized CustomVolleyRequestQueue getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new CustomVolleyRequestQueue(context.getApplicationContext());
        }
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // Each queue gets its own disk cache of 10 * 1024 * 1024 = 10,485,760 bytes and a
            // network stack built on HttpURLConnection, and is started before it is returned.
            DiskBasedCache cache = new DiskBasedCache(mCtx.getCacheDir(), 10 * 1024 * 1024);
            BasicNetwork network = new BasicNetwork(new HurlStack());
            mRequestQueue = new RequestQueue(cache, network);
            mRequestQueue.start();
        }
        return mRequestQueue;
    }

    /**
     * Only the main queue is searched; CLEAR covers the other two.
     */
    public void cancelPendingRequests(Object tag) {
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
    }

    public com.android.volley.RequestQueue getGetRequestQueue() {
        if (mGetRequestQueue == null) {
            DiskBasedCache cache = new DiskBasedCache(mCtx.getCacheDir(), 10 * 1024 * 1024);
            BasicNetwork network = new BasicNetwork(new HurlStack());
            mGetRequestQueue = new RequestQueue(cache, network);
            mGetRequestQueue.start();
        }
        return mGetRequestQueue;
    }

    public RequestQueue getPutRequestQueue() {
        if (mPutRequestQueue == null) {
            DiskBasedCache cache = new DiskBasedCache(mCtx.getCacheDir(), 10 * 1024 * 1024);
            BasicNetwork network = new BasicNetwork(new HurlStack());
            mPutRequestQueue = new RequestQueue(cache, network);
            mPutRequestQueue.start();
        }
        return mPutRequestQueue;
    }

}
