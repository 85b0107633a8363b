package com.evrizo.stubs.servers;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the back end's VoIP settings path, added to a {@link BackendServer}: a device
 * registers its push URI and whether incoming VoIP calls are off with PUT
 * /api/mobile/voip/settings/{sipInstanceId} ({"pn-uri", "disable-incoming-voip-call"}; the app
 * sends no ticket on it). It keeps the last settings of each device in memory and answers {}.
 */
public final class VoipBackend {
    /** The settings each device registered, by its SIP instance id. */
    public final Map<String, JsonObject> devices = new ConcurrentHashMap<>();

    public static VoipBackend install(BackendServer server) {
        VoipBackend backend = new VoipBackend();
        server.route("PUT", "/api/mobile/voip/settings", (s, call) -> backend.register(call));
        return backend;
    }

    private BackendServer.Reply register(BackendServer.Call call) {
        String prefix = "/api/mobile/voip/settings/";
        if (!call.path.startsWith(prefix) || call.path.length() == prefix.length()) {
            return BackendServer.Reply.error(404, "no device");
        }
        JsonObject body = JsonParser.parseString(call.body).getAsJsonObject();
        if (!body.has("pn-uri")) {
            return BackendServer.Reply.error(400, "no pn-uri");
        }
        devices.put(call.path.substring(prefix.length()), body);
        return BackendServer.Reply.ok(new JsonObject());
    }
}
