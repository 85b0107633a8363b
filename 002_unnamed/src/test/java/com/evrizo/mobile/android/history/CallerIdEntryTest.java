package com.evrizo.mobile.android.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.evrizo.mobile.android.ui.PermissionsOnboardingTest.find;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.fragment.app.Fragment;

import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.AppStartTest;
import com.evrizo.mobile.android.CallerIdsManager;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.mobile.android.ui.fragments.MenuTabFragment;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.DiversionBackend;
import com.google.gson.JsonElement;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.CallerIdSelectionFragment;
import unnamed.ClickThrottle;

/** The menu tab's caller id entry opens the selection; the pick is kept by the back end. */
@RunWith(RobolectricTestRunner.class)
// A tall screen: the menu tab's list composes only the entries it shows, and the caller id is its last.
@Config(qualifiers = "h1200dp")
public class CallerIdEntryTest {
    private BackendServer server;
    private DiversionBackend backend;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        backend = DiversionBackend.install(server);
        server.feature("outboundCallerId", true);
        AppStartTest.activate(server, "alice");
    }

    @After
    public void stop() {
        // The entry's one-second click guard is app-wide: the next test starts its clock near 0.
        ClickThrottle.lastClickTime = 0;
        server.stop();
        MobileConfig.instance = null;
        UserConfigManager.instance = null;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The main screen's menu tab → "Caller ID": the selection, once it lists the back end's two caller ids. */
    private CallerIdSelectionFragment openSelection() throws Exception {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        // The entry ignores clicks within a second of the last one (the clock starts near 0).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        main.selectTab(R.id.nav_menu_tab);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof MenuTabFragment);
        ViewRootForTest root = (ViewRootForTest) ((ViewGroup) shown.requireView()).getChildAt(0);
        await(() -> find(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), "Caller ID") != null);
        SemanticsNode entry = find(root.getSemanticsOwner().getRootSemanticsNode(), "Caller ID");
        entry.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();

        CallerIdSelectionFragment selection = (CallerIdSelectionFragment)
                shown.getChildFragmentManager().findFragmentByTag("outboundCallerIdFragment");
        await(() -> selection.listView.getChildCount() == 2);
        return selection;
    }

    @Test
    public void theMenuTabsCallerIdEntryChoosesACallerId() throws Exception {
        CallerIdSelectionFragment selection = openSelection();
        selection.listView.getChildAt(1).performClick();
        selection.toolbar.getMenu().performIdentifierAction(R.id.callerid_save_button, 0);
        CallerIdsManager manager = CallerIdsManager.getInstance();
        await(() -> manager.currentCallerId != null && "sales".equals(manager.currentCallerId.id));
        for (JsonElement callerId : backend.callerIds.get("alice@example.test")) {
            assertEquals(callerId.getAsJsonObject().get("id").getAsString().equals("sales"),
                    callerId.getAsJsonObject().get("selected").getAsBoolean());
        }
    }

    @Test
    public void aRefusedCallerIdShowsTheMenuTabsError() throws Exception {
        CallerIdSelectionFragment selection = openSelection();
        // The back end no longer has the second caller id when the pick is saved: it refuses it.
        backend.callerIds.get("alice@example.test").remove(1);
        selection.listView.getChildAt(1).performClick();
        selection.toolbar.getMenu().performIdentifierAction(R.id.callerid_save_button, 0);
        await(() -> ShadowToast.showedToast("Caller ID not changed"));
    }
}
