/*
 * Signs a chat user in to a stub homeserver through MatrixConfigManager and checks the result: the
 * session's user id, the logged-in flag, the sync callback, and the one room's summary with its
 * name and one notification. Users, room and message are created inside the test before login, so
 * the first sync already carries them. Teardown stops sync and clears the static session.
 */
package com.evrizo.mobile.android.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.evrizo.stubs.servers.HomeserverServer;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.gallarel.android.sdk.api.session.Session;
import org.gallarel.android.sdk.api.session.room.RoomSummaryQueryParams;
import org.gallarel.android.sdk.api.session.room.model.RoomSummary;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** Chat sign-in with the chat account: the session syncs and knows the room, with its unread message. */
@RunWith(RobolectricTestRunner.class)
public class ChatSignInTest {
    private HomeserverServer homeserver;

    @Before
    public void start() throws Exception {
        homeserver = HomeserverServer.start();
    }

    @After
    public void stop() {
        Session session = MatrixConfigManager.getSession();
        if (session != null) session.stopSync();
        MatrixConfigManager.setSession(null);
        homeserver.stop();
    }

    /**
     * Polls for up to 15000 ms, idling the main looper between 20 ms sleeps; the final assert
     * re-checks once.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void signsInSyncsAndListsTheRoomsWithUnreadCounts() throws Exception {
        String carol = homeserver.addUser("carol", "secret", "Carol");
        String bob = homeserver.addUser("bob", "pw", "Bob");
        String roomId = homeserver.createRoom(bob, "Team", List.of(carol));
        homeserver.join(carol, roomId);
        // This one message is the unread notification counted further down.
        homeserver.sendText(bob, roomId, "Hello Alice");

        AtomicBoolean synced = new AtomicBoolean();
        // Registered before login so the first sync's callback cannot be missed.
        MatrixConfigManager.sessionSyncListeners.add(() -> synced.set(true));
        MatrixConfig config = new MatrixConfig(homeserver.address(), "carol", "secret");
        Session session = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                MatrixConfigManager.login(ApplicationProvider.getApplicationContext(), config, continuation));
        assertEquals(carol, session.getMyUserId());
        assertTrue(MatrixConfigManager.isLoggedIn());

        await(synced::get);
        // The sync callback alone does not show the summary holds the message, so the test also
        // waits for its preview event.
        await(() -> session.roomService().getRoomSummary(roomId) != null
                && session.roomService().getRoomSummary(roomId).getLatestPreviewableEvent() != null);
        List<RoomSummary> rooms = session.roomService().getRoomSummaries(new RoomSummaryQueryParams());
        // Carol is in exactly one room, so the unfiltered query returns one summary.
        assertEquals(1, rooms.size());
        assertEquals("Team", rooms.get(0).getDisplayName());
        assertEquals(1, rooms.get(0).getNotificationCount());
        // Expected to return true right away, since the room is already known from sync.
        assertTrue(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                MatrixConfigManager.awaitRoomAvailable(roomId, 1000, continuation)));
    }
}
