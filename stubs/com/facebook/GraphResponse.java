/* Stand-in for the Facebook SDK (facebook-core): the answer to one Graph request, its JSON or its
 * error. */
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {

    private final GraphRequest request;
    private final JSONObject jsonObject;
    private final FacebookException error;

    GraphResponse(GraphRequest request, JSONObject jsonObject, FacebookException error) {
        this.request = request;
        this.jsonObject = jsonObject;
        this.error = error;
    }

    /** Null when the request failed. */
    public JSONObject getJSONObject() {
        return jsonObject;
    }

    /** Null when the request succeeded. */
    public FacebookException getError() {
        return error;
    }

    @Override
    public String toString() {
        return "{Response: " + request.getGraphPath() + ", " + (error != null ? "error: " + error.getMessage() : jsonObject) + "}";
    }
}
