package com.evrizo.mobile.android.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.evrizo.mobile.android.AppStartTest;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.EvrizoChatsManager;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.chat.MatrixConfigManager;
import com.evrizo.mobile.android.permissions.PermissionsHandler;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.mobile.android.ui.PermissionsOnboardingActivity;
import com.evrizo.mobile.android.ui.chat.ChatListFragment;
import com.evrizo.mobile.android.ui.chat.ChatViewFragment;
import com.evrizo.mobile.android.ui.chat.OpenChatTest;
import com.evrizo.mobile.android.ui.chat.UiState;
import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewViewModel;
import com.evrizo.mobile.android.ui.fragments.ContactsListFragmentRx;
import com.evrizo.mobile.android.ui.fragments.DetailsFragmentRx;
import com.evrizo.mobile.android.ui.voip.VoipDialogFragment;
import com.evrizo.mobile.android.voip.EngineStartTest;
import com.evrizo.mobile.android.voip.InCallScreenTest;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.ContactsBackend;
import com.evrizo.stubs.servers.HomeserverServer;
import com.evrizo.stubs.servers.VoipBackend;

import dagger.hilt.EntryPoints;

import java.time.Duration;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.gallarel.android.sdk.api.session.Session;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.DirectoryContactEntity;

/**
 * A contact's details from the main screen's contacts tab: a tap on the number calls it, and the
 * chat action opens a direct chat with the contact's chat user in the chat view. The user's
 * configuration names the chat server, where the app signs in with the back end's ticket, and the
 * directory's contacts bring each contact's chat user (DirectoryContactsManager, after the full
 * directory sync): nothing of chat is written by hand. With VoIP on, the chat's top bar calls the contact.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactDetailsTest {
    private BackendServer server;
    private HomeserverServer homeserver;
    private static int users;

    @Before
    public void start() throws Exception {
        server = BackendServer.start();
        ContactsBackend contacts = ContactsBackend.install(server);
        VoipBackend.install(server);
        homeserver = HomeserverServer.start();
        homeserver.acceptTicketsOf(server.address());
        server.chatServerUrl = homeserver.address();
        // A user of their own (the SDK keeps a signed-in user's store across tests), with Bob in the buddy list.
        String dina = "dina" + ++users;
        server.addUser(dina + "@example.test", "dina-pass", "Dina Example", "+15550178");
        Set<String> buddies = ConcurrentHashMap.newKeySet();
        buddies.add("bob@example.test");
        contacts.buddies.put(dina + "@example.test", buddies);
        // On the network (the directory's contacts are fetched by a worker), activated through the launcher's form.
        AllContactsSyncTest.onTheNetwork();
        AppStartTest.activate(server, dina);
        UserConfigManager.instance = null;
    }

    @After
    public void stop() {
        InCallScreenTest.hangUpAndSignOut((EvrizoApplication) ApplicationProvider.getApplicationContext());
        PermissionsHandler.getInstance().getPrefs().edit().remove(PermissionsOnboardingActivity.DONE).commit();
        Session session = MatrixConfigManager.getSession();
        if (session != null) session.stopSync();
        MatrixConfigManager.setSession(null);
        MatrixConfigManager.config = null;
        MatrixConfigManager.sessionConfigListeners.clear();
        MatrixConfigManager.sessionSyncListeners.clear();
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

    /** The directory contact the app stored for chat, or null. */
    private static DirectoryContactEntity directoryContact(EvrizoApplication app, String contactId) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    EntryPoints.get(app, EvrizoChatsManager.ChatsEntryPoint.class).getDirectoryRepository().getContact(contactId, continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theNumberCallsAndTheChatActionOpensADirectRoomWithTheContact() throws Exception {
        EvrizoApplication app = (EvrizoApplication) ApplicationProvider.getApplicationContext();
        // A returning user: the permissions onboarding was gone through.
        PermissionsHandler.getInstance().getPrefs().edit().putBoolean(PermissionsOnboardingActivity.DONE, true).commit();
        shadowOf(app).grantPermissions(PermissionsHandler.getInstance().phonePermissions);
        // The launcher of an activated device opens the main screen, which fetches the user's configuration.
        Activity launcher = AppStartTest.startLauncher();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class, next).setup().get();
        ContactsListFragmentRx list = (ContactsListFragmentRx) host(main).getPrimaryNavigationFragment();
        // Bob's row, as the back end's contact list stored it.
        await(() -> list.adapter.getItemCount() > 0);
        list.openDetails(list.adapter.rows.get(0));
        shadowOf(Looper.getMainLooper()).idle();
        DetailsFragmentRx details = (DetailsFragmentRx) host(main).getPrimaryNavigationFragment();
        assertEquals("bob@example.test", details.emailText.getText().toString());

        // The engine isn't signed in: the number is called through the phone.
        AppStartTest.tap(details.numberText);
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("+15550101", call.getData().getSchemeSpecificPart());

        // The configuration signed in to chat, and the directory's contacts came with their chat users,
        // page after page gathered (the source's data puts Bob on its second page).
        await(() -> MatrixConfigManager.config != null && directoryContact(app, "bob@example.test") != null);
        assertEquals("bob", directoryContact(app, "bob@example.test").getUepId());
        assertEquals("alice", directoryContact(app, "alice@example.test").getUepId());
        assertEquals("directory", MobileConfig.instance.getString(MobileConfig.Keys.DirectorySourceId, ""));

        AppStartTest.tap(details.chatSwitch);
        await(() -> host(main).getPrimaryNavigationFragment() instanceof ChatViewFragment);
        String roomId = host(main).getPrimaryNavigationFragment().requireArguments().getString("roomId");
        assertTrue(roomId, roomId.startsWith("!"));
        assertEquals("invite", homeserver.membershipOf("@bob:" + homeserver.serverName, roomId));
        assertEquals("join", homeserver.membershipOf("@dina" + users + ":" + homeserver.serverName, roomId));
        // The open chat's room data holds the contact, also once the room summary's member-list refresh took it anew
        ChatViewFragment chat = (ChatViewFragment) host(main).getPrimaryNavigationFragment();
        ChatViewViewModel model = new ViewModelProvider(chat, chat.getViewModelFactory()).get(ChatViewViewModel.class);
        await(() -> model.getRoomDataLive$evrizo_app().getValue() instanceof UiState.Success);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("bob@example.test", model.getRoom().getContactInfo().getId());

        // Back (the chat list the chat view opened over), back to the details and Chat again: the
        // contact's direct room opens, no second room is made.
        main.getOnBackPressedDispatcher().onBackPressed();
        await(() -> host(main).getPrimaryNavigationFragment() instanceof ChatListFragment);
        main.getOnBackPressedDispatcher().onBackPressed();
        await(() -> host(main).getPrimaryNavigationFragment() instanceof DetailsFragmentRx);
        AppStartTest.tap(((DetailsFragmentRx) host(main).getPrimaryNavigationFragment()).chatSwitch);
        await(() -> host(main).getPrimaryNavigationFragment() instanceof ChatViewFragment);
        assertEquals(roomId, host(main).getPrimaryNavigationFragment().requireArguments().getString("roomId"));
        assertEquals(1, homeserver.roomCount());
    }

    @Test
    @Config(shadows = EngineStartTest.ShadowFirebaseMessaging.class)
    public void theChatsTopBarCallsTheContactThroughTheCallScreen() throws Exception {
        EvrizoApplication app = (EvrizoApplication) ApplicationProvider.getApplicationContext();
        PermissionsHandler.getInstance().getPrefs().edit().putBoolean(PermissionsOnboardingActivity.DONE, true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        // The launcher opens the main screen; VoIP switched on in its settings signs the engine in.
        ActivityController<MainFragmentActivity> controller = InCallScreenTest.signedIn(app, shadowOf(AppStartTest.startLauncher()).getNextStartedActivity());
        MainFragmentActivity main = controller.get();
        ContactsListFragmentRx list = (ContactsListFragmentRx) host(main).getPrimaryNavigationFragment();
        await(() -> list.adapter.getItemCount() > 0);
        list.openDetails(list.adapter.rows.get(0));
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> MatrixConfigManager.config != null && directoryContact(app, "bob@example.test") != null);
        AppStartTest.tap(((DetailsFragmentRx) host(main).getPrimaryNavigationFragment()).chatSwitch);
        await(() -> host(main).getPrimaryNavigationFragment() instanceof ChatViewFragment);
        ChatViewFragment chat = (ChatViewFragment) host(main).getPrimaryNavigationFragment();

        // The top bar's call, shown once the chat holds Bob with his preferred number: the call screen dials it.
        Predicate<SemanticsNode> call = node -> node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && OpenChatTest.find(node, it ->
                String.valueOf(it.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null)).contains("Call")).isPresent();
        await(() -> OpenChatTest.find(OpenChatTest.screen(chat), call).isPresent());
        shadowOf(app).clearNextStartedActivities();
        OpenChatTest.perform(OpenChatTest.find(OpenChatTest.screen(chat), call).get(), SemanticsActions.INSTANCE.getOnClick());
        controller.newIntent(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        VoipDialogFragment screen = (VoipDialogFragment) main.getSupportFragmentManager().findFragmentByTag("voipDialogFragment");
        assertEquals("+15550101", screen.binding.callRow.call.getRemotePartyDisplayNumber());
    }
}
