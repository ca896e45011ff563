/* Part of the backend stand-in (see PicsyBackend): one answer. */
package picsybackend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

public final class Response {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final int status;
    final String contentType;
    private final byte[] bytes;
    /** Extra headers of the answer (e.g. an ETag). */
    final java.util.Map<String, String> headers = new java.util.LinkedHashMap<>();

    private Response(int status, String contentType, byte[] bytes) {
        this.status = status;
        this.contentType = contentType;
        this.bytes = bytes;
    }

    /** 200 with the value as JSON (a JsonElement as it is, any other object through Gson). */
    public static Response json(Object value) {
        return status(200, value);
    }

    public static Response status(int status, Object value) {
        String text = value instanceof com.google.gson.JsonElement ? value.toString() : GSON.toJson(value);
        return new Response(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public static Response bytes(String contentType, byte[] bytes) {
        return new Response(200, contentType, bytes);
    }

    /** Adds a header to the answer. */
    public Response header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    /** {"message": text}. */
    public static JsonObject message(String text) {
        JsonObject object = new JsonObject();
        object.addProperty("message", text);
        return object;
    }

    byte[] body() {
        return bytes;
    }
}
