/*
 * Base for the request builders: a subclass fixes the method code, callers chain setters for tag,
 * params, headers, result type and listener, then execute() puts a Volley request on the shared
 * queue. Each RadixResponseListener callback is posted to the main-thread handler. While the bound
 * SimpleActivity is changing configurations, the callback is posted again every 10 ms. When
 * rotation handling is on, a DummyFrag keyed by the tag is added to the activity. Its attach and
 * detach callbacks rebind or drop the listener, so results reach the current activity or fragment
 * rather than a destroyed one.
 */
package volley;

import UI.DummyFrag;
import UI.RadixBaseFragment;
import UI.SimpleActivity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;

import java.io.File;
import java.lang.reflect.Type;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

public abstract class ApiUtils implements CommonCommunicator, DummyFrag.DummyFragLC {

    /**
     * Set by setClazz or setType; when null, RadixRequest delivers the response body as a raw
     * String.
     */
    protected ClassTypeConvertor classTypeConvertor;

    /**
     * When true, addToRequestQueue neither queues the request nor reports isQueued.
     */
    protected boolean isCustomRequest;

    protected Context ctx;

    /**
     * One of the RadixRequest.RadixMethod codes; getMethod turns it into a Volley method, and
     * execute uses it to pick the kind of request.
     */
    protected int method;

    protected String url;

    /**
     * Passed to every listener callback and used as the DummyFrag key; when null, RadixRequest
     * tags the Volley request with the URL's last path segment instead.
     */
    protected String tag;

    /**
     * isActivity and isFragment record which kind of listener setResponseListner bound. When both
     * are false, setSuccessResponseCommon calls the listener without a null check and leaves any
     * DummyFrag in place.
     */
    protected boolean isActivity;

    protected boolean isFragment;

    /**
     * Kept so onAttach can bind the same fragment as listener again.
     */
    private RadixBaseFragment fragment;

    /**
     * Must be true before setResponseListner runs for the DummyFrag and rebinding to happen; set
     * by the four-argument constructor or by withActivity.
     */
    private boolean withRotationChange = false;

    /**
     * Bound to the main looper, so every listener callback runs on the UI thread whatever thread
     * Volley delivers on.
     */
    Handler handler = new Handler(Looper.getMainLooper());


    /**
     * The setters replace these maps whole. RadixRequest copies params into a fresh map but adds
     * its default headers straight into requestHeaders.
     */
    private Map<String, String> params = new HashMap<>();
    private Map<String, String> requestHeaders = new HashMap<>();
    /**
     * Only filled when a response is parsed with a Class convertor; getResponseDate reads it.
     */
    private Map<String, String> responseHeaders = new HashMap<>();
    /**
     * Non-null only when the context or listener is a SimpleActivity; it drives the
     * configuration-change waits and hosts the DummyFrag.
     */
    private SimpleActivity activity;

    /**
     * The file fields are read when execute builds a multipart RadixRequest, so they must be set
     * before that call.
     */
    protected String fileType;

    protected String filePartName;

    protected File file;

    RadixResponseListener radixResponseListener;

    /**
     * The activity is kept only when the context is a SimpleActivity; an application context
     * leaves it null, which turns off every rotation wait.
     */
    public ApiUtils(Context context, String url, int method) {

        this.method = method;
        this.url = url;
        this.ctx = context;
        if (ctx instanceof SimpleActivity) {
            activity = (SimpleActivity) ctx;
        }
    }

    public ApiUtils(Context context, String url, int method, boolean withRotationChange) {
        this.method = method;
        this.url = url;
        this.ctx = context;
        this.withRotationChange = withRotationChange;

        if (ctx instanceof SimpleActivity) {
            activity = (SimpleActivity) ctx;
        }

        // Binds the context itself as listener. If the context is not a SimpleActivity, the
        // argument is null, the else branch casts null, and the listener stays null.
        if (withRotationChange) {
            setResponseListner(activity);
        }
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * With rotation handling on, a RadixResponseListener argument first triggers startDummyFrag
     * under the current tag, so setTag should come first for stopDummyFrag to find the same
     * fragment later. A fragment or SimpleActivity argument is then stored and bound, and any
     * other listener is bound directly. With rotation handling off, the argument is cast straight
     * to RadixResponseListener, so an object that is not a listener throws ClassCastException.
     */
    public ApiUtils setResponseListner(Object responseListner) {
        if (withRotationChange && responseListner instanceof RadixResponseListener) {
            startDummyFrag();
            if (responseListner instanceof RadixBaseFragment) {
                isFragment = true;
                isActivity = false;
                try {
                    fragment = (RadixBaseFragment) responseListner;
                    setRadixResponseFragListener(fragment);
                } catch (ClassCastException e) {

                } catch (NullPointerException e) {

                }
            } else if (responseListner instanceof SimpleActivity) {
                isActivity = true;
                isFragment = false;
                try {
                    activity = (SimpleActivity) responseListner;
                    setRadixResponseActListener(activity);
                } catch (ClassCastException e) {

                } catch (NullPointerException e) {

                }
            } else {
                radixResponseListener = (RadixResponseListener) responseListner;
            }
        } else {
            radixResponseListener = (RadixResponseListener) responseListner;
        }
        return this;
    }

    /**
     * Image downloads go through Volley's ImageRequest. The file and image posts use the
     * two-argument RadixRequest constructor, whose int only selects the multipart form, and every
     * other code sends a plain RadixRequest.
     */
    public ApiUtils execute() {

        switch (method) {

            case RadixRequest.RadixMethod.GET_IMAGE_METHOD:
                getImageExecute();
                break;

            case RadixRequest.RadixMethod.POST_WITH_FILE_METHOD:
                addToRequestQueue(new RadixRequest(this, 1));
                break;

            case RadixRequest.RadixMethod.POST_IMAGE_METHOD:
                addToRequestQueue(new RadixRequest(this, 1));
                break;

            default:
                addToRequestQueue(new RadixRequest(this));
                break;
        }

        return this;
    }

    /**
     * Only affects setResponseListner calls made after it.
     */
    public ApiUtils withActivity() {
        withRotationChange = true;
        return this;
    }

    /**
     * False whenever no activity is bound, so such builders deliver at once.
     */
    public boolean isConfigChanging() {
        return activity != null && activity.isChangingConfigurations();
    }

    private void getImageExecute() {

        // Width and height of 0 decode the bitmap without scaling, the request skips Volley's
        // cache, and both listeners post back to the main thread.
        ImageRequest request = new ImageRequest(url,
                new Response.Listener<Bitmap>() {
                    @Override
                    public void onResponse(final Bitmap response) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // While the activity is in a configuration change, the handler
                                // queue is cleared and this runnable posts itself again 10 ms
                                // later, repeating until the change ends.
                                if (activity != null && activity.isChangingConfigurations()) {
                                    handler.removeCallbacksAndMessages(null);
                                    handler.postDelayed(this, 10);
                                } else {
                                    radixResponseListener.isSuccess(tag, response);
                                }
                            }
                        });
                    }
                }, 0, 0, null,
                new Response.ErrorListener() {
                    public void onErrorResponse(final VolleyError error) {

                        // A NoConnectionError caused by UnknownHostException goes to isFailure
                        // with the UNKNOW_HOST_EXCEPTION code as a string; other connection
                        // failures go to isNetFailure.
                        if (error instanceof NoConnectionError) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (activity != null && activity.isChangingConfigurations()) {
                                        handler.removeCallbacksAndMessages(null);
                                        handler.postDelayed(this, 10);
                                    } else {
                                        if (error.getCause() instanceof UnknownHostException) {
                                            radixResponseListener.isFailure(tag, RadixResponseErrorListener.UNKNOW_HOST_EXCEPTION + "", error);
                                        } else {
                                            radixResponseListener.isNetFailure(tag);
                                        }
                                    }
                                }
                            });

                        } else {
                            // Every other image error is reported through isFailure with the
                            // DEFAULT code.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (activity != null && activity.isChangingConfigurations()) {
                                        handler.removeCallbacksAndMessages(null);
                                        handler.postDelayed(this, 10);
                                    } else {
                                        radixResponseListener.isFailure(tag, RadixResponseErrorListener.DEFAULT + "", error);
                                    }
                                }
                            });

                        }
                    }
                });

        request.setShouldCache(false);
        addToRequestQueue(request);
    }

    // Maps this library's method codes to Volley's request methods.
    public int getMethod() {
        switch (method) {
            case RadixRequest.RadixMethod.GET_METHOD:
            case RadixRequest.RadixMethod.GET_IMAGE_METHOD:
                return Request.Method.GET;
            case RadixRequest.RadixMethod.POST_METHOD:
            case RadixRequest.RadixMethod.POST_WITH_FILE_METHOD:
            case RadixRequest.RadixMethod.POST_IMAGE_METHOD:
                return Request.Method.POST;
            case RadixRequest.RadixMethod.PUT_METHOD:
                return Request.Method.PUT;
            case RadixRequest.RadixMethod.DELETE_METHOD:
                return Request.Method.DELETE;
            // Codes outside RadixMethod pass through unchanged. For example POST_IMAGE_METHOD
            // (913) becomes Request.Method.POST, while an unknown value is returned as given.
            default:
                return method;
        }
    }

    public String getUrl() {
        return url;
    }

    public RadixResponseListener getRadixResponseListener() {
        return radixResponseListener;
    }

    public ClassTypeConvertor getClassTypeConvertor() {
        return classTypeConvertor;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public ApiUtils setParams(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public Map<String, String> getRequestHeaders() {
        return requestHeaders;
    }

    /**
     * Returns the reply's Date header, or an empty string when none was stored, which includes any
     * parse that did not use a Class convertor.
     */
    public String getResponseDate() {
        if (responseHeaders.containsKey("Date")) {
            return responseHeaders.get("Date");
        } else {
            return "";
        }
    }

    public ApiUtils setRequestHeaders(Map<String, String> requestHeaders) {
        this.requestHeaders = requestHeaders;
        return this;
    }

    public Map<String, String> getResponseHeaders() {
        return responseHeaders;
    }

    public void setResponseHeaders(Map<String, String> responseHeaders) {
        this.responseHeaders = responseHeaders;
    }


    /**
     * setClazz and setType each replace the convertor, so only the later of the two calls takes
     * effect.
     */
    public ApiUtils setClazz(Class clazz) {
        this.classTypeConvertor = new ClassTypeConvertor(clazz);
        return this;
    }

    public ApiUtils setType(Type type) {
        this.classTypeConvertor = new ClassTypeConvertor(type);
        return this;
    }

    protected File getFile() {
        return file;
    }

    protected String getFileType() {
        return fileType;
    }

    protected String getFilePartName() {
        return filePartName;
    }


    protected String getTag() {
        return tag;
    }

    public ApiUtils setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Handles the errors of RadixRequest calls, and reads the status code before posting; with no
     * network response it falls back to DEFAULT. Examples: a 406 reply, or an AuthFailureError,
     * gives isFailure with the AuthFailureError code; a 500 reply or a JSON parse error gives the
     * ServerError code; no connection gives isNetFailure.
     */
    public Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(final VolleyError error) {

            final int statusCode;
            if (error.networkResponse != null) {
                statusCode = error.networkResponse.statusCode;
            } else {
                statusCode = RadixResponseErrorListener.DEFAULT;
            }

            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Delivery is held back in 10 ms steps while the activity is changing
                    // configurations.
                    if (isConfigChanging()) {
                        handler.postDelayed(this, 10);
                    } else {
                        if (error instanceof NoConnectionError) {
                            radixResponseListener.isNetFailure(tag);

                        } else if (statusCode == 406 || error instanceof AuthFailureError) {
                            radixResponseListener.isFailure(tag, RadixResponseErrorListener.AuthFailureError + "", error);

                        } else {
                            radixResponseListener.isFailure(tag, RadixResponseErrorListener.ServerError + "", error);
                        }
                    }
                }
            });
        }
    };

    /**
     * Adds the request to the shared main queue and posts isQueued to the listener; does nothing
     * when isCustomRequest is set or there is no context.
     */
    private void addToRequestQueue(Request request) {
        if (!isCustomRequest && ctx != null) {
            CustomVolleyRequestQueue.getInstance(ctx).getRequestQueue().add(request);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (activity != null && activity.isChangingConfigurations()) {
                        handler.removeCallbacksAndMessages(null);
                        handler.postDelayed(this, 10);
                    } else {
                        radixResponseListener.isQueued(tag);
                    }
                }
            });


        }
    }

    /**
     * Adds a DummyFrag keyed by tag only when none is present, so repeated calls do not stack
     * fragments. Any exception, such as a null activity, is swallowed and no fragment is added.
     */
    public void startDummyFrag() {
        try {
            if (activity.findFragmentByTag(tag) == null) {
                DummyFrag dummyFrag = new DummyFrag(this);
                activity.addFragment(dummyFrag, tag);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Removes the tagged DummyFrag if present; failures are ignored.
     */
    public void stopDummyFrag() {
        try {
            if (activity.findFragmentByTag(tag) != null) {
                DummyFrag dummyFrag = (DummyFrag) activity.findFragmentByTag(tag);
                activity.removeFragment(dummyFrag);

            }
        } catch (Exception e) {

        }
    }

    /**
     * Called through DummyFrag.DummyFragLC with the activity the DummyFrag attaches to. A stored
     * fragment is bound as listener again. Otherwise, in activity mode, the passed activity
     * replaces the stored one and becomes the listener, so results go to the instance attached
     * now.
     */
    @Override
    public void onAttach(Activity activity) {
        if (fragment != null) {
            setRadixResponseFragListener(fragment);
        } else {
            if (isActivity) {
                this.activity = (SimpleActivity) activity;
                setRadixResponseActListener(activity);
            }
        }
    }

    private void setRadixResponseActListener(Activity activity) {
        radixResponseListener = (RadixResponseListener) activity;
    }

    private void setRadixResponseFragListener(RadixBaseFragment radixBaseFragment) {
        radixResponseListener = radixBaseFragment;
    }

    /**
     * Drops the listener and the activity so nothing is delivered to a detached instance; with
     * activity null, isConfigChanging then reports false.
     */
    @Override
    public void onDetach() {
        if (fragment != null || activity != null) {
            radixResponseListener = null;
            activity = null;
        }
    }

    /**
     * Called by RadixRequest.deliverResponse, and waits while the configuration changes. In
     * activity or fragment mode, a result that arrives while detached (listener null) is dropped,
     * and a delivered result also removes the DummyFrag.
     */
    public void setSuccessResponseCommon(final Object response) {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (isConfigChanging()) {
                    handler.postDelayed(this, 10);
                } else {
                    if (isActivity || isFragment) {
                        if (radixResponseListener != null) {
                            radixResponseListener.isSuccess(tag, response);
                            stopDummyFrag();
                        }
                    } else {
                        getRadixResponseListener().isSuccess(tag, response);
                    }
                }
            }
        });
    }


}
