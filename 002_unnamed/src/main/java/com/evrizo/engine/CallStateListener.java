/*
 * Lets Java code receive call events from the native engine by subclassing and overriding the
 * on-methods. The no-argument constructor allocates an owned native listener and connects it to
 * this Java object, which lets the native side call back into the overrides. Each callback sends
 * the Call's native address, and sends enum arguments as their integer codes. The runtime class
 * picks which of two native entries runs. swigReleaseOwnership and swigTakeOwnership change the
 * Java own flag and the native ownership together, so both sides stay in step.
 */
package com.evrizo.engine;

public class CallStateListener {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public CallStateListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CallStateListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * The owned flag is cleared before delete, so the pointer is returned unfreed. A null argument
   * gives 0, and an unowned object throws RuntimeException.
   */
  public static long swigRelease(CallStateListener obj) {
    if (obj != null) {
      if (obj.swigCMemOwn) {
        long ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
        return ptr;
      }
      throw new RuntimeException("Cannot release ownership as memory is not owned");
    }
    return 0;
  }

  /**
   * The flag is cleared before the native delete, so a second call, or the finalizer after an
   * explicit delete, only finds a zero address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        enginesdkJNI.delete_CallStateListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void onCallCapabilitiesChanged(Call call) {
    // For an exact CallStateListener the plain native entry runs. For a subclass the explicit
    // entry runs the base native behaviour directly, so a subclass calling super is not routed
    // back into its own override.
    if (getClass() == CallStateListener.class) enginesdkJNI.CallStateListener_onCallCapabilitiesChanged(swigCPtr, this, Call.getCPtr(call), call); else enginesdkJNI.CallStateListener_onCallCapabilitiesChangedSwigExplicitCallStateListener(swigCPtr, this, Call.getCPtr(call), call);
  }

  public void onCallDurationChanged(Call call, long time_t) {
    if (getClass() == CallStateListener.class) enginesdkJNI.CallStateListener_onCallDurationChanged(swigCPtr, this, Call.getCPtr(call), call, time_t); else enginesdkJNI.CallStateListener_onCallDurationChangedSwigExplicitCallStateListener(swigCPtr, this, Call.getCPtr(call), call, time_t);
  }

  public void onCallQualityChanged(Call call, double quality) {
    if (getClass() == CallStateListener.class) enginesdkJNI.CallStateListener_onCallQualityChanged(swigCPtr, this, Call.getCPtr(call), call, quality); else enginesdkJNI.CallStateListener_onCallQualityChangedSwigExplicitCallStateListener(swigCPtr, this, Call.getCPtr(call), call, quality);
  }

  public void onCallRemotePartyChanged(Call call) {
    if (getClass() == CallStateListener.class) enginesdkJNI.CallStateListener_onCallRemotePartyChanged(swigCPtr, this, Call.getCPtr(call), call); else enginesdkJNI.CallStateListener_onCallRemotePartyChangedSwigExplicitCallStateListener(swigCPtr, this, Call.getCPtr(call), call);
  }

  public void onCallStateChanged(Call call, ICall.CallState callState) {
    // A null callState throws NullPointerException from swigValue before any native call.
    if (getClass() == CallStateListener.class) enginesdkJNI.CallStateListener_onCallStateChanged(swigCPtr, this, Call.getCPtr(call), call, callState.swigValue()); else enginesdkJNI.CallStateListener_onCallStateChangedSwigExplicitCallStateListener(swigCPtr, this, Call.getCPtr(call), call, callState.swigValue());
  }

  public void onCallTransferStatusChanged(Call call, TransferStatus transferStatus) {
    // Same rule for transferStatus: a null value fails in swigValue before reaching native code.
    if (getClass() == CallStateListener.class) enginesdkJNI.CallStateListener_onCallTransferStatusChanged(swigCPtr, this, Call.getCPtr(call), call, transferStatus.swigValue()); else enginesdkJNI.CallStateListener_onCallTransferStatusChangedSwigExplicitCallStateListener(swigCPtr, this, Call.getCPtr(call), call, transferStatus.swigValue());
  }

  public CallStateListener() {
    // this(...) must run first because director_connect reads the swigCPtr it sets.
    this(enginesdkJNI.new_CallStateListener(), true);
    enginesdkJNI.CallStateListener_director_connect(this, swigCPtr, true, true);
  }

  public void swigReleaseOwnership() {
    // With the flag cleared, a later delete or finalize only zeroes the address and does not free
    // the native listener.
    swigCMemOwn = false;
    enginesdkJNI.CallStateListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    // Lets delete and finalize free the native listener again.
    swigCMemOwn = true;
    enginesdkJNI.CallStateListener_change_ownership(this, swigCPtr, true);
  }

  public void swigDirectorDisconnect() {
    // Clearing the flag before delete makes delete only zero the address, so the native listener
    // is not freed here.
    swigCMemOwn = false;
    delete();
  }

}
