/*
 * Volley request that carries an ApiUtils builder and takes its method, URL, tag, params and
 * headers from it. It parses the reply into a String or a Gson-mapped object. Results go to
 * ApiUtils.setSuccessResponseCommon and errors to ApiUtils.errorListener. Built through the
 * multipart constructor, it sends the builder's file as a multipart body in place of form params.
 */
package volley;

import android.net.Uri;

import ch.boye.httpclientandroidlib.HttpEntity;
import ch.boye.httpclientandroidlib.entity.ContentType;
import ch.boye.httpclientandroidlib.entity.mime.MultipartEntityBuilder;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class RadixRequest extends Request {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    ApiUtils apiUtils;
    private HttpEntity httpEntity;

    public RadixRequest(ApiUtils apiUtils) {
        super(apiUtils.getMethod(), apiUtils.getUrl(), apiUtils.errorListener);
        this.apiUtils = apiUtils;
        // Without a builder tag, the request is tagged with the URL's last path segment, for
        // example "users" for "/api/users". That is the tag CLEAR must then use, while the
        // builder's own tag stays null.
        if (apiUtils.getTag() == null) {
            Uri uri = Uri.parse(apiUtils.getUrl());
            if (uri != null) {
                try {
                    this.setTag(uri.getLastPathSegment());
                } catch (Exception e) {

                }
            }
        } else {
            this.setTag(apiUtils.getTag());
        }

        // A 30,000 ms timeout, 0 retries and a backoff multiplier of 1, so each request is tried
        // once; caching is off.
        setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1));
        setShouldCache(false);
    }

    /**
     * The builder's file fields are read here, during execute.
     */
    public RadixRequest(ApiUtils apiUtils, int multipart) {
        this(apiUtils);
        this.httpEntity = buildMultipartEntity();

    }

    @Override
    protected Response parseNetworkResponse(NetworkResponse response) {
        try {
            String jsonString =
                    new String(response.data,
                            HttpHeaderParser.parseCharset(response.headers));
            Object json = jsonString;
            // With no convertor the raw String is returned. A Class is tried first and also stores
            // the response headers for getResponseDate; otherwise a Type is used, and a convertor
            // with neither yields null. A JSON syntax error becomes a ParseError.
            if (apiUtils.getClassTypeConvertor() != null) {
                if (apiUtils.getClassTypeConvertor().getClazz() != null) {
                    json = gson.fromJson(jsonString,
                            apiUtils.getClassTypeConvertor().getClazz());
                    apiUtils.setResponseHeaders(response.headers);

                } else {
                    if (apiUtils.getClassTypeConvertor().getType() != null)
                        json = gson.fromJson(jsonString,
                                apiUtils.getClassTypeConvertor().getType()
                        );
                    else
                        json = null;

                }
            }
            return Response.success(json,
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(Object response) {
        // Nothing is posted when no listener is bound.
        if (apiUtils.getRadixResponseListener() != null) {
            apiUtils.setSuccessResponseCommon(response);
        }
    }

    private HttpEntity buildMultipartEntity() {
        MultipartEntityBuilder builder = MultipartEntityBuilder.create();

        // Without a file the entity has no parts but still exists, so an empty multipart body is
        // sent.
        if (apiUtils.getFile()!= null) {
            builder.addBinaryBody(apiUtils.getFilePartName(), apiUtils.getFile(), ContentType.create(apiUtils.getFileType()), apiUtils.getFile().getName());
        }

        return builder.build();
    }

    @Override
    public String getBodyContentType() {
        if (httpEntity != null) {
            return httpEntity.getContentType().getValue();
        } else {
            return super.getBodyContentType();
        }
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // The entity is written into memory; on IOException the error is logged and whatever bytes
        // were written are returned. Without an entity, Volley's default form encoding of
        // getParams is used.
        if (httpEntity != null) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            try {
                httpEntity.writeTo(bos);
            } catch (IOException e) {
                VolleyLog.e("IOException writing to ByteArrayOutputStream");
            }
            return bos.toByteArray();
        } else {
            return super.getBody();
        }
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Volley's default headers are merged into the builder's own map, so they stay in it for
        // later reads.
        apiUtils.getRequestHeaders().putAll(super.getHeaders());
        if (apiUtils.getRequestHeaders() != null)
            return apiUtils.getRequestHeaders();
        else
            return super.getHeaders();
    }

    protected Map<String, String> getParams() {
        // Returns a copy, so Volley's encoding never touches the builder's map; a null map gives
        // an empty one.
        Map<String, String> params = new HashMap<>();
        if (apiUtils.getParams() != null){
            params.putAll(apiUtils.getParams());
        }
        return params;
    }

    /**
     * Every pair of requests compares as equal, so this method supplies no priority or arrival
     * order.
     */
    @Override
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Library method codes, kept apart from Volley's small Request.Method values so getMethod can
     * tell the two kinds apart.
     */
    public interface RadixMethod {
        int GET_METHOD = 123;
        int POST_METHOD = 456;
        int PUT_METHOD = 789;
        int DELETE_METHOD = 910;
        int POST_WITH_FILE_METHOD = 911;
        int GET_IMAGE_METHOD = 912;
        int POST_IMAGE_METHOD = 913;
    }
}
