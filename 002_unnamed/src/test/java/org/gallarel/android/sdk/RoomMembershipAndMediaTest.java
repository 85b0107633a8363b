/*
 * Each test signs alice in on a fresh local HomeserverServer that holds alice and bob but no
 * rooms, then drives room membership and media through the SDK. Server-side steps, such as bob
 * joining or bob creating a room and inviting alice, go straight to HomeserverServer, and the test
 * then polls until the sync carries their effect into the local room summaries. membershipOf gives
 * null while no summary exists, so it can be polled before the first sync. The last test ends by
 * signing out and checks that the session no longer comes back as the last one signed in.
 */
package org.gallarel.android.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.evrizo.stubs.servers.HomeserverServer;

import java.io.File;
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
import org.gallarel.android.sdk.api.session.room.CreateRoomParams;
import org.gallarel.android.sdk.api.session.room.Room;
import org.gallarel.android.sdk.api.session.room.model.Membership;
import org.gallarel.android.sdk.api.session.room.model.RoomSummary;
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A signed-in session creates a room and invites into it, leaves it; joins a room it is invited
 * to; sends a file and downloads it back; signs out.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomMembershipAndMediaTest {
    private HomeserverServer homeserver;
    /**
     * Kept as a field because the last test asks its authentication service for the last session
     * after signing out.
     */
    private Matrix matrix;
    private Session session;

    @Before
    public void start() throws Exception {
        homeserver = HomeserverServer.start();
        homeserver.addUser("alice", "secret", "Alice");
        homeserver.addUser("bob", "pw", "Bob");
        Context context = ApplicationProvider.getApplicationContext();
        matrix = new Matrix(context, new MatrixConfiguration("test", new MXCryptoConfig(true, false), null, null, Collections.emptyList(), 1000L));
        HomeServerConnectionConfig config = new HomeServerConnectionConfig(Uri.parse(homeserver.address()), Uri.parse(homeserver.address()));
        session = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                matrix.authenticationService().directAuthentication(config, "alice", "secret", "test device", null, continuation));
        session.open();
        session.startSync(true);
    }

    @After
    public void stop() {
        session.stopSync();
        homeserver.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Null until a sync has stored a summary for the room.
     */
    private Membership membershipOf(String roomId) {
        RoomSummary summary = session.roomService().getRoomSummary(roomId);
        return summary == null ? null : summary.getMembership();
    }

    @Test
    public void createsARoomInvitesAndLeavesIt() throws Exception {
        // Creates "Plans" with bob invited; the call returns the new room's id.
        String roomId = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                session.roomService().createRoom(new CreateRoomParams("Plans", null, List.of("@bob:localhost"), false), continuation));
        // The local membership becomes JOIN only once a sync has stored the room.
        await(() -> membershipOf(roomId) == Membership.JOIN);
        assertEquals("Plans", session.roomService().getRoomSummary(roomId).getDisplayName());
        // bob is invited but has not joined, so one invited member.
        assertEquals(1, (int) session.roomService().getRoomSummary(roomId).getInvitedMembersCount());

        // bob joins on the server; the client learns of it only through the sync.
        homeserver.join("@bob:localhost", roomId);
        // Two joined: alice, who created the room, and bob.
        await(() -> session.roomService().getRoomSummary(roomId).getJoinedMembersCount() == 2);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                session.roomService().leaveRoom(roomId, null, continuation));
        // After leaving, the summary remains and its membership reads LEAVE.
        await(() -> membershipOf(roomId) == Membership.LEAVE);
    }

    @Test
    public void joinsARoomItIsInvitedTo() throws Exception {
        // bob creates "Lunch" on the server and invites alice.
        String roomId = homeserver.createRoom("@bob:localhost", "Lunch", List.of("@alice:localhost"));
        // The invite reaches the client through the sync before she joins.
        await(() -> membershipOf(roomId) == Membership.INVITE);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                session.roomService().joinRoom(roomId, null, List.of(), continuation));
        await(() -> membershipOf(roomId) == Membership.JOIN);
        assertEquals("Lunch", session.roomService().getRoomSummary(roomId).getDisplayName());
        // alice and bob are both joined.
        assertEquals(2, session.roomService().getRoomSummary(roomId).getJoinedMembersCount().intValue());
    }

    @Test
    public void sendsAFileDownloadsItBackAndSignsOut() throws Exception {
        String roomId = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                session.roomService().createRoom(new CreateRoomParams("Files", null, List.of(), false), continuation));
        // getRoom gives null until a sync has stored the new room.
        await(() -> session.roomService().getRoom(roomId) != null);
        Room room = session.roomService().getRoom(roomId);
        File file = File.createTempFile("notes", ".txt");
        Files.write(file.toPath(), "the notes".getBytes(StandardCharsets.UTF_8));

        // Sends the temp file as media and returns the event id, whose local event is read right
        // after.
        String eventId = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                room.sendService().sendMedia(Uri.fromFile(file), "text/plain", "notes.txt", continuation));
        TimelineEvent event = room.timelineService().getTimelineEvent(eventId);
        String url = (String) event.getRoot().getContent().get("url");
        assertTrue(url.startsWith("mxc://localhost/"));
        // A "text/plain" file goes out with msgtype m.file.
        assertEquals("m.file", event.getRoot().getContent().get("msgtype"));

        // Downloads from that content URL into a local file whose bytes must match what was sent.
        File downloaded = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                session.fileService().downloadFile("notes.txt", "text/plain", url, continuation));
        assertArrayEquals("the notes".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(downloaded.toPath()));

        // Captured before signing out, for the comparison at the end.
        String sessionId = session.getSessionId();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                session.signOutService().signOut(true, continuation));
        // After sign-out the last session is either null or another one; the null check keeps the
        // comparison from throwing.
        Session last = matrix.authenticationService().getLastAuthenticatedSession();
        assertNotEquals(sessionId, last == null ? null : last.getSessionId());
    }
}
