/*
 * Sends the broadcast a music player emits on a track change, then checks that the own presence's
 * note held by a PresenceBackend becomes a line built from the track, album and artist. start
 * activates the app and installs the presence back end for the account and the device's mobile id.
 * stop stops the server and clears the config singletons. The second test checks only that a
 * broadcast with no extras is handled without throwing.
 */
package com.evrizo.mobile.android.presence;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evrizo.mobile.android.AppStartTest;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.PresenceBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** A music player's now-playing broadcast reaches the manifest's MusicToNote, which sends it as the own presence's note. */
@RunWith(RobolectricTestRunner.class)
public class MusicToNoteTest {
    private BackendServer server;
    private PresenceBackend presence;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        AppStartTest.activate(server, "alice");
        presence = PresenceBackend.install(server, "alice@example.test", MobileConfig.instance.getMobileId());
    }

    @After
    public void stop() {
        server.stop();
        MobileConfig.instance = null;
        UserConfigManager.instance = null;
    }

    @Test
    public void theTrackPlayingBecomesThePresenceNote() throws Exception {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.android.music.metachanged")
                .putExtra("artist", "The Band").putExtra("album", "First").putExtra("track", "Opening"));
        // The note as the assertion expects it: the track, then " - ", the album, " by ", then the
        // artist.
        String expected = "Opening - First by The Band";
        long end = System.currentTimeMillis() + 20000;
        // Waits up to 20 seconds for the back end to hold exactly that note. Each round advances
        // the main looper's clock by 10 ms, because the request that sets the note reaches the
        // server asynchronously.
        while (System.currentTimeMillis() < end && !(presence.personal.containsKey("alice@example.test")
                && presence.personal.get("alice@example.test").has("note")
                && expected.equals(presence.personal.get("alice@example.test").get("note").getAsString()))) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertEquals(expected, presence.personal.get("alice@example.test").get("note").getAsString());
    }

    @Test
    public void aBroadcastWithoutExtrasDoesNotCrashTheReceiver() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.android.music.metachanged"));
        // The test passes as long as running the looper's queued tasks throws nothing; no back-end
        // state is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
