package com.evrizo.stubs.servers;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the back end's voicemail callback, added to a {@link BackendServer} beside the
 * {@link CallHistoryBackend}: each voicemail of the log gets its click-to-call address
 * ("click2CallUrl", {server}/api/voicemail/callback/{domain}/{user}/{itemId}), where the app POSTs
 * with ?t={ticket} to be called back and hear the voicemail. A request with a ticket the server
 * gave out to that account is kept in {@link #requested} and answered {}; another ticket gets 401,
 * an unknown voicemail 404. (The code names no path for it: the address is the back end's own, in
 * the log's entries.)
 */
public final class VoicemailCallbackBackend {
    /** The callbacks asked for, as "user@domain/itemId". */
    public final List<String> requested = Collections.synchronizedList(new ArrayList<>());

    private final CallHistoryBackend history;

    private VoicemailCallbackBackend(CallHistoryBackend history) {
        this.history = history;
    }

    public static VoicemailCallbackBackend install(BackendServer server, CallHistoryBackend history) {
        VoicemailCallbackBackend backend = new VoicemailCallbackBackend(history);
        for (Map.Entry<String, List<JsonObject>> log : history.logs.entrySet()) {
            String[] account = log.getKey().split("@");
            synchronized (log.getValue()) {
                for (JsonObject item : log.getValue()) {
                    if ("VOICEMAIL".equals(item.get("itemType").getAsString()) && !item.has("click2CallUrl")) {
                        item.addProperty("click2CallUrl", server.address() + "/api/voicemail/callback/" + account[1] + "/"
                                + account[0] + "/" + item.get("itemId").getAsString());
                    }
                }
            }
        }
        server.route("POST", "/api/voicemail/callback", backend::callback);
        return backend;
    }

    private BackendServer.Reply callback(BackendServer server, BackendServer.Call call) {
        String[] parts = call.path.split("/");
        if (parts.length != 7) {
            return BackendServer.Reply.error(404, "No such path: " + call.path);
        }
        String account = (parts[5] + "@" + parts[4]).toLowerCase();
        if (!account.equals(server.tickets.get(call.param("t")))) {
            return BackendServer.Reply.error(401, "Unknown ticket");
        }
        List<JsonObject> log = history.logs.getOrDefault(account, Collections.emptyList());
        synchronized (log) {
            if (log.stream().noneMatch(item -> item.get("itemId").getAsString().equals(parts[6])
                    && "VOICEMAIL".equals(item.get("itemType").getAsString()))) {
                return BackendServer.Reply.error(404, "No such voicemail: " + parts[6]);
            }
        }
        requested.add(account + "/" + parts[6]);
        return BackendServer.Reply.ok(new JsonObject());
    }
}
