/* Part of the backend stand-in (see PicsyBackend): ApiInterfaceAlbum (a child's albums: list,
 * shared ones, add, rename, delete, move photos into one, and the approved photos of one). The
 * albums come from the "albums" section of the "photos" part of stubs/backend_data.json, keyed by
 * child id; album 0 is the default album that every approved photo starts in. */
package picsybackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AlbumApi extends ApiHandler {

    @Override
    protected void routes(Routes r) {
        r.get("api/album/getalbums/{childId}", req -> {
            String childId = req.param("childId");
            String shared = req.query.get("shared");
            String albumId = req.query.get("album_id");
            JsonArray data = new JsonArray();
            List<JsonObject> albums = albums(childId);
            synchronized (albums) {
                for (JsonObject album : albums) {
                    if (!ChildDashBoardApi.isEmpty(shared) && !shared.equals(ChildDashBoardApi.text(album, "shared"))) {
                        continue;
                    }
                    if (!ChildDashBoardApi.isEmpty(albumId) && !albumId.equals(ChildDashBoardApi.text(album, "album_id"))) {
                        continue;
                    }
                    data.add(withCount(childId, album));
                }
            }
            JsonObject response = RegistrationApi.response(true, "");
            response.add("data", data);
            return RegistrationApi.reply(response);
        });
        r.post("api/album/addalbum", req -> {
            Map<String, String> form = req.form();
            String name = form.get("album_name") == null ? "" : form.get("album_name").trim();
            List<JsonObject> albums = albums(form.get("user_id"));
            JsonObject album;
            synchronized (albums) {
                if (name.isEmpty() || find(albums, name) != null) {
                    return RegistrationApi.reply(RegistrationApi.response(false, ChildDashBoardApi.message(name.isEmpty() ? "album_name_missing" : "album_exists")));
                }
                long next = 1;
                for (JsonObject existing : albums) {
                    next = Math.max(next, existing.get("album_id").getAsLong() + 1);
                }
                album = new JsonObject();
                album.addProperty("album_id", next);
                album.addProperty("album_name", name);
                album.addProperty("untitled_album", 0);
                album.addProperty("invitation_link", "album/invite/" + form.get("user_id") + "/" + next);
                album.addProperty("shared", "0");
                albums.add(album);
            }
            JsonObject response = RegistrationApi.response(true, ChildDashBoardApi.message("album_added"));
            JsonObject data = new JsonObject();
            data.add("album_id", album.get("album_id"));
            data.add("invitation_link", ChildDashBoardApi.withUrls(album.deepCopy()).get("invitation_link"));
            response.add("data", data);
            return RegistrationApi.reply(response);
        });
        r.post("api/album/editalbum", req -> {
            Map<String, String> form = req.form();
            List<JsonObject> albums = albums(form.get("user_id"));
            boolean done = false;
            synchronized (albums) {
                JsonObject album = byId(albums, form.get("album_id"));
                String name = form.get("album_name") == null ? "" : form.get("album_name").trim();
                if (album != null && !name.isEmpty() && "0".equals(ChildDashBoardApi.text(album, "shared"))) {
                    album.addProperty("album_name", name);
                    done = true;
                }
            }
            return albumReply(form.get("user_id"), done, done ? "album_renamed" : "no_album");
        });
        // The photos of a deleted album go back to the default album 0.
        r.post("api/album/deletealbum", req -> {
            Map<String, String> form = req.form();
            String childId = form.get("user_id");
            List<JsonObject> albums = albums(childId);
            boolean done = false;
            synchronized (albums) {
                JsonObject album = byId(albums, form.get("album_id"));
                if (album != null && album.get("album_id").getAsLong() != 0) {
                    albums.remove(album);
                    done = true;
                }
            }
            if (done) {
                moveTo(childId, photosOfAlbum(childId, form.get("album_id")), "0");
            }
            return albumReply(childId, done, done ? "album_deleted" : "no_album");
        });
        // image_ids is a JSON array of image ids.
        r.post("api/album/addPhotos", req -> {
            Map<String, String> form = req.form();
            String childId = form.get("user_id");
            boolean known = byId(albums(childId), form.get("album_id")) != null;
            Set<String> ids = new HashSet<>();
            if (form.get("image_ids") != null) {
                for (JsonElement id : JsonParser.parseString(form.get("image_ids")).getAsJsonArray()) {
                    ids.add(id.getAsString());
                }
            }
            int moved = known ? moveTo(childId, ids, form.get("album_id")) : 0;
            return albumReply(childId, moved > 0, moved > 0 ? "photos_moved" : "no_photo");
        });
    }

    private static Response albumReply(String childId, boolean status, String messageKey) {
        JsonObject response = RegistrationApi.response(status, ChildDashBoardApi.message(messageKey));
        JsonArray data = new JsonArray();
        List<JsonObject> albums = albums(childId);
        synchronized (albums) {
            for (JsonObject album : albums) {
                data.add(withCount(childId, album));
            }
        }
        response.add("data", data);
        return RegistrationApi.reply(response);
    }

    private static JsonObject withCount(String childId, JsonObject album) {
        JsonObject copy = ChildDashBoardApi.withUrls(album.deepCopy());
        JsonArray photos = ChildDashBoardApi.photos(childId, "A", ChildDashBoardApi.text(album, "album_id"));
        copy.addProperty("photo_count", photos.size());
        if (photos.size() > 0) {
            copy.add("thumb", photos.get(0).getAsJsonObject().get("imageThumbUrl"));
        }
        return copy;
    }

    private static Set<String> photosOfAlbum(String childId, String albumId) {
        Set<String> ids = new HashSet<>();
        for (JsonElement photo : ChildDashBoardApi.photos(childId, "A", albumId)) {
            ids.add(ChildDashBoardApi.text(photo.getAsJsonObject(), "main_imageId"));
        }
        return ids;
    }

    private static int moveTo(String childId, Set<String> ids, String albumId) {
        int moved = 0;
        List<JsonObject> photos = ChildDashBoardApi.childPhotos(childId);
        synchronized (photos) {
            for (JsonObject photo : photos) {
                if ("A".equals(ChildDashBoardApi.text(photo, "status"))
                        && (ids.contains(ChildDashBoardApi.text(photo, "main_imageId")) || ids.contains(ChildDashBoardApi.text(photo, "imageId")))) {
                    photo.addProperty("album_id", Long.parseLong(albumId));
                    moved++;
                }
            }
        }
        return moved;
    }

    private static JsonObject byId(List<JsonObject> albums, String albumId) {
        for (JsonObject album : albums) {
            if (ChildDashBoardApi.text(album, "album_id").equals(albumId)) {
                return album;
            }
        }
        return null;
    }

    private static JsonObject find(List<JsonObject> albums, String name) {
        for (JsonObject album : albums) {
            if (ChildDashBoardApi.text(album, "album_name").equalsIgnoreCase(name)) {
                return album;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static List<JsonObject> albums(String childId) {
        Map<String, Object> store = PicsyBackend.state().map("albums");
        synchronized (store) {
            List<JsonObject> albums = (List<JsonObject>) store.get(String.valueOf(childId));
            if (albums == null) {
                albums = new ArrayList<>();
                JsonObject all = ChildDashBoardApi.section().getAsJsonObject("albums");
                JsonElement seed = all == null || childId == null ? null : all.get(childId);
                if (seed != null) {
                    for (JsonElement element : seed.getAsJsonArray()) {
                        albums.add(element.getAsJsonObject().deepCopy());
                    }
                }
                store.put(String.valueOf(childId), albums);
            }
            return albums;
        }
    }
}
