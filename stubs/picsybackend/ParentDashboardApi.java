/* Part of the backend stand-in (see PicsyBackend): ApiInterfaceParentDashboard (a parent's
 * children). The children of each parent are in the "children" section of the "photos" part of
 * stubs/backend_data.json, keyed by the parent's user id. */
package picsybackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class ParentDashboardApi extends ApiHandler {

    @Override
    protected void routes(Routes r) {
        r.get("api/user/getchildusers/{parentId}", req -> {
            JsonArray children = children(req.param("parentId"));
            JsonObject response = RegistrationApi.response(children.size() > 0,
                    ChildDashBoardApi.message(children.size() > 0 ? "" : "no_children"));
            response.add("data", children);
            return RegistrationApi.reply(response);
        });
    }

    static JsonArray children(String parentId) {
        JsonObject all = ChildDashBoardApi.section().getAsJsonObject("children");
        JsonElement children = all == null || parentId == null ? null : all.get(parentId);
        JsonArray list = children == null ? new JsonArray() : children.getAsJsonArray().deepCopy();
        list.forEach(child -> ChildDashBoardApi.withCounts(child.getAsJsonObject()));
        return list;
    }

    static JsonObject childById(String childId) {
        JsonObject all = ChildDashBoardApi.section().getAsJsonObject("children");
        if (all == null || childId == null) {
            return null;
        }
        for (String parentId : all.keySet()) {
            for (JsonElement child : all.getAsJsonArray(parentId)) {
                if (childId.equals(ChildDashBoardApi.text(child.getAsJsonObject(), "userid"))) {
                    return child.getAsJsonObject();
                }
            }
        }
        return null;
    }
}
