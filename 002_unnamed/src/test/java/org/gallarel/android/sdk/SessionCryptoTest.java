/*
 * Seeds a server with two users, a clear room holding one message, and a room made encrypted by an
 * m.room.encryption state event that holds one m.room.encrypted event, then signs erin in and
 * syncs. The single test checks, in order, that the new device's keys reach the server, that the
 * encrypted event lands in the timeline with an UNKNOWN_INBOUND_SESSION_ID error because the
 * client holds no key for its session, and that a plain message still goes out in the clear room.
 * The event helper returns null until the sync has stored both the room and the event, so it can
 * be polled.
 */
package org.gallarel.android.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.evrizo.stubs.servers.HomeserverServer;
import com.google.gson.JsonObject;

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
import org.gallarel.android.sdk.api.session.crypto.MXCryptoError;
import org.gallarel.android.sdk.api.session.room.Room;
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A signed-in session starts its crypto machine (on the crypto library's stand-in): the device's
 * keys reach the homeserver, the sync passes through the machine, and an encrypted message it has
 * no room key for is in the timeline as undecryptable; a clear room's messages still go both ways.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionCryptoTest {
    /**
     * Only the server lives across setup and teardown; the test builds its own session.
     */
    private HomeserverServer homeserver;

    @Before
    public void start() throws Exception {
        homeserver = HomeserverServer.start();
    }

    @After
    public void stop() {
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

    private static TimelineEvent event(Session session, String roomId, String eventId) {
        Room room = session.roomService().getRoom(roomId);
        return room == null ? null : room.timelineService().getTimelineEvent(eventId);
    }

    @Test
    public void theSessionsMachineUploadsItsKeysAndReportsAnEncryptedMessageUndecryptable() throws Exception {
        // The variable alice holds the id of the user erin, who signs in; bob holds frank's id.
        String alice = homeserver.addUser("erin", "secret", "Erin");
        String bob = homeserver.addUser("frank", "pw", "Frank");
        String clearRoom = homeserver.createRoom(bob, "Clear", List.of(alice));
        homeserver.join(alice, clearRoom);
        homeserver.sendText(bob, clearRoom, "In clear");
        String secretRoom = homeserver.createRoom(bob, "Secret", List.of(alice));
        homeserver.join(alice, secretRoom);
        JsonObject encryption = new JsonObject();
        encryption.addProperty("algorithm", "m.megolm.v1.aes-sha2");
        // Empty state key; names megolm as the room's algorithm, which makes the client treat the
        // room as encrypted.
        homeserver.sendState(bob, secretRoom, "m.room.encryption", "", encryption);
        // Content shaped as a megolm event; its session_id SESSION1 matches no room key the client
        // holds.
        JsonObject ciphertext = new JsonObject();
        ciphertext.addProperty("algorithm", "m.megolm.v1.aes-sha2");
        ciphertext.addProperty("ciphertext", "AwgAEnACgAkLmt6qF84IK++J7UDH2Za1YVchHyprqTqsg");
        ciphertext.addProperty("session_id", "SESSION1");
        ciphertext.addProperty("device_id", "FRANKDEVICE");
        // Sent as frank; the returned id is looked up in the timeline later.
        String encryptedId = homeserver.sendEvent(bob, secretRoom, "m.room.encrypted", ciphertext);

        Matrix matrix = new Matrix(ApplicationProvider.<Context>getApplicationContext(),
                new MatrixConfiguration("test", new MXCryptoConfig(true, false), null, null, Collections.emptyList(), 1000L));
        HomeServerConnectionConfig config = new HomeServerConnectionConfig(Uri.parse(homeserver.address()), Uri.parse(homeserver.address()));
        Session session = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                matrix.authenticationService().directAuthentication(config, "erin", "secret", "test device", null, continuation));
        // The device id is read from the session params and used to look up the keys uploaded for
        // it.
        String deviceId = session.getSessionParams().getDeviceId();
        session.open();
        session.startSync(true);

        // Key upload follows the start of the sync, so the server is polled until keys for this
        // device appear.
        await(() -> homeserver.deviceKeysOf(alice, deviceId) != null);
        assertEquals(deviceId, homeserver.deviceKeysOf(alice, deviceId).get("device_id").getAsString());

        await(() -> event(session, secretRoom, encryptedId) != null);
        // The room counts as encrypted once the synced encryption state is stored.
        assertTrue(session.cryptoService().isRoomEncrypted(secretRoom));
        TimelineEvent undecryptable = event(session, secretRoom, encryptedId);
        // With no key for the session, decryption fails with this error type, and a reason text is
        // set.
        assertEquals(MXCryptoError.ErrorType.UNKNOWN_INBOUND_SESSION_ID, undecryptable.getRoot().getMCryptoError());
        assertNotNull(undecryptable.getRoot().getMCryptoErrorReason());

        // A plain text in the clear room still sends while crypto is running.
        String sentId = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                session.roomService().getRoom(clearRoom).sendService().sendTextMessage("Back in clear", "m.text", continuation));
        await(() -> event(session, clearRoom, sentId) != null);
        assertEquals("m.room.message", event(session, clearRoom, sentId).getRoot().getType());
        // Only the sync is stopped here; the server is stopped in stop().
        session.stopSync();
    }
}
