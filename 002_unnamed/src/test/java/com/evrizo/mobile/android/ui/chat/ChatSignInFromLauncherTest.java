package com.evrizo.mobile.android.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.evrizo.mobile.android.AppStartTest;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.chat.MatrixConfigManager;
import com.evrizo.mobile.android.ui.GettingStartedActivity;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.HomeserverServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        server = OpenChatTest.startBackend();
        homeserver = HomeserverServer.start();
        homeserver.acceptTicketsOf(server.address());
        server.chatServerUrl = homeserver.address();
        server.addUser("signin1@example.test", "signin1-pass", "Signe", "+15550177");
        String me = homeserver.addUser("signin1", "chat-only-pass", "Signe");
        String other = homeserver.addUser("signin2", "pw", "Sven");
        String room = homeserver.createRoom(other, "Quay", List.of(me));
        homeserver.join(me, room);
        homeserver.sendText(other, room, "moored");
        UserConfigManager.instance = null;
    }

    @After
    public void stop() {
        OpenChatTest.signOut();
        homeserver.stop();
        server.stop();
        UserConfigManager.instance = null;
    }

    @Test
    public void activationSignsInToChatAndTheChatsTabListsTheRooms() throws Exception {
        GettingStartedActivity activity = (GettingStartedActivity) AppStartTest.startLauncher();
        activity.binding.accountInput.setText("signin1@example.test");
        activity.binding.passwordInput.setText("signin1-pass");
        activity.binding.continueButton.performClick();
        OpenChatTest.await(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();

        OpenChatTest.opened = Robolectric.buildActivity(MainFragmentActivity.class, next).setup();
        MainFragmentActivity main = OpenChatTest.opened.get();
        main.selectTab(R.id.nav_chats);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment list = OpenChatTest.shown(main);
        OpenChatTest.await(() -> OpenChatTest.find(OpenChatTest.screen(list), OpenChatTest.showing("Quay (1)")).isPresent());
        assertEquals("@signin1:localhost", MatrixConfigManager.getSession().getMyUserId());
    }
}
