/*
 * Runs a local HTTP server that answers JSON REST calls from a FarmStore. Every request goes to
 * handle, which trims the path, parses the query and reads the body. oauth/token is answered
 * without a token; every other path needs a bearer header before route maps method and path to one
 * store call. That call's Reply (status plus JSON) is written by send. Malformed JSON gives 400
 * and other runtime failures 500.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend: a small HTTP server on 127.0.0.1 that serves the REST calls the
 * app's Retrofit interfaces make (sign-in, farm, ponds, readings, sampling, feed, reports, ROI,
 * photos, masters, notifications). Data lives in a {@link FarmStore}, seeded from seed.json.
 */
public class FarmServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer httpServer;
    private final ExecutorService executor;
    /**
     * Requests run on a cached thread pool, so concurrent requests reach this one store at the
     * same time.
     */
    private final FarmStore store;

    private FarmServer(HttpServer httpServer, ExecutorService executor, FarmStore store) {
        this.httpServer = httpServer;
        this.executor = executor;
        this.store = store;
    }

    /**
     * Starts a server with fresh seed data on 127.0.0.1:port and returns it running.
     */
    public static FarmServer start(int port) {
        try {
            final FarmStore store = FarmStore.fromSeed();
            // A backlog of 0 asks for the system default queue of pending connections.
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            // The cached pool starts a new thread whenever all are busy, so slow requests do not
            // block others.
            ExecutorService executor = Executors.newCachedThreadPool();
            final FarmServer farmServer = new FarmServer(server, executor, store);
            // The root context matches every path, so all dispatching happens in route rather than
            // in separate contexts.
            server.createContext("/", new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    farmServer.handle(exchange);
                }
            });
            server.setExecutor(executor);
            server.start();
            return farmServer;
        } catch (IOException e) {
            // Bind failures, such as a port already in use, become unchecked so callers of start
            // need no throws clause.
            throw new RuntimeException("could not start the server on port " + port, e);
        }
    }

    public void stop() {
        // The server stops first, with no wait for exchanges in progress, so no new work is handed
        // to the pool that shutdownNow then interrupts.
        httpServer.stop(0);
        executor.shutdownNow();
    }

    /** The device id last registered for this login id through authorization/saveDeviceId. */
    public String deviceId(String username) {
        return store.deviceId(username);
    }

    public static void main(String[] args) {
        // Defaults to port 8089; a non-numeric argument throws NumberFormatException before
        // anything starts.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port);
        System.out.println("listening on " + port);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            // "master/getFeedandSKU " may arrive with its trailing space; the leading slash is dropped
            String path = ex.getRequestURI().getPath().trim();
            // Strips every leading slash, so "//collection/getListOfPonds" routes the same as
            // "collection/getListOfPonds".
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            // a literal '+' in a query value is a plus (spaces arrive as %20)
            String rawQuery = ex.getRequestURI().getRawQuery();
            // URLDecoder would turn '+' into a space, so it is re-encoded first: "name=a+b"
            // decodes to "a+b", not "a b".
            Map<String, List<String>> query = parseParams(rawQuery == null ? null : rawQuery.replace("+", "%2B"));
            // The body is read for every method; a GET without a body yields an empty array.
            byte[] body = readAll(ex.getRequestBody());

            // The token endpoint is checked before authorization because clients get their token
            // here; its parameters come from the form-encoded body, where '+' still decodes to a
            // space.
            if ("oauth/token".equals(path) && "POST".equals(method)) {
                Map<String, List<String>> form = parseParams(new String(body, StandardCharsets.UTF_8));
                reply(ex, store.token(first(form, "grant_type"), first(form, "username"),
                        first(form, "password"), first(form, "refresh_token")));
                return;
            }
            if (!authorized(ex)) {
                send(ex, 401, error("unauthorized", "Full authentication is required to access this resource"));
                return;
            }
            reply(ex, route(method, path, query, body));
        } catch (JsonParseException | IllegalStateException e) {
            send(ex, 400, error("bad_request", "Malformed JSON body: " + e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, error("server_error", String.valueOf(e.getMessage())));
        }
    }

    private boolean authorized(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        // The scheme is matched case-insensitively, so "bearer abc" is accepted as well as "Bearer
        // abc".
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return false;
        }
        // Whatever follows the seven-character prefix, trimmed, is the token checked.
        return FarmStore.isAccessToken(header.substring(7).trim());
    }

    /**
     * Maps method and path to the store; returns status and JSON body.
     */
    private FarmStore.Reply route(String method, String path, Map<String, List<String>> q, byte[] body) {
        // Methods are compared exactly, so a lowercase "get" matches neither flag and ends in 405.
        boolean get = "GET".equals(method);
        boolean post = "POST".equals(method);
        // A known path with the wrong method falls out of the switch to the 405 reply; an unknown
        // path returns 404 from default.
        switch (path) {
            // authentication / user module
            case "authorization/saveDeviceId":
                // Both values come from the query string, not the body.
                if (post) return store.saveDeviceId(first(q, "username"), first(q, "deviceid"));
                break;
            case "farmer/getUserDetailsFarmer":
                if (get) return store.farmerDetails(first(q, "farmerLoginId"));
                break;
            // farm module
            case "farmer/getFarmDetails":
                // A missing or non-numeric id reaches the store as null rather than failing here.
                if (get) return store.farmDetails(longParam(q, "farmId"));
                break;
            case "farmer/updateFarmDetails":
                if (post) return store.updateFarmDetails(longParam(q, "farmId"), json(body).getAsJsonObject());
                break;
            case "farmer/getFarmerPhoto":
                if (get) return store.farmerPhotos(longParam(q, "farmId"));
                break;
            // ponds and reports
            case "collection/getListOfPonds":
                if (get) return store.ponds(longParam(q, "farmId"));
                break;
            case "collection/farmerReportDetails":
                // The three report paths share one store method; the first argument picks which
                // report is built.
                if (get) return store.report(FarmStore.WATER, longList(q, "pondIdArray"), first(q, "startDate"), first(q, "endDate"));
                break;
            case "collection/getfarmerFCRReport":
                if (get) return store.report(FarmStore.FCR, longList(q, "pondIdArray"), first(q, "startDate"), first(q, "endDate"));
                break;
            case "collection/farmerAbwReport":
                if (get) return store.report(FarmStore.ABW, longList(q, "pondIdArray"), first(q, "startDate"), first(q, "endDate"));
                break;
            // collection
            case "collection/getHarvestDetails":
                if (get) return store.harvestDetails(longParam(q, "pondId"));
                break;
            case "collection/saveponddetails":
                if (post) return store.saveReadings(list(body));
                break;
            case "collection/getPondDetails":
                if (get) return store.readings(longParam(q, "pondId"), first(q, "fDate"), first(q, "tDate"));
                break;
            case "collection/saveSamplingDetails":
                if (post) return store.saveSamplings(list(body));
                break;
            case "collection/getSamplingDetails":
                if (get) return store.samplings(longParam(q, "pondId"), first(q, "fDate"), first(q, "tDate"));
                break;
            case "collection/saveGOFeedDetails":
                if (post) return store.saveFeeds(list(body));
                break;
            case "collection/getGOFeedDetails":
                if (get) return store.feeds(longParam(q, "pondId"), first(q, "fDate"), first(q, "tDate"));
                break;
            case "collection/getCummulativeQuantity":
                if (get) return store.cumulativeQuantity(longParam(q, "pondId"));
                break;
            case "collection/dateRange":
                if (get) return store.roiDateRanges(longParam(q, "farmId"));
                break;
            // This one path serves two methods, so both checks are needed before falling through
            // to 405.
            case "collection/waterQualityReport":
                // ROI: GET views, POST saves
                if (get) return store.viewRoi(longParam(q, "farmId"), first(q, "startDate"), first(q, "endDate"));
                if (post) return store.saveRoi(json(body).getAsJsonObject());
                break;
            case "collection/performanceDateRange":
                if (get) return store.performanceDateRanges(longParam(q, "farmId"), longParam(q, "year"));
                break;
            case "collection/finalPerformanceReport":
                if (get) return store.finalPerformance(longParam(q, "farmId"), first(q, "startDate"), first(q, "endDate"));
                break;
            case "collection/getPondPhoto":
                if (get) return store.pondPhotos(longParam(q, "pondId"));
                break;
            case "collection/uploadPhoto":
                if (post) return store.uploadPhotos(list(body));
                break;
            // masters
            case "master/getWaterColor":
                if (get) return store.master("waterColors");
                break;
            case "master/getFeedandSKU":
                if (get) return store.master("feedAndSku");
                break;
            case "master/getActiveWMAction":
                if (get) return store.master("wmActions");
                break;
            case "master/getWaterQualityParameter":
                if (get) return store.master("waterQualityParameters");
                break;
            case "master/getActiveFMAction":
                if (get) return store.master("fmActions");
                break;
            case "master/getfeedTypes":
                if (get) return store.master("feedTypes");
                break;
            case "master/getActiveFeedBrandName":
                if (get) return store.master("feedBrandNames");
                break;
            case "master/getActivewaterSources":
                if (get) return store.master("waterSources");
                break;
            case "master/getfarmTypes":
                if (get) return store.master("farmTypes");
                break;
            case "admincampaignNotification/getActiveNotifications":
                if (get) return store.notifications();
                break;
            default:
                return new FarmStore.Reply(404, error("not_found", "No endpoint " + path));
        }
        return new FarmStore.Reply(405, error("method_not_allowed", method + " " + path));
    }

    // ---- request helpers ----

    private static JsonElement json(byte[] body) {
        // An empty body parses to JSON null rather than throwing, so callers see it only when they
        // ask for an object.
        return new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
    }

    /** A JSON array body as a list of objects (a single object counts as a list of one). */
    private static List<JsonObject> list(byte[] body) {
        JsonElement element = json(body);
        List<JsonObject> items = new ArrayList<>();
        if (element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) {
                if (e.isJsonObject()) {
                    items.add(e.getAsJsonObject());
                }
            }
        } else if (element.isJsonObject()) {
            items.add(element.getAsJsonObject());
        }
        return items;
    }

    /**
     * Splits on '&' and then at the first '='; empty pairs are skipped, a key with no '=' gets "",
     * and repeated keys keep their order, so "a=1&a=2&b" gives a=[1,2] and b=[""].
     */
    private static Map<String, List<String>> parseParams(String raw) {
        Map<String, List<String>> params = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (!params.containsKey(key)) {
                params.put(key, new ArrayList<String>());
            }
            params.get(key).add(value);
        }
        return params;
    }

    /**
     * A malformed escape such as "%zz" makes URLDecoder throw IllegalArgumentException, which
     * handle turns into a 500; UTF-8 is always supported, so the checked exception cannot occur.
     */
    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Null when the key is absent; "" when it appeared without '='.
     */
    private static String first(Map<String, List<String>> params, String key) {
        List<String> values = params.get(key);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /**
     * Blank or non-numeric values give null instead of an error: " 12 " gives 12, "abc" gives
     * null.
     */
    private static Long longParam(Map<String, List<String>> params, String key) {
        String value = first(params, key);
        if (value == null || value.trim().isEmpty()) return null;
        try {
            return Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Collects ids from repeated keys and comma lists alike: "pondIdArray=1,2&pondIdArray=3" gives
     * [1, 2, 3], and empty parts as in "1,,2" are skipped. A non-numeric part throws, unlike
     * longParam.
     */
    private static List<Long> longList(Map<String, List<String>> params, String key) {
        List<Long> ids = new ArrayList<>();
        List<String> values = params.get(key);
        if (values != null) {
            for (String v : values) {
                // repeated keys (a=1&a=2); a comma list is accepted too
                for (String part : v.split(",")) {
                    if (!part.trim().isEmpty()) ids.add(Long.valueOf(part.trim()));
                }
            }
        }
        return ids;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        // Reads until end of stream; for a non-empty buffer read blocks for at least one byte, so
        // the loop stops only at -1.
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---- response helpers ----

    static JsonObject error(String error, String description) {
        // The body has two string fields, error and error_description, the same shape as the 401,
        // 400, 404, 405 and 500 replies built in this class.
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("error_description", description);
        return o;
    }

    private static void reply(HttpExchange ex, FarmStore.Reply reply) throws IOException {
        send(ex, reply.status, reply.body);
    }

    private static void send(HttpExchange ex, int status, JsonElement body) throws IOException {
        // Gson writes at least "null", so the length is never zero and the exchange sends a
        // fixed-length body rather than a chunked one.
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        // Closing the body stream completes the exchange; without it the client waits for the rest
        // of the response.
        out.close();
    }
}
