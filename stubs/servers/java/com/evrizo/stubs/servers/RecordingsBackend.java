/*
 * Keeps each account's recordings from stubs/servers/data/recordings.json in memory and answers
 * the list and update paths under /api/call/recording. The account comes from the path as
 * user@domain, lowercased, and each account's list is locked while it is read or changed.
 */
package com.evrizo.stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the back end's call recordings, added to a {@link BackendServer}: GET
 * /api/call/recording/{domain}/{user}/list answers {"recordings": […]}; POST
 * …/update/{recordingId}?action=PAUSE|RESUME|SAVE|DISCARD changes the recording (paused, resumed,
 * saved, or removed) and answers {}; an action the recording doesn't allow gets 409, an unknown
 * recording 404. The account comes from the path (the app sends no ticket there). It keeps what it
 * is sent in memory, seeded from stubs/servers/data/recordings.json. The recording's audio
 * (…/{recordingId}) is not served: the stand-in answers JSON only.
 */
public final class RecordingsBackend {
    /** The recordings of each account (user@domain), as the back end sends them. */
    public final Map<String, List<JsonObject>> recordings = new ConcurrentHashMap<>();

    private RecordingsBackend(JsonObject data) {
        for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement item : entry.getValue().getAsJsonArray()) {
                items.add(item.getAsJsonObject().deepCopy());
            }
            recordings.put(entry.getKey(), items);
        }
    }

    public static RecordingsBackend install(BackendServer server) throws IOException {
        File file = new File("stubs/servers/data/recordings.json");
        if (!file.exists()) {
            file = new File("../stubs/servers/data/recordings.json");
        }
        RecordingsBackend backend = new RecordingsBackend(JsonParser.parseString(
                new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject());
        server.route("GET", "/api/call/recording", (s, call) -> backend.list(call));
        server.route("POST", "/api/call/recording", (s, call) -> backend.update(call));
        return backend;
    }

    /** The path's parts after /api/call/recording/{domain}/{user}. */
    private static String[] rest(BackendServer.Call call) {
        String[] parts = call.path.split("/");
        String[] rest = new String[Math.max(0, parts.length - 6)];
        System.arraycopy(parts, Math.min(6, parts.length), rest, 0, rest.length);
        return rest;
    }

    private List<JsonObject> of(BackendServer.Call call) {
        String[] parts = call.path.split("/");
        String account = parts.length < 6 ? "" : (parts[5] + "@" + parts[4]).toLowerCase();
        return recordings.computeIfAbsent(account, a -> new ArrayList<>());
    }

    private BackendServer.Reply list(BackendServer.Call call) {
        String[] rest = rest(call);
        if (rest.length != 1 || !rest[0].equals("list")) {
            return BackendServer.Reply.error(404, "No such path: " + call.path);
        }
        List<JsonObject> items = of(call);
        JsonArray list = new JsonArray();
        synchronized (items) {
            items.forEach(list::add);
        }
        JsonObject body = new JsonObject();
        body.add("recordings", list);
        return BackendServer.Reply.ok(body);
    }

    private BackendServer.Reply update(BackendServer.Call call) {
        String[] rest = rest(call);
        if (rest.length != 2 || !rest[0].equals("update")) {
            return BackendServer.Reply.error(404, "No such path: " + call.path);
        }
        List<JsonObject> items = of(call);
        String action = call.param("action");
        synchronized (items) {
            JsonObject recording = null;
            for (JsonObject item : items) {
                if (item.get("recordingId").getAsString().equals(rest[1])) {
                    recording = item;
                }
            }
            if (recording == null) {
                return BackendServer.Reply.error(404, "No such recording: " + rest[1]);
            }
            JsonArray allowed = recording.getAsJsonArray("allowedActions");
            if (allowed == null || !allowed.contains(new JsonPrimitive(action))) {
                return BackendServer.Reply.error(409, "Not allowed: " + action);
            }
            // PAUSE and RESUME swap places in allowedActions, so a paused recording offers RESUME
            // and not PAUSE. SAVE is removed once it has been used.
            switch (action) {
                case "DISCARD":
                    items.remove(recording);
                    break;
                case "SAVE":
                    recording.addProperty("isSaved", true);
                    allowed.remove(new JsonPrimitive("SAVE"));
                    break;
                case "PAUSE":
                case "RESUME":
                    boolean pause = action.equals("PAUSE");
                    recording.addProperty("isPaused", pause);
                    allowed.remove(new JsonPrimitive(action));
                    allowed.add(pause ? "RESUME" : "PAUSE");
                    break;
                default:
                    return BackendServer.Reply.error(400, "Unknown action: " + action);
            }
        }
        return BackendServer.Reply.ok(new JsonObject());
    }
}
