/* Part of the backend stand-in (see PicsyBackend): the analytics collector that the served Mixpanel
 * SDK sends its queued events to (the settings' mixpanel_events_endpoint points here). A batch
 * comes as the form field "data", a Base64 JSON array of events; each event is kept in the state
 * map "analyticsEvents" under its number of arrival, and the answer "1" tells the SDK to drop the
 * batch from its queue. */
package picsybackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

public class AnalyticsApi extends ApiHandler {

    @Override
    protected void routes(Routes r) {
        r.post("track", this::track);
    }

    private Response track(Request req) {
        String data = req.form().get("data");
        JsonArray events;
        try {
            events = JsonParser.parseString(new String(Base64.getMimeDecoder().decode(data), StandardCharsets.UTF_8)).getAsJsonArray();
        } catch (RuntimeException e) {
            return Response.bytes("text/plain", "0".getBytes(StandardCharsets.UTF_8));
        }
        Map<String, Object> received = PicsyBackend.state().map("analyticsEvents");
        for (JsonElement event : events) {
            received.put(String.valueOf(received.size()), event);
        }
        return Response.bytes("text/plain", "1".getBytes(StandardCharsets.UTF_8));
    }
}
