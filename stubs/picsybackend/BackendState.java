/* Part of the backend stand-in (see PicsyBackend): what the app sent during one run (a fresh
 * state at each start). Each part keeps its own named maps, e.g. state().map("users"). */
package picsybackend;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BackendState {
    private final Map<String, Map<String, Object>> maps = new ConcurrentHashMap<>();

    /** A named map of this run, created empty on first use. */
    public Map<String, Object> map(String name) {
        return maps.computeIfAbsent(name, key -> new ConcurrentHashMap<>());
    }
}
