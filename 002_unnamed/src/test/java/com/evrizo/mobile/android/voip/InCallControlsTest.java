/*
 * Exercises the in-call screen's audio-route picker, merge and transfer buttons for calls placed
 * through EvrizoCallsManager; the engine's native layer answers after
 * enginesdkJNI.autoAnswerDelayMs. connectedCallScreen signs in on first use, places a call to 201
 * and returns the VoipDialogFragment. answerSecondCall holds that call and answers 202 from its
 * notification, so the merge and transfer tests start with one held call and one connected call.
 * The audio test reaches the engine's AudioManager by reflection to add a Bluetooth output, which
 * teardown removes.
 */
package com.evrizo.mobile.android.voip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.evrizo.engine.enginesdkJNI;
import com.evrizo.engine.sdk.AudioController;
import com.evrizo.engine.sdk.Call;
import com.evrizo.engine.sdk.audiohandling.AppRTCAudioManager;
import com.evrizo.mobile.android.AppStartTest;
import com.evrizo.mobile.android.EvrizoApplication;
import com.evrizo.mobile.android.EvrizoCallsManager;
import com.evrizo.mobile.android.MobileConfig;
import com.evrizo.mobile.android.R;
import com.evrizo.mobile.android.UserConfigManager;
import com.evrizo.mobile.android.ui.MainFragmentActivity;
import com.evrizo.mobile.android.ui.voip.VoipDialogFragment;
import com.evrizo.stubs.servers.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.AudioDeviceInfoBuilder;

import java.lang.reflect.Field;
import java.time.Duration;

import unnamed.ConferenceSpinnerAdapter;

/** The in-call screen's audio route, merge (conference) and transfer buttons, with the screen over the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EngineStartTest.ShadowFirebaseMessaging.class)
public class InCallControlsTest {

    private EvrizoApplication app;
    private BackendServer server;
    /**
     * Null until signedIn runs. connectedCallScreen uses that to sign in only once.
     */
    private MainFragmentActivity main;
    private ActivityController<MainFragmentActivity> controller;
    /**
     * Set only by the audio test, so teardown knows which AudioManager to take the Bluetooth
     * device out of.
     */
    private AudioManager audioManagerWithBluetooth;
    private AudioDeviceInfo bluetooth;

    @Before
    public void activated() throws Exception {
        app = (EvrizoApplication) RuntimeEnvironment.getApplication();
        // Activation is deferred to signedIn, so a test can turn on server features, as the merge
        // test does, before the app reads its configuration.
        server = InCallScreenTest.voipServer(app);
    }

    @After
    public void signOut() {
        InCallScreenTest.hangUpAndSignOut(app);
        if (audioManagerWithBluetooth != null) {
            shadowOf(audioManagerWithBluetooth).removeOutputDevice(bluetooth, false);
        }
        server.stop();
        MobileConfig.instance = null;
        UserConfigManager.instance = null;
    }

    /** The device activated, its main screen signs the engine in. */
    private void signedIn() throws Exception {
        AppStartTest.activate(server, "ivan");
        controller = InCallScreenTest.signedIn(app);
        main = controller.get();
    }

    /** A call to 201 is placed from the main screen, its screen opened and the far end answers. */
    private VoipDialogFragment connectedCallScreen() throws Exception {
        if (main == null) {
            signedIn();
        }
        EvrizoCallsManager.getInstance().placeCall("201", main, null, null, null);
        // The call's started intent goes to the existing main screen, which opens the in-call
        // screen over it.
        controller.newIntent(shadowOf(app).getNextStartedActivity());
        // Moves the clock forward by the native layer's answer delay, so the far end has answered
        // on return.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(enginesdkJNI.autoAnswerDelayMs));
        return (VoipDialogFragment) main.getSupportFragmentManager().findFragmentByTag("voipDialogFragment");
    }

    /** The first call is held and a second one (202) rings in and is answered from its notification. */
    private Call answerSecondCall(VoipDialogFragment screen) throws Exception {
        // The first call is held first, so answering the second leaves one held call and one
        // connected call.
        AppStartTest.tap(screen.binding.control.holdButton);
        enginesdkJNI.incomingCall("202", "Dana");
        InCallScreenTest.answerFromItsNotification(app, controller);
        // The answered call sits in the second row.
        return screen.binding.secondCallRow.call;
    }

    @Test
    public void audioRouteButtonOpensThePickerWithBluetoothAndSwitchesTheRoute() throws Exception {
        signedIn();
        // The engine is made once a process: its routes are those of the AudioManager it was made with.
        Field router = AudioController.class.getDeclaredField("audioManager");
        router.setAccessible(true);
        Field device = AppRTCAudioManager.class.getDeclaredField("audioManager");
        device.setAccessible(true);
        AudioManager audioManager = (AudioManager) device.get(router.get(app.getEngineManager().engine.getAudioController()));
        bluetooth = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_SCO).build();
        // Added before the call is placed, so the route chosen at call start can see the headset.
        shadowOf(audioManager).addOutputDevice(bluetooth, false);
        // Recorded only after the device is added, so teardown never removes a device that was not
        // added.
        audioManagerWithBluetooth = audioManager;
        VoipDialogFragment screen = connectedCallScreen();
        // A Bluetooth headset is there: the call's audio goes to it, and the button's label says so.
        assertEquals(app.getString(R.string.audio_device_bluetooth), screen.binding.control.audioDeviceLabel.getText().toString());
        assertTrue(audioManager.isBluetoothScoOn());

        AppStartTest.tap(screen.binding.control.audioDeviceButton);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog picker = screen.audioRouteMenu.dialog;
        assertTrue(picker.isShowing());
        ListView routes = picker.getListView();
        // Three routes with the Bluetooth device present. The click below relies on the speaker
        // being at position 0.
        assertEquals(3, routes.getAdapter().getCount());
        // The first route is the speaker.
        routes.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing a route closes the picker.
        assertFalse(picker.isShowing());
        assertTrue(audioManager.isSpeakerphoneOn());
        // Moving to the speaker also turns Bluetooth SCO off, so only one route is active.
        assertFalse(audioManager.isBluetoothScoOn());
        assertEquals(app.getString(R.string.audio_device_speaker), screen.binding.control.audioDeviceLabel.getText().toString());
    }

    @Test
    public void mergeMakesAConferenceOfBothCallsWhoseParticipantCanBeRemoved() throws Exception {
        // Set before connectedCallScreen signs in, so the configuration the app fetches includes
        // conferencing.
        server.feature("conference", true);
        VoipDialogFragment screen = connectedCallScreen();
        Call first = screen.binding.callRow.call;
        // With one call there is nothing to merge, so the button is hidden.
        assertEquals(View.GONE, screen.binding.control.mergeButton.getVisibility());
        Call second = answerSecondCall(screen);
        assertEquals(Call.CallStates.Connected, second.getCallState());
        assertEquals(View.VISIBLE, screen.binding.control.mergeButton.getVisibility());

        // The answered call takes the held one in: one conference call with both far ends.
        AppStartTest.tap(screen.binding.control.mergeButton);
        shadowOf(Looper.getMainLooper()).idle();
        // The held call ends and the answered call becomes the conference. Only one call row stays
        // visible.
        assertEquals(Call.CallStates.Terminated, first.getCallState());
        assertTrue(second.isConference());
        assertEquals(second.getUniqueId(), screen.binding.callRow.call.getUniqueId());
        assertEquals(View.GONE, screen.binding.secondCallRow.root.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.callRow.callHolder.rowLayout.getVisibility());
        ConferenceSpinnerAdapter participants = (ConferenceSpinnerAdapter) screen.binding.callRow.callHolder.spinner.getAdapter();
        // The header, 202 and 201, the footer.
        assertEquals(4, participants.getCount());
        assertEquals("202", participants.participants.get(1).getRemotePartyDisplayNumber());
        assertEquals("201", participants.participants.get(2).getRemotePartyDisplayNumber());

        // A participant's remove button in the spinner's list takes it out of the conference.
        View row = participants.getDropDownView(2, null, screen.binding.callRow.callHolder.spinner);
        ((android.view.ViewGroup) row).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, participants.getCount());
        // With one far end left, the call stops being a conference and stays connected.
        assertFalse(second.isConference());
        assertEquals(Call.CallStates.Connected, second.getCallState());
    }

    @Test
    public void transferButtonJoinsTheTwoCallsAndEndsBoth() throws Exception {
        VoipDialogFragment screen = connectedCallScreen();
        Call first = screen.binding.callRow.call;
        // Hidden while only one call exists.
        assertEquals(View.GONE, screen.binding.transferButton.getVisibility());
        Call second = answerSecondCall(screen);

        AppStartTest.tap(screen.binding.transferButton);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Call.CallStates.Terminated, first.getCallState());
        assertEquals(Call.CallStates.Terminated, second.getCallState());
        assertEquals(app.getString(R.string.voip_call_txt_being_transferred), screen.binding.transferStatusText.getText().toString());
        // Both calls were ended by the transfer, so the engine holds no calls.
        assertTrue(app.getEngineManager().engine.getCallService().getCalls().isEmpty());
    }
}
