// Stands in for the app's backend: a small HTTP server on 127.0.0.1 answering ApiService's call (POST /treasuresofthepyr/conversion).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Answers the posted conversion data with the user the app stores: an attributed install (its
 * first conversion value filled from the attribution data) gets a page link built from its
 * campaign and media source in "userId" (the field the app stores as the URL to open) and "url";
 * any other install gets empty values, which sends the app to its menu.
 */
public final class BackendServer {
    /** The port the app's backend_origin setting points at. */
    public static final int DEFAULT_PORT = 8089;

    public static final String PATH = "/treasuresofthepyr/conversion";

    public final HttpServer server;

    private BackendServer(HttpServer server) {
        this.server = server;
    }

    public static BackendServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, BackendServer::handle);
        server.start();
        return new BackendServer(server);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Runs the stand-in until the process is stopped; the first argument, if any, is the port. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        BackendServer backend = start(port);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + backend.port() + PATH);
    }

    static void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "{}");
                return;
            }
            JsonObject request;
            try (InputStream body = exchange.getRequestBody()) {
                JsonElement parsed = new JsonParser().parse(new String(body.readAllBytes(), StandardCharsets.UTF_8));
                if (!parsed.isJsonObject()) {
                    send(exchange, 400, "{}");
                    return;
                }
                request = parsed.getAsJsonObject();
            } catch (JsonParseException | IllegalStateException e) {
                send(exchange, 400, "{}");
                return;
            }
            String host = exchange.getRequestHeaders().getFirst("Host");
            send(exchange, 200, new Gson().toJson(answer(request, "http://" + host)));
        } finally {
            exchange.close();
        }
    }

    static Map<String, Object> answer(JsonObject request, String origin) {
        String link = "";
        String conversion = text(request, "conversionValue1");
        if (!conversion.isEmpty() && !"null".equals(conversion)) {
            link = origin + "/treasuresofthepyr/landing?campaign=" + encode(text(request, "campaign"))
                    + "&media_source=" + encode(text(request, "mediaSource"));
        }
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("url", link);
        user.put("userId", link);
        user.put("isFirst", link.isEmpty());
        return user;
    }

    static String text(JsonObject request, String name) {
        JsonElement value = request.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
