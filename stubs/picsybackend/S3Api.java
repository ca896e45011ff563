/* Part of the backend stand-in (see PicsyBackend): the S3 bucket of the app's settings (the bucket
 * of api/common/getapikeys, reached through the s3_endpoint setting) for the shared books, as the
 * served AWS SDK calls it with path-style addresses: PUT and GET of an object under
 * images/shared/{folder}/, a listing by prefix (GET {bucket}?prefix=), a multi-object delete (POST
 * {bucket}?delete) and a DELETE of one key. What is put is kept for the run and is what a later GET
 * or listing returns. */
package picsybackend;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class S3Api extends ApiHandler {

    private static final String XML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
    private static final String NS = " xmlns=\"http://s3.amazonaws.com/doc/2006-03-01/\"";

    @Override
    protected void routes(Routes r) {
        String bucket = PicsyBackend.data("splash").getAsJsonObject("aws").getAsJsonObject("aws").get("bucket").getAsString();
        r.get(bucket, this::list);
        r.post(bucket, this::deleteObjects);
        r.put(bucket + "/images/shared/{folder}/{name}", req -> {
            String sha = req.header("x-amz-content-sha256");
            byte[] body = sha != null && sha.startsWith("STREAMING-") ? ImagesApi.unchunk(req.body) : req.body;
            objects().put(key(req), body);
            PicsyBackend.state().map("s3Modified").put(key(req), System.currentTimeMillis());
            return Response.bytes("application/xml", new byte[0]).header("ETag", "\"" + ImagesApi.md5Hex(body) + "\"");
        });
        r.get(bucket + "/images/shared/{folder}/{name}", req -> {
            byte[] body = (byte[]) objects().get(key(req));
            if (body == null) {
                return Response.status(404, Response.message("NoSuchKey: " + key(req)));
            }
            String type = key(req).endsWith(".json") ? "application/json" : "image/jpeg";
            return Response.bytes(type, body).header("ETag", "\"" + ImagesApi.md5Hex(body) + "\"");
        });
        r.delete(bucket + "/images/shared/{folder}/{name}", req -> delete(key(req)));
        // A key that ends in "/" (the folder itself)
        r.delete(bucket + "/images/shared/{folder}", req -> delete("images/shared/" + req.param("folder") + "/"));
    }

    /** The objects put during this run, by key. */
    static Map<String, Object> objects() {
        return PicsyBackend.state().map("s3");
    }

    private static String key(Request req) {
        return "images/shared/" + req.param("folder") + "/" + req.param("name");
    }

    private static Response delete(String key) {
        objects().remove(key);
        PicsyBackend.state().map("s3Modified").remove(key);
        return Response.bytes("application/xml", new byte[0]);
    }

    /** ListBucketResult of the keys that start with the prefix, in key order. */
    private Response list(Request req) {
        String prefix = req.query.getOrDefault("prefix", "");
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        StringBuilder xml = new StringBuilder(XML).append("<ListBucketResult").append(NS).append(">")
                .append("<Name>").append(req.path).append("</Name><Prefix>").append(escape(prefix))
                .append("</Prefix><Marker></Marker><MaxKeys>1000</MaxKeys><IsTruncated>false</IsTruncated>");
        for (Map.Entry<String, Object> object : new TreeMap<>(objects()).entrySet()) {
            if (!object.getKey().startsWith(prefix)) {
                continue;
            }
            byte[] body = (byte[]) object.getValue();
            Object modified = PicsyBackend.state().map("s3Modified").get(object.getKey());
            xml.append("<Contents><Key>").append(escape(object.getKey())).append("</Key><LastModified>")
                    .append(iso.format(new Date(modified == null ? 0L : (Long) modified))).append("</LastModified><ETag>&quot;")
                    .append(ImagesApi.md5Hex(body)).append("&quot;</ETag><Size>").append(body.length)
                    .append("</Size><StorageClass>STANDARD</StorageClass></Contents>");
        }
        xml.append("</ListBucketResult>");
        return Response.bytes("application/xml", xml.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The keys of a Delete document are removed; each is answered as deleted, as S3 does. */
    private Response deleteObjects(Request req) {
        if (!req.query.containsKey("delete")) {
            return Response.status(400, Response.message("Only a multi-object delete is posted to the bucket"));
        }
        StringBuilder xml = new StringBuilder(XML).append("<DeleteResult").append(NS).append(">");
        Matcher keys = Pattern.compile("<Key>(.*?)</Key>").matcher(req.text());
        while (keys.find()) {
            String key = keys.group(1).replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
            delete(key);
            xml.append("<Deleted><Key>").append(escape(key)).append("</Key></Deleted>");
        }
        xml.append("</DeleteResult>");
        return Response.bytes("application/xml", xml.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
