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
 * Stand-in for the back end's call log of the distribution (ACD) groups, added to a
 * {@link BackendServer}. GET /api/user/acd-attendant-group/calllog/{domain}/{user}[/{group}] gives
 * the domain's entries (of the group when it is given; of one caller with ?caller=, of one handler
 * with ?owner=), newest first, of the kind ?type= (ALL, UNHANDLED, HANDLED, MISSED), those before
 * ?startId= when it is given, at most ?items= of them, as {"counts": {"missed", "unhandled",
 * "handled"} (of all kinds, before paging), "items": [...]}. PUT
 * .../calllog/{domain}/{user}/items/{id} with {"name", "status", "owner"} changes what it is sent
 * of the entry (an owner becomes its handler) and answers with the entry. It keeps what it is sent
 * in memory, seeded from stubs/servers/data/grouplog.json; the domain comes from the URL.
 */
public final class GroupCallLogBackend {
    /** The log of each domain, as the entries the back end sends. */
    public final Map<String, List<JsonObject>> logs = new ConcurrentHashMap<>();

    private GroupCallLogBackend(JsonObject data) {
        for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement item : entry.getValue().getAsJsonArray()) {
                items.add(item.getAsJsonObject().deepCopy());
            }
            logs.put(entry.getKey(), items);
        }
    }

    public static GroupCallLogBackend install(BackendServer server) throws IOException {
        File file = new File("stubs/servers/data/grouplog.json");
        if (!file.exists()) {
            file = new File("../stubs/servers/data/grouplog.json");
        }
        GroupCallLogBackend backend = new GroupCallLogBackend(JsonParser.parseString(
                new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject());
        server.route("GET", "/api/user/acd-attendant-group/calllog", (s, call) -> backend.list(call));
        server.route("PUT", "/api/user/acd-attendant-group/calllog", (s, call) -> backend.update(call));
        return backend;
    }

    /** The path's parts: "", api, user, acd-attendant-group, calllog, domain, user, ... */
    private List<JsonObject> log(String[] parts) {
        return logs.computeIfAbsent(parts.length > 5 ? parts[5].toLowerCase() : "", d -> new ArrayList<>());
    }

    private static String user(String address) {
        int at = address.indexOf('@');
        return (at > -1 ? address.substring(0, at) : address).toLowerCase();
    }

    private BackendServer.Reply list(BackendServer.Call call) {
        String[] parts = call.path.split("/");
        List<JsonObject> log = log(parts);
        String group = parts.length > 7 ? parts[7] : "";
        String type = call.param("type").isEmpty() ? "ALL" : call.param("type");
        String startId = call.param("startId");
        int limit = call.param("items").isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(call.param("items"));
        JsonObject counts = new JsonObject();
        counts.addProperty("missed", 0);
        counts.addProperty("unhandled", 0);
        counts.addProperty("handled", 0);
        List<JsonObject> items = new ArrayList<>();
        synchronized (log) {
            for (JsonObject item : log) {
                if (!group.isEmpty() && !item.get("groupId").getAsString().equals(group)
                        || !call.param("caller").isEmpty() && !item.get("caller").getAsString().equals(call.param("caller"))
                        || !call.param("owner").isEmpty() && (!item.has("handler")
                            || !user(item.getAsJsonObject("handler").get("address").getAsString()).equals(user(call.param("owner"))))) {
                    continue;
                }
                String kind = item.get("type").getAsString().toLowerCase();
                counts.addProperty(kind, counts.get(kind).getAsInt() + 1);
                if ((type.equals("ALL") || item.get("type").getAsString().equals(type))
                        && (startId.isEmpty() || item.get("id").getAsLong() < Long.parseLong(startId))) {
                    items.add(item.deepCopy());
                }
            }
        }
        items.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        JsonArray page = new JsonArray();
        for (JsonObject item : items.subList(0, Math.min(limit, items.size()))) {
            page.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("counts", counts);
        body.add("items", page);
        return BackendServer.Reply.ok(body);
    }

    private BackendServer.Reply update(BackendServer.Call call) {
        String[] parts = call.path.split("/");
        List<JsonObject> log = log(parts);
        String id = parts[parts.length - 1];
        JsonObject changes = JsonParser.parseString(call.body).getAsJsonObject();
        synchronized (log) {
            for (JsonObject item : log) {
                if (item.get("id").getAsString().equals(id)) {
                    if (changes.has("name")) {
                        item.add("name", changes.get("name"));
                    }
                    if (changes.has("status") && !changes.get("status").isJsonNull()) {
                        item.add("status", changes.get("status"));
                    }
                    if (changes.has("owner")) {
                        String owner = changes.get("owner").getAsString();
                        JsonObject handler = new JsonObject();
                        handler.addProperty("name", user(owner));
                        handler.addProperty("address", owner.contains("@") ? owner : owner + "@" + parts[5]);
                        item.add("handler", handler);
                    }
                    return BackendServer.Reply.ok(item.deepCopy());
                }
            }
        }
        return BackendServer.Reply.error(404, "No such entry: " + id);
    }
}
