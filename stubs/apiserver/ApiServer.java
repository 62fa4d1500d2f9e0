package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;

/**
 * Stand-in for the app's API server, on this machine's loopback only, at the port that the
 * base_url string names. GET /config answers stubs/config.json; GET /search?q= answers the skins
 * of stubs/skins.json whose name contains q, in any case.
 */
public final class ApiServer {
    public static final int PORT = 8765;
    private static final Path DIR = Paths.get("stubs");

    private ApiServer() {}

    public static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/config", exchange -> send(exchange, Files.readString(DIR.resolve("config.json"))));
        server.createContext("/search", exchange -> send(exchange, search(exchange)));
        server.start();
        return server;
    }

    private static String search(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String q = query != null && query.startsWith("q=")
                ? URLDecoder.decode(query.substring(2), StandardCharsets.UTF_8).toLowerCase(Locale.ROOT) : "";
        try {
            JSONArray skins = new JSONArray(Files.readString(DIR.resolve("skins.json")));
            JSONArray found = new JSONArray();
            for (int i = 0; i < skins.length(); i++) {
                if (skins.getJSONObject(i).getString("skin_name").toLowerCase(Locale.ROOT).contains(q)) {
                    found.put(skins.getJSONObject(i));
                }
            }
            return new JSONObject().put("message", found.length() > 0 ? "success" : ": no skin matches")
                    .put("data", found).toString();
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static void send(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
