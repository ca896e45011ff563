/* Stand-in for the Facebook SDK's Graph requests (facebook-core), which go to Facebook's servers:
 * the request goes over HTTP to the address of the app's base_url setting (the remote-config
 * settings; there the backend stand-in answers the Graph paths), with the parameters and the access
 * token as a Graph request carries them. */
package com.facebook;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GraphRequest {

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        /** The object is null when the request failed. */
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "graph-request");
        thread.setDaemon(true);
        return thread;
    });

    private final AccessToken accessToken;
    private final String graphPath;
    private Bundle parameters;
    private final HttpMethod httpMethod;
    private final Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters == null ? new Bundle() : parameters;
        this.httpMethod = httpMethod == null ? HttpMethod.GET : httpMethod;
        this.callback = callback;
    }

    /** Asks for the user of the token. */
    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", null, HttpMethod.GET,
                response -> callback.onCompleted(response.getJSONObject(), response));
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    String getGraphPath() {
        return graphPath;
    }

    /** Sends the request on a background thread; the callback runs on the main thread. */
    public void executeAsync() {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            GraphResponse response = executeAndWait();
            if (callback != null) {
                main.post(() -> callback.onCompleted(response));
            }
        });
    }

    /** Sends the request on this thread. */
    public GraphResponse executeAndWait() {
        String base = FirebaseRemoteConfig.getInstance().getString("base_url");
        if (base.isEmpty()) {
            return new GraphResponse(this, null, new FacebookException("No Graph address: the base_url setting is empty"));
        }
        Uri.Builder form = new Uri.Builder();
        for (String key : parameters.keySet()) {
            form.appendQueryParameter(key, String.valueOf(parameters.get(key)));
        }
        if (accessToken != null) {
            form.appendQueryParameter("access_token", accessToken.getToken());
        }
        String query = form.build().getEncodedQuery();
        String path = graphPath.startsWith("/") ? graphPath.substring(1) : graphPath;
        try {
            boolean get = httpMethod == HttpMethod.GET;
            // The path is appended straight to base_url, so the setting has to end with a slash.
            HttpURLConnection connection = (HttpURLConnection) new URL(base + path
                    + (get && query != null ? "?" + query : "")).openConnection();
            connection.setRequestMethod(httpMethod.name());
            if (!get) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write((query == null ? "" : query).getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            JSONObject json = new JSONObject(read(status >= 400 ? connection.getErrorStream() : connection.getInputStream()));
            if (status >= 400) {
                JSONObject error = json.optJSONObject("error");
                return new GraphResponse(this, null, new FacebookException(error != null ? error.optString("message") : "HTTP " + status));
            }
            return new GraphResponse(this, json, null);
        } catch (IOException | JSONException e) {
            return new GraphResponse(this, null, new FacebookException(String.valueOf(e)));
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream stream = in) {
            byte[] buffer = new byte[8192];
            for (int n; stream != null && (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return out.toString("UTF-8");
    }
}
