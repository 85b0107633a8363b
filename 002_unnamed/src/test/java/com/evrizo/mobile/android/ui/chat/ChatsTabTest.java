package com.evrizo.mobile.android.ui.chat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.chat.MatrixConfig;
import com.evrizo.mobile.android.chat.MatrixConfigManager;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.HomeserverServer;

import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.gallarel.android.sdk.api.session.Session;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The main screen's chats tab shows the signed-in user's rooms with their unread counts.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatsTabTest {
    private BackendServer server;
    private HomeserverServer homeserver;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        MobileConfig.instance = new MobileConfig();
        MobileConfig.instance.setString(MobileConfig.Keys.ServerAddress, server.address());
        homeserver = HomeserverServer.start();
        String tess = homeserver.addUser("tess", "pw", "Tess");
        String uma = homeserver.addUser("uma", "pw", "Uma");
        String room = homeserver.createRoom(uma, "Harbour", List.of(tess));
        homeserver.join(tess, room);
        homeserver.sendText(uma, room, "ahoy");
        Session session = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                MatrixConfigManager.login(ApplicationProvider.getApplicationContext(), new MatrixConfig(homeserver.address(), "tess", "pw"), continuation));
        await(() -> session.roomService().getRoom(room) != null);
    }

    @After
    public void stop() {
        Session session = MatrixConfigManager.getSession();
        if (session != null) session.stopSync();
        MatrixConfigManager.setSession(null);
        MobileConfig.instance = null;
        homeserver.stop();
        server.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static boolean shows(SemanticsNode node, String text) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null && texts.stream().anyMatch(it -> it.getText().equals(text))) return true;
        return node.getChildren().stream().anyMatch(child -> shows(child, text));
    }

    @Test
    public void theChatsTabListsTheRooms() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        main.selectTab(R.id.nav_chats);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof ChatListFragment);
        ViewRootForTest root = (ViewRootForTest) ((ViewGroup) shown.requireView()).getChildAt(0);
        await(() -> shows(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), "Harbour (1)"));
    }
}
