package com.evrizo.stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the events paths of the app's REST back end, added to a {@link BackendServer}: the
 * user's events at .../api/event/v1/{domain}/{user} (GET the list, ?binderId= those of one chat
 * binder; POST a new one, organised by the account) and one event at
 * .../{id} (GET, PUT, DELETE). It keeps what it is sent in memory, seeded from
 * stubs/servers/data/events.json, where "TODAY+n" in a date stands for the date n days from now.
 */
public final class EventsBackend {
    /** Each account's events, by id. */
    public final Map<String, Map<String, JsonObject>> events = new ConcurrentHashMap<>();

    /** Adds the paths of one account (uid is user@domain) to the server. */
    public static EventsBackend install(BackendServer server, String uid) throws IOException {
        File file = new File("stubs/servers/data/events.json");
        if (!file.exists()) {
            file = new File("../stubs/servers/data/events.json");
        }
        String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        JsonObject seed = JsonParser.parseString(json.replace("TODAY+1", LocalDate.now(ZoneOffset.UTC).plusDays(1).toString())
                .replace("TODAY+0", LocalDate.now(ZoneOffset.UTC).toString())).getAsJsonObject();
        EventsBackend backend = new EventsBackend();
        for (Map.Entry<String, JsonElement> entry : seed.getAsJsonObject("events").entrySet()) {
            Map<String, JsonObject> byId = new ConcurrentHashMap<>();
            for (JsonElement element : entry.getValue().getAsJsonArray()) {
                byId.put(element.getAsJsonObject().get("id").getAsString(), element.getAsJsonObject());
            }
            backend.events.put(entry.getKey().toLowerCase(), byId);
        }
        String account = uid.toLowerCase();
        String path = "/api/event/v1/" + uid.substring(uid.indexOf('@') + 1) + "/" + uid.substring(0, uid.indexOf('@'));
        server.route("GET", path, (s, call) -> backend.get(account, call, path));
        server.route("POST", path, (s, call) -> backend.save(account, call, null));
        server.route("PUT", path, (s, call) -> backend.save(account, call, id(call, path)));
        server.route("DELETE", path, (s, call) -> backend.delete(account, id(call, path)));
        return backend;
    }

    /** The {id} after the account's path, or null. */
    private static String id(BackendServer.Call call, String path) {
        String rest = call.path.substring(path.length());
        return rest.length() > 1 ? rest.substring(1) : null;
    }

    private Map<String, JsonObject> of(String account) {
        return events.computeIfAbsent(account, k -> new ConcurrentHashMap<>());
    }

    private BackendServer.Reply get(String account, BackendServer.Call call, String path) {
        String id = id(call, path);
        if (id == null) {
            // ?binderId= keeps the events of one chat binder.
            String binder = call.param("binderId");
            JsonArray list = new JsonArray();
            for (JsonObject event : of(account).values()) {
                if (binder.isEmpty() || (event.has("binderId") && binder.equals(event.get("binderId").getAsString()))) {
                    list.add(event);
                }
            }
            JsonObject body = new JsonObject();
            body.add("events", list);
            return BackendServer.Reply.ok(body);
        }
        JsonObject event = of(account).get(id);
        return event == null ? BackendServer.Reply.error(404, "No such event") : BackendServer.Reply.ok(event);
    }

    /** POST gives the event a new id; PUT on .../{id} replaces the event that has it. */
    private BackendServer.Reply save(String account, BackendServer.Call call, String id) {
        JsonObject event = JsonParser.parseString(call.body).getAsJsonObject();
        if (!event.has("title") || !event.has("start")) {
            return BackendServer.Reply.error(400, "title and start are required");
        }
        if (id != null && !of(account).containsKey(id)) {
            return BackendServer.Reply.error(404, "No such event");
        }
        String key = id != null ? id : UUID.randomUUID().toString();
        if (id == null) {
            // The account that creates an event is its organiser.
            event.addProperty("organiserId", account);
        }
        event.addProperty("id", key);
        of(account).put(key, event);
        return BackendServer.Reply.ok(event);
    }

    private BackendServer.Reply delete(String account, String id) {
        JsonObject removed = id == null ? null : of(account).remove(id);
        return removed == null ? BackendServer.Reply.error(404, "No such event") : BackendServer.Reply.ok(removed);
    }
}
