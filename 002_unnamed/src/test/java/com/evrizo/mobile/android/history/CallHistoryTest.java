/*
 * Runs the main screen's history tab against a BackendServer from which CallHistoryBackend serves
 * the call log. start brings the server up, grants audio permissions and activates the app for one
 * account. The test then turns VoIP on, waits for the engine to log in and opens the tab. It
 * checks the listed rows, a row's touch dimming and its call icon, and a removal through the
 * context menu that must reach both the list and the back end's log. stop hangs up leftover calls,
 * logs out, stops the server and clears two config singletons so the next test builds its own.
 */
package com.evrizo.mobile.android.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.ContextMenu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.AppStartTest;
import com.evrizo.engine.enginesdkJNI;
import com.evrizo.engine.sdk.Call;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.mobile.android.ui.fragments.ComHistListFragment;
import com.evrizo.mobile.android.voip.EngineStartTest;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.CallHistoryBackend;

import java.lang.reflect.Proxy;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import unnamed.CommHistViewHolder;
import unnamed.EngineManager;

/** The main screen's history tab lists the back end's log; a row calls, its menu removes it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EngineStartTest.ShadowFirebaseMessaging.class)
public class CallHistoryTest {
    private BackendServer server;
    /**
     * The back end's log for each account. The test reads it after the removal to check the effect
     * on the server side.
     */
    private CallHistoryBackend history;
    /**
     * Taken from the application once it is activated. stop uses its engine to end calls and to
     * log out.
     */
    private EngineManager engineManager;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        history = CallHistoryBackend.install(server);
        EvrizoApplication app = (EvrizoApplication) RuntimeEnvironment.getApplication();
        // Granted on the application's shadow before activation, so any later check of these
        // permissions finds them held.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        AppStartTest.activate(server, "alice");
        engineManager = app.getEngineManager();
    }

    @After
    public void stop() {
        // Every call the engine still holds is ended through the engine's JNI remoteHangup before
        // logout, so no call outlives the test.
        for (Call call : engineManager.engine.getCallService().getCalls()) {
            enginesdkJNI.remoteHangup(call.getCallId());
        }
        engineManager.engine.logout();
        server.stop();
        // Both singletons are nulled so the next test's activation creates them again rather than
        // reusing this test's configuration.
        MobileConfig.instance = null;
        UserConfigManager.instance = null;
    }

    /**
     * Polls the condition for up to 15 seconds. Each round runs the main looper's queued tasks,
     * then sleeps 20 ms so background work can advance. The final assertTrue fails the test if
     * time ran out while the condition was still false.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void theHistoryTabListsCallsThatARowCallsAndItsMenuRemoves() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        EngineStartTest.switchVoipOn(main);
        // The method reference lets await check the login state again in each round.
        await(engineManager.engine::isLoggedIn);
        main.selectTab(R.id.nav_log);
        // Idling lets the navigation to the history tab finish before the shown fragment is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        // The tab's screen is the primary navigation fragment in the nav host's child fragment
        // manager.
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof ComHistListFragment);
        ComHistListFragment fragment = (ComHistListFragment) shown;
        // The back end's log gives four rows. The first, id 8, is the entry the test removes at
        // the end.
        await(() -> fragment.adapter.getItemCount() == 4);
        assertEquals("8", fragment.adapter.items.get(0).id);

        // A view holder exists only after the list has laid out and bound the row, so position 0
        // can be null until the looper has run.
        await(() -> fragment.listView.findViewHolderForAdapterPosition(0) != null);
        CommHistViewHolder row = (CommHistViewHolder) fragment.listView.findViewHolderForAdapterPosition(0);
        assertEquals("Carol Example", row.binding.titleText.getText().toString());
        assertEquals("+15550102", row.binding.subtitleText.getText().toString());

        // A finger on the row's texts dims them until it lifts (TouchAlphaListener on the actions row).
        android.view.View actions = row.itemView.findViewById(R.id.actions_row);
        android.view.View texts = row.itemView.findViewById(R.id.history_texts);
        // A point one pixel inside the texts' top-left corner, taken from their layout position.
        float x = texts.getLeft() + 1, y = texts.getTop() + 1;
        // The down event must dim the texts to half alpha. The cancel event that follows must
        // bring them back to full alpha.
        actions.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        assertEquals(0.5f, texts.getAlpha(), 0f);
        actions.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_CANCEL, x, y, 0));
        assertEquals(1.0f, texts.getAlpha(), 0f);

        // The row's call icon calls the number: the call screen opens for it.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        row.binding.iconImage.performClick();
        Intent screen = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.evrizo.mobile.android.voipcall", screen.getAction());
        assertEquals("Carol Example", screen.getStringExtra("DISPLAY_NAME"));

        // The row's context menu removes the entry from the back end's log and from the list.
        RoboMenu items = new RoboMenu(main);
        // The dynamic proxy presents the RoboMenu as a ContextMenu. Calls whose names begin with
        // setHeader return the proxy so that chained calls go on working. Every other call goes to
        // the RoboMenu, where the added items can be found.
        ContextMenu menu = (ContextMenu) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ContextMenu.class},
                (proxy, method, args) -> method.getName().startsWith("setHeader") ? proxy : method.invoke(items, args));
        row.onCreateContextMenu(menu, row.itemView, null);
        // 105 is the id the row's menu gives its remove item, as the title check below confirms.
        MenuItem remove = items.findItem(105);
        assertEquals(main.getString(R.string.context_menu_remove), remove.getTitle().toString());
        assertTrue(fragment.onContextItemSelected(remove));
        // The list drops from 4 to 3 rows asynchronously, hence await. The back end's log must
        // then hold three entries, none of them with itemId 8.
        await(() -> fragment.adapter.getItemCount() == 3);
        assertEquals(3, history.logs.get("alice@example.test").size());
        assertTrue(history.logs.get("alice@example.test").stream().noneMatch(item -> item.get("itemId").getAsInt() == 8));
    }
}
