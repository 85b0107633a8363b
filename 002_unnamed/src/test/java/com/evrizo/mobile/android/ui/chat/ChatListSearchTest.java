/*
 * Signs a user in against the test backend and homeserver, where two rooms created by another user
 * already exist, then uses the chats tab's search. The test waits until both rooms are listed and
 * the search item is visible. It triggers the item through the toolbar menu, types a lowercase
 * fragment and waits until only the matching room remains. The screen lookups and the waiting come
 * from OpenChatTest's helpers.
 */
package com.evrizo.mobile.android.ui.chat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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

/** The chats tab's search: once the session has synced, its toolbar item opens the search, whose text keeps the rooms whose name holds it. */
@RunWith(RobolectricTestRunner.class)
public class ChatListSearchTest {
    private BackendServer server;
    private HomeserverServer homeserver;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        homeserver = HomeserverServer.start();
        String me = homeserver.addUser("signin3", "pw", "Sina");
        String other = homeserver.addUser("signin4", "pw", "Sol");
        for (String name : new String[] {"Dockside", "Ferry"}) {
            // The other user creates each room with the signed-in user as member, who then joins,
            // so both rooms belong in that user's list.
            String room = homeserver.createRoom(other, name, List.of(me));
            homeserver.join(me, room);
            homeserver.sendText(other, room, "hello");
        }
        OpenChatTest.startAsUser(server, homeserver, "signin3");
    }

    @After
    public void stop() {
        // Sign-out runs while both servers are still up, and the servers stop in the reverse order
        // of their start.
        OpenChatTest.signOut();
        homeserver.stop();
        server.stop();
    }

    @Test
    public void theSearchKeepsTheRoomsWhoseNameHoldsItsText() throws Exception {
        MainFragmentActivity main = OpenChatTest.openChatsTab();
        ChatListFragment list = (ChatListFragment) OpenChatTest.shown(main);
        OpenChatTest.await(() -> OpenChatTest.find(OpenChatTest.screen(list), OpenChatTest.showing("Ferry")).isPresent()
                && OpenChatTest.find(OpenChatTest.screen(list), OpenChatTest.showing("Dockside")).isPresent());
        // The item must be visible before it is triggered, and performIdentifierAction returns
        // whether something handled it, which the assertion checks.
        OpenChatTest.await(() -> list.getToolbar().getMenu().findItem(R.id.action_search).isVisible());

        assertTrue(list.getToolbar().getMenu().performIdentifierAction(R.id.action_search, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // "ferr" is lowercase while the room is named "Ferry", so the filter has to ignore case;
        // "Dockside" does not contain it and must drop out.
        list.getSearchView().getEditText().setText("ferr");
        shadowOf(Looper.getMainLooper()).idle();

        // The list may update after the text change, so the test waits for the other room to
        // disappear before asserting both results.
        OpenChatTest.await(() -> !OpenChatTest.find(OpenChatTest.screen(list), OpenChatTest.showing("Dockside")).isPresent());
        assertTrue(OpenChatTest.find(OpenChatTest.screen(list), OpenChatTest.showing("Ferry")).isPresent());
        assertFalse(OpenChatTest.find(OpenChatTest.screen(list), OpenChatTest.showing("Dockside")).isPresent());
    }
}
