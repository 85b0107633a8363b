package com.evrizo.stubs.servers;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Stand-in for the chat homeserver, on 127.0.0.1: the client-server endpoints the SDK calls (login,
 * sync, rooms and their state, send, redact, messages, members, profile, read markers, typing
 * (PUT rooms/{roomId}/typing/{userId}; each room's typing users in its sync's ephemeral m.typing),
 * media upload and download, logout) and those of end-to-end encryption (device and one-time keys
 * upload, query and claim, to-device messages, device list changes in the sync). Users, rooms,
 * events, keys and media are kept in memory; each event gets a place in one stream, and a sync
 * token is a place in it.
 */
public final class HomeserverServer {
    public final String serverName = "localhost";

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Object lock = new Object();

    private final Map<String, String> passwords = new LinkedHashMap<>();
    private final Map<String, JsonObject> profiles = new LinkedHashMap<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    /** Every event of every room, in the order they happened; a sync token is an index here. */
    private final List<JsonObject> stream = new ArrayList<>();
    private final Map<String, byte[]> media = new LinkedHashMap<>();
    private final Map<String, String> mediaTypes = new LinkedHashMap<>();
    private final Map<String, Map<String, JsonObject>> accountData = new LinkedHashMap<>();
    private final Map<String, String> tokenDevices = new LinkedHashMap<>();
    /** user id -> device id -> the device keys it uploaded. */
    private final Map<String, Map<String, JsonObject>> deviceKeys = new LinkedHashMap<>();
    /** user id -> device id -> key id -> an unclaimed one-time key. */
    private final Map<String, Map<String, Map<String, JsonElement>>> oneTimeKeys = new LinkedHashMap<>();
    /** user id -> device id ("*" for all) -> the to-device events not yet synced. */
    private final Map<String, Map<String, List<JsonObject>>> toDevice = new LinkedHashMap<>();
    /** user id -> the users whose devices changed since that user's last sync. */
    private final Map<String, java.util.Set<String>> changedDevices = new LinkedHashMap<>();
    private int counter;

    private static final class Room {
        final String roomId;
        final Map<String, String> membership = new LinkedHashMap<>();
        final Map<String, JsonObject> state = new LinkedHashMap<>();
        final List<JsonObject> timeline = new ArrayList<>();
        final Map<String, String> fullyRead = new LinkedHashMap<>();
        final Map<String, String> readReceipts = new LinkedHashMap<>();
        /** user id -> until when the user types (their last `typing` PUT's timeout). */
        final Map<String, Long> typing = new LinkedHashMap<>();

        Room(String roomId) {
            this.roomId = roomId;
        }
    }

    private HomeserverServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
    }

    public static HomeserverServer start() throws IOException {
        return start(0);
    }

    public static HomeserverServer start(int port) throws IOException {
        HomeserverServer homeserver = new HomeserverServer(port);
        homeserver.server.start();
        return homeserver;
    }

    /** Runs the stand-in for the app: `[port] [user:password ...]`, on 127.0.0.1 (8008 by default). */
    public static void main(String[] args) throws IOException {
        HomeserverServer homeserver = start(args.length > 0 ? Integer.parseInt(args[0]) : 8008);
        for (int i = 1; i < args.length; i++) {
            String[] account = args[i].split(":", 2);
            homeserver.addUser(account[0], account[1], account[0]);
        }
        System.out.println("Homeserver stand-in on " + homeserver.address());
    }

    public void stop() {
        server.stop(0);
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Adds an account; returns its user id. */
    public String addUser(String localpart, String password, String displayName) {
        String userId = "@" + localpart + ":" + serverName;
        synchronized (lock) {
            passwords.put(userId, password);
            JsonObject profile = new JsonObject();
            profile.addProperty("displayname", displayName);
            profiles.put(userId, profile);
        }
        return userId;
    }

    /** Signs a user in outside the app, for a test's other party; returns its access token. */
    public String tokenOf(String userId) {
        synchronized (lock) {
            String token = "tok_" + UUID.randomUUID();
            tokens.put(token, userId);
            return token;
        }
    }

    /** Creates a room as the given user, as the client-server API would. */
    public String createRoom(String creator, String name, List<String> invites) {
        synchronized (lock) {
            return doCreateRoom(creator, name, invites, false);
        }
    }

    /** How many rooms were created, by the API or by a test. */
    public int roomCount() {
        synchronized (lock) {
            return rooms.size();
        }
    }

    /** Sends a text message as the given user. */
    public String sendText(String sender, String roomId, String body) {
        synchronized (lock) {
            JsonObject content = new JsonObject();
            content.addProperty("msgtype", "m.text");
            content.addProperty("body", body);
            return addEvent(rooms.get(roomId), sender, "m.room.message", null, content, null).get("event_id").getAsString();
        }
    }

    public void join(String userId, String roomId) {
        synchronized (lock) {
            setMembership(rooms.get(roomId), userId, userId, "join");
        }
    }

    /** The fully-read marker a user set in a room. */
    public String fullyReadOf(String userId, String roomId) {
        synchronized (lock) {
            return rooms.get(roomId).fullyRead.get(userId);
        }
    }

    /** A user's membership of a room ("invite", "join", "leave"…), null when the user has none or the room is unknown. */
    public String membershipOf(String userId, String roomId) {
        synchronized (lock) {
            Room room = rooms.get(roomId);
            return room == null ? null : room.membership.get(userId);
        }
    }

    public boolean hasMedia(String mediaId) {
        synchronized (lock) {
            return media.containsKey(mediaId);
        }
    }

    // The HTTP side.

    private static final class HttpError extends Exception {
        final int status;
        final String errcode;

        HttpError(int status, String errcode, String message) {
            super(message);
            this.status = status;
            this.errcode = errcode;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            byte[] body = readAll(exchange.getRequestBody());
            Object result = route(exchange, exchange.getRequestMethod(), path, query, body);
            if (result instanceof byte[]) {
                String type = (String) exchange.getAttribute("contentType");
                exchange.getResponseHeaders().add("Content-Type", type == null ? "application/octet-stream" : type);
                send(exchange, 200, (byte[]) result);
            } else {
                exchange.getResponseHeaders().add("Content-Type", "application/json");
                send(exchange, 200, gson.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8));
            }
        } catch (HttpError e) {
            JsonObject error = new JsonObject();
            error.addProperty("errcode", e.errcode);
            error.addProperty("error", e.getMessage());
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            send(exchange, e.status, gson.toJson(error).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException | InterruptedException e) {
            JsonObject error = new JsonObject();
            error.addProperty("errcode", "M_UNKNOWN");
            error.addProperty("error", String.valueOf(e));
            send(exchange, 500, gson.toJson(error).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private Object route(HttpExchange exchange, String method, String path, Map<String, String> query, byte[] body)
            throws HttpError, InterruptedException {
        String[] p = path.split("/");
        List<String> parts = new ArrayList<>();
        for (String part : p) {
            if (!part.isEmpty()) {
                parts.add(URLDecoder.decode(part, StandardCharsets.UTF_8));
            }
        }
        if (path.equals("/_matrix/client/versions")) {
            JsonObject versions = new JsonObject();
            JsonArray list = new JsonArray();
            list.add("v1.11");
            versions.add("versions", list);
            return versions;
        }
        if (parts.size() >= 3 && parts.get(0).equals("_matrix") && parts.get(1).equals("media")) {
            return media(exchange, method, parts.subList(3, parts.size()), query, body);
        }
        if (parts.size() < 4 || !parts.get(0).equals("_matrix") || !parts.get(1).equals("client")) {
            throw new HttpError(404, "M_UNRECOGNIZED", "Unknown path " + path);
        }
        List<String> rest = parts.subList(3, parts.size());
        String first = rest.get(0);
        if (first.equals("login")) {
            return method.equals("GET") ? loginFlows() : login(json(body));
        }
        String userId = authenticate(exchange);
        String deviceId;
        synchronized (lock) {
            deviceId = tokenDevices.get(bearer(exchange));
            switch (first) {
                case "logout":
                    tokens.remove(bearer(exchange));
                    return new JsonObject();
                case "sync":
                    break;
                case "createRoom":
                    return createRoom(userId, json(body));
                case "join":
                    return joinRoom(userId, rest.get(1));
                case "rooms":
                    return room(method, userId, rest.subList(1, rest.size()), query, json(body));
                case "profile":
                    return profile(method, userId, rest.subList(1, rest.size()), json(body));
                case "user":
                    return userAccountData(method, userId, rest.subList(1, rest.size()), json(body));
                case "capabilities":
                    return new JsonObject();
                case "keys":
                    return keys(userId, deviceId, rest.get(1), json(body));
                case "sendToDevice":
                    return sendToDevice(userId, deviceId, rest.get(1), json(body));
                default:
                    throw new HttpError(404, "M_UNRECOGNIZED", "Unknown path " + path);
            }
        }
        return sync(userId, deviceId, query);
    }

    private JsonObject loginFlows() {
        JsonObject flows = new JsonObject();
        JsonArray list = new JsonArray();
        JsonObject password = new JsonObject();
        password.addProperty("type", "m.login.password");
        list.add(password);
        flows.add("flows", list);
        return flows;
    }

    private JsonObject login(JsonObject body) throws HttpError {
        if (!"m.login.password".equals(str(body, "type"))) {
            throw new HttpError(400, "M_UNKNOWN", "Bad login type.");
        }
        JsonObject identifier = body.getAsJsonObject("identifier");
        String user = identifier != null ? str(identifier, "user") : str(body, "user");
        if (user == null) {
            throw new HttpError(400, "M_MISSING_PARAM", "No user");
        }
        String userId = user.startsWith("@") ? user : "@" + user + ":" + serverName;
        String given = str(body, "password");
        boolean known;
        synchronized (lock) {
            known = given != null && given.equals(passwords.get(userId));
        }
        if (!known && given != null && ticketServer != null) {
            // A password it doesn't know may be a ticket of the back end it trusts, for the same user
            String[] account = ticketAccount(given);
            if (account != null && account[0].equals(userId)) {
                known = true;
                synchronized (lock) {
                    if (!passwords.containsKey(userId)) {
                        addUser(user.startsWith("@") ? user.substring(1, user.indexOf(':')) : user, "tkt_" + UUID.randomUUID(), account[1]);
                    }
                }
            }
        }
        synchronized (lock) {
            if (!known) {
                throw new HttpError(403, "M_FORBIDDEN", "Invalid username or password");
            }
            String token = "tok_" + UUID.randomUUID();
            tokens.put(token, userId);
            String deviceId = str(body, "device_id");
            if (deviceId == null) {
                deviceId = "DEV" + (++counter);
            }
            tokenDevices.put(token, deviceId);
            JsonObject credentials = new JsonObject();
            credentials.addProperty("user_id", userId);
            credentials.addProperty("access_token", token);
            credentials.addProperty("home_server", serverName);
            credentials.addProperty("device_id", deviceId);
            return credentials;
        }
    }

    /** The back end whose tickets sign its users in (a homeserver that trusts the back end's sign-in); none while null. */
    private volatile String ticketServer;

    /** Lets the back end at the address vouch for its tickets: a login with one signs in the ticket's user, made on first use. */
    public void acceptTicketsOf(String backendAddress) {
        ticketServer = backendAddress;
    }

    /** The user id of the back-end account the ticket belongs to and its display name, as the back end's configuration for the ticket says; null if it refuses the ticket. */
    private String[] ticketAccount(String ticket) {
        try {
            java.net.HttpURLConnection connection = (java.net.HttpURLConnection) java.net.URI.create(ticketServer + "/api/mobile/config").toURL().openConnection();
            connection.setRequestProperty("Authorization", "Bearer " + ticket);
            if (connection.getResponseCode() != 200) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                JsonObject config = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("mobileconfig");
                return new String[] {"@" + config.get("userId").getAsString() + ":" + serverName, config.get("displayName").getAsString()};
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private String authenticate(HttpExchange exchange) throws HttpError {
        String token = bearer(exchange);
        synchronized (lock) {
            String userId = token == null ? null : tokens.get(token);
            if (userId == null) {
                throw new HttpError(401, "M_UNKNOWN_TOKEN", "Unknown access token");
            }
            return userId;
        }
    }

    private static String bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header != null && header.startsWith("Bearer ")) {
            return header.substring(7);
        }
        return parseQuery(exchange.getRequestURI().getRawQuery()).get("access_token");
    }

    // Sync: every room the user is or was in, with the events after the token.

    private JsonObject sync(String userId, String deviceId, Map<String, String> query) throws InterruptedException {
        int since = query.containsKey("since") ? Integer.parseInt(query.get("since")) : 0;
        long timeout = query.containsKey("timeout") ? Long.parseLong(query.get("timeout")) : 0;
        long end = System.currentTimeMillis() + Math.min(timeout, 30000);
        synchronized (lock) {
            while (!hasNewFor(userId, since) && !hasToDeviceFor(userId, deviceId) && System.currentTimeMillis() < end) {
                lock.wait(Math.max(1, end - System.currentTimeMillis()));
            }
            JsonObject join = new JsonObject();
            JsonObject invite = new JsonObject();
            JsonObject leave = new JsonObject();
            for (Room room : rooms.values()) {
                String membership = room.membership.get(userId);
                if (membership == null) {
                    continue;
                }
                List<JsonObject> events = new ArrayList<>();
                for (JsonObject event : room.timeline) {
                    if (event.get("stream_position").getAsInt() > since) {
                        events.add(event);
                    }
                }
                if (since > 0 && !changedSince(room, since)) {
                    continue;
                }
                if (membership.equals("invite")) {
                    JsonArray inviteState = new JsonArray();
                    for (JsonObject state : room.state.values()) {
                        inviteState.add(clientEvent(state));
                    }
                    JsonObject stateWrapper = new JsonObject();
                    stateWrapper.add("events", inviteState);
                    JsonObject invited = new JsonObject();
                    invited.add("invite_state", stateWrapper);
                    invite.add(room.roomId, invited);
                    continue;
                }
                JsonObject roomSync = new JsonObject();
                JsonArray timelineEvents = new JsonArray();
                for (JsonObject event : events) {
                    timelineEvents.add(clientEvent(event));
                }
                JsonObject timeline = new JsonObject();
                timeline.add("events", timelineEvents);
                timeline.addProperty("limited", false);
                timeline.addProperty("prev_batch", "t" + since);
                roomSync.add("timeline", timeline);
                JsonObject state = new JsonObject();
                state.add("events", new JsonArray());
                roomSync.add("state", state);
                JsonObject ephemeral = eventList(typingEvent(room));
                if (!room.readReceipts.isEmpty()) {
                    ephemeral.getAsJsonArray("events").add(receiptEvent(room));
                }
                roomSync.add("ephemeral", ephemeral);
                String fullyRead = room.fullyRead.get(userId);
                if (fullyRead != null) {
                    JsonObject marker = new JsonObject();
                    marker.addProperty("type", "m.fully_read");
                    JsonObject content = new JsonObject();
                    content.addProperty("event_id", fullyRead);
                    marker.add("content", content);
                    roomSync.add("account_data", eventList(marker));
                }
                JsonObject unread = new JsonObject();
                unread.addProperty("notification_count", unreadCount(room, userId));
                unread.addProperty("highlight_count", 0);
                roomSync.add("unread_notifications", unread);
                if (membership.equals("join")) {
                    join.add(room.roomId, roomSync);
                } else {
                    leave.add(room.roomId, roomSync);
                }
            }
            JsonObject roomsObject = new JsonObject();
            roomsObject.add("join", join);
            roomsObject.add("invite", invite);
            roomsObject.add("leave", leave);
            JsonObject response = new JsonObject();
            response.addProperty("next_batch", String.valueOf(stream.size()));
            response.add("rooms", roomsObject);
            Map<String, JsonObject> data = accountData.get(userId);
            if (data != null) {
                JsonArray events = new JsonArray();
                data.values().stream().filter(it -> it.get("stream_position").getAsInt() > since).map(this::clientEvent).forEach(events::add);
                JsonObject list = new JsonObject();
                list.add("events", events);
                response.add("account_data", list);
            }
            addEncryption(response, userId, deviceId);
            return response;
        }
    }

    // End-to-end encryption: keys and to-device messages.

    private JsonObject keys(String userId, String deviceId, String action, JsonObject body) throws HttpError {
        switch (action) {
            case "upload":
                return uploadKeys(userId, deviceId, body);
            case "query":
                return queryKeys(body);
            case "claim":
                return claimKeys(body);
            default:
                throw new HttpError(404, "M_UNRECOGNIZED", "Unknown keys path " + action);
        }
    }

    private JsonObject uploadKeys(String userId, String deviceId, JsonObject body) {
        JsonObject keys = body.getAsJsonObject("device_keys");
        if (keys != null) {
            String keysDevice = str(keys, "device_id");
            deviceKeys.computeIfAbsent(userId, k -> new LinkedHashMap<>()).put(keysDevice != null ? keysDevice : deviceId, keys);
            // Everyone who shares a room with the user hears that its devices changed.
            for (Room room : rooms.values()) {
                if (!"join".equals(room.membership.get(userId))) {
                    continue;
                }
                for (Map.Entry<String, String> member : room.membership.entrySet()) {
                    if (!member.getKey().equals(userId) && "join".equals(member.getValue())) {
                        changedDevices.computeIfAbsent(member.getKey(), k -> new java.util.LinkedHashSet<>()).add(userId);
                    }
                }
            }
            lock.notifyAll();
        }
        JsonObject otks = body.getAsJsonObject("one_time_keys");
        Map<String, JsonElement> mine = oneTimeKeys.computeIfAbsent(userId, k -> new LinkedHashMap<>())
                .computeIfAbsent(deviceId, k -> new LinkedHashMap<>());
        if (otks != null) {
            for (Map.Entry<String, JsonElement> key : otks.entrySet()) {
                mine.put(key.getKey(), key.getValue());
            }
        }
        JsonObject response = new JsonObject();
        response.add("one_time_key_counts", oneTimeKeyCounts(mine));
        return response;
    }

    private static JsonObject oneTimeKeyCounts(Map<String, JsonElement> keys) {
        JsonObject counts = new JsonObject();
        for (String keyId : keys.keySet()) {
            String algorithm = keyId.split(":", 2)[0];
            counts.addProperty(algorithm, counts.has(algorithm) ? counts.get(algorithm).getAsInt() + 1 : 1);
        }
        return counts;
    }

    private JsonObject queryKeys(JsonObject body) {
        JsonObject result = new JsonObject();
        JsonObject asked = body.getAsJsonObject("device_keys");
        if (asked != null) {
            for (Map.Entry<String, JsonElement> user : asked.entrySet()) {
                Map<String, JsonObject> devices = deviceKeys.getOrDefault(user.getKey(), Map.of());
                JsonArray only = user.getValue().isJsonArray() ? user.getValue().getAsJsonArray() : new JsonArray();
                JsonObject userDevices = new JsonObject();
                for (Map.Entry<String, JsonObject> device : devices.entrySet()) {
                    if (only.isEmpty() || only.contains(new com.google.gson.JsonPrimitive(device.getKey()))) {
                        userDevices.add(device.getKey(), device.getValue());
                    }
                }
                result.add(user.getKey(), userDevices);
            }
        }
        JsonObject response = new JsonObject();
        response.add("device_keys", result);
        response.add("failures", new JsonObject());
        return response;
    }

    private JsonObject claimKeys(JsonObject body) {
        JsonObject result = new JsonObject();
        JsonObject asked = body.getAsJsonObject("one_time_keys");
        if (asked != null) {
            for (Map.Entry<String, JsonElement> user : asked.entrySet()) {
                JsonObject userKeys = new JsonObject();
                for (Map.Entry<String, JsonElement> device : user.getValue().getAsJsonObject().entrySet()) {
                    String algorithm = device.getValue().getAsString();
                    Map<String, JsonElement> keys = oneTimeKeys.getOrDefault(user.getKey(), Map.of()).get(device.getKey());
                    if (keys == null) {
                        continue;
                    }
                    for (java.util.Iterator<Map.Entry<String, JsonElement>> it = keys.entrySet().iterator(); it.hasNext(); ) {
                        Map.Entry<String, JsonElement> key = it.next();
                        if (key.getKey().startsWith(algorithm + ":")) {
                            JsonObject claimed = new JsonObject();
                            claimed.add(key.getKey(), key.getValue());
                            userKeys.add(device.getKey(), claimed);
                            it.remove();
                            break;
                        }
                    }
                }
                result.add(user.getKey(), userKeys);
            }
        }
        JsonObject response = new JsonObject();
        response.add("one_time_keys", result);
        response.add("failures", new JsonObject());
        return response;
    }

    private JsonObject sendToDevice(String sender, String senderDevice, String eventType, JsonObject body) {
        JsonObject messages = body.getAsJsonObject("messages");
        if (messages != null) {
            for (Map.Entry<String, JsonElement> user : messages.entrySet()) {
                for (Map.Entry<String, JsonElement> device : user.getValue().getAsJsonObject().entrySet()) {
                    JsonObject event = new JsonObject();
                    event.addProperty("type", eventType);
                    event.addProperty("sender", sender);
                    event.add("content", device.getValue());
                    toDevice.computeIfAbsent(user.getKey(), k -> new LinkedHashMap<>())
                            .computeIfAbsent(device.getKey(), k -> new ArrayList<>()).add(event);
                }
            }
            lock.notifyAll();
        }
        return new JsonObject();
    }

    private boolean hasToDeviceFor(String userId, String deviceId) {
        Map<String, List<JsonObject>> pending = toDevice.get(userId);
        boolean messages = pending != null && (!pending.getOrDefault("*", List.of()).isEmpty()
                || (deviceId != null && !pending.getOrDefault(deviceId, List.of()).isEmpty()));
        return messages || !changedDevices.getOrDefault(userId, java.util.Set.of()).isEmpty();
    }

    /** The to-device events for the syncing device (handed out once), changed devices and key counts. */
    private void addEncryption(JsonObject response, String userId, String deviceId) {
        JsonArray events = new JsonArray();
        Map<String, List<JsonObject>> pending = toDevice.get(userId);
        if (pending != null) {
            for (String target : new String[] { "*", deviceId }) {
                List<JsonObject> list = target == null ? null : pending.remove(target);
                if (list != null) {
                    list.forEach(events::add);
                }
            }
        }
        JsonObject toDeviceList = new JsonObject();
        toDeviceList.add("events", events);
        response.add("to_device", toDeviceList);
        java.util.Set<String> changed = changedDevices.remove(userId);
        JsonObject deviceLists = new JsonObject();
        JsonArray changedList = new JsonArray();
        if (changed != null) {
            changed.forEach(changedList::add);
        }
        deviceLists.add("changed", changedList);
        deviceLists.add("left", new JsonArray());
        response.add("device_lists", deviceLists);
        if (deviceId != null) {
            response.add("device_one_time_keys_count",
                    oneTimeKeyCounts(oneTimeKeys.getOrDefault(userId, Map.of()).getOrDefault(deviceId, Map.of())));
        }
    }

    /** The device keys a user's device uploaded, or null. */
    public JsonObject deviceKeysOf(String userId, String deviceId) {
        synchronized (lock) {
            return deviceKeys.getOrDefault(userId, Map.of()).get(deviceId);
        }
    }

    /** Uploads device keys for a test's other party, as its client would. */
    public void uploadDeviceKeys(String userId, String deviceId, JsonObject keys) {
        synchronized (lock) {
            JsonObject body = new JsonObject();
            body.add("device_keys", keys);
            uploadKeys(userId, deviceId, body);
        }
    }

    /** Sends an event of any type (an encrypted one …) as the given user. */
    public String sendEvent(String sender, String roomId, String type, JsonObject content) {
        synchronized (lock) {
            return addEvent(rooms.get(roomId), sender, type, null, content, null).get("event_id").getAsString();
        }
    }

    /** Sets a state event of a room (its encryption …) as the given user. */
    public void sendState(String sender, String roomId, String type, String stateKey, JsonObject content) {
        synchronized (lock) {
            addEvent(rooms.get(roomId), sender, type, stateKey, content, null);
        }
    }

    private boolean hasNewFor(String userId, int since) {
        for (int i = since; i < stream.size(); i++) {
            Room room = rooms.get(str(stream.get(i), "room_id"));
            if (room != null && room.membership.containsKey(userId) || accountData.getOrDefault(userId, Map.of()).containsValue(stream.get(i))) {
                return true;
            }
        }
        return false;
    }

    private boolean changedSince(Room room, int since) {
        for (int i = since; i < stream.size(); i++) {
            if (room.roomId.equals(str(stream.get(i), "room_id"))) {
                return true;
            }
        }
        return false;
    }

    private int unreadCount(Room room, String userId) {
        String readUpTo = room.readReceipts.get(userId);
        int count = 0;
        for (JsonObject event : room.timeline) {
            if (event.get("event_id").getAsString().equals(readUpTo)) {
                count = 0;
            } else if ("m.room.message".equals(str(event, "type")) && !userId.equals(str(event, "sender"))) {
                count++;
            }
        }
        return count;
    }

    private JsonObject receiptEvent(Room room) {
        JsonObject content = new JsonObject();
        room.readReceipts.forEach((reader, eventId) -> {
            JsonObject byEvent = content.has(eventId) ? content.getAsJsonObject(eventId) : new JsonObject();
            JsonObject read = byEvent.has("m.read") ? byEvent.getAsJsonObject("m.read") : new JsonObject();
            JsonObject ts = new JsonObject();
            ts.addProperty("ts", System.currentTimeMillis());
            read.add(reader, ts);
            byEvent.add("m.read", read);
            content.add(eventId, byEvent);
        });
        JsonObject event = new JsonObject();
        event.addProperty("type", "m.receipt");
        event.add("content", content);
        return event;
    }

    /** The room's `m.typing`: the users whose typing hasn't ended or timed out. */
    private JsonObject typingEvent(Room room) {
        JsonArray userIds = new JsonArray();
        room.typing.forEach((typist, until) -> {
            if (until > System.currentTimeMillis()) {
                userIds.add(typist);
            }
        });
        JsonObject content = new JsonObject();
        content.add("user_ids", userIds);
        JsonObject event = new JsonObject();
        event.addProperty("type", "m.typing");
        event.add("content", content);
        return event;
    }

    private static JsonObject eventList(JsonObject event) {
        JsonArray events = new JsonArray();
        events.add(event);
        JsonObject list = new JsonObject();
        list.add("events", events);
        return list;
    }

    // Rooms.

    private JsonObject createRoom(String userId, JsonObject body) {
        List<String> invites = new ArrayList<>();
        if (body.has("invite")) {
            body.getAsJsonArray("invite").forEach(it -> invites.add(it.getAsString()));
        }
        boolean isDirect = body.has("is_direct") && body.get("is_direct").getAsBoolean();
        String roomId = doCreateRoom(userId, str(body, "name"), invites, isDirect);
        if (body.has("topic")) {
            JsonObject topic = new JsonObject();
            topic.addProperty("topic", str(body, "topic"));
            addEvent(rooms.get(roomId), userId, "m.room.topic", "", topic, null);
        }
        JsonObject result = new JsonObject();
        result.addProperty("room_id", roomId);
        return result;
    }

    private String doCreateRoom(String creator, String name, List<String> invites, boolean isDirect) {
        Room room = new Room("!" + UUID.randomUUID().toString().substring(0, 18) + ":" + serverName);
        rooms.put(room.roomId, room);
        JsonObject create = new JsonObject();
        create.addProperty("creator", creator);
        create.addProperty("room_version", "10");
        addEvent(room, creator, "m.room.create", "", create, null);
        setMembership(room, creator, creator, "join");
        JsonObject powerLevels = new JsonObject();
        JsonObject users = new JsonObject();
        users.addProperty(creator, 100);
        powerLevels.add("users", users);
        addEvent(room, creator, "m.room.power_levels", "", powerLevels, null);
        if (name != null) {
            JsonObject nameContent = new JsonObject();
            nameContent.addProperty("name", name);
            addEvent(room, creator, "m.room.name", "", nameContent, null);
        }
        for (String invitee : invites) {
            JsonObject content = memberContent(invitee, "invite");
            if (isDirect) {
                content.addProperty("is_direct", true);
            }
            room.membership.put(invitee, "invite");
            addEvent(room, creator, "m.room.member", invitee, content, null);
        }
        return room.roomId;
    }

    private JsonObject joinRoom(String userId, String roomId) throws HttpError {
        Room room = roomOf(roomId);
        String membership = room.membership.get(userId);
        if (!"invite".equals(membership) && !"join".equals(membership)) {
            throw new HttpError(403, "M_FORBIDDEN", "You are not invited to this room.");
        }
        setMembership(room, userId, userId, "join");
        JsonObject result = new JsonObject();
        result.addProperty("room_id", room.roomId);
        return result;
    }

    private Object room(String method, String userId, List<String> rest, Map<String, String> query, JsonObject body)
            throws HttpError {
        Room room = roomOf(rest.get(0));
        String action = rest.size() > 1 ? rest.get(1) : "";
        if (action.equals("join")) {
            return joinRoom(userId, room.roomId);
        }
        String membership = room.membership.get(userId);
        boolean joined = "join".equals(membership);
        switch (action) {
            case "leave":
                if (membership == null) {
                    throw new HttpError(403, "M_FORBIDDEN", "You are not in this room.");
                }
                setMembership(room, userId, userId, "leave");
                return new JsonObject();
            case "invite": {
                requireJoined(joined);
                String invitee = str(body, "user_id");
                if ("join".equals(room.membership.get(invitee))) {
                    throw new HttpError(403, "M_FORBIDDEN", invitee + " is already in the room.");
                }
                setMembership(room, userId, invitee, "invite");
                return new JsonObject();
            }
            case "send": {
                requireJoined(joined);
                JsonObject event = addEvent(room, userId, rest.get(2), null, body, rest.size() > 3 ? rest.get(3) : null);
                return eventIdOf(event);
            }
            case "state": {
                if (method.equals("GET")) {
                    JsonArray state = new JsonArray();
                    room.state.values().forEach(it -> state.add(clientEvent(it)));
                    return state;
                }
                requireJoined(joined);
                return eventIdOf(addEvent(room, userId, rest.get(2), rest.size() > 3 ? rest.get(3) : "", body, null));
            }
            case "redact": {
                requireJoined(joined);
                String redacted = rest.get(2);
                JsonObject target = findEvent(room, redacted);
                if (target == null) {
                    throw new HttpError(404, "M_NOT_FOUND", "Event not found");
                }
                JsonObject event = addEvent(room, userId, "m.room.redaction", null, body, rest.size() > 3 ? rest.get(3) : null);
                event.addProperty("redacts", redacted);
                target.add("content", new JsonObject());
                JsonObject unsigned = target.has("unsigned") ? target.getAsJsonObject("unsigned") : new JsonObject();
                unsigned.add("redacted_because", clientEvent(event));
                target.add("unsigned", unsigned);
                return eventIdOf(event);
            }
            case "messages":
                requireMember(membership);
                return messages(room, query);
            case "members": {
                requireMember(membership);
                JsonArray chunk = new JsonArray();
                for (JsonObject state : room.state.values()) {
                    if ("m.room.member".equals(str(state, "type"))) {
                        chunk.add(clientEvent(state));
                    }
                }
                JsonObject result = new JsonObject();
                result.add("chunk", chunk);
                return result;
            }
            case "event": {
                requireMember(membership);
                JsonObject event = findEvent(room, rest.get(2));
                if (event == null) {
                    throw new HttpError(404, "M_NOT_FOUND", "Event not found");
                }
                return clientEvent(event);
            }
            case "read_markers": {
                requireJoined(joined);
                String fullyRead = str(body, "m.fully_read");
                String read = str(body, "m.read");
                if (fullyRead != null) {
                    room.fullyRead.put(userId, fullyRead);
                }
                if (read != null) {
                    room.readReceipts.put(userId, read);
                }
                notifyChange(room);
                return new JsonObject();
            }
            case "receipt":
                requireJoined(joined);
                room.readReceipts.put(userId, rest.get(3));
                notifyChange(room);
                return new JsonObject();
            case "typing":
                requireJoined(joined);
                if (body.has("typing") && body.get("typing").getAsBoolean()) {
                    room.typing.put(userId, System.currentTimeMillis() + (body.has("timeout") ? body.get("timeout").getAsLong() : 30000));
                } else {
                    room.typing.remove(userId);
                }
                notifyChange(room);
                return new JsonObject();
            default:
                throw new HttpError(404, "M_UNRECOGNIZED", "Unknown room action " + action);
        }
    }

    private JsonObject messages(Room room, Map<String, String> query) {
        // A token "tN" is a place in the room's timeline: events before it (dir=b) or from it (dir=f).
        String from = query.get("from");
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 10;
        boolean backwards = !"f".equals(query.get("dir"));
        int start = from == null ? (backwards ? room.timeline.size() : 0) : positionOf(room, from);
        JsonArray chunk = new JsonArray();
        int end = start;
        if (backwards) {
            for (int i = start - 1; i >= 0 && chunk.size() < limit; i--) {
                chunk.add(clientEvent(room.timeline.get(i)));
                end = i;
            }
        } else {
            for (int i = start; i < room.timeline.size() && chunk.size() < limit; i++) {
                chunk.add(clientEvent(room.timeline.get(i)));
                end = i + 1;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("start", from == null ? "r" + start : from);
        if ((backwards && end > 0) || (!backwards && end < room.timeline.size())) {
            result.addProperty("end", "r" + end);
        }
        result.add("chunk", chunk);
        return result;
    }

    /** A pagination token: "rN" a room timeline index, "tN" a sync token (a place in the stream). */
    private int positionOf(Room room, String token) {
        int value = Integer.parseInt(token.substring(1));
        if (token.startsWith("r")) {
            return value;
        }
        int index = 0;
        for (JsonObject event : room.timeline) {
            if (event.get("stream_position").getAsInt() > value) {
                break;
            }
            index++;
        }
        return index;
    }

    private JsonObject profile(String method, String userId, List<String> rest, JsonObject body) throws HttpError {
        String target = rest.get(0);
        JsonObject profile = profiles.get(target);
        if (profile == null) {
            throw new HttpError(404, "M_NOT_FOUND", "Profile not found");
        }
        if (rest.size() == 1) {
            return profile.deepCopy();
        }
        String field = rest.get(1);
        if (method.equals("PUT")) {
            if (!target.equals(userId)) {
                throw new HttpError(403, "M_FORBIDDEN", "Cannot set another user's profile");
            }
            profile.add(field, body.get(field));
            // The new profile goes to every room the user is in.
            for (Room room : rooms.values()) {
                if ("join".equals(room.membership.get(userId))) {
                    addEvent(room, userId, "m.room.member", userId, memberContent(userId, "join"), null);
                }
            }
            return new JsonObject();
        }
        JsonObject result = new JsonObject();
        result.add(field, profile.get(field));
        return result;
    }

    private JsonObject userAccountData(String method, String userId, List<String> rest, JsonObject body) throws HttpError {
        // user/{userId}/account_data/{type}
        if (rest.size() < 3 || !rest.get(0).equals(userId) || !rest.get(1).equals("account_data")) {
            throw new HttpError(404, "M_UNRECOGNIZED", "Unknown user path");
        }
        Map<String, JsonObject> data = accountData.computeIfAbsent(userId, it -> new LinkedHashMap<>());
        if (method.equals("PUT")) {
            JsonObject event = new JsonObject();
            event.addProperty("type", rest.get(2));
            event.add("content", body);
            data.put(rest.get(2), event);
            // A change goes to the user's next sync, at its place in the stream.
            event.addProperty("stream_position", stream.size() + 1);
            stream.add(event);
            lock.notifyAll();
            return new JsonObject();
        }
        JsonObject event = data.get(rest.get(2));
        if (event == null) {
            throw new HttpError(404, "M_NOT_FOUND", "No account data");
        }
        return event.getAsJsonObject("content");
    }

    // Media.

    private Object media(HttpExchange exchange, String method, List<String> rest, Map<String, String> query, byte[] body)
            throws HttpError {
        String action = rest.isEmpty() ? "" : rest.get(0);
        synchronized (lock) {
            if (action.equals("upload") && method.equals("POST")) {
                authenticate(exchange);
                String mediaId = UUID.randomUUID().toString().replace("-", "");
                media.put(mediaId, body);
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                mediaTypes.put(mediaId, type != null ? type : "application/octet-stream");
                JsonObject result = new JsonObject();
                result.addProperty("content_uri", "mxc://" + serverName + "/" + mediaId);
                return result;
            }
            if ((action.equals("download") || action.equals("thumbnail")) && rest.size() >= 3) {
                byte[] data = media.get(rest.get(2));
                if (data == null) {
                    throw new HttpError(404, "M_NOT_FOUND", "Media not found");
                }
                exchange.setAttribute("contentType", mediaTypes.get(rest.get(2)));
                return data;
            }
            if (action.equals("config")) {
                JsonObject config = new JsonObject();
                config.addProperty("m.upload.size", 50 * 1024 * 1024);
                return config;
            }
        }
        throw new HttpError(404, "M_UNRECOGNIZED", "Unknown media path");
    }

    // Events.

    private JsonObject memberContent(String userId, String membership) {
        JsonObject content = new JsonObject();
        content.addProperty("membership", membership);
        JsonObject profile = profiles.get(userId);
        if (profile != null && (membership.equals("join") || membership.equals("invite"))) {
            if (profile.has("displayname")) {
                content.add("displayname", profile.get("displayname"));
            }
            if (profile.has("avatar_url")) {
                content.add("avatar_url", profile.get("avatar_url"));
            }
        }
        return content;
    }

    private void setMembership(Room room, String sender, String target, String membership) {
        room.membership.put(target, membership);
        addEvent(room, sender, "m.room.member", target, memberContent(target, membership), null);
    }

    private JsonObject addEvent(Room room, String sender, String type, String stateKey, JsonObject content, String txnId) {
        JsonObject event = new JsonObject();
        event.addProperty("event_id", "$" + UUID.randomUUID().toString().replace("-", ""));
        event.addProperty("type", type);
        event.addProperty("sender", sender);
        event.addProperty("room_id", room.roomId);
        event.addProperty("origin_server_ts", System.currentTimeMillis());
        event.add("content", content == null ? new JsonObject() : content);
        if (stateKey != null) {
            event.addProperty("state_key", stateKey);
            JsonObject previous = room.state.put(type + "\u0000" + stateKey, event);
            if (previous != null) {
                JsonObject unsigned = new JsonObject();
                unsigned.add("prev_content", previous.get("content"));
                event.add("unsigned", unsigned);
            }
        }
        if (txnId != null) {
            // Only the sender sees its transaction id; kept aside and added for it in clientEvent.
            event.addProperty("txn_sender", sender);
            event.addProperty("txn_id", txnId);
        }
        event.addProperty("stream_position", stream.size() + 1);
        stream.add(event);
        room.timeline.add(event);
        lock.notifyAll();
        return event;
    }

    /** An event's place in the stream moves on when what a sync shows of its room changes. */
    private void notifyChange(Room room) {
        JsonObject marker = new JsonObject();
        marker.addProperty("room_id", room.roomId);
        stream.add(marker);
        lock.notifyAll();
    }

    private JsonObject clientEvent(JsonObject event) {
        JsonObject copy = event.deepCopy();
        copy.remove("stream_position");
        copy.remove("txn_sender");
        String txnId = str(copy, "txn_id");
        copy.remove("txn_id");
        if (txnId != null) {
            JsonObject unsigned = copy.has("unsigned") ? copy.getAsJsonObject("unsigned") : new JsonObject();
            unsigned.addProperty("transaction_id", txnId);
            copy.add("unsigned", unsigned);
        }
        return copy;
    }

    private static JsonObject findEvent(Room room, String eventId) {
        for (JsonObject event : room.timeline) {
            if (eventId.equals(str(event, "event_id"))) {
                return event;
            }
        }
        return null;
    }

    private static JsonObject eventIdOf(JsonObject event) {
        JsonObject result = new JsonObject();
        result.add("event_id", event.get("event_id"));
        return result;
    }

    private Room roomOf(String roomId) throws HttpError {
        Room room = rooms.get(roomId);
        if (room == null) {
            throw new HttpError(404, "M_NOT_FOUND", "Unknown room " + roomId);
        }
        return room;
    }

    private static void requireJoined(boolean joined) throws HttpError {
        if (!joined) {
            throw new HttpError(403, "M_FORBIDDEN", "You are not joined to this room.");
        }
    }

    private static void requireMember(String membership) throws HttpError {
        if (membership == null) {
            throw new HttpError(403, "M_FORBIDDEN", "You are not in this room.");
        }
    }

    private static String str(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static JsonObject json(byte[] body) {
        if (body.length == 0) {
            return new JsonObject();
        }
        JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static byte[] readAll(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        input.transferTo(output);
        return output.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream output = exchange.getResponseBody()) {
            output.write(bytes);
        }
    }
}
