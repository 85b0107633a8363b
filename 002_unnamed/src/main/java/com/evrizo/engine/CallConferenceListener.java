/*
 * Java side of a native conference-event listener bridged through JNI. The no-argument constructor
 * creates a native listener owned by this object and connects it back to this instance, so native
 * code can invoke the Java callbacks, including subclass overrides. Each callback forwards the
 * call's native pointer together with its Java wrapper, and sends a request enum as its integer
 * value. swigCPtr and swigCMemOwn are shared by every method, and delete frees the native object
 * at most once and leaves the pointer at zero.
 */
package com.evrizo.engine;

public class CallConferenceListener {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public CallConferenceListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to pointer 0, so an absent listener can be passed through to native code.
   */
  public static long getCPtr(CallConferenceListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native object over to the caller. The pointer is captured before delete runs, and
   * ownership is cleared first, so delete only zeroes this wrapper's field and leaves the native
   * object alive. Throws if this wrapper does not own the object, and a null argument returns 0.
   */
  public static long swigRelease(CallConferenceListener obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      } else {
        ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
      }
    }
    return ptr;
  }

  @Override
  @SuppressWarnings({"deprecation", "removal"})
  public void finalize() {
    delete();
  }

  /**
   * Synchronized so a finalizer thread and an explicit call cannot both free the native object.
   * The zeroed pointer turns repeated calls into no-ops, and a non-owning wrapper only forgets its
   * pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        enginesdkJNI.delete_CallConferenceListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CallConferenceListener() {
    this(enginesdkJNI.new_CallConferenceListener(), true);
    // Runs after the delegating constructor has set swigCPtr, so native code can dispatch events
    // to this Java object.
    enginesdkJNI.CallConferenceListener_director_connect(this, swigCPtr, true, true);
  }

  public void onConferenceCreated(Call call) {
    // An exact CallConferenceListener uses the ordinary native entry. A subclass uses the explicit
    // base-class entry, so an override that calls super reaches the native base implementation
    // instead of being dispatched back into Java.
    if (getClass() == CallConferenceListener.class) enginesdkJNI.CallConferenceListener_onConferenceCreated(swigCPtr, this, Call.getCPtr(call), call);
    else enginesdkJNI.CallConferenceListener_onConferenceCreatedSwigExplicitCallConferenceListener(swigCPtr, this, Call.getCPtr(call), call);
  }

  public void onConferenceLeave(Call call) {
    if (getClass() == CallConferenceListener.class) enginesdkJNI.CallConferenceListener_onConferenceLeave(swigCPtr, this, Call.getCPtr(call), call);
    else enginesdkJNI.CallConferenceListener_onConferenceLeaveSwigExplicitCallConferenceListener(swigCPtr, this, Call.getCPtr(call), call);
  }

  public void onConferenceParticipantJoined(Call conferenceInstance, String remotePartyId) {
    if (getClass() == CallConferenceListener.class) enginesdkJNI.CallConferenceListener_onConferenceParticipantJoined(swigCPtr, this, Call.getCPtr(conferenceInstance), conferenceInstance, remotePartyId);
    else enginesdkJNI.CallConferenceListener_onConferenceParticipantJoinedSwigExplicitCallConferenceListener(swigCPtr, this, Call.getCPtr(conferenceInstance), conferenceInstance, remotePartyId);
  }

  public void onConferenceParticipantLeft(Call conferenceInstance, String remotePartyId) {
    if (getClass() == CallConferenceListener.class) enginesdkJNI.CallConferenceListener_onConferenceParticipantLeft(swigCPtr, this, Call.getCPtr(conferenceInstance), conferenceInstance, remotePartyId);
    else enginesdkJNI.CallConferenceListener_onConferenceParticipantLeftSwigExplicitCallConferenceListener(swigCPtr, this, Call.getCPtr(conferenceInstance), conferenceInstance, remotePartyId);
  }

  public void onConferenceRequestFailed(Call call, CallConferenceRequest request) {
    if (getClass() == CallConferenceListener.class) enginesdkJNI.CallConferenceListener_onConferenceRequestFailed(swigCPtr, this, Call.getCPtr(call), call, request.swigValue());
    else enginesdkJNI.CallConferenceListener_onConferenceRequestFailedSwigExplicitCallConferenceListener(swigCPtr, this, Call.getCPtr(call), call, request.swigValue());
  }

  public void onConferenceRequestSucceeded(Call call, CallConferenceRequest request, String remotePartyId) {
    if (getClass() == CallConferenceListener.class) enginesdkJNI.CallConferenceListener_onConferenceRequestSucceeded(swigCPtr, this, Call.getCPtr(call), call, request.swigValue(), remotePartyId);
    else enginesdkJNI.CallConferenceListener_onConferenceRequestSucceededSwigExplicitCallConferenceListener(swigCPtr, this, Call.getCPtr(call), call, request.swigValue(), remotePartyId);
  }

  /**
   * Clearing ownership first makes delete drop the pointer without freeing the native object.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Updates the Java flag and the native side together; afterwards delete and finalize leave the
   * native object alone.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    enginesdkJNI.CallConferenceListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    enginesdkJNI.CallConferenceListener_change_ownership(this, swigCPtr, true);
  }

}
