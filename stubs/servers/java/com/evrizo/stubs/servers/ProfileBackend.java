package com.evrizo.stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the profile's fields path of the app's REST back end, added to a
 * {@link BackendServer}: GET .../api/contacts/info/{domain}/{user@domain}/fields gives the user's
 * fields as {"fields": [...]}; PUT there with {"fields": [{"id", "requestedValue"}]} keeps each
 * value as the field's requested value (an edit waits for approval) and answers with the fields.
 * A field that is not editable refuses the request. Seeded from stubs/servers/data/profile.json,
 * kept in memory. The app sends no ticket on these requests: the user is the path's.
 */
public final class ProfileBackend {
    /** The fields of each user, by field id. */
    public final Map<String, Map<String, JsonObject>> fields = new ConcurrentHashMap<>();

    public static ProfileBackend install(BackendServer server) throws IOException {
        File file = new File("stubs/servers/data/profile.json");
        if (!file.exists()) {
            file = new File("../stubs/servers/data/profile.json");
        }
        ProfileBackend backend = new ProfileBackend();
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
            Map<String, JsonObject> byId = new ConcurrentHashMap<>();
            entry.getValue().getAsJsonArray().forEach(f -> byId.put(f.getAsJsonObject().get("id").getAsString(), f.getAsJsonObject().deepCopy()));
            backend.fields.put(entry.getKey().toLowerCase(), byId);
        }
        server.route("GET", "/api/contacts/info", (s, call) -> backend.get(call));
        server.route("PUT", "/api/contacts/info", (s, call) -> backend.put(call));
        return backend;
    }

    /** The user of a .../{user@domain}/fields path, or null for any other path. */
    private static String user(BackendServer.Call call) {
        String[] parts = call.path.split("/");
        return parts.length == 7 && parts[6].equals("fields") ? parts[5].toLowerCase() : null;
    }

    private BackendServer.Reply get(BackendServer.Call call) {
        String user = user(call);
        if (user == null || !fields.containsKey(user)) {
            return BackendServer.Reply.error(404, "No such path: " + call.path);
        }
        return list(user);
    }

    private BackendServer.Reply put(BackendServer.Call call) {
        String user = user(call);
        if (user == null || !fields.containsKey(user)) {
            return BackendServer.Reply.error(404, "No such path: " + call.path);
        }
        JsonArray sent = JsonParser.parseString(call.body).getAsJsonObject().getAsJsonArray("fields");
        Map<String, JsonObject> byId = fields.get(user);
        for (JsonElement element : sent) {
            JsonObject field = byId.get(element.getAsJsonObject().get("id").getAsString());
            if (field == null || !field.get("editable").getAsBoolean()) {
                return BackendServer.Reply.error(403, "Field not editable: " + element.getAsJsonObject().get("id").getAsString());
            }
        }
        for (JsonElement element : sent) {
            byId.get(element.getAsJsonObject().get("id").getAsString())
                    .addProperty("requestedValue", element.getAsJsonObject().get("requestedValue").getAsString());
        }
        return list(user);
    }

    private BackendServer.Reply list(String user) {
        JsonArray list = new JsonArray();
        fields.get(user).values().stream()
                .sorted((a, b) -> a.get("id").getAsString().compareTo(b.get("id").getAsString()))
                .forEach(list::add);
        JsonObject body = new JsonObject();
        body.add("fields", list);
        return BackendServer.Reply.ok(body);
    }
}
