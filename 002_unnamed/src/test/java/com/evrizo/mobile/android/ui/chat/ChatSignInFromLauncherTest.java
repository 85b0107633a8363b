package com.evrizo.mobile.android.ui.chat;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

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
import org.robolectric.annotation.GraphicsMode;

/**
 * Activation from the launcher, then the main screen: its user configuration names the chat server,
 * the app signs in there with the back end's ticket, and the chats tab lists the user's rooms.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatSignInFromLauncherTest {
    private BackendServer server;
    private HomeserverServer homeserver;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        homeserver = HomeserverServer.start();
        String me = homeserver.addUser("signin1", "chat-only-pass", "Signe");
        String other = homeserver.addUser("signin2", "pw", "Sven");
        String room = homeserver.createRoom(other, "Quay", List.of(me));
        homeserver.join(me, room);
        homeserver.sendText(other, room, "moored");
    }

    @After
    public void stop() {
        OpenChatTest.signOut();
        homeserver.stop();
        server.stop();
    }

    @Test
    public void activationSignsInToChatAndTheChatsTabListsTheRooms() throws Exception {
        OpenChatTest.startAsUser(server, homeserver, "signin1");
        MainFragmentActivity main = OpenChatTest.openChatsTab();
        Fragment list = OpenChatTest.shown(main);
        OpenChatTest.await(() -> OpenChatTest.find(OpenChatTest.screen(list), OpenChatTest.showing("Quay (1)")).isPresent());
        assertEquals("@signin1:localhost", MatrixConfigManager.getSession().getMyUserId());
    }
}
