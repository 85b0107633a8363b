/*
 * Drives three main-screen features under Robolectric, against stub back ends served by one local
 * server. `activated` builds the VoIP server with voicemail download switched off, activates
 * alice, and installs the recordings, history and voicemail-callback back ends. The tests then
 * read or change those back ends' state to check what the screens sent. Work finishes
 * asynchronously, so the tests poll through `await`, which idles the main looper. `shown` returns
 * the fragment the navigation host currently displays. `signOut` stops any playing audio and
 * clears the singletons, so the next test starts fresh.
 */
package com.evrizo.mobile.android.voip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.evrizo.mobile.android.ui.PermissionsOnboardingTest.find;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.fragment.app.Fragment;

import com.evrizo.mobile.android.AppStartTest;
import com.evrizo.engine.enginesdkJNI;
import com.evrizo.engine.sdk.Call;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.mobile.android.ui.VoiceMailCallbackActivity;
import com.evrizo.mobile.android.ui.fragments.CallRecordingsFragment;
import com.evrizo.mobile.android.ui.fragments.ComHistListFragment;
import com.evrizo.stubs.servers.BackendServer;
import com.evrizo.stubs.servers.CallHistoryBackend;
import com.evrizo.stubs.servers.RecordingsBackend;
import com.evrizo.stubs.servers.VoicemailCallbackBackend;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import unnamed.AudioPlayer;
import unnamed.CallRecordingManager;
import unnamed.CallRecordingViewHolder;
import unnamed.CommHistViewHolder;

/**
 * From the main screen: the menu tab's "Calls" lists the call recordings, plays one and pauses
 * another; a voicemail of the history tab asks for its callback; a history row's transfer hands
 * the VoIP call going on to the row's number.
 */
@RunWith(RobolectricTestRunner.class)
// A tall screen: every row of the lists is laid out.
@Config(shadows = EngineStartTest.ShadowFirebaseMessaging.class, qualifiers = "w400dp-h1600dp")
public class RecordingsJobsTest {
    private EvrizoApplication app;
    private BackendServer server;
    private RecordingsBackend recordings;
    private CallHistoryBackend history;
    private VoicemailCallbackBackend callbacks;

    @Before
    public void activated() throws Exception {
        app = (EvrizoApplication) RuntimeEnvironment.getApplication();
        // The back end's configuration keeps voicemails on the server (no download).
        server = InCallScreenTest.voipServer(app).feature("downloadVoiceMail", false);
        AppStartTest.activate(server, "alice");
        recordings = RecordingsBackend.install(server);
        history = CallHistoryBackend.install(server);
        callbacks = VoicemailCallbackBackend.install(server, history);
    }

    @After
    public void signOut() {
        // The player can still be playing from the recordings test. It is stopped before the
        // singleton is dropped, so no media player carries into the next test.
        if (AudioPlayer.INSTANCE != null) {
            AudioPlayer.INSTANCE.stop();
            AudioPlayer.INSTANCE = null;
        }
        CallRecordingManager.INSTANCE = null;
        // Hangs up any call left from the transfer test and signs out before the server it talks
        // to is stopped.
        InCallScreenTest.hangUpAndSignOut(app);
        server.stop();
        MobileConfig.instance = null;
        UserConfigManager.instance = null;
    }

    /**
     * Polls for up to 15 s, idling the main looper every 20 ms. The final assert re-evaluates the
     * condition, so a timeout fails the test rather than passing silently.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * The navigation host's child fragment manager holds the current destination as its primary
     * navigation fragment, so this returns whichever tab or page is on screen.
     */
    private static Fragment shown(MainFragmentActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void theMenuTabsCallsEntryListsRecordingsPlaysOneAndPausesAnother() throws Exception {
        MainFragmentActivity main = InCallScreenTest.signedIn(app).get();
        main.selectTab(R.id.nav_menu_tab);
        shadowOf(Looper.getMainLooper()).idle();
        // The menu tab is drawn with Compose. The first child of the fragment's view is cast to
        // ViewRootForTest to reach its semantics tree.
        ViewRootForTest root = (ViewRootForTest) ((ViewGroup) shown(main).requireView()).getChildAt(0);
        await(() -> find(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), "Calls") != null);
        // The click is taken from the merged tree. There a clickable row carries its children's
        // text together with its OnClick action.
        find(root.getSemanticsOwner().getRootSemanticsNode(), "Calls").getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
        CallRecordingsFragment list = (CallRecordingsFragment) shown(main);

        // The header and the back end's two recordings.
        await(() -> list.adapter.getItemCount() == 3);
        // An item count of 3 does not mean the rows are bound yet, so the test also waits for the
        // holder at position 2. The tall screen in @Config lets every row be laid out.
        await(() -> list.listView.findViewHolderForAdapterPosition(2) != null);
        TextView header = list.listView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.headerLabel);
        assertEquals(main.getString(R.string.callCenterRecordings), header.getText().toString());
        CallRecordingViewHolder bob = (CallRecordingViewHolder) list.listView.findViewHolderForAdapterPosition(1);
        assertEquals("Bob Example", bob.binding.nameText.getText().toString());
        // 1:35 is 95 s, the same length the shadow media player is given for this recording below.
        assertEquals("1:35", bob.binding.durationText.getText().toString());

        // Its play button plays the recording from the back end.
        Uri audio = Uri.parse(server.address() + "/api/call/recording/example.test/alice/r-101?jsonver=2");
        // ShadowMediaPlayer needs media info registered for a data source before it can play it.
        // Here the length is 95000 ms and the preparation delay is 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, audio), new ShadowMediaPlayer.MediaInfo(95000, 0));
        bob.binding.playButton.performClick();
        // `mediaPlayer` is null until playback begins, so it is checked before `isPlaying()`.
        await(() -> AudioPlayer.getInstance().mediaPlayer != null && AudioPlayer.getInstance().mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(app, audio), shadowOf(AudioPlayer.getInstance().mediaPlayer).getDataSource());

        // The other recording's Pause is sent; the list reloads and the row shows it paused.
        CallRecordingViewHolder other = (CallRecordingViewHolder) list.listView.findViewHolderForAdapterPosition(2);
        assertEquals("+15550199", other.binding.nameText.getText().toString());
        LinearLayout actions = other.binding.actionsLayout;
        assertEquals(3, actions.getChildCount());
        Button pause = (Button) actions.getChildAt(0);
        assertEquals(main.getString(R.string.recording_action_PAUSE), pause.getText().toString());
        pause.performClick();
        // The header takes adapter position 0, so this row at position 2 is the back end's
        // recording at index 1 for alice. Its isPaused flag turning true shows that the Pause
        // request arrived.
        await(() -> recordings.recordings.get("alice@example.test").get(1).get("isPaused").getAsBoolean());
        await(() -> main.getString(R.string.paused).equals(other.binding.stateText.getText().toString()));
    }

    @Test
    public void aVoicemailOfTheHistoryTabAsksTheBackEndForItsCallback() throws Exception {
        MainFragmentActivity main = InCallScreenTest.signedIn(app).get();
        main.selectTab(R.id.nav_log);
        shadowOf(Looper.getMainLooper()).idle();
        ComHistListFragment log = (ComHistListFragment) shown(main);
        await(() -> log.adapter.getItemCount() == 4);
        // Stays -1 if no entry has id "6". The holder wait below then times out, because there is
        // no holder at -1.
        int position = -1;
        for (int i = 0; i < log.adapter.items.size(); i++) {
            if ("6".equals(log.adapter.items.get(i).id)) {
                position = i;
            }
        }
        final int voicemail = position;
        await(() -> log.listView.findViewHolderForAdapterPosition(voicemail) != null);
        CommHistViewHolder row = (CommHistViewHolder) log.listView.findViewHolderForAdapterPosition(voicemail);

        // Voicemail download is off: the tap opens the callback screen with the voicemail's address.
        row.binding.recordIcon.performClick();
        // The callback screen is started for a result, so it is read from the for-result record,
        // not the plain started-activity queue.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(VoiceMailCallbackActivity.class.getName(), intent.getComponent().getClassName());
        // The shadow only records the start, so the test builds the callback screen itself from
        // the recorded intent.
        VoiceMailCallbackActivity screen = Robolectric.buildActivity(VoiceMailCallbackActivity.class, intent).setup().get();
        // The request button is found by position: the second child of the layout under the
        // content root.
        Button request = (Button) ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        request.performClick();
        // The screen finishes only after its request is answered. The recorded request is
        // therefore checked after it closes.
        await(screen::isFinishing);
        // The stub records each request as "<user>/<history id>", here alice's voicemail with id
        // 6.
        assertEquals(List.of("alice@example.test/6"), callbacks.requested);
    }

    @Test
    public void aHistoryRowsTransferHandsTheVoipCallToItsNumber() throws Exception {
        Intent start = ContactTransferTest.startWithTheTransferFeature(server);
        org.robolectric.android.controller.ActivityController<MainFragmentActivity> controller = InCallScreenTest.signedIn(app, start);
        MainFragmentActivity main = controller.get();
        // A VoIP call is kept going, so that the history row's transfer has a call to hand over.
        Call call = InCallScreenTest.secondCallActive(app, controller);

        main.selectTab(R.id.nav_log);
        shadowOf(Looper.getMainLooper()).idle();
        ComHistListFragment log = (ComHistListFragment) shown(main);
        await(() -> log.adapter.getItemCount() == 4 && log.listView.findViewHolderForAdapterPosition(0) != null);
        CommHistViewHolder row = (CommHistViewHolder) log.listView.findViewHolderForAdapterPosition(0);
        assertEquals("+15550102", row.binding.callItem.number);

        RoboMenu items = new RoboMenu(main);
        // RoboMenu is a plain Menu, without ContextMenu's setHeader methods. The proxy answers
        // those calls by returning itself for chaining, and forwards every other call to the
        // RoboMenu.
        android.view.ContextMenu menu = (android.view.ContextMenu) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {android.view.ContextMenu.class},
                (proxy, method, args) -> method.getName().startsWith("setHeader") ? proxy : method.invoke(items, args));
        row.onCreateContextMenu(menu, row.itemView, null);
        // Item 107 is the one carrying the blindTransfer intent checked below.
        android.view.MenuItem transfer = items.findItem(107);
        assertNotNull(transfer);
        assertEquals("blindTransfer", transfer.getIntent().getAction());
        // Taken before the transfer, as the key under which the engine stub records the transfer's
        // target.
        String callId = call.getCallId();
        assertTrue(log.onContextItemSelected(transfer));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Call.CallStates.Terminated, call.getCallState());
        // The engine stub maps each transferred call id to the number it was handed to.
        assertEquals("+15550102", enginesdkJNI.blindTransfers.get(callId));
    }
}
