/*
 * Keeps a long-poll HTTP channel to an event server. triggerLongPoll builds the poll URL, timeout
 * and body from the outbox and hands them to executePoll, which sends the request through the
 * application's Volley queue. The response is split into EventMessages and dispatched by type to
 * registered EventChannelHandlers. Any replies go into the outbox, and a new poll is triggered, so
 * the cycle repeats. Until a CONNECTED message supplies a connection id, polls identify the device
 * and carry only publish-caps and subscribe messages. Errors lead to a reconnect, a delayed or
 * immediate repoll, or a stop, and the Volley callbacks and a timer share the channel's fields.
 */
package com.evrizo.mobile.android.eventchannel;

import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evrizo.mobile.android.EvrizoApplication;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;

import unnamed.AppLogger;
import unnamed.EventChannelHandler;
import unnamed.EventStream;
import unnamed.MultiPurposeFunction;
import unnamed.StringBodyRequest;
import unnamed.StringFormat;

public final class EventChannel {
    /**
     * Multiplier for the poll timeout while no connection id exists. Each such poll waits
     * pollBackoff × 10 s and then increments it, giving 10 s, 20 s, 30 s and so on; a CONNECTED
     * message resets it to 1.
     */
    public int pollBackoff = 1;
    /**
     * Capability names sent as a PUBLISH-CAPS message before a connection id is known. It is kept
     * as the caller's set, so names added by buildPublishCapsMessage land in it. A null set keeps
     * the constructor from starting any poll.
     */
    public final Set<String> publishCaps;
    public final String url;
    /**
     * Copy of the caller's subscription names. When null, buildSubscribeMessage never builds a
     * message.
     */
    public final HashSet<String> subscriptions;
    public final String deviceId;
    /**
     * Sent as the t query parameter of every poll URL.
     */
    public final String pollToken;
    /**
     * Topic of the last CONNECTED message. While null, polls identify themselves by device id and
     * carry only the caps and subscribe messages.
     */
    public String connectionId = null;
    /**
     * While true, triggerLongPoll does nothing, so no poll is made until
     * updateConnectionState(false) runs, as reconnect and a CONNECTED message do.
     */
    public boolean connected = false;
    /**
     * Taken from the CONNECTED message's Expires header. Polls with a connection id time out after
     * 90% of it, which is 1620 s for the default 1800.
     */
    public int expiresSeconds = 1800;
    /**
     * Polls in flight. Each callback removes its own stream, and a new unforced poll starts only
     * when this deque is empty.
     */
    public final LinkedBlockingDeque<EventStream> pendingPolls = new LinkedBlockingDeque<>();
    /**
     * Messages waiting for the next poll body. Requests and reliable responses stay until a
     * matching Response, R-Response or Ack removes them; other types leave as soon as they are
     * sent.
     */
    public final LinkedBlockingDeque<EventMessage> outbox = new LinkedBlockingDeque<>();
    /**
     * Handlers offered incoming messages. Handlers reporting isReady() are removed after they
     * match a message.
     */
    public final HashSet<EventChannelHandler> listeners = new HashSet<>();
    /**
     * Counts reconnects after 410 responses within the failure window that starts at
     * firstFailureTime.
     */
    public int failureCount = 0;
    public long firstFailureTime = 0;
    public final int maxFailures = 10;
    public final int failureWindowMillis = 10000;

    /**
     * Starts polling at once only when publishCaps is non-null. reconnect clears pending polls,
     * sets the state to not connected and forces the first poll, which carries the caps and
     * subscribe messages.
     */
    public EventChannel(String url, String deviceId, String pollToken, Set<String> publishCaps, Set<String> subscriptions) {
        this.url = url;
        this.deviceId = deviceId;
        this.pollToken = pollToken;
        this.publishCaps = publishCaps;
        this.subscriptions = subscriptions == null ? null : new HashSet<>(subscriptions);
        if (publishCaps != null) {
            this.connectionId = null;
            reconnect();
        }
    }




    /**
     * Only queues the message; it leaves in the next poll body that triggerLongPoll builds, and
     * nothing here starts a poll.
     */
    public void enqueue(EventMessage eventMessage) {
        AppLogger.log(3, "eventchannel", "PLACED IN SEND QUEUE:\r\n" + eventMessage);
        this.outbox.addLast(eventMessage);
    }

    /**
     * A null argument clears the subscriptions and returns null. The names passed are added to the
     * set, and a message carrying the whole set is built only when the set has entries.
     */
    public EventMessage buildSubscribeMessage(String... strArr) {
        StringBuilder stringBuilder;
        if (this.subscriptions != null) {
            if (strArr == null) {
                this.subscriptions.clear();
                return null;
            }
            stringBuilder = new StringBuilder();
            if (strArr.length > 0 || !this.subscriptions.isEmpty()) {
                int length = strArr.length;
                if (length > 0) {
                    for (String subscription : strArr) {
                        this.subscriptions.add(subscription);
                    }
                }
                // Example: a set {a} and an argument b give the header value a,b or b,a, in the
                // set's iteration order. With no arguments the stored set is sent again.
                Iterator<String> it = this.subscriptions.iterator();
                while (it.hasNext()) {
                    stringBuilder.append(it.next());
                    if (it.hasNext()) {
                        stringBuilder.append(",");
                    }
                }
            }
            if (!this.subscriptions.isEmpty()) {
                // create gives the message type REQUEST and a fresh UUID, so triggerLongPoll keeps
                // resending it until a response with that id arrives.
                EventMessage message = EventMessage.create("SUBSCRIBE", "");
                message.putHeader("Subscriptions", stringBuilder.toString());
                message.putHeader("Subscription-Type", "Push");
                return message;
            }
        }
        return null;
    }

    /**
     * Returns null when publishCaps is null or empty. Otherwise it adds only the first argument,
     * if there is one, and joins the whole set with commas into a Caps header; for example {x, y}
     * gives x,y in iteration order.
     */
    public EventMessage buildPublishCapsMessage(String... strArr) {
        StringBuilder stringBuilder;
        if (this.publishCaps != null && !this.publishCaps.isEmpty()) {
            if (strArr.length > 0) {
                this.publishCaps.add(strArr[0]);
            }
            stringBuilder = new StringBuilder();
            Iterator<String> it = this.publishCaps.iterator();
            while (it.hasNext()) {
                stringBuilder.append(it.next());
                if (it.hasNext()) {
                    stringBuilder.append(",");
                }
            }
            EventMessage message = EventMessage.create("PUBLISH-CAPS", "");
            message.putHeader("Caps", stringBuilder.toString());
            return message;
        }
        return null;
    }

    /**
     * Adds the handler only when isReady() is true, creating a one-slot list on first use so a
     * pass with no ready handler allocates nothing. Callers pass the result to unregisterListeners
     * after their loop. Ready handlers are therefore dropped after one matching message, and the
     * listeners set is never modified while it is being iterated.
     */
    public static Collection<EventChannelHandler> collectRetainedListener(EventChannelHandler eventChannelHandler, Collection<EventChannelHandler> collection) {
        if (!eventChannelHandler.isReady()) {
            return collection;
        }
        if (collection == null) {
            collection = new ArrayList<>(1);
        }
        collection.add(eventChannelHandler);
        return collection;
    }

    /**
     * Used for responses and reliable responses. Every handler whose filter matches gets
     * onEventSent, and the ready ones are then removed.
     */
    public void dispatchToListeners(EventMessage eventMessage) {
        Collection<EventChannelHandler> collection = null;
        for (EventChannelHandler eventChannelHandler : this.listeners) {
            if (eventChannelHandler.getEventQueue().matches(eventMessage)) {
                eventChannelHandler.onEventSent(eventMessage);
                collection = collectRetainedListener(eventChannelHandler, collection);
            }
        }
        unregisterListeners(collection);
    }

    /**
     * Sends one poll with str as the body to the stream's URL. Both callbacks first drop the
     * stream from pendingPolls, so a follow-up poll can start.
     */
    public void executePoll(final EventStream eventStream, String str) {
        final StringBodyRequest request = new StringBodyRequest(2, ((URL) eventStream.url).toString(), str, new Response.Listener<String>() {
            @Override
            public final void onResponse(String response) {
                EventChannel.this.pendingPolls.remove(eventStream);
                ArrayList<EventMessage> arrayList = new ArrayList<>();
                int i = 0;
                messages:
                while (response.length() > i) {
                    EventMessage eventMessage = new EventMessage();
                    int indexOf = response.indexOf(' ', i);
                    if (indexOf == -1) {
                        MultiPurposeFunction.failIllegalArgument("Message not complete in buffer");
                        return;
                    }
                    // first line: "<name> <body length>[ <topic>]"
                    eventMessage.name = response.substring(i, indexOf);
                    indexOf++;
                    int spaceIndex = response.indexOf(' ', indexOf);
                    int lineEnd = response.indexOf(10, indexOf);
                    int parseInt;
                    // Example: NOTIFY 5 calls\r\n gives length 5 and topic calls. NOTIFY 0\r\n has
                    // no space before the line feed, so the topic is empty and trim strips the \r
                    // from the length.
                    if (spaceIndex != -1 && lineEnd >= spaceIndex) {
                        parseInt = Integer.parseInt(response.substring(indexOf, spaceIndex).trim());
                        eventMessage.topic = response.substring(spaceIndex + 1, lineEnd).trim();
                    } else {
                        parseInt = Integer.parseInt(response.substring(indexOf, lineEnd).trim());
                        eventMessage.topic = "";
                    }
                    if (parseInt < 0) {
                        MultiPurposeFunction.failIllegalArgument("Malformed event message");
                        return;
                    }
                    int lineStart = lineEnd + 1;
                    // The type stays EVENT unless a Request, Response, R-Response or Ack line sets
                    // it.
                    eventMessage.type = EventMessage.Type.EVENT;
                    while (true) {
                        int colonIndex = response.indexOf(':', lineStart);
                        int nextLineEnd = response.indexOf(10, lineStart);
                        if (nextLineEnd == -1) {
                            break;
                        }
                        // A line with one or two characters before its line feed, such as the \r
                        // of a bare \r\n, counts as the blank line. Any other line must hold a
                        // colon, or the whole response is rejected.
                        if (nextLineEnd != lineStart + 1 && nextLineEnd != lineStart + 2) {
                            if (colonIndex != -1 && colonIndex <= nextLineEnd) {
                                String trim = response.substring(lineStart, colonIndex).trim();
                                String trim2 = response.substring(colonIndex + 1, nextLineEnd).trim();
                                // These four keys set the type and message id instead of being
                                // stored as headers. Response and R-Response also carry a status
                                // code and text.
                                if ("Request".equals(trim)) {
                                    eventMessage.type = EventMessage.Type.REQUEST;
                                    eventMessage.messageId = trim2;
                                } else if ("Response".equals(trim)) {
                                    eventMessage.type = EventMessage.Type.RESPONSE;
                                    EventMessage.parseResponseLine(trim2, eventMessage);
                                } else if ("R-Response".equals(trim)) {
                                    eventMessage.type = EventMessage.Type.RELIABLE_RESPONSE;
                                    EventMessage.parseResponseLine(trim2, eventMessage);
                                } else if ("Ack".equals(trim)) {
                                    eventMessage.type = EventMessage.Type.ACK;
                                    eventMessage.messageId = trim2;
                                } else {
                                    eventMessage.headers.put(trim, trim2);
                                }
                                lineStart = nextLineEnd + 1;
                                continue;
                            }
                            MultiPurposeFunction.failIllegalArgument("Malformed event message");
                            return;
                        }
                        // an empty line ends the headers; the body follows
                        int bodyStart = nextLineEnd + 1;
                        String substring = response.substring(bodyStart);
                        StringBuilder stringBuilder = new StringBuilder();
                        try {
                            byte[] bytes = substring.getBytes("UTF-8");
                            // The body is the first parseInt UTF-8 bytes of what follows, or all
                            // of it if fewer remain. The next message starts right after the
                            // body's characters; for example, body hello with length 5 puts the
                            // next message five characters past bodyStart.
                            if (parseInt != 0) {
                                stringBuilder.append(new String(Arrays.copyOfRange(bytes, 0, Math.min(parseInt, bytes.length))));
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        eventMessage.body = stringBuilder.toString();
                        i = eventMessage.body.length() + bodyStart;
                        arrayList.add(eventMessage);
                        continue messages;
                    }
                    MultiPurposeFunction.failIllegalArgument("Malformed event message");
                    return;
                }
                for (EventMessage eventMessage2 : arrayList) {
                    Collection<EventChannelHandler> collection;
                    HashSet<EventChannelHandler> hashSet = EventChannel.this.listeners;
                    AppLogger.log(3, "eventchannel", "RECEIVED:\r\n" + eventMessage2);
                    // CONNECTED starts a session: its topic becomes the connection id for later
                    // poll URLs, the backoff resets and Expires sets the poll timeout. No handler
                    // sees it.
                    if ("CONNECTED".equals(eventMessage2.name)) {
                        EventChannel.this.updateConnectionState(false);
                        EventChannel.this.connectionId = eventMessage2.topic;
                        EventChannel.this.pollBackoff = 1;
                        EventChannel.this.expiresSeconds = Integer.parseInt(eventMessage2.headers.get("Expires"));
                    } else {
                        collection = null;
                        switch (eventMessage2.type) {
                            // A REQUEST is answered with a 200 Ok RESPONSE carrying the same name
                            // and id. Matching handlers may fill that response through
                            // onEventChanged before it is queued for the next poll.
                            case REQUEST:
                                if (eventMessage2.type == EventMessage.Type.REQUEST) {
                                    EventMessage eventMessage3 = new EventMessage();
                                    eventMessage3.type = EventMessage.Type.RESPONSE;
                                    eventMessage3.name = eventMessage2.name;
                                    eventMessage3.topic = "";
                                    eventMessage3.messageId = eventMessage2.messageId;
                                    eventMessage3.statusCode = 200;
                                    eventMessage3.statusText = "Ok";
                                    for (EventChannelHandler eventChannelHandler2 : hashSet) {
                                        if (eventChannelHandler2.getEventQueue().matches(eventMessage2)) {
                                            eventChannelHandler2.onEventChanged(eventMessage2, eventMessage3);
                                            collection = EventChannel.collectRetainedListener(eventChannelHandler2, collection);
                                        }
                                    }
                                    EventChannel.this.unregisterListeners(collection);
                                    EventChannel.this.enqueue(eventMessage3);
                                    break;
                                }
                                StringFormat.fail(new StringBuilder("Response can only be created on a ").append(EventMessage.Type.REQUEST), ", this is a ", eventMessage2.type);
                                return;
                            // A reliable response answers our queued request, which stops that
                            // request being resent. It is acknowledged with a queued ACK of the
                            // same id before handlers see it.
                            case RELIABLE_RESPONSE:
                                EventChannel.this.removeQueuedMessages(EventMessage.Type.REQUEST, eventMessage2.messageId);
                                if (eventMessage2.type == EventMessage.Type.RELIABLE_RESPONSE) {
                                    EventMessage eventMessage4 = new EventMessage();
                                    eventMessage4.type = EventMessage.Type.ACK;
                                    eventMessage4.name = eventMessage2.name;
                                    eventMessage4.topic = "";
                                    eventMessage4.messageId = eventMessage2.messageId;
                                    EventChannel.this.enqueue(eventMessage4);
                                    EventChannel.this.dispatchToListeners(eventMessage2);
                                    break;
                                }
                                StringFormat.fail(new StringBuilder("Ack can only be created on a ").append(EventMessage.Type.RELIABLE_RESPONSE), ", this is a ", eventMessage2.type);
                                return;
                            case EVENT:
                                for (EventChannelHandler eventChannelHandler3 : hashSet) {
                                    if (eventChannelHandler3.getEventQueue().matches(eventMessage2)) {
                                        eventChannelHandler3.onEventReceived(eventMessage2);
                                        collection = EventChannel.collectRetainedListener(eventChannelHandler3, collection);
                                    }
                                }
                                EventChannel.this.unregisterListeners(collection);
                                break;
                            case RESPONSE:
                                EventChannel.this.removeQueuedMessages(EventMessage.Type.REQUEST, eventMessage2.messageId);
                                EventChannel.this.dispatchToListeners(eventMessage2);
                                break;
                            // An Ack stops the resending of the reliable response with that id.
                            case ACK:
                                EventChannel.this.removeQueuedMessages(EventMessage.Type.RELIABLE_RESPONSE, eventMessage2.messageId);
                                break;
                            default:
                                break;
                        }
                    }
                }
                // Starts the next poll if none is still pending, so the replies queued above go
                // out at once.
                EventChannel.this.triggerLongPoll(false);
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError volleyError) {
                // The status stays 0 when the error has no network response, so only the cause
                // checks below apply.
                int i = 0;
                EventChannel.this.pendingPolls.remove(eventStream);
                URL url = (URL) eventStream.url;
                NetworkResponse networkResponse;
                if (!(volleyError == null || volleyError.networkResponse == null)) {
                    networkResponse = volleyError.networkResponse;
                    i = networkResponse.statusCode;
                }
                String message = volleyError != null ? volleyError.getMessage() : "";
                AppLogger.error("eventchannel", String.valueOf(i));
                if (i == 410) {
                    // the connection id is gone: reconnect, unless too many attempts were made within the failure window
                    if (url != null && !TextUtils.isEmpty(EventChannel.this.connectionId) && url.toString().contains(EventChannel.this.connectionId)) {
                        EventChannel.this.connectionId = null;
                        int maxFailures = EventChannel.this.maxFailures;
                        int windowMillis = EventChannel.this.failureWindowMillis;
                        if (EventChannel.this.failureCount == 0) {
                            EventChannel.this.firstFailureTime = System.currentTimeMillis();
                        }
                        // With 10 failures and a 10000 ms window, the first ten 410s within 10 s
                        // each reconnect. The eleventh resets the counters and repolls after 15 s,
                        // so the next 410 starts a new window. Once the window has passed, the
                        // counters reset and a reconnect follows.
                        if (EventChannel.this.firstFailureTime < System.currentTimeMillis() - ((long) windowMillis) || EventChannel.this.failureCount < maxFailures) {
                            if (EventChannel.this.firstFailureTime <= System.currentTimeMillis() - ((long) windowMillis)) {
                                EventChannel.this.failureCount = 0;
                                EventChannel.this.firstFailureTime = 0;
                                EventChannel.this.reconnect();
                            } else if (EventChannel.this.failureCount <= maxFailures) {
                                EventChannel.this.failureCount = EventChannel.this.failureCount + 1;
                                EventChannel.this.reconnect();
                            }
                        } else {
                            EventChannel.this.failureCount = 0;
                            EventChannel.this.firstFailureTime = 0;
                        }
                    }
                } else if (i > 200) {
                    AppLogger.log(3, "eventchannel", "Failed to connect: " + i + " " + message);
                }
                Throwable cause = volleyError != null ? volleyError.getCause() : null;
                // A timeout repolls at once, an SSL or server error that leaves no poll repolls
                // after 15 s on a new Timer, and a socket error sets connected to true.
                if (cause instanceof SocketTimeoutException) {
                    EventChannel.this.triggerLongPoll(false);
                } else if ((cause instanceof SSLException) || (message != null && !TextUtils.isEmpty(message) && message.contains("SSL")) || (i > 200 && EventChannel.this.pendingPolls.isEmpty())) {
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public final void run() {
                            EventChannel.this.triggerLongPoll(false);
                        }
                    }, 15000);
                } else if (cause instanceof SocketException) {
                    EventChannel.this.updateConnectionState(true);
                }
            }
        });
        // The timeout comes from the stream, with no retries and a multiplier of 1. A failed poll
        // therefore reaches onErrorResponse once, and that handler decides when to poll again.
        request.setRetryPolicy(new DefaultRetryPolicy(eventStream.timeoutMs, 0, 1.0F));
        request.contentType = "application/x-evrizo-data-channel";
        request.setShouldCache(false);
        request.setTag("ignoreAuthHeader");
        EvrizoApplication app = EvrizoApplication.instance;
        EvrizoApplication.Companion.getInstance().getNetworkManager().getRequestQueue().add(request);
    }

    /**
     * Drops every tracked poll so the forced poll below is the only one pending. It then marks the
     * channel not connected and polls with whatever connection id is still set.
     */
    public void reconnect() {
        AppLogger.log(3, "eventchannel", "reconnect");
        // The catch covers the deque emptying between isEmpty and removeFirst.
        while (!this.pendingPolls.isEmpty()) {
            try {
                this.pendingPolls.removeFirst();
            } catch (NoSuchElementException e) {
            }
        }
        updateConnectionState(false);
        triggerLongPoll(true);
    }

    /**
     * Polls only while not connected, and only when no poll is pending unless force is true. It
     * builds the URL, timeout and body, records the stream in pendingPolls and hands it to
     * executePoll.
     */
    public void triggerLongPoll(boolean force) {
        AppLogger.log(3, "eventchannel", "Entering TriggerLong Poll " + this);
        if (!this.connected) {
            LinkedBlockingDeque<EventStream> linkedBlockingDeque = this.pendingPolls;
            AppLogger.log(3, "eventchannel", "Triggered Long Poll : " + linkedBlockingDeque.isEmpty());
            if (linkedBlockingDeque.isEmpty() || force) {
                // Keeps at most 20 tracked polls, dropping the oldest first.
                while (linkedBlockingDeque.size() > 20) {
                    try {
                        linkedBlockingDeque.removeFirst();
                    } catch (NoSuchElementException e) {
                    }
                }
                // Example: url?t=token&id=conn once connected, url?t=token&device=dev before that,
                // or url?t=token with neither.
                String concat = this.url + "?t=" + this.pollToken;
                if (this.connectionId != null) {
                    concat = MultiPurposeFunction.concat3(concat, "&id=", this.connectionId);
                } else if (this.deviceId != null) {
                    concat = MultiPurposeFunction.concat3(concat, "&device=", this.deviceId);
                }
                try {
                    EventStream stream = new EventStream(concat, this.pollBackoff * 10000);
                    String str = this.connectionId;
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    // Without a connection id the first poll waits 10 s, the next 20 s, and so on.
                    // After CONNECTED the wait follows the server's expiry.
                    if (str == null) {
                        stream.timeoutMs = (int) timeUnit.toMillis((long) (this.pollBackoff * 10));
                        this.pollBackoff++;
                    } else {
                        stream.timeoutMs = (int) timeUnit.toMillis((long) (((double) this.expiresSeconds) * 0.9d));
                    }
                    StringBuilder stringBuilder2 = new StringBuilder();
                    if (this.connectionId != null) {
                        Date date = new Date();
                        Iterator<EventMessage> it = this.outbox.iterator();
                        while (it.hasNext()) {
                            EventMessage eventMessage = it.next();
                            switch (eventMessage.type) {
                                case REQUEST:
                                case RELIABLE_RESPONSE:
                                    // kept until answered; resent at most every 15 seconds
                                    if (eventMessage.lastSentTime == null || date.getTime() - eventMessage.lastSentTime.getTime() > 15000) {
                                        eventMessage.lastSentTime = date;
                                        stringBuilder2.append(eventMessage.toString());
                                    }
                                    break;
                                case EVENT:
                                case RESPONSE:
                                case ACK:
                                    // Sent once and removed from the outbox as soon as it is in a
                                    // body.
                                    stringBuilder2.append(eventMessage.toString());
                                    it.remove();
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else {
                        // Without a connection id only the caps and subscribe messages are sent,
                        // each put at the front of the outbox. As REQUESTs they stay there until
                        // answered, and other queued messages wait for an id.
                        EventMessage buildPublishCapsMessage = buildPublishCapsMessage(new String[0]);
                        if (buildPublishCapsMessage != null) {
                            this.outbox.addFirst(buildPublishCapsMessage);
                            stringBuilder2.append(buildPublishCapsMessage.toString());
                        }
                        buildPublishCapsMessage = buildSubscribeMessage(new String[0]);
                        if (buildPublishCapsMessage != null) {
                            this.outbox.addFirst(buildPublishCapsMessage);
                            stringBuilder2.append(buildPublishCapsMessage.toString());
                        }
                    }
                    try {
                        concat = stringBuilder2.toString();
                        AppLogger.log(3, "eventchannel", "SENDING:\r\n" + concat);
                        // Recorded before sending, so later triggers see this poll as pending.
                        linkedBlockingDeque.addLast(stream);
                        executePoll(stream, concat);
                    } catch (Exception e2) {
                        AppLogger.error("eventchannel", "triggerLongPoll exception: " + e2.getMessage());
                    }
                } catch (MalformedURLException e3) {
                    e3.printStackTrace();
                }
            }
        }
    }

    /**
     * Removes every outbox message of the given type whose id equals str. This is how answers stop
     * the resending of requests and reliable responses.
     */
    public void removeQueuedMessages(EventMessage.Type type, String str) {
        Iterator<EventMessage> it = this.outbox.iterator();
        while (it.hasNext()) {
            EventMessage eventMessage = it.next();
            if (eventMessage.type == type && str.equals(eventMessage.messageId)) {
                it.remove();
            }
        }
    }

    public void unregisterListeners(Collection<EventChannelHandler> collection) {
        if (collection != null) {
            for (EventChannelHandler remove : collection) {
                this.listeners.remove(remove);
            }
        }
    }
    /**
     * Stores the flag; a true value stops triggerLongPoll. Every listener gets onDisconnected when
     * the flag is true and onConnected when it is false.
     */
    public void updateConnectionState(boolean state) {
        this.connected = state;
        for (EventChannelHandler eventChannelHandler : this.listeners) {
            if (this.connected) {
                eventChannelHandler.onDisconnected();
            } else {
                eventChannelHandler.onConnected();
            }
        }
    }
}
