package com.evrizo.mobile.android.presence;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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
        presence = PresenceBackend.install(server, "alice@example.test", "device-music");
        server.tickets.put("ticket-music", "alice@example.test");
        MobileConfig.instance = new MobileConfig();
        MobileConfig.instance.setString(MobileConfig.Keys.ServerAddress, server.address());
        MobileConfig.instance.setString(MobileConfig.Keys.UserDomain, "example.test");
        MobileConfig.instance.setString(MobileConfig.Keys.UserName, "alice");
        MobileConfig.instance.setString(MobileConfig.Keys.MobileId, "device-music");
        MobileConfig.instance.setString(MobileConfig.Keys.Ticket, "ticket-music");
    }

    @After
    public void stop() {
        server.stop();
        MobileConfig.instance = null;
    }

    @Test
    public void theTrackPlayingBecomesThePresenceNote() throws Exception {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.android.music.metachanged")
                .putExtra("artist", "The Band").putExtra("album", "First").putExtra("track", "Opening"));
        String expected = "Opening - First by The Band";
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end && !(presence.personal.containsKey("alice@example.test")
                && presence.personal.get("alice@example.test").has("note")
                && expected.equals(presence.personal.get("alice@example.test").get("note").getAsString()))) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertEquals(expected, presence.personal.get("alice@example.test").get("note").getAsString());
    }
}
