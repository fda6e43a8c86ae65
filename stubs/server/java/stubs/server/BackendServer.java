// Stand-in for the app's backend HTTP API (and its remote-config values), for running and testing here.
// Answers are computed from the JSON files in stubs/server/data/ (see README.md there); URLs in those
// files start with the marker "{origin}", replaced by this server's http://127.0.0.1:PORT when answering.
package stubs.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class BackendServer {
    public static final String PREFIX = "/now/v1/";
    static final int PODCAST_PAGE_SIZE = 10;
    static final List<String> RADIO_KEYS = List.of("stationuuid", "name", "url", "url_resolved", "favicon", "country", "language", "tags");
    static final List<String> PODCAST_KEYS = List.of("p_id", "p_name", "p_desc", "p_image", "total_stream", "cat_name", "p_lang", "cc_code", "p_email");

    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);

    private final HttpServer server;
    private final ExecutorService executor;
    private final List<Map<String, Object>> countries, languages, categories, radios, podLangs, podCats, podcasts;
    private final Map<String, Object> hotNews;
    private final List<Map<String, Object>> tracked = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Long> views = new HashMap<>();
    private long trackingIds;

    private BackendServer(int port) throws IOException {
        countries = list("countries.json");
        languages = list("radio_languages.json");
        categories = list("radio_categories.json");
        radios = list("radios.json");
        podLangs = list("podcast_languages.json");
        podCats = list("podcast_categories.json");
        podcasts = list("podcasts.json");
        hotNews = map(load("hotnews.json"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start stand-in backend on port " + port, e);
        }
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8077);
        System.out.println(s.baseUrl());
        System.out.println("remote config: " + s.origin() + PREFIX + "remote-config");
    }

    public int port() { return server.getAddress().getPort(); }

    public String origin() { return "http://127.0.0.1:" + port(); }

    public String baseUrl() { return origin() + PREFIX; }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Copies of the tracking bodies received so far, oldest first. */
    public List<Map<String, Object>> trackedBodies() {
        synchronized (tracked) { return new ArrayList<>(tracked); }
    }

    // ---------------------------------------------------------------- data loading

    private static Object load(String name) throws IOException {
        Path file = Path.of(System.getProperty("stubs.server.data", "stubs/server/data"), name);
        String text;
        if (Files.isRegularFile(file)) {
            text = Files.readString(file);
        } else {
            try (InputStream in = BackendServer.class.getResourceAsStream("/stubs/server/data/" + name)) {
                if (in == null) throw new IOException("data file not found: " + file.toAbsolutePath() + " (nor on the classpath)");
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        return integral(JSON.fromJson(text));
    }

    /** Moshi reads every number as Double; write whole numbers back as integers. */
    private static Object integral(Object o) {
        if (o instanceof Double d && d == Math.rint(d) && !d.isInfinite()) return d.longValue();
        if (o instanceof List<?> l) return l.stream().map(BackendServer::integral).collect(Collectors.toList());
        if (o instanceof Map<?, ?> m) {
            Map<String, Object> out = new LinkedHashMap<>();
            m.forEach((k, v) -> out.put((String) k, integral(v)));
            return out;
        }
        return o;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) { return (Map<String, Object>) o; }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(String name) throws IOException { return (List<Map<String, Object>>) load(name); }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            String rest = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path.substring(1);
            if (rest.startsWith("stream/") && rest.length() > 7) {
                send(ex, 200, "audio/wav", Media.silentWav());
                return;
            }
            if (rest.startsWith("image/") && rest.length() > 6) {
                send(ex, 200, "image/png", Media.png(rest.substring(6)));
                return;
            }
            Object body = null;
            if (path.startsWith(PREFIX)) {
                if (rest.equals("tracking")) {
                    if (!method.equals("POST")) { send(ex, 405, "text/plain", "POST only\n".getBytes()); return; }
                    Object in;
                    try {
                        in = JSON.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                    } catch (IOException | RuntimeException e) {
                        in = null;
                    }
                    if (!(in instanceof Map)) { send(ex, 400, "text/plain", "expected a JSON object\n".getBytes()); return; }
                    body = track(map(in));
                } else if (method.equals("GET") || method.equals("HEAD")) {
                    body = route(rest, query(ex.getRequestURI().getRawQuery()));
                } else {
                    send(ex, 405, "text/plain", "GET only\n".getBytes());
                    return;
                }
            }
            if (body == null) {
                send(ex, 404, "text/plain", ("not found: " + path + "\n").getBytes(StandardCharsets.UTF_8));
                return;
            }
            String json = JSON.toJson(body).replace("{origin}", origin());
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            try { send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8)); } catch (IOException ignored) { }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
        ex.sendResponseHeaders(code, head ? -1 : bytes.length);
        if (!head) try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq), v = eq < 0 ? "" : part.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static int intParam(Map<String, String> q, String key, int def) {
        try {
            int v = Integer.parseInt(q.getOrDefault(key, "").trim());
            return v >= 1 ? v : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    // ---------------------------------------------------------------- endpoints

    private Object route(String rest, Map<String, String> q) {
        String filter = q.getOrDefault("filter", "");
        return switch (rest) {
            case "country" -> listPage(countries, q, c -> with(c, "radioCount", count(r -> eq(r.get("countrycode"), c.get("code")))));
            case "language" -> listPage(languages, q, l -> with(l, "radiocount", count(r -> eq(r.get("languagecode"), l.get("code")))));
            case "category" -> listPage(categories, q, c -> c);
            case "radio/bycountrypage" -> radioPage(r -> eq(r.get("countrycode"), filter), q);
            case "radio/bylanguagepage" -> radioPage(r -> eq(r.get("languagecode"), filter), q);
            case "radio/bycategorypage" -> radioPage(r -> r.get("categories") instanceof List<?> l && l.stream().anyMatch(c -> eq(c, filter)), q);
            case "radio/searchpage" -> radioPage(r -> str(r.get("name")).toLowerCase(Locale.ROOT).contains(filter.toLowerCase(Locale.ROOT)), q);
            case "podcast/home" -> podcastEnvelope(null, podcastHome());
            case "podcast/lang" -> podcastEnvelope(null, podLangs.stream().map(l -> languageOut(l)).collect(Collectors.toList()));
            case "podcast/bylang" -> podcastPage(p -> eq(p.get("p_lang"), q.get("langCode")), List.of(), q);
            case "podcast/bycate" -> podcastPage(p -> eq(p.get("cat_id"), q.get("cateId")), subcategories(q.get("cateId")), q);
            case "podcast/bysubcate" -> podcastPage(p -> eq(p.get("cat_id"), q.get("cateId")) && eq(p.get("sub_id"), q.get("subCateId")),
                    subcategories(q.get("cateId")), q);
            case "podcast/search" -> podcastPage(p -> str(p.get("p_name")).toLowerCase(Locale.ROOT)
                    .contains(q.getOrDefault("keyword", "").toLowerCase(Locale.ROOT)), List.of(), q);
            case "podcast/stream" -> episodes(q);
            case "hotnews.json" -> hotNews;
            case "remote-config" -> remoteConfig();
            default -> null;
        };
    }

    /** country / language / category: {status, data, myPage}, paged by page/limit. */
    private static Map<String, Object> listPage(List<Map<String, Object>> all, Map<String, String> q,
                                                java.util.function.Function<Map<String, Object>, Map<String, Object>> fn) {
        return paged(all.stream().map(fn).collect(Collectors.toList()), intParam(q, "page", 1), intParam(q, "limit", 400));
    }

    private Map<String, Object> radioPage(Predicate<Map<String, Object>> match, Map<String, String> q) {
        List<Map<String, Object>> hits = radios.stream().filter(match).map(r -> pick(r, RADIO_KEYS)).collect(Collectors.toList());
        return paged(hits, intParam(q, "pageIndex", 1), intParam(q, "pageSize", 50));
    }

    private static Map<String, Object> paged(List<Map<String, Object>> all, int page, int size) {
        int total = all.size(), pages = (total + size - 1) / size;
        Map<String, Object> myPage = new LinkedHashMap<>();
        myPage.put("currentPage", page);
        myPage.put("pageSize", size);
        myPage.put("totalItems", total);
        myPage.put("totalPages", pages);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", "success");
        out.put("data", slice(all, page, size));
        out.put("myPage", myPage);
        return out;
    }

    private static <T> List<T> slice(List<T> all, int page, int size) {
        long from = (long) (page - 1) * size;
        return from >= all.size() ? List.of() : all.subList((int) from, (int) Math.min(all.size(), from + size));
    }

    private long count(Predicate<Map<String, Object>> match) { return radios.stream().filter(match).count(); }

    private Map<String, Object> podcastEnvelope(List<?> subcategory, List<?> data) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("ErrorCode", "0");
        out.put("ErrorMessage", "");
        if (subcategory != null) out.put("subcategory", subcategory);
        out.put("Data", data);
        return out;
    }

    private Map<String, Object> podcastPage(Predicate<Map<String, Object>> match, List<?> subcategory, Map<String, String> q) {
        List<Map<String, Object>> hits = podcasts.stream().filter(match).map(this::podcastOut).collect(Collectors.toList());
        return podcastEnvelope(subcategory, slice(hits, intParam(q, "pageIndex", 1), PODCAST_PAGE_SIZE));
    }

    private Map<String, Object> podcastOut(Map<String, Object> p) {
        Map<String, Object> out = pick(p, PODCAST_KEYS);
        out.put("total_stream", String.valueOf(episodesOf(p).size()));
        out.put("cat_name", str(category(p.get("cat_id")).get("cat_name")));
        return out;
    }

    private Map<String, Object> category(Object catId) {
        return podCats.stream().filter(c -> eq(c.get("cat_id"), catId)).findFirst().orElse(Map.of());
    }

    private List<?> subcategories(String catId) {
        return category(catId).get("subcategory") instanceof List<?> l ? l : List.of();
    }

    private String podcastCount(Predicate<Map<String, Object>> match) {
        return String.valueOf(podcasts.stream().filter(match).count());
    }

    private Map<String, Object> languageOut(Map<String, Object> l) {
        Map<String, Object> out = pick(l, List.of("language", "language_slug", "lc_code"));
        out.put("total_podcast", podcastCount(p -> eq(p.get("p_lang"), l.get("lc_code"))));
        return out;
    }

    private List<Map<String, Object>> podcastHome() {
        List<Map<String, Object>> groups = new ArrayList<>();
        groups.add(group("podcast", "Trending Globally", "trending",
                podcasts.stream().map(p -> with(podcastOut(p), "type", "podcast")).collect(Collectors.toList())));
        for (String cat : List.of("Society & Culture", "Comedy", "News & Politics", "Education")) {
            Object id = podCats.stream().filter(c -> cat.equals(c.get("cat_name"))).map(c -> c.get("cat_id")).findFirst().orElse(null);
            groups.add(group("podcast", "Popular in " + cat, "category/" + id, podcasts.stream().filter(p -> eq(p.get("cat_id"), id))
                    .map(p -> with(podcastOut(p), "type", "podcast")).collect(Collectors.toList())));
        }
        groups.add(group("language", "Podcasts by Language", "language", podLangs.stream().map(l -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("type", "language");
            out.put("language", l.get("language"));
            out.put("language_slug", l.get("language_slug"));
            out.put("trans_lang", l.get("language_slug"));
            out.put("lc_code", l.get("lc_code"));
            out.put("p_lang", l.get("lc_code"));
            out.put("total_podcast", podcastCount(p -> eq(p.get("p_lang"), l.get("lc_code"))));
            return out;
        }).collect(Collectors.toList())));
        groups.add(group("category", "Podcasts by Category", "category", podCats.stream().map(c -> {
            Map<String, Object> out = pick(c, List.of("cat_id", "cat_name", "cat_logo", "cat_slug"));
            out.put("type", "category");
            out.put("total_podcast", podcastCount(p -> eq(p.get("cat_id"), c.get("cat_id"))));
            return out;
        }).collect(Collectors.toList())));
        return groups;
    }

    private static Map<String, Object> group(String type, String heading, String more, List<?> items) {
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("list_type", type);
        g.put("heading", heading);
        g.put("more", more);
        g.put("list", items);
        return g;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> episodesOf(Map<String, Object> p) {
        return p.get("episodes") instanceof List<?> l ? (List<Map<String, Object>>) l : List.of();
    }

    private Map<String, Object> episodes(Map<String, String> q) {
        Map<String, Object> p = podcasts.stream().filter(x -> eq(x.get("p_id"), q.get("pId"))).findFirst().orElse(Map.of());
        List<Map<String, Object>> eps = episodesOf(p).stream().map(e -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("p_id", p.get("p_id"));
            out.put("p_name", e.get("p_name"));
            out.put("p_desc", e.get("p_desc"));
            out.put("cat_name", str(category(p.get("cat_id")).get("cat_name")));
            out.put("p_media_url", e.get("p_media_url"));
            out.put("media_type", "audio/wav");
            out.put("media_size", String.valueOf(Media.silentWav().length));
            out.put("p_duration", e.get("p_duration"));
            out.put("podcast_name", p.get("p_name"));
            out.put("podcast_image", p.get("p_image"));
            out.put("p_pub_date", e.get("p_pub_date"));
            return out;
        }).collect(Collectors.toList());
        return podcastEnvelope(List.of(), slice(eps, intParam(q, "pageIndex", 1), PODCAST_PAGE_SIZE));
    }

    private Map<String, Object> track(Map<String, Object> in) {
        Map<String, Object> out = new LinkedHashMap<>();
        tracked.add(new LinkedHashMap<>(in));
        long views, id;
        synchronized (this.views) {
            views = this.views.merge(str(in.get("type")) + "|" + str(in.get("url")), 1L, Long::sum);
            id = ++trackingIds;
        }
        out.put("id", String.valueOf(id));
        out.put("createdAt", System.currentTimeMillis());
        for (String k : List.of("type", "name", "recordId", "url", "imageLink")) out.put(k, in.get(k));
        out.put("viewCount", views);
        return out;
    }

    /** The remote-config values the app reads; every value is a string, JSON-in-a-string where the app parses JSON. */
    private Map<String, Object> remoteConfig() {
        List<Object> reward = radios.stream().filter(r -> Boolean.TRUE.equals(r.get("reward"))).map(r -> r.get("url_resolved")).collect(Collectors.toList());
        Map<String, Object> rewardValue = new LinkedHashMap<>();
        rewardValue.put("isShowDialog", true);
        rewardValue.put("data", reward);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("config_ads_v294", "{\"status\":false}");
        out.put("CMP", "{\"status\":false,\"status_dialog\":false}");
        out.put("data_radio_reward_ver1_7_7", JSON.toJson(rewardValue));
        out.put("Remind_time_play", "30");
        out.put("Swipe_play_ver1_7_7", "true");
        return out;
    }

    // ---------------------------------------------------------------- small helpers

    private static String str(Object o) { return o == null ? "" : String.valueOf(o); }

    private static boolean eq(Object a, Object b) { return a != null && b != null && str(a).equalsIgnoreCase(str(b)); }

    private static Map<String, Object> pick(Map<String, Object> m, List<String> keys) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : keys) if (m.containsKey(k)) out.put(k, m.get(k));
        return out;
    }

    private static Map<String, Object> with(Map<String, Object> m, String key, Object value) {
        Map<String, Object> out = new LinkedHashMap<>(m);
        out.put(key, value);
        return out;
    }
}
