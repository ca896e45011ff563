/* Part of the backend stand-in (see PicsyBackend): ApiInterfaceYearBook (template categories,
 * templates of photo books and calendars, the user's saved designs; creating and deleting a
 * design). Categories and templates come from the "productList" section of
 * stubs/backend_data.json; the designs are what the app created during the run (state map
 * "userBooks", keyed by user yearbook id), each a copy of its template with its own pages. */
package picsybackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class YearBookApi extends ApiHandler {

    private final AtomicLong lastUserBookId = new AtomicLong();
    private static final AtomicLong lastPageId = new AtomicLong();

    @Override
    protected void routes(Routes r) {
        r.get("api/yearbook/getcategories", this::categories);
        r.get("api/yearbook/getmasteryearbooks/{childId}", this::masters);
        r.get("api/yearbook/getuseryearbooks/{childId}", this::userBooks);
        r.get("api/yearbook/getcalendars/{childId}", this::calendars);
        r.post("api/yearbook/createuseryearbook", this::create);
        r.post("api/yearbook/deleteuseryearbook", this::delete);
    }

    static JsonObject data() {
        return PicsyBackend.data("productList");
    }

    static String message(String key) {
        return data().getAsJsonObject("messages").get(key).getAsString();
    }

    static Map<String, Object> books() {
        return PicsyBackend.state().map("userBooks");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** {"response": {"status": ..., "message": ..., "data": ...}} */
    static JsonObject answer(boolean status, String message, JsonElement data) {
        JsonObject response = new JsonObject();
        response.addProperty("status", status);
        response.addProperty("message", message);
        if (data != null) {
            response.add("data", data);
        }
        JsonObject wrapper = new JsonObject();
        wrapper.add("response", response);
        return wrapper;
    }

    /** A copy in which every "media/..." name of the data file is a URL of this server. */
    static JsonElement withUrls(JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                copy.add(entry.getKey(), withUrls(entry.getValue()));
            }
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                copy.add(withUrls(item));
            }
            return copy;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()
                && element.getAsString().startsWith("media/")) {
            return new JsonPrimitive(PicsyBackend.baseUrl() + element.getAsString());
        }
        return element;
    }

    /** A template of the catalogue, else a partner's book of a voucher (CollaborationApi). */
    static JsonObject master(long yearbookId) {
        for (JsonElement master : data().getAsJsonArray("masters")) {
            if (master.getAsJsonObject().get("yearbook_id").getAsLong() == yearbookId) {
                return master.getAsJsonObject();
            }
        }
        return CollaborationApi.partnerBook(yearbookId);
    }

    static JsonObject template(long templateId) {
        JsonElement template = data().getAsJsonObject("templates").get(templateId + "");
        return template == null ? null : template.getAsJsonObject();
    }

    static long parseLong(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private Response categories(Request req) {
        long bookType = parseLong(req.param("book_type"));
        JsonArray list = new JsonArray();
        for (JsonElement category : data().getAsJsonArray("categories")) {
            if (category.getAsJsonObject().get("book_type").getAsLong() == bookType) {
                list.add(category);
            }
        }
        return Response.json(answer(true, "", withUrls(list)));
    }

    /**
     * Templates of a product type (and of a category when category_id is given); with
     * user_yearbook_id, the one template of that id or of the user's design of that id.
     */
    private Response masters(Request req) {
        JsonArray list = new JsonArray();
        String id = req.param("user_yearbook_id");
        if (id != null && !id.isEmpty()) {
            JsonObject book = (JsonObject) books().get(id);
            JsonObject master = master(book != null ? book.get("yearbook_id").getAsLong() : parseLong(id));
            if (master != null) {
                list.add(master);
            }
        } else {
            String productType = req.param("product_type");
            String categoryId = req.param("category_id");
            for (JsonElement element : data().getAsJsonArray("masters")) {
                JsonObject master = element.getAsJsonObject();
                boolean typeMatches = productType == null || master.get("book_type").getAsString().equals(productType);
                boolean categoryMatches = categoryId == null || categoryId.isEmpty()
                        || ("," + master.get("category").getAsString() + ",").contains("," + categoryId + ",");
                if (typeMatches && categoryMatches) {
                    list.add(master);
                }
            }
        }
        return Response.json(answer(true, "", withUrls(list)));
    }

    /** The designs the user (childId) created, of a product type or the one of user_yearbook_id. */
    private Response userBooks(Request req) {
        String childId = req.param("childId");
        String productType = req.param("product_type");
        String id = req.param("user_yearbook_id");
        JsonArray list = new JsonArray();
        for (Object value : books().values()) {
            JsonObject book = ((JsonObject) value).deepCopy();
            if (!book.get("user_id").getAsString().equals(childId)
                    || (productType != null && !book.get("book_type").getAsString().equals(productType))
                    || (id != null && !book.get("user_yearbook_id").getAsString().equals(id))) {
                continue;
            }
            book.remove("pages");
            list.add(book);
        }
        return Response.json(answer(true, "", withUrls(list)));
    }

    private Response calendars(Request req) {
        JsonArray list = new JsonArray();
        for (JsonElement master : data().getAsJsonArray("masters")) {
            if (master.getAsJsonObject().get("book_type").getAsLong() == 1) {
                list.add(master);
            }
        }
        return Response.json(withUrls(list));
    }

    /** A page of a design made from a page of its template. */
    static JsonObject userPage(JsonObject masterPage, long pageIndex) {
        JsonObject page = new JsonObject();
        page.addProperty("yearbook_page_id", nextPageId());
        page.add("master_yearbook_page_id", masterPage.get("master_yearbook_page_id"));
        page.addProperty("page_index", pageIndex);
        page.add("page_editable", masterPage.get("page_editable"));
        page.add("master_template_id", masterPage.get("master_template_id"));
        page.addProperty("user_template_id", 0);
        page.add("page_name", masterPage.get("page_name"));
        page.add("width", masterPage.get("width"));
        page.add("height", masterPage.get("height"));
        page.add("thumb", masterPage.getAsJsonArray("image_data").get(0).getAsJsonObject().get("thumb"));
        page.add("large", masterPage.getAsJsonArray("image_data").get(0).getAsJsonObject().get("large"));
        page.addProperty("created_date", now());
        page.addProperty("last_modified_date", now());
        JsonObject template = template(masterPage.get("master_template_id").getAsLong());
        page.add("template_details", template == null ? new JsonObject() : template.deepCopy());
        return page;
    }

    /**
     * Each object of a calendar design's pages carries the start month its backgrounds were made
     * for ("pageBackground"): the design's start_month, 0 while none is chosen (the app's default).
     */
    static void markMonth(JsonObject book) {
        if (book.get("book_type").getAsInt() != 1) {
            return;
        }
        String month = book.has("start_month") ? book.get("start_month").getAsString() : "0";
        for (JsonElement page : book.getAsJsonArray("pages")) {
            JsonObject template = page.getAsJsonObject().getAsJsonObject("template_details");
            if (template.has("pages")) {
                for (Map.Entry<String, JsonElement> side : template.getAsJsonObject("pages").entrySet()) {
                    for (JsonElement object : side.getValue().getAsJsonObject().getAsJsonArray("objects")) {
                        object.getAsJsonObject().addProperty("pageBackground", month);
                    }
                }
            }
        }
    }

    static long nextPageId() {
        lastPageId.compareAndSet(0, data().get("first_yearbook_page_id").getAsLong() - 1);
        return lastPageId.incrementAndGet();
    }

    /**
     * Copies template yearbook_id into a new design of user_id, named yearbook_name, with
     * no_pages pages (the template's pages, the inner ones repeated when more are asked for).
     * A partner's book is copied only with the voucher code (token) that the user redeemed.
     */
    private Response create(Request req) {
        Map<String, String> form = req.form();
        JsonObject master = master(parseLong(form.get("yearbook_id")));
        String userId = form.get("user_id");
        String token = form.get("token") == null ? "" : form.get("token");
        if (master == null || userId == null || userId.isEmpty()
                || master.has("partner_book") && master.get("partner_book").getAsInt() == 1
                && !CollaborationApi.redeemedBy(token, master.get("yearbook_id").getAsLong(), userId)) {
            return Response.json(answer(false, message("no_template"), null));
        }
        lastUserBookId.compareAndSet(0, data().get("first_user_yearbook_id").getAsLong() - 1);
        long id = lastUserBookId.incrementAndGet();
        JsonObject book = master.deepCopy();
        book.remove("pages");
        book.addProperty("user_yearbook_id", id);
        book.addProperty("user_id", userId);
        book.addProperty("yearbook_type", "U");
        book.addProperty("master_yearbook_name", master.get("yearbook_name").getAsString());
        String name = form.get("yearbook_name");
        if (name != null && !name.isEmpty()) {
            book.addProperty("yearbook_name", name);
        }
        book.add("img_http_thumb", master.get("preview_thumb"));
        book.add("img_http_large", master.get("preview_large"));
        book.addProperty("created_date", now());
        book.addProperty("last_modified_date", now());
        book.addProperty("order_url", PicsyBackend.baseUrl() + "order/book/" + id);
        book.addProperty("album_id", 0);
        book.addProperty("invitation_link", "album/invite/" + userId + "/book/" + id);
        // The product's default size among the template's sizes (else its first), as each new design gets it.
        long defaultSize = 0;
        for (JsonElement product : PicsyBackend.data("splash").getAsJsonArray("products")) {
            for (JsonElement size : product.getAsJsonObject().getAsJsonArray("product_sizes")) {
                JsonObject row = size.getAsJsonObject();
                if (master.has("sizes_available") && master.getAsJsonArray("sizes_available").contains(row.get("id"))
                        && (defaultSize == 0 || row.get("default_size").getAsInt() == 1)) {
                    defaultSize = row.get("id").getAsLong();
                }
            }
        }
        book.addProperty("default_size_id", defaultSize);
        if (!token.isEmpty()) {
            book.addProperty("voucher_code", token);
        }

        JsonArray masterPages = master.getAsJsonArray("pages");
        long wanted = Math.max(parseLong(form.get("no_pages")), masterPages.size());
        JsonArray pages = new JsonArray();
        for (int i = 0; i < wanted; i++) {
            int from = i < masterPages.size() - 1 ? i
                    : i == wanted - 1 ? masterPages.size() - 1
                    : 1 + (i - 1) % Math.max(1, masterPages.size() - 2);
            pages.add(userPage(masterPages.get(from).getAsJsonObject(), i + 1));
        }
        book.add("pages", pages);
        book.addProperty("no_pages", pages.size());
        markMonth(book);
        books().put(id + "", book);

        JsonObject created = new JsonObject();
        created.addProperty("yearbook_id", id + "");
        created.add("order_url", book.get("order_url"));
        created.addProperty("album_id", 0);
        created.addProperty("invitation_link", PicsyBackend.baseUrl() + book.get("invitation_link").getAsString());
        return Response.json(answer(true, message("created"), created));
    }

    private Response delete(Request req) {
        Map<String, String> form = req.form();
        JsonObject book = (JsonObject) books().get(form.get("user_yearbook_id"));
        if (book == null || !book.get("user_id").getAsString().equals(form.get("user_id"))) {
            return Response.json(answer(false, message("no_book"), null));
        }
        books().remove(form.get("user_yearbook_id"));
        return Response.json(answer(true, message("deleted"), null));
    }
}
