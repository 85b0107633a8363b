/*
 * Opens an OlmMachine for one user and device, with its store in a directory from the session
 * module's factory. The test then takes it through three steps in order: draining its outgoing
 * requests, feeding it one sync, and decrypting a room event. The first request has to be a keys
 * upload whose body names the device, and acknowledging it empties the queue. A sync that carries
 * one to-device event hands that event back. An event whose megolm session was never shared makes
 * decryption throw MissingRoomKey.
 */
package org.gallarel.android.sdk.internal.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.gallarel.android.sdk.internal.session.SessionModule_Companion_ProvidesRustCryptoFilesDirFactory;
import org.gallarel.rustcomponents.sdk.crypto.DecryptionException;
import org.gallarel.rustcomponents.sdk.crypto.DeviceLists;
import org.gallarel.rustcomponents.sdk.crypto.OlmMachine;
import org.gallarel.rustcomponents.sdk.crypto.Request;
import org.gallarel.rustcomponents.sdk.crypto.RequestType;
import org.gallarel.rustcomponents.sdk.crypto.SyncChangesResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uniffi.matrix_sdk_crypto.TrustRequirement;
import unnamed.DecryptionSettings;

/**
 * A session's machine is created through the generated bindings (their buffers and converters run
 * for real) on the crypto library's stand-in: it sends its device keys once, lets a sync's to-device
 * events through, and reports an encrypted room event it has no key for as undecryptable.
 */
@RunWith(RobolectricTestRunner.class)
public class CryptoMachineTest {

    @Test
    public void theMachineStartsSyncsAndReportsAnEncryptedEventUndecryptable() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Calls the generated factory's static provider directly, so the crypto store path comes
        // from a session directory under the app's files dir, as the session module would derive
        // it.
        File dir = SessionModule_Companion_ProvidesRustCryptoFilesDirFactory.providesRustCryptoFilesDir(
                new File(context.getFilesDir(), "session"));
        // With UNTRUSTED, decryption does not depend on the sender's device being trusted. The
        // failure checked further down therefore comes from the missing key.
        DecryptionSettings settings = new DecryptionSettings(TrustRequirement.UNTRUSTED);
        OlmMachine machine = new OlmMachine("@alice:localhost", "ALICEDEVICE", dir.getPath(), null);

        assertEquals("@alice:localhost", machine.userId());
        assertEquals("ALICEDEVICE", machine.deviceId());
        // Its first request uploads its device keys; once the homeserver took them, it has nothing to send.
        List<Request> requests = machine.outgoingRequests();
        assertEquals(1, requests.size());
        Request.KeysUpload upload = (Request.KeysUpload) requests.get(0);
        assertTrue(upload.getBody().contains("\"device_id\":\"ALICEDEVICE\""));
        // Hands the request id back with its type and a response body. Once this is done, the next
        // poll finds nothing to send, so the upload is not queued again.
        machine.markRequestAsSent(upload.getRequestId(), RequestType.KEYS_UPLOAD, "{\"one_time_key_counts\":{}}");
        assertTrue(machine.outgoingRequests().isEmpty());

        String toDevice = "{\"type\":\"m.room_key_request\",\"sender\":\"@bob:localhost\",\"content\":{\"action\":\"request\"}}";
        // Passes the to-device events as JSON, device lists with one changed user and none left, a
        // zero count of signed_curve25519 one-time keys, and the batch token "s1".
        SyncChangesResult changes = machine.receiveSyncChanges("{\"events\":[" + toDevice + "]}",
                new DeviceLists(List.of("@bob:localhost"), List.of()), Collections.singletonMap("signed_curve25519", 0),
                null, "s1", settings);
        // The result returns the room key request as a to-device event, so the list holds exactly
        // that one entry.
        assertEquals(1, changes.getToDeviceEvents().size());
        assertTrue(changes.getToDeviceEvents().get(0).contains("m.room_key_request"));

        String encrypted = "{\"type\":\"m.room.encrypted\",\"event_id\":\"$1\",\"sender\":\"@bob:localhost\",\"room_id\":\"!room:localhost\","
                + "\"content\":{\"algorithm\":\"m.megolm.v1.aes-sha2\",\"ciphertext\":\"AwgA\",\"session_id\":\"S1\",\"device_id\":\"BOBDEVICE\"}}";
        // The event names session S1, which this machine never received. decryptRoomEvent
        // therefore throws instead of returning a decrypted event.
        DecryptionException thrown = assertThrows(DecryptionException.class,
                () -> machine.decryptRoomEvent(encrypted, "!room:localhost", false, false, settings));
        assertTrue(thrown instanceof DecryptionException.MissingRoomKey);
        // Frees the machine. This is reached only if every assertion above has passed.
        machine.destroy();
    }
}
