package com.evrizo.stubs.servers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the back end's event channel, added to a {@link BackendServer}: the long poll
 * PUT .../mcc/eventchannel?t={ticket}[&device=…|&id={connection}]. Each poll's body holds the
 * client's messages ("{name} {length}[ {topic}]", a Request/Response/R-Response/Ack line, headers,
 * a blank line, the body), each answer the messages for the client. A poll without an id opens a
 * connection and is answered CONNECTED with its id as the topic and an Expires header; an unknown
 * id is answered 410. Every client request is answered 200 Ok: PUBLISH-CAPS keeps the Caps,
 * SUBSCRIBE the Subscriptions, and a MESSAGE to "sip:user@domain" is handed, From its sender, to
 * that account's connections that publish "im" (404 when there is none). {@link #push} hands a
 * message to an account's connections; what each connection answers is kept. A poll with nothing
 * to deliver waits up to a second (the server answers one request at a time).
 */
public final class EventChannelBackend {
    /** One message of the channel. */
    public static final class Message {
        public String name;
        public String topic = "";
        /** Request, Response, R-Response, Ack, or "" for an event. */
        public String kind = "";
        public String id;
        public int status;
        public String statusText;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public String body = "";

        String wire() {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            StringBuilder out = new StringBuilder(name).append(' ').append(bytes.length);
            if (!topic.isEmpty()) {
                out.append(' ').append(topic);
            }
            out.append("\r\n");
            if (kind.equals("Request") || kind.equals("Ack")) {
                out.append(kind).append(": ").append(id).append("\r\n");
            } else if (!kind.isEmpty()) {
                out.append(kind).append(": ").append(id).append(' ').append(status).append(' ').append(statusText).append("\r\n");
            }
            headers.forEach((key, value) -> out.append(key).append(": ").append(value).append("\r\n"));
            return out.append("\r\n").append(body).toString();
        }
    }

    /** One client's connection. */
    public static final class Connection {
        public final String id = UUID.randomUUID().toString();
        public final String account;
        public final String device;
        public final Set<String> caps = ConcurrentHashMap.newKeySet();
        public final Set<String> subscriptions = ConcurrentHashMap.newKeySet();
        /** Every message the client sent on this connection. */
        public final List<Message> received = new ArrayList<>();
        /** The answers to the requests pushed to it, by request id. */
        public final Map<String, Message> answers = new ConcurrentHashMap<>();
        final LinkedBlockingQueue<Message> outbox = new LinkedBlockingQueue<>();

        Connection(String account, String device) {
            this.account = account;
            this.device = device;
        }
    }

    public final Map<String, Connection> connections = new ConcurrentHashMap<>();

    public static EventChannelBackend install(BackendServer server) {
        EventChannelBackend backend = new EventChannelBackend();
        server.route("PUT", "/mcc/eventchannel", backend::poll);
        return backend;
    }

    /** Queues a request for every connection of the account; returns its id. */
    public String push(String account, String name, Map<String, String> headers, String body) {
        Message message = new Message();
        message.name = name;
        message.kind = "Request";
        message.id = UUID.randomUUID().toString();
        message.headers.putAll(headers);
        message.body = body;
        for (Connection connection : connections.values()) {
            if (connection.account.equals(account)) {
                connection.outbox.add(message);
            }
        }
        return message.id;
    }

    private BackendServer.Reply poll(BackendServer server, BackendServer.Call call) throws java.io.IOException {
        String account = server.tickets.get(call.param("t"));
        if (account == null) {
            return BackendServer.Reply.error(401, "Unknown ticket");
        }
        StringBuilder answer = new StringBuilder();
        Connection connection;
        if (call.query.containsKey("id")) {
            connection = connections.get(call.param("id"));
            if (connection == null || !connection.account.equals(account)) {
                return BackendServer.Reply.error(410, "No such connection");
            }
        } else {
            connection = new Connection(account, call.param("device"));
            connections.put(connection.id, connection);
            answer.append("CONNECTED 0 ").append(connection.id).append("\r\nExpires: 1800\r\n\r\n");
        }
        for (Message message : parse(call.body)) {
            synchronized (connection.received) {
                connection.received.add(message);
            }
            if (message.kind.equals("Request")) {
                answer.append(reply(message, handle(connection, message)).wire());
            } else if (message.kind.equals("Response") || message.kind.equals("R-Response")) {
                connection.answers.put(message.id, message);
            }
        }
        try {
            Message next = answer.length() == 0 ? connection.outbox.poll(1, TimeUnit.SECONDS) : connection.outbox.poll();
            for (; next != null; next = connection.outbox.poll()) {
                answer.append(next.wire());
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return new BackendServer.Reply(200, answer.toString());
    }

    /** Carries out a client's request; returns the status of the answer. */
    private int handle(Connection connection, Message request) {
        switch (request.name) {
            case "PUBLISH-CAPS":
                connection.caps.addAll(split(request.headers.get("Caps")));
                return 200;
            case "SUBSCRIBE":
                connection.subscriptions.addAll(split(request.headers.get("Subscriptions")));
                return 200;
            case "MESSAGE":
                String to = request.topic.startsWith("sip:") ? request.topic.substring(4) : request.topic;
                int params = to.indexOf(';');
                to = (params < 0 ? to : to.substring(0, params)).toLowerCase();
                boolean delivered = false;
                for (Connection target : connections.values()) {
                    if (target.account.equals(to) && target.caps.contains("im")) {
                        Message message = new Message();
                        message.name = "MESSAGE";
                        message.kind = "Request";
                        message.id = UUID.randomUUID().toString();
                        message.headers.put("From", "<sip:" + connection.account + ">");
                        message.headers.put("Reply-To", "<sip:" + connection.account + ">");
                        message.body = request.body;
                        target.outbox.add(message);
                        delivered = true;
                    }
                }
                return delivered ? 200 : 404;
            default:
                return 200;
        }
    }

    private static Message reply(Message request, int status) {
        Message response = new Message();
        response.name = request.name;
        response.kind = "Response";
        response.id = request.id;
        response.status = status;
        response.statusText = status == 200 ? "Ok" : "Not Found";
        return response;
    }

    private static List<String> split(String value) {
        return value == null || value.isEmpty() ? List.of() : Arrays.asList(value.split(","));
    }

    /** The messages of a poll's body; the lengths count UTF-8 bytes. */
    static List<Message> parse(String text) {
        List<Message> messages = new ArrayList<>();
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        int at = 0;
        while (at < bytes.length) {
            int end = lineEnd(bytes, at);
            String[] first = new String(bytes, at, end - at, StandardCharsets.UTF_8).trim().split(" ", 3);
            Message message = new Message();
            message.name = first[0];
            int length = Integer.parseInt(first[1]);
            message.topic = first.length > 2 ? first[2] : "";
            at = end + 2;
            while (true) {
                end = lineEnd(bytes, at);
                String line = new String(bytes, at, end - at, StandardCharsets.UTF_8);
                at = end + 2;
                if (line.isEmpty()) {
                    break;
                }
                int colon = line.indexOf(':');
                String key = line.substring(0, colon).trim();
                String value = line.substring(colon + 1).trim();
                if (key.equals("Request") || key.equals("Ack")) {
                    message.kind = key;
                    message.id = value;
                } else if (key.equals("Response") || key.equals("R-Response")) {
                    String[] parts = value.split(" ", 3);
                    message.kind = key;
                    message.id = parts[0];
                    message.status = Integer.parseInt(parts[1]);
                    message.statusText = parts.length > 2 ? parts[2] : "";
                } else {
                    message.headers.put(key, value);
                }
            }
            int bodyLength = Math.min(length, bytes.length - at);
            message.body = new String(bytes, at, bodyLength, StandardCharsets.UTF_8);
            at += bodyLength;
            messages.add(message);
        }
        return messages;
    }

    private static int lineEnd(byte[] bytes, int from) {
        for (int i = from; i + 1 < bytes.length; i++) {
            if (bytes[i] == '\r' && bytes[i + 1] == '\n') {
                return i;
            }
        }
        throw new IllegalArgumentException("Message not complete");
    }
}
