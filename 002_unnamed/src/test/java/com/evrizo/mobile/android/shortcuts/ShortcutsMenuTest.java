package com.evrizo.mobile.android.shortcuts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.PersonalPresenceService;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.mobile.android.ui.fragments.MenuTabFragment;
import com.evrizo.mobile.android.ui.fragments.ProfileMenuTest;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.PresenceBackend;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ClickThrottle;
import unnamed.ShortcutEditFragment;
import unnamed.ShortcutUriProvider;

/** The menu tab's presence shortcuts and its presence header, against the back end's stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ShortcutsMenuTest {
    private BackendServer server;
    private PresenceBackend presence;
    private MainFragmentActivity main;
    private MenuTabFragment menuTab;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        // A shortcut of an activity the configuration no longer has
        JsonObject old = new JsonObject();
        old.addProperty("id", "s9");
        old.addProperty("name", "Old shortcut");
        old.addProperty("activityId", "holiday");
        old.addProperty("durationType", "NoEndTime");
        old.addProperty("diversionMode", "DoNotChangeDiversion");
        server.shortcuts.shortcuts.get("alice@example.test").add(old);
        presence = ProfileMenuTest.signInAlice(server);

        main = ProfileMenuTest.startOnMenuTab();
        menuTab = ProfileMenuTest.menuTab(main);
    }

    @After
    public void stop() {
        ClickThrottle.lastClickTime = 0;
        // The shortcuts' manager holds this test's request queue.
        ShortcutUriProvider.instance = null;
        main.finish();
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        MobileConfig.instance = null;
        UserConfigManager.instance = null;
    }

    private SemanticsNode find(String text) {
        ViewRootForTest root = (ViewRootForTest) ((ViewGroup) menuTab.requireView()).getChildAt(0);
        root.measureAndLayoutForTest();
        List<SemanticsNode> found = new ArrayList<>();
        collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), node -> {
            List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            List<String> descriptions = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
            return (texts != null && texts.stream().anyMatch(it -> it.getText().equals(text)))
                    || (descriptions != null && descriptions.contains(text));
        }, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static void collect(SemanticsNode node, Predicate<SemanticsNode> matches, List<SemanticsNode> into) {
        if (matches.test(node)) into.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, matches, into);
    }

    /** Clicks the node showing text, or the nearest of its parents that is clickable. */
    @SuppressWarnings("unchecked")
    private void click(String text) {
        SemanticsNode node = find(text);
        while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) node = node.getParent();
        AccessibilityAction<?> action = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        ((kotlin.jvm.functions.Function0<Boolean>) action.getAction()).invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JsonObject stored(String name) {
        JsonArray list = server.shortcuts.shortcuts.get("alice@example.test");
        for (JsonElement element : list) {
            if (element.getAsJsonObject().get("name").getAsString().equals(name)) return element.getAsJsonObject();
        }
        return null;
    }

    private ShortcutEditFragment editor() {
        return (ShortcutEditFragment) menuTab.getChildFragmentManager().findFragmentByTag("shortcutEditFragment");
    }

    /** A shortcut is created in its editor, edited, and deleted; the tab lists what the back end keeps. */
    @Test
    public void aShortcutIsCreatedEditedAndDeleted() throws Exception {
        ProfileMenuTest.await(() -> find("Meeting hour") != null);

        click("Add shortcut");
        ShortcutEditFragment editor = editor();
        editor.nameInput.setText("Lunch");
        editor.activityInput.getOnItemClickListener().onItemClick(null, null, 0, 0);
        editor.timeInput.getOnItemClickListener().onItemClick(null, null, 3, 3);
        // A pick shown in the field (filtered on, as a completion sets it) leaves every choice in the drop-down.
        int times = editor.timeInput.getAdapter().getCount();
        editor.timeInput.setText(editor.timeInput.getAdapter().getItem(3).toString());
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(times, editor.timeInput.getAdapter().getCount());
        editor.toolbar.getMenu().performIdentifierAction(R.id.shortcut_save, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ProfileMenuTest.await(() -> stored("Lunch") != null);
        JsonObject created = stored("Lunch");
        assertEquals("available", created.get("activityId").getAsString());
        assertEquals("Minutes", created.get("durationType").getAsString());
        assertEquals(60, created.get("duration").getAsLong());
        ProfileMenuTest.await(() -> find("Lunch") != null);

        click("Edit Lunch");
        editor = editor();
        assertEquals("Lunch", editor.nameInput.getText().toString());
        editor.nameInput.setText("Long lunch");
        editor.timeInput.getOnItemClickListener().onItemClick(null, null, 5, 5);
        editor.toolbar.getMenu().performIdentifierAction(R.id.shortcut_save, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ProfileMenuTest.await(() -> stored("Long lunch") != null);
        assertEquals(created.get("id").getAsString(), stored("Long lunch").get("id").getAsString());
        assertEquals(120, stored("Long lunch").get("duration").getAsLong());
        assertNull(stored("Lunch"));
        ProfileMenuTest.await(() -> find("Long lunch") != null);

        click("Remove Long lunch");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ProfileMenuTest.await(() -> stored("Long lunch") == null);
        ProfileMenuTest.await(() -> find("Long lunch") == null);
        assertTrue(find("Meeting hour") != null);
    }

    /** An icon picked in the editor is saved with the shortcut, by its drawable's name. */
    @Test
    public void aPickedIconIsSavedWithTheShortcut() throws Exception {
        ProfileMenuTest.await(() -> find("Meeting hour") != null);
        click("Edit Meeting hour");
        ShortcutEditFragment editor = editor();
        editor.iconList.performItemClick(editor.iconList.getChildAt(1), 1, 1);
        editor.toolbar.getMenu().performIdentifierAction(R.id.shortcut_save, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ProfileMenuTest.await(() -> stored("Meeting hour").has("icon"));
        assertEquals("presence_service_callcenter_icon", stored("Meeting hour").get("icon").getAsString());
    }

    /** A tap on a shortcut sets its activity for its length, with its availability. */
    @Test
    public void aTappedShortcutSetsItsPresence() throws Exception {
        ProfileMenuTest.await(() -> find("Meeting hour") != null);
        click("Meeting hour");
        ProfileMenuTest.await(() -> presence.personal.get("alice@example.test").getAsJsonObject("activity").get("id").getAsString().equals("meeting"));
        JsonObject activity = presence.personal.get("alice@example.test").getAsJsonObject("activity");
        assertEquals(false, activity.get("available").getAsBoolean());
        // An hour from now (rounded to five minutes), not open-ended.
        assertNotEquals("never", activity.get("expiration").getAsString());
    }

    /** A shortcut whose activity the configuration doesn't know: a toast, and its removal is offered. */
    @Test
    public void aShortcutOfAnUnknownActivityIsOfferedForRemoval() throws Exception {
        ProfileMenuTest.await(() -> find("Old shortcut") != null);
        click("Old shortcut");
        assertEquals(main.getString(R.string.shortcut_apply_failed), ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ProfileMenuTest.await(() -> stored("Old shortcut") == null);
        // The own presence is left as it was.
        assertEquals("available", presence.personal.get("alice@example.test").getAsJsonObject("activity").get("id").getAsString());
    }

    /** The header shows the own presence: its activity and until when; it follows a change. */
    @Test
    public void theHeaderShowsTheOwnPresence() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalPresenceService.class)
                .setAction(PersonalPresenceService.ACTION_SET_PRESENCE)
                .putExtra("set_act", "meeting").putExtra("set_timed", "never").putExtra("set_availability", false);
        Robolectric.buildService(PersonalPresenceService.class, intent).create().startCommand(0, 1);
        ProfileMenuTest.await(() -> find("In a meeting") != null);
        assertTrue(find(main.getString(R.string.presence_until_further_notice)) != null);
    }
}
