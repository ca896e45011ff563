/* Part of the backend stand-in (see PicsyBackend): ApiManagerPhotoPrint (photo print and canvas
 * projects: save, list, details, delete, the template of an ordered project). The projects are
 * the data file's saved ones and what the app saved during the run (state map "templates", keyed
 * by template id); sizes and
 * prices are the products' sizes of the "splash" section of stubs/backend_data.json, and the first
 * server id is in its "photoPrint" section. An order placed for a project (state map "orders":
 * order id -> template id) makes its template the ordered one. */
package picsybackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class PhotoPrintApi extends ApiHandler {

    /** Server template ids start after the highest id of the data file. */
    private final AtomicLong lastTemplateId = new AtomicLong();

    @Override
    protected void routes(Routes r) {
        r.post("api/templates/saveTemplateDetails", this::saveTemplate);
        r.get("api/templates/getusertemplates/{childId}", this::userTemplates);
        r.get("api/templates/gettemplatedetails/{childId}", this::templateDetails);
        r.post("api/templates/deleteTemplate", this::deleteTemplate);
        r.get("api/order/getorderedtemplate/{orderId}", this::orderedTemplate);
        // A canvas template's image before a photo is chosen (its address is the shop's, which
        // the app checks for "no photo yet"), drawn as the other images of the data file are.
        r.get("images/product_icon/{name}", req -> Response.bytes("image/png", PhotosApi.placeholder(req.param("name"))));
    }

    private static Map<String, Object> templates() {
        Map<String, Object> templates = PicsyBackend.state().map("templates");
        // The projects of the data file ("photoPrint" "templates") are saved from the start of each
        // run, their "media/..." photos as addresses of this server.
        if (PicsyBackend.state().map("seeded").putIfAbsent("templates", true) == null) {
            PicsyBackend.data("photoPrint").getAsJsonObject("templates").entrySet().forEach(entry -> {
                JsonObject project = YearBookApi.withUrls(entry.getValue()).getAsJsonObject();
                project.addProperty("order_url", PicsyBackend.baseUrl() + "order/" + entry.getKey());
                templates.put(entry.getKey(), project);
            });
        }
        return templates;
    }

    /**
     * Stores the project the app sends. A project without a server id (0 or negative) gets the
     * next one; the answer carries the id and the project's order link.
     */
    private Response saveTemplate(Request req) {
        Map<String, String> parts = multipart(req);
        JsonElement templateData;
        try {
            templateData = JsonParser.parseString(parts.getOrDefault("templateData", ""));
        } catch (RuntimeException e) {
            templateData = null;
        }
        if (templateData == null || !templateData.isJsonObject()) {
            return Response.json(response(false, "templateData is not a template"));
        }
        long templateId = parseLong(parts.get("template_id"));
        if (templateId <= 0) {
            lastTemplateId.compareAndSet(0, PicsyBackend.data("photoPrint").get("first_template_id").getAsLong() - 1);
            templateId = lastTemplateId.incrementAndGet();
        }
        JsonObject project = new JsonObject();
        project.addProperty("template_id", templateId);
        project.addProperty("user_id", parts.get("user_id"));
        project.addProperty("product_id", parseLong(parts.get("pid")));
        project.addProperty("size_id", parseLong(parts.get("size_id")));
        project.addProperty("prd_type", (int) parseLong(parts.get("ptype")));
        project.addProperty("card_name", parts.get("design_name"));
        project.addProperty("no_of_print", parseLong(parts.get("total_photos")));
        project.addProperty("orientation", isEmpty(parts.get("orientation")) ? orientation(templateData.getAsJsonObject()) : parts.get("orientation"));
        project.addProperty("album_id", parseLong(parts.get("album_id")));
        project.addProperty("additional_options", parts.get("additional_options"));
        JsonObject size = size(parseLong(parts.get("size_id")));
        project.addProperty("size_title", size == null ? null : size.get("size_short_label").getAsString());
        project.add("template_json", templateData);
        JsonObject previous = (JsonObject) templates().get(String.valueOf(templateId));
        String now = YearBookApi.now();
        project.addProperty("created_on", previous == null ? now : previous.get("created_on").getAsString());
        project.addProperty("modified_on", now);
        project.addProperty("order_url", PicsyBackend.baseUrl() + "order/" + templateId);
        templates().put(String.valueOf(templateId), project);

        JsonObject data = new JsonObject();
        data.addProperty("template_id", String.valueOf(templateId));
        data.addProperty("order_link", project.get("order_url").getAsString());
        // The keys the app reads (SaveTemplateDetail.Data).
        data.addProperty("templateId", String.valueOf(templateId));
        data.addProperty("order_url", project.get("order_url").getAsString());
        JsonObject response = response(true, "Saved");
        response.getAsJsonObject("response").add("data", data);
        return Response.json(response);
    }

    /** The child's saved projects of one product type, newest first, with their price. */
    private Response userTemplates(Request req) {
        String childId = req.param("childId");
        int productType = (int) parseLong(req.param("prd_type"));
        JsonArray list = new JsonArray();
        templates().values().stream()
                .map(value -> (JsonObject) value)
                .filter(project -> childId.equals(stringOf(project, "user_id")) && project.get("prd_type").getAsInt() == productType)
                .sorted((a, b) -> b.get("modified_on").getAsString().compareTo(a.get("modified_on").getAsString()))
                .forEach(project -> {
                    JsonObject item = project.deepCopy();
                    item.remove("template_json");
                    item.addProperty("template_data", project.get("template_json").toString());
                    item.addProperty("price", price(project.get("size_id").getAsLong(), project.get("no_of_print").getAsLong()));
                    list.add(item);
                });
        JsonObject response = response(true, "");
        response.getAsJsonObject("response").add("data", list);
        response.getAsJsonObject("response").addProperty("recordcount", list.size());
        response.getAsJsonObject("response").addProperty("total_records", list.size());
        return Response.json(response);
    }

    private Response templateDetails(Request req) {
        JsonObject project = (JsonObject) templates().get(String.valueOf(parseLong(req.param("template_id"))));
        if (project == null || !req.param("childId").equals(stringOf(project, "user_id"))) {
            return Response.json(response(false, "No such template"));
        }
        JsonObject data = new JsonObject();
        data.add("template_json", project.get("template_json"));
        JsonObject response = response(true, "");
        response.getAsJsonObject("response").add("data", data);
        return Response.json(response);
    }

    private Response deleteTemplate(Request req) {
        String templateId = String.valueOf(parseLong(req.form().get("template_id")));
        boolean deleted = templates().remove(templateId) != null;
        return Response.json(response(deleted, deleted ? "Deleted" : "No such template"));
    }

    /** The template of the project an order was placed for. */
    private Response orderedTemplate(Request req) {
        Object templateId = PicsyBackend.state().map("orders").get(req.param("orderId"));
        JsonObject project = templateId == null ? null : (JsonObject) templates().get(String.valueOf(templateId));
        if (project == null) {
            return Response.json(response(false, "No such order"));
        }
        JsonObject response = response(true, "");
        response.getAsJsonObject("response").add("data", project.get("template_json"));
        return Response.json(response);
    }

    /** Price of the prints: whole sheets (at least the size's minimum) times the sheet price. */
    static double price(long sizeId, long noOfPrints) {
        JsonObject size = size(sizeId);
        if (size == null) {
            return 0;
        }
        int itemPerSheet = size.get("item_per_sheet").getAsInt();
        long sheets = Math.max((noOfPrints + itemPerSheet - 1) / itemPerSheet, size.get("minimum_sheet").getAsInt());
        return sheets * size.get("base_price").getAsDouble();
    }

    static JsonObject size(long sizeId) {
        for (JsonElement product : PicsyBackend.data("splash").getAsJsonArray("products")) {
            for (JsonElement size : product.getAsJsonObject().getAsJsonArray("product_sizes")) {
                if (size.getAsJsonObject().get("id").getAsLong() == sizeId) {
                    return size.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject response(boolean status, String message) {
        JsonObject inner = new JsonObject();
        inner.addProperty("status", status);
        inner.addProperty("message", message);
        JsonObject outer = new JsonObject();
        outer.add("response", inner);
        return outer;
    }

    /** L, P or S as the template is wider than tall, taller than wide, or square. */
    private static String orientation(JsonObject template) {
        int compared = Double.compare(template.get("width").getAsDouble(), template.get("height").getAsDouble());
        return compared > 0 ? "L" : compared < 0 ? "P" : "S";
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String stringOf(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static long parseLong(String value) {
        try {
            return value == null ? 0 : (long) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The text parts of a multipart/form-data body, by name (file parts are left out). */
    static Map<String, String> multipart(Request req) {
        Map<String, String> parts = new LinkedHashMap<>();
        String contentType = req.header("Content-Type");
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        String boundary = "--" + contentType.substring(at + 9).replace("\"", "").trim();
        String body = new String(req.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find() || headers.contains("filename=")) {
                continue;
            }
            String value = part.substring(headerEnd + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            parts.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return parts;
    }
}
