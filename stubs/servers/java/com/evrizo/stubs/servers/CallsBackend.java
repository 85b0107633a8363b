package com.evrizo.stubs.servers;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the call paths of the app's REST back end, added to a {@link BackendServer}: a
 * transfer of the user's phone call (POST .../api/calls/{domain}/{user}/transfer with destination
 * and type, with a ticket the server gave out, answers {"transferId":{"id":…}}; DELETE .../transfer/{id} cancels it and GET .../transfer/{id}
 * answers with it while it is kept (404 once it is gone), for the account the path names, as the app
 * sends no ticket there). It keeps the transfers it is sent in memory.
 */
public final class CallsBackend {
    /** The transfers asked for and not cancelled, by id: each its request body. */
    public final Map<String, JsonObject> transfers = new ConcurrentHashMap<>();
    private final AtomicInteger next = new AtomicInteger(1);
    /** The account (user@domain) that asked for each transfer. */
    private final Map<String, String> owners = new ConcurrentHashMap<>();

    public static CallsBackend install(BackendServer server) {
        CallsBackend backend = new CallsBackend();
        server.route("POST", "/api/calls", (s, call) -> s.account(call) == null ? BackendServer.Reply.error(401, "no ticket") : backend.startTransfer(call, s.account(call)));
        server.route("DELETE", "/api/calls", (s, call) -> backend.cancelTransfer(call));
        server.route("GET", "/api/calls", (s, call) -> backend.transferState(call));
        return backend;
    }

    private BackendServer.Reply startTransfer(BackendServer.Call call, String account) {
        if (!call.path.endsWith("/transfer")) {
            return BackendServer.Reply.error(404, "no such path");
        }
        JsonObject body = JsonParser.parseString(call.body).getAsJsonObject();
        if (!body.has("destination") || body.get("destination").getAsString().isEmpty()) {
            return BackendServer.Reply.error(400, "no destination");
        }
        String id = "transfer-" + next.getAndIncrement();
        transfers.put(id, body);
        owners.put(id, account);
        JsonObject transferId = new JsonObject();
        transferId.addProperty("id", id);
        JsonObject reply = new JsonObject();
        reply.add("transferId", transferId);
        return BackendServer.Reply.ok(reply);
    }

    private BackendServer.Reply transferState(BackendServer.Call call) {
        String id = transferOf(call);
        JsonObject transfer = id == null ? null : transfers.get(id);
        return transfer == null ? BackendServer.Reply.error(404, "no such transfer") : BackendServer.Reply.ok(transfer);
    }

    /** The id of /api/calls/{domain}/{user}/transfer/{id} when the path's account asked for it. */
    private String transferOf(BackendServer.Call call) {
        String[] parts = call.path.split("/");
        String id = parts[parts.length - 1];
        String account = parts.length >= 7 ? parts[parts.length - 3] + "@" + parts[parts.length - 4] : "";
        return account.equals(owners.get(id)) ? id : null;
    }

    private BackendServer.Reply cancelTransfer(BackendServer.Call call) {
        String id = transferOf(call);
        if (id == null || transfers.remove(id) == null) {
            return BackendServer.Reply.error(404, "no such transfer");
        }
        owners.remove(id);
        return BackendServer.Reply.ok(new JsonObject());
    }
}
