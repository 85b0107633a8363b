package com.evrizo.mobile.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

import com.evrizo.mobile.android.ui.MainFragmentActivity;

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
        MobileConfig.instance = new MobileConfig();
        MobileConfig.instance.setString(MobileConfig.Keys.ServerAddress, "http://127.0.0.1:9");
        MobileConfig.instance.setString(MobileConfig.Keys.UserDomain, "example.test");
        MobileConfig.instance.setString(MobileConfig.Keys.UserName, "alice");
        MobileConfig.instance.setString(MobileConfig.Keys.Ticket, "t");
        Activity activity = startLauncher();
        assertTrue(activity.isFinishing());
        assertEquals(MainFragmentActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
