// Stands in for the remote servers the app calls: the YouTube Data API v3 (search and videos over
// the small catalogue stubs/server/karaoke-catalogue.json), the search suggestion endpoint
// (/complete/search) and the app's own server (play report, error reports, feedback). It listens
// on 127.0.0.1 only and records every request it receives.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class StandInServer implements AutoCloseable {

    /** One catalogue row, as written in karaoke-catalogue.json. */
    static final class Entry {
        String id;
        String title;
        String channel;
        String duration;
        String viewCount;
        String publishedAt;
        String liveBroadcastContent;
        String privacyStatus;
    }

    static final String CATALOGUE = "karaoke-catalogue.json";

    private final HttpServer server;
    private final List<Entry> catalogue;
    private final List<String> requests = new ArrayList<>();
    private volatile boolean failing;

    private StandInServer(HttpServer server, List<Entry> catalogue) {
        this.server = server;
        this.catalogue = catalogue;
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the catalogue stubs/server/karaoke-catalogue.json. */
    public static StandInServer start(int port) throws IOException {
        return start(port, null);
    }

    /** Starts with the given catalogue file; null reads the class path resource, else stubs/server/. */
    public static StandInServer start(int port, Path catalogueFile) throws IOException {
        List<Entry> entries;
        InputStream in = catalogueFile != null ? Files.newInputStream(catalogueFile)
                : StandInServer.class.getResourceAsStream("/" + CATALOGUE);
        if (in == null) {
            in = Files.newInputStream(Paths.get("stubs", "server", CATALOGUE));
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            entries = new Gson().fromJson(reader, new TypeToken<List<Entry>>() { }.getType());
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StandInServer standIn = new StandInServer(http, entries);
        http.createContext("/", standIn::handle);
        http.start();
        return standIn;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Every request so far, oldest first, as "METHOD /path?query" plus " body" when there is one (path and query decoded). */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** While true every request is answered with 500. */
    public void setFailing(boolean failing) {
        this.failing = failing;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String path = uri.getPath();
            synchronized (requests) {
                requests.add(exchange.getRequestMethod() + " " + path
                        + (uri.getRawQuery() != null ? "?" + uri.getQuery() : "")
                        + (body.isEmpty() ? "" : " " + body));
            }
            if (failing) {
                send(exchange, 500, "application/json", error(500, "stand-in server set to fail"));
                return;
            }
            Map<String, String> params = query(uri.getRawQuery());
            if (path.equals("/youtube/v3/search")) {
                send(exchange, 200, "application/json", search(params));
            } else if (path.equals("/youtube/v3/videos")) {
                send(exchange, 200, "application/json", videos(params));
            } else if (path.equals("/complete/search")) {
                send(exchange, 200, "text/javascript", suggest(params.getOrDefault("q", "")));
            } else if (path.startsWith("/karaokepro/") || path.startsWith("/app/")) {
                // the app's own server: play report (ytc.php), error reports (ktloi.php,
                // report.php) and feedback; the app ignores the answer
                send(exchange, 200, "text/plain", "OK");
            } else {
                send(exchange, 404, "application/json", error(404, "not found"));
            }
        } finally {
            exchange.close();
        }
    }

    /** search.list: snippets of the catalogue items whose titles hold the query's words. */
    private String search(Map<String, String> params) {
        Set<String> vocabulary = new HashSet<>();
        for (Entry e : catalogue) {
            vocabulary.addAll(words(e.title));
        }
        // words of the query that some title holds; the others (such as a mode word no title
        // holds) are left out
        Set<String> wanted = new LinkedHashSet<>(words(params.getOrDefault("q", "")));
        wanted.retainAll(vocabulary);
        int max = params.containsKey("maxResults") ? Integer.parseInt(params.get("maxResults")) : 5;
        JsonArray items = new JsonArray();
        for (Entry e : catalogue) {
            // Only titles holding every kept query word match, and a query with no word found in
            // any title gives no items, unlike YouTube search, which ranks results by relevance
            // rather than requiring every word.
            if (wanted.isEmpty() || items.size() >= max || !words(e.title).containsAll(wanted)) {
                continue;
            }
            JsonObject id = new JsonObject();
            id.addProperty("kind", "youtube#video");
            id.addProperty("videoId", e.id);
            JsonObject item = new JsonObject();
            item.addProperty("kind", "youtube#searchResult");
            item.add("id", id);
            item.add("snippet", snippet(e));
            items.add(item);
        }
        return list("youtube#searchListResponse", items);
    }

    /** videos.list: the requested ids that the catalogue holds, with the requested parts. */
    private String videos(Map<String, String> params) {
        // When part is absent this stub answers with all four parts, unlike the YouTube Data API,
        // which rejects a videos.list request that names no part.
        List<String> parts = Arrays.asList(params.getOrDefault("part", "snippet,contentDetails,statistics,status").split(","));
        JsonArray items = new JsonArray();
        for (String id : params.getOrDefault("id", "").split(",")) {
            for (Entry e : catalogue) {
                if (!e.id.equals(id)) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("kind", "youtube#video");
                item.addProperty("id", e.id);
                if (parts.contains("snippet")) {
                    item.add("snippet", snippet(e));
                }
                if (parts.contains("contentDetails")) {
                    JsonObject details = new JsonObject();
                    details.addProperty("duration", e.duration);
                    item.add("contentDetails", details);
                }
                if (parts.contains("statistics")) {
                    JsonObject statistics = new JsonObject();
                    statistics.addProperty("viewCount", e.viewCount);
                    item.add("statistics", statistics);
                }
                if (parts.contains("status")) {
                    JsonObject status = new JsonObject();
                    status.addProperty("privacyStatus", e.privacyStatus);
                    // embeddable is a fixed true here for every catalogue row, whereas the YouTube
                    // Data API reports each video's own setting.
                    status.addProperty("embeddable", true);
                    item.add("status", status);
                }
                items.add(item);
            }
        }
        return list("youtube#videoListResponse", items);
    }

    /** ["q",["s1","s2",...]]: the lower-case titles that contain the typed text, at most 10. */
    private String suggest(String q) {
        String typed = q.trim().toLowerCase(Locale.ROOT);
        JsonArray suggestions = new JsonArray();
        for (Entry e : catalogue) {
            String text = e.title.toLowerCase(Locale.ROOT).replaceAll("[()]", "");
            if (!typed.isEmpty() && suggestions.size() < 10 && text.contains(typed)) {
                suggestions.add(text);
            }
        }
        JsonArray answer = new JsonArray();
        answer.add(q);
        answer.add(suggestions);
        return answer.toString();
    }

    private static JsonObject snippet(Entry e) {
        JsonObject snippet = new JsonObject();
        snippet.addProperty("publishedAt", e.publishedAt);
        snippet.addProperty("title", e.title);
        snippet.addProperty("channelTitle", e.channel);
        snippet.addProperty("liveBroadcastContent", e.liveBroadcastContent);
        return snippet;
    }

    /**
     * The answer has no nextPageToken or etag, so a caller always sees a single page, and
     * totalResults is just the count returned, whereas the YouTube Data API gives an estimate of
     * all matches and pages past maxResults.
     */
    private static String list(String kind, JsonArray items) {
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("totalResults", items.size());
        pageInfo.addProperty("resultsPerPage", items.size());
        JsonObject answer = new JsonObject();
        answer.addProperty("kind", kind);
        answer.add("pageInfo", pageInfo);
        answer.add("items", items);
        return answer.toString();
    }

    private static String error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject answer = new JsonObject();
        answer.add("error", error);
        return answer.toString();
    }

    private static Set<String> words(String text) {
        Set<String> words = new HashSet<>();
        for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Manual runs: java standin.StandInServer [port [catalogue.json]]; prints the base URL. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StandInServer server = start(port, args.length > 1 ? Paths.get(args[1]) : null);
        System.out.println(server.baseUrl());
    }
}
