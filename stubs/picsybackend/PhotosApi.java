/* Part of the backend stand-in (see PicsyBackend): ApiInterfacePhotos (a child's profile photos:
 * list, upload, mark as profile picture, delete). The photos come from the "profile_photos"
 * section of the "photos" part of stubs/backend_data.json, keyed by child id; an uploaded image is
 * kept for the run and served back under media/. An upload of the background upload queue
 * (is_parallel) is a photo of the child instead: it joins the child's photos (ImagesApi). */
package picsybackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PhotosApi extends ApiHandler {

    @Override
    protected void routes(Routes r) {
        r.get("api/userphotos/getuserprofilephotos/{childId}", req -> {
            JsonArray data = new JsonArray();
            List<JsonObject> photos = profilePhotos(req.param("childId"));
            synchronized (photos) {
                for (JsonObject photo : photos) {
                    data.add(ChildDashBoardApi.withUrls(photo.deepCopy()));
                }
            }
            JsonObject response = RegistrationApi.response(true, "");
            // A child without profile photos gets no data list, the answer the app's data managers
            // are written for (they drop it, or keep no photos).
            if (data.size() > 0) {
                response.add("data", data);
            }
            return RegistrationApi.reply(response);
        });
        r.post("api/userphotos/fileupload", this::upload);
        r.post("api/userphotos/markprofilepicture", req -> {
            Map<String, String> form = req.form();
            List<JsonObject> photos = profilePhotos(form.get("userid"));
            boolean found = false;
            synchronized (photos) {
                for (JsonObject photo : photos) {
                    boolean isIt = ChildDashBoardApi.ids(form.get("image_id")).contains(ChildDashBoardApi.text(photo, "imageId"));
                    found |= isIt;
                    photo.addProperty("is_profile_pic", isIt ? "1" : "0");
                }
            }
            return RegistrationApi.reply(RegistrationApi.response(found, ChildDashBoardApi.message(found ? "profile_picture_set" : "no_photo")));
        });
        r.post("api/userphotos/deleteuserprofilephotos", req -> {
            Map<String, String> form = req.form();
            List<JsonObject> photos = profilePhotos(form.get("userid"));
            boolean removed;
            synchronized (photos) {
                removed = photos.removeIf(photo -> ChildDashBoardApi.ids(form.get("image_id")).contains(ChildDashBoardApi.text(photo, "imageId")));
            }
            return RegistrationApi.reply(RegistrationApi.response(removed, ChildDashBoardApi.message(removed ? "deleted" : "no_photo")));
        });
        // An uploaded image as it was sent; any other image of the data file is drawn as a square
        // of one colour, told apart by its name.
        r.get("media/{name}", req -> {
            byte[] bytes = (byte[]) PicsyBackend.state().map("media").get(req.param("name"));
            return bytes != null ? Response.bytes("image/jpeg", bytes) : Response.bytes("image/png", placeholder(req.param("name")));
        });
    }

    /**
     * The image part (any part with a file name) becomes a new profile photo of the user in the
     * "userid" part, or, sent by the background upload queue (an "is_parallel" part, which the
     * profile photo screens do not send), a new photo of that child in the album that "album_id"
     * names; an upload without an image or without a user is refused.
     */
    private Response upload(Request req) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        Map<String, String> fileNames = new LinkedHashMap<>();
        parseMultipart(req, parts, fileNames);
        String userId = parts.containsKey("userid") ? unquote(new String(parts.get("userid"), StandardCharsets.UTF_8)) : null;
        byte[] image = null;
        String fileName = null;
        for (Map.Entry<String, String> file : fileNames.entrySet()) {
            image = parts.get(file.getKey());
            fileName = file.getValue();
        }
        JsonObject response;
        if (ChildDashBoardApi.isEmpty(userId) || image == null || image.length == 0) {
            response = RegistrationApi.response(false, ChildDashBoardApi.message("upload_failed"));
            return RegistrationApi.reply(response);
        }
        if (parts.containsKey("is_parallel")) {
            String name = "up" + userId + "-" + PicsyBackend.state().map("media").size() + ".jpg";
            PicsyBackend.state().map("media").put(name, image);
            String albumId = parts.containsKey("album_id") ? unquote(new String(parts.get("album_id"), StandardCharsets.UTF_8)) : null;
            return ImagesApi.uploaded(ImagesApi.addChildPhoto(userId, fileName, PicsyBackend.baseUrl() + "media/" + name, albumId));
        }
        List<JsonObject> photos = profilePhotos(userId);
        String imageId;
        synchronized (photos) {
            imageId = "pp" + userId + "-" + (photos.size() + 1) + "-" + PicsyBackend.state().map("media").size();
        }
        String name = imageId + ".jpg";
        PicsyBackend.state().map("media").put(name, image);
        JsonObject photo = new JsonObject();
        photo.addProperty("imageId", imageId);
        photo.addProperty("main_imageId", imageId);
        photo.addProperty("imageName", fileName);
        photo.addProperty("imageThumbUrl", PicsyBackend.baseUrl() + "media/" + name);
        photo.addProperty("imageMediumUrl", PicsyBackend.baseUrl() + "media/" + name);
        photo.addProperty("is_profile_pic", "0");
        photo.addProperty("photo_upload_datetime", YearBookApi.now());
        synchronized (photos) {
            photos.add(photo);
        }
        response = RegistrationApi.response(true, ChildDashBoardApi.message("uploaded"));
        JsonObject data = photo.deepCopy();
        data.addProperty("code", 200);
        response.add("data", data);
        return RegistrationApi.reply(response);
    }

    static byte[] placeholder(String name) {
        int[] size = backgroundSize(name);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(size[0], size[1], java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D graphics = image.createGraphics();
        graphics.setColor(java.awt.Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.85f));
        graphics.fillRect(0, 0, size[0], size[1]);
        graphics.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The width and height of the image served under media/ by that name. */
    static int[] imageSize(String name) {
        byte[] bytes = (byte[]) PicsyBackend.state().map("media").get(name);
        if (bytes == null) {
            return backgroundSize(name);
        }
        try {
            java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(bytes));
            return image == null ? null : new int[]{image.getWidth(), image.getHeight()};
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A template's background is as large as the template gives it (the app crops its share
     * previews out of it); any other image is 64 x 64.
     */
    private static int[] backgroundSize(String name) {
        JsonObject templates = PicsyBackend.data("productList").getAsJsonObject("templates");
        for (String id : templates == null ? new java.util.HashSet<String>() : templates.keySet()) {
            for (Map.Entry<String, JsonElement> page : templates.getAsJsonObject(id).getAsJsonObject("pages").entrySet()) {
                JsonObject background = page.getValue().getAsJsonObject().getAsJsonObject("background");
                if (background != null && ("media/" + name).equals(ChildDashBoardApi.text(background, "src"))) {
                    return new int[]{background.get("width").getAsInt(), background.get("height").getAsInt()};
                }
            }
        }
        return new int[]{64, 64};
    }

    @SuppressWarnings("unchecked")
    static List<JsonObject> profilePhotos(String childId) {
        Map<String, Object> store = PicsyBackend.state().map("profilePhotos");
        synchronized (store) {
            List<JsonObject> photos = (List<JsonObject>) store.get(String.valueOf(childId));
            if (photos == null) {
                photos = new ArrayList<>();
                JsonObject all = ChildDashBoardApi.section().getAsJsonObject("profile_photos");
                JsonElement seed = all == null || childId == null ? null : all.get(childId);
                if (seed != null) {
                    for (JsonElement element : seed.getAsJsonArray()) {
                        photos.add(element.getAsJsonObject().deepCopy());
                    }
                }
                store.put(String.valueOf(childId), photos);
            }
            return photos;
        }
    }

    /**
     * Splits a multipart/form-data body into its parts by name; the names of the parts that are
     * files go to fileNames with their file names.
     */
    static void parseMultipart(Request req, Map<String, byte[]> parts, Map<String, String> fileNames) {
        String contentType = req.header("Content-Type");
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        String boundary = contentType.substring(at + "boundary=".length()).replace("\"", "").split(";")[0].trim();
        byte[] body = req.body;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int headerStart = pos + delimiter.length;
            if (headerStart + 1 < body.length && body[headerStart] == '-' && body[headerStart + 1] == '-') {
                break;
            }
            headerStart += 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            int next = indexOf(body, delimiter, headerStart);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            int contentStart = headerEnd + 4;
            int contentEnd = Math.max(contentStart, next - 2);
            byte[] content = new byte[contentEnd - contentStart];
            System.arraycopy(body, contentStart, content, 0, content.length);
            if (name != null) {
                parts.put(name, content);
                if (fileName != null) {
                    fileNames.put(name, fileName);
                }
            }
            pos = next;
        }
    }

    private static String attribute(String headers, String key) {
        String marker = " " + key + "=\"";
        int at = headers.indexOf(marker);
        if (at < 0) {
            marker = ";" + key + "=\"";
            at = headers.indexOf(marker);
        }
        if (at < 0) {
            return null;
        }
        int end = headers.indexOf('"', at + marker.length());
        return end < 0 ? null : headers.substring(at + marker.length(), end);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /**
     * A text part converted to JSON by the app arrives quoted ("\"1001\""); the quotes are dropped.
     */
    static String unquote(String value) {
        String v = value.trim();
        return v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"") ? v.substring(1, v.length() - 1) : v;
    }
}
