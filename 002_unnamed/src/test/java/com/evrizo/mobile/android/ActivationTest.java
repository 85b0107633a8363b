package com.evrizo.mobile.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.evrizo.mobile.android.ui.GettingStartedActivity;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.stubs.servers.BackendServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivationTest {
    private BackendServer server;
    private GettingStartedActivity activity;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        MobileConfig.instance = new MobileConfig();
        MobileConfig.instance.setString(MobileConfig.Keys.ServerAddress, server.address());
        activity = (GettingStartedActivity) AppStartTest.startLauncher();
    }

    @After
    public void stop() {
        server.stop();
        // The main screen's start made the app's config manager: the next test starts its own.
        UserConfigManager.instance = null;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private boolean statusShown() {
        return activity.binding.statusView.getVisibility() == View.VISIBLE;
    }

    @Test
    public void activatesWithTheCodeSentAndOpensTheMainScreen() throws Exception {
        activity.binding.accountInput.setText("alice@example.test");
        activity.binding.requestCodeButton.performClick();
        await(this::statusShown);
        assertEquals("An activation code was sent.", activity.binding.statusView.getText().toString());

        activity.binding.codeInput.setText(server.codes.get("alice@example.test"));
        activity.binding.continueButton.performClick();
        await(activity::isFinishing);

        MobileConfig config = MobileConfig.instance;
        assertEquals("alice", config.getString(MobileConfig.Keys.UserName, ""));
        assertEquals("example.test", config.getString(MobileConfig.Keys.UserDomain, ""));
        assertEquals("alice@example.test", server.tickets.get(config.getString(MobileConfig.Keys.Ticket, "")));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainFragmentActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aWrongCodeGivesTheServersMessageAndKeepsTheDeviceUnactivated() throws Exception {
        activity.binding.accountInput.setText("alice@example.test");
        activity.binding.requestCodeButton.performClick();
        await(this::statusShown);
        activity.binding.codeInput.setText("not-the-code");
        activity.binding.continueButton.performClick();
        await(() -> statusShown() && activity.binding.statusView.getText().toString().startsWith("Wrong"));
        assertEquals("Wrong activation code", activity.binding.statusView.getText().toString());
        assertTrue(!MobileConfig.instance.isConfigured());
    }

    @Test
    public void anAccountWithoutDomainIsRefusedBeforeAnyRequest() {
        activity.binding.accountInput.setText("alice");
        activity.binding.requestCodeButton.performClick();
        assertEquals("Enter your account as user@domain.", activity.binding.statusView.getText().toString());
        assertEquals(0, server.received.size());
    }
}
