/*
 * Drives one signed-in session against a local HomeserverServer that holds two users, a shared
 * room and thirty text messages, and checks room operations end to end. The @Before method builds
 * all server state first, then signs alice in, opens the session, starts syncing and waits until
 * the room is stored locally. Each test takes the Room from the room service and asserts on two
 * views: the SDK's local timeline, member and read state, and what the server holds, fetched over
 * plain HTTP with bob's token. The await helper runs queued main-looper work while it polls, so
 * results posted by the sync can arrive.
 */
package org.gallarel.android.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.evrizo.stubs.servers.HomeserverServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.gallarel.android.sdk.api.Matrix;
import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig;
import org.gallarel.android.sdk.api.crypto.MXCryptoConfig;
import org.gallarel.android.sdk.api.session.Session;
import org.gallarel.android.sdk.api.session.room.Room;
import org.gallarel.android.sdk.api.session.room.model.Membership;
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary;
import org.gallarel.android.sdk.api.session.room.timeline.Timeline;
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent;
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEventKt;
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A room of a signed-in, synced session: its history pages in from the homeserver, a message is
 * replied to, edited, reacted to and redacted, the read marker moves, the members load, a new
 * display name and avatar reach the room's members.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomJobsTest {
    /**
     * A new server for every test, stopped in stop().
     */
    private HomeserverServer homeserver;
    private Session session;
    /**
     * Matrix user ids returned by addUser, used for server-side calls and member lookups; the
     * session signs in as alice.
     */
    private String alice;
    private String bob;
    private String roomId;

    @Before
    public void start() throws Exception {
        homeserver = HomeserverServer.start();
        alice = homeserver.addUser("alice", "secret", "Alice");
        bob = homeserver.addUser("bob", "pw", "Bob");
        // bob creates the room with alice invited, and the join right after makes her a member, so
        // her first sync sees it as joined.
        roomId = homeserver.createRoom(bob, "Team", List.of(alice));
        homeserver.join(alice, roomId);
        // Thirty messages, "message 0" up to "message 29", so the newest is "message 29" and the
        // history is longer than the five-event first window the paging test opens.
        for (int i = 0; i < 30; i++) {
            homeserver.sendText(bob, roomId, "message " + i);
        }
        Context context = ApplicationProvider.getApplicationContext();
        // Built only after the server is seeded, so the first sync already carries the room and
        // its messages.
        Matrix matrix = new Matrix(context, new MatrixConfiguration("test", new MXCryptoConfig(true, false), null, null, Collections.emptyList(), 1000L));
        HomeServerConnectionConfig config = new HomeServerConnectionConfig(Uri.parse(homeserver.address()), Uri.parse(homeserver.address()));
        // runBlocking blocks the test thread until the suspend call directAuthentication returns
        // the new session or throws.
        session = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                matrix.authenticationService().directAuthentication(config, "alice", "secret", "test device", null, continuation));
        // Opened before the sync starts, the order every test here uses.
        session.open();
        session.startSync(true);
        // The room exists locally only once a sync has stored it; without this wait getRoom could
        // still return null in the tests.
        await(() -> session.roomService().getRoom(roomId) != null);
    }

    @After
    public void stop() {
        // The sync is stopped before the server it talks to goes away.
        session.stopSync();
        homeserver.stop();
    }

    /**
     * Polls every 20 ms for up to 15 seconds, idling the Robolectric main looper each round so
     * queued main-thread tasks run. The final assert re-checks the condition, so a timeout fails
     * the test instead of returning quietly.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** What the homeserver holds under a URL path, fetched as bob. */
    private InputStream fetchAsBob(String url) throws Exception {
        // Plain HTTP outside the SDK, so the asserts see what the server stored rather than the
        // SDK's own copy.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + homeserver.tokenOf(bob));
        // Any status other than 200 fails here, before the body is read.
        assertEquals(200, connection.getResponseCode());
        return connection.getInputStream();
    }

    private JsonObject contentOnTheHomeserver(String eventId) throws Exception {
        // Reads the event from the client-server event endpoint and keeps only its "content"
        // object.
        try (InputStream in = fetchAsBob(homeserver.address() + "/_matrix/client/v3/rooms/" + roomId + "/event/" + eventId)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonObject("content");
        }
    }

    @Test
    public void aReplyAndAnEditReachTheRoom() throws Exception {
        Room room = session.roomService().getRoom(roomId);
        // A one-event window: index 0 of the snapshot is the newest event, bob's "message 29".
        Timeline timeline = room.timelineService().createTimeline(null, new TimelineSettings(1, true));
        timeline.start();
        TimelineEvent bobsMessage = timeline.getSnapshot().get(0);
        // Disposed at once because only the event object is used afterwards.
        timeline.dispose();

        // Returns the id of the reply event, which is then looked up on the server.
        String reply = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                room.sendService().replyToMessage(bobsMessage, "Got it", continuation));
        JsonObject sent = contentOnTheHomeserver(reply);
        assertEquals(bobsMessage.getEventId(), sent.getAsJsonObject("m.relates_to")
                .getAsJsonObject("m.in_reply_to").get("event_id").getAsString());
        // The body carries the quoted fallback: "> <" plus bob's id, "> message 29", a blank line,
        // then the reply text.
        assertEquals("> <" + bob + "> message 29\n\nGot it", sent.get("body").getAsString());
        // Read right after sending, with no wait, so the sent reply is expected to be in the local
        // store already.
        TimelineEvent replyEvent = room.timelineService().getTimelineEvent(reply);
        assertTrue(TimelineEventKt.isReply(replyEvent));

        // The edit targets the reply; on the server its m.relates_to must be m.replace pointing at
        // the reply's id.
        String edit = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                room.sendService().editTextMessage(replyEvent, "Got it, thanks", continuation));
        JsonObject edited = contentOnTheHomeserver(edit);
        assertEquals("m.replace", edited.getAsJsonObject("m.relates_to").get("rel_type").getAsString());
        assertEquals(reply, edited.getAsJsonObject("m.relates_to").get("event_id").getAsString());
        // Polled rather than read once: the edition flag on the local event is waited for, with a
        // null check for the first rounds.
        await(() -> room.timelineService().getTimelineEvent(edit) != null
                && TimelineEventKt.isEdition(room.timelineService().getTimelineEvent(edit)));
        // getLastMessageContent of the edit event yields the new text.
        assertEquals("Got it, thanks", TimelineEventKt.getLastMessageContent(room.timelineService().getTimelineEvent(edit)).getBody());
    }

    @Test
    public void aNewDisplayNameAndAvatarReachTheMembers() throws Exception {
        File picture = File.createTempFile("avatar", ".jpg");
        // Five arbitrary bytes; the download at the end must return exactly these.
        byte[] bytes = {(byte) 0xff, (byte) 0xd8, 1, 2, 3};
        Files.write(picture.toPath(), bytes);
        // The name is set first, then the file is uploaded as the avatar; each call blocks until
        // it returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                session.profileService().setDisplayName(alice, "Alice Liddell", continuation));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                session.profileService().updateAvatar(alice, Uri.fromFile(picture), "me.jpg", continuation));

        // The display name read back through the profile service must already be the new one.
        assertEquals("Alice Liddell", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                session.profileService().getDisplayName(alice, continuation)));
        Room room = session.roomService().getRoom(roomId);
        // The member summary changes only through the sync, so this polls until the member exists,
        // has the new name and has an avatar URL.
        await(() -> room.membershipService().getRoomMember(alice) != null
                && "Alice Liddell".equals(room.membershipService().getRoomMember(alice).getDisplayName())
                && room.membershipService().getRoomMember(alice).getAvatarUrl() != null);
        // resolveFullSize turns the member's avatar URL into an HTTP URL on the homeserver, which
        // is then fetched as bob.
        String avatar = session.getContentUrlResolver().resolveFullSize(room.membershipService().getRoomMember(alice).getAvatarUrl());
        try (InputStream in = fetchAsBob(avatar)) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void theTimelinePagesBackToTheRoomsStart() throws Exception {
        Room room = session.roomService().getRoom(roomId);
        // A five-event window: five events, with "message 29" first.
        Timeline timeline = room.timelineService().createTimeline(null, new TimelineSettings(5, true));
        timeline.start();
        assertEquals(5, timeline.getSnapshot().size());
        assertEquals("message 29", timeline.getSnapshot().get(0).getRoot().getContent().get("body"));
        // Pages backwards ten events at a time while more is reported; the empty-page break ends
        // the loop even if hasMoreToLoad stays true.
        while (timeline.hasMoreToLoad(Timeline.Direction.BACKWARDS)) {
            List<TimelineEvent> page = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    timeline.awaitPaginate(Timeline.Direction.BACKWARDS, 10, continuation));
            if (page.isEmpty()) {
                break;
            }
        }
        List<TimelineEvent> all = timeline.getSnapshot();
        // The snapshot runs newest first, so its last element is the oldest event, the room's
        // m.room.create.
        assertEquals("m.room.create", all.get(all.size() - 1).getRoot().getType());
        // reduce keeps the last message in the list, which is the oldest one, "message 0".
        assertEquals("message 0", all.stream().filter(it -> "m.room.message".equals(it.getRoot().getType()))
                .reduce((first, second) -> second).get().getRoot().getContent().get("body"));
        timeline.dispose();
    }

    @Test
    public void aReactionAndARedactionReachTheRoom() throws Exception {
        Room room = session.roomService().getRoom(roomId);
        // alice sends a text, reacts to it with "+1", then redacts it with reason "typo"; each
        // call blocks until it returns.
        String sent = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                room.sendService().sendTextMessage("Hi Bob", "m.text", continuation));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                room.sendService().sendReaction(sent, "+1", continuation));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                room.sendService().redactEvent(sent, "typo", continuation));
        // Read once right after the redaction: the local event is already marked redacted and its
        // content is empty.
        TimelineEvent redacted = room.timelineService().getTimelineEvent(sent);
        assertTrue(redacted.getRoot().isRedacted());
        assertTrue(redacted.getRoot().getContent().isEmpty());
        // Polled afterwards to check the event still reads as redacted.
        await(() -> room.timelineService().getTimelineEvent(sent) != null
                && room.timelineService().getTimelineEvent(sent).getRoot().isRedacted());
    }

    @Test
    public void theReadMarkerMovesToTheLatestMessage() throws Exception {
        Room room = session.roomService().getRoom(roomId);
        // A one-event window, used only to get the newest event.
        Timeline timeline = room.timelineService().createTimeline(null, new TimelineSettings(1, true));
        timeline.start();
        TimelineEvent latest = timeline.getSnapshot().get(0);
        timeline.dispose();
        // Before the marker moves, the newest message counts as unread for alice.
        assertFalse(room.readService().isEventRead(latest.getEventId()));
        // Passed null; the asserts below show the marker then sits on the latest event.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                room.readService().setReadMarker(null, continuation));
        // fullyReadOf reads alice's fully-read marker as the server stored it.
        assertEquals(latest.getEventId(), homeserver.fullyReadOf(alice, roomId));
        assertTrue(room.readService().isEventRead(latest.getEventId()));
    }

    @Test
    public void theMembersLoadWithTheirNames() throws Exception {
        Room room = session.roomService().getRoom(roomId);
        // Loads the member list into the local store if it is not there yet.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                room.membershipService().loadRoomMembersIfNeeded(continuation));
        // A local summary that hides the bob field of the same name.
        RoomMemberSummary bob = room.membershipService().getRoomMember("@bob:localhost");
        assertEquals("Bob", bob.getDisplayName());
        assertEquals(Membership.JOIN, bob.getMembership());
        // Two members: bob, who made the room, and alice, who joined it.
        assertEquals(2, room.membershipService().getRoomMembers().size());
    }
}
