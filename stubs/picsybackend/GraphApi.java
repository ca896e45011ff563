/* Part of the backend stand-in (see PicsyBackend): the Facebook Graph calls of the Facebook SDK
 * stand-in (stubs/com/facebook), which sends them to the app's base_url. "dialog/oauth" is the
 * log-in of the log-in screen's stand-in (FacebookLoginStandIn): the account of that address is
 * made at its first log-in, and each log-in hands out a token. "me" and "{userId}/permissions"
 * answer from the account and the permissions of the token the request carries; "{userId}/fields=gender"
 * (the app's gender call, sent without a token) from the account of that id. */
package picsybackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class GraphApi extends ApiHandler {

    /** What an account here can grant: it holds only a name and an address. */
    private static final List<String> GRANTABLE = Arrays.asList("public_profile", "email");

    @Override
    protected void routes(Routes r) {
        r.post("dialog/oauth", this::logIn);
        r.get("me", this::me);
        r.get("{userId}/permissions", this::permissions);
        r.get("{userId}/fields=gender", this::gender);
    }

    private static Map<String, Object> accounts() {
        return PicsyBackend.state().map("facebookAccounts");
    }

    private static Map<String, Object> tokens() {
        return PicsyBackend.state().map("facebookTokens");
    }

    /** Of the permissions asked for (scope), those the account can grant are granted. */
    private Response logIn(Request req) {
        Map<String, String> form = req.form();
        String email = form.get("email");
        if (email == null || email.isEmpty()) {
            return error("An email address is needed to log in.", "OAuthException", 100);
        }
        JsonObject account;
        synchronized (accounts()) {
            account = (JsonObject) accounts().get(email.toLowerCase());
            if (account == null) {
                account = new JsonObject();
                account.addProperty("id", String.valueOf(100000000000001L + accounts().size()));
                account.addProperty("email", email);
                account.addProperty("first_name", form.get("first_name"));
                account.addProperty("last_name", form.get("last_name"));
                account.addProperty("name", form.get("first_name") + " " + form.get("last_name"));
                accounts().put(email.toLowerCase(), account);
            }
        }
        JsonArray granted = new JsonArray();
        for (String scope : String.valueOf(form.get("scope")).split(",")) {
            if (GRANTABLE.contains(scope.trim())) {
                granted.add(scope.trim());
            }
        }
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        JsonObject session = new JsonObject();
        session.add("account", account);
        session.add("granted", granted);
        tokens().put(token, session);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", token);
        answer.addProperty("user_id", account.get("id").getAsString());
        answer.add("granted_scopes", granted);
        return Response.json(answer);
    }

    /** The fields asked for (id and name when none are) that the account holds; email only when granted. */
    private Response me(Request req) {
        JsonObject session = session(req);
        if (session == null) {
            return error("Invalid OAuth access token.", "OAuthException", 190);
        }
        JsonObject account = session.getAsJsonObject("account");
        String fields = req.param("fields");
        JsonObject answer = new JsonObject();
        for (String field : (fields == null || fields.isEmpty() ? "id,name" : fields).split(",")) {
            String name = field.trim();
            boolean allowed = !name.equals("email") || session.getAsJsonArray("granted").contains(new com.google.gson.JsonPrimitive("email"));
            if (account.has(name) && allowed) {
                answer.add(name, account.get(name));
            }
        }
        return Response.json(answer);
    }

    /** The account's id and its gender where it holds one. */
    private Response gender(Request req) {
        for (Object held : accounts().values()) {
            JsonObject account = (JsonObject) held;
            if (account.get("id").getAsString().equals(req.param("userId"))) {
                JsonObject answer = new JsonObject();
                answer.add("id", account.get("id"));
                if (account.has("gender")) {
                    answer.add("gender", account.get("gender"));
                }
                return Response.json(answer);
            }
        }
        return error("Unsupported get request: object " + req.param("userId") + " does not exist.", "GraphMethodException", 100);
    }

    /** The permissions granted to the token, for its own user only. */
    private Response permissions(Request req) {
        JsonObject session = session(req);
        if (session == null || !session.getAsJsonObject("account").get("id").getAsString().equals(req.param("userId"))) {
            return error("Invalid OAuth access token.", "OAuthException", 190);
        }
        JsonArray data = new JsonArray();
        for (JsonElement permission : session.getAsJsonArray("granted")) {
            JsonObject entry = new JsonObject();
            entry.add("permission", permission);
            entry.addProperty("status", "granted");
            data.add(entry);
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return Response.json(answer);
    }

    private static JsonObject session(Request req) {
        String token = req.param("access_token");
        return token == null ? null : (JsonObject) tokens().get(token);
    }

    private static Response error(String message, String type, int code) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("type", type);
        error.addProperty("code", code);
        JsonObject answer = new JsonObject();
        answer.add("error", error);
        return Response.status(400, answer);
    }
}
