/*
 * Unlike a SWIG-generated module class, whose methods are native calls into C++, every method here
 * has a Java body that works on one static handle table. Handles are taken from a counter that
 * starts at 1 and are never removed, so 0 is never a valid handle and the table only grows for the
 * life of the process.
 */
package com.evrizo.engine;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/*
 * Stand-in for the native call engine (the "enginesdk" C++ library the SWIG wrappers of
 * com.evrizo.engine reach through JNI on a device; it can't be had here). Plain Java: each native
 * object is a Node in a handle table, the wrappers' getters and setters read and write its
 * properties, and the Java listeners handed to the engine are called back directly.
 *
 * What it does: the engine starts and signs in once it has device activation info (login or
 * configuration), calling the EngineListener; device activation accepts a user name with any
 * non-empty password, or the code last issued by requestActivationCode for that user; a placed call
 * goes Connecting -> Calling, is answered by the far end after autoAnswerDelayMs (or on
 * remoteAnswer) -> Connected, and ends on hangup or remoteHangup -> Terminated; an incoming call
 * comes from CallService.reportPendingIncomingCall or incomingCall() and rings until answered,
 * declined or hung up remotely; a call reported from a push stays pending until the far end's
 * invitation reaches the engine inviteDelayMs later (it rings again, no longer pending). Hold, resume, mute, DTMF, recording and transfers change the call's
 * state as a switch would: a transfer to a number ends the call, a transfer to another call joins
 * the two far ends and ends both; adding a call to a call makes it a conference (its own far end
 * and the added call's as participants) and ends the added call. Listener calls run on the
 * caller's thread; the far end's actions run on the main looper. Audio routes are the device's
 * own (the SDK's AppRTCAudioManager reads Android's AudioManager). With the app's context it makes
 * the engine's Java partners (NetworkMonitor, PowerMonitor, Telephony) and keeps what they report.
 */
public class enginesdkJNI {
  /** Delay after which the far end answers a placed call; below 0 it never answers by itself. */
  public static volatile long autoAnswerDelayMs = 2000;
  /** Delay after which the invitation of a call reported from a push arrives. */
  public static volatile long inviteDelayMs = 500;
  /** The number each call (by call id) was handed to by a transfer to a number, as the switch saw it. */
  public static final java.util.Map<String, String> blindTransfers = new java.util.concurrent.ConcurrentHashMap<>();

  static final class Node {
    final String type;
    final Map<String, Object> p = new ConcurrentHashMap<>();
    final List<Object> list = new ArrayList<>();
    volatile Object self;

    Node(String type) {
      this.type = type;
    }
  }

  private static final Map<Long, Node> nodes = new ConcurrentHashMap<>();
  private static final AtomicLong nextHandle = new AtomicLong(1);
  private static final Map<String, String> activationCodes = new ConcurrentHashMap<>();
  private static final Random random = new Random();
  private static long engine;
  private static Object executor;
  private static Handler mainHandler;

  static long create(String type) {
    long h = nextHandle.getAndIncrement();
    nodes.put(h, new Node(type));
    return h;
  }

  static Node node(long h) {
    Node n = nodes.get(h);
    if (n == null) {
      throw new IllegalStateException("No native object " + h);
    }
    return n;
  }

  // Handles stay valid: the wrappers share them between owning and non-owning copies.
  static void free(long h) {
  }

  static void connect(long h, Object self) {
    node(h).self = self;
  }

  static Object prop(long h, String key) {
    return node(h).p.get(key);
  }

  static void put(long h, String key, Object value) {
    if (value == null) {
      node(h).p.remove(key);
    } else {
      node(h).p.put(key, value);
    }
  }

  static String str(long h, String key) {
    Object v = prop(h, key);
    return v == null ? "" : v.toString();
  }

  static boolean bool(long h, String key) {
    return Boolean.TRUE.equals(prop(h, key));
  }

  static int num(long h, String key) {
    Object v = prop(h, key);
    return v == null ? 0 : ((Number) v).intValue();
  }

  static long lng(long h, String key) {
    Object v = prop(h, key);
    return v == null ? 0 : ((Number) v).longValue();
  }

  static double dbl(long h, String key) {
    Object v = prop(h, key);
    return v == null ? 0 : ((Number) v).doubleValue();
  }

  static List<Object> list(long h) {
    return node(h).list;
  }

  static long copyList(long other) {
    long h = create(node(other).type);
    list(h).addAll(list(other));
    return h;
  }

  static long fillList(String type, int count, Object value) {
    long h = create(type);
    for (int i = 0; i < count; i++) {
      list(h).add(value);
    }
    return h;
  }

  static long pair(String first, String second) {
    long h = create("StringPair");
    put(h, "first", first);
    put(h, "second", second);
    return h;
  }

  private static synchronized void post(java.lang.Runnable r, long delayMs) {
    if (mainHandler == null) {
      mainHandler = new Handler(Looper.getMainLooper());
    }
    mainHandler.postDelayed(r, delayMs);
  }

  // ---- the engine and its services

  public static long Engine_getInstance() {
    synchronized (enginesdkJNI.class) {
      if (engine == 0) {
        engine = create("Engine");
        put(engine, "callService", create("CallService"));
        put(engine, "conferenceService", create("ConferenceService"));
        long configuration = create("Configuration");
        put(configuration, "incomingCallsLimit", 2);
        put(configuration, "validateCertificates", true);
        put(configuration, "sipInstanceId", "<urn:uuid:" + UUID.randomUUID() + ">");
        put(engine, "configuration", configuration);
        put(engine, "deviceActivationService", create("DeviceActivationService"));
        long network = create("NetworkService");
        put(network, "connectionState", ConnectionState.ConnectionStateConnected.swigValue());
        put(network, "networkType", NetworkType.NetworkTypeWifi.swigValue());
        put(network, "networkPolicy", NetworkPolicy.NetworkPolicyWifiAndMobile.swigValue());
        put(network, "localIpAddress", "127.0.0.1");
        put(engine, "networkService", network);
        long version = create("Version");
        put(version, "apiVersion", "1.0");
        put(version, "coreVersion", "1.0");
        put(engine, "version", version);
        put(engine, "calls", create("Calls"));
      }
      return engine;
    }
  }

  public static void setAndroidContext(Object context) {
    Engine_getInstance();
    startPartners(((android.content.Context) context).getApplicationContext());
  }

  // ---- the engine's Java partners: the native library makes them with the app's context and
  // hears their reports through their native methods (bound to the methods below by the shadows of
  // stubs/servers/java/com/evrizo/stubs/device/EngineNativeShadows under Robolectric)

  /** The app is in the background (PowerMonitor's idleModeChanged). */
  public static volatile boolean idle;
  /** The phone's own call state, IDLE, RINGING or OFFHOOK (Telephony's callStateChanged). */
  public static volatile String phoneCallState = "IDLE";
  /** The network checks the default network's changes asked for (NetworkMonitor's onNetworkStateChanged). */
  public static final java.util.concurrent.atomic.AtomicInteger networkChecks = new java.util.concurrent.atomic.AtomicInteger();
  static android.content.Context partnersContext;
  static NetworkMonitor networkMonitor;
  static PowerMonitor powerMonitor;
  static Telephony telephony;

  /** Makes the partners for the app's context; those of an earlier context are stopped. */
  static synchronized void startPartners(android.content.Context appContext) {
    if (partnersContext == appContext) {
      return;
    }
    if (partnersContext != null) {
      networkMonitor.stop();
      powerMonitor.clean();
    }
    partnersContext = appContext;
    idle = false;
    phoneCallState = "IDLE";
    networkMonitor = new NetworkMonitor(appContext);
    networkMonitor.start();
    powerMonitor = new PowerMonitor(appContext);
    telephony = new Telephony(appContext);
    telephony.initialize();
  }

  public static void PowerMonitor_idleModeChanged(boolean suspend) {
    idle = suspend;
  }

  public static void Telephony_callStateChanged(String state) {
    phoneCallState = state;
  }

  /** The engine checks its connection (here it stays as it is). */
  public static void NetworkMonitor_onNetworkStateChanged() {
    networkChecks.incrementAndGet();
  }

  public static void Engine_setAndroidContext(long env, long context, long appContext) {
  }

  public static void Engine_setExecutor(long p, Executor e) {
    executor = e;
  }

  public static long Engine_getCallService(long p, Engine self) {
    return lng(p, "callService");
  }

  public static long Engine_getConferenceService(long p, Engine self) {
    return lng(p, "conferenceService");
  }

  public static long Engine_getConfiguration(long p, Engine self) {
    return lng(p, "configuration");
  }

  public static long Engine_getDeviceActivationService(long p, Engine self) {
    return lng(p, "deviceActivationService");
  }

  public static long Engine_getNetworkService(long p, Engine self) {
    return lng(p, "networkService");
  }

  public static long Engine_getVersion(long p, Engine self) {
    return lng(p, "version");
  }

  public static String Version_GetApiVersion(long p, Version self) {
    return str(p, "apiVersion");
  }

  public static String Version_GetCoreVersion(long p, Version self) {
    return str(p, "coreVersion");
  }

  public static void Engine_setEngineListener(long p, Engine self, long lp, EngineListener l) {
    put(p, "listener", l);
  }

  public static void Engine_setLoggerListener(long p, Engine self, long lp, LoggerListener l) {
    put(p, "logger", l);
  }

  public static void Engine_start(long p, Engine self) {
    put(p, "started", true);
    long info = lng(lng(p, "configuration"), "deviceActivationInfo");
    if (info != 0) {
      signIn(p, info);
    }
  }

  public static void Engine_stop(long p, Engine self) {
    if (bool(p, "loggedIn")) {
      signOut(p, SignoutReason.SignoutReasonUnknown);
    }
    put(p, "started", false);
  }

  public static void Engine_login(long p, Engine self, long info, DeviceActivationInfo i) {
    put(lng(p, "configuration"), "deviceActivationInfo", info);
    if (bool(p, "started")) {
      signIn(p, info);
    }
  }

  public static void Engine_logout(long p, Engine self) {
    signOut(p, SignoutReason.SignoutReasonUnknown);
  }

  private static void signIn(long p, long info) {
    EngineListener l = (EngineListener) prop(p, "listener");
    if (l != null) {
      l.onSigningIn();
    }
    if (str(info, "ticket").isEmpty() || str(info, "userId").isEmpty()) {
      put(p, "loggedIn", false);
      if (l != null) {
        l.onSigningInFailed(SigningInFailure.SigningInFailureAuthenticationFailed);
      }
      return;
    }
    put(p, "loggedIn", true);
    if (l != null) {
      l.onSignedIn();
    }
  }

  private static void signOut(long p, SignoutReason reason) {
    EngineListener l = (EngineListener) prop(p, "listener");
    if (l != null) {
      l.onSigningOut(reason);
    }
    for (Object c : new ArrayList<>(list(lng(p, "calls")))) {
      end((Long) c, ICall.TerminatedReason.LocalBye);
    }
    put(p, "loggedIn", false);
    if (l != null) {
      l.onSignedOut(reason);
    }
  }

  // ---- device activation

  public static long DeviceActivationService_requestActivationCode(long p, DeviceActivationService self, String userId, String domain, String baseUrl, int type, long lp, AsyncTransactionListener l) {
    long t = create("AsyncTransaction");
    if (userId == null || userId.isEmpty()) {
      put(t, "resultCode", 400);
      if (l != null) {
        l.onFailure(new AsyncTransaction(t, false));
      }
      return t;
    }
    String code = String.valueOf(100000 + random.nextInt(900000));
    activationCodes.put(userId + "@" + domain, code);
    put(t, "resultCode", 200);
    if (l != null) {
      l.onSuccess(new AsyncTransaction(t, false));
    }
    return t;
  }

  /** The activation code the engine last sent for this user (what the user would receive). */
  public static String lastActivationCode(String userId, String domain) {
    return activationCodes.get(userId + "@" + domain);
  }

  public static long DeviceActivationService_activateDeviceWithActivationCode(long p, DeviceActivationService self, String userId, String domain, String baseUrl, int type, String code, long lp, DeviceActivationAsyncResultListener l) {
    String sent = activationCodes.get(userId + "@" + domain);
    return activated(userId, domain, baseUrl, code != null && code.equals(sent), l);
  }

  public static long DeviceActivationService_activateDeviceWithPassword(long p, DeviceActivationService self, String userId, String domain, String baseUrl, int type, String userName, String password, long lp, DeviceActivationAsyncResultListener l) {
    return activated(userId, domain, baseUrl, userName != null && !userName.isEmpty() && password != null && !password.isEmpty(), l);
  }

  private static long activated(String userId, String domain, String baseUrl, boolean accepted, DeviceActivationAsyncResultListener l) {
    long r = create("DeviceActivationAsyncResult");
    if (!accepted) {
      put(r, "resultCode", 401);
      if (l != null) {
        l.onFailure(new DeviceActivationAsyncResult(r, false));
      }
      return r;
    }
    long info = create("DeviceActivationInfo");
    put(info, "userId", userId);
    put(info, "domain", domain);
    put(info, "baseUrl", baseUrl);
    put(info, "ticket", UUID.randomUUID().toString());
    put(r, "resultCode", 200);
    put(r, "value", info);
    if (l != null) {
      l.onSuccess(new DeviceActivationAsyncResult(r, false));
    }
    return r;
  }

  // ---- calls

  public static void CallService_setCallLifecycleListener(long p, CallService self, long lp, CallLifecycleListener l) {
    put(p, "lifecycle", l);
  }

  public static void CallService_setCallStateListener(long p, CallService self, long lp, CallStateListener l) {
    put(p, "state", l);
  }

  public static void CallService_setCallControlListener(long p, CallService self, long lp, CallControlListener l) {
    put(p, "control", l);
  }

  public static void CallService_setCallDtmfToneListener(long p, CallService self, long lp, CallDtmfToneListener l) {
    put(p, "dtmf", l);
  }

  public static void CallService_setCallConferenceListener(long p, CallService self, long lp, CallConferenceListener l) {
    put(p, "conference", l);
  }

  public static long CallService_getCalls(long p, CallService self) {
    return copyList(lng(Engine_getInstance(), "calls"));
  }

  public static boolean CallService_isPlaceCallAllowed(long p, CallService self) {
    long e = Engine_getInstance();
    return bool(e, "loggedIn");
  }

  public static boolean CallService_isIncomingCallAllowed(long p, CallService self) {
    long e = Engine_getInstance();
    return bool(e, "loggedIn") && list(lng(e, "calls")).size() < Math.max(1, num(lng(e, "configuration"), "incomingCallsLimit"));
  }

  public static long CallService_placeCall__SWIG_0(long p, CallService self, String number, int accountNumber) {
    return CallService_placeCall__SWIG_1(p, self, number);
  }

  public static long CallService_placeCall__SWIG_1(long p, CallService self, String number) {
    if (!CallService_isPlaceCallAllowed(p, self) || number == null || number.trim().isEmpty()) {
      return 0;
    }
    final long c = newCall(number, null, false, UUID.randomUUID().toString());
    setState(c, ICall.CallState.Connecting);
    setState(c, ICall.CallState.Calling);
    if (autoAnswerDelayMs >= 0) {
      post(() -> remoteAnswer(c), autoAnswerDelayMs);
    }
    return c;
  }

  public static long CallService_reportPendingIncomingCall(long p, CallService self, String callId, String remotePartyUri, String remotePartyNumber, String remotePartyName, String displayString, int flags) {
    if (!CallService_isIncomingCallAllowed(p, self)) {
      return 0;
    }
    for (Object c : list(lng(Engine_getInstance(), "calls"))) {
      if (str((Long) c, "callId").equals(callId)) {
        return (Long) c;
      }
    }
    long c = newCall(remotePartyNumber, remotePartyName, true, callId);
    if (remotePartyUri != null && !remotePartyUri.isEmpty()) {
      put(c, "remotePartyId", remotePartyUri);
    }
    put(c, "pending", true);
    setState(c, ICall.CallState.Ringing);
    post(() -> {
      if (bool(c, "pending") && in(c, ICall.CallState.Ringing)) {
        put(c, "pending", false);
        setState(c, ICall.CallState.Ringing);
      }
    }, inviteDelayMs);
    return c;
  }

  /** The far end calls this device; returns the new call's id, or null when no call is allowed. */
  public static String incomingCall(String number, String name) {
    long c = CallService_reportPendingIncomingCall(lng(Engine_getInstance(), "callService"), null, UUID.randomUUID().toString(), null, number, name, name, 0);
    if (c == 0) {
      return null;
    }
    put(c, "pending", false);
    return str(c, "callId");
  }

  private static long callById(String callId) {
    for (Object c : list(lng(Engine_getInstance(), "calls"))) {
      if (str((Long) c, "callId").equals(callId)) {
        return (Long) c;
      }
    }
    return 0;
  }

  /** The far end answers the placed call with this id. */
  public static void remoteAnswer(String callId) {
    long c = callById(callId);
    if (c != 0) {
      remoteAnswer(c);
    }
  }

  private static void remoteAnswer(long c) {
    int s = num(c, "callState");
    if (!bool(c, "incoming") && (s == ICall.CallState.Calling.swigValue() || s == ICall.CallState.Connecting.swigValue())) {
      connected(c);
    }
  }

  /** The far end hangs up the call with this id. */
  public static void remoteHangup(String callId) {
    long c = callById(callId);
    if (c != 0) {
      boolean connected = lng(c, "startTime") != 0;
      end(c, connected ? ICall.TerminatedReason.RemoteBye : ICall.TerminatedReason.RemoteCancel);
    }
  }

  /** The far end holds or resumes the call with this id. */
  public static void remoteHold(String callId, boolean hold) {
    long c = callById(callId);
    if (c != 0) {
      setState(c, hold ? ICall.CallState.RemoteHold : ICall.CallState.Connected);
    }
  }

  private static long newCall(String number, String name, boolean incoming, String callId) {
    long e = Engine_getInstance();
    long c = create("Call");
    long info = lng(lng(e, "configuration"), "deviceActivationInfo");
    String domain = info == 0 ? "" : str(info, "domain");
    put(c, "callId", callId);
    put(c, "uniqueId", UUID.randomUUID().toString());
    put(c, "ctiCallId", String.valueOf(c));
    put(c, "remotePartyId", "sip:" + number + "@" + domain);
    put(c, "remotePartyDisplayNumber", number);
    put(c, "remotePartyDisplayName", name == null || name.isEmpty() ? number : name);
    put(c, "incoming", incoming);
    put(c, "lastCallFailure", ICall.CallFailure.UnknownFailure.swigValue());
    put(c, "participants", create("CallParties"));
    list(lng(e, "calls")).add(c);
    CallLifecycleListener l = (CallLifecycleListener) prop(lng(e, "callService"), "lifecycle");
    if (l != null) {
      l.onCallCreated(new Call(c, false));
    }
    return c;
  }

  private static void setState(long c, ICall.CallState state) {
    put(c, "callState", state.swigValue());
    CallStateListener l = (CallStateListener) prop(lng(Engine_getInstance(), "callService"), "state");
    if (l != null) {
      Call call = new Call(c, false);
      l.onCallStateChanged(call, state);
      l.onCallCapabilitiesChanged(call);
    }
  }

  private static void connected(long c) {
    if (lng(c, "startTime") == 0) {
      put(c, "startTime", System.currentTimeMillis() / 1000);
    }
    setState(c, ICall.CallState.Connected);
  }

  private static void end(long c, ICall.TerminatedReason reason) {
    if (num(c, "callState") == ICall.CallState.Terminated.swigValue()) {
      return;
    }
    put(c, "terminatedReason", reason.swigValue());
    if (lng(c, "startTime") != 0) {
      put(c, "duration", System.currentTimeMillis() / 1000 - lng(c, "startTime"));
    }
    setState(c, ICall.CallState.Disconnecting);
    setState(c, ICall.CallState.Disconnected);
    setState(c, ICall.CallState.Terminated);
    long e = Engine_getInstance();
    // The terminated call is still in the service while its listener runs, then it goes.
    CallLifecycleListener l = (CallLifecycleListener) prop(lng(e, "callService"), "lifecycle");
    if (l != null) {
      l.onCallTerminated(new Call(c, false));
    }
    list(lng(e, "calls")).remove(Long.valueOf(c));
  }

  private static boolean in(long c, ICall.CallState... states) {
    int s = num(c, "callState");
    for (ICall.CallState state : states) {
      if (state.swigValue() == s) {
        return true;
      }
    }
    return false;
  }

  static void c_answer(long c) {
    if (bool(c, "incoming") && in(c, ICall.CallState.Ringing)) {
      put(c, "pending", false);
      connected(c);
    }
  }

  static void c_decline(long c) {
    if (in(c, ICall.CallState.Ringing)) {
      setState(c, ICall.CallState.Declining);
      end(c, ICall.TerminatedReason.Rejected);
    }
  }

  static void c_reject(long c, int statusCode) {
    c_decline(c);
  }

  static void c_cancel(long c, int statusCode) {
    end(c, ICall.TerminatedReason.LocalCancel);
  }

  static void c_hangup(long c) {
    if (bool(c, "incoming") && in(c, ICall.CallState.Ringing)) {
      c_decline(c);
    } else {
      end(c, lng(c, "startTime") != 0 ? ICall.TerminatedReason.LocalBye : ICall.TerminatedReason.LocalCancel);
    }
  }

  static void c_hold(long c) {
    if (in(c, ICall.CallState.Connected, ICall.CallState.RemoteHold)) {
      setState(c, ICall.CallState.Holding);
      setState(c, ICall.CallState.OnHold);
    }
  }

  static void c_resume(long c) {
    if (in(c, ICall.CallState.OnHold)) {
      setState(c, ICall.CallState.Resuming);
      setState(c, ICall.CallState.Connected);
    }
  }

  static void c_mute(long c, boolean muted) {
    put(c, "muted", muted);
    CallStateListener l = (CallStateListener) prop(lng(Engine_getInstance(), "callService"), "state");
    if (l != null) {
      l.onCallCapabilitiesChanged(new Call(c, false));
    }
  }

  static void c_sendDtmf(long c, int tone) {
    CallDtmfToneListener l = (CallDtmfToneListener) prop(lng(Engine_getInstance(), "callService"), "dtmf");
    if (l != null && c_canSendDtmf(c)) {
      l.onDtmfTone(new Call(c, false), ICall.DtmfTone.swigToEnum(tone));
    }
  }

  static void c_recording(long c, boolean on) {
    put(c, "recording", on);
  }

  static void c_transferTo(long c, String target) {
    if (!c_canTransfer(c) || target == null || target.isEmpty()) {
      return;
    }
    blindTransfers.put(str(c, "callId"), target);
    put(c, "transferring", true);
    setState(c, ICall.CallState.Transferring);
    CallStateListener l = (CallStateListener) prop(lng(Engine_getInstance(), "callService"), "state");
    if (l != null) {
      l.onCallTransferStatusChanged(new Call(c, false), TransferStatus.TransferSucceeded);
    }
    put(c, "transferring", false);
    end(c, ICall.TerminatedReason.Referred);
  }

  // An attended transfer joins the two far ends: both calls of this device end.
  static void c_transferToCall(long c, long other) {
    if (other == c || !c_canTransfer(c) || !c_canTransfer(other)) {
      return;
    }
    put(c, "transferring", true);
    setState(c, ICall.CallState.Transferring);
    CallStateListener l = (CallStateListener) prop(lng(Engine_getInstance(), "callService"), "state");
    if (l != null) {
      l.onCallTransferStatusChanged(new Call(c, false), TransferStatus.TransferSucceeded);
    }
    put(c, "transferring", false);
    end(other, ICall.TerminatedReason.Referred);
    end(c, ICall.TerminatedReason.Referred);
  }

  // A conference as a switch makes it: the call's own far end is its first participant, each call
  // added brings its far end in and ends (replaced by the conference).
  static void c_addParticipant(long c, long other) {
    if (other == c || !c_canAdd(c) || !c_canAdd(other)) {
      CallConferenceListener l = (CallConferenceListener) prop(lng(Engine_getInstance(), "callService"), "conference");
      if (l != null) {
        l.onConferenceRequestFailed(new Call(c, false), CallConferenceRequest.CallConferenceRequestAdd);
      }
      return;
    }
    List<Object> parties = list(lng(c, "participants"));
    boolean created = !bool(c, "conference");
    if (created) {
      parties.add(party(c));
      put(c, "conference", true);
    }
    parties.add(party(other));
    end(other, ICall.TerminatedReason.Replaced);
    CallConferenceListener l = (CallConferenceListener) prop(lng(Engine_getInstance(), "callService"), "conference");
    if (l != null) {
      if (created) {
        l.onConferenceCreated(new Call(c, false));
      }
      l.onConferenceRequestSucceeded(new Call(c, false), CallConferenceRequest.CallConferenceRequestAdd, str(other, "remotePartyId"));
      l.onConferenceParticipantJoined(new Call(c, false), str(other, "remotePartyId"));
    }
  }

  private static long party(long call) {
    long party = create("CallParty");
    put(party, "participantId", str(call, "callId"));
    put(party, "remotePartyId", str(call, "remotePartyId"));
    put(party, "remotePartyDisplayName", str(call, "remotePartyDisplayName"));
    put(party, "remotePartyDisplayNumber", str(call, "remotePartyDisplayNumber"));
    return party;
  }

  // A participant removed hangs up; with one far end left the call is a plain call again.
  static void c_removeParticipant(long c, String participantId) {
    List<Object> parties = list(lng(c, "participants"));
    for (Object party : new ArrayList<>(parties)) {
      if (str((Long) party, "participantId").equals(participantId)) {
        parties.remove(party);
        CallConferenceListener l = (CallConferenceListener) prop(lng(Engine_getInstance(), "callService"), "conference");
        if (l != null) {
          l.onConferenceParticipantLeft(new Call(c, false), str((Long) party, "remotePartyId"));
        }
      }
    }
    if (parties.size() < 2) {
      put(c, "conference", false);
    }
  }

  static void c_leaveConference(long c) {
    put(c, "conference", false);
    CallConferenceListener l = (CallConferenceListener) prop(lng(Engine_getInstance(), "callService"), "conference");
    if (l != null) {
      l.onConferenceLeave(new Call(c, false));
    }
  }

  static long c_getDuration(long c) {
    long start = lng(c, "startTime");
    if (start == 0 || in(c, ICall.CallState.Terminated)) {
      return lng(c, "duration");
    }
    return System.currentTimeMillis() / 1000 - start;
  }

  static boolean c_canAnswer(long c) {
    return bool(c, "incoming") && in(c, ICall.CallState.Ringing);
  }

  static boolean c_canHangup(long c) {
    return !in(c, ICall.CallState.Terminated, ICall.CallState.Disconnected, ICall.CallState.Disconnecting);
  }

  static boolean c_canHold(long c) {
    return in(c, ICall.CallState.Connected, ICall.CallState.RemoteHold);
  }

  static boolean c_canResume(long c) {
    return in(c, ICall.CallState.OnHold);
  }

  static boolean c_canSendDtmf(long c) {
    return in(c, ICall.CallState.Connected);
  }

  static boolean c_canTransfer(long c) {
    return in(c, ICall.CallState.Connected, ICall.CallState.OnHold);
  }

  static boolean c_canRecord(long c) {
    return in(c, ICall.CallState.Connected);
  }

  static boolean c_canAdd(long c) {
    return in(c, ICall.CallState.Connected, ICall.CallState.OnHold);
  }

  static boolean c_canRemove(long c) {
    return bool(c, "conference");
  }

  static boolean c_canLeave(long c) {
    return bool(c, "conference");
  }

  // ---- conferences (meetings kept by the engine's server, here in memory)

  public static long ConferenceService_createConference(long p, ConferenceService self, long conf, Conference c, long lp, ConferenceAsyncResultListener l) {
    if (str(conf, "id").isEmpty()) {
      put(conf, "id", UUID.randomUUID().toString());
    }
    list(p).add(conf);
    return conferenceResult(conf, l);
  }

  public static long ConferenceService_updateConference(long p, ConferenceService self, long conf, Conference c, long lp, ConferenceAsyncResultListener l) {
    for (int i = 0; i < list(p).size(); i++) {
      if (str((Long) list(p).get(i), "id").equals(str(conf, "id"))) {
        list(p).set(i, conf);
        return conferenceResult(conf, l);
      }
    }
    return conferenceResult(0, l);
  }

  public static long ConferenceService_getConference(long p, ConferenceService self, String uri, long lp, ConferenceAsyncResultListener l) {
    return conferenceResult(conferenceById(p, uri), l);
  }

  public static long ConferenceService_getConferences(long p, ConferenceService self, long lp, ConferencesAsyncResultListener l) {
    long r = create("ConferencesAsyncResult");
    put(r, "resultCode", 200);
    put(r, "value", copyList(p));
    if (l != null) {
      l.onSuccess(new ConferencesAsyncResult(r, false));
    }
    return r;
  }

  public static long ConferenceService_deleteConference(long p, ConferenceService self, String uri, long lp, AsyncTransactionListener l) {
    long conf = conferenceById(p, uri);
    list(p).remove(Long.valueOf(conf));
    return transaction(conf != 0, l);
  }

  public static long ConferenceService_joinConference__SWIG_0(long p, ConferenceService self, String id, int place, long lp, AsyncTransactionListener l) {
    long conf = conferenceById(p, id);
    boolean placed = conf != 0 && CallService_placeCall__SWIG_1(lng(Engine_getInstance(), "callService"), null, str(conf, "meetId").isEmpty() ? id : str(conf, "meetId")) != 0;
    return transaction(placed, l);
  }

  public static long ConferenceService_joinConference__SWIG_1(long p, ConferenceService self, String id, String etag, long lp, AsyncTransactionListener l) {
    return ConferenceService_joinConference__SWIG_0(p, self, id, 0, lp, l);
  }

  private static long conferenceById(long p, String id) {
    for (Object c : list(p)) {
      if (str((Long) c, "id").equals(id)) {
        return (Long) c;
      }
    }
    return 0;
  }

  private static long conferenceResult(long conf, ConferenceAsyncResultListener l) {
    long r = create("ConferenceAsyncResult");
    put(r, "resultCode", conf != 0 ? 200 : 404);
    put(r, "value", conf);
    if (l != null) {
      if (conf != 0) {
        l.onSuccess(new ConferenceAsyncResult(r, false));
      } else {
        l.onFailure(new ConferenceAsyncResult(r, false));
      }
    }
    return r;
  }

  private static long transaction(boolean ok, AsyncTransactionListener l) {
    long t = create("AsyncTransaction");
    put(t, "resultCode", ok ? 200 : 404);
    if (l != null) {
      if (ok) {
        l.onSuccess(new AsyncTransaction(t, false));
      } else {
        l.onFailure(new AsyncTransaction(t, false));
      }
    }
    return t;
  }

  public static void Engine_forceResume(long p, Engine self) {
  }

  public static void Engine_resumeLogging(long p, Engine self) {
    put(p, "logging", true);
  }

  public static void Engine_suspendLogging(long p, Engine self) {
    put(p, "logging", false);
  }

  // ---- the rest: handles, properties and lists
  public static void ApiAccessStrategy_change_ownership(ApiAccessStrategy a0, long a1, boolean a2) { }
  /**
   * SWIG's director_connect binds the C++ director to the Java object so that C++ virtual calls
   * reach Java; here it only records the object in the node's self field. The stub's engine calls
   * the listeners handed to its setters directly instead, and every other *_director_connect in
   * this file does the same.
   */
  public static void ApiAccessStrategy_director_connect(ApiAccessStrategy a0, long a1, boolean a2, boolean a3) { connect(a1, a0); }
  public static String ApiAccessStrategy_getDomain(long a0, ApiAccessStrategy a1) { return null; }
  public static String ApiAccessStrategy_getDomainSwigExplicitApiAccessStrategy(long a0, ApiAccessStrategy a1) { return null; }
  public static String ApiAccessStrategy_getServer(long a0, ApiAccessStrategy a1) { return null; }
  public static String ApiAccessStrategy_getServerSwigExplicitApiAccessStrategy(long a0, ApiAccessStrategy a1) { return null; }
  public static String ApiAccessStrategy_getTicket(long a0, ApiAccessStrategy a1) { return null; }
  public static String ApiAccessStrategy_getTicketSwigExplicitApiAccessStrategy(long a0, ApiAccessStrategy a1) { return null; }
  public static String ApiAccessStrategy_getUserId(long a0, ApiAccessStrategy a1) { return null; }
  public static String ApiAccessStrategy_getUserIdSwigExplicitApiAccessStrategy(long a0, ApiAccessStrategy a1) { return null; }
  /**
   * In SWIG, change_ownership switches whether C++ or Java owns the director object when
   * swigReleaseOwnership or swigTakeOwnership is called; here it and every other
   * *_change_ownership in this file ignore their arguments and do nothing.
   */
  public static void AsyncTransactionListener_change_ownership(AsyncTransactionListener a0, long a1, boolean a2) { }
  public static void AsyncTransactionListener_director_connect(AsyncTransactionListener a0, long a1, boolean a2, boolean a3) { connect(a1, a0); }
  public static void AsyncTransactionListener_onFailure(long a0, AsyncTransactionListener a1, long a2, AsyncTransaction a3) { }
  public static void AsyncTransactionListener_onFailureSwigExplicitAsyncTransactionListener(long a0, AsyncTransactionListener a1, long a2, AsyncTransaction a3) { }
  public static void AsyncTransactionListener_onSuccess(long a0, AsyncTransactionListener a1, long a2, AsyncTransaction a3) { }
  public static void AsyncTransactionListener_onSuccessSwigExplicitAsyncTransactionListener(long a0, AsyncTransactionListener a1, long a2, AsyncTransaction a3) { }
  public static void AsyncTransactionListener_onTimeout(long a0, AsyncTransactionListener a1, long a2, AsyncTransaction a3) { }
  public static void AsyncTransactionListener_onTimeoutSwigExplicitAsyncTransactionListener(long a0, AsyncTransactionListener a1, long a2, AsyncTransaction a3) { }
  public static int AsyncTransaction_getResultCode(long a0, AsyncTransaction a1) { return num(a0, "resultCode"); }
  public static void BooleanAsyncResultListener_change_ownership(BooleanAsyncResultListener a0, long a1, boolean a2) { }
  public static void BooleanAsyncResultListener_director_connect(BooleanAsyncResultListener a0, long a1, boolean a2, boolean a3) { connect(a1, a0); }
  public static void BooleanAsyncResultListener_onFailure(long a0, BooleanAsyncResultListener a1, long a2, BooleanAsyncResult a3) { }
  public static void BooleanAsyncResultListener_onFailureSwigExplicitBooleanAsyncResultListener(long a0, BooleanAsyncResultListener a1, long a2, BooleanAsyncResult a3) { }
  public static void BooleanAsyncResultListener_onSuccess(long a0, BooleanAsyncResultListener a1, long a2, BooleanAsyncResult a3) { }
  public static void BooleanAsyncResultListener_onSuccessSwigExplicitBooleanAsyncResultListener(long a0, BooleanAsyncResultListener a1, long a2, BooleanAsyncResult a3) { }
  public static void BooleanAsyncResultListener_onTimeout(long a0, BooleanAsyncResultListener a1, long a2, BooleanAsyncResult a3) { }
  public static void BooleanAsyncResultListener_onTimeoutSwigExplicitBooleanAsyncResultListener(long a0, BooleanAsyncResultListener a1, long a2, BooleanAsyncResult a3) { }
  public static int BooleanAsyncResult_getResultCode(long a0, BooleanAsyncResult a1) { return num(a0, "resultCode"); }
  public static boolean BooleanAsyncResult_getValue(long a0, BooleanAsyncResult a1) { return bool(a0, "value"); }
  public static void CallConferenceListener_change_ownership(CallConferenceListener a0, long a1, boolean a2) { }
  public static void CallConferenceListener_director_connect(CallConferenceListener a0, long a1, boolean a2, boolean a3) { connect(a1, a0); }
  public static void CallConferenceListener_onConferenceCreated(long a0, CallConferenceListener a1, long a2, Call a3) { }
  public static void CallConferenceListener_onConferenceCreatedSwigExplicitCallConferenceListener(long a0, CallConferenceListener a1, long a2, Call a3) { }
  public static void CallConferenceListener_onConferenceLeave(long a0, CallConferenceListener a1, long a2, Call a3) { }
  public static void CallConferenceListener_onConferenceLeaveSwigExplicitCallConferenceListener(long a0, CallConferenceListener a1, long a2, Call a3) { }
  public static void CallConferenceListener_onConferenceParticipantJoined(long a0, CallConferenceListener a1, long a2, Call a3, String a4) { }
  public static void CallConferenceListener_onConferenceParticipantJoinedSwigExplicitCallConferenceListener(long a0, CallConferenceListener a1, long a2, Call a3, String a4) { }
  public static void CallConferenceListener_onConferenceParticipantLeft(long a0, CallConferenceListener a1, long a2, Call a3, String a4) { }
  public static void CallConferenceListener_onConferenceParticipantLeftSwigExplicitCallConferenceListener(long a0, CallConferenceListener a1, long a2, Call a3, String a4) { }
  public static void CallConferenceListener_onConferenceRequestFailed(long a0, CallConferenceListener a1, long a2, Call a3, int a4) { }
  public static void CallConferenceListener_onConferenceRequestFailedSwigExplicitCallConferenceListener(long a0, CallConferenceListener a1, long a2, Call a3, int a4) { }
  public static void CallConferenceListener_onConferenceRequestSucceeded(long a0, CallConferenceListener a1, long a2, Call a3, int a4, String a5) { }
  public static void CallConferenceListener_onConferenceRequestSucceededSwigExplicitCallConferenceListener(long a0, CallConferenceListener a1, long a2, Call a3, int a4, String a5) { }
  public static void CallControlListener_change_ownership(CallControlListener a0, long a1, boolean a2) { }
  public static void CallControlListener_director_connect(CallControlListener a0, long a1, boolean a2, boolean a3) { connect(a1, a0); }
  public static void CallControlListener_onCallAnswerRequested(long a0, CallControlListener a1, long a2, Call a3) { }
  public static void CallControlListener_onCallAnswerRequestedSwigExplicitCallControlListener(long a0, CallControlListener a1, long a2, Call a3) { }
  public static void CallControlListener_onCallHoldRequested(long a0, CallControlListener a1, long a2, Call a3) { }
  public static void CallControlListener_onCallHoldRequestedSwigExplicitCallControlListener(long a0, CallControlListener a1, long a2, Call a3) { }
  public static void CallControlListener_onCallResumeRequested(long a0, CallControlListener a1, long a2, Call a3) { }
  public static void CallControlListener_onCallResumeRequestedSwigExplicitCallControlListener(long a0, CallControlListener a1, long a2, Call a3) { }
  public static void CallDtmfToneListener_change_ownership(CallDtmfToneListener a0, long a1, boolean a2) { }
  public static void CallDtmfToneListener_director_connect(CallDtmfToneListener a0, long a1, boolean a2, boolean a3) { connect(a1, a0); }
  public static void CallDtmfToneListener_onDtmfTone(long a0, CallDtmfToneListener a1, long a2, Call a3, int a4) { }
  public static void CallDtmfToneListener_onDtmfToneSwigExplicitCallDtmfToneListener(long a0, CallDtmfToneListener a1, long a2, Call a3, int a4) { }
  public static void CallLifecycleListener_change_ownership(CallLifecycleListener a0, long a1, boolean a2) { }
  public static void CallLifecycleListener_director_connect(CallLifecycleListener a0, long a1, boolean a2, boolean a3) { connect(a1, a0); }
  public static void CallLifecycleListener_onCallCreated(long a0, CallLifecycleListener a1, long a2, Call a3) { }
  public static void CallLifecycleListener_onCallCreatedSwigExplicitCallLifecycleListener(long a0, CallLifecycleListener a1, long a2, Call a3) { }
  public static void CallLifecycleListener_onCallTerminated(long a0, CallLifecycleListener a1, long a2, Call a3) { }
  public static void CallLifecycleListener_onCallTerminatedSwigExplicitCallLifecycleListener(long a0, CallLifecycleListener a1, long a2, Call a3) { }
  public static void CallParties_clear(long a0, CallParties a1) { list(a0).clear(); }
  public static void CallParties_doAdd__SWIG_0(long a0, CallParties a1, long a2, CallParty a3) { list(a0).add(a2); }
  public static void CallParties_doAdd__SWIG_1(long a0, CallParties a1, int a2, long a3, CallParty a4) { list(a0).add(a2, a3); }
  /**
   * In SWIG's std::vector wrappers, capacity reports the vector's allocated capacity, which can
   * exceed its size; here it always equals the size, as does every other *_doCapacity in this
   * file.
   */
  public static int CallParties_doCapacity(long a0, CallParties a1) { return list(a0).size(); }
  public static long CallParties_doGet(long a0, CallParties a1, int a2) { return (Long) list(a0).get(a2); }
  public static long CallParties_doRemove(long a0, CallParties a1, int a2) { return (Long) list(a0).remove(a2); }
  public static void CallParties_doRemoveRange(long a0, CallParties a1, int a2, int a3) { list(a0).subList(a2, a3).clear(); }
  /**
   * SWIG's reserve asks the vector to grow its capacity; here it only looks up the handle, which
   * throws IllegalStateException for an unknown one, and changes nothing, as does every other
   * *_doReserve in this file.
   */
  public static void CallParties_doReserve(long a0, CallParties a1, int a2) { list(a0); }
  public static long CallParties_doSet(long a0, CallParties a1, int a2, long a3, CallParty a4) { return (Long) list(a0).set(a2, a3); }
  public static int CallParties_doSize(long a0, CallParties a1) { return list(a0).size(); }
  public static boolean CallParties_isEmpty(long a0, CallParties a1) { return list(a0).isEmpty(); }
  public static String CallParty_getParticipantId(long a0, CallParty a1) { return str(a0, "participantId"); }
  public static String CallParty_getRemotePartyDisplayName(long a0, CallParty a1) { return str(a0, "remotePartyDisplayName"); }
  public static String CallParty_getRemotePartyDisplayNumber(long a0, CallParty a1) { return str(a0, "remotePartyDisplayNumber"); }
  public static String CallParty_getRemotePartyId(long a0, CallParty a1) { return str(a0, "remotePartyId"); }
  public static void CallStateListener_change_ownership(CallStateListener a0, long a1, boolean a2) { }
  public static void CallStateListener_director_connect(CallStateListener a0, long a1, boolean a2, boolean a3) { connect(a1, a0); }
  public static void CallStateListener_onCallCapabilitiesChanged(long a0, CallStateListener a1, long a2, Call a3) { }
  public static void CallStateListener_onCallCapabilitiesChangedSwigExplicitCallStateListener(long a0, CallStateListener a1, long a2, Call a3) { }
  public static void CallStateListener_onCallDurationChanged(long a0, CallStateListener a1, long a2, Call a3, long a4) { }
  public static void CallStateListener_onCallDurationChangedSwigExplicitCallStateListener(long a0, CallStateListener a1, long a2, Call a3, long a4) { }
  public static void CallStateListener_onCallQualityChanged(long a0, CallStateListener a1, long a2, Call a3, double a4) { }
  public static void CallStateListener_onCallQualityChangedSwigExplicitCallStateListener(long a0, CallStateListener a1, long a2, Call a3, double a4) { }
  public static void CallStateListener_onCallRemotePartyChanged(long a0, CallStateListener a1, long a2, Call a3) { }
  public static void CallStateListener_onCallRemotePartyChangedSwigExplicitCallStateListener(long a0, CallStateListener a1, long a2, Call a3) { }
  public static void CallStateListener_onCallStateChanged(long a0, CallStateListener a1, long a2, Call a3, int a4) { }
  public static void CallStateListener_onCallStateChangedSwigExplicitCallStateListener(long a0, CallStateListener a1, long a2, Call a3, int a4) { }
  public static void CallStateListener_onCallTransferStatusChanged(long a0, CallStateListener a1, long a2, Call a3, int a4) { }
  public static void CallStateListener_onCallTransferStatusChangedSwigExplicitCallStateListener(long a0, CallStateListener a1, long a2, Call a3, int a4) { }
  public static long Call_SWIGUpcast(long a0) { return a0; }
  public static void Call_addParticipant(long a0, Call a1, long a2, ICall a3) { c_addParticipant(a0, a2); }
  public static void Call_answer(long a0, Call a1) { c_answer(a0); }
  public static boolean Call_canAdd(long a0, Call a1) { return c_canAdd(a0); }
  public static boolean Call_canAnswer(long a0, Call a1) { return c_canAnswer(a0); }
  public static boolean Call_canHangup(long a0, Call a1) { return c_canHangup(a0); }
  public static boolean Call_canHold(long a0, Call a1) { return c_canHold(a0); }
  public static boolean Call_canLeave(long a0, Call a1) { return c_canLeave(a0); }
  public static boolean Call_canRecord(long a0, Call a1) { return c_canRecord(a0); }
  public static boolean Call_canRemove(long a0, Call a1) { return c_canRemove(a0); }
  public static boolean Call_canResume(long a0, Call a1) { return c_canResume(a0); }
  public static boolean Call_canSendDtmf(long a0, Call a1) { return c_canSendDtmf(a0); }
  public static boolean Call_canTransfer(long a0, Call a1) { return c_canTransfer(a0); }
  public static void Call_cancel__SWIG_0(long a0, Call a1, int a2) { c_cancel(a0, a2); }
  public static void Call_cancel__SWIG_1(long a0, Call a1) { c_cancel(a0, 0); }
  public static void Call_decline(long a0, Call a1) { c_decline(a0); }
  public static String Call_getCallId(long a0, Call a1) { return str(a0, "callId"); }
  public static int Call_getCallState(long a0, Call a1) { return num(a0, "callState"); }
  public static String Call_getCtiCallId(long a0, Call a1) { return str(a0, "ctiCallId"); }
  public static long Call_getDuration(long a0, Call a1) { return c_getDuration(a0); }
  public static int Call_getLastCallFailure(long a0, Call a1) { return num(a0, "lastCallFailure"); }
  public static String Call_getLastCallFailureReason(long a0, Call a1) { return str(a0, "lastCallFailureReason"); }
  public static long Call_getParticipants(long a0, Call a1) { return lng(a0, "participants"); }
  public static String Call_getRemotePartyDisplayName(long a0, Call a1) { return str(a0, "remotePartyDisplayName"); }
  public static String Call_getRemotePartyDisplayNumber(long a0, Call a1) { return str(a0, "remotePartyDisplayNumber"); }
  public static String Call_getRemotePartyId(long a0, Call a1) { return str(a0, "remotePartyId"); }
  public static long Call_getStartTime(long a0, Call a1) { return lng(a0, "startTime"); }
  public static int Call_getTerminatedReason(long a0, Call a1) { return num(a0, "terminatedReason"); }
  public static int Call_getTerminatedReasonCause(long a0, Call a1) { return num(a0, "terminatedReasonCause"); }
  public static String Call_getUniqueId(long a0, Call a1) { return str(a0, "uniqueId"); }
  public static void Call_hangup(long a0, Call a1) { c_hangup(a0); }
  public static void Call_hold(long a0, Call a1) { c_hold(a0); }
  public static boolean Call_isConference(long a0, Call a1) { return bool(a0, "conference"); }
  public static boolean Call_isIncoming(long a0, Call a1) { return bool(a0, "incoming"); }
  public static boolean Call_isMuted(long a0, Call a1) { return bool(a0, "muted"); }
  public static boolean Call_isPending(long a0, Call a1) { return bool(a0, "pending"); }
  public static boolean Call_isRecording(long a0, Call a1) { return bool(a0, "recording"); }
  public static boolean Call_isReferred(long a0, Call a1) { return bool(a0, "referred"); }
  public static boolean Call_isTransferring(long a0, Call a1) { return bool(a0, "transferring"); }
  public static void Call_leaveConference(long a0, Call a1) { c_leaveConference(a0); }
  public static void Call_mute(long a0, Call a1) { c_mute(a0, true); }
  public static void Call_reject__SWIG_0(long a0, Call a1) { c_reject(a0, 0); }
  public static void Call_reject__SWIG_1(long a0, Call a1, int a2) { c_reject(a0, a2); }
  public static void Call_removeParticipant(long a0, Call a1, String a2) { c_removeParticipant(a0, a2); }
  public static void Call_resume(long a0, Call a1) { c_resume(a0); }
  public static void Call_sendDtmf(long a0, Call a1, int a2) { c_sendDtmf(a0, a2); }
  public static void Call_startRecording(long a0, Call a1) { c_recording(a0, true); }
  public static void Call_stopRecording(long a0, Call a1) { c_recording(a0, false); }
  public static void Call_transferTo__SWIG_0(long a0, Call a1, String a2) { c_transferTo(a0, a2); }
  public static void Call_transferTo__SWIG_1(long a0, Call a1, String a2, boolean a3) { c_transferTo(a0, a2); }
  public static void Call_transferTo__SWIG_2(long a0, Call a1, long a2, ICall a3) { c_transferToCall(a0, a2); }
  public static void Call_unmute(long a0, Call a1) { c_mute(a0, false); }
  public static void Calls_clear(long a0, Calls a1) { list(a0).clear(); }
  public static void Calls_doAdd__SWIG_0(long a0, Calls a1, long a2, Call a3) { list(a0).add(a2); }
  public static void Calls_doAdd__SWIG_1(long a0, Calls a1, int a2, long a3, Call a4) { list(a0).add(a2, a3); }
  public static int Calls_doCapacity(long a0, Calls a1) { return list(a0).size(); }
  public static long Calls_doGet(long a0, Calls a1, int a2) { return (Long) list(a0).get(a2); }
  public static long Calls_doRemove(long a0, Calls a1, int a2) { return (Long) list(a0).remove(a2); }
  public static void Calls_doRemoveRange(long a0, Calls a1, int a2, int a3) { list(a0).subList(a2, a3).clear(); }
  public static void Calls_doReserve(long a0, Calls a1, int a2) { list(a0); }
  public static long Calls_doSet(long a0, Calls a1, int a2, long a3, Call a4) { return (Long) list(a0).set(a2, a3); }
  public static int Calls_doSize(long a0, Calls a1) { return list(a0).size(); }
  public static boolean Calls_isEmpty(long a0, Calls a1) { return list(a0).isEmpty(); }
  public static void ConferenceAsyncResultListener_change_ownership(ConferenceAsyncResultListener a0, long a1, boolean a2) { }
  public static void ConferenceAsyncResultListener_director_connect(ConferenceAsyncResultListener a0, long a1, boolean a2, boolean a3) { connect(a1, a0); }
  public static void ConferenceAsyncResultListener_onFailure(long a0, ConferenceAsyncResultListener a1, long a2, ConferenceAsyncResult a3) { }
  public static void ConferenceAsyncResultListener_onFailureSwigExplicitConferenceAsyncResultListener(long a0, ConferenceAsyncResultListener a1, long a2, ConferenceAsyncResult a3) { }
  public static void ConferenceAsyncResultListener_onSuccess(long a0, ConferenceAsyncResultListener a1, long a2, ConferenceAsyncResult a3) { }
  public static void ConferenceAsyncResultListener_onSuccessSwigExplicitConferenceAsyncResultListener(long a0, ConferenceAsyncResultListener a1, long a2, ConferenceAsyncResult a3) { }
  public static void ConferenceAsyncResultListener_onTimeout(long a0, ConferenceAsyncResultListener a1, long a2, ConferenceAsyncResult a3) { }
  public static void ConferenceAsyncResultListener_onTimeoutSwigExplicitConferenceAsyncResultListener(long a0, ConferenceAsyncResultListener a1, long a2, ConferenceAsyncResult a3) { }
  public static int ConferenceAsyncResult_getResultCode(long a0, ConferenceAsyncResult a1) { return num(a0, "resultCode"); }
  public static long ConferenceAsyncResult_getValue(long a0, ConferenceAsyncResult a1) { return lng(a0, "value"); }
  public static long Conference_Organizer_SWIGUpcast(long a0) { return a0; }
  public static String Conference_Participant_getBusinessPhone(long a0, Conference.Participant a1) { return str(a0, "businessPhone"); }
  public static String Conference_Participant_getEmail(long a0, Conference.Participant a1) { return str(a0, "email"); }
  public static String Conference_Participant_getFirstName(long a0, Conference.Participant a1) { return str(a0, "firstName"); }
  public static String Conference_Participant_getId(long a0, Conference.Participant a1) { return str(a0, "id"); }
  public static String Conference_Participant_getLastName(long a0, Conference.Participant a1) { return str(a0, "lastName"); }
  public static String Conference_Participant_getMobilePhone(long a0, Conference.Participant a1) { return str(a0, "mobilePhone"); }
  public static void Conference_Participant_setBusinessPhone(long a0, Conference.Participant a1, String a2) { put(a0, "businessPhone", a2); }
  public static void Conference_Participant_setEmail(long a0, Conference.Participant a1, String a2) { put(a0, "email", a2); }
  public static void Conference_Participant_setFirstName(long a0, Conference.Participant a1, String a2) { put(a0, "firstName", a2); }
  public static void Conference_Participant_setId(long a0, Conference.Participant a1, String a2) { put(a0, "id", a2); }
  public static void Conference_Participant_setLastName(long a0, Conference.Participant a1, String a2) { put(a0, "lastName", a2); }
  public static void Conference_Participant_setMobilePhone(long a0, Conference.Participant a1, String a2) { put(a0, "mobilePhone", a2); }
  public static String Conference_getBinderId(long a0, Conference a1) { return str(a0, "binderId"); }
  public static long Conference_getDialInNumbers(long a0, Conference a1) { return lng(a0, "dialInNumbers"); }
  public static String Conference_getEndTime(long a0, Conference a1) { return str(a0, "endTime"); }
  public static int Conference_getFrequency(long a0, Conference a1) { return num(a0, "frequency"); }
  public static String Conference_getId(long a0, Conference a1) { return str(a0, "id"); }
  public static String Conference_getMeetId(long a0, Conference a1) { return str(a0, "meetId"); }
  public static String Conference_getMeetingNote(long a0, Conference a1) { return str(a0, "meetingNote"); }
  public static String Conference_getName(long a0, Conference a1) { return str(a0, "name"); }
  public static long Conference_getOrganizer(long a0, Conference a1) { return lng(a0, "organizer"); }
  public static long Conference_getParticipants(long a0, Conference a1) { return lng(a0, "participants"); }
  public static String Conference_getPincode(long a0, Conference a1) { return str(a0, "pincode"); }
  public static long Conference_getReminderTimeout(long a0, Conference a1) { return lng(a0, "reminderTimeout"); }
  public static long Conference_getSMSTimeout(long a0, Conference a1) { return lng(a0, "sMSTimeout"); }
  public static String Conference_getStartTime(long a0, Conference a1) { return str(a0, "startTime"); }
  public static String Conference_getTimezone(long a0, Conference a1) { return str(a0, "timezone"); }
  public static String Conference_getWebMeetAllowed(long a0, Conference a1) { return str(a0, "webMeetAllowed"); }
  public static void Conference_setBinderId(long a0, Conference a1, String a2) { put(a0, "binderId", a2); }
  public static void Conference_setDialInNumbers(long a0, Conference a1, long a2, StringVector a3) { put(a0, "dialInNumbers", a2); }
  public static void Conference_setEndTime(long a0, Conference a1, String a2) { put(a0, "endTime", a2); }
  public static void Conference_setFrequency(long a0, Conference a1, int a2) { put(a0, "frequency", a2); }
  public static void Conference_setId(long a0, Conference a1, String a2) { put(a0, "id", a2); }
  public static void Conference_setMeetId(long a0, Conference a1, String a2) { put(a0, "meetId", a2); }
  public static void Conference_setMeetingNote(long a0, Conference a1, String a2) { put(a0, "meetingNote", a2); }
  public static void Conference_setName(long a0, Conference a1, String a2) { put(a0, "name", a2); }
  public static void Conference_setOrganizer(long a0, Conference a1, long a2, Conference.Organizer a3) { put(a0, "organizer", a2); }
  public static void Conference_setParticipants(long a0, Conference a1, long a2, Participants a3) { put(a0, "participants", a2); }
  public static void Conference_setPincode(long a0, Conference a1, String a2) { put(a0, "pincode", a2); }
  public static void Conference_setReminderTimeout(long a0, Conference a1, long a2) { put(a0, "reminderTimeout", a2); }
  public static void Conference_setSmsTimeout(long a0, Conference a1, long a2) { put(a0, "smsTimeout", a2); }
  public static void Conference_setStartTime(long a0, Conference a1, String a2) { put(a0, "startTime", a2); }
  public static void Conference_setTimezone(long a0, Conference a1, String a2) { put(a0, "timezone", a2); }
  public static void Conference_setWebMeetAllowed(long a0, Conference a1, String a2) { put(a0, "webMeetAllowed", a2); }
  public static void ConferencesAsyncResultListener_change_ownership(ConferencesAsyncResultListener a0, long a1, boolean a2) { }
  public static void ConferencesAsyncResultListener_director_connect(ConferencesAsyncResultListener a0, long a1, boolean a2, boolean a3) { connect(a1, a0); }
  public static void ConferencesAsyncResultListener_onFailure(long a0, ConferencesAsyncResultListener a1, long a2, ConferencesAsyncResult a3) { }
  public static void ConferencesAsyncResultListener_onFailureSwigExplicitConferencesAsyncResultListener(long a0, ConferencesAsyncResultListener a1, long a2, ConferencesAsyncResult a3) { }
  public static void ConferencesAsyncResultListener_onSuccess(long a0, ConferencesAsyncResultListener a1, long a2, ConferencesAsyncResult a3) { }
  public static void ConferencesAsyncResultListener_onSuccessSwigExplicitConferencesAsyncResultListener(long a0, ConferencesAsyncResultListener a1, long a2, ConferencesAsyncResult a3) { }
  public static void ConferencesAsyncResultListener_onTimeout(long a0, ConferencesAsyncResultListener a1, long a2, ConferencesAsyncResult a3) { }
  public static void ConferencesAsyncResultListener_onTimeoutSwigExplicitConferencesAsyncResultListener(long a0, ConferencesAsyncResultListener a1, long a2, ConferencesAsyncResult a3) { }
  public static int ConferencesAsyncResult_getResultCode(long a0, ConferencesAsyncResult a1) { return num(a0, "resultCode"); }
  public static long ConferencesAsyncResult_getValue(long a0, ConferencesAsyncResult a1) { return lng(a0, "value"); }
  public static void Conferences_clear(long a0, Conferences a1) { list(a0).clear(); }
  public static void Conferences_doAdd__SWIG_0(long a0, Conferences a1, long a2, Conference a3) { list(a0).add(a2); }
  public static void Conferences_doAdd__SWIG_1(long a0, Conferences a1, int a2, long a3, Conference a4) { list(a0).add(a2, a3); }
  public static int Conferences_doCapacity(long a0, Conferences a1) { return list(a0).size(); }
  public static long Conferences_doGet(long a0, Conferences a1, int a2) { return (Long) list(a0).get(a2); }
  public static long Conferences_doRemove(long a0, Conferences a1, int a2) { return (Long) list(a0).remove(a2); }
  public static void Conferences_doRemoveRange(long a0, Conferences a1, int a2, int a3) { list(a0).subList(a2, a3).clear(); }
  public static void Conferences_doReserve(long a0, Conferences a1, int a2) { list(a0); }
  public static long Conferences_doSet(long a0, Conferences a1, int a2, long a3, Conference a4) { return (Long) list(a0).set(a2, a3); }
  public static int Conferences_doSize(long a0, Conferences a1) { return list(a0).size(); }
  public static boolean Conferences_isEmpty(long a0, Conferences a1) { return list(a0).isEmpty(); }
  public static String Configuration_getApplicationName(long a0, Configuration a1) { return str(a0, "applicationName"); }
  public static String Configuration_getCertificateStorePath(long a0, Configuration a1) { return str(a0, "certificateStorePath"); }
  public static long Configuration_getDeviceActivationInfo(long a0, Configuration a1) { return lng(a0, "deviceActivationInfo"); }
  public static int Configuration_getIncomingCallsLimit(long a0, Configuration a1) { return num(a0, "incomingCallsLimit"); }
  public static String Configuration_getPushNotificationType(long a0, Configuration a1) { return str(a0, "pushNotificationType"); }
  public static String Configuration_getPushNotificationUri(long a0, Configuration a1) { return str(a0, "pushNotificationUri"); }
  public static String Configuration_getSipInstanceId(long a0, Configuration a1) { return str(a0, "sipInstanceId"); }
  public static String Configuration_getUserAgentHeader(long a0, Configuration a1) { return str(a0, "userAgentHeader"); }
  public static boolean Configuration_getValidateCertificates(long a0, Configuration a1) { return bool(a0, "validateCertificates"); }
  public static String Configuration_getVendorName(long a0, Configuration a1) { return str(a0, "vendorName"); }
  public static boolean Configuration_hasDeviceActivationInfo(long a0, Configuration a1) { return prop(a0, "deviceActivationInfo") != null; }
  public static void Configuration_setApplicationName(long a0, Configuration a1, String a2) { put(a0, "applicationName", a2); }
  public static void Configuration_setCertificateStorePath(long a0, Configuration a1, String a2) { put(a0, "certificateStorePath", a2); }
  public static void Configuration_setDeviceActivationInfo(long a0, Configuration a1, long a2, DeviceActivationInfo a3) { put(a0, "deviceActivationInfo", a2); }
  public static void Configuration_setIncomingCallsLimit(long a0, Configuration a1, int a2) { put(a0, "incomingCallsLimit", a2); }
  public static void Configuration_setPushNotificationType(long a0, Configuration a1, String a2) { put(a0, "pushNotificationType", a2); }
  public static void Configuration_setPushNotificationUri(long a0, Configuration a1, String a2) { put(a0, "pushNotificationUri", a2); }
  public static void Configuration_setUserAgentHeader(long a0, Configuration a1, String a2) { put(a0, "userAgentHeader", a2); }
  public static void Configuration_setValidateCertificates(long a0, Configuration a1, boolean a2) { put(a0, "validateCertificates", a2); }
  public static void Configuration_setVendorName(long a0, Configuration a1, String a2) { put(a0, "vendorName", a2); }
  public static void DeviceActivationAsyncResultListener_change_ownership(DeviceActivationAsyncResultListener a0, long a1, boolean a2) { }
  public static void DeviceActivationAsyncResultListener_director_connect(DeviceActivationAsyncResultListener a0, long a1, boolean a2, boolean a3) { connect(a1, a0); }
  public static void DeviceActivationAsyncResultListener_onFailure(long a0, DeviceActivationAsyncResultListener a1, long a2, DeviceActivationAsyncResult a3) { }
  public static void DeviceActivationAsyncResultListener_onFailureSwigExplicitDeviceActivationAsyncResultListener(long a0, DeviceActivationAsyncResultListener a1, long a2, DeviceActivationAsyncResult a3) { }
  public static void DeviceActivationAsyncResultListener_onSuccess(long a0, DeviceActivationAsyncResultListener a1, long a2, DeviceActivationAsyncResult a3) { }
  public static void DeviceActivationAsyncResultListener_onSuccessSwigExplicitDeviceActivationAsyncResultListener(long a0, DeviceActivationAsyncResultListener a1, long a2, DeviceActivationAsyncResult a3) { }
  public static void DeviceActivationAsyncResultListener_onTimeout(long a0, DeviceActivationAsyncResultListener a1, long a2, DeviceActivationAsyncResult a3) { }
  public static void DeviceActivationAsyncResultListener_onTimeoutSwigExplicitDeviceActivationAsyncResultListener(long a0, DeviceActivationAsyncResultListener a1, long a2, DeviceActivationAsyncResult a3) { }
  public static int DeviceActivationAsyncResult_getResultCode(long a0, DeviceActivationAsyncResult a1) { return num(a0, "resultCode"); }
  public static long DeviceActivationAsyncResult_getValue(long a0, DeviceActivationAsyncResult a1) { return lng(a0, "value"); }
  public static String DeviceActivationInfo_baseUrl_get(long a0, DeviceActivationInfo a1) { return str(a0, "baseUrl"); }
  public static void DeviceActivationInfo_baseUrl_set(long a0, DeviceActivationInfo a1, String a2) { put(a0, "baseUrl", a2); }
  public static String DeviceActivationInfo_domain_get(long a0, DeviceActivationInfo a1) { return str(a0, "domain"); }
  public static void DeviceActivationInfo_domain_set(long a0, DeviceActivationInfo a1, String a2) { put(a0, "domain", a2); }
  public static String DeviceActivationInfo_ticket_get(long a0, DeviceActivationInfo a1) { return str(a0, "ticket"); }
  public static void DeviceActivationInfo_ticket_set(long a0, DeviceActivationInfo a1, String a2) { put(a0, "ticket", a2); }
  public static String DeviceActivationInfo_userId_get(long a0, DeviceActivationInfo a1) { return str(a0, "userId"); }
  public static void DeviceActivationInfo_userId_set(long a0, DeviceActivationInfo a1, String a2) { put(a0, "userId", a2); }
  public static void EngineListener_change_ownership(EngineListener a0, long a1, boolean a2) { }
  public static void EngineListener_director_connect(EngineListener a0, long a1, boolean a2, boolean a3) { connect(a1, a0); }
  public static void EngineListener_onSignedIn(long a0, EngineListener a1) { }
  public static void EngineListener_onSignedInSwigExplicitEngineListener(long a0, EngineListener a1) { }
  public static void EngineListener_onSignedOut(long a0, EngineListener a1, int a2) { }
  public static void EngineListener_onSignedOutSwigExplicitEngineListener(long a0, EngineListener a1, int a2) { }
  public static void EngineListener_onSigningIn(long a0, EngineListener a1) { }
  public static void EngineListener_onSigningInFailed(long a0, EngineListener a1, int a2) { }
  public static void EngineListener_onSigningInFailedSwigExplicitEngineListener(long a0, EngineListener a1, int a2) { }
  public static void EngineListener_onSigningInSwigExplicitEngineListener(long a0, EngineListener a1) { }
  public static void EngineListener_onSigningOut(long a0, EngineListener a1, int a2) { }
  public static void EngineListener_onSigningOutSwigExplicitEngineListener(long a0, EngineListener a1, int a2) { }
  public static boolean Engine_isLoggedIn(long a0, Engine a1) { return bool(a0, "loggedIn"); }
  public static boolean Engine_isStarted(long a0, Engine a1) { return bool(a0, "started"); }
  public static void Engine_setApiAccessStrategy(long a0, Engine a1, long a2, ApiAccessStrategy a3) { put(a0, "apiAccessStrategy", a2); }
  public static void Engine_setPathStrategy(long a0, Engine a1, long a2, PathStrategy a3) { put(a0, "pathStrategy", a2); }
  public static void Engine_setPersistenceStrategy(long a0, Engine a1, long a2, PersistenceStrategy a3) { put(a0, "persistenceStrategy", a2); }
  public static void Executor_cancel(long a0, Executor a1, String a2) { }
  public static void Executor_cancelSwigExplicitExecutor(long a0, Executor a1, String a2) { }
  public static void Executor_change_ownership(Executor a0, long a1, boolean a2) { }
  public static void Executor_director_connect(Executor a0, long a1, boolean a2, boolean a3) { connect(a1, a0); }
  public static String Executor_post(long a0, Executor a1, long a2, Runnable a3) { return null; }
  public static String Executor_postDelayed(long a0, Executor a1, long a2, Runnable a3, int a4) { return null; }
  public static String Executor_postDelayedSwigExplicitExecutor(long a0, Executor a1, long a2, Runnable a3, int a4) { return null; }
  public static String Executor_postSwigExplicitExecutor(long a0, Executor a1, long a2, Runnable a3) { return null; }
  public static void ICall_addParticipant(long a0, ICall a1, long a2, ICall a3) { c_addParticipant(a0, a2); }
  public static void ICall_answer(long a0, ICall a1) { c_answer(a0); }
  public static boolean ICall_canAdd(long a0, ICall a1) { return c_canAdd(a0); }
  public static boolean ICall_canAnswer(long a0, ICall a1) { return c_canAnswer(a0); }
  public static boolean ICall_canHangup(long a0, ICall a1) { return c_canHangup(a0); }
  public static boolean ICall_canHold(long a0, ICall a1) { return c_canHold(a0); }
  public static boolean ICall_canLeave(long a0, ICall a1) { return c_canLeave(a0); }
  public static boolean ICall_canRecord(long a0, ICall a1) { return c_canRecord(a0); }
  public static boolean ICall_canRemove(long a0, ICall a1) { return c_canRemove(a0); }
  public static boolean ICall_canResume(long a0, ICall a1) { return c_canResume(a0); }
  public static boolean ICall_canSendDtmf(long a0, ICall a1) { return c_canSendDtmf(a0); }
  public static boolean ICall_canTransfer(long a0, ICall a1) { return c_canTransfer(a0); }
  public static void ICall_decline(long a0, ICall a1) { c_decline(a0); }
  public static String ICall_getCallId(long a0, ICall a1) { return str(a0, "callId"); }
  public static int ICall_getCallState(long a0, ICall a1) { return num(a0, "callState"); }
  public static String ICall_getCtiCallId(long a0, ICall a1) { return str(a0, "ctiCallId"); }
  public static long ICall_getDuration(long a0, ICall a1) { return c_getDuration(a0); }
  public static int ICall_getLastCallFailure(long a0, ICall a1) { return num(a0, "lastCallFailure"); }
  public static String ICall_getLastCallFailureReason(long a0, ICall a1) { return str(a0, "lastCallFailureReason"); }
  public static long ICall_getParticipants(long a0, ICall a1) { return lng(a0, "participants"); }
  public static String ICall_getRemotePartyDisplayName(long a0, ICall a1) { return str(a0, "remotePartyDisplayName"); }
  public static String ICall_getRemotePartyDisplayNumber(long a0, ICall a1) { return str(a0, "remotePartyDisplayNumber"); }
  public static String ICall_getRemotePartyId(long a0, ICall a1) { return str(a0, "remotePartyId"); }
  public static long ICall_getStartTime(long a0, ICall a1) { return lng(a0, "startTime"); }
  public static int ICall_getTerminatedReason(long a0, ICall a1) { return num(a0, "terminatedReason"); }
  public static int ICall_getTerminatedReasonCause(long a0, ICall a1) { return num(a0, "terminatedReasonCause"); }
  public static String ICall_getUniqueId(long a0, ICall a1) { return str(a0, "uniqueId"); }
  public static void ICall_hangup(long a0, ICall a1) { c_hangup(a0); }
  public static void ICall_hold(long a0, ICall a1) { c_hold(a0); }
  public static boolean ICall_isConference(long a0, ICall a1) { return bool(a0, "conference"); }
  public static boolean ICall_isIncoming(long a0, ICall a1) { return bool(a0, "incoming"); }
  public static boolean ICall_isMuted(long a0, ICall a1) { return bool(a0, "muted"); }
  public static boolean ICall_isPending(long a0, ICall a1) { return bool(a0, "pending"); }
  public static boolean ICall_isRecording(long a0, ICall a1) { return bool(a0, "recording"); }
  public static boolean ICall_isReferred(long a0, ICall a1) { return bool(a0, "referred"); }
  public static boolean ICall_isTransferring(long a0, ICall a1) { return bool(a0, "transferring"); }
  public static void ICall_leaveConference(long a0, ICall a1) { c_leaveConference(a0); }
  public static void ICall_mute(long a0, ICall a1) { c_mute(a0, true); }
  public static void ICall_reject__SWIG_0(long a0, ICall a1) { c_reject(a0, 0); }
  public static void ICall_reject__SWIG_1(long a0, ICall a1, int a2) { c_reject(a0, a2); }
  public static void ICall_removeParticipant(long a0, ICall a1, String a2) { c_removeParticipant(a0, a2); }
  public static void ICall_resume(long a0, ICall a1) { c_resume(a0); }
  public static void ICall_sendDtmf(long a0, ICall a1, int a2) { c_sendDtmf(a0, a2); }
  public static void ICall_startRecording(long a0, ICall a1) { c_recording(a0, true); }
  public static void ICall_stopRecording(long a0, ICall a1) { c_recording(a0, false); }
  public static void ICall_transferTo__SWIG_0(long a0, ICall a1, String a2) { c_transferTo(a0, a2); }
  public static void ICall_transferTo__SWIG_1(long a0, ICall a1, String a2, boolean a3) { c_transferTo(a0, a2); }
  public static void ICall_transferTo__SWIG_2(long a0, ICall a1, long a2, ICall a3) { c_transferToCall(a0, a2); }
  public static void ICall_unmute(long a0, ICall a1) { c_mute(a0, false); }
  public static String LoggerListener_AdditionalInfo_file_get(long a0, LoggerListener.AdditionalInfo a1) { return str(a0, "AdditionalInfo_file"); }
  public static void LoggerListener_AdditionalInfo_file_set(long a0, LoggerListener.AdditionalInfo a1, String a2) { put(a0, "AdditionalInfo_file", a2); }
  public static String LoggerListener_AdditionalInfo_function_get(long a0, LoggerListener.AdditionalInfo a1) { return str(a0, "AdditionalInfo_function"); }
  public static void LoggerListener_AdditionalInfo_function_set(long a0, LoggerListener.AdditionalInfo a1, String a2) { put(a0, "AdditionalInfo_function", a2); }
  public static int LoggerListener_AdditionalInfo_line_get(long a0, LoggerListener.AdditionalInfo a1) { return num(a0, "AdditionalInfo_line"); }
  public static void LoggerListener_AdditionalInfo_line_set(long a0, LoggerListener.AdditionalInfo a1, int a2) { put(a0, "AdditionalInfo_line", a2); }
  public static String LoggerListener_AdditionalInfo_useCase_get(long a0, LoggerListener.AdditionalInfo a1) { return str(a0, "AdditionalInfo_useCase"); }
  public static void LoggerListener_AdditionalInfo_useCase_set(long a0, LoggerListener.AdditionalInfo a1, String a2) { put(a0, "AdditionalInfo_useCase", a2); }
  public static void LoggerListener_change_ownership(LoggerListener a0, long a1, boolean a2) { }
  public static void LoggerListener_director_connect(LoggerListener a0, long a1, boolean a2, boolean a3) { connect(a1, a0); }
  public static void LoggerListener_onLogMessage(long a0, LoggerListener a1, int a2, String a3, String a4, long a5, String a6, long a7, LoggerListener.AdditionalInfo a8) { }
  public static void LoggerListener_onLogMessageSwigExplicitLoggerListener(long a0, LoggerListener a1, int a2, String a3, String a4, long a5, String a6, long a7, LoggerListener.AdditionalInfo a8) { }
  public static void NetworkListener_change_ownership(NetworkListener a0, long a1, boolean a2) { }
  public static void NetworkListener_director_connect(NetworkListener a0, long a1, boolean a2, boolean a3) { connect(a1, a0); }
  public static void NetworkListener_onConnectionStateChanged(long a0, NetworkListener a1, int a2) { }
  public static void NetworkListener_onConnectionStateChangedSwigExplicitNetworkListener(long a0, NetworkListener a1, int a2) { }
  public static void NetworkListener_onIpChanged(long a0, NetworkListener a1, String a2) { }
  public static void NetworkListener_onIpChangedSwigExplicitNetworkListener(long a0, NetworkListener a1, String a2) { }
  public static int NetworkService_getConnectionState(long a0, NetworkService a1) { return num(a0, "connectionState"); }
  public static String NetworkService_getLocalIpAddress(long a0, NetworkService a1) { return str(a0, "localIpAddress"); }
  public static int NetworkService_getNetworkPolicy(long a0, NetworkService a1) { return num(a0, "networkPolicy"); }
  public static int NetworkService_getNetworkType(long a0, NetworkService a1) { return num(a0, "networkType"); }
  public static void NetworkService_setNetworkListener(long a0, NetworkService a1, long a2, NetworkListener a3) { put(a0, "networkListener", a2); }
  public static void NetworkService_setNetworkPolicy(long a0, NetworkService a1, int a2) { put(a0, "networkPolicy", a2); }
  public static void Participants_clear(long a0, Participants a1) { list(a0).clear(); }
  public static void Participants_doAdd__SWIG_0(long a0, Participants a1, long a2, Conference.Participant a3) { list(a0).add(a2); }
  public static void Participants_doAdd__SWIG_1(long a0, Participants a1, int a2, long a3, Conference.Participant a4) { list(a0).add(a2, a3); }
  public static int Participants_doCapacity(long a0, Participants a1) { return list(a0).size(); }
  public static long Participants_doGet(long a0, Participants a1, int a2) { return (Long) list(a0).get(a2); }
  public static long Participants_doRemove(long a0, Participants a1, int a2) { return (Long) list(a0).remove(a2); }
  public static void Participants_doRemoveRange(long a0, Participants a1, int a2, int a3) { list(a0).subList(a2, a3).clear(); }
  public static void Participants_doReserve(long a0, Participants a1, int a2) { list(a0); }
  public static long Participants_doSet(long a0, Participants a1, int a2, long a3, Conference.Participant a4) { return (Long) list(a0).set(a2, a3); }
  public static int Participants_doSize(long a0, Participants a1) { return list(a0).size(); }
  public static boolean Participants_isEmpty(long a0, Participants a1) { return list(a0).isEmpty(); }
  public static void PathStrategy_change_ownership(PathStrategy a0, long a1, boolean a2) { }
  public static void PathStrategy_director_connect(PathStrategy a0, long a1, boolean a2, boolean a3) { connect(a1, a0); }
  public static String PathStrategy_getUserPath(long a0, PathStrategy a1) { return null; }
  public static String PathStrategy_getUserPathSwigExplicitPathStrategy(long a0, PathStrategy a1) { return null; }
  public static void PersistenceStrategy_change_ownership(PersistenceStrategy a0, long a1, boolean a2) { }
  public static void PersistenceStrategy_director_connect(PersistenceStrategy a0, long a1, boolean a2, boolean a3) { connect(a1, a0); }
  public static boolean PersistenceStrategy_hasValueForKey(long a0, PersistenceStrategy a1, String a2) { return false; }
  public static boolean PersistenceStrategy_hasValueForKeySwigExplicitPersistenceStrategy(long a0, PersistenceStrategy a1, String a2) { return false; }
  public static boolean PersistenceStrategy_readBoolValue(long a0, PersistenceStrategy a1, String a2) { return false; }
  public static boolean PersistenceStrategy_readBoolValueSwigExplicitPersistenceStrategy(long a0, PersistenceStrategy a1, String a2) { return false; }
  public static int PersistenceStrategy_readIntValue(long a0, PersistenceStrategy a1, String a2) { return 0; }
  public static int PersistenceStrategy_readIntValueSwigExplicitPersistenceStrategy(long a0, PersistenceStrategy a1, String a2) { return 0; }
  public static String PersistenceStrategy_readStringValue(long a0, PersistenceStrategy a1, String a2) { return null; }
  public static String PersistenceStrategy_readStringValueSwigExplicitPersistenceStrategy(long a0, PersistenceStrategy a1, String a2) { return null; }
  public static void PersistenceStrategy_writeBoolValue(long a0, PersistenceStrategy a1, String a2, boolean a3) { }
  public static void PersistenceStrategy_writeBoolValueSwigExplicitPersistenceStrategy(long a0, PersistenceStrategy a1, String a2, boolean a3) { }
  public static void PersistenceStrategy_writeIntValue(long a0, PersistenceStrategy a1, String a2, int a3) { }
  public static void PersistenceStrategy_writeIntValueSwigExplicitPersistenceStrategy(long a0, PersistenceStrategy a1, String a2, int a3) { }
  public static void PersistenceStrategy_writeStringValue(long a0, PersistenceStrategy a1, String a2, String a3) { }
  public static void PersistenceStrategy_writeStringValueSwigExplicitPersistenceStrategy(long a0, PersistenceStrategy a1, String a2, String a3) { }
  public static void Runnable_change_ownership(Runnable a0, long a1, boolean a2) { }
  public static void Runnable_director_connect(Runnable a0, long a1, boolean a2, boolean a3) { connect(a1, a0); }
  public static void Runnable_run(long a0, Runnable a1) { }
  public static void StringPairVector_clear(long a0, StringPairVector a1) { list(a0).clear(); }
  public static void StringPairVector_doAdd__SWIG_0(long a0, StringPairVector a1, long a2, StringPair a3) { list(a0).add(a2); }
  public static void StringPairVector_doAdd__SWIG_1(long a0, StringPairVector a1, int a2, long a3, StringPair a4) { list(a0).add(a2, a3); }
  public static int StringPairVector_doCapacity(long a0, StringPairVector a1) { return list(a0).size(); }
  public static long StringPairVector_doGet(long a0, StringPairVector a1, int a2) { return (Long) list(a0).get(a2); }
  public static long StringPairVector_doRemove(long a0, StringPairVector a1, int a2) { return (Long) list(a0).remove(a2); }
  public static void StringPairVector_doRemoveRange(long a0, StringPairVector a1, int a2, int a3) { list(a0).subList(a2, a3).clear(); }
  public static void StringPairVector_doReserve(long a0, StringPairVector a1, int a2) { list(a0); }
  public static long StringPairVector_doSet(long a0, StringPairVector a1, int a2, long a3, StringPair a4) { return (Long) list(a0).set(a2, a3); }
  public static int StringPairVector_doSize(long a0, StringPairVector a1) { return list(a0).size(); }
  public static boolean StringPairVector_isEmpty(long a0, StringPairVector a1) { return list(a0).isEmpty(); }
  public static String StringPair_first_get(long a0, StringPair a1) { return str(a0, "first"); }
  public static void StringPair_first_set(long a0, StringPair a1, String a2) { put(a0, "first", a2); }
  public static String StringPair_second_get(long a0, StringPair a1) { return str(a0, "second"); }
  public static void StringPair_second_set(long a0, StringPair a1, String a2) { put(a0, "second", a2); }
  public static void StringVector_clear(long a0, StringVector a1) { list(a0).clear(); }
  public static void StringVector_doAdd__SWIG_0(long a0, StringVector a1, String a2) { list(a0).add(a2); }
  public static void StringVector_doAdd__SWIG_1(long a0, StringVector a1, int a2, String a3) { list(a0).add(a2, a3); }
  public static int StringVector_doCapacity(long a0, StringVector a1) { return list(a0).size(); }
  public static String StringVector_doGet(long a0, StringVector a1, int a2) { return (String) list(a0).get(a2); }
  public static String StringVector_doRemove(long a0, StringVector a1, int a2) { return (String) list(a0).remove(a2); }
  public static void StringVector_doRemoveRange(long a0, StringVector a1, int a2, int a3) { list(a0).subList(a2, a3).clear(); }
  public static void StringVector_doReserve(long a0, StringVector a1, int a2) { list(a0); }
  public static String StringVector_doSet(long a0, StringVector a1, int a2, String a3) { return (String) list(a0).set(a2, a3); }
  public static int StringVector_doSize(long a0, StringVector a1) { return list(a0).size(); }
  public static boolean StringVector_isEmpty(long a0, StringVector a1) { return list(a0).isEmpty(); }
  /**
   * A SWIG-generated delete_ function destroys the C++ object behind the handle; here it and every
   * other delete_ in this file go to free, which does nothing, so the node stays in the table and
   * its properties can still be read through the same handle afterwards.
   */
  public static void delete_ApiAccessStrategy(long a0) { free(a0); }
  public static void delete_AsyncTransaction(long a0) { free(a0); }
  public static void delete_AsyncTransactionListener(long a0) { free(a0); }
  public static void delete_BooleanAsyncResult(long a0) { free(a0); }
  public static void delete_BooleanAsyncResultListener(long a0) { free(a0); }
  public static void delete_Call(long a0) { free(a0); }
  public static void delete_CallConferenceListener(long a0) { free(a0); }
  public static void delete_CallControlListener(long a0) { free(a0); }
  public static void delete_CallDtmfToneListener(long a0) { free(a0); }
  public static void delete_CallLifecycleListener(long a0) { free(a0); }
  public static void delete_CallParties(long a0) { free(a0); }
  public static void delete_CallParty(long a0) { free(a0); }
  public static void delete_CallService(long a0) { free(a0); }
  public static void delete_CallStateListener(long a0) { free(a0); }
  public static void delete_Calls(long a0) { free(a0); }
  public static void delete_Conference(long a0) { free(a0); }
  public static void delete_ConferenceAsyncResult(long a0) { free(a0); }
  public static void delete_ConferenceAsyncResultListener(long a0) { free(a0); }
  public static void delete_ConferenceService(long a0) { free(a0); }
  public static void delete_Conference_Organizer(long a0) { free(a0); }
  public static void delete_Conference_Participant(long a0) { free(a0); }
  public static void delete_Conferences(long a0) { free(a0); }
  public static void delete_ConferencesAsyncResult(long a0) { free(a0); }
  public static void delete_ConferencesAsyncResultListener(long a0) { free(a0); }
  public static void delete_Configuration(long a0) { free(a0); }
  public static void delete_DeviceActivationAsyncResult(long a0) { free(a0); }
  public static void delete_DeviceActivationAsyncResultListener(long a0) { free(a0); }
  public static void delete_DeviceActivationInfo(long a0) { free(a0); }
  public static void delete_DeviceActivationService(long a0) { free(a0); }
  public static void delete_EngineListener(long a0) { free(a0); }
  public static void delete_Executor(long a0) { free(a0); }
  public static void delete_ICall(long a0) { free(a0); }
  public static void delete_LoggerListener(long a0) { free(a0); }
  public static void delete_LoggerListener_AdditionalInfo(long a0) { free(a0); }
  public static void delete_NetworkListener(long a0) { free(a0); }
  public static void delete_NetworkService(long a0) { free(a0); }
  public static void delete_Participants(long a0) { free(a0); }
  public static void delete_PathStrategy(long a0) { free(a0); }
  public static void delete_PersistenceStrategy(long a0) { free(a0); }
  public static void delete_Runnable(long a0) { free(a0); }
  public static void delete_StringPair(long a0) { free(a0); }
  public static void delete_StringPairVector(long a0) { free(a0); }
  public static void delete_StringVector(long a0) { free(a0); }
  public static void delete_Version(long a0) { free(a0); }
  public static long new_ApiAccessStrategy() { return create("ApiAccessStrategy"); }
  public static long new_AsyncTransactionListener() { return create("AsyncTransactionListener"); }
  public static long new_BooleanAsyncResultListener() { return create("BooleanAsyncResultListener"); }
  public static long new_CallConferenceListener() { return create("CallConferenceListener"); }
  public static long new_CallControlListener() { return create("CallControlListener"); }
  public static long new_CallDtmfToneListener() { return create("CallDtmfToneListener"); }
  public static long new_CallLifecycleListener() { return create("CallLifecycleListener"); }
  public static long new_CallParties__SWIG_0() { return create("CallParties"); }
  public static long new_CallParties__SWIG_1(long a0, CallParties a1) { return copyList(a0); }
  public static long new_CallParties__SWIG_2(int a0, long a1, CallParty a2) { return fillList("CallParties", a0, a1); }
  public static long new_CallParty(String a0, String a1, String a2, String a3) { return create("CallParty"); }
  public static long new_CallStateListener() { return create("CallStateListener"); }
  public static long new_Calls__SWIG_0() { return create("Calls"); }
  public static long new_Calls__SWIG_1(long a0, Calls a1) { return copyList(a0); }
  public static long new_Calls__SWIG_2(int a0, long a1, Call a2) { return fillList("Calls", a0, a1); }
  public static long new_Conference() { return create("Conference"); }
  public static long new_ConferenceAsyncResultListener() { return create("ConferenceAsyncResultListener"); }
  public static long new_Conference_Organizer() { return create("Conference_Organizer"); }
  public static long new_Conference_Participant() { return create("Conference_Participant"); }
  public static long new_ConferencesAsyncResultListener() { return create("ConferencesAsyncResultListener"); }
  public static long new_Conferences__SWIG_0() { return create("Conferences"); }
  public static long new_Conferences__SWIG_1(long a0, Conferences a1) { return copyList(a0); }
  public static long new_Conferences__SWIG_2(int a0, long a1, Conference a2) { return fillList("Conferences", a0, a1); }
  public static long new_DeviceActivationAsyncResultListener() { return create("DeviceActivationAsyncResultListener"); }
  public static long new_DeviceActivationInfo() { return create("DeviceActivationInfo"); }
  public static long new_EngineListener() { return create("EngineListener"); }
  public static long new_Executor() { return create("Executor"); }
  public static long new_LoggerListener() { return create("LoggerListener"); }
  public static long new_LoggerListener_AdditionalInfo() { return create("LoggerListener_AdditionalInfo"); }
  public static long new_NetworkListener() { return create("NetworkListener"); }
  public static long new_Participants__SWIG_0() { return create("Participants"); }
  public static long new_Participants__SWIG_1(long a0, Participants a1) { return copyList(a0); }
  public static long new_Participants__SWIG_2(int a0, long a1, Conference.Participant a2) { return fillList("Participants", a0, a1); }
  public static long new_PathStrategy() { return create("PathStrategy"); }
  public static long new_PersistenceStrategy() { return create("PersistenceStrategy"); }
  public static long new_Runnable() { return create("Runnable"); }
  public static long new_StringPairVector__SWIG_0() { return create("StringPairVector"); }
  public static long new_StringPairVector__SWIG_1(long a0, StringPairVector a1) { return copyList(a0); }
  public static long new_StringPairVector__SWIG_2(int a0, long a1, StringPair a2) { return fillList("StringPairVector", a0, a1); }
  public static long new_StringPair__SWIG_0() { return create("StringPair"); }
  public static long new_StringPair__SWIG_1(String a0, String a1) { return pair(a0, a1); }
  public static long new_StringPair__SWIG_2(long a0, StringPair a1) { return pair(str(a0, "first"), str(a0, "second")); }
  public static long new_StringVector__SWIG_0() { return create("StringVector"); }
  public static long new_StringVector__SWIG_1(long a0, StringVector a1) { return copyList(a0); }
  public static long new_StringVector__SWIG_2(int a0, String a1) { return fillList("StringVector", a0, a1); }}
