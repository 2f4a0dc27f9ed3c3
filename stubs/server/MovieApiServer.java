// Stands for the TMDB movie API (v3): GET <base>movie/popular and <base>movie/top_rated with an
// api_key, answered from movies.json on loopback.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class MovieApiServer {

    /** Requests received so far. */
    public final AtomicInteger requests = new AtomicInteger();

    private final List<JsonObject> movies = new ArrayList<>();

    private final HttpServer server;

    private final String moviePath;

    /** Serves at baseUrl (e.g. "http://127.0.0.1:18089/3/") until stop(). */
    public MovieApiServer(String baseUrl) throws IOException {
        URI base = URI.create(baseUrl);
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs/server/movies.json"))) {
            for (JsonElement movie : JsonParser.parseReader(reader).getAsJsonArray()) {
                movies.add(movie.getAsJsonObject());
            }
        }
        moviePath = base.getPath() + "movie/";
        server = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
        server.createContext(moviePath, this::answer);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        String list = exchange.getRequestURI().getPath().substring(moviePath.length());
        String query = exchange.getRequestURI().getQuery();
        // Any non-empty api_key value passes this check, whereas TMDB answers 401 with status_code
        // 7 for a key it did not issue.
        if (query == null || !query.matches("(.*&)?api_key=[^&]+.*")) {
            send(exchange, 401, error(7, "Invalid API key: You must be granted a valid key."));
            return;
        }
        String field = list.equals("popular") ? "popularity" : list.equals("top_rated") ? "vote_average" : null;
        if (field == null) {
            send(exchange, 404, error(34, "The resource you requested could not be found."));
            return;
        }
        // Every movie in movies.json comes back on page 1 with total_pages 1, and any page query
        // parameter is ignored, unlike TMDB, which splits these lists into pages of 20 results.
        List<JsonObject> sorted = new ArrayList<>(movies);
        sorted.sort(Comparator.comparingDouble((JsonObject movie) -> movie.get(field).getAsDouble()).reversed());
        JsonArray results = new JsonArray();
        sorted.forEach(results::add);
        JsonObject page = new JsonObject();
        page.addProperty("page", 1);
        page.add("results", results);
        page.addProperty("total_pages", 1);
        page.addProperty("total_results", sorted.size());
        send(exchange, 200, page);
    }

    private static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("status_code", code);
        error.addProperty("status_message", message);
        error.addProperty("success", false);
        return error;
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
