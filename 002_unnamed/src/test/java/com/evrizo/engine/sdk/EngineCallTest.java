/*
 * Drives the call engine through its public services on Robolectric, using enginesdkJNI calls to
 * act as the remote party: answering, hanging up and starting incoming calls. Every test takes the
 * same engine from EngineFactory. All but the last sign in through signedInEngine, and the last
 * checks the signed-out case. The @After method hangs up every call left over and logs out, so the
 * next test starts with no calls and no session. Assertions cover call states, the ordered
 * listener events, the interceptor callbacks and the telecom connection state.
 */
package com.evrizo.engine.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evrizo.engine.enginesdkJNI;
import com.evrizo.engine.sdk.deviceactivation.DeviceActivationInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EngineCallTest {

    /** The engine is one for the whole run: each test leaves it signed out with no call. */
    @After
    public void signOut() {
        Engine engine = EngineFactory.getInstance(RuntimeEnvironment.getApplication());
        // Leftover calls are ended as remote hang-ups before logout, while getCalls still lists
        // them.
        for (Call call : engine.getCallService().getCalls()) {
            enginesdkJNI.remoteHangup(call.getCallId());
        }
        engine.logout();
    }

    /**
     * Records sign-in events into the caller's list, then starts the engine and logs in. The tests
     * check the list right after return, so "signedIn" must be added during login itself.
     */
    private Engine signedInEngine(List<String> events) {
        Engine engine = EngineFactory.getInstance(RuntimeEnvironment.getApplication());
        engine.registerEngineListener(new EngineListener() {
            @Override public void onSigningIn() { events.add("signingIn"); }
            @Override public void onSignedIn() { events.add("signedIn"); }
            @Override public void onSigningInFailed(SigningInFailureCode code) { events.add("failed " + code); }
            @Override public void onSigningOut(SigningOutReason reason) { }
            @Override public void onSignedOut(SigningOutReason reason) { events.add("signedOut"); }
        });
        engine.start();
        engine.login(new DeviceActivationInfo("alice", "example.test", "ticket-1", "https://127.0.0.1"));
        return engine;
    }

    @Test
    public void placedCallRingsConnectsAndEnds() {
        List<String> events = new ArrayList<>();
        Engine engine = signedInEngine(events);
        assertTrue(events.contains("signedIn"));
        engine.getCallService().registerCallStateListener(new CallStateListener() {
            @Override public void onCallCapabilitiesChanged(Call call) { }
            @Override public void onCallDurationChanged(Call call, long duration) { }
            @Override public void onCallQualityChanged(Call call, double quality) { }
            @Override public void onCallRemotePartyChanged(Call call) { }
            @Override public void onCallStateChanged(Call call, Call.CallStates state) { events.add(state.name()); }
            @Override public void onCallTransferStatusChanged(Call call, TransferStatus transferStatus) { }
        });

        Call call = engine.getCallService().placeCall("201");
        assertNotNull(call);
        assertEquals(Call.CallStates.Calling, call.getCallState());
        assertEquals("201", call.getRemotePartyDisplayNumber());

        // Advancing the main looper just past the auto-answer delay runs the remote side's
        // scheduled answer, moving the call from Calling to Connected with no real wait.
        ShadowLooper.idleMainLooper(enginesdkJNI.autoAnswerDelayMs + 1, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(Call.CallStates.Connected, call.getCallState());
        assertTrue(call.canHold());
        call.hold();
        assertEquals(Call.CallStates.OnHold, call.getCallState());
        call.resume();
        call.hangup();

        assertEquals(Call.CallStates.Terminated, call.getCallState());
        // A terminated call is dropped from the service's list.
        assertTrue(engine.getCallService().getCalls().isEmpty());
        // Slicing from the first "Connecting" skips the sign-in entries that the same list
        // collected earlier. Resume passes through Resuming back to Connected, and hangup passes
        // through Disconnecting and Disconnected before Terminated.
        assertEquals(List.of("Connecting", "Calling", "Connected", "Holding", "OnHold", "Resuming", "Connected",
                "Disconnecting", "Disconnected", "Terminated"), events.subList(events.indexOf("Connecting"), events.size()));
    }

    @Test
    public void incomingCallFromPushRingsAndIsAnswered() {
        Engine engine = signedInEngine(new ArrayList<>());
        List<Call> created = new ArrayList<>();
        engine.getCallService().registerCallServiceListener(new CallLifecycleListener() {
            @Override public void onCallCreated(Call call) { created.add(call); }
            @Override public void onCallTerminated(Call call) { }
        });

        // The push payload alone creates a ringing incoming call and fires onCallCreated before
        // returning, so the list holds exactly one call next.
        engine.getCallService().reportPendingIncomingCallFromPushPayload("push-1", "Bob", "sip:202@example.test", null, null, 0);

        assertEquals(1, created.size());
        Call call = created.get(0);
        assertTrue(call.isIncoming());
        assertEquals(Call.CallStates.Ringing, call.getCallState());
        assertEquals("Bob", call.getRemotePartyDisplayName());
        call.answer();
        assertEquals(Call.CallStates.Connected, call.getCallState());
        // The remote party ends the answered call, which reaches Terminated without a local
        // hangup.
        enginesdkJNI.remoteHangup(call.getCallId());
        assertEquals(Call.CallStates.Terminated, call.getCallState());
    }

    @Test
    public void declineIsInterceptedAndTransferEndsTheCall() {
        Engine engine = signedInEngine(new ArrayList<>());
        List<String> intercepted = new ArrayList<>();
        engine.getCallService().addCallsInterceptor(new CallsInterceptor() {
            @Override public void onAnswering(String callId) { intercepted.add("answering"); }
            @Override public void onAnswered(String callId) { intercepted.add("answered"); }
            @Override public void onDeclining(String callId) { intercepted.add("declining"); }
            @Override public void onDeclined(String callId) { intercepted.add("declined " + callId); }
            @Override public void onHangingUp(String callId) { intercepted.add("hangingUp"); }
            @Override public void onHungUp(String callId) { intercepted.add("hungUp"); }
        });
        // incomingCall returns the engine call id, and getCall maps that id to the Call. A ringing
        // call reports that it cannot be held.
        String incomingId = enginesdkJNI.incomingCall("203", "Carol");
        Call incoming = engine.getCallService().getCall(incomingId);
        assertNotNull(incoming);
        assertFalse(incoming.canHold());
        incoming.decline();
        assertEquals(Call.CallStates.Terminated, incoming.getCallState());
        // Declining fires only the declining and declined callbacks, and onDeclined receives the
        // call's unique id rather than the engine id used above.
        assertEquals(List.of("declining", "declined " + incoming.getUniqueId()), intercepted);

        Call placed = engine.getCallService().placeCall("204");
        // While the call is still Calling, transferTo leaves the state unchanged.
        placed.transferTo("205");
        assertEquals(Call.CallStates.Calling, placed.getCallState());
        enginesdkJNI.remoteAnswer(placed.getCallId());
        // After the remote answer, the same transfer ends this side's call and empties the
        // service's list.
        placed.transferTo("205");
        assertEquals(Call.CallStates.Terminated, placed.getCallState());
        assertTrue(engine.getCallService().getCalls().isEmpty());
    }

    @Test
    public void incomingCallRingsThroughTheSelfManagedPhoneAccount() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The telecom feature and MANAGE_OWN_CALLS are granted before sign-in so the engine can
        // route calls through a self-managed phone account.
        org.robolectric.Shadows.shadowOf(app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_TELECOM, true);
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.MANAGE_OWN_CALLS);
        Engine engine = signedInEngine(new ArrayList<>());
        engine.useSelfManagedConnectionService(true);

        String callId = enginesdkJNI.incomingCall("206", "Dave");
        android.telecom.TelecomManager telecom = (android.telecom.TelecomManager) app.getSystemService(android.content.Context.TELECOM_SERVICE);
        // The engine hands the incoming call to TelecomManager, whose shadow records it. The
        // extras carry the call's unique id, which links the telecom record back to the engine
        // call.
        org.robolectric.shadows.ShadowTelecomManager.CallRecord record = org.robolectric.Shadows.shadowOf(telecom).getAllIncomingCalls().get(0);
        Call call = engine.getCallService().getCall(callId);
        assertEquals(call.getUniqueId(), record.extras.getString("callUniqueId"));

        android.telecom.ConnectionRequest request = new android.telecom.ConnectionRequest(record.phoneAccount, android.net.Uri.fromParts("tel", "206", null), record.extras);
        // The service is built directly, with the application as its base context instead of being
        // bound by the system, and is asked for the connection from the recorded account and
        // extras.
        android.telecom.Connection connection = new com.evrizo.engine.sdk.telecom.SelfManagedVoipConnectionService() {
            { attachBaseContext(app); }
        }.onCreateIncomingConnection(record.phoneAccount, request);
        assertEquals(android.telecom.Connection.STATE_RINGING, connection.getState());
        // Answering the telecom connection answers the engine call, and the engine hangup below
        // disconnects the connection, so state flows both ways.
        connection.onAnswer();
        assertEquals(Call.CallStates.Connected, call.getCallState());
        assertEquals(android.telecom.Connection.STATE_ACTIVE, connection.getState());
        call.hangup();
        assertEquals(android.telecom.Connection.STATE_DISCONNECTED, connection.getState());
        // Switched back off because the engine is shared by every test.
        engine.useSelfManagedConnectionService(false);
    }

    @Test
    public void noCallWithoutSignIn() {
        Engine engine = EngineFactory.getInstance(RuntimeEnvironment.getApplication());
        engine.start();
        // With this activation info, login must leave the engine signed out, and placeCall then
        // returns null instead of a call.
        engine.login(new DeviceActivationInfo("alice", "example.test", "", "https://127.0.0.1"));
        assertFalse(engine.isLoggedIn());
        assertNull(engine.getCallService().placeCall("201"));
    }
}
