/* Part of the backend stand-in (see PicsyBackend): ApiInterfaceEditing (the pages of a design:
 * read them, save a page, page layouts, add, remove and rearrange pages, change size or start
 * month, text preview). The designs live in YearBookApi's state map "userBooks"; layouts and page
 * templates come from the "productList" section of stubs/backend_data.json. Saving a page stores
 * the page JSON the app sent, and reading the pages returns it. The two template calls it shares
 * with photo prints (saveTemplateDetails, gettemplatedetails) go on to PhotoPrintApi when they are
 * not about a book page. */
package picsybackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import static picsybackend.YearBookApi.answer;
import static picsybackend.YearBookApi.books;
import static picsybackend.YearBookApi.data;
import static picsybackend.YearBookApi.message;
import static picsybackend.YearBookApi.now;
import static picsybackend.YearBookApi.parseLong;
import static picsybackend.YearBookApi.withUrls;

public class EditingApi extends ApiHandler {

    private final AtomicLong lastUserTemplateId = new AtomicLong();

    @Override
    protected void routes(Routes r) {
        r.get("api/yearbook/getyearbookpages/{childId}/{userProductId}", this::pages);
        r.post("api/templates/saveTemplateDetails", this::savePage);
        r.get("api/templates/gettemplatedetails/{childId}", this::templateDetails);
        r.get("api/templates/getsitemastertemplates/{childId}", this::layouts);
        r.post("api/templates/fontPreview", this::fontPreview);
        r.post("api/yearbook/updateyearbook", this::updateBook);
        r.post("api/yearbook/adduseryearbookpages", this::addPages);
        r.post("api/yearbook/deleteuseryearbookpages", this::removePages);
        r.post("api/yearbook/arrangeuseryearbookpages", this::arrangePages);
    }

    /** Hands a request on to the photo print handler registered in PicsyBackend. */
    private static Response photoPrint(Request req) {
        for (ApiHandler handler : PicsyBackend.HANDLERS) {
            if (handler instanceof PhotoPrintApi) {
                Routes routes = new Routes();
                handler.routes(routes);
                for (Route route : routes.list) {
                    if (route.matches(req)) {
                        return route.answer.answer(req);
                    }
                }
            }
        }
        return Response.status(404, Response.message("Not found: " + req.method + " " + req.path));
    }

    private static JsonObject book(String id) {
        return id == null ? null : (JsonObject) books().get(id.trim());
    }

    private static JsonArray sortedPages(JsonObject book) {
        List<JsonElement> list = new ArrayList<>();
        book.getAsJsonArray("pages").forEach(list::add);
        list.sort((a, b) -> Long.compare(a.getAsJsonObject().get("page_index").getAsLong(),
                b.getAsJsonObject().get("page_index").getAsLong()));
        JsonArray pages = new JsonArray();
        list.forEach(pages::add);
        book.add("pages", pages);
        book.addProperty("no_pages", pages.size());
        book.addProperty("last_modified_date", now());
        return pages;
    }

    private Response pages(Request req) {
        JsonObject book = book(req.param("userProductId"));
        if (book == null) {
            return Response.json(answer(false, message("no_book"), null));
        }
        return Response.json(answer(true, "", withUrls(sortedPages(book))));
    }

    /** The text fields of a form or multipart body. */
    private static Map<String, String> fields(Request req) {
        String type = req.header("Content-Type");
        return type != null && type.startsWith("multipart/") ? PhotoPrintApi.multipart(req) : req.form();
    }

    /**
     * Stores templateData as the page page_index of design yearbook_id; the saved page becomes a
     * user template with its own id.
     */
    private Response savePage(Request req) {
        Map<String, String> fields = fields(req);
        JsonObject book = book(fields.get("yearbook_id"));
        if (book == null) {
            return photoPrint(req);
        }
        JsonElement templateData;
        try {
            templateData = JsonParser.parseString(fields.getOrDefault("templateData", ""));
        } catch (RuntimeException e) {
            templateData = null;
        }
        if (templateData == null || !templateData.isJsonObject()) {
            return Response.json(answer(false, message("not_a_page"), null));
        }
        long pageIndex = parseLong(fields.get("page_index"));
        for (JsonElement element : book.getAsJsonArray("pages")) {
            JsonObject page = element.getAsJsonObject();
            if (page.get("page_index").getAsLong() != pageIndex) {
                continue;
            }
            long templateId = page.get("user_template_id").getAsLong();
            if (templateId <= 0) {
                lastUserTemplateId.compareAndSet(0, data().get("first_user_template_id").getAsLong() - 1);
                templateId = lastUserTemplateId.incrementAndGet();
            }
            page.addProperty("user_template_id", templateId);
            page.add("template_details", templateData);
            page.addProperty("last_modified_date", now());
            PicsyBackend.state().map("userTemplates").put(templateId + "", templateData);
            book.addProperty("last_modified_date", now());

            JsonObject preview = new JsonObject();
            preview.addProperty("largeImageUrl", page.get("large").getAsString());
            preview.addProperty("thumbImageUrl", page.get("thumb").getAsString());
            JsonArray previews = new JsonArray();
            previews.add(preview);
            JsonObject saved = new JsonObject();
            saved.addProperty("user_template_id", templateId + "");
            saved.addProperty("templateId", templateId + "");
            saved.addProperty("status", "saved");
            saved.add("preview_images", previews);
            return Response.json(answer(true, message("saved"), withUrls(saved)));
        }
        return Response.json(answer(false, message("no_book"), null));
    }

    /** A page template: a layout of the data file (type M) or a page the user saved (type U). */
    private Response templateDetails(Request req) {
        String templateId = req.param("template_id");
        JsonElement template = "U".equals(req.param("type"))
                ? (JsonElement) PicsyBackend.state().map("userTemplates").get(templateId)
                : data().getAsJsonObject("templates").get(templateId);
        if (template == null) {
            return photoPrint(req);
        }
        int imageCount = 0;
        for (Map.Entry<String, JsonElement> page : template.getAsJsonObject().getAsJsonObject("pages").entrySet()) {
            for (JsonElement object : page.getValue().getAsJsonObject().getAsJsonArray("objects")) {
                if ("image".equals(object.getAsJsonObject().get("blocktype").getAsString())) {
                    imageCount++;
                }
            }
        }
        JsonObject detail = new JsonObject();
        detail.add("template_data", template);
        detail.addProperty("editable_image_count", imageCount);
        return Response.json(answer(true, "", withUrls(detail)));
    }

    /** The layouts a page of the design (user_yearbook_id or yearbook_id) can change to. */
    private Response layouts(Request req) {
        JsonObject book = book(req.param("user_yearbook_id"));
        long masterId = book != null ? book.get("yearbook_id").getAsLong() : parseLong(req.param("yearbook_id"));
        JsonObject master = YearBookApi.master(masterId);
        if (master == null) {
            return Response.json(answer(false, message("no_template"), null));
        }
        JsonArray list = new JsonArray();
        for (JsonElement id : data().getAsJsonObject("layouts").getAsJsonArray(master.get("book_type").getAsString())) {
            JsonObject template = YearBookApi.template(id.getAsLong());
            JsonObject layout = new JsonObject();
            layout.addProperty("template_id", id.getAsLong());
            layout.add("card_name", template.get("cardname"));
            layout.add("products_id", master.get("product_id"));
            layout.add("category_id", master.get("category"));
            JsonObject image = new JsonObject();
            image.addProperty("page_id", 1);
            image.add("thumb", template.getAsJsonObject("pages").getAsJsonObject("1").getAsJsonObject("background").get("thumb"));
            image.add("large", template.getAsJsonObject("pages").getAsJsonObject("1").getAsJsonObject("background").get("src"));
            JsonArray images = new JsonArray();
            images.add(image);
            layout.add("image_data", images);
            list.add(layout);
        }
        return Response.json(answer(true, "", withUrls(list)));
    }

    /** The preview of a page after its text changed: the page's template with the new text. */
    private Response fontPreview(Request req) {
        Map<String, String> form = req.form();
        JsonObject previewImage = new JsonObject();
        previewImage.addProperty("preview_large", "media/text_preview_" + form.getOrDefault("template_id", "0") + ".png");
        JsonObject previews = new JsonObject();
        previews.add("1", previewImage);
        JsonObject preview = new JsonObject();
        preview.addProperty("templateId", form.getOrDefault("template_id", "0"));
        preview.add("preview", previews);
        return Response.json(answer(true, "", withUrls(preview)));
    }

    /** Size (size_id, additional_options; the description takes the size's label and price) or start month (start_month, start_year) of a design. */
    private Response updateBook(Request req) {
        Map<String, String> form = req.form();
        JsonObject book = book(form.get("user_yearbook_id"));
        if (book == null) {
            return Response.json(answer(false, message("no_book"), null));
        }
        for (String key : new String[]{"size_id", "additional_options", "start_month", "start_year"}) {
            if (form.containsKey(key)) {
                book.addProperty(key, form.get(key));
            }
        }
        if (form.containsKey("size_id")) {
            book.addProperty("default_size_id", parseLong(form.get("size_id")));
            // the description (size and price, as My saved designs and the order page read them) follows the size
            JsonObject size = PhotoPrintApi.size(parseLong(form.get("size_id")));
            if (size != null) {
                JsonObject description = book.getAsJsonObject("yearbook_description");
                description.add("size", size.get("size_label"));
                description.addProperty("price", size.get("base_price").getAsString());
            }
        }
        YearBookApi.markMonth(book);
        JsonObject wrapper = answer(true, message("updated"), null);
        JsonObject response = wrapper.getAsJsonObject("response");
        response.add("pages", withUrls(sortedPages(book)));
        response.add("album_id", book.get("album_id"));
        response.addProperty("invitation_link", PicsyBackend.baseUrl() + book.get("invitation_link").getAsString());
        return Response.json(wrapper);
    }

    /** add_pages new pages after page after_page_index, made from the template's inner pages. */
    private Response addPages(Request req) {
        Map<String, String> form = req.form();
        JsonObject book = book(form.get("user_yearbook_id"));
        if (book == null) {
            return Response.json(answer(false, message("no_book"), null));
        }
        long count = parseLong(form.get("add_pages"));
        long after = parseLong(form.get("after_page_index"));
        JsonArray masterPages = YearBookApi.master(book.get("yearbook_id").getAsLong()).getAsJsonArray("pages");
        for (JsonElement element : book.getAsJsonArray("pages")) {
            JsonObject page = element.getAsJsonObject();
            if (page.get("page_index").getAsLong() > after) {
                moveTo(page, page.get("page_index").getAsLong() + count);
            }
        }
        JsonArray added = new JsonArray();
        for (int i = 0; i < count; i++) {
            JsonObject inner = masterPages.get(1 + i % Math.max(1, masterPages.size() - 2)).getAsJsonObject();
            JsonObject page = YearBookApi.userPage(inner, after + 1 + i);
            page.addProperty("page_name", "Page " + (after + i));
            book.getAsJsonArray("pages").add(page);
            added.add(page);
        }
        sortedPages(book);
        JsonObject wrapper = answer(true, message("pages_added"), withUrls(added));
        wrapper.getAsJsonObject("response").addProperty("record_count", count);
        return Response.json(wrapper);
    }

    /**
     * Moves a page to index; a page whose name speaks of a page is named by its new place ("Page 6"
     * at index 7), as the app names the pages that move.
     */
    private static void moveTo(JsonObject page, long index) {
        if (index != page.get("page_index").getAsLong() && page.get("page_name").getAsString().toLowerCase().contains("page")) {
            page.addProperty("page_name", "Page " + (index - 1));
        }
        page.addProperty("page_index", index);
    }

    /** Removes the pages listed in "pages" (by yearbook_page_id) and closes the gap. */
    private Response removePages(Request req) {
        Map<String, String> form = req.form();
        JsonObject book = book(form.get("user_yearbook_id"));
        if (book == null) {
            return Response.json(answer(false, message("no_book"), null));
        }
        List<Long> ids = new ArrayList<>();
        for (JsonElement page : JsonParser.parseString(form.getOrDefault("pages", "[]")).getAsJsonArray()) {
            ids.add(page.getAsJsonObject().get("yearbook_page_id").getAsLong());
        }
        JsonArray kept = new JsonArray();
        for (JsonElement page : sortedPages(book)) {
            if (!ids.contains(page.getAsJsonObject().get("yearbook_page_id").getAsLong())) {
                moveTo(page.getAsJsonObject(), kept.size() + 1);
                kept.add(page);
            }
        }
        book.add("pages", kept);
        book.addProperty("no_pages", kept.size());
        return Response.json(answer(true, message("pages_removed"), withUrls(kept)));
    }

    /** Gives each page of "pages_data" (yearbook_page_id, page_index) its new index and, as the app does, its name by that place. */
    private Response arrangePages(Request req) {
        Map<String, String> form = req.form();
        JsonObject book = book(form.get("user_yearbook_id"));
        if (book == null) {
            return Response.json(answer(false, message("no_book"), null));
        }
        for (JsonElement moved : JsonParser.parseString(form.getOrDefault("pages_data", "[]")).getAsJsonArray()) {
            long id = moved.getAsJsonObject().get("yearbook_page_id").getAsLong();
            for (JsonElement page : book.getAsJsonArray("pages")) {
                if (page.getAsJsonObject().get("yearbook_page_id").getAsLong() == id) {
                    page.getAsJsonObject().add("page_index", moved.getAsJsonObject().get("page_index"));
                    page.getAsJsonObject().addProperty("page_name", "Page " + (moved.getAsJsonObject().get("page_index").getAsLong() - 1));
                }
            }
        }
        return Response.json(answer(true, message("pages_arranged"), withUrls(sortedPages(book))));
    }
}
