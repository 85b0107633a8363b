package com.evrizo.stubs.servers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the back end's set-up paths of an account (uid is user@domain), which
 * {@link BackendServer} adds for each account of its data file: the call back of the call set-up "callback" (POST
 * .../api/calls/{domain}/{user}/callback with the destination, with a ticket the server gave out;
 * the back end would ring the phone and then the destination: here it keeps the request and answers
 * {"status":"ok"}), the user's first day of the week (GET .../api/event/v1/{domain}/{user}/firstDayOfWeek,
 * the plain day name) and the time zones the events service knows (GET
 * .../api/event/v1/{domain}/{user}/timezones, {"timezones":[ids]}). The code names only the first
 * day's path; the others follow its /api/calls/ and events paths. It keeps what it is sent.
 */
public final class SetupBackend {
    /** The callback requests' bodies, in order. */
    public final List<JsonObject> callbacks = Collections.synchronizedList(new ArrayList<>());
    /** While true, call backs are refused (403), as for an account the back end may not ring. */
    public volatile boolean refusing;
    /** Each account's first day of the week. */
    public final Map<String, String> firstDay = new ConcurrentHashMap<>();

    /** Adds the paths of every account of the server's data file. */
    public static SetupBackend install(BackendServer server) {
        SetupBackend backend = new SetupBackend();
        for (JsonElement user : server.data.getAsJsonArray("users")) {
            backend.add(server, user.getAsJsonObject().get("uid").getAsString());
        }
        return backend;
    }

    /** Adds the paths of one account. */
    public static SetupBackend install(BackendServer server, String uid) {
        return new SetupBackend().add(server, uid);
    }

    private SetupBackend add(BackendServer server, String uid) {
        String account = uid.toLowerCase();
        String user = uid.substring(0, uid.indexOf('@'));
        String domain = uid.substring(uid.indexOf('@') + 1);
        firstDay.put(account, "MONDAY");
        server.route("POST", "/api/calls/" + domain + "/" + user + "/callback", (s, call) -> callback(s, call, account));
        server.route("GET", "/api/event/v1/" + domain + "/" + user + "/firstDayOfWeek", (s, call) -> new BackendServer.Reply(200, firstDay.get(account)));
        server.route("GET", "/api/event/v1/" + domain + "/" + user + "/timezones", (s, call) -> timeZones());
        return this;
    }

    private BackendServer.Reply callback(BackendServer server, BackendServer.Call call, String account) {
        if (!account.equals(server.account(call))) {
            return BackendServer.Reply.error(401, "no ticket");
        }
        if (refusing) {
            return BackendServer.Reply.error(403, "call back refused");
        }
        JsonObject body = JsonParser.parseString(call.body).getAsJsonObject();
        if (!body.has("destination") || body.get("destination").getAsString().isEmpty()) {
            return BackendServer.Reply.error(400, "no destination");
        }
        callbacks.add(body);
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "ok");
        return BackendServer.Reply.ok(reply);
    }

    private static BackendServer.Reply timeZones() {
        com.google.gson.JsonArray ids = new com.google.gson.JsonArray();
        for (String id : new String[] {"UTC", "Europe/Berlin", "America/New_York"}) {
            ids.add(id);
        }
        JsonObject reply = new JsonObject();
        reply.add("timezones", ids);
        return BackendServer.Reply.ok(reply);
    }
}
