/*
 * Callbacks, run on the main thread, for the queueing, success, failure and lost connection of a
 * tagged request.
 */
package volley;

import com.android.volley.VolleyError;

public interface RadixResponseListener {

    public void isQueued(String tag);

    public void isSuccess(String tag, Object response);

    public void isFailure(String tag, String error, VolleyError volleyError);

    public void isNetFailure(String tag);

}
