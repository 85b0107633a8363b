/*
 * Exercises the user-defined diversion list against a DiversionBackend installed on the
 * BackendServer, with the activity diversion feature switched off. Setup signs alice in, opens the
 * diversions screen and waits for the one seeded rule to show. Each test then acts through a row,
 * the add button, the row's popup menu or the editor fragment, and waits until the back end's
 * stored rules and the list adapter both reflect the change. The helpers read on-screen rows by
 * laying out the RecyclerView by hand and read alice's rules straight from the back end.
 */
package com.evrizo.mobile.android.voip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrizo.mobile.android.AppStartTest;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.DiversionBackend;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import unnamed.CallDiversionEditFragment;
import unnamed.ClickThrottle;
import unnamed.DiversionFragment;
import unnamed.DiversionFragment2;

/**
 * The user-defined call diversions from the main screen: menu tab, "My presence", its diversion
 * row (the configuration offers only the user-defined ones): the back end's rules listed; one
 * switched off; one added with a reason and a number; one's number edited; one deleted (from
 * its row's menu or from its editor).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EngineStartTest.ShadowFirebaseMessaging.class)
public class UserDiversionScreenTest {
    private EvrizoApplication app;
    private BackendServer server;
    private DiversionBackend backend;
    private MainFragmentActivity main;
    private DiversionFragment2 list;

    @Before
    public void openDiversions() throws Exception {
        app = (EvrizoApplication) RuntimeEnvironment.getApplication();
        server = InCallScreenTest.voipServer(app).feature("activityDiversion", false);
        backend = DiversionBackend.install(server);
        AppStartTest.activate(server, "alice");
        ActivityDiversionScreenTest.onValidatedNetwork(app);
        // A fresh UserConfigManager is put in place before the main activity starts, since the
        // previous teardown leaves the static instance null.
        UserConfigManager.instance = new UserConfigManager();

        main = InCallScreenTest.signedIn(app).get();
        DiversionFragment host = ActivityDiversionScreenTest.openDiversions(main);
        // With only one diversion kind offered, the list fragment sits in the host's frame_layout
        // container and is found through the host's child fragment manager.
        list = (DiversionFragment2) host.getChildFragmentManager().findFragmentById(R.id.frame_layout);
        // The back end's one rule: busy, to +15550180, switched on.
        ActivityDiversionScreenTest.await(() -> list.adapter.getItemCount() == 1);
        assertEquals("busy", rowText(0, R.id.user_diversion_reason));
        assertEquals("+15550180", rowText(0, R.id.user_diversion_number));
        assertTrue(((MaterialSwitch) row(0).findViewById(R.id.user_diversion_switch)).isChecked());
    }

    @After
    public void close() {
        InCallScreenTest.hangUpAndSignOut(app);
        server.stop();
        MobileConfig.instance = null;
        UserConfigManager.instance = null;
        // The static click time is zeroed as well, so clicks in the next test are not measured
        // against this test's last click.
        ClickThrottle.lastClickTime = 0;
    }

    @Test
    public void switchesADiversionOff() throws Exception {
        row(0).findViewById(R.id.user_diversion_switch).performClick();
        // The change is checked on the back end and polled, since the update completes
        // asynchronously; the unchanged forwardTo shows the update keeps the rule's number.
        ActivityDiversionScreenTest.await(() -> !rule(0).get("active").getAsBoolean());
        assertEquals("+15550180", rule(0).get("forwardTo").getAsString());
        assertFalse(((MaterialSwitch) row(0).findViewById(R.id.user_diversion_switch)).isChecked());
    }

    @Test
    public void addsADiversionWithAReasonAndANumber() throws Exception {
        list.getBinding().addButton.performClick();
        // Idling lets the transaction that adds the editor fragment run before its view is read.
        shadowOf(Looper.getMainLooper()).idle();
        View editor = editor().requireView();
        // Only the reasons no rule uses are offered.
        Spinner reasons = editor.findViewById(R.id.diversion_code_view);
        // With busy taken by the seeded rule, three reasons remain, and index 1 among them is
        // noanswer.
        assertEquals(3, reasons.getCount());
        reasons.setSelection(1);
        assertEquals("noanswer", reasons.getSelectedItem());
        // The number's formatting is dropped as it is typed.
        ((EditText) editor.findViewById(R.id.number_input)).setText("+1 (555) 019-0");
        save(editor);
        // Waiting on both counts proves the back end stored the rule and the list read the rules
        // again; the new rule is appended, so it sits at index 1.
        ActivityDiversionScreenTest.await(() -> rules().size() == 2 && list.adapter.getItemCount() == 2);
        assertEquals("noanswer", rule(1).get("code").getAsString());
        // The typed "+1 (555) 019-0" reaches the back end as "+15550190": the spaces, brackets and
        // dash are gone, while the plus and the digits stay.
        assertEquals("+15550190", rule(1).get("forwardTo").getAsString());
        assertTrue(rule(1).get("active").getAsBoolean());
    }

    @Test
    public void editsADiversionsNumber() throws Exception {
        row(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View editor = editor().requireView();
        EditText number = editor.findViewById(R.id.number_input);
        assertEquals("+15550180", number.getText().toString());
        number.setText("+15550199");
        save(editor);
        ActivityDiversionScreenTest.await(() -> "+15550199".equals(rule(0).get("forwardTo").getAsString()));
        assertEquals("busy", rule(0).get("code").getAsString());
        // The row text is awaited on its own because the list refreshes only after the back end
        // has saved the change.
        ActivityDiversionScreenTest.await(() -> "+15550199".equals(rowText(0, R.id.user_diversion_number)));
    }

    @Test
    public void deletesADiversionOnceConfirmed() throws Exception {
        row(0).performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calling the popup's registered listener with the delete item acts as a tap on that menu
        // entry.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_diversion_delete));
        // Idling lets the confirmation dialog show, so ShadowDialog can return it as the latest
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ActivityDiversionScreenTest.await(() -> rules().size() == 0 && list.adapter.getItemCount() == 0);
        // With no rules left, the list shows its message text.
        assertEquals(View.VISIBLE, list.getBinding().messageText.getVisibility());
    }

    @Test
    public void deletesADiversionFromItsEditorOnceConfirmed() throws Exception {
        row(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CallDiversionEditFragment editor = editor();
        editor.requireView().findViewById(R.id.delete_row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Once deleted, the editor closes and the list reads the rules again.
        ActivityDiversionScreenTest.await(() -> rules().size() == 0 && !editor.isAdded() && list.adapter.getItemCount() == 0);
    }

    /**
     * Searches the activity's own fragment manager, where the editor is added, and returns the
     * first CallDiversionEditFragment found; with none it throws AssertionError, so the test fails
     * with a plain message.
     */
    private CallDiversionEditFragment editor() {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CallDiversionEditFragment) {
                return (CallDiversionEditFragment) fragment;
            }
        }
        throw new AssertionError("no diversion editor");
    }

    /**
     * Triggers the toolbar's done action as a tap would, then idles the main looper so the save
     * and any fragment change it posts run before the caller checks.
     */
    private static void save(View editor) {
        ((MaterialToolbar) editor.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.done_action, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Rows get views only after layout, so the RecyclerView is measured and laid out in a 1000 by
     * 1000 box on every call; the result is null when no row exists at that position.
     */
    private View row(int position) {
        RecyclerView rows = list.getBinding().recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        return rows.getChildAt(position);
    }

    private String rowText(int position, int id) {
        View row = row(position);
        // Returning null for a missing row lets await conditions poll before the rows are created,
        // instead of throwing.
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    private JsonArray rules() {
        // The back end keeps rules per user address; alice's array holds them in stored order,
        // which rule() indexes into.
        return backend.rules.get("alice@example.test");
    }

    private JsonObject rule(int position) {
        return rules().get(position).getAsJsonObject();
    }
}
