/* Part of the backend stand-in (see PicsyBackend): ApiInterfaceApproveReject (the school photos in
 * which a face looks like the child's, to be confirmed or rejected one by one). They come from the
 * "pending_matched" section of the "photos" part of stubs/backend_data.json, keyed by child id.
 * A confirmed photo ("C") becomes one of the child's matched photos; a rejected one ("R") is
 * dropped; either way it is no longer pending. The profile photos are served by PhotosApi. */
package picsybackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ApproveRejectApi extends ApiHandler {

    @Override
    protected void routes(Routes r) {
        r.get("api/userphotos/getUserPendingMatchedphotos/{childId}", this::pending);
        r.post("api/userphotos/updatematchedphotos", this::update);
    }

    private Response pending(Request req) {
        String childId = req.param("childId");
        List<JsonObject> pending = pendingOf(childId);
        int start = Math.max(0, ChildDashBoardApi.parseInt(req.query.get("start"), 0));
        int limit = ChildDashBoardApi.parseInt(req.query.get("limit"), 10);
        if (limit <= 0) {
            limit = 10;
        }
        JsonArray data = new JsonArray();
        int total;
        synchronized (pending) {
            total = pending.size();
            for (int i = start; i < total && i < start + limit; i++) {
                data.add(ChildDashBoardApi.withUrls(pending.get(i).deepCopy()));
            }
        }
        // The tag names this list; updatematchedphotos must send it back.
        String tagId = "tag-" + childId;
        PicsyBackend.state().map("matchTags").put(tagId, childId);
        JsonObject response = RegistrationApi.response(true, "");
        response.add("data", data);
        response.addProperty("recordcount", data.size());
        response.addProperty("total_records", total);
        JsonObject links = new JsonObject();
        if (start + limit < total) {
            links.addProperty("next", PicsyBackend.baseUrl() + "api/userphotos/getUserPendingMatchedphotos/" + childId
                    + "?start=" + (start + limit) + "&limit=" + limit);
        }
        response.add("page_links", links);
        response.addProperty("tag_id", tagId);
        return RegistrationApi.reply(response);
    }

    /**
     * update_photos is a JSON array of {"tagged_data_id", "status"}; an unknown tag is refused with
     * 400.
     */
    private Response update(Request req) {
        Map<String, String> form = req.form();
        Object childId = PicsyBackend.state().map("matchTags").get(String.valueOf(form.get("tag_id")));
        if (childId == null) {
            return Response.status(400, RegistrationApi.response(false, ChildDashBoardApi.message("unknown_tag")));
        }
        List<JsonObject> pending = pendingOf((String) childId);
        String updates = form.get("update_photos");
        if (updates != null && !updates.isEmpty()) {
            for (JsonElement element : JsonParser.parseString(updates).getAsJsonArray()) {
                JsonObject update = element.getAsJsonObject();
                String taggedId = update.get("tagged_data_id").getAsString();
                String status = update.get("status").getAsString();
                JsonObject photo = null;
                synchronized (pending) {
                    for (int i = 0; i < pending.size(); i++) {
                        if (taggedId.equals(ChildDashBoardApi.text(pending.get(i), "tagged_data_id"))) {
                            photo = pending.remove(i);
                            break;
                        }
                    }
                }
                if (photo != null && "C".equals(status)) {
                    JsonObject matched = new JsonObject();
                    matched.add("imageId", photo.get("imageId"));
                    matched.add("main_imageId", photo.get("imageId"));
                    matched.add("imageName", photo.get("imageName"));
                    matched.add("imageThumbUrl", photo.get("imageThumbUrl"));
                    matched.add("imageMediumUrl", photo.get("imageMediumUrl"));
                    matched.add("event_id", photo.get("event_id"));
                    matched.add("event_name", photo.get("event_name"));
                    matched.addProperty("status", "M");
                    List<JsonObject> photos = ChildDashBoardApi.childPhotos((String) childId);
                    synchronized (photos) {
                        photos.add(matched);
                    }
                }
            }
        }
        return RegistrationApi.reply(RegistrationApi.response(true, ""));
    }

    @SuppressWarnings("unchecked")
    static List<JsonObject> pendingOf(String childId) {
        Map<String, Object> store = PicsyBackend.state().map("pendingMatched");
        synchronized (store) {
            List<JsonObject> pending = (List<JsonObject>) store.get(childId);
            if (pending == null) {
                pending = new ArrayList<>();
                JsonObject all = ChildDashBoardApi.section().getAsJsonObject("pending_matched");
                JsonElement seed = all == null ? null : all.get(childId);
                if (seed != null) {
                    for (JsonElement element : seed.getAsJsonArray()) {
                        pending.add(element.getAsJsonObject().deepCopy());
                    }
                }
                store.put(childId, pending);
            }
            return pending;
        }
    }
}
