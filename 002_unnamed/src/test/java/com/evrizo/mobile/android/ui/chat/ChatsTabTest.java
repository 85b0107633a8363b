/*
 * Sets up one room on the test homeserver, where the creator sends a single message to the invited
 * user. The test signs in as that user and opens the chats tab. It checks that the tab shows the
 * room list fragment, that the room appears with its unread count in parentheses, and that the
 * chat session belongs to the signed-in user on the local homeserver.
 */
package com.evrizo.mobile.android.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.chat.MatrixConfigManager;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.HomeserverServer;

import java.util.List;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The main screen's chats tab shows the rooms of the user that activation signed in to chat (with the
 * back end's ticket), with their unread counts.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatsTabTest {
    private BackendServer server;
    private HomeserverServer homeserver;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        homeserver = HomeserverServer.start();
        String tess = homeserver.addUser("tess", "pw", "Tess");
        String uma = homeserver.addUser("uma", "pw", "Uma");
        String room = homeserver.createRoom(uma, "Harbour", List.of(tess));
        homeserver.join(tess, room);
        // One message from the other member gives one unread, which the list shows as "Harbour
        // (1)".
        homeserver.sendText(uma, room, "ahoy");
        OpenChatTest.startAsUser(server, homeserver, "tess");
    }

    @After
    public void stop() {
        OpenChatTest.signOut();
        homeserver.stop();
        server.stop();
    }

    @Test
    public void theChatsTabListsTheRooms() throws Exception {
        MainFragmentActivity main = OpenChatTest.openChatsTab();
        Fragment shown = OpenChatTest.shown(main);
        assertTrue(shown instanceof ChatListFragment);
        // The label is matched exactly, so the name and the count must be rendered together as one
        // text.
        OpenChatTest.await(() -> OpenChatTest.find(OpenChatTest.screen(shown), OpenChatTest.showing("Harbour (1)")).isPresent());
        // User ids take the form @name:server, and the test homeserver is named localhost.
        assertEquals("@tess:localhost", MatrixConfigManager.getSession().getMyUserId());
    }
}
