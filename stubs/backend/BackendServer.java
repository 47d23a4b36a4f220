// Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 that
// answers the two calls of InsPlusApi from the users in users.json, in the app's response shape
// {"success", "data", "apiError": {"errorCode", "errorMessage"}}.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    private static final Pattern USER_INFO = Pattern.compile("/api/insplus/users/(-?\\d+)/info");

    private final JsonArray users;
    private final HttpServer server;

    private BackendServer(JsonArray users, HttpServer server) {
        this.users = users;
        this.server = server;
    }

    /** Starts the server on a free port of 127.0.0.1. */
    public static BackendServer start() throws IOException {
        JsonArray users;
        try (Reader reader = new InputStreamReader(
                BackendServer.class.getResourceAsStream("users.json"), StandardCharsets.UTF_8)) {
            users = new JsonParser().parse(reader).getAsJsonArray();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        BackendServer backend = new BackendServer(users, server);
        server.createContext("/", backend::handle);
        server.start();
        return backend;
    }

    /** The base URL the app's Retrofit takes, ending with a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Matcher userInfo = USER_INFO.matcher(path);
        if (!"GET".equals(exchange.getRequestMethod())) {
            reply(exchange, 405, null);
        } else if (path.equals("/api/insplus/search")) {
            reply(exchange, 200, search(queryParameter(exchange, "query")));
        } else if (userInfo.matches()) {
            reply(exchange, 200, userInfo(Long.parseLong(userInfo.group(1))));
        } else {
            reply(exchange, 404, null);
        }
    }

    private JsonObject search(String query) {
        if (query == null || query.trim().isEmpty()) {
            return failure(400, "The search query must not be blank");
        }
        String needle = query.trim().toLowerCase(Locale.ROOT);
        JsonArray matches = new JsonArray();
        for (JsonElement element : users) {
            JsonObject user = element.getAsJsonObject();
            if (contains(user, "username", needle) || contains(user, "full_name", needle)) {
                matches.add(user);
            }
        }
        return success(matches);
    }

    private JsonObject userInfo(long userId) {
        for (JsonElement element : users) {
            if (element.getAsJsonObject().get("id").getAsLong() == userId) {
                return success(element);
            }
        }
        return failure(404, "User " + userId + " was not found");
    }

    private static boolean contains(JsonObject user, String field, String needle) {
        JsonElement value = user.get(field);
        return value != null && value.getAsString().toLowerCase(Locale.ROOT).contains(needle);
    }

    private static JsonObject success(JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.add("data", data);
        return body;
    }

    private static JsonObject failure(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("errorCode", code);
        error.addProperty("errorMessage", message);
        JsonObject body = new JsonObject();
        body.addProperty("success", false);
        body.add("apiError", error);
        return body;
    }

    private static String queryParameter(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            if (URLDecoder.decode(key, StandardCharsets.UTF_8).equals(name)) {
                return equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static void reply(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
