package com.evrizo.stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the presence paths of the app's REST back end, added to a {@link BackendServer}:
 * the user's own presence (GET and PUT .../api/contacts/info/{domain}/{mobileId}/presence) and the
 * presence schedule (GET, POST, PUT, DELETE .../api/event/v1/{user}/presence[/{id}]). It keeps
 * what it is sent in memory, seeded from stubs/servers/data/presence.json, where "TODAY+n" in a
 * date stands for the date n days from now. An activity until "nextworkingday" is kept until the
 * next weekday's 08:00 UTC.
 */
public final class PresenceBackend {
    public final JsonObject data;
    /** The own presence of each account. */
    public final Map<String, JsonObject> personal = new ConcurrentHashMap<>();
    /** The scheduled presences of each account, by id. */
    public final Map<String, Map<String, JsonObject>> future = new ConcurrentHashMap<>();
    /** While set, the own presence's GET answers once it is counted down (at most 10 s later): a test holds the answer back. */
    public volatile CountDownLatch ownHeld;

    private PresenceBackend(JsonObject data) {
        this.data = data;
        for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("personal").entrySet()) {
            personal.put(entry.getKey(), entry.getValue().getAsJsonObject().deepCopy());
        }
        for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("future").entrySet()) {
            Map<String, JsonObject> byId = new ConcurrentHashMap<>();
            for (JsonElement element : entry.getValue().getAsJsonArray()) {
                JsonObject presence = JsonParser.parseString(dates(element.toString())).getAsJsonObject();
                byId.put(presence.get("presenceId").getAsString(), presence);
            }
            future.put(entry.getKey(), byId);
        }
    }

    /**
     * Adds the paths to the server. The app sends no ticket on these requests: the own presence is
     * that of the account whose device has this mobile id, the schedule that of the path's user.
     */
    public static PresenceBackend install(BackendServer server, String uid, String mobileId) throws IOException {
        File file = new File("stubs/servers/data/presence.json");
        if (!file.exists()) {
            file = new File("../stubs/servers/data/presence.json");
        }
        PresenceBackend backend = new PresenceBackend(JsonParser.parseString(
                new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject());
        String path = "/api/contacts/info/" + uid.substring(uid.indexOf('@') + 1) + "/" + mobileId + "/presence";
        server.route("GET", path, (s, call) -> backend.getOwn(uid.toLowerCase()));
        server.route("PUT", path, (s, call) -> backend.putOwn(s, uid.toLowerCase(), call));
        server.route("GET", "/api/event/v1", (s, call) -> backend.listFuture(s, call));
        server.route("POST", "/api/event/v1", (s, call) -> backend.saveFuture(s, call));
        server.route("PUT", "/api/event/v1", (s, call) -> backend.saveFuture(s, call));
        server.route("DELETE", "/api/event/v1", (s, call) -> backend.deleteFuture(s, call));
        return backend;
    }

    /** The seed's "TODAY+n" dates as real dates. */
    private static String dates(String json) {
        StringBuilder out = new StringBuilder();
        int from = 0;
        int at;
        while ((at = json.indexOf("TODAY+", from)) >= 0) {
            int end = at + 6;
            while (end < json.length() && Character.isDigit(json.charAt(end))) {
                end++;
            }
            int days = Integer.parseInt(json.substring(at + 6, end));
            out.append(json, from, at).append(LocalDate.now(ZoneOffset.UTC).plusDays(days));
            from = end;
        }
        return out.append(json.substring(from)).toString();
    }

    private BackendServer.Reply getOwn(String uid) {
        CountDownLatch held = ownHeld;
        try {
            if (held != null) {
                held.await(10, TimeUnit.SECONDS);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        JsonObject body = new JsonObject();
        body.add("presence", personal.computeIfAbsent(uid, k -> new JsonObject()));
        return BackendServer.Reply.ok(body);
    }

    /** Takes the activity (it must be one of the configuration's activities), note and role it is sent. */
    private BackendServer.Reply putOwn(BackendServer server, String uid, BackendServer.Call call) {
        JsonObject sent = JsonParser.parseString(call.body).getAsJsonObject();
        JsonObject presence = personal.computeIfAbsent(uid, k -> new JsonObject());
        if (sent.has("activity")) {
            JsonObject activity = sent.getAsJsonObject("activity");
            if (!knownActivity(server, activity.get("id").getAsString())) {
                return BackendServer.Reply.error(400, "contact.presence.invalid.activity");
            }
            String expiration = activity.has("expiration") ? activity.get("expiration").getAsString() : "never";
            if (!"never".equals(expiration) && !"nextworkingday".equals(expiration)
                    && Instant.parse(expiration).isBefore(Instant.now())) {
                JsonObject field = new JsonObject();
                field.addProperty("field", "expiration");
                field.addProperty("code", "contact.presence.invalid.date");
                field.addProperty("message", "The end time has passed");
                JsonArray fields = new JsonArray();
                fields.add(field);
                JsonObject error = new JsonObject();
                error.add("fields", fields);
                return new BackendServer.Reply(400, error.toString());
            }
            // Until the next working day: the server keeps the date it stands for (the next
            // weekday's 08:00 UTC), as the app reads an expiry back as a date.
            if ("nextworkingday".equals(expiration)) {
                LocalDate day = LocalDate.now(ZoneOffset.UTC).plusDays(1);
                while (day.getDayOfWeek().getValue() > 5) {
                    day = day.plusDays(1);
                }
                activity.addProperty("expiration", day.atTime(8, 0).toInstant(ZoneOffset.UTC).toString());
            }
            presence.add("activity", activity);
        }
        for (String key : new String[] {"note", "role", "idle"}) {
            if (sent.has(key)) {
                presence.add(key, sent.get(key));
            }
        }
        JsonObject body = new JsonObject();
        body.add("presence", presence);
        return BackendServer.Reply.ok(body);
    }

    private static boolean knownActivity(BackendServer server, String id) {
        for (JsonElement element : server.data.getAsJsonObject("mobileconfig").getAsJsonObject("userconfig").getAsJsonArray("activities")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** The user of .../api/event/v1/{user}/presence[/{id}], and the id. */
    private static String[] target(BackendServer.Call call) {
        String rest = call.path.substring("/api/event/v1/".length());
        String[] parts = rest.split("/");
        return new String[] {parts[0].toLowerCase(), parts.length > 2 ? parts[2] : null};
    }

    /** The account's presences that overlap startDate..endDate, each non-recurring one once. */
    private BackendServer.Reply listFuture(BackendServer server, BackendServer.Call call) {
        String[] target = target(call);
        Instant start = call.param("startDate").isEmpty() ? Instant.MIN : Instant.parse(call.param("startDate"));
        Instant end = call.param("endDate").isEmpty() ? Instant.MAX : Instant.parse(call.param("endDate"));
        JsonArray list = new JsonArray();
        for (JsonObject presence : future.computeIfAbsent(target[0], k -> new ConcurrentHashMap<>()).values()) {
            Instant from = Instant.parse(presence.get("dt-start").getAsString());
            Instant to = Instant.parse(presence.get("dt-end").getAsString());
            if (presence.has("recur") || (to.isAfter(start) && from.isBefore(end))) {
                list.add(presence);
            }
        }
        JsonObject body = new JsonObject();
        body.add("presence", list);
        body.addProperty("calendar-sync-status", "calendar-sync-not-enabled");
        return BackendServer.Reply.ok(body);
    }

    /** POST creates a presence with a new id, PUT on .../{id} replaces it. */
    private BackendServer.Reply saveFuture(BackendServer server, BackendServer.Call call) {
        String[] target = target(call);
        JsonObject presence = JsonParser.parseString(call.body).getAsJsonObject();
        if (!presence.has("dt-start") || !presence.has("dt-end")) {
            return BackendServer.Reply.error(400, "dt-start and dt-end are required");
        }
        String id = target[1] != null ? target[1] : UUID.randomUUID().toString();
        presence.addProperty("presenceId", id);
        if (!presence.has("source")) {
            presence.addProperty("source", "INTERNAL");
        }
        presence.addProperty("modifiable", true);
        future.computeIfAbsent(target[0], k -> new ConcurrentHashMap<>()).put(id, presence);
        return BackendServer.Reply.ok(presence);
    }

    private BackendServer.Reply deleteFuture(BackendServer server, BackendServer.Call call) {
        String[] target = target(call);
        JsonObject removed = target[1] == null ? null
                : future.computeIfAbsent(target[0], k -> new ConcurrentHashMap<>()).remove(target[1]);
        if (removed == null) {
            return BackendServer.Reply.error(404, "No such presence");
        }
        return BackendServer.Reply.ok(removed);
    }

}
