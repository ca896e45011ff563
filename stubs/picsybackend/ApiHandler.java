/* Part of the backend stand-in (see PicsyBackend): the base of the handlers, one per API interface. */
package picsybackend;

import java.util.ArrayList;
import java.util.List;

public abstract class ApiHandler {

    /** The state map of the access tokens handed out during this run (token -> its kind). */
    public static final String TOKENS = "tokens";

    /** Hands out a new access token of the given kind (e.g. "client") and remembers it. */
    public static String issueToken(String kind) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        PicsyBackend.state().map(TOKENS).put(token, kind);
        return token;
    }

    /**
     * True when the request carries "Authorization: <type> <token>" with a token handed out in
     * this run. Calls without one are answered 401, after which the app asks for a token.
     */
    public static boolean authorized(Request request) {
        String header = request.header("Authorization");
        if (header == null) {
            return false;
        }
        String token = header.substring(header.indexOf(' ') + 1).trim();
        return PicsyBackend.state().map(TOKENS).containsKey(token);
    }

    /** The 401 answer to a call without a valid token. */
    public static Response unauthorized() {
        return Response.status(401, Response.message("Unauthorized"));
    }

    /** {"response": {"status": status, "message": message, "data": data}}. */
    public static com.google.gson.JsonObject envelope(boolean status, String message, Object data) {
        com.google.gson.JsonObject inner = new com.google.gson.JsonObject();
        inner.addProperty("status", status);
        inner.addProperty("message", message);
        inner.add("data", data instanceof com.google.gson.JsonElement ? (com.google.gson.JsonElement) data
                : Response.GSON.toJsonTree(data));
        com.google.gson.JsonObject outer = new com.google.gson.JsonObject();
        outer.add("response", inner);
        return outer;
    }

    /** Registers this handler's endpoints. */
    protected abstract void routes(Routes r);

    /** Computes the answer to one request. */
    public interface Answer {
        Response answer(Request request);
    }

    public static final class Routes {
        final List<Route> list = new ArrayList<>();

        public void get(String path, Answer answer) {
            list.add(new Route("GET", path, answer));
        }

        public void post(String path, Answer answer) {
            list.add(new Route("POST", path, answer));
        }

        public void put(String path, Answer answer) {
            list.add(new Route("PUT", path, answer));
        }

        public void delete(String path, Answer answer) {
            list.add(new Route("DELETE", path, answer));
        }
    }

    static final class Route {
        final String method;
        final String[] segments;
        final Answer answer;

        Route(String method, String path, Answer answer) {
            this.method = method;
            this.segments = trim(path).split("/");
            this.answer = answer;
        }

        /** Matches method and path; "{name}" segments are handed to the request as path params. */
        boolean matches(Request request) {
            if (!method.equals(request.method)) {
                return false;
            }
            // Repeated slashes count as one, as on a web server ("api//userphotos/..." is sent).
            String[] actual = trim(request.path).split("/+");
            if (actual.length != segments.length) {
                return false;
            }
            for (int i = 0; i < segments.length; i++) {
                boolean param = segments[i].startsWith("{") && segments[i].endsWith("}");
                if (!param && !segments[i].equalsIgnoreCase(actual[i])) {
                    return false;
                }
            }
            request.pathParams.clear();
            for (int i = 0; i < segments.length; i++) {
                if (segments[i].startsWith("{") && segments[i].endsWith("}")) {
                    request.pathParams.put(segments[i].substring(1, segments[i].length() - 1), actual[i]);
                }
            }
            return true;
        }

        private static String trim(String path) {
            String p = path;
            while (p.startsWith("/")) {
                p = p.substring(1);
            }
            while (p.endsWith("/")) {
                p = p.substring(0, p.length() - 1);
            }
            return p;
        }
    }
}
