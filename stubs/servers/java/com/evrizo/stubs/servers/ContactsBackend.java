package com.evrizo.stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the contacts paths of the app's REST back end, added to a {@link BackendServer}: the
 * company directory page by page (GET .../api/contacts/page/v2/{domain}?index&items), a contact's
 * details (GET .../api/contacts/v1/info/{domain}/{id}) and each user's buddy list (GET
 * .../api/buddy_list/{domain}/{user}). It keeps the directory and the buddy lists in memory, seeded
 * from stubs/servers/data/contacts.json; every path asks for the ticket of an activated account.
 */
public final class ContactsBackend {
    /** The directory by contact id, in the data file's order. */
    public final Map<String, JsonObject> directory = new LinkedHashMap<>();
    /** The buddy list of each account. */
    public final Map<String, Set<String>> buddies = new ConcurrentHashMap<>();

    private ContactsBackend(JsonObject data) {
        for (JsonElement element : data.getAsJsonArray("directory")) {
            directory.put(element.getAsJsonObject().get("id").getAsString(), element.getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("buddies").entrySet()) {
            Set<String> ids = ConcurrentHashMap.newKeySet();
            entry.getValue().getAsJsonArray().forEach(id -> ids.add(id.getAsString()));
            buddies.put(entry.getKey(), ids);
        }
    }

    public static ContactsBackend install(BackendServer server) throws IOException {
        File file = new File("stubs/servers/data/contacts.json");
        if (!file.exists()) {
            file = new File("../stubs/servers/data/contacts.json");
        }
        ContactsBackend backend = new ContactsBackend(JsonParser.parseString(
                new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject());
        server.route("GET", "/api/contacts/page/v2", backend::page);
        server.route("GET", "/api/contacts/v1/info", backend::info);
        server.route("GET", "/api/buddy_list", backend::buddyList);
        return backend;
    }

    /** The page of the directory from the 1-based index, at most items long, ordered by first name. */
    private BackendServer.Reply page(BackendServer server, BackendServer.Call call) {
        if (server.account(call) == null) {
            return BackendServer.Reply.error(401, "Not activated");
        }
        JsonArray all = new JsonArray();
        directory.values().stream()
                .sorted((a, b) -> a.get("firstname").getAsString().compareToIgnoreCase(b.get("firstname").getAsString()))
                .forEach(all::add);
        int index = Math.max(1, Integer.parseInt(call.param("index").isEmpty() ? "1" : call.param("index")));
        int items = Integer.parseInt(call.param("items").isEmpty() ? "50" : call.param("items"));
        JsonArray contacts = new JsonArray();
        for (int i = index - 1; i < Math.min(all.size(), index - 1 + items); i++) {
            contacts.add(all.get(i));
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("totalItems", all.size());
        JsonObject body = new JsonObject();
        body.add("pagination", pagination);
        body.add("contacts", contacts);
        return BackendServer.Reply.ok(body);
    }

    /** A directory contact's details: .../info/{domain}/{id}. */
    private BackendServer.Reply info(BackendServer server, BackendServer.Call call) {
        if (server.account(call) == null) {
            return BackendServer.Reply.error(401, "Not activated");
        }
        String id = call.path.substring(call.path.lastIndexOf('/') + 1);
        JsonObject contact = directory.get(id);
        return contact == null ? BackendServer.Reply.error(404, "No such contact: " + id) : BackendServer.Reply.ok(contact);
    }

    /** The account's buddy list, as {"contacts": [...]}. */
    private BackendServer.Reply buddyList(BackendServer server, BackendServer.Call call) {
        String uid = server.account(call);
        if (uid == null) {
            return BackendServer.Reply.error(401, "Not activated");
        }
        JsonArray contacts = new JsonArray();
        for (String id : buddies.getOrDefault(uid, Set.of())) {
            if (directory.containsKey(id)) {
                contacts.add(directory.get(id));
            }
        }
        JsonObject body = new JsonObject();
        body.add("contacts", contacts);
        return BackendServer.Reply.ok(body);
    }
}
