/* Part of the backend stand-in (see PicsyBackend): the endpoints of ApiInterfaceSplash, answered
 * from the "splash" section of stubs/backend_data.json and from what the app sent. */
package picsybackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Map;

public class SplashApi extends ApiHandler {

    @Override
    protected void routes(Routes r) {
        r.post("api/token", this::token);
        r.get("api/common/getapikeys", authorizedOnly(req -> envelope(true, "", data().get("aws"))));
        r.get("api/common/getmobileconstants", authorizedOnly(this::mobileConstants));
        r.get("api/common/getDeepLinks", authorizedOnly(req -> envelope(true, "", data().get("deep_links"))));
        r.get("api/products/getproducts", authorizedOnly(req -> envelope(true, "", YearBookApi.withUrls(data().get("products")))));
        r.get("api/products/getproductpersonalisationdata/{productId}", authorizedOnly(this::personalisation));
        r.get("api/common/getappversion/android", authorizedOnly(req -> envelope(true, "", data().get("android_app_version"))));
        r.get("api/common/getappversiondata", authorizedOnly(req -> envelope(true, "", data().get("versioning"))));
        r.post("api/common/debugapi", authorizedOnly(this::debug));
    }

    private static JsonObject data() {
        return PicsyBackend.data("splash");
    }

    private interface JsonAnswer {
        JsonElement answer(Request request);
    }

    private static Answer authorizedOnly(JsonAnswer answer) {
        return request -> authorized(request) ? Response.json(answer.answer(request)) : unauthorized();
    }

    /**
     * Client credentials grant: a client listed in the data file gets a new bearer token.
     */
    private Response token(Request request) {
        JsonObject body = request.json().isJsonObject() ? request.json().getAsJsonObject() : new JsonObject();
        String grantType = string(body, "grant_type");
        String clientId = string(body, "client_id");
        String clientSecret = string(body, "client_secret");
        boolean known = false;
        for (JsonElement client : data().getAsJsonArray("clients")) {
            JsonObject c = client.getAsJsonObject();
            if (string(c, "client_id").equals(clientId) && string(c, "client_secret").equals(clientSecret)) {
                known = true;
            }
        }
        if (!"client_credentials".equals(grantType) || !known) {
            return Response.status(400, Response.message("invalid_client"));
        }
        JsonObject token = new JsonObject();
        token.addProperty("access_token", issueToken("client"));
        token.addProperty("token_type", "Bearer");
        token.addProperty("expires_in", data().get("token_lifetime_seconds").getAsLong());
        return Response.json(token);
    }

    /**
     * All constants, or with last_modified_date only those changed after it (dates compare as
     * "yyyy-MM-dd HH:mm:ss" text).
     */
    private JsonElement mobileConstants(Request request) {
        String since = request.param("last_modified_date");
        JsonArray result = new JsonArray();
        for (JsonElement element : data().getAsJsonArray("mobile_constants")) {
            String modified = string(element.getAsJsonObject(), "last_modified_date");
            if (since == null || since.isEmpty() || modified.compareTo(since) > 0) {
                result.add(element);
            }
        }
        return envelope(true, "", result);
    }

    private JsonElement personalisation(Request request) {
        JsonObject all = data().getAsJsonObject("personalisation");
        JsonElement product = all.get(request.param("productId"));
        if (product == null) {
            return envelope(false, "No personalisation for product " + request.param("productId"), new JsonObject());
        }
        return envelope(true, "", YearBookApi.withUrls(product));
    }

    /**
     * Keeps the uploaded debug entries of this run; answers how many were received.
     */
    @SuppressWarnings("unchecked")
    private JsonElement debug(Request request) {
        Map<String, String> form = request.form();
        String entries = form.get("debugData");
        if (entries == null) {
            return envelope(false, "debugData missing", new JsonObject());
        }
        JsonArray array = JsonParser.parseString(entries).getAsJsonArray();
        List<Object> stored = (List<Object>) PicsyBackend.state().map("debug")
                .computeIfAbsent("entries", key -> new java.util.concurrent.CopyOnWriteArrayList<>());
        for (JsonElement element : array) {
            stored.add(element);
        }
        return envelope(true, array.size() + " entries saved", new JsonObject());
    }

    private static String string(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }
}
