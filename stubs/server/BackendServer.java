// Stand-in for the app's HTTP backend, which cannot be had here: it analyses the two pictures,
// keeps the answers and the contact mails it receives, and hands out payment client secrets.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.MultipartReader;
import okio.Okio;

public final class BackendServer {

    /** The bodies received, by path: "choices", "mail", "pictures" (the form's part names). */
    public final Map<String, List<String>> received = Collections.synchronizedMap(new HashMap<>());
    private final HttpServer server;

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/pictures", exchange -> answer(exchange, analyse(exchange)));
        server.createContext("/choices", exchange -> answer(exchange, keep("choices", exchange)));
        server.createContext("/mail", exchange -> answer(exchange, keep("mail", exchange)));
        server.createContext("/payment-intent", exchange -> answer(exchange,
                "{\"data\":[{\"clientSecret\":\"pi_" + UUID.randomUUID().toString().replace("-", "") + "_secret\"}]}"));
        server.start();
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public void stop() {
        server.stop(0);
    }

    public List<String> received(String path) {
        return received.getOrDefault(path, Collections.emptyList());
    }

    private String keep(String path, HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        received.computeIfAbsent(path, key -> Collections.synchronizedList(new ArrayList<>())).add(body);
        return "true";
    }

    /**
     * Reads the form: two pictures under "fileName", and the navel position under "xNavel" and
     * "yNavel". The lower the navel sits against its distance from the picture's edge, the lower
     * the breasts are taken to sit. An empty picture gives no diagnosis; a missing part, none at all.
     */
    private String analyse(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) {
            return null;
        }
        List<Long> pictures = new ArrayList<>();
        Float x = null;
        Float y = null;
        try (MultipartReader reader = new MultipartReader(Okio.buffer(Okio.source(exchange.getRequestBody())),
                type.substring(type.indexOf("boundary=") + 9))) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disposition = part.headers().get("Content-Disposition");
                String name = disposition == null ? "" : disposition.replaceAll(".*?; name=\"([^\"]*)\".*", "$1");
                if (name.equals("fileName") && disposition.contains("filename=")) {
                    pictures.add((long) part.body().readByteArray().length);
                } else if (name.equals("xNavel")) {
                    x = Float.valueOf(part.body().readUtf8());
                } else if (name.equals("yNavel")) {
                    y = Float.valueOf(part.body().readUtf8());
                }
            }
        } catch (NumberFormatException e) {
            return null;
        }
        received.computeIfAbsent("pictures", key -> Collections.synchronizedList(new ArrayList<>()))
                .add(pictures + " x=" + x + " y=" + y);
        if (pictures.size() != 2 || x == null || y == null) {
            return null;
        }
        if (pictures.contains(0L)) {
            return "{\"diagnosis\":null}";
        }
        float ratio = y / Math.max(1f, Math.abs(x));
        String diagnosis = ratio < 1.5f ? "No breast ptosis" : ratio < 2.5f ? "Natural breast ptosis" : "Breast ptosis";
        return "{\"diagnosis\":\"" + diagnosis + "\"}";
    }

    /** A null answer is a refusal: 400. */
    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = (json == null ? "{\"error\":\"incomplete form\"}" : json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(json == null ? 400 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
