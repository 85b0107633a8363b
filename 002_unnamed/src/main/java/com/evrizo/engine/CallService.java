/*
 * Wraps a native call service reached through the address in swigCPtr, and forwards each call to
 * enginesdkJNI with that address and this object. The own flag controls cleanup. delete and
 * finalize free the native service only while swigCMemOwn is set, and both leave the address at
 * zero. Results come back as new wrappers whose own flag says whether Java frees them: the list
 * from getCalls is owned, and each Call is not. Each listener setter sends the listener's native
 * address, which getCPtr turns into 0 for a null listener.
 */
package com.evrizo.engine;

public class CallService {
  /**
   * Native address of the service; zero after delete has run.
   */
  private transient long swigCPtr;
  /**
   * True while this wrapper must free the native service. delete clears it before freeing, so a
   * repeated delete or a later finalize frees nothing.
   */
  protected transient boolean swigCMemOwn;

  public CallService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null object gives 0, so callers can pass a missing wrapper as a zero address.
   */
  public static long getCPtr(CallService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Hands the native object to the caller. The owned flag is cleared before delete, so delete only
   * zeroes the pointer and does not free the object. A null argument gives 0, and an unowned
   * object throws RuntimeException.
   */
  public static long swigRelease(CallService obj) {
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
   * Synchronized so that an explicit delete and the finalizer thread check and clear the flag one
   * at a time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        enginesdkJNI.delete_CallService(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Calls getCalls() {
    // The list wrapper is created owned, so its own delete or finalize frees the native list
    // without touching this service.
    return new Calls(enginesdkJNI.CallService_getCalls(swigCPtr, this), true);
  }

  public boolean isIncomingCallAllowed() {
    return enginesdkJNI.CallService_isIncomingCallAllowed(swigCPtr, this);
  }

  public boolean isPlaceCallAllowed() {
    return enginesdkJNI.CallService_isPlaceCallAllowed(swigCPtr, this);
  }

  public Call placeCall(String number, int accountNumber) {
    // A zero address gives null. A non-zero address is wrapped unowned, so dropping the Call
    // wrapper does not free the native call.
    long cPtr = enginesdkJNI.CallService_placeCall__SWIG_0(swigCPtr, this, number, accountNumber);
    return (cPtr == 0) ? null : new Call(cPtr, false);
  }

  public Call placeCall(String number) {
    // Uses a separate native entry that takes no account number; the result follows the same
    // null-on-zero and unowned rule.
    long cPtr = enginesdkJNI.CallService_placeCall__SWIG_1(swigCPtr, this, number);
    return (cPtr == 0) ? null : new Call(cPtr, false);
  }

  public Call reportPendingIncomingCall(String callId, String remotePartyUri, String remotePartyNumber, String remotePartyName, String displayString, int flags) {
    // Same rule as placeCall: null for a zero address, otherwise an unowned Call wrapper.
    long cPtr = enginesdkJNI.CallService_reportPendingIncomingCall(swigCPtr, this, callId, remotePartyUri, remotePartyNumber, remotePartyName, displayString, flags);
    return (cPtr == 0) ? null : new Call(cPtr, false);
  }

  public void setCallConferenceListener(CallConferenceListener listener) {
    enginesdkJNI.CallService_setCallConferenceListener(swigCPtr, this, CallConferenceListener.getCPtr(listener), listener);
  }

  public void setCallControlListener(CallControlListener listener) {
    enginesdkJNI.CallService_setCallControlListener(swigCPtr, this, CallControlListener.getCPtr(listener), listener);
  }

  public void setCallDtmfToneListener(CallDtmfToneListener listener) {
    enginesdkJNI.CallService_setCallDtmfToneListener(swigCPtr, this, CallDtmfToneListener.getCPtr(listener), listener);
  }

  public void setCallLifecycleListener(CallLifecycleListener listener) {
    enginesdkJNI.CallService_setCallLifecycleListener(swigCPtr, this, CallLifecycleListener.getCPtr(listener), listener);
  }

  public void setCallStateListener(CallStateListener listener) {
    enginesdkJNI.CallService_setCallStateListener(swigCPtr, this, CallStateListener.getCPtr(listener), listener);
  }

}
