/* Stand-in for the app's backend (the shop's web API), which cannot be had here: a small HTTP
 * server on this machine (JDK com.sun.net.httpserver).
 *
 * HOW A PART ADDS ITS ENDPOINTS
 *  1. Write one handler class per API interface in this package, e.g. RegistrationApi for
 *     ApiInterfaceRegistration: extend ApiHandler and register its routes in routes(), e.g.
 *       r.get("api/common/getappversion/android", req -> Response.json(...));
 *       r.post("api/user/login", req -> ...);        // "{name}" in a path matches one segment
 *     Answers are computed from the part's data (data("yoursection")) and from what the app sent
 *     before (state(): one call stores, a later call reads).
 *  2. Add one line for it to HANDLERS below (the only place handlers are registered).
 *  3. Put the part's catalogue data under its own top-level section of stubs/backend_data.json
 *     (one plain JSON file, read with Gson).
 *
 * USE
 *  PicsyBackend.start() picks a free local port, resets the per-run state, and sets the system
 *  property picsy.backend.url (e.g. http://127.0.0.1:PORT/), which the Remote Config stand-in's
 *  settings file (stubs/remote_config.json) hands to the app as base_url. PicsyBackend.stop() ends
 *  it. Tests and the launcher call these two. Unknown paths answer 404. */
package picsybackend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

public final class PicsyBackend {

    /** Every handler of the backend, one per API interface. */
    static final List<ApiHandler> HANDLERS = Arrays.asList(
            new SplashApi(),
            new RegistrationApi(),
            new AccountApi(),
            new CmsPagesApi(),
            new ChildDashBoardApi(),
            new ParentDashboardApi(),
            new ApproveRejectApi(),
            new PhotosApi(),
            new AlbumApi(),
            new ProductPagesApi(),
            new ImagesApi(),
            new GraphApi(),
            // before PhotoPrintApi: book pages share two template paths with photo prints
            new YearBookApi(),
            new EditingApi(),
            new PhotoPrintApi(),
            new OrderApi(),
            new CollaborationApi(),
            new AnalyticsApi(),
            new S3Api()
    );

    public static final String URL_PROPERTY = "picsy.backend.url";
    private static final String PORT_PROPERTY = "picsy.backend.port";
    static final String DATA_FILE_PROPERTY = "picsy.backend.data";
    static final String DEFAULT_DATA_FILE = "stubs/backend_data.json";

    private static HttpServer server;
    private static JsonObject data;
    private static BackendState state;
    private static final List<ApiHandler.Route> routes = new ArrayList<>();

    private PicsyBackend() {
    }

    /**
     * Starts the server on a free port of the loopback interface (a running server is stopped
     * first) and returns the port.
     */
    public static synchronized int start() {
        stop();
        try {
            data = readData();
            state = new BackendState();
            routes.clear();
            for (ApiHandler handler : HANDLERS) {
                ApiHandler.Routes r = new ApiHandler.Routes();
                handler.routes(r);
                routes.addAll(r.list);
            }
            InetAddress loopback = InetAddress.getLoopbackAddress();
            // The same port on each start in one JVM: the app's Retrofit client keeps the first address.
            server = HttpServer.create(new InetSocketAddress(loopback, Integer.getInteger(PORT_PROPERTY, 0)), 0);
            server.createContext("/", PicsyBackend::handle);
            server.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "picsy-backend");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
            int port = server.getAddress().getPort();
            System.setProperty(PORT_PROPERTY, String.valueOf(port));
            System.setProperty(URL_PROPERTY, "http://" + loopback.getHostAddress() + ":" + port + "/");
            return port;
        } catch (IOException e) {
            throw new IllegalStateException("Backend stand-in could not start", e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            System.clearProperty(URL_PROPERTY);
        }
    }

    /** The base URL while the server runs, else null. */
    public static String baseUrl() {
        return System.getProperty(URL_PROPERTY);
    }

    /** One part's section of the data file (an empty object when it has none). */
    public static synchronized JsonObject data(String section) {
        JsonElement element = data == null ? null : data.get(section);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    /** What the app sent during this run. */
    public static synchronized BackendState state() {
        return state;
    }

    private static JsonObject readData() throws IOException {
        File file = new File(System.getProperty(DATA_FILE_PROPERTY, DEFAULT_DATA_FILE));
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Response response;
        try {
            Request request = Request.read(exchange);
            response = null;
            for (ApiHandler.Route route : routes) {
                if (route.matches(request)) {
                    response = route.answer.answer(request);
                    break;
                }
            }
            if (response == null) {
                response = Response.status(404, Response.message("Not found: " + request.method + " " + request.path));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            response = Response.status(500, Response.message(String.valueOf(e)));
        }
        byte[] body = response.body();
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        for (java.util.Map.Entry<String, String> header : response.headers.entrySet()) {
            exchange.getResponseHeaders().set(header.getKey(), header.getValue());
        }
        exchange.sendResponseHeaders(response.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
