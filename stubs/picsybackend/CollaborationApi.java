/* Part of the backend stand-in (see PicsyBackend): ApiInterfaceCollaboration (a partner's voucher
 * code redeemed: the partner and the partner's books). The vouchers are in the "orders" section of
 * stubs/backend_data.json ("vouchers"); a code redeemed in this run is kept for the user (state map
 * "redeemedVouchers": code -> user id), and a code redeemed by another user is refused; the
 * dashboard sends the books of the codes the user redeemed. */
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
        data.add("partner_details", voucher.get("partner_details"));
        data.add("partner_books", books(voucher));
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
                books.addAll(books(voucher));
            }
        }
        return books;
    }

    private static JsonArray books(JsonObject voucher) {
        JsonArray books = new JsonArray();
        for (JsonElement element : voucher.getAsJsonArray("partner_books")) {
            JsonObject book = element.getAsJsonObject().deepCopy();
            book.addProperty("voucher_code", voucher.get("voucher_code").getAsString());
            book.addProperty("expiry_date", voucher.get("expiry_date").getAsLong());
            books.add(book);
        }
        return books;
    }
}
