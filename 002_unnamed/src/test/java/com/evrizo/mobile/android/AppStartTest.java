package com.evrizo.mobile.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

import com.evrizo.mobile.android.contacts.ContactDetailsTest;
import com.evrizo.mobile.android.ui.GettingStartedActivity;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.stubs.servers.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @org.junit.After
    public void stop() {
        // An activated start makes the app's config manager: the next test starts its own.
        UserConfigManager.instance = null;
    }

    /** A user's tap: only on a view that is on the screen. */
    public static void tap(View view) {
        assertTrue(view.isShown());
        view.performClick();
    }

    /** The manifest's launcher activity, started as the launcher starts it. */
    public static Activity startLauncher() throws ClassNotFoundException {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        assertEquals(1, found.size());
        launch.setClassName(app, found.get(0).activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
        return Robolectric.buildActivity(type, launch).setup().get();
    }

    /**
     * The device activated as its user does it: the launcher's form with this back end's address, the
     * account (user@example.test) and its password from the back end's data, "Activate". Returns the
     * main screen's intent once the back end's configuration (its features) is applied.
     */
    public static Intent activate(BackendServer server, String user) throws Exception {
        // A new process: the app reads its configuration afresh.
        MobileConfig.instance = null;
        GettingStartedActivity form = (GettingStartedActivity) startLauncher();
        form.binding.serverInput.setText(server.address());
        form.binding.accountInput.setText(user + "@example.test");
        form.binding.passwordInput.setText(server.user(user + "@example.test").get("password").getAsString());
        form.binding.continueButton.performClick();
        ContactDetailsTest.await(() -> MobileConfig.instance.contains(MobileConfig.Keys.UserDisplayName));
        Intent main = shadowOf(form).getNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return main;
    }

    /** The back end turns the feature on; the launcher of the activated device fetches the configuration: the main screen's intent once the app has the feature. */
    public static Intent startWithFeature(BackendServer server, String feature, MobileConfig.Keys key) throws Exception {
        server.feature(feature, true);
        UserConfigManager.instance = new UserConfigManager();
        Intent start = shadowOf(startLauncher()).getNextStartedActivity();
        ContactDetailsTest.await(() -> MobileConfig.instance.getBoolean(key, false));
        return start;
    }

    @Test
    public void startShowsActivationScreen() throws Exception {
        // A new process: no configuration read before.
        MobileConfig.instance = null;
        assertTrue(RuntimeEnvironment.getApplication() instanceof EvrizoApplication);
        Activity activity = startLauncher();
        TextView title = activity.findViewById(R.id.getting_started_title);
        assertEquals("Activate this device", title.getText().toString());
        assertTrue(title.isShown());
    }

    @Test
    public void anActivatedDeviceStartsOnTheMainScreen() throws Exception {
        BackendServer server = BackendServer.start();
        activate(server, "alice");
        Activity activity = startLauncher();
        server.stop();
        assertTrue(activity.isFinishing());
        assertEquals(MainFragmentActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
