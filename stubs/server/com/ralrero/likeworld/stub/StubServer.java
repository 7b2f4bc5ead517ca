/*
 * Stand-in server for the four web APIs the app calls: Open-Meteo (/v1/forecast), WAQI
 * (/feed/geo:LAT;LON/), USGS (/fdsnws/event/1/query) and Wikipedia search
 * (/w/rest.php/v1/search/page). It binds 127.0.0.1 on a free port and answers from the request
 * and the small data files in stubs/data (read at each request): the nearest place for a point,
 * the requested days and daily series, the magnitude filter, order and limit of the quake list,
 * and a word match for the search. Tests and the start run it in-process and point the app at it
 * with the system property likeworld.api.
 */
package com.ralrero.likeworld.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StubServer {

    /** A point farther than this from every place has no WAQI station. */
    private static final double STATION_RANGE_KM = 1000;

    private final HttpServer server;
    private final Path dataDir;

    private StubServer(HttpServer server, Path dataDir) {
        this.server = server;
        this.dataDir = dataDir;
    }

    /** Starts on 127.0.0.1 at a free port, with the data of stubs/data under the working directory. */
    public static StubServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        StubServer stub = new StubServer(http, Paths.get("stubs", "data"));
        http.createContext("/", stub::handle);
        http.start();
        return stub;
    }

    /** e.g. "http://127.0.0.1:41234/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        int status = 200;
        JsonObject body;
        try {
            if (path.equals("/v1/forecast")) {
                body = forecast(query);
            } else if (path.startsWith("/feed/geo:")) {
                String[] latLon = path.substring("/feed/geo:".length()).replace("/", "").split(";");
                body = waqi(Double.parseDouble(latLon[0]), Double.parseDouble(latLon[1]));
            } else if (path.equals("/fdsnws/event/1/query")) {
                body = earthquakes(query);
            } else if (path.equals("/w/rest.php/v1/search/page")) {
                body = search(query);
            } else {
                status = 404;
                body = error("Not found: " + path);
            }
        } catch (RuntimeException e) {
            status = 400;
            body = error("Bad request: " + e.getMessage());
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ── Open-Meteo ───────────────────────────────────────────────────────────

    private static final Map<String, String> DAILY_SERIES = new HashMap<>();
    static {
        DAILY_SERIES.put("temperature_2m_max", "max");
        DAILY_SERIES.put("temperature_2m_min", "min");
        DAILY_SERIES.put("precipitation_sum", "rain");
        DAILY_SERIES.put("weathercode", "codes");
    }

    /** The nearest place's weather; the daily series repeat their week for longer forecasts. */
    private JsonObject forecast(Map<String, String> q) throws IOException {
        double lat = Double.parseDouble(q.get("latitude"));
        double lon = Double.parseDouble(q.get("longitude"));
        int days = Integer.parseInt(q.getOrDefault("forecast_days", "7"));
        JsonObject place = nearestPlace(lat, lon);

        JsonObject out = new JsonObject();
        // The current_weather object here carries only temperature, windspeed and weathercode,
        // while Open-Meteo's also has fields such as winddirection and time.
        if ("true".equals(q.get("current_weather"))) {
            JsonObject current = new JsonObject();
            current.add("temperature", place.get("temperature"));
            current.add("windspeed", place.get("windspeed"));
            current.add("weathercode", place.get("weathercode"));
            out.add("current_weather", current);
        }
        String dailyParam = q.get("daily");
        if (dailyParam != null && !dailyParam.isEmpty()) {
            JsonObject week = place.getAsJsonObject("daily");
            JsonObject daily = new JsonObject();
            JsonArray time = new JsonArray();
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            for (int i = 0; i < days; i++) time.add(today.plusDays(i).toString());
            daily.add("time", time);
            for (String name : dailyParam.split(",")) {
                String key = DAILY_SERIES.get(name);
                if (key == null) throw new IllegalArgumentException("unknown daily variable " + name);
                JsonArray values = week.getAsJsonArray(key);
                JsonArray series = new JsonArray();
                // Each daily series cycles through the place's stored values with i modulo their
                // count, so day 8 of a 10-day request repeats day 1. Open-Meteo instead returns a
                // separate forecast value for every day.
                for (int i = 0; i < days; i++) series.add(values.get(i % values.size()));
                daily.add(name, series);
            }
            out.add("daily", daily);
        }
        return out;
    }

    // ── WAQI ─────────────────────────────────────────────────────────────────

    /** The nearest place's station, or status "error" when no place is within range. */
    private JsonObject waqi(double lat, double lon) throws IOException {
        JsonObject place = nearestPlace(lat, lon);
        JsonObject out = new JsonObject();
        if (distanceKm(lat, lon, place) > STATION_RANGE_KM) {
            out.addProperty("status", "error");
            return out;
        }
        JsonObject iaqi = new JsonObject();
        for (Map.Entry<String, JsonElement> e : place.getAsJsonObject("iaqi").entrySet()) {
            JsonObject value = new JsonObject();
            value.add("v", e.getValue());
            iaqi.add(e.getKey(), value);
        }
        JsonObject data = new JsonObject();
        data.add("aqi", place.get("aqi"));
        data.add("iaqi", iaqi);
        out.addProperty("status", "ok");
        out.add("data", data);
        return out;
    }

    // ── USGS ─────────────────────────────────────────────────────────────────

    /** Quakes of at least minmagnitude, newest first (the app's orderby=time), cut to limit. */
    private JsonObject earthquakes(Map<String, String> q) throws IOException {
        double minMag = Double.parseDouble(q.getOrDefault("minmagnitude", "-10"));
        int limit = Integer.parseInt(q.getOrDefault("limit", "20000"));
        long now = System.currentTimeMillis();

        List<JsonObject> quakes = new ArrayList<>();
        for (JsonElement e : read("earthquakes.json")) {
            JsonObject quake = e.getAsJsonObject();
            if (quake.get("mag").getAsDouble() >= minMag) quakes.add(quake);
        }
        // The list is always sorted by hoursAgo, smallest first, and any orderby or format
        // parameter is ignored. USGS honours orderby and returns QuakeML unless it is asked for
        // GeoJSON.
        quakes.sort(Comparator.comparingDouble(o -> o.get("hoursAgo").getAsDouble()));

        JsonArray features = new JsonArray();
        for (JsonObject quake : quakes.subList(0, Math.min(Math.max(limit, 0), quakes.size()))) {
            JsonObject props = new JsonObject();
            props.add("mag", quake.get("mag"));
            props.add("place", quake.get("place"));
            props.addProperty("time", now - (long) (quake.get("hoursAgo").getAsDouble() * 3_600_000L));
            // Every event is marked "reviewed", whereas USGS also reports events whose status is
            // "automatic". Each feature also carries far fewer properties than a USGS feature.
            props.addProperty("status", "reviewed");
            props.add("tsunami", quake.get("tsunami"));
            props.addProperty("title", String.format("M %.1f - %s",
                    quake.get("mag").getAsDouble(), quake.get("place").getAsString()));
            JsonArray coordinates = new JsonArray();
            coordinates.add(quake.get("lon"));
            coordinates.add(quake.get("lat"));
            coordinates.add(quake.get("depth"));
            JsonObject geometry = new JsonObject();
            geometry.add("coordinates", coordinates);
            JsonObject feature = new JsonObject();
            feature.add("id", quake.get("id"));
            feature.add("properties", props);
            feature.add("geometry", geometry);
            features.add(feature);
        }
        JsonObject out = new JsonObject();
        out.add("features", features);
        return out;
    }

    // ── Wikipedia search ─────────────────────────────────────────────────────

    /** Pages sharing words with q (a title word counts twice), best first, at most limit. */
    private JsonObject search(Map<String, String> q) throws IOException {
        Set<String> terms = words(q.get("q"));
        int limit = Integer.parseInt(q.getOrDefault("limit", "10"));
        List<JsonObject> hits = new ArrayList<>();
        Map<JsonObject, Integer> scores = new HashMap<>();
        for (JsonElement e : read("pages.json")) {
            JsonObject page = e.getAsJsonObject();
            Set<String> title = words(page.get("title").getAsString());
            Set<String> text = words(page.get("description").getAsString() + " " + page.get("excerpt").getAsString());
            int score = 0;
            for (String term : terms) {
                if (title.contains(term)) score += 2;
                if (text.contains(term)) score += 1;
            }
            if (score > 0) {
                hits.add(page);
                scores.put(page, score);
            }
        }
        // Hits are ranked only by this word-overlap score, with ties kept in file order. Wikipedia
        // ranks results with its own search engine.
        hits.sort(Comparator.comparingInt((JsonObject p) -> scores.get(p)).reversed());

        JsonArray pages = new JsonArray();
        for (JsonObject page : hits.subList(0, Math.min(Math.max(limit, 0), hits.size()))) {
            JsonObject out = new JsonObject();
            out.add("id", page.get("id"));
            out.add("title", page.get("title"));
            out.add("description", page.get("description"));
            out.add("excerpt", page.get("excerpt"));
            if (page.has("thumbnail")) {
                JsonObject thumbnail = new JsonObject();
                // The thumbnail holds only a url, whereas Wikipedia's thumbnail object also gives
                // width, height and mimetype.
                thumbnail.add("url", page.get("thumbnail"));
                out.add("thumbnail", thumbnail);
            }
            pages.add(out);
        }
        JsonObject out = new JsonObject();
        out.add("pages", pages);
        return out;
    }

    /** Lower-case words of three letters or more, a plural "s" dropped. */
    private static Set<String> words(String text) {
        Set<String> out = new HashSet<>();
        for (String w : text.toLowerCase().split("[^\\p{L}]+")) {
            if (w.length() < 3) continue;
            out.add(w.length() > 3 && w.endsWith("s") ? w.substring(0, w.length() - 1) : w);
        }
        return out;
    }

    // ── data ─────────────────────────────────────────────────────────────────

    private JsonArray read(String file) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataDir.resolve(file), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonArray();
        }
    }

    private JsonObject nearestPlace(double lat, double lon) throws IOException {
        JsonObject nearest = null;
        for (JsonElement e : read("places.json")) {
            JsonObject place = e.getAsJsonObject();
            if (nearest == null || distanceKm(lat, lon, place) < distanceKm(lat, lon, nearest)) nearest = place;
        }
        return nearest;
    }

    /** Great-circle distance from the point to the place. */
    private static double distanceKm(double lat, double lon, JsonObject place) {
        double lat1 = Math.toRadians(lat), lat2 = Math.toRadians(place.get("lat").getAsDouble());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(place.get("lon").getAsDouble() - lon);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static JsonObject error(String reason) {
        JsonObject out = new JsonObject();
        out.addProperty("error", true);
        out.addProperty("reason", reason);
        return out;
    }
}
