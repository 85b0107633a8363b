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
 * Stand-in for the back end's call diversion and outbound caller id paths, added to a
 * {@link BackendServer}: the activity diversions (GET /api/activity-diversion/{domain}/{user}, a
 * POST there replaces the whole list, a POST to .../{activityId} sets one), the user's caller ids
 * (GET /api/callerid/{domain}/{user}) and the choice of one (PUT .../selected with {"id": …}), and
 * the user-defined diversions (GET /api/diversion/{domain}/{user}/rules: the codes offered and the
 * rules; a POST there adds a rule, a PUT or DELETE to .../rules/{group}/{id} changes or removes
 * one; each answers with the new list).
 * It keeps what it is sent in memory, seeded from stubs/servers/data/diversion.json; the account
 * comes from the URL.
 */
public final class DiversionBackend {
    /** The caller ids of each account, with their selected flags. */
    public final Map<String, JsonArray> callerIds = new ConcurrentHashMap<>();

    /** The activity diversions of each account ({"activityId", "phoneNumber"}). */
    public final Map<String, JsonArray> mappings = new ConcurrentHashMap<>();

    /** The user-defined diversion rules of each account ({"group", "id", "code", "forwardTo", "proxyNumber", "active"}). */
    public final Map<String, JsonArray> rules = new ConcurrentHashMap<>();

    /** The diversion codes (reasons) the back end offers. */
    public final JsonArray codes = new JsonArray();

    private int nextRuleId = 1;

    private DiversionBackend(JsonObject data) {
        if (data.has("rules")) {
            for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("rules").entrySet()) {
                rules.put(entry.getKey(), entry.getValue().getAsJsonArray().deepCopy());
            }
            codes.addAll(data.getAsJsonArray("codes"));
        }
        for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("mappings").entrySet()) {
            mappings.put(entry.getKey(), entry.getValue().getAsJsonArray().deepCopy());
        }
        for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("callerIds").entrySet()) {
            callerIds.put(entry.getKey(), entry.getValue().getAsJsonArray().deepCopy());
        }
    }

    public static DiversionBackend install(BackendServer server) throws IOException {
        File file = new File("stubs/servers/data/diversion.json");
        if (!file.exists()) {
            file = new File("../stubs/servers/data/diversion.json");
        }
        DiversionBackend backend = new DiversionBackend(JsonParser.parseString(
                new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject());
        server.route("GET", "/api/activity-diversion", (s, call) -> backend.listMappings(call));
        server.route("POST", "/api/activity-diversion", (s, call) -> backend.saveMappings(call));
        server.route("GET", "/api/callerid", (s, call) -> backend.listCallerIds(call));
        server.route("PUT", "/api/callerid", (s, call) -> backend.selectCallerId(call));
        server.route("GET", "/api/diversion", (s, call) -> backend.listRules(call));
        server.route("POST", "/api/diversion", (s, call) -> backend.addRule(call));
        server.route("PUT", "/api/diversion", (s, call) -> backend.changeRule(call, false));
        server.route("DELETE", "/api/diversion", (s, call) -> backend.changeRule(call, true));
        return backend;
    }

    /** The account of a path /api/{kind}/{domain}/{user}/…, as user@domain. */
    static String account(BackendServer.Call call) {
        String[] parts = call.path.split("/");
        return parts.length < 5 ? "" : (parts[4] + "@" + parts[3]).toLowerCase();
    }

    private BackendServer.Reply listMappings(BackendServer.Call call) {
        JsonObject body = new JsonObject();
        body.add("diversionMappingList", mappings.computeIfAbsent(account(call), a -> new JsonArray()));
        return BackendServer.Reply.ok(body);
    }

    /** The whole list, or at .../{activityId} the one mapping (an empty number removes it). */
    private BackendServer.Reply saveMappings(BackendServer.Call call) {
        JsonObject sent = JsonParser.parseString(call.body).getAsJsonObject();
        String[] parts = call.path.split("/");
        if (parts.length < 6) {
            mappings.put(account(call), sent.getAsJsonArray("diversionMappingList").deepCopy());
            return listMappings(call);
        }
        JsonArray list = mappings.computeIfAbsent(account(call), a -> new JsonArray());
        synchronized (list) {
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).getAsJsonObject().get("activityId").getAsString().equals(parts[5])) {
                    list.remove(i);
                }
            }
            if (sent.has("phoneNumber") && !sent.get("phoneNumber").isJsonNull()
                    && !sent.get("phoneNumber").getAsString().isEmpty()) {
                sent.addProperty("activityId", parts[5]);
                list.add(sent);
            }
        }
        return BackendServer.Reply.ok(sent);
    }

    private BackendServer.Reply listCallerIds(BackendServer.Call call) {
        JsonArray list = callerIds.get(account(call));
        if (list == null) {
            return BackendServer.Reply.error(404, "Unknown account: " + account(call));
        }
        JsonObject body = new JsonObject();
        body.add("callerIds", list);
        return BackendServer.Reply.ok(body);
    }

    private BackendServer.Reply selectCallerId(BackendServer.Call call) {
        JsonArray list = callerIds.get(account(call));
        if (list == null || !call.path.endsWith("/selected")) {
            return BackendServer.Reply.error(404, "No such path: " + call.path);
        }
        String id = JsonParser.parseString(call.body).getAsJsonObject().get("id").getAsString();
        boolean known = false;
        for (JsonElement element : list) {
            known |= element.getAsJsonObject().get("id").getAsString().equals(id);
        }
        if (!known) {
            return BackendServer.Reply.error(400, "Unknown caller id: " + id);
        }
        for (JsonElement element : list) {
            JsonObject callerId = element.getAsJsonObject();
            callerId.addProperty("selected", callerId.get("id").getAsString().equals(id));
        }
        return listCallerIds(call);
    }

    private BackendServer.Reply listRules(BackendServer.Call call) {
        if (!call.path.endsWith("/rules")) {
            return BackendServer.Reply.error(404, "No such path: " + call.path);
        }
        JsonObject body = new JsonObject();
        body.add("codes", codes);
        body.add("rules", rules.computeIfAbsent(account(call), a -> new JsonArray()));
        return BackendServer.Reply.ok(body);
    }

    private BackendServer.Reply addRule(BackendServer.Call call) {
        if (!call.path.endsWith("/rules")) {
            return BackendServer.Reply.error(404, "No such path: " + call.path);
        }
        JsonObject sent = JsonParser.parseString(call.body).getAsJsonObject();
        JsonArray list = rules.computeIfAbsent(account(call), a -> new JsonArray());
        synchronized (list) {
            sent.addProperty("group", "user");
            sent.addProperty("id", "rule" + (nextRuleId++));
            list.add(sent);
        }
        return listRules(call);
    }

    /** PUT or DELETE .../rules/{group}/{id}: the rule is replaced by the one sent, or removed. */
    private BackendServer.Reply changeRule(BackendServer.Call call, boolean delete) {
        String[] parts = call.path.split("/");
        if (parts.length != 8 || !parts[5].equals("rules")) {
            return BackendServer.Reply.error(404, "No such path: " + call.path);
        }
        JsonArray list = rules.computeIfAbsent(account(call), a -> new JsonArray());
        synchronized (list) {
            for (int i = 0; i < list.size(); i++) {
                JsonObject rule = list.get(i).getAsJsonObject();
                if (rule.get("group").getAsString().equals(parts[6]) && rule.get("id").getAsString().equals(parts[7])) {
                    if (delete) {
                        list.remove(i);
                    } else {
                        JsonObject sent = JsonParser.parseString(call.body).getAsJsonObject();
                        sent.addProperty("group", parts[6]);
                        sent.addProperty("id", parts[7]);
                        list.set(i, sent);
                    }
                    JsonObject body = new JsonObject();
                    body.add("codes", codes);
                    body.add("rules", list);
                    return BackendServer.Reply.ok(body);
                }
            }
        }
        return BackendServer.Reply.error(404, "No such rule: " + parts[6] + "/" + parts[7]);
    }
}
