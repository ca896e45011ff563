/* Part of the backend stand-in (see PicsyBackend): ApiInterfaceImages (the picker's favourite
 * photos) and the photo upload calls of the background upload that the other photo handlers do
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

    private static JsonObject addChildPhoto(String userId, String uuid, String url, String albumId) {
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
            photo.addProperty("album_id", ChildDashBoardApi.isEmpty(albumId) ? "0" : albumId);
            photos.add(photo);
        }
        return photo;
    }

    private static Response uploaded(JsonObject photo) {
        JsonObject response = RegistrationApi.response(true, ChildDashBoardApi.message("uploaded"));
        JsonObject data = photo.deepCopy();
        data.addProperty("code", 200);
        response.add("data", data);
        return RegistrationApi.reply(response);
    }
}
