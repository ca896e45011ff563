/* Part of the backend stand-in (see PicsyBackend): ApiInterfaceImages (the picker's favourite
 * photos; the Google Photos library, the Facebook albums and the Instagram posts, from the "social" part of the
 * "photos" data) and the photo upload calls of the background upload that the other photo handlers do
 * not answer: a Google Photos image handed over by its address (api/userphotos/fileuploadAmazon)
 * and the S3 bucket the upload writes to when the app uploads to Amazon (PUT
 * {bucket}/images/tempimages/{name}; the app's S3 endpoint setting points here). Uploaded photos
 * join the child's photos of ChildDashBoardApi; uploaded bytes are kept for the run under media/
 * (PhotosApi serves them). */
package picsybackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

public class ImagesApi extends ApiHandler {

    @Override
    protected void routes(Routes r) {
        r.get("api/userphotos/getfavouritephotos/{childId}", this::favourites);
        r.post("api/userphotos/fileuploadAmazon", this::uploadByUrl);
        r.put("{bucket}/images/tempimages/{name}", this::s3Put);
        // The Google Photos Library API (the app's google_photos_url setting points at "google/")
        // and the Facebook Graph albums of the signed-in user: their photos from the data file.
        r.get("google/v1/albums", req -> Response.json(googleAlbums()));
        r.post("google/v1/mediaItems:search", this::googleMediaItems);
        r.get("{facebookUserId}/albums", this::facebookAlbums);
        r.get("{albumId}/photos", this::facebookPhotos);
        r.get("v1/users/self/media/recent", this::instagramMedia);
        // Sent after each upload pass: the photos received in this run are taken as processed.
        r.post("api/userphotos/callprocessimageapi", req -> {
            JsonObject response = RegistrationApi.response(true, "");
            response.addProperty("processed", PicsyBackend.state().map("media").size());
            return RegistrationApi.reply(response);
        });
    }

    /**
     * The photos the child marked as favourite (markasfavourite), from its own photos and its
     * school's, at most "limit" of them.
     */
    private Response favourites(Request req) {
        String childId = req.param("childId");
        Map<String, Object> favourites = ChildDashBoardApi.favourites(childId);
        JsonArray data = new JsonArray();
        List<JsonObject> own = ChildDashBoardApi.childPhotos(childId);
        synchronized (own) {
            for (JsonObject photo : own) {
                if (favourites.containsKey(ChildDashBoardApi.text(photo, "imageId"))) {
                    JsonObject copy = photo.deepCopy();
                    copy.addProperty("is_favourite", 1);
                    data.add(copy);
                }
            }
        }
        for (JsonElement element : ChildDashBoardApi.schoolPhotos(ChildDashBoardApi.schoolOf(childId, null), childId)) {
            if (favourites.containsKey(ChildDashBoardApi.text(element.getAsJsonObject(), "imageId"))) {
                data.add(element);
            }
        }
        int limit = ChildDashBoardApi.parseInt(req.query.get("limit"), data.size());
        if (limit <= 0) {
            limit = data.size();
        }
        JsonArray page = new JsonArray();
        for (int i = 0; i < data.size() && i < limit; i++) {
            page.add(data.get(i));
        }
        JsonObject response = RegistrationApi.response(true, "");
        response.addProperty("recordcount", page.size());
        response.addProperty("total_records", data.size());
        response.add("page_links", new JsonObject());
        response.add("data", page);
        return RegistrationApi.reply(response);
    }

    private static JsonObject social(String name) {
        return PicsyBackend.data("photos").getAsJsonObject("social").getAsJsonObject(name);
    }

    /** The library's albums, each with the number of its photos and its first photo as cover. */
    private static JsonObject googleAlbums() {
        JsonArray albums = new JsonArray();
        for (JsonElement element : social("google").getAsJsonArray("albums")) {
            JsonObject album = element.getAsJsonObject();
            JsonArray items = album.getAsJsonArray("items");
            JsonObject copy = new JsonObject();
            copy.add("id", album.get("id"));
            copy.add("title", album.get("title"));
            copy.addProperty("mediaItemsCount", String.valueOf(items.size()));
            if (items.size() > 0) {
                copy.addProperty("coverPhotoBaseUrl", googleItem(items.get(0).getAsString()).get("baseUrl").getAsString());
            }
            albums.add(copy);
        }
        JsonObject response = new JsonObject();
        response.add("albums", albums);
        return response;
    }

    /** One media item of the library, its address served under media/ by its file name. */
    private static JsonObject googleItem(String id) {
        for (JsonElement element : social("google").getAsJsonArray("media_items")) {
            JsonObject item = element.getAsJsonObject();
            if (id.equals(item.get("id").getAsString())) {
                JsonObject copy = item.deepCopy();
                copy.addProperty("baseUrl", PicsyBackend.baseUrl() + "media/" + item.get("filename").getAsString());
                JsonObject metadata = new JsonObject();
                metadata.add("width", item.get("width"));
                metadata.add("height", item.get("height"));
                metadata.add("creationTime", item.get("creationTime"));
                copy.add("mediaMetadata", metadata);
                return copy;
            }
        }
        return null;
    }

    /** The items of the album in "albumId", or of the whole library when no album is asked for. */
    private Response googleMediaItems(Request req) {
        JsonObject body = req.json().getAsJsonObject();
        JsonArray items = new JsonArray();
        for (JsonElement element : social("google").getAsJsonArray("media_items")) {
            String id = element.getAsJsonObject().get("id").getAsString();
            boolean inAlbum = !body.has("albumId");
            for (JsonElement album : social("google").getAsJsonArray("albums")) {
                if (body.has("albumId") && album.getAsJsonObject().get("id").getAsString().equals(body.get("albumId").getAsString())) {
                    inAlbum = album.getAsJsonObject().getAsJsonArray("items").contains(new com.google.gson.JsonPrimitive(id));
                }
            }
            if (inAlbum) {
                items.add(googleItem(id));
            }
        }
        JsonObject response = new JsonObject();
        response.add("mediaItems", items);
        return Response.json(response);
    }

    /** The Facebook albums of the user in the path (none for a user the data file does not hold). */
    private Response facebookAlbums(Request req) {
        JsonArray data = new JsonArray();
        JsonArray albums = social("facebook").getAsJsonArray(req.param("facebookUserId"));
        if (albums != null) {
            for (JsonElement element : albums) {
                JsonObject album = element.getAsJsonObject();
                JsonObject copy = new JsonObject();
                copy.add("id", album.get("id"));
                copy.add("name", album.get("name"));
                copy.addProperty("count", album.getAsJsonArray("photos").size());
                data.add(copy);
            }
        }
        JsonObject response = new JsonObject();
        response.add("data", data);
        return Response.json(response);
    }

    /** The photos of one Facebook album, each with its address served under media/. */
    private Response facebookPhotos(Request req) {
        JsonArray data = new JsonArray();
        for (Map.Entry<String, JsonElement> user : social("facebook").entrySet()) {
            for (JsonElement element : user.getValue().getAsJsonArray()) {
                if (!element.getAsJsonObject().get("id").getAsString().equals(req.param("albumId"))) {
                    continue;
                }
                for (JsonElement photo : element.getAsJsonObject().getAsJsonArray("photos")) {
                    JsonObject copy = photo.getAsJsonObject().deepCopy();
                    String url = PicsyBackend.baseUrl() + "media/" + copy.remove("filename").getAsString();
                    JsonObject image = new JsonObject();
                    image.addProperty("source", url);
                    image.add("width", copy.get("width"));
                    image.add("height", copy.get("height"));
                    JsonArray images = new JsonArray();
                    images.add(image);
                    copy.add("images", images);
                    copy.addProperty("picture", url);
                    data.add(copy);
                }
            }
        }
        JsonObject response = new JsonObject();
        response.add("data", data);
        response.add("paging", new JsonObject());
        return Response.json(response);
    }

    /** The Instagram posts of the user, each with its address served under media/. */
    private Response instagramMedia(Request req) {
        JsonArray data = new JsonArray();
        for (JsonElement element : PicsyBackend.data("photos").getAsJsonObject("social").getAsJsonArray("instagram")) {
            JsonObject post = element.getAsJsonObject().deepCopy();
            JsonObject image = new JsonObject();
            image.addProperty("url", PicsyBackend.baseUrl() + "media/" + post.remove("filename").getAsString());
            image.add("width", post.remove("width"));
            image.add("height", post.remove("height"));
            JsonObject images = new JsonObject();
            images.add("standard_resolution", image);
            images.add("thumbnail", image);
            post.add("images", images);
            data.add(post);
        }
        JsonObject response = new JsonObject();
        response.add("data", data);
        return Response.json(response);
    }

    /**
     * A photo handed over by its address (is_url 1): it becomes a new photo of the child in
     * "userid", kept at that address. Without a user or an address it is refused.
     */
    private Response uploadByUrl(Request req) {
        Map<String, String> form = req.form();
        String userId = form.get("userid");
        String url = form.get("image_url");
        if (ChildDashBoardApi.isEmpty(userId) || ChildDashBoardApi.isEmpty(url)) {
            return RegistrationApi.reply(RegistrationApi.response(false, ChildDashBoardApi.message("upload_failed")));
        }
        JsonObject photo = addChildPhoto(userId, form.get("uuid"), url, form.get("album_id"));
        return uploaded(photo);
    }

    /**
     * S3 PutObject: the body is the photo (sent in aws-chunked framing when the client signs it
     * chunk by chunk). It is kept under media/ and joins the photos of the user named in the
     * object's "userid" metadata. The ETag is the MD5 of the photo, which the client checks.
     */
    private Response s3Put(Request req) {
        String name = req.param("name");
        String sha = req.header("x-amz-content-sha256");
        byte[] photo = sha != null && sha.startsWith("STREAMING-") ? unchunk(req.body) : req.body;
        PicsyBackend.state().map("media").put(name, photo);
        String userId = req.header("x-amz-meta-userid");
        if (!ChildDashBoardApi.isEmpty(userId)) {
            addChildPhoto(userId, name, PicsyBackend.baseUrl() + "media/" + name, req.header("x-amz-meta-album_id"));
        }
        return Response.bytes("application/xml", new byte[0]).header("ETag", "\"" + md5Hex(photo) + "\"");
    }

    /** The data of an aws-chunked body: chunks of "hex-size;chunk-signature=...\r\n" data "\r\n". */
    static byte[] unchunk(byte[] body) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int pos = 0;
        while (pos < body.length) {
            int lineEnd = pos;
            while (lineEnd + 1 < body.length && !(body[lineEnd] == '\r' && body[lineEnd + 1] == '\n')) {
                lineEnd++;
            }
            String header = new String(body, pos, lineEnd - pos, java.nio.charset.StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.split(";")[0].trim(), 16);
            if (size == 0) {
                break;
            }
            out.write(body, lineEnd + 2, size);
            pos = lineEnd + 2 + size + 2;
        }
        return out.toByteArray();
    }

    static String md5Hex(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject addChildPhoto(String userId, String uuid, String url, String albumId) {
        List<JsonObject> photos = ChildDashBoardApi.childPhotos(userId);
        JsonObject photo = new JsonObject();
        synchronized (photos) {
            String imageId = "up" + userId + "-" + (photos.size() + 1);
            photo.addProperty("imageId", imageId);
            photo.addProperty("main_imageId", imageId);
            photo.addProperty("imageName", uuid);
            photo.addProperty("imageThumbUrl", url);
            photo.addProperty("imageMediumUrl", url);
            photo.addProperty("status", "A");
            photo.addProperty("photo_upload_datetime", YearBookApi.now());
            photo.addProperty("album_id", ChildDashBoardApi.isEmpty(albumId) ? "0" : albumId);
            photos.add(ChildDashBoardApi.withSize(photo));
        }
        return photo;
    }

    static Response uploaded(JsonObject photo) {
        JsonObject response = RegistrationApi.response(true, ChildDashBoardApi.message("uploaded"));
        JsonObject data = photo.deepCopy();
        data.addProperty("code", 200);
        response.add("data", data);
        return RegistrationApi.reply(response);
    }
}
