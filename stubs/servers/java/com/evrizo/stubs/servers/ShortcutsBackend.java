package com.evrizo.stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the back end's presence shortcuts, registered by {@link BackendServer}: GET
 * /api/presence/shortcut/{domain}/{user} lists the account's shortcuts (a JSON array); POST
 * .../{id} creates one with that id, PUT .../{id} replaces one, DELETE .../{id} removes one (an
 * unknown id is 404). It keeps what it is sent in memory, seeded from
 * stubs/servers/data/shortcuts.json; the account comes from the URL, as the app sends no ticket on
 * these paths.
 */
public final class ShortcutsBackend {
    /** The shortcuts of each account, as they were sent. */
    public final Map<String, JsonArray> shortcuts = new ConcurrentHashMap<>();

    private ShortcutsBackend(JsonObject data) {
        for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("shortcuts").entrySet()) {
            shortcuts.put(entry.getKey(), entry.getValue().getAsJsonArray().deepCopy());
        }
    }

    static ShortcutsBackend install(BackendServer server) {
        File file = new File("stubs/servers/data/shortcuts.json");
        if (!file.exists()) {
            file = new File("../stubs/servers/data/shortcuts.json");
        }
        ShortcutsBackend backend;
        try {
            backend = new ShortcutsBackend(JsonParser.parseString(
                    new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String path = "/api/presence/shortcut";
        server.route("GET", path, (s, call) -> backend.list(call));
        server.route("POST", path, (s, call) -> backend.save(call, true));
        server.route("PUT", path, (s, call) -> backend.save(call, false));
        server.route("DELETE", path, (s, call) -> backend.delete(call));
        return backend;
    }

    /** The path's parts: "", api, presence, shortcut, domain, user[, id]. */
    private static String[] parts(BackendServer.Call call) {
        return call.path.split("/");
    }

    private JsonArray of(BackendServer.Call call) {
        String[] parts = parts(call);
        String account = parts.length < 6 ? "" : (parts[5] + "@" + parts[4]).toLowerCase();
        return shortcuts.computeIfAbsent(account, a -> new JsonArray());
    }

    private static int indexOf(JsonArray list, String id) {
        for (int i = 0; i < list.size(); i++) {
            JsonElement known = list.get(i).getAsJsonObject().get("id");
            if (known != null && known.getAsString().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    private BackendServer.Reply list(BackendServer.Call call) {
        JsonArray list = of(call);
        synchronized (list) {
            return BackendServer.Reply.ok(list.deepCopy());
        }
    }

    /** Creates (a POST; an id already known is 409) or replaces (a PUT; an unknown id is 404). */
    private BackendServer.Reply save(BackendServer.Call call, boolean create) {
        String[] parts = parts(call);
        if (parts.length < 7) {
            return BackendServer.Reply.error(404, "No shortcut id: " + call.path);
        }
        JsonObject sent = JsonParser.parseString(call.body).getAsJsonObject();
        sent.addProperty("id", parts[6]);
        JsonArray list = of(call);
        synchronized (list) {
            int index = indexOf(list, parts[6]);
            if (create && index >= 0) {
                return BackendServer.Reply.error(409, "Shortcut exists: " + parts[6]);
            }
            if (!create && index < 0) {
                return BackendServer.Reply.error(404, "Unknown shortcut: " + parts[6]);
            }
            if (create) {
                list.add(sent);
            } else {
                list.set(index, sent);
            }
        }
        return BackendServer.Reply.ok(sent);
    }

    private BackendServer.Reply delete(BackendServer.Call call) {
        String[] parts = parts(call);
        JsonArray list = of(call);
        synchronized (list) {
            int index = parts.length < 7 ? -1 : indexOf(list, parts[6]);
            if (index < 0) {
                return BackendServer.Reply.error(404, "Unknown shortcut: " + call.path);
            }
            list.remove(index);
        }
        return BackendServer.Reply.ok(new JsonObject());
    }
}
