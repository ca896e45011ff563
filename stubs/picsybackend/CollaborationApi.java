/* Part of the backend stand-in (see PicsyBackend): ApiInterfaceCollaboration (a partner's voucher
 * code redeemed: the partner and the partner's books). The vouchers are in the "orders" section of
 * stubs/backend_data.json ("vouchers"); a code redeemed in this run is kept for the user (state map
 * "redeemedVouchers": code -> user id), and a code redeemed by another user is refused; the
 * dashboard sends the books of the codes the user redeemed. A book the user copied (YearBookApi,
 * with the code as token) is sent as the user's copy: its user_yearbook_id, type "U". */
package picsybackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class CollaborationApi extends ApiHandler {

    @Override
    protected void routes(Routes r) {
        r.post("api/partner/redeemVoucherCode", this::redeem);
    }

    private Response redeem(Request req) {
        if (!authorized(req)) {
            return unauthorized();
        }
        Map<String, String> form = req.form();
        String code = form.get("voucher_code") == null ? "" : form.get("voucher_code").trim();
        String userId = form.get("userid");
        JsonObject messages = OrderApi.section().getAsJsonObject("messages");
        if (code.isEmpty()) {
            return Response.json(envelope(false, messages.get("empty_code").getAsString(), null));
        }
        JsonObject voucher = null;
        for (JsonElement element : OrderApi.section().getAsJsonArray("vouchers")) {
            if (code.equalsIgnoreCase(element.getAsJsonObject().get("voucher_code").getAsString())) {
                voucher = element.getAsJsonObject();
            }
        }
        if (voucher == null) {
            return Response.json(envelope(false, messages.get("wrong_code").getAsString(), null));
        }
        Map<String, Object> redeemed = PicsyBackend.state().map("redeemedVouchers");
        synchronized (redeemed) {
            Object owner = redeemed.get(voucher.get("voucher_code").getAsString());
            if (owner != null && userId != null && !owner.equals(userId)) {
                return Response.json(envelope(false, messages.get("used_code").getAsString(), null));
            }
            redeemed.put(voucher.get("voucher_code").getAsString(), userId == null ? "" : userId);
        }
        JsonObject data = new JsonObject();
        data.add("partner_details", YearBookApi.withUrls(voucher.get("partner_details")));
        data.add("partner_books", books(voucher, userId));
        return Response.json(envelope(true, messages.get("redeemed").getAsString(), data));
    }

    /**
     * The partner books of every voucher the user redeemed in this run (the dashboard's
     * partner_books).
     */
    static JsonArray redeemedBooks(String userId) {
        JsonArray books = new JsonArray();
        Map<String, Object> redeemed = PicsyBackend.state().map("redeemedVouchers");
        for (JsonElement element : OrderApi.section().getAsJsonArray("vouchers")) {
            JsonObject voucher = element.getAsJsonObject();
            if (userId != null && userId.equals(redeemed.get(voucher.get("voucher_code").getAsString()))) {
                books.addAll(books(voucher, userId));
            }
        }
        return books;
    }

    private static JsonArray books(JsonObject voucher, String userId) {
        JsonArray books = new JsonArray();
        String code = voucher.get("voucher_code").getAsString();
        for (JsonElement element : voucher.getAsJsonArray("partner_books")) {
            JsonObject book = YearBookApi.withUrls(element).getAsJsonObject();
            book.addProperty("voucher_code", code);
            book.addProperty("expiry_date", voucher.get("expiry_date").getAsLong());
            for (Object value : YearBookApi.books().values()) {
                JsonObject copy = (JsonObject) value;
                if (copy.get("user_id").getAsString().equals(userId) && copy.has("voucher_code")
                        && copy.get("voucher_code").getAsString().equals(code)
                        && copy.get("yearbook_id").getAsLong() == book.get("yearbook_id").getAsLong()) {
                    book.add("user_yearbook_id", copy.get("user_yearbook_id"));
                    book.addProperty("yearbook_type", "U");
                }
            }
            books.add(book);
        }
        return books;
    }

    /** The partner's book of that id among the vouchers' books, or null. */
    static JsonObject partnerBook(long yearbookId) {
        for (JsonElement voucher : OrderApi.section().getAsJsonArray("vouchers")) {
            for (JsonElement book : voucher.getAsJsonObject().getAsJsonArray("partner_books")) {
                if (book.getAsJsonObject().get("yearbook_id").getAsLong() == yearbookId) {
                    return book.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Whether the user redeemed this code and the code's books hold that book. */
    static boolean redeemedBy(String code, long yearbookId, String userId) {
        for (JsonElement element : OrderApi.section().getAsJsonArray("vouchers")) {
            JsonObject voucher = element.getAsJsonObject();
            if (voucher.get("voucher_code").getAsString().equals(code)
                    && userId.equals(PicsyBackend.state().map("redeemedVouchers").get(code))) {
                for (JsonElement book : voucher.getAsJsonArray("partner_books")) {
                    if (book.getAsJsonObject().get("yearbook_id").getAsLong() == yearbookId) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
