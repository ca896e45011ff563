/* Part of the backend stand-in (see PicsyBackend): ApiInterfaceOrder (a child's orders, all or one)
 * and the order page that AOrder shows in its WebView (order/{templateId} for photo prints and
 * canvases, order/book/{id} for books). The page's form places the order; the answer page hands
 * the order to the app's bridge (jsinterface.success). Orders are the ones in the "orders" section
 * of stubs/backend_data.json plus the ones placed in this run (state map "placedOrders"; state map
 * "orders" keeps order id -> template id for PhotoPrintApi). */
package picsybackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderApi extends ApiHandler {

    @Override
    protected void routes(Routes r) {
        r.get("api/order/getorders/{childId}", this::orders);
        r.get("order/book/{id}", req -> page(req, "book", req.param("id")));
        r.get("order/{id}", req -> page(req, "print", req.param("id")));
        r.post("order/place", this::place);
    }

    static JsonObject section() {
        return PicsyBackend.data("orders");
    }

    /** The child's orders, newest first; with a non-empty orders_id only that order. */
    private Response orders(Request req) {
        if (!authorized(req)) {
            return unauthorized();
        }
        String childId = req.param("childId");
        String orderId = req.query.get("orders_id");
        List<JsonObject> all = new ArrayList<>();
        for (Object placed : PicsyBackend.state().map("placedOrders").values()) {
            all.add(0, (JsonObject) placed);
        }
        for (JsonElement order : section().getAsJsonArray("orders")) {
            all.add(order.getAsJsonObject());
        }
        JsonArray data = new JsonArray();
        for (JsonObject order : all) {
            if (childId.equals(ChildDashBoardApi.text(order, "child_id"))
                    && (ChildDashBoardApi.isEmpty(orderId) || orderId.equals(ChildDashBoardApi.text(order, "orders_id")))) {
                data.add(order);
            }
        }
        String message = data.size() == 0 ? section().getAsJsonObject("messages").get("no_order").getAsString() : "";
        return Response.json(envelope(data.size() > 0, message, YearBookApi.withUrls(data)));
    }

    /** The order form for one product of the user in the page request's "userid" header. */
    private Response page(Request req, String kind, String id) {
        if (!authorized(req)) {
            return unauthorized();
        }
        // The app appends "&option[..]=..&platform=android" to the link as it was given.
        id = id.split("&")[0];
        JsonObject product = product(kind, id);
        if (product == null) {
            return Response.status(404, Response.message("No such product"));
        }
        String html = "<html><body><h1>Order " + escape(ChildDashBoardApi.text(product, "name")) + "</h1>"
                + "<p>Price: " + price(product) + " " + section().get("currency").getAsString() + "</p>"
                + "<form method='post' action='" + PicsyBackend.baseUrl() + "order/place'>"
                + "<input type='hidden' name='kind' value='" + kind + "'/>"
                + "<input type='hidden' name='id' value='" + escape(id) + "'/>"
                + "<input type='hidden' name='userid' value='" + escape(req.header("userid")) + "'/>"
                + "<input name='street'/><input name='city'/><input name='postcode'/><input name='country'/>"
                + "<input name='qty' value='1'/><button type='submit'>Place order</button></form></body></html>";
        return Response.bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Places the order of the form: it joins the user's orders, and the answer page passes the
     * order to the app (jsinterface.success) or, without an address or product, the refusal
     * (jsinterface.failure).
     */
    private Response place(Request req) {
        Map<String, String> form = req.form();
        JsonObject product = product(form.get("kind"), form.get("id"));
        String userId = form.get("userid");
        if (product == null || ChildDashBoardApi.isEmpty(userId) || ChildDashBoardApi.isEmpty(form.get("city"))
                || ChildDashBoardApi.isEmpty(form.get("country"))) {
            return bridgePage("failure", Response.message(section().getAsJsonObject("messages").get("incomplete").getAsString()));
        }
        Map<String, Object> placed = PicsyBackend.state().map("placedOrders");
        String orderId;
        synchronized (placed) {
            orderId = String.valueOf(section().get("first_order_id").getAsLong() + placed.size());
            int qty = Math.max(1, ChildDashBoardApi.parseInt(form.get("qty"), 1));
            double total = price(product) * qty;
            String now = YearBookApi.now();
            JsonObject order = new JsonObject();
            order.addProperty("child_id", userId);
            order.addProperty("orders_id", orderId);
            order.addProperty("order_status", section().getAsJsonObject("messages").get("placed_status").getAsString());
            order.addProperty("orders_status_id", 1);
            order.addProperty("total_amount", String.format(java.util.Locale.US, "%.2f", total));
            order.addProperty("payment_date", now);
            order.addProperty("payment_method_name", "Card");
            order.addProperty("delivery_street_address", form.get("street"));
            order.addProperty("delivery_city", form.get("city"));
            order.addProperty("delivery_postcode", form.get("postcode"));
            order.addProperty("delivery_country", form.get("country"));
            // the form's one address is the billing address too
            order.addProperty("billing_street_address", form.get("street"));
            order.addProperty("billing_city", form.get("city"));
            order.addProperty("billing_postcode", form.get("postcode"));
            order.addProperty("billing_country", form.get("country"));
            JsonObject line = new JsonObject();
            line.addProperty("orders_products_id", orderId + "1");
            line.addProperty("products_name", ChildDashBoardApi.text(product, "name"));
            line.addProperty("products_title", ChildDashBoardApi.text(product, "name"));
            line.addProperty("products_price", String.format(java.util.Locale.US, "%.2f", price(product)));
            line.addProperty("products_quantity", qty);
            line.add("imagefiles", imageFiles(form.get("kind"), product.getAsJsonObject("product")));
            line.addProperty("user_template_id", form.get("id"));
            line.addProperty("refs_template_type", "book".equals(form.get("kind")) ? 0 : 12);
            line.add("book_type", product.getAsJsonObject("product").get("book".equals(form.get("kind")) ? "book_type" : "prd_type"));
            JsonArray lines = new JsonArray();
            lines.add(line);
            order.add("orderproducts", lines);
            JsonObject totalLine = new JsonObject();
            totalLine.addProperty("key", "Total");
            totalLine.add("value", order.get("total_amount"));
            JsonArray subtotal = new JsonArray();
            subtotal.add(totalLine);
            order.add("order_subtotal", subtotal);
            JsonObject paid = new JsonObject();
            paid.add("key", order.get("payment_method_name"));
            paid.add("value", order.get("total_amount"));
            JsonObject payment = new JsonObject();
            payment.addProperty("title", "Payment");
            payment.add("payment_details", new JsonArray());
            payment.getAsJsonArray("payment_details").add(paid);
            order.add("order_payment", payment);
            placed.put(orderId, order);
            if (!"book".equals(form.get("kind"))) {
                PicsyBackend.state().map("orders").put(orderId, form.get("id"));
            }
            JsonObject success = new JsonObject();
            success.addProperty("orderId", orderId);
            success.addProperty("qty", qty);
            success.addProperty("shipAdd", form.get("street"));
            success.addProperty("shipCity", form.get("city"));
            success.addProperty("shipCountry", form.get("country"));
            success.addProperty("orderStatus", order.get("order_status").getAsString());
            success.addProperty("statusUpdateDate", now);
            success.addProperty("estDelivery", java.time.LocalDate.now().plusDays(7).toString());
            success.addProperty("totalAmount", order.get("total_amount").getAsString());
            success.addProperty("currency", section().get("currency").getAsString());
            return bridgePage("success", success);
        }
    }

    /** A saved book (userBooks of YearBookApi) or a saved photo print project (templates). */
    private static JsonObject product(String kind, String id) {
        if (id == null) {
            return null;
        }
        JsonObject found = (JsonObject) PicsyBackend.state().map("book".equals(kind) ? "userBooks" : "templates").get(id);
        if (found == null) {
            return null;
        }
        JsonObject product = new JsonObject();
        product.addProperty("name", ChildDashBoardApi.text(found, "book".equals(kind) ? "yearbook_name" : "card_name"));
        product.add("product", found);
        return product;
    }

    /**
     * The ordered pages as the app synced them: a book's pages (index, name, page images), or a
     * photo print project's photos (the sources of its pages' objects).
     */
    private static JsonArray imageFiles(String kind, JsonObject found) {
        JsonArray files = new JsonArray();
        if ("book".equals(kind)) {
            for (JsonElement element : found.getAsJsonArray("pages")) {
                JsonObject page = element.getAsJsonObject();
                JsonObject file = new JsonObject();
                for (String key : new String[]{"page_index", "page_name", "thumb", "large"}) {
                    file.add(key, page.get(key));
                }
                files.add(file);
            }
            return files;
        }
        JsonObject pages = found.getAsJsonObject("template_json").getAsJsonObject("pages");
        for (Map.Entry<String, JsonElement> page : pages.entrySet()) {
            for (JsonElement object : page.getValue().getAsJsonObject().getAsJsonArray("objects")) {
                JsonObject file = new JsonObject();
                file.addProperty("page_index", files.size() + 1);
                file.addProperty("page_name", page.getKey());
                file.add("thumb", object.getAsJsonObject().get("src"));
                file.add("large", object.getAsJsonObject().get("src"));
                files.add(file);
            }
        }
        return files;
    }

    /** The book's price from its description, else the photo prints' price (by size and count); 0 when none is known. */
    private static double price(JsonObject product) {
        JsonObject found = product.getAsJsonObject("product");
        for (String key : new String[]{"yearbook_description", "template_json"}) {
            if (found.has(key) && found.get(key).isJsonObject() && found.getAsJsonObject(key).has("price")) {
                try {
                    return Double.parseDouble(found.getAsJsonObject(key).get("price").getAsString());
                } catch (NumberFormatException e) {
                    return 0;
                }
            }
        }
        return found.has("size_id") ? PhotoPrintApi.price(found.get("size_id").getAsLong(), found.get("no_of_print").getAsLong()) : 0;
    }

    private static Response bridgePage(String call, JsonObject value) {
        String json = value.toString().replace("\\", "\\\\").replace("'", "\\'");
        String html = "<html><body><script>jsinterface." + call + "('" + json + "');</script></body></html>";
        return Response.bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace("'", "&#39;");
    }
}
