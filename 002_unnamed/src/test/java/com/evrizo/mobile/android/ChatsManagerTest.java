/*
 * Runs the chats manager's event channel against a stub channel back end installed on the stub
 * server, with a device activated for the account that messages are pushed to. Each test connects
 * with fresh ChannelSettings and waits until the back end has registered the channel's connection
 * id. It then pushes a MESSAGE request and checks two things through the contacts provider: the
 * stored conversation and message rows, and the answer the channel returned on that connection.
 * Because the manager and config manager are singletons, tearDown clears both.
 */
package com.evrizo.mobile.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import com.evrizo.mobile.android.providers.ContactsProvider;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.EventChannelBackend;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ChannelConfig;

/**
 * The older chat: the chats manager opens the event channel, and a message the back end pushes on it
 * is stored as a conversation and an incoming message, answered 200 and notified.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatsManagerTest {
    private BackendServer server;
    private EventChannelBackend backend;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
        // The channel stub is attached to the same server before activation, so one address serves
        // both activation and the event channel.
        backend = EventChannelBackend.install(server);
        AppStartTest.activate(server, "carol");
    }

    @After
    public void tearDown() {
        // No further poll starts while this flag is set.
        if (ChatsManager.instance != null && ChatsManager.instance.eventChannel != null) {
            ChatsManager.instance.eventChannel.connected = true;
        }
        // Clearing the singletons makes the next test's getInstance build a new manager on its own
        // back end.
        ChatsManager.instance = null;
        UserConfigManager.instance = null;
        server.stop();
    }

    /**
     * Up to 300 rounds of 25 ms, about 7.5 s, each idling the main looper so writes and
     * notifications posted there run.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * A null cursor counts as zero rows; try-with-resources closes the cursor either way.
     */
    private static int count(ContentResolver resolver, android.net.Uri uri, String selection, String... args) {
        try (Cursor cursor = resolver.query(uri, null, selection, args, null)) {
            return cursor == null ? 0 : cursor.getCount();
        }
    }

    @Test
    public void aPushedMessageIsStoredAndNotified() throws Exception {
        ChannelConfig.ChannelSettings settings = new ChannelConfig.ChannelSettings();
        settings.baseUrl = server.address();
        // ecId is set only in this test; the other tests connect without it.
        settings.ecId = "device-cm";
        ChatsManager manager = ChatsManager.getInstance();
        manager.connect(settings);
        // Pushing before the back end lists the connection with the "im" capability could leave
        // the message undelivered, so the test waits for all three conditions.
        await(() -> manager.eventChannel.connectionId != null
                && backend.connections.containsKey(manager.eventChannel.connectionId)
                && backend.connections.get(manager.eventChannel.connectionId).caps.contains("im"));

        // From carries a quoted display name and a SIP URI. Reply-To carries a URI with a gr
        // parameter, plus a conversation-party-tag after the angle brackets.
        String id = backend.push("carol@example.test", "MESSAGE",
                Map.of("From", "\"Bob\" <sip:bob@example.test>",
                        "Reply-To", "<sip:bob@example.test;gr=b1>;conversation-party-tag=r1"),
                "Lunch at noon?");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // push returns the request's id, and the stored message is found by that id in mId.
        await(() -> count(resolver, ContactsProvider.immessagesUri, "mId = ?", id) == 1);

        // The conversation is keyed by the bare address taken from From.
        try (Cursor session = resolver.query(ContactsProvider.imsessionsUri, null, "cid = ?",
                new String[]{"bob@example.test"}, null)) {
            assertEquals(1, session.getCount());
            session.moveToFirst();
            // The display name is the quoted part of From, without its quotes.
            assertEquals("Bob", AppUtils.getStringColumn(session, "dispName"));
            // The tag after Reply-To's angle brackets is stored as the remote party's tag.
            assertEquals("r1", AppUtils.getStringColumn(session, "remoteCpt"));
            // replyTo keeps the URI with its gr parameter but drops the brackets and the tag
            // outside them.
            assertEquals("sip:bob@example.test;gr=b1", AppUtils.getStringColumn(session, "replyTo"));
        }
        try (Cursor message = resolver.query(ContactsProvider.immessagesUri, null, "mId = ?", new String[]{id}, null)) {
            message.moveToFirst();
            assertEquals("Lunch at noon?", AppUtils.getStringColumn(message, "mData"));
            assertEquals("INCOMING_MESSAGE", AppUtils.getStringColumn(message, "mType"));
        }
        // The channel answers the pushed request 200 Ok with its next poll.
        await(() -> backend.connections.get(manager.eventChannel.connectionId).answers.containsKey(id));
        assertEquals(200, backend.connections.get(manager.eventChannel.connectionId).answers.get(id).status);
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is posted for the one message.
        assertEquals(1, shadowOf(notifications).size());
    }

    /** A first message without Reply-To opens a conversation all the same and is stored. */
    @Test
    public void aFirstMessageWithoutReplyToIsStored() throws Exception {
        ChannelConfig.ChannelSettings settings = new ChannelConfig.ChannelSettings();
        settings.baseUrl = server.address();
        ChatsManager manager = ChatsManager.getInstance();
        manager.connect(settings);
        await(() -> manager.eventChannel.connectionId != null
                && backend.connections.containsKey(manager.eventChannel.connectionId)
                && backend.connections.get(manager.eventChannel.connectionId).caps.contains("im"));

        // Only From is sent, with no Reply-To and no tag.
        String id = backend.push("carol@example.test", "MESSAGE", Map.of("From", "\"Erin\" <sip:erin@example.test>"), "Hi Carol");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        await(() -> count(resolver, ContactsProvider.immessagesUri, "mId = ?", id) == 1);
        // The conversation is still created, keyed by From's address.
        assertEquals(1, count(resolver, ContactsProvider.imsessionsUri, "cid = ?", "erin@example.test"));
    }

    /** A message tagged for a conversation that no active session holds is refused 440 and not stored. */
    @Test
    public void aMessageForAClosedConversationIsRefused() throws Exception {
        ChannelConfig.ChannelSettings settings = new ChannelConfig.ChannelSettings();
        settings.baseUrl = server.address();
        ChatsManager manager = ChatsManager.getInstance();
        manager.connect(settings);
        // This wait skips the capability check; only the connection's registration is needed
        // before pushing.
        await(() -> manager.eventChannel.connectionId != null
                && backend.connections.containsKey(manager.eventChannel.connectionId));

        // The Conversation-Party-Tag header names a conversation that no active session holds.
        String id = backend.push("carol@example.test", "MESSAGE",
                Map.of("From", "\"Dan\" <sip:dan@example.test>", "Conversation-Party-Tag", "gone-1"), "Still there?");
        await(() -> backend.connections.get(manager.eventChannel.connectionId).answers.containsKey(id));
        EventChannelBackend.Message answer = backend.connections.get(manager.eventChannel.connectionId).answers.get(id);
        // The channel answers the refusal with status 440 and the text "Conversation closed"
        // instead of 200.
        assertEquals(440, answer.status);
        assertEquals("Conversation closed", answer.statusText);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Neither a message row nor a conversation row is written for a refused request.
        assertEquals(0, count(resolver, ContactsProvider.immessagesUri, "mId = ?", id));
        assertEquals(0, count(resolver, ContactsProvider.imsessionsUri, "cid = ?", "dan@example.test"));
    }
}
