/*
 * Callback object whose onSuccess, onFailure and onTimeout each take a ConferenceAsyncResult and
 * forward it to enginesdkJNI with this listener's handle. The no-argument constructor first
 * obtains a new handle and then registers this Java object against it through director_connect,
 * which lets a subclass override the callbacks. swigReleaseOwnership and swigTakeOwnership flip
 * the Java ownership flag and report the same choice to enginesdkJNI, so both sides agree on who
 * owns the handle.
 */
package com.evrizo.engine;

public class ConferenceAsyncResultListener {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public ConferenceAsyncResultListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ConferenceAsyncResultListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(ConferenceAsyncResultListener obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      long ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    } else {
      return 0;
    }
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        enginesdkJNI.delete_ConferenceAsyncResultListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void onFailure(ConferenceAsyncResult result) {
    // The exact-class test sends a plain ConferenceAsyncResultListener to the plain entry point
    // and any subclass to the SwigExplicit one; a null result goes as handle 0.
    if (getClass() == ConferenceAsyncResultListener.class) enginesdkJNI.ConferenceAsyncResultListener_onFailure(swigCPtr, this, ConferenceAsyncResult.getCPtr(result), result); else enginesdkJNI.ConferenceAsyncResultListener_onFailureSwigExplicitConferenceAsyncResultListener(swigCPtr, this, ConferenceAsyncResult.getCPtr(result), result);
  }

  public void onSuccess(ConferenceAsyncResult result) {
    if (getClass() == ConferenceAsyncResultListener.class) enginesdkJNI.ConferenceAsyncResultListener_onSuccess(swigCPtr, this, ConferenceAsyncResult.getCPtr(result), result); else enginesdkJNI.ConferenceAsyncResultListener_onSuccessSwigExplicitConferenceAsyncResultListener(swigCPtr, this, ConferenceAsyncResult.getCPtr(result), result);
  }

  public void onTimeout(ConferenceAsyncResult result) {
    if (getClass() == ConferenceAsyncResultListener.class) enginesdkJNI.ConferenceAsyncResultListener_onTimeout(swigCPtr, this, ConferenceAsyncResult.getCPtr(result), result); else enginesdkJNI.ConferenceAsyncResultListener_onTimeoutSwigExplicitConferenceAsyncResultListener(swigCPtr, this, ConferenceAsyncResult.getCPtr(result), result);
  }

  public ConferenceAsyncResultListener() {
    this(enginesdkJNI.new_ConferenceAsyncResultListener(), true);
    // This must follow this(...), because the handle being connected is only set once that
    // constructor has run.
    enginesdkJNI.ConferenceAsyncResultListener_director_connect(this, swigCPtr, true, true);
  }

  public void swigDirectorDisconnect() {
    // Clearing the flag first means delete only zeroes the handle and skips
    // delete_ConferenceAsyncResultListener.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    enginesdkJNI.ConferenceAsyncResultListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    enginesdkJNI.ConferenceAsyncResultListener_change_ownership(this, swigCPtr, true);
  }

}
