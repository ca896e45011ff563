/* Part of the backend stand-in (see PicsyBackend): ApiInterfaceChildDashBoard (the child's
 * dashboard, matched, pending, approved and school photos, filters, favourites, reports, approving
 * and deleting uploads). The photos come from the "photos" section of stubs/backend_data.json:
 * each child's own photos (status "A" approved, "P" waiting for approval, "M" matched to the child
 * from the school's photos) and each school's photos. What the app changes (favourites, reports,
 * approvals, deletions, albums, uploads) is kept in the run's state and returned by later calls. */
package picsybackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ChildDashBoardApi extends ApiHandler {

    @Override
    protected void routes(Routes r) {
        r.get("api/common/getdashboard/{childId}", this::dashboard);
        r.get("api/userphotos/getusermatchphotos/{childId}", req -> {
            JsonObject response = RegistrationApi.response(true, "");
            response.add("data", photos(req.param("childId"), "M", null));
            return RegistrationApi.reply(response);
        });
        // The status (and sort) may come inside the last path segment ("12&status=P") or as query.
        r.get("api/userphotos/getuserphotos/{childAndStatus}", this::userPhotos);
        r.get("api/school/getschoolphotos/{schoolId}", this::schoolPhotos);
        r.get("api/userphotos/getpredefinedcomments", req -> {
            JsonObject response = RegistrationApi.response(true, "");
            response.add("data", section().get("predefined_comments"));
            return RegistrationApi.reply(response);
        });
        r.get("api/school/getfilters/{schoolId}", req -> {
            JsonObject filters = section().getAsJsonObject("filters");
            JsonElement list = filters == null ? null : filters.get(req.param("schoolId"));
            JsonObject response = RegistrationApi.response(true, "");
            response.add("data", list == null ? new JsonArray() : list);
            return RegistrationApi.reply(response);
        });
        r.post("api/userphotos/reportphoto", this::report);
        r.post("api/userphotos/markasfavourite", this::favourite);
        r.post("api/userphotos/updateuserphotos", this::approveReject);
        r.post("api/userphotos/deleteuserphotos", this::delete);
    }

    private Response dashboard(Request req) {
        String childId = req.param("childId");
        JsonObject user = RegistrationApi.userById(childId);
        if (user == null) {
            user = ParentDashboardApi.childById(childId);
        }
        JsonObject data = new JsonObject();
        data.add("user", user == null ? null : RegistrationApi.profile(user));
        data.add("approve_userphotos", list(photos(childId, "A", null)));
        data.add("pending_userphotos", list(photos(childId, "P", null)));
        data.add("usermatchphotos", list(photos(childId, "M", null)));
        data.add("schoolphotos", list(schoolPhotos(schoolOf(childId, req.query.get("school_id")), childId)));
        data.add("partner_books", CollaborationApi.redeemedBooks(childId));
        JsonObject response = RegistrationApi.response(true, "");
        response.add("data", data);
        return RegistrationApi.reply(response);
    }

    private Response userPhotos(Request req) {
        String[] parts = req.param("childAndStatus").split("&");
        Map<String, String> params = new LinkedHashMap<>(req.query);
        for (int i = 1; i < parts.length; i++) {
            int eq = parts[i].indexOf('=');
            if (eq > 0) {
                params.put(parts[i].substring(0, eq), parts[i].substring(eq + 1));
            }
        }
        String childId = parts[0];
        String albumId = params.get("album_id");
        JsonObject approved = list(sorted(photos(childId, "A", albumId), params.get("sort")));
        approved.addProperty("status", true);
        approved.addProperty("recordcount", approved.getAsJsonArray("data").size());
        JsonObject response = RegistrationApi.response(true, "");
        if (!"P".equals(params.get("status"))) {
            response.add("approve_user_photos", approved);
        }
        if (!"A".equals(params.get("status"))) {
            response.add("pending_user_photos", list(sorted(photos(childId, "P", null), params.get("sort"))));
        }
        return RegistrationApi.reply(response);
    }

    /**
     * One page (start, limit) of the school's photos. Every other query parameter than user_id,
     * start, limit and sort is a filter: a photo is kept when its field of that name has that
     * value.
     */
    private Response schoolPhotos(Request req) {
        String userId = req.query.get("user_id");
        JsonArray all = schoolPhotos(req.param("schoolId"), userId);
        JsonArray data = new JsonArray();
        for (JsonElement element : all) {
            JsonObject photo = element.getAsJsonObject();
            boolean keep = true;
            for (Map.Entry<String, String> filter : req.query.entrySet()) {
                if (Arrays.asList("user_id", "start", "limit", "sort", "SchoolId").contains(filter.getKey()) || filter.getValue().isEmpty()) {
                    continue;
                }
                JsonElement value = photo.get(filter.getKey());
                keep &= value != null && !value.isJsonNull() && value.getAsString().equals(filter.getValue());
            }
            if (keep) {
                data.add(photo);
            }
        }
        int start = Math.max(0, parseInt(req.query.get("start"), 0));
        int limit = parseInt(req.query.get("limit"), data.size());
        JsonArray page = new JsonArray();
        for (int i = start; i < data.size() && i < start + limit; i++) {
            page.add(data.get(i));
        }
        JsonObject response = RegistrationApi.response(true, "");
        response.addProperty("recordcount", page.size());
        response.addProperty("total_records", data.size());
        response.add("page_links", new JsonObject());
        response.add("data", page);
        return RegistrationApi.reply(response);
    }

    private Response report(Request req) {
        Map<String, String> form = req.form();
        JsonObject photo = findPhoto(form.get("user_id"), form.get("image_id"));
        if (photo == null || isEmpty(form.get("comments"))) {
            return RegistrationApi.reply(RegistrationApi.response(false, message("report_failed")));
        }
        photo.addProperty("reported", 1);
        photo.addProperty("report_status", 0);
        photo.addProperty("user_comments", form.get("comments"));
        return RegistrationApi.reply(RegistrationApi.response(true, message("reported")));
    }

    /**
     * favourite_image is a JSON array of {"image_id", "status"}; the flag is kept per user, so it
     * also marks school photos for that user only.
     */
    private Response favourite(Request req) {
        Map<String, String> form = req.form();
        String userId = form.get("user_id");
        Map<String, Object> favourites = favourites(userId);
        for (JsonElement element : JsonParser.parseString(form.get("favourite_image")).getAsJsonArray()) {
            JsonObject item = element.getAsJsonObject();
            String imageId = item.get("image_id").getAsString();
            if (item.get("status").getAsBoolean()) {
                favourites.put(imageId, true);
            } else {
                favourites.remove(imageId);
            }
        }
        return RegistrationApi.reply(RegistrationApi.response(true, ""));
    }

    /**
     * Approves ("A") or rejects (any other status) the child's pending uploads named in image_id
     * (a comma-separated list of image ids); approved ones join the approved photos.
     */
    private Response approveReject(Request req) {
        Map<String, String> form = req.form();
        Set<String> ids = ids(form.get("image_id"));
        boolean approve = "A".equals(form.get("status"));
        int changed = 0;
        for (List<JsonObject> photos : allChildPhotos()) {
            synchronized (photos) {
                for (int i = photos.size() - 1; i >= 0; i--) {
                    JsonObject photo = photos.get(i);
                    if ("P".equals(text(photo, "status")) && (ids.contains(text(photo, "main_imageId")) || ids.contains(text(photo, "imageId")))) {
                        changed++;
                        if (approve) {
                            photo.addProperty("status", "A");
                        } else {
                            photos.remove(i);
                        }
                    }
                }
            }
        }
        return RegistrationApi.reply(RegistrationApi.response(changed > 0, message(changed > 0 ? (approve ? "approved" : "rejected") : "no_photo")));
    }

    private Response delete(Request req) {
        Set<String> ids = ids(req.form().get("image_id"));
        int deleted = 0;
        for (List<JsonObject> photos : allChildPhotos()) {
            synchronized (photos) {
                for (int i = photos.size() - 1; i >= 0; i--) {
                    JsonObject photo = photos.get(i);
                    if (!"M".equals(text(photo, "status")) && (ids.contains(text(photo, "main_imageId")) || ids.contains(text(photo, "imageId")))) {
                        photos.remove(i);
                        deleted++;
                    }
                }
            }
        }
        return RegistrationApi.reply(RegistrationApi.response(deleted > 0, message(deleted > 0 ? "deleted" : "no_photo")));
    }

    // ---- the photo store, shared with the other photo handlers ----

    static JsonObject section() {
        return PicsyBackend.data("photos");
    }

    static String message(String key) {
        JsonObject messages = section().getAsJsonObject("messages");
        return messages != null && messages.has(key) ? messages.get(key).getAsString() : key;
    }

    /**
     * The child's photos of this run: those of the data file, then what the app changed.
     */
    @SuppressWarnings("unchecked")
    static List<JsonObject> childPhotos(String childId) {
        Map<String, Object> store = PicsyBackend.state().map("photos");
        synchronized (store) {
            List<JsonObject> photos = (List<JsonObject>) store.get(childId);
            if (photos == null) {
                photos = new ArrayList<>();
                JsonObject children = section().getAsJsonObject("child_photos");
                JsonElement seed = children == null || childId == null ? null : children.get(childId);
                if (seed != null) {
                    for (JsonElement element : seed.getAsJsonArray()) {
                        photos.add(withSize(element.getAsJsonObject().deepCopy()));
                    }
                }
                store.put(String.valueOf(childId), photos);
            }
            return photos;
        }
    }

    @SuppressWarnings("unchecked")
    static List<List<JsonObject>> allChildPhotos() {
        JsonObject children = section().getAsJsonObject("child_photos");
        if (children != null) {
            for (String childId : children.keySet()) {
                childPhotos(childId);
            }
        }
        List<List<JsonObject>> all = new ArrayList<>();
        for (Object photos : PicsyBackend.state().map("photos").values()) {
            all.add((List<JsonObject>) photos);
        }
        return all;
    }

    /**
     * Copies of the child's photos with one status (and album, when given), with the child's
     * favourite flag.
     */
    static JsonArray photos(String childId, String status, String albumId) {
        JsonArray result = new JsonArray();
        Map<String, Object> favourites = favourites(childId);
        List<JsonObject> photos = childPhotos(childId);
        synchronized (photos) {
            for (JsonObject photo : photos) {
                if (!status.equals(text(photo, "status"))) {
                    continue;
                }
                if (!isEmpty(albumId) && !albumId.equals(text(photo, "album_id"))) {
                    continue;
                }
                JsonObject copy = withUrls(photo.deepCopy());
                copy.addProperty("is_favourite", favourites.containsKey(text(photo, "imageId")) ? 1 : 0);
                result.add(copy);
            }
        }
        return result;
    }

    /**
     * The photos ordered by "field:asc" or "field:desc" (as stored without a sort); the upload
     * date the app sorts by (photo_uploaded_date) is the photos' photo_upload_datetime.
     */
    static JsonArray sorted(JsonArray photos, String sort) {
        if (isEmpty(sort)) {
            return photos;
        }
        String[] by = sort.split(":");
        String field = "photo_uploaded_date".equals(by[0]) ? "photo_upload_datetime" : by[0];
        List<JsonObject> list = new ArrayList<>();
        photos.forEach(photo -> list.add(photo.getAsJsonObject()));
        java.util.Comparator<JsonObject> order = java.util.Comparator.comparing(photo -> text(photo, field));
        list.sort(by.length > 1 && "desc".equalsIgnoreCase(by[1]) ? order.reversed() : order);
        JsonArray result = new JsonArray();
        list.forEach(result::add);
        return result;
    }

    /**
     * The user's record with the counts of that user's photos as the store holds them now.
     */
    static JsonObject withCounts(JsonObject user) {
        String userId = text(user, "userid");
        user.addProperty("total_matched_photos", photos(userId, "M", null).size());
        user.addProperty("total_approved_photos", photos(userId, "A", null).size());
        user.addProperty("total_pending_photos", photos(userId, "P", null).size());
        user.addProperty("total_profile_photos", PhotosApi.profilePhotos(userId).size());
        return user;
    }

    static JsonObject findPhoto(String childId, String imageId) {
        List<JsonObject> photos = childPhotos(childId);
        synchronized (photos) {
            for (JsonObject photo : photos) {
                if (imageId != null && (imageId.equals(text(photo, "imageId")) || imageId.equals(text(photo, "main_imageId")))) {
                    return photo;
                }
            }
        }
        return null;
    }

    static JsonArray schoolPhotos(String schoolId, String userId) {
        JsonArray result = new JsonArray();
        JsonObject schools = section().getAsJsonObject("school_photos");
        JsonElement photos = schools == null || schoolId == null ? null : schools.get(schoolId);
        if (photos == null) {
            return result;
        }
        Map<String, Object> favourites = favourites(userId);
        for (JsonElement element : photos.getAsJsonArray()) {
            JsonObject copy = withUrls(withSize(element.getAsJsonObject().deepCopy()));
            copy.addProperty("is_favourite", favourites.containsKey(text(copy, "imageId")) ? 1 : 0);
            result.add(copy);
        }
        return result;
    }

    /**
     * The school asked for, else the child's own school from the data file.
     */
    static String schoolOf(String childId, String schoolId) {
        if (!isEmpty(schoolId)) {
            return schoolId;
        }
        JsonObject child = ParentDashboardApi.childById(childId);
        return child == null ? null : text(child, "school_id");
    }

    /**
     * The data file names images by their path on this server ("media/..."); the app gets them
     * as full addresses.
     */
    static JsonObject withUrls(JsonObject photo) {
        for (String key : new String[]{"imageThumbUrl", "imageMediumUrl", "thumb", "invitation_link"}) {
            String url = text(photo, key);
            if (!url.isEmpty() && !url.startsWith("http")) {
                photo.addProperty(key, PicsyBackend.baseUrl() + url);
            }
        }
        return photo;
    }

    /**
     * The photo with the size of the image it names (imageMediumUrl, served under media/) in its
     * exif's Width and Height, where the real server gives a photo's size.
     */
    static JsonObject withSize(JsonObject photo) {
        String url = text(photo, "imageMediumUrl");
        int[] size = url.contains("media/") ? PhotosApi.imageSize(url.substring(url.lastIndexOf("media/") + "media/".length())) : null;
        if (size != null) {
            JsonObject exif = photo.has("exif") ? photo.getAsJsonObject("exif") : new JsonObject();
            exif.addProperty("Width", size[0]);
            exif.addProperty("Height", size[1]);
            photo.add("exif", exif);
        }
        return photo;
    }

    static Map<String, Object> favourites(String userId) {
        return PicsyBackend.state().map("favourites:" + userId);
    }

    static JsonObject list(JsonArray data) {
        JsonObject list = new JsonObject();
        list.addProperty("total_records", data.size());
        list.add("data", data);
        return list;
    }

    static Set<String> ids(String commaSeparated) {
        Set<String> ids = new HashSet<>();
        if (commaSeparated != null) {
            for (String id : commaSeparated.split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(id.trim());
                }
            }
        }
        return ids;
    }

    static String text(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    static int parseInt(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException | NullPointerException e) {
            return fallback;
        }
    }

    static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
