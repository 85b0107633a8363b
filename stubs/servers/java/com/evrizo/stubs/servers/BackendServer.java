package com.evrizo.stubs.servers;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's REST back end (the paths of ApiUrls and ui/viewmodels), on 127.0.0.1.
 * It keeps what it is sent in memory, seeded from stubs/servers/data/backend.json. Other parts add
 * their paths with {@link #route}: the longest matching path prefix of the method answers.
 */
public final class BackendServer {
    /** One request as the server got it. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final String body;
        public final String authorization;

        Call(String method, String path, Map<String, String> query, String body, String authorization) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.authorization = authorization;
        }

        public String param(String name) {
            String value = query.get(name);
            return value == null ? "" : value;
        }
    }

    /** An answer: a status and a JSON body. */
    public static final class Reply {
        public final int status;
        public final String json;

        public Reply(int status, String json) {
            this.status = status;
            this.json = json;
        }

        public static Reply ok(JsonElement body) {
            return new Reply(200, body.toString());
        }

        public static Reply error(int status, String message) {
            JsonObject body = new JsonObject();
            body.addProperty("status", "error");
            body.addProperty("message", message);
            return new Reply(status, body.toString());
        }
    }

    public interface Handler {
        Reply handle(BackendServer server, Call call) throws IOException;
    }

    public final JsonObject data;
    /** Activation codes sent, by account (as a mail or SMS would carry them). */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Tickets given out, each to its account. */
    public final Map<String, String> tickets = new ConcurrentHashMap<>();
    public final List<Call> received = Collections.synchronizedList(new ArrayList<>());
    /** The chat server the configuration's "smgConfig" names (its "serverUrl"); none while null. */
    public volatile String chatServerUrl;

    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;
    /** The presence shortcuts' paths (/api/presence/shortcut/…). */
    public final ShortcutsBackend shortcuts = ShortcutsBackend.install(this);

    public BackendServer(JsonObject data) {
        this.data = data;
        route("GET", "/api/device/activation", BackendServer::requestCode);
        route("POST", "/api/device/activation", BackendServer::activateWithCode);
        route("POST", "/api/device/activation/basic", BackendServer::activateWithPassword);
        route("POST", "/api/device/token", BackendServer::refreshTicket);
        route("POST", "/api/device/logout", BackendServer::logout);
        route("GET", "/api/mobile/config", BackendServer::mobileConfig);
        // The call back, first day of the week and time zones paths of each account (SetupBackend).
        SetupBackend.install(this);
    }

    /** Seeded from the data file, listening on 127.0.0.1 on a free port. */
    public static BackendServer start() throws IOException {
        File file = new File("stubs/servers/data/backend.json");
        if (!file.exists()) {
            file = new File("../stubs/servers/data/backend.json");
        }
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        return new BackendServer(data).listen();
    }

    public BackendServer route(String method, String pathPrefix, Handler handler) {
        routes.put(method + " " + pathPrefix, handler);
        return this;
    }

    public BackendServer listen() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    /** The address the app's server address setting takes. */
    public String address() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String path = exchange.getRequestURI().getPath();
        Call call = new Call(exchange.getRequestMethod(), path, parseQuery(exchange.getRequestURI().getRawQuery()), body,
                exchange.getRequestHeaders().getFirst("Authorization"));
        received.add(call);
        Handler handler = null;
        int best = -1;
        for (Map.Entry<String, Handler> route : routes.entrySet()) {
            String prefix = route.getKey().substring(route.getKey().indexOf(' ') + 1);
            if (route.getKey().startsWith(call.method + " ") && (path.equals(prefix) || path.startsWith(prefix + "/"))
                    && prefix.length() > best) {
                best = prefix.length();
                handler = route.getValue();
            }
        }
        Reply reply = handler == null ? Reply.error(404, "No such path: " + path) : handler.handle(this, call);
        byte[] bytes = reply.json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    /** Adds an account beside the data file's, as an administrator would. */
    public void addUser(String uid, String password, String displayName, String phoneNumber) {
        JsonObject user = new JsonObject();
        user.addProperty("uid", uid);
        user.addProperty("password", password);
        user.addProperty("displayName", displayName);
        user.addProperty("phoneNumber", phoneNumber);
        data.getAsJsonArray("users").add(user);
    }

    /** Turns a feature of the configuration it hands out on or off, as the back end's administrator would. */
    public BackendServer feature(String name, boolean enabled) {
        com.google.gson.JsonArray features = data.getAsJsonObject("mobileconfig").getAsJsonArray("features");
        for (int i = features.size() - 1; i >= 0; i--) {
            if (name.equals(features.get(i).getAsJsonObject().get("name").getAsString())) {
                features.remove(i);
            }
        }
        features.add(JsonParser.parseString("{\"name\": \"" + name + "\", \"enabled\": \"" + enabled + "\"}"));
        return this;
    }

    /** The seeded user of the account, or null. */
    public JsonObject user(String uid) {
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("uid").getAsString().equalsIgnoreCase(uid)) {
                return user;
            }
        }
        return null;
    }

    /** The account a request's "Bearer" ticket was given to, or null. */
    public String account(Call call) {
        if (call.authorization == null || !call.authorization.startsWith("Bearer ")) {
            return null;
        }
        return tickets.get(call.authorization.substring("Bearer ".length()));
    }

    private static Reply requestCode(BackendServer server, Call call) {
        String uid = call.param("uid");
        if (server.user(uid) == null) {
            return Reply.error(404, "Unknown account: " + uid);
        }
        String code = String.format("%06d", server.random.nextInt(1000000));
        server.codes.put(uid.toLowerCase(), code);
        JsonObject body = new JsonObject();
        body.addProperty("status", "ok");
        body.addProperty("message", "Activation code sent");
        return Reply.ok(body);
    }

    private static Reply activateWithCode(BackendServer server, Call call) {
        String uid = call.param("uid");
        String code = server.codes.get(uid.toLowerCase());
        if (code == null || !code.equals(call.param("activationCode"))) {
            return Reply.error(401, "Wrong activation code");
        }
        server.codes.remove(uid.toLowerCase());
        return Reply.ok(server.activate(uid));
    }

    private static Reply activateWithPassword(BackendServer server, Call call) {
        String uid = call.param("uid");
        JsonObject user = server.user(uid);
        if (user == null || !user.get("password").getAsString().equals(call.param("password"))) {
            return Reply.error(401, "Wrong account or password");
        }
        return Reply.ok(server.activate(uid));
    }

    private JsonObject activate(String uid) {
        String ticket = UUID.randomUUID().toString();
        tickets.put(ticket, uid.toLowerCase());
        JsonObject info = new JsonObject();
        info.addProperty("status", "ok");
        info.addProperty("userName", uid.substring(0, uid.indexOf('@')));
        info.addProperty("domain", uid.substring(uid.indexOf('@') + 1));
        info.addProperty("ticket", ticket);
        return info;
    }

    /** The ticket of a {"identity", "ticket"} body, if the server gave it to that identity, else null. */
    private String heldTicket(Call call) {
        JsonObject request = call.body.isEmpty() ? new JsonObject() : JsonParser.parseString(call.body).getAsJsonObject();
        String identity = request.has("identity") ? request.get("identity").getAsString().toLowerCase() : "";
        String ticket = request.has("ticket") ? request.get("ticket").getAsString() : "";
        return identity.equals(tickets.get(ticket)) ? ticket : null;
    }

    /** A new ticket for the identity's current one; the old ticket stops working. */
    private static Reply refreshTicket(BackendServer server, Call call) {
        String old = server.heldTicket(call);
        if (old == null) {
            return Reply.error(401, "Unknown ticket");
        }
        String ticket = UUID.randomUUID().toString();
        server.tickets.put(ticket, server.tickets.remove(old));
        JsonObject body = new JsonObject();
        body.addProperty("ticket", ticket);
        return Reply.ok(body);
    }

    /** Signs the device out: its ticket stops working. */
    private static Reply logout(BackendServer server, Call call) {
        String old = server.heldTicket(call);
        if (old == null) {
            return Reply.error(401, "Unknown ticket");
        }
        server.tickets.remove(old);
        JsonObject body = new JsonObject();
        body.addProperty("status", "ok");
        return Reply.ok(body);
    }

    private static Reply mobileConfig(BackendServer server, Call call) {
        String uid = server.account(call);
        if (uid == null) {
            return Reply.error(401, "Not activated");
        }
        JsonObject user = server.user(uid);
        JsonObject config = server.data.getAsJsonObject("mobileconfig").deepCopy();
        config.addProperty("userId", uid.substring(0, uid.indexOf('@')));
        config.addProperty("domain", uid.substring(uid.indexOf('@') + 1));
        config.addProperty("displayName", user.get("displayName").getAsString());
        config.addProperty("phoneNumber", user.get("phoneNumber").getAsString());
        if (server.chatServerUrl != null && config.has("smgConfig")) {
            config.getAsJsonObject("smgConfig").addProperty("serverUrl", server.chatServerUrl);
        }
        JsonObject body = new JsonObject();
        body.add("mobileconfig", config);
        return Reply.ok(body);
    }
}
