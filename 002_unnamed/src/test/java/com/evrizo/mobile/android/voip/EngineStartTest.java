/*
 * Opens the real main screen on an activated device, against a back end whose VoIP path records
 * each registered device in voip.devices. It checks when the engine signs in and which push URI it
 * registers. FirebaseMessaging is shadowed so getToken completes at once with a fixed token, which
 * then appears in the engine's configuration and in the registered pn-uri. switchVoipOn signs the
 * engine in through the settings screens and is reused by the other VoIP tests. await polls the
 * main looper until a condition holds or 10 s pass.
 */
package com.evrizo.mobile.android.voip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.AppStartTest;
import com.evrizo.engine.enginesdkJNI;
import com.evrizo.engine.sdk.Call;
import com.evrizo.engine.sdk.Engine;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.mobile.android.ui.fragments.SettingsFragment;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.VoipBackend;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen of an activated device starts the engine and registers the device's push URI; the
 * settings' VoIP switch signs the engine in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EngineStartTest.ShadowFirebaseMessaging.class)
public class EngineStartTest {
    /** Firebase's push server can't be reached here: the token is the one it would hand out. */
    @Implements(FirebaseMessaging.class)
    public static class ShadowFirebaseMessaging {
        @Implementation
        protected Task<String> getToken() {
            // A completed Task, so listeners on the token run without waiting on any network.
            return Tasks.forResult("token-m");
        }
    }

    @After
    public void signOut() {
        // Every remaining call is hung up from the far end, then the engine signs out, so the next
        // test finds no calls and a signed-out engine.
        Engine engine = EvrizoApplication.instance.getEngineManager().engine;
        for (Call call : engine.getCallService().getCalls()) {
            enginesdkJNI.remoteHangup(call.getCallId());
        }
        engine.logout();
        // Config singletons are dropped so the next test reads its own server's configuration.
        MobileConfig.instance = null;
        UserConfigManager.instance = null;
    }

    @Test
    public void mainScreenStartsTheEngineAndRegistersTheDevice() throws Exception {
        EvrizoApplication app = (EvrizoApplication) org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        // Started outside the try, so the finally block stops it even when an assertion fails.
        BackendServer server = BackendServer.start();
        try {
            VoipBackend voip = VoipBackend.install(server);
            AppStartTest.activate(server, "dave");
            Engine engine = app.getEngineManager().engine;
            assertFalse(engine.isLoggedIn());

            // VoIP is off until the user switches it on: the engine stays signed out.
            MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
            // A device registration arrives even while VoIP is off.
            await(() -> !voip.devices.isEmpty());
            assertFalse(engine.isLoggedIn());
            // Cleared so the next wait sees only the registration made after VoIP is switched on.
            voip.devices.clear();
            switchVoipOn(main);
            await(() -> !voip.devices.isEmpty());
            assertTrue(engine.isLoggedIn());
            // Full-screen notifications aren't allowed: the prompt's OK opens their system setting.
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", shadowOf(app).getNextStartedActivity().getAction());
            assertEquals("token-m", engine.getConfiguration().getPushNotificationUri());
            // Registrations are keyed by the engine's SIP instance id.
            JsonObject registered = voip.devices.get(engine.getConfiguration().getSipInstanceId());
            // The registered pn-uri joins a fcm: scheme, the app package and the shadowed token.
            assertEquals("fcm:com.example.mobile.android.app/token-m", registered.get("pn-uri").getAsString());
            assertFalse(registered.get("disable-incoming-voip-call").getAsBoolean());
        } finally {
            server.stop();
        }
    }

    /** The main screen's menu tab → Settings → VoIP: its switch on; back to the first tab. */
    public static void switchVoipOn(MainFragmentActivity main) {
        // Each navigation step is followed by an idle so its fragment transaction commits before
        // the next lookup.
        main.selectTab(R.id.nav_menu_tab);
        shadowOf(Looper.getMainLooper()).idle();
        main.navController.navigate(R.id.nav_settings);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        ((SettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).findPreference("voip").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((CompoundButton) main.findViewById(R.id.settings_voip_switch)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns to the contacts tab, which callers such as the contact transfer tests rely on.
        main.selectTab(R.id.nav_contacts);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Deadline of 10 s. On timeout the method just returns, so callers must assert the
        // condition afterwards.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each turn runs main-looper work posted by background threads, which may be what
            // makes the condition true.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle runs work posted by the step that satisfied the condition.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
