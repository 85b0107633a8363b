package com.evrizo.stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the back end's links API, added to a {@link BackendServer}: GET
 * /api/links/{domain}/{user} answers the ids of the user's links ({"links": [...]}, e.g.
 * LINK_ADMIN_PORTAL), GET /api/links/{domain}/{user}/{id} the link's address ({"url"}); an unknown
 * link is 404. The code names no path for it: this one follows the pattern of its /api/… paths.
 * The links are set with {@link #put}, in memory.
 */
public final class LinksBackend {
    /** Each account's ("domain/user") links: id to address. */
    public final Map<String, Map<String, String>> links = new ConcurrentHashMap<>();

    public static LinksBackend install(BackendServer server) {
        LinksBackend backend = new LinksBackend();
        server.route("GET", "/api/links", (s, call) -> backend.get(call));
        return backend;
    }

    public void put(String domain, String user, String id, String url) {
        links.computeIfAbsent(domain + "/" + user, k -> new ConcurrentHashMap<>()).put(id, url);
    }

    private BackendServer.Reply get(BackendServer.Call call) {
        String[] parts = call.path.substring("/api/links/".length()).split("/");
        if (parts.length < 2) {
            return BackendServer.Reply.error(404, "no account");
        }
        Map<String, String> account = links.getOrDefault(parts[0] + "/" + parts[1], Map.of());
        JsonObject body = new JsonObject();
        if (parts.length == 2) {
            JsonArray ids = new JsonArray();
            account.keySet().forEach(ids::add);
            body.add("links", ids);
            return BackendServer.Reply.ok(body);
        }
        String url = account.get(parts[2]);
        if (url == null) {
            return BackendServer.Reply.error(404, "no link " + parts[2]);
        }
        body.addProperty("url", url);
        return BackendServer.Reply.ok(body);
    }
}
