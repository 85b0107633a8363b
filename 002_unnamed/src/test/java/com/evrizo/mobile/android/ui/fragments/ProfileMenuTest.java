/*
 * Drives the main screen's menu tab against a stub back end where alice is signed in and two roles
 * are known. It checks what the profile, the popup's role dialog and the field and note editors
 * send to the stubs. The stubs are installed before the activity is built, and the tests read back
 * what they recorded in profile.fields and presence.personal. The helpers walk the Compose
 * semantics tree of a fragment's first child view and call its actions directly, idling the main
 * looper after each call. stop clears the click throttle and both static singletons.
 */
package com.evrizo.mobile.android.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;

import com.evrizo.mobile.android.AppStartTest;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.ContactsBackend;
import com.evrizo.stubs.servers.PresenceBackend;
import com.evrizo.stubs.servers.ProfileBackend;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;


import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import unnamed.ClickThrottle;
import unnamed.ContactRoleFragment;

/** The profile from the main screen's menu tab: the profile itself, its popup's role dialog, a field's editor. */
@RunWith(RobolectricTestRunner.class)
public class ProfileMenuTest {
    private BackendServer server;
    /**
     * Profile stub; its fields map holds each field's requestedValue once the editor saves.
     */
    private ProfileBackend profile;
    /**
     * Presence stub; its personal map holds alice's stored presence, where the role and note land.
     */
    private PresenceBackend presence;
    private MainFragmentActivity main;
    private MenuTabFragment menuTab;

    @Before
    public void start() throws Exception {
        // The contacts, profile and presence stubs are installed before the activity starts, so
        // its first loads reach them.
        server = BackendServer.start();
        ContactsBackend.install(server);
        profile = ProfileBackend.install(server);
        presence = signInAlice(server);
        UserConfigManager.instance = new UserConfigManager();
        // The parsed roles are what the role dialog lists; "support" is the id expected later in
        // the stored presence.
        UserConfigManager.instance.parseRole(new JSONObject("{\"id\": \"desk\", \"name\": \"Front desk\"}"));
        UserConfigManager.instance.parseRole(new JSONObject("{\"id\": \"support\", \"name\": \"Support line\"}"));

        main = startOnMenuTab();
        menuTab = menuTab(main);
    }

    /** The device activated as alice on this back end; her own presence's path for the device's mobile id. */
    public static PresenceBackend signInAlice(BackendServer server) throws Exception {
        AppStartTest.activate(server, "alice");
        // The mobile id is read from MobileConfig.instance, so activate must have set that
        // instance first.
        return PresenceBackend.install(server, "alice@example.test", MobileConfig.instance.getMobileId());
    }

    /** The main screen on its menu tab, two seconds after the clock's start: taps within a second of the last one are ignored. */
    public static MainFragmentActivity startOnMenuTab() {
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        // Moving the looper clock two seconds puts the first tap outside the throttle's window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        main.selectTab(R.id.nav_menu_tab);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    public static MenuTabFragment menuTab(MainFragmentActivity main) {
        // The nav host's primary navigation fragment is the current destination; the cast holds
        // only while the menu tab is selected.
        return (MenuTabFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @After
    public void stop() {
        // lastClickTime is static and outlives the test, so a value left by this test's clock
        // would throttle the next test's taps.
        ClickThrottle.lastClickTime = 0;
        server.stop();
        MobileConfig.instance = null;
        UserConfigManager.instance = null;
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 20 s of wall time; each round advances the looper 10 ms and sleeps 10 ms,
        // so stub server threads can answer meanwhile.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // The condition is checked once more, so a state reached on the last round still passes,
        // and a timeout fails here.
        assertTrue(condition.getAsBoolean());
    }

    /** The fragment's Compose content (merged as a user sees it), laid out first. */
    private static SemanticsNode screen(Fragment fragment) {
        // The fragment's root view must have its Compose view as first child; laying it out first
        // keeps the tree current.
        ViewRootForTest root = (ViewRootForTest) ((ViewGroup) fragment.requireView()).getChildAt(0);
        root.measureAndLayoutForTest();
        return root.getSemanticsOwner().getRootSemanticsNode();
    }

    private static void collect(SemanticsNode node, Predicate<SemanticsNode> matches, List<SemanticsNode> into) {
        if (matches.test(node)) into.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, matches, into);
    }

    private static SemanticsNode find(Fragment fragment, Predicate<SemanticsNode> matches) {
        List<SemanticsNode> found = new ArrayList<>();
        collect(screen(fragment), matches, found);
        // Takes the first match in tree order and gives null when none, which the callers test
        // for.
        return found.isEmpty() ? null : found.get(0);
    }

    private static Predicate<SemanticsNode> showing(String text) {
        return node -> {
            List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            List<String> descriptions = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
            // An exact match against any text or content description: "Sales" does not match
            // "Sales team".
            return (texts != null && texts.stream().anyMatch(it -> it.getText().equals(text)))
                    || (descriptions != null && descriptions.contains(text));
        };
    }

    @SuppressWarnings("unchecked")
    private static void perform(SemanticsNode node, SemanticsPropertyKey<?> key, Object... args) {
        // get throws when the node lacks the action, so a wrong node fails here.
        AccessibilityAction<?> action = (AccessibilityAction<?>) node.getConfig().get(key);
        // No-argument actions such as OnClick are called as Function0; with arguments, only the
        // first goes to a Function1 such as SetText's, and the Boolean result is dropped.
        if (args.length == 0) ((kotlin.jvm.functions.Function0<Boolean>) action.getAction()).invoke();
        else ((kotlin.jvm.functions.Function1<Object, Boolean>) action.getAction()).invoke(args[0]);
        // Runs what the action queued, such as a fragment transaction or a recomposition.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ProfileViewFragment openProfile() throws Exception {
        // The tab's row showing alice's address opens her profile.
        perform(find(menuTab, showing("alice@example.test")), SemanticsActions.INSTANCE.getOnClick());
        ProfileViewFragment profileView = (ProfileViewFragment) menuTab.getChildFragmentManager().findFragmentByTag("profileViewFragment");
        // Both the contact and the field list must have loaded before a test reads the screen.
        await(() -> profileView.viewModel.getContactInfo().getValue() != null && profileView.viewModel.getProfileItems().getValue() != null);
        return profileView;
    }

    @Test
    public void theMenuTabOpensTheProfile() throws Exception {
        ProfileViewFragment profileView = openProfile();
        // The name and the "Sales" field are expected from what the stubs hold for alice.
        await(() -> find(profileView, showing("Alice Example")) != null);
        assertTrue(find(profileView, showing("Sales")) != null);
    }

    @Test
    public void aRolePickedInTheProfilePopupIsSent() throws Exception {
        perform(find(menuTab, showing(main.getString(R.string.profile_menu_description))), SemanticsActions.INSTANCE.getOnClick());
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup is driven through its shadow's listener with the item
        // main_toolbar_custom_note, and the role dialog is looked up after it.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.main_toolbar_custom_note));
        shadowOf(Looper.getMainLooper()).idle();
        ContactRoleFragment roles = (ContactRoleFragment) menuTab.getChildFragmentManager().findFragmentByTag("roleViewDialogFragment");
        // No role is set yet: the dialog opens without one.
        assertNull(roles.getRole());
        perform(find(roles, showing("Support line")), SemanticsActions.INSTANCE.getOnClick());
        // Waits until the stub's stored presence for alice gains a role.
        await(() -> presence.personal.get("alice@example.test").has("role"));
        // The stored role is the id "support", not the name shown in the dialog.
        assertEquals("support", presence.personal.get("alice@example.test").get("role").getAsString());

        // Once the stored presence has the role, the popup opens the dialog with it.
        await(() -> {
            // refresh runs on each check until the tab's state carries the role from the stored
            // presence.
            menuTab.getViewModel().refresh();
            return "support".equals(menuTab.getViewModel().uiState.getValue().profileRoleId);
        });
        // Moves the clock past the throttle window that the earlier taps opened, so the popup
        // button responds again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        perform(find(menuTab, showing(main.getString(R.string.profile_menu_description))), SemanticsActions.INSTANCE.getOnClick());
        popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.main_toolbar_custom_note));
        shadowOf(Looper.getMainLooper()).idle();
        ContactRoleFragment reopened = (ContactRoleFragment) menuTab.getChildFragmentManager().findFragmentByTag("roleViewDialogFragment");
        assertEquals("Support line", reopened.getRole().getName());
    }

    @Test
    public void aProfileFieldIsEditedInItsEditor() throws Exception {
        ProfileViewFragment profileView = openProfile();
        await(() -> find(profileView, showing("Sales")) != null);
        // Tapping the field opens its editor in the profile's child fragment manager.
        perform(find(profileView, showing("Sales")), SemanticsActions.INSTANCE.getOnClick());
        EditProfileItemDialogFragment editor = (EditProfileItemDialogFragment)
                profileView.getChildFragmentManager().findFragmentByTag("editProfileItemDialogFragment");
        perform(find(editor, node -> node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())),
                SemanticsActions.INSTANCE.getSetText(), new AnnotatedString("Marketing", List.of(), List.of()));
        // The top bar's buttons: back, then the check that saves.
        List<SemanticsNode> buttons = new ArrayList<>();
        collect(screen(editor), node -> node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && !node.getConfig().contains(SemanticsActions.INSTANCE.getSetText()), buttons);
        perform(buttons.get(1), SemanticsActions.INSTANCE.getOnClick());
        // The value is stored as a requested value of field1, the field shown as "Sales".
        await(() -> profile.fields.get("alice@example.test").get("field1").has("requestedValue"));
        assertEquals("Marketing", profile.fields.get("alice@example.test").get("field1").get("requestedValue").getAsString());
        // The fields are reloaded into the profile and the editor closes.
        await(() -> !editor.isAdded());
        // Once saved, the profile's field list is loaded again and field1 carries "Marketing" as
        // its requested value.
        await(() -> profileView.viewModel.getProfileItems().getValue().stream()
                .anyMatch(item -> "field1".equals(item.getId()) && "Marketing".equals(item.getRequestValue())));
    }

    /** The popup's note entry: the same editor, its value sent as the own presence's note. */
    @Test
    public void theNoteEditedFromThePopupIsSent() throws Exception {
        perform(find(menuTab, showing(main.getString(R.string.profile_menu_description))), SemanticsActions.INSTANCE.getOnClick());
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The item main_toolbar_custom_status opens the editor in the menu tab's child fragment
        // manager.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.main_toolbar_custom_status));
        shadowOf(Looper.getMainLooper()).idle();
        EditProfileItemDialogFragment editor = (EditProfileItemDialogFragment)
                menuTab.getChildFragmentManager().findFragmentByTag("editProfileItemDialogFragment");
        perform(find(editor, node -> node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())),
                SemanticsActions.INSTANCE.getSetText(), new AnnotatedString("Back at three", List.of(), List.of()));
        List<SemanticsNode> buttons = new ArrayList<>();
        collect(screen(editor), node -> node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && !node.getConfig().contains(SemanticsActions.INSTANCE.getSetText()), buttons);
        // As in the field editor, the second button in tree order saves.
        perform(buttons.get(1), SemanticsActions.INSTANCE.getOnClick());
        // Wait for the PUT that carries the editor's note (the seeded presence has none).
        await(() -> String.valueOf(presence.personal.get("alice@example.test").get("note")).equals("\"Back at three\""));
        // The editor has closed after sending.
        assertTrue(!editor.isAdded());
    }
}
