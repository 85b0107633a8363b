package com.evrizo.stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the back end's communication log, added to a {@link BackendServer}: GET
 * /api/communicationlog/{domain}/{user} gives the account's calls, voicemails and recordings
 * newest first, at most {@link #PAGE} of them, those up to ?untilItemId= when it is given, as
 * {"communicationLog": {"generatedAt", "historyItems": [{"item": {…}}]}}; DELETE there with
 * ?itemId= removes an entry, PUT with ?itemId=&isPlayed=true marks it played. It keeps what it is
 * sent in memory, seeded from stubs/servers/data/history.json; the account comes from the URL.
 */
public final class CallHistoryBackend {
    public static final int PAGE = 30;

    /** The log of each account (user@domain), as the items the back end sends. */
    public final Map<String, List<JsonObject>> logs = new ConcurrentHashMap<>();

    private CallHistoryBackend(JsonObject data) {
        for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement item : entry.getValue().getAsJsonArray()) {
                items.add(item.getAsJsonObject().deepCopy());
            }
            logs.put(entry.getKey(), items);
        }
    }

    public static CallHistoryBackend install(BackendServer server) throws IOException {
        File file = new File("stubs/servers/data/history.json");
        if (!file.exists()) {
            file = new File("../stubs/servers/data/history.json");
        }
        CallHistoryBackend backend = new CallHistoryBackend(JsonParser.parseString(
                new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject());
        server.route("GET", "/api/communicationlog", (s, call) -> backend.list(call));
        server.route("DELETE", "/api/communicationlog", (s, call) -> backend.delete(call));
        server.route("PUT", "/api/communicationlog", (s, call) -> backend.markPlayed(call));
        return backend;
    }

    private List<JsonObject> log(BackendServer.Call call) {
        return logs.computeIfAbsent(DiversionBackend.account(call), a -> new ArrayList<>());
    }

    private BackendServer.Reply list(BackendServer.Call call) {
        List<JsonObject> log = log(call);
        String until = call.param("untilItemId");
        List<JsonObject> items = new ArrayList<>();
        synchronized (log) {
            for (JsonObject item : log) {
                if (until.isEmpty() || item.get("itemId").getAsLong() <= Long.parseLong(until)) {
                    items.add(item);
                }
            }
        }
        items.sort((a, b) -> Long.compare(b.get("itemId").getAsLong(), a.get("itemId").getAsLong()));
        JsonArray page = new JsonArray();
        for (JsonObject item : items.subList(0, Math.min(PAGE, items.size()))) {
            JsonObject wrapped = new JsonObject();
            wrapped.add("item", item);
            page.add(wrapped);
        }
        JsonObject history = new JsonObject();
        history.addProperty("generatedAt", java.time.Instant.now().toString());
        history.add("historyItems", page);
        JsonObject body = new JsonObject();
        body.add("communicationLog", history);
        return BackendServer.Reply.ok(body);
    }

    private JsonObject find(List<JsonObject> log, String itemId) {
        for (JsonObject item : log) {
            if (item.get("itemId").getAsString().equals(itemId)) {
                return item;
            }
        }
        return null;
    }

    private BackendServer.Reply delete(BackendServer.Call call) {
        List<JsonObject> log = log(call);
        synchronized (log) {
            JsonObject item = find(log, call.param("itemId"));
            if (item == null) {
                return BackendServer.Reply.error(404, "No such entry: " + call.param("itemId"));
            }
            log.remove(item);
        }
        return BackendServer.Reply.ok(new JsonObject());
    }

    private BackendServer.Reply markPlayed(BackendServer.Call call) {
        List<JsonObject> log = log(call);
        synchronized (log) {
            JsonObject item = find(log, call.param("itemId"));
            if (item == null) {
                return BackendServer.Reply.error(404, "No such entry: " + call.param("itemId"));
            }
            item.addProperty("isPlayed", call.param("isPlayed"));
            return BackendServer.Reply.ok(item);
        }
    }
}
