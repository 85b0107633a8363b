/*
 * Runs EventChannel's long poll against EventChannelBackend on the stub server, with the app
 * activated as "alice". No start call is made: each test builds a channel from the event channel
 * URL, the mobile id, the stored ticket and the "im" capability, then waits for the connection the
 * channel opens. The stub keeps one record per connectionId with the device, capabilities,
 * subscriptions and answers it saw, which the tests compare with the channel's own fields. The
 * tests also set channel fields directly to force states, and each ends with connected set to true
 * so the channel starts no further polls before teardown stops the server.
 */
package com.evrizo.mobile.android.eventchannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evrizo.mobile.android.AppStartTest;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.EventChannelBackend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.EventChannelHandler;
import unnamed.EventMessageFilter;

/** The event channel's long poll against the back end's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EventChannelTest {
    private BackendServer server;
    private EventChannelBackend backend;
    /**
     * Messages handed to onEventChanged, in the order they arrive.
     */
    private final List<EventMessage> received = new ArrayList<>();
    private final List<EventMessage> answers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
        backend = EventChannelBackend.install(server);
        AppStartTest.activate(server, "alice");
    }

    @After
    public void tearDown() {
        server.stop();
        UserConfigManager.instance = null;
    }

    /**
     * Unlike the other files' helpers, this one asserts at the end: 300 rounds of 25 ms give
     * roughly 7.5 seconds before the assertion fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void aMessagePushedByTheBackEndReachesItsHandler() throws Exception {
        // As the chats manager opens it: the device id, the ticket, the "im" capability.
        EventChannel channel = new EventChannel(server.address() + "/mcc/eventchannel", MobileConfig.instance.getMobileId(),
                MobileConfig.instance.getString(MobileConfig.Keys.Ticket, ""),
                Collections.singleton("im"), null);
        // Only onEventChanged records anything; the handler asks for the message queue through
        // MESSAGE_FILTER and is added after the channel is built.
        channel.listeners.add(new EventChannelHandler() {
            public void onDisconnected() { }
            public void onConnected() { }
            public boolean isReady() { return false; }
            public EventMessageFilter getEventQueue() { return EventMessageFilter.MESSAGE_FILTER; }
            public void onEventReceived(EventMessage eventMessage) { }
            public void onEventSent(EventMessage eventMessage) { }
            public void onEventChanged(EventMessage message, EventMessage response) {
                received.add(message);
                answers.add(response);
            }
        });
        await(() -> channel.connectionId != null && backend.connections.containsKey(channel.connectionId)
                && backend.connections.get(channel.connectionId).caps.contains("im"));
        // The stub recorded the device id the channel was built with.
        assertEquals(MobileConfig.instance.getMobileId(), backend.connections.get(channel.connectionId).device);
        // A poll on the connection may stay open for 90% of the Expires of 1800 s: 27 minutes.
        assertEquals(1620000, channel.pendingPolls.getFirst().timeoutMs);

        // The stub returns the pushed message's id; the From header carries a quoted display name,
        // an address in angle brackets and a conversation-party-tag parameter, each checked below.
        String id = backend.push("alice@example.test", "MESSAGE",
                Map.of("From", "\"Bob\" <sip:bob@example.test>;conversation-party-tag=c1"), "Lunch at noon?");
        await(() -> !received.isEmpty());
        EventMessage message = received.get(0);
        assertEquals(id, message.messageId);
        assertEquals("Lunch at noon?", message.body);
        assertEquals("Bob", message.getHeader("From").getDisplayName());
        assertEquals("sip:bob@example.test", message.getHeader("From").getAddress());
        assertEquals("c1", message.getHeader("From").getConversationPartyTag());
        // The channel answers 200 Ok with the next poll.
        await(() -> backend.connections.get(channel.connectionId).answers.containsKey(id));
        assertEquals(200, backend.connections.get(channel.connectionId).answers.get(id).status);
        // The PUBLISH-CAPS request was answered, so it left the send queue.
        assertTrue(channel.outbox.isEmpty());
        // No further poll starts while this flag is set.
        channel.connected = true;
    }

    @Test
    public void aFailedPollIsMadeAgainAfterFifteenSeconds() throws Exception {
        // The back end answers the first poll 500, then works again.
        server.route("PUT", "/mcc/eventchannel", (s, call) -> {
            backend = EventChannelBackend.install(s);
            return BackendServer.Reply.error(500, "Busy");
        });
        EventChannel channel = new EventChannel(server.address() + "/mcc/eventchannel", MobileConfig.instance.getMobileId(),
                MobileConfig.instance.getString(MobileConfig.Keys.Ticket, ""), Collections.singleton("im"), null);
        // Once the failed poll has left pendingPolls, the test sleeps the full 15 s on the wall
        // clock before waiting for the new connection.
        await(channel.pendingPolls::isEmpty);
        Thread.sleep(15000);
        await(() -> channel.connectionId != null && backend.connections.containsKey(channel.connectionId));

        // The eleventh 410 within the failure window: the channel connects anew after 15 s.
        channel.failureCount = channel.maxFailures;
        channel.firstFailureTime = System.currentTimeMillis();
        // With the failure count at its limit and the window just opened, clearing the stub's
        // connections makes the next poll fail, and the channel drops its connectionId.
        backend.connections.clear();
        await(() -> channel.connectionId == null);
        Thread.sleep(15000);
        await(() -> channel.connectionId != null && backend.connections.containsKey(channel.connectionId));
        channel.connected = true;
    }

    @Test
    public void subscriptionsAreStoredAndSentAgainOnReconnect() throws Exception {
        // This test passes an empty set as the last constructor argument where the others pass
        // null.
        EventChannel channel = new EventChannel(server.address() + "/mcc/eventchannel", MobileConfig.instance.getMobileId(),
                MobileConfig.instance.getString(MobileConfig.Keys.Ticket, ""), Collections.singleton("im"), new HashSet<>());
        await(() -> channel.connectionId != null && backend.connections.containsKey(channel.connectionId));
        // The first subscribe, while no subscription is stored yet.
        channel.enqueue(channel.buildSubscribeMessage("presence"));
        await(() -> backend.connections.get(channel.connectionId).subscriptions.contains("presence"));

        // The back end forgets the connection: the channel connects anew with its subscriptions.
        String first = channel.connectionId;
        backend.connections.clear();
        await(() -> channel.connectionId != null && !channel.connectionId.equals(first)
                && backend.connections.containsKey(channel.connectionId));
        // The new connection gets "presence" without a second enqueue.
        await(() -> backend.connections.get(channel.connectionId).subscriptions.contains("presence"));
        channel.connected = true;
    }
}
