/*
 * Checks sign-in, sync and session lifecycle against a fresh local HomeserverServer for each test.
 * authenticationService builds a new Matrix instance on every call, so a test that calls it twice
 * gets a second SDK start that must find the stored session on its own. The tests cover a failed
 * sign-in leaving the last session unchanged, a full sign-in that syncs rooms and sends, the
 * store's encryption key not being kept as plain Base64 in preferences, sync-state LiveData taken
 * before the start, and a session closed and then restored from its store. await pumps the
 * Robolectric main looper so LiveData values and sync results arrive while it polls.
 */
package org.gallarel.android.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;

import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;

import com.evrizo.stubs.servers.HomeserverServer;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.gallarel.android.sdk.api.Matrix;
import org.gallarel.android.sdk.api.auth.AuthenticationService;
import org.gallarel.android.sdk.api.failure.Failure;
import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig;
import org.gallarel.android.sdk.api.crypto.MXCryptoConfig;
import org.gallarel.android.sdk.api.session.Session;
import org.gallarel.android.sdk.api.session.room.RoomSummaryQueryParams;
import org.gallarel.android.sdk.api.session.room.model.Membership;
import org.gallarel.android.sdk.api.session.room.model.RoomSummary;
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent;
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEventKt;
import org.gallarel.android.sdk.api.session.sync.SyncState;
import org.gallarel.android.sdk.internal.session.SessionComponent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The SDK signs in to the homeserver's stand-in, syncs the account's rooms and messages,
 * sends one, and finds the session again as the last one signed in; a wrong password signs in
 * nobody; the key of the session's store is kept only encrypted.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInAndSyncTest {
    private HomeserverServer homeserver;

    @Before
    public void start() throws Exception {
        homeserver = HomeserverServer.start();
    }

    @After
    public void stop() {
        homeserver.stop();
    }

    /**
     * Polls every 20 ms for up to 15 seconds, idling the main looper each round; the final assert
     * fails the test on timeout.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Body of the room's latest previewable message; null if the summary, the event or its message
     * content is missing, so it can be polled before the first sync.
     */
    private static String lastMessage(Session session, String roomId) {
        RoomSummary summary = session.roomService().getRoomSummary(roomId);
        TimelineEvent latest = summary == null ? null : summary.getLatestPreviewableEvent();
        return latest == null || TimelineEventKt.getLastMessageContent(latest) == null
                ? null : TimelineEventKt.getLastMessageContent(latest).getBody();
    }

    /**
     * A new Matrix on each call, so a later call stands for a fresh start of the SDK.
     */
    private static AuthenticationService authenticationService() {
        Context context = ApplicationProvider.getApplicationContext();
        Matrix matrix = new Matrix(context,
                new MatrixConfiguration("test", new MXCryptoConfig(true, false), null, null, Collections.emptyList(), 1000L));
        return matrix.authenticationService();
    }

    /**
     * Null when no session has been signed in before.
     */
    private static String lastSessionId(AuthenticationService authenticationService) {
        Session last = authenticationService.getLastAuthenticatedSession();
        return last == null ? null : last.getSessionId();
    }

    @Test
    public void aWrongPasswordSignsInNobody() throws Exception {
        homeserver.addUser("alice", "secret", "Alice");
        AuthenticationService authenticationService = authenticationService();
        // Captured before the failed attempt; it must read the same afterwards.
        String lastBefore = lastSessionId(authenticationService);
        HomeServerConnectionConfig config = new HomeServerConnectionConfig(Uri.parse(homeserver.address()), Uri.parse(homeserver.address()));
        Throwable thrown = null;
        try {
            // runBlocking rethrows the failure of the suspend call, which is caught to check its
            // type and fields.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    authenticationService.directAuthentication(config, "alice", "wrong", "test device", null, continuation));
        } catch (Throwable throwable) {
            thrown = throwable;
        }
        // A wrong password comes back as a server error with HTTP 403 and code M_FORBIDDEN.
        assertTrue(thrown instanceof Failure.ServerError);
        assertEquals(403, ((Failure.ServerError) thrown).getHttpCode());
        assertEquals("M_FORBIDDEN", ((Failure.ServerError) thrown).getError().getCode());
        // The failed attempt records no session as the last signed in.
        assertEquals(lastBefore, lastSessionId(authenticationService));
    }

    @Test
    public void signsInSyncsTheRoomsAndSends() throws Exception {
        String alice = homeserver.addUser("alice", "secret", "Alice");
        String bob = homeserver.addUser("bob", "pw", "Bob");
        String roomId = homeserver.createRoom(bob, "Team", List.of(alice));
        homeserver.join(alice, roomId);
        homeserver.sendText(bob, roomId, "Hello Alice");

        AuthenticationService authenticationService = authenticationService();
        HomeServerConnectionConfig config = new HomeServerConnectionConfig(Uri.parse(homeserver.address()), Uri.parse(homeserver.address()));
        Session session = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                authenticationService.directAuthentication(config, "alice", "secret", "test device", null, continuation));
        assertEquals(alice, session.getMyUserId());
        session.open();
        session.startSync(true);

        // Waits until the room's latest preview is bob's "Hello Alice", which shows the sync has
        // stored the room and its message.
        await(() -> "Hello Alice".equals(lastMessage(session, roomId)));
        // Only joined rooms are asked for; the two nulls leave the other filters unset.
        List<RoomSummary> joined = session.roomService().getRoomSummaries(
                new RoomSummaryQueryParams(List.of(Membership.JOIN), null, null));
        assertEquals(1, joined.size());
        assertEquals("Team", joined.get(0).getDisplayName());
        // The sender's display name comes from the room's member data, "Bob".
        assertEquals("Bob", joined.get(0).getLatestPreviewableEvent().getSenderInfo().getDisplayName());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                session.roomService().getRoom(roomId).sendService().sendTextMessage("Hi Bob", "m.text", continuation));
        // The sent text becomes the room's latest preview.
        await(() -> "Hi Bob".equals(lastMessage(session, roomId)));

        session.stopSync();
        // After the sync stops, the same authentication service still returns the session as the
        // last one signed in.
        Session restored = authenticationService.getLastAuthenticatedSession();
        assertNotNull(restored);
        assertEquals(alice, restored.getMyUserId());
    }

    @Test
    public void theSessionStoreKeyIsNotKeptReadableInThePreferences() throws Exception {
        homeserver.addUser("alice", "secret", "Alice");
        HomeServerConnectionConfig config = new HomeServerConnectionConfig(Uri.parse(homeserver.address()), Uri.parse(homeserver.address()));
        Session session = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                authenticationService().directAuthentication(config, "alice", "secret", "test device", null, continuation));
        // Reads the session's private field "component" by reflection; renaming that field breaks
        // this test.
        Field component = session.getClass().getDeclaredField("component");
        component.setAccessible(true);
        // The encryption key of the session's Realm store.
        byte[] key = ((SessionComponent) component.get(session)).getRealmConfiguration().getEncryptionKey();

        // Every value in this preferences file is read; the file must not be empty, so the key
        // material is there in some form.
        Collection<?> stored = ApplicationProvider.<Context>getApplicationContext()
                .getSharedPreferences("org.gallarel.android.sdk.keys", Context.MODE_PRIVATE).getAll().values();
        assertFalse(stored.isEmpty());
        for (Object value : stored) {
            // Each value is taken as a Base64 string without padding and must decode to something
            // other than the raw key.
            assertFalse(Arrays.equals(key, Base64.decode((String) value, Base64.NO_PADDING)));
        }
    }

    @Test
    public void theSyncStateAskedForBeforeTheStartFollowsTheSync() throws Exception {
        homeserver.addUser("alice", "secret", "Alice");
        HomeServerConnectionConfig config = new HomeServerConnectionConfig(Uri.parse(homeserver.address()), Uri.parse(homeserver.address()));
        Session session = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                authenticationService().directAuthentication(config, "alice", "secret", "test device", null, continuation));
        session.open();
        // The LiveData is taken before startSync; it must still report Running once the sync loop
        // has started.
        LiveData<SyncState> syncState = session.getSyncStateLive();
        session.startSync(true);
        await(() -> syncState.getValue() instanceof SyncState.Running);
        session.stopSync();
    }

    @Test
    public void aNewStartRestoresTheSessionFromItsStoreAndSyncsOn() throws Exception {
        String alice = homeserver.addUser("alice", "secret", "Alice");
        String bob = homeserver.addUser("bob", "pw", "Bob");
        String roomId = homeserver.createRoom(bob, "Team", List.of(alice));
        homeserver.join(alice, roomId);
        HomeServerConnectionConfig config = new HomeServerConnectionConfig(Uri.parse(homeserver.address()), Uri.parse(homeserver.address()));
        Session session = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                authenticationService().directAuthentication(config, "alice", "secret", "test device", null, continuation));
        session.open();
        session.startSync(true);
        // A summary for the room means the first sync has written it to the store.
        await(() -> session.roomService().getRoomSummary(roomId) != null);
        LiveData<SyncState> syncState = session.getSyncStateLive();
        // Closing the session stops the sync, and the state taken just before must reach Killed.
        session.close();
        // The app's process ends here: its sync loop lets go of the session's store.
        await(() -> syncState.getValue() == SyncState.Killed.INSTANCE);

        // A new start of the SDK: the session comes back from the stored params, with its token.
        Session restored = authenticationService().getLastAuthenticatedSession();
        // A fresh authentication service must find the same session id from what was stored.
        assertNotNull(restored);
        assertEquals(session.getSessionId(), restored.getSessionId());
        // Opened before reading, so the room summary comes from the store, before any new sync.
        restored.open();
        assertEquals("Team", restored.roomService().getRoomSummary(roomId).getDisplayName());
        restored.startSync(true);
        // A message sent after the restart reaches the restored session through its new sync.
        homeserver.sendText(bob, roomId, "Still there?");
        await(() -> "Still there?".equals(lastMessage(restored, roomId)));
        restored.stopSync();
    }
}
