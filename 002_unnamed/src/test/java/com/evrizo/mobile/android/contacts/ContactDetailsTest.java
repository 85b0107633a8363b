package com.evrizo.mobile.android.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;

import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.chat.MatrixConfig;
import com.evrizo.mobile.android.chat.MatrixConfigManager;
import com.evrizo.mobile.android.permissions.PermissionsHandler;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.mobile.android.ui.PermissionsOnboardingActivity;
import com.evrizo.mobile.android.ui.chat.ChatViewFragment;
import com.evrizo.mobile.android.ui.fragments.ContactsListFragmentRx;
import com.evrizo.mobile.android.ui.fragments.DetailsFragmentRx;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.ContactsBackend;
import com.evrizo.stubs.servers.HomeserverServer;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.HexFormat;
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
 * A contact's details from the main screen's contacts tab: a tap on the number calls it, and the
 * chat action opens a direct chat with the contact's chat user in the chat view.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactDetailsTest {
    private BackendServer server;
    private HomeserverServer homeserver;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        ContactsBackend.install(server);
        server.tickets.put("ticket-details", "alice@example.test");
        MobileConfig.instance = new MobileConfig();
        MobileConfig.instance.setString(MobileConfig.Keys.ServerAddress, server.address());
        MobileConfig.instance.setString(MobileConfig.Keys.UserDomain, "example.test");
        MobileConfig.instance.setString(MobileConfig.Keys.UserName, "alice");
        MobileConfig.instance.setString(MobileConfig.Keys.Ticket, "ticket-details");
        MobileConfig.instance.setBoolean(MobileConfig.Keys.FeatureChat, true);
        MobileConfig.instance.setString(MobileConfig.Keys.ChatServerFederationId, "fed");
        homeserver = HomeserverServer.start();
        MobileConfig.instance.setString(MobileConfig.Keys.MatrixHomeServer, homeserver.serverName);
        homeserver.addUser("zoe", "pw", "Zoe");
        // The contact's chat user: the hashed id the app derives from the contact id.
        byte[] digest = MessageDigest.getInstance("SHA-1").digest("f:fed:bob@example.test".getBytes(StandardCharsets.UTF_8));
        homeserver.addUser(HexFormat.of().formatHex(digest), "pw", "Bob");
        Session session = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                MatrixConfigManager.login(ApplicationProvider.getApplicationContext(), new MatrixConfig(homeserver.address(), "zoe", "pw"), continuation));
    }

    @After
    public void stop() {
        PermissionsHandler.getInstance().getPrefs().edit().remove(PermissionsOnboardingActivity.DONE).commit();
        Session session = MatrixConfigManager.getSession();
        if (session != null) session.stopSync();
        MatrixConfigManager.setSession(null);
        MatrixConfigManager.config = null;
        MobileConfig.instance = null;
        UserConfigManager.instance = null;
        homeserver.stop();
        server.stop();
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static FragmentManager host(MainFragmentActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
    }

    @Test
    public void theNumberCallsAndTheChatActionOpensTheChat() throws Exception {
        EvrizoApplication app = (EvrizoApplication) ApplicationProvider.getApplicationContext();
        // A returning user: the permissions onboarding was gone through.
        PermissionsHandler.getInstance().getPrefs().edit().putBoolean(PermissionsOnboardingActivity.DONE, true).commit();
        shadowOf(app).grantPermissions(PermissionsHandler.getInstance().phonePermissions);
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        ContactsListFragmentRx list = (ContactsListFragmentRx) host(main).getPrimaryNavigationFragment();
        // Bob's row, as the back end's contact list stored it.
        await(() -> list.adapter.getItemCount() > 0);
        list.openDetails(list.adapter.rows.get(0));
        shadowOf(Looper.getMainLooper()).idle();
        DetailsFragmentRx details = (DetailsFragmentRx) host(main).getPrimaryNavigationFragment();
        assertEquals("bob@example.test", details.emailText.getText().toString());

        // The engine isn't signed in: the number is called through the phone.
        details.numberText.performClick();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("+15550101", call.getData().getSchemeSpecificPart());

        details.chatSwitch.performClick();
        await(() -> host(main).getPrimaryNavigationFragment() instanceof ChatViewFragment);
        String roomId = host(main).getPrimaryNavigationFragment().requireArguments().getString("roomId");
        assertTrue(roomId, roomId.startsWith("!"));
    }
}
