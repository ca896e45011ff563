/* Part of the backend stand-in (see PicsyBackend): the shop's content pages that the app opens in a
 * web view (cms.php?page=NAME and faq.php), from the "pages" of the "registration" section of
 * stubs/backend_data.json. */
package picsybackend;

import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;

public class CmsPagesApi extends ApiHandler {

    @Override
    protected void routes(Routes r) {
        r.get("cms.php", req -> page(req.param("page")));
        r.get("faq.php", req -> page("faq"));
    }

    private Response page(String name) {
        JsonElement html = RegistrationApi.section().getAsJsonObject("pages").get(String.valueOf(name));
        if (html == null) {
            return Response.status(404, Response.message("No page " + name));
        }
        return Response.bytes("text/html; charset=utf-8", html.getAsString().getBytes(StandardCharsets.UTF_8));
    }
}
