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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

/**
 * Stand-in for the contacts paths of the app's REST back end, added to a {@link BackendServer}: the
 * company directory page by page (GET .../api/contacts/page/v2/{domain}?index&items), a contact's
 * details with its preferred number (GET .../api/contacts/v1/info/{domain}/{id}) and each user's buddy list (GET
 * .../api/buddy_list/{domain}/{user}) and the distribution groups with their members (GET
 * .../api/user/acd-attendant-group/{domain}/{user}; POST .../{group}/agents/{number}?action=login|logout
 * sets that member's login), the contact list the app keeps (GET .../api/contacts/list/{domain}/{user}: the
 * buddy list and the personal contacts, or with ?query= the directory's and personal contacts' matches)
 * and the deletion of a personal contact (DELETE .../api/personal_contacts/user/{domain}/{user}/{id}),
 * and the status a user gives a contact (POST .../api/contacts/update/{domain}/{user}/{id}, {"contactStatus": ...}),
 * sent back with that contact in the contact list; the directory's sources and each source's contacts with their
 * chat users (GET .../api/contacts/directory/{domain}/sources[/{sourceId}?index&items], see {@link #directory}).
 * It keeps the directory, the buddy lists, the groups, the personal contacts and the statuses in memory, seeded
 * from stubs/servers/data/contacts.json; every path asks for the ticket of an activated account.
 */
public final class ContactsBackend {
    /** The directory by contact id, in the data file's order. */
    public final Map<String, JsonObject> directory = new LinkedHashMap<>();
    /** The buddy list of each account. */
    public final Map<String, Set<String>> buddies = new ConcurrentHashMap<>();
    /** The personal contacts of each account. */
    public final Map<String, Map<String, JsonObject>> personal = new ConcurrentHashMap<>();
    /** The distribution groups, with their members. */
    public final JsonArray groups;
    /** The status each account gave its contacts, by contact id. */
    public final Map<String, Map<String, String>> statuses = new ConcurrentHashMap<>();
    /** The contacts each directory source holds besides those of the directory, by source id. */
    private final Map<String, List<JsonObject>> sourceContacts = new LinkedHashMap<>();

    private ContactsBackend(JsonObject data) {
        for (JsonElement element : data.getAsJsonArray("directory")) {
            directory.put(element.getAsJsonObject().get("id").getAsString(), element.getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("buddies").entrySet()) {
            Set<String> ids = ConcurrentHashMap.newKeySet();
            entry.getValue().getAsJsonArray().forEach(id -> ids.add(id.getAsString()));
            buddies.put(entry.getKey(), ids);
        }
        groups = data.getAsJsonArray("groups");
        for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("personal").entrySet()) {
            Map<String, JsonObject> contacts = new ConcurrentHashMap<>();
            entry.getValue().getAsJsonArray().forEach(c -> contacts.put(c.getAsJsonObject().get("id").getAsString(), c.getAsJsonObject()));
            personal.put(entry.getKey(), contacts);
        }
        for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("sourceContacts").entrySet()) {
            sourceContacts.put(entry.getKey(), entry.getValue().getAsJsonArray().asList().stream().map(JsonElement::getAsJsonObject).toList());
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
        server.route("GET", "/api/contacts/list", backend::contactList);
        server.route("DELETE", "/api/personal_contacts/user", backend::deletePersonal);
        server.route("POST", "/api/contacts/update", backend::updateStatus);
        server.route("GET", "/api/user/acd-attendant-group", backend::groups);
        server.route("POST", "/api/user/acd-attendant-group", backend::agent);
        server.route("GET", "/api/contacts/directory", backend::directory);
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

    /**
     * The directory's sources and their contacts (the code names no path: these follow its /api/contacts/ paths).
     * .../directory/{domain}/sources: {"sources": [{"sourceId", "name"}]}, one a "source" of the data file, in its
     * order; .../sources/{sourceId}?index&items: the page of that source's contacts (its directory entries and its
     * "sourceContacts") from the 1-based index, ordered by first name, as {"sourceId", "contacts": [...]}; each
     * contact's uepId is its account's name on the chat server (the user part of its id, the name the account signs
     * in to chat with), and its chat permission is its presence's CHAT capability.
     */
    private BackendServer.Reply directory(BackendServer server, BackendServer.Call call) {
        if (server.account(call) == null) {
            return BackendServer.Reply.error(401, "Not activated");
        }
        String[] parts = call.path.substring("/api/contacts/directory/".length()).split("/");
        if (parts.length < 2 || !"sources".equals(parts[1])) {
            return BackendServer.Reply.error(404, "No such path: " + call.path);
        }
        if (parts.length == 2) {
            JsonArray sources = new JsonArray();
            directory.values().stream().map(entry -> entry.get("source").getAsString()).distinct().forEach(id -> {
                JsonObject source = new JsonObject();
                source.addProperty("sourceId", id);
                source.addProperty("name", Character.toUpperCase(id.charAt(0)) + id.substring(1));
                sources.add(source);
            });
            JsonObject body = new JsonObject();
            body.add("sources", sources);
            return BackendServer.Reply.ok(body);
        }
        String sourceId = parts[2];
        List<JsonObject> all = Stream.concat(directory.values().stream().filter(entry -> entry.get("source").getAsString().equals(sourceId)),
                        sourceContacts.getOrDefault(sourceId, List.of()).stream())
                .sorted((a, b) -> a.get("firstname").getAsString().compareToIgnoreCase(b.get("firstname").getAsString()))
                .toList();
        if (all.isEmpty()) {
            return BackendServer.Reply.error(404, "No such source: " + sourceId);
        }
        int index = Math.max(1, Integer.parseInt(call.param("index").isEmpty() ? "1" : call.param("index")));
        int items = Integer.parseInt(call.param("items").isEmpty() ? "50" : call.param("items"));
        JsonArray contacts = new JsonArray();
        for (JsonObject entry : all.subList(Math.min(all.size(), index - 1), Math.min(all.size(), index - 1 + items))) {
            String id = entry.get("id").getAsString();
            JsonObject contact = new JsonObject();
            contact.addProperty("contactId", id);
            contact.addProperty("uid", id);
            contact.addProperty("sourceId", sourceId);
            contact.addProperty("uepId", id.substring(0, id.indexOf('@')));
            contact.addProperty("firstName", entry.get("firstname").getAsString());
            contact.addProperty("lastName", entry.get("lastname").getAsString());
            contact.addProperty("displayName", entry.get("firstname").getAsString() + " " + entry.get("lastname").getAsString());
            if (entry.has("company")) {
                contact.addProperty("company", entry.get("company").getAsString());
            }
            JsonObject permissions = new JsonObject();
            permissions.addProperty("chat", entry.has("presence")
                    && entry.getAsJsonObject("presence").getAsJsonArray("capabilities").contains(new JsonPrimitive("CHAT")));
            contact.add("permissions", permissions);
            contacts.add(contact);
        }
        JsonObject body = new JsonObject();
        body.addProperty("sourceId", sourceId);
        body.add("contacts", contacts);
        return BackendServer.Reply.ok(body);
    }

    /** A directory contact's details, with its preferred number as the contact list gives it: .../info/{domain}/{id}. */
    private BackendServer.Reply info(BackendServer server, BackendServer.Call call) {
        if (server.account(call) == null) {
            return BackendServer.Reply.error(401, "Not activated");
        }
        String id = call.path.substring(call.path.lastIndexOf('/') + 1);
        JsonObject contact = directory.get(id);
        if (contact == null) {
            return BackendServer.Reply.error(404, "No such contact: " + id);
        }
        contact = contact.deepCopy();
        contact.addProperty("preferredNumber", contact.get("number").getAsString());
        return BackendServer.Reply.ok(contact);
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

    /** The groups, each with the caller's login state (a member whose name starts with the user's). */
    private synchronized BackendServer.Reply groups(BackendServer server, BackendServer.Call call) {
        String[] parts = call.path.split("/");
        String user = parts[parts.length - 1];
        JsonArray list = new JsonArray();
        for (JsonElement element : groups) {
            JsonObject group = element.getAsJsonObject().deepCopy();
            boolean loggedIn = false;
            for (JsonElement member : group.getAsJsonArray("members")) {
                JsonObject m = member.getAsJsonObject();
                loggedIn |= m.get("name").getAsString().toLowerCase().startsWith(user.toLowerCase()) && m.get("loggedIn").getAsBoolean();
            }
            group.addProperty("loggedIn", loggedIn);
            list.add(group);
        }
        JsonObject body = new JsonObject();
        body.add("groups", list);
        return BackendServer.Reply.ok(body);
    }

    /** .../{group}/agents/{number}?action=login|logout: the member with that number logs in or out. */
    private synchronized BackendServer.Reply agent(BackendServer server, BackendServer.Call call) {
        String[] parts = call.path.split("/");
        if (parts.length < 3 || !"agents".equals(parts[parts.length - 2])) {
            return BackendServer.Reply.error(404, "No such path: " + call.path);
        }
        String number = parts[parts.length - 1];
        boolean login = "login".equals(call.param("action"));
        for (int i = parts.length - 3; i >= 0; i--) {
            for (JsonElement element : groups) {
                JsonObject group = element.getAsJsonObject();
                if (!group.get("id").getAsString().equals(parts[i])) {
                    continue;
                }
                for (JsonElement member : group.getAsJsonArray("members")) {
                    if (member.getAsJsonObject().get("number").getAsString().equals(number)) {
                        member.getAsJsonObject().addProperty("loggedIn", login);
                        JsonObject body = new JsonObject();
                        body.addProperty("status", "ok");
                        return BackendServer.Reply.ok(body);
                    }
                }
                return BackendServer.Reply.error(404, "Not a member: " + number);
            }
        }
        return BackendServer.Reply.error(404, "No such group: " + call.path);
    }

    /** The account of a .../{domain}/{user}[/...] path: user@domain. */
    private static String pathAccount(String path, String prefix) {
        String[] parts = path.substring(path.indexOf(prefix) + prefix.length()).split("/");
        return parts.length < 3 ? "" : (parts[2] + "@" + parts[1]).toLowerCase();
    }

    /**
     * The app's contact list: the buddy list and the personal contacts; with a query, the matches.
     * The app sends no ticket on this path: the account is the path's.
     */
    private BackendServer.Reply contactList(BackendServer server, BackendServer.Call call) {
        String uid = pathAccount(call.path, "/api/contacts/list");
        String query = call.param("query").toLowerCase();
        Set<String> buddyIds = buddies.getOrDefault(uid, Set.of());
        JsonArray contacts = new JsonArray();
        for (JsonObject entry : directory.values()) {
            String name = (entry.get("firstname").getAsString() + " " + entry.get("lastname").getAsString()).toLowerCase();
            boolean buddy = buddyIds.contains(entry.get("id").getAsString());
            if (query.isEmpty() ? buddy : name.contains(query)) {
                JsonObject contact = entry.deepCopy();
                contact.addProperty("preferredNumber", entry.get("number").getAsString());
                contact.addProperty("inlist", buddy);
                contact.addProperty("type", "CONTACT");
                contact.addProperty("contactStatus", statuses.getOrDefault(uid, Map.of()).get(entry.get("id").getAsString()));
                contacts.add(contact);
            }
        }
        for (JsonObject entry : personal.getOrDefault(uid, Map.of()).values()) {
            String name = (entry.get("firstname").getAsString() + " " + entry.get("lastname").getAsString()).toLowerCase();
            if (query.isEmpty() || name.contains(query)) {
                JsonObject contact = entry.deepCopy();
                contact.addProperty("inlist", true);
                contact.addProperty("type", "PERSONAL");
                contact.addProperty("contactType", "personal");
                contact.addProperty("contactStatus", statuses.getOrDefault(uid, Map.of()).get(entry.get("id").getAsString()));
                contacts.add(contact);
            }
        }
        JsonObject body = new JsonObject();
        body.add("contacts", contacts);
        return BackendServer.Reply.ok(body);
    }

    /** Deletes one of the account's personal contacts (the path's account: the app may send no ticket). */
    private BackendServer.Reply deletePersonal(BackendServer server, BackendServer.Call call) {
        String id = call.path.substring(call.path.lastIndexOf('/') + 1);
        Map<String, JsonObject> contacts = personal.get(pathAccount(call.path, "/api/personal_contacts/user"));
        if (contacts == null || contacts.remove(id) == null) {
            return BackendServer.Reply.error(404, "No such personal contact: " + id);
        }
        JsonObject body = new JsonObject();
        body.addProperty("status", "ok");
        return BackendServer.Reply.ok(body);
    }

    /** Keeps the status the path's account gives the contact (the app sends no ticket on this path). */
    private BackendServer.Reply updateStatus(BackendServer server, BackendServer.Call call) {
        String id = call.path.substring(call.path.lastIndexOf('/') + 1);
        String uid = pathAccount(call.path, "/api/contacts/update");
        if (!directory.containsKey(id) && !personal.getOrDefault(uid, Map.of()).containsKey(id)) {
            return BackendServer.Reply.error(404, "No such contact: " + id);
        }
        String status = JsonParser.parseString(call.body).getAsJsonObject().get("contactStatus").getAsString();
        statuses.computeIfAbsent(uid, u -> new ConcurrentHashMap<>()).put(id, status);
        JsonObject body = new JsonObject();
        body.addProperty("contactStatus", status);
        return BackendServer.Reply.ok(body);
    }
}
