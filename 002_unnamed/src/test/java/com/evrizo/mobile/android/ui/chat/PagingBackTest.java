/*
 * Seeds a room named Logbook on a stub homeserver, where yuri posts "first entry" and then 35
 * numbered entries. It then signs in as xena, opens the room from the chats tab and scrolls the
 * timeline to its top until that oldest entry shows. start builds the whole history before the app
 * signs in, and stop signs out before stopping both servers.
 */
package com.evrizo.mobile.android.ui.chat;

import static com.evrizo.mobile.android.ui.chat.OpenChatTest.await;
import static com.evrizo.mobile.android.ui.chat.OpenChatTest.find;
import static com.evrizo.mobile.android.ui.chat.OpenChatTest.perform;
import static com.evrizo.mobile.android.ui.chat.OpenChatTest.screen;
import static com.evrizo.mobile.android.ui.chat.OpenChatTest.showing;
import static com.evrizo.mobile.android.ui.chat.OpenChatTest.shown;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.fragment.app.Fragment;

import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.HomeserverServer;

import java.util.List;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The chat view scrolled to its top pages back: a message older than the first page shows, with its sender's display name. */
@RunWith(RobolectricTestRunner.class)
// A screen tall enough that the top rows and the first page's oldest message show together below the chat's top bar
@Config(qualifiers = "h640dp")
public class PagingBackTest {
    /**
     * Stub back end that startAsUser signs in against; it is stopped last in stop.
     */
    private BackendServer server;
    private HomeserverServer homeserver;
    /**
     * Id of the room that createRoom returns; the test itself finds the room by its name
     * "Logbook".
     */
    private String room;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        homeserver = HomeserverServer.start();
        // addUser returns the user's id, which later calls take in place of the login name; "Xena"
        // and "Yuri" are the display names.
        String xena = homeserver.addUser("xena", "pw", "Xena");
        String yuri = homeserver.addUser("yuri", "pw", "Yuri");
        room = homeserver.createRoom(yuri, "Logbook", List.of(xena));
        // Xena is listed in createRoom and then joins, so the room and its history are hers before
        // the app starts.
        homeserver.join(xena, room);
        homeserver.sendText(yuri, room, "first entry");
        // With "first entry" this makes 36 messages, and "first entry" is the oldest of them.
        for (int i = 1; i <= 35; i++) homeserver.sendText(yuri, room, "entry " + i);
        // The app signs in only after the history exists, so the chat has to load these messages
        // rather than receive them live.
        OpenChatTest.startAsUser(server, homeserver, "xena");
    }

    @After
    public void stop() {
        OpenChatTest.signOut();
        homeserver.stop();
        server.stop();
    }

    @Test
    public void theTimelineScrolledToItsTopShowsOlderMessages() throws Exception {
        MainFragmentActivity main = OpenChatTest.openChatsTab();
        Fragment list = shown(main);
        await(() -> find(screen(list), showing("Logbook")).isPresent());
        perform(find(screen(list), showing("Logbook")).get(), SemanticsActions.INSTANCE.getOnClick());
        await(() -> shown(main) instanceof ChatViewFragment);
        ChatViewFragment chat = (ChatViewFragment) shown(main);
        // Yuri's prefix showing means the newest rows are loaded before any scrolling starts.
        await(() -> find(screen(chat), showing("Yuri: ")).isPresent());

        // The scroll sits inside the condition, so each check looks up the timeline again by its
        // ScrollToIndex action, scrolls it to index 0 again and only then looks for "first entry".
        await(() -> {
            SemanticsNode timeline = find(screen(chat), node -> node.getConfig().contains(SemanticsActions.INSTANCE.getScrollToIndex())).get();
            perform(timeline, SemanticsActions.INSTANCE.getScrollToIndex(), 0);
            return find(screen(chat), showing("first entry")).isPresent();
        });
    }
}
