/* Part of the backend stand-in (see PicsyBackend): the shop's web pages that the dashboard's
 * screens open (about each product, offers, help, inviting a user to an album), from the "pages"
 * of the "photos" part of stubs/backend_data.json. An album's invitation page names the album
 * from the run's albums (AlbumApi), a book's (a user's copy, YearBookApi) names the book. */
package picsybackend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class ProductPagesApi extends ApiHandler {

    @Override
    protected void routes(Routes r) {
        for (String page : new String[]{"offers.html", "aboutcalendar.html", "hardcover-softcover-selection-screen.html",
                "soft-cover-photobook.html", "hard-cover-photobook.html", "aboutphotoprint.html", "aboutcanvas.html",
                "help-screen.html", "invite_user.php"}) {
            r.get(page, req -> page(page));
        }
        r.get("album/invite/{childId}/{albumId}", req -> {
            List<JsonObject> albums = AlbumApi.albums(req.param("childId"));
            synchronized (albums) {
                for (JsonObject album : albums) {
                    if (ChildDashBoardApi.text(album, "album_id").equals(req.param("albumId"))) {
                        String invite = text("album_invite.html");
                        return invite == null ? Response.status(404, Response.message("no such page"))
                                : html(invite.replace("{0}", ChildDashBoardApi.text(album, "album_name")));
                    }
                }
            }
            return Response.status(404, Response.message("no such album"));
        });
        r.get("album/invite/{userId}/book/{bookId}", req -> {
            JsonObject book = (JsonObject) YearBookApi.books().get(req.param("bookId"));
            String invite = text("album_invite.html");
            if (book == null || !ChildDashBoardApi.text(book, "user_id").equals(req.param("userId"))) {
                return Response.status(404, Response.message("no such book"));
            }
            return invite == null ? Response.status(404, Response.message("no such page"))
                    : html(invite.replace("{0}", ChildDashBoardApi.text(book, "yearbook_name")));
        });
    }

    private static Response page(String name) {
        String text = text(name);
        return text == null ? Response.status(404, Response.message("no such page")) : html(text);
    }

    private static String text(String name) {
        JsonObject pages = ChildDashBoardApi.section().getAsJsonObject("pages");
        JsonElement html = pages == null ? null : pages.get(name);
        return html == null ? null : html.getAsString();
    }

    private static Response html(String text) {
        return Response.bytes("text/html; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }
}
