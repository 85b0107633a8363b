/*
 * Listener for conference-list requests whose three callbacks, onSuccess, onFailure and onTimeout,
 * each pass a ConferencesAsyncResult to enginesdkJNI along with this object's handle. Constructing
 * it with no arguments gets a fresh handle and then ties this Java instance to it through
 * director_connect, so overridden callbacks in a subclass can take effect. swigReleaseOwnership
 * and swigTakeOwnership set the local flag and pass the same decision to change_ownership.
 */
package com.evrizo.engine;

public class ConferencesAsyncResultListener {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public ConferencesAsyncResultListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ConferencesAsyncResultListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(ConferencesAsyncResultListener obj) {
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
        enginesdkJNI.delete_ConferencesAsyncResultListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void onFailure(ConferencesAsyncResult result) {
    // getClass() equality sends this exact class down the plain path and any subclass down the
    // SwigExplicit path; a null result becomes handle 0.
    if (getClass() == ConferencesAsyncResultListener.class) enginesdkJNI.ConferencesAsyncResultListener_onFailure(swigCPtr, this, ConferencesAsyncResult.getCPtr(result), result); else enginesdkJNI.ConferencesAsyncResultListener_onFailureSwigExplicitConferencesAsyncResultListener(swigCPtr, this, ConferencesAsyncResult.getCPtr(result), result);
  }

  public void onSuccess(ConferencesAsyncResult result) {
    if (getClass() == ConferencesAsyncResultListener.class) enginesdkJNI.ConferencesAsyncResultListener_onSuccess(swigCPtr, this, ConferencesAsyncResult.getCPtr(result), result); else enginesdkJNI.ConferencesAsyncResultListener_onSuccessSwigExplicitConferencesAsyncResultListener(swigCPtr, this, ConferencesAsyncResult.getCPtr(result), result);
  }

  public void onTimeout(ConferencesAsyncResult result) {
    if (getClass() == ConferencesAsyncResultListener.class) enginesdkJNI.ConferencesAsyncResultListener_onTimeout(swigCPtr, this, ConferencesAsyncResult.getCPtr(result), result); else enginesdkJNI.ConferencesAsyncResultListener_onTimeoutSwigExplicitConferencesAsyncResultListener(swigCPtr, this, ConferencesAsyncResult.getCPtr(result), result);
  }

  public ConferencesAsyncResultListener() {
    this(enginesdkJNI.new_ConferencesAsyncResultListener(), true);
    // It runs only after this(...) has stored swigCPtr, since registration needs that handle.
    enginesdkJNI.ConferencesAsyncResultListener_director_connect(this, swigCPtr, true, true);
  }

  public void swigDirectorDisconnect() {
    // The flag is cleared before delete, so the handle is zeroed without calling
    // delete_ConferencesAsyncResultListener.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    enginesdkJNI.ConferencesAsyncResultListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    enginesdkJNI.ConferencesAsyncResultListener_change_ownership(this, swigCPtr, true);
  }

}
