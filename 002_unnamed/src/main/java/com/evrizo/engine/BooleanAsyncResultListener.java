/*
 * Listener wrapper for results carrying a boolean. onSuccess, onFailure and onTimeout each receive
 * a BooleanAsyncResult and forward to native code with both its raw pointer and the Java object.
 * The no-arg constructor creates the native listener and connects it to this instance, so native
 * code can reach Java overrides. Which native entry point a handler uses depends on whether this
 * is exactly the base class. swigCMemOwn says whether delete() frees the native listener, and the
 * ownership methods change it on both sides.
 */
package com.evrizo.engine;

public class BooleanAsyncResultListener {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public BooleanAsyncResultListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BooleanAsyncResultListener obj) {
    // A null listener maps to pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(BooleanAsyncResultListener obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      // Ownership is cleared before delete(), so the native listener survives and its pointer goes
      // to the caller.
      long ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    } else {
      return 0;
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Both owned and borrowed wrappers end with pointer 0, so repeated calls are harmless.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        enginesdkJNI.delete_BooleanAsyncResultListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void onFailure(BooleanAsyncResult response) {
  // A null response is sent as pointer 0. Subclass instances use the explicit native variant.
  if (getClass() == BooleanAsyncResultListener.class) enginesdkJNI.BooleanAsyncResultListener_onFailure(swigCPtr, this, BooleanAsyncResult.getCPtr(response), response); else enginesdkJNI.BooleanAsyncResultListener_onFailureSwigExplicitBooleanAsyncResultListener(swigCPtr, this, BooleanAsyncResult.getCPtr(response), response);
}

  public void onSuccess(BooleanAsyncResult response) {
  if (getClass() == BooleanAsyncResultListener.class) enginesdkJNI.BooleanAsyncResultListener_onSuccess(swigCPtr, this, BooleanAsyncResult.getCPtr(response), response); else enginesdkJNI.BooleanAsyncResultListener_onSuccessSwigExplicitBooleanAsyncResultListener(swigCPtr, this, BooleanAsyncResult.getCPtr(response), response);
}

  public void onTimeout(BooleanAsyncResult response) {
  if (getClass() == BooleanAsyncResultListener.class) enginesdkJNI.BooleanAsyncResultListener_onTimeout(swigCPtr, this, BooleanAsyncResult.getCPtr(response), response); else enginesdkJNI.BooleanAsyncResultListener_onTimeoutSwigExplicitBooleanAsyncResultListener(swigCPtr, this, BooleanAsyncResult.getCPtr(response), response);
}

  public BooleanAsyncResultListener() {
    this(enginesdkJNI.new_BooleanAsyncResultListener(), true);
    // The connect step uses swigCPtr, which is only set once the delegating constructor has run.
    enginesdkJNI.BooleanAsyncResultListener_director_connect(this, swigCPtr, true, true);
  }

  public void swigDirectorDisconnect() {
    // With ownership dropped first, delete() forgets the pointer without freeing the native
    // listener.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Both the Java flag and the native side switch together, so exactly one of them frees the
    // object.
    enginesdkJNI.BooleanAsyncResultListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    enginesdkJNI.BooleanAsyncResultListener_change_ownership(this, swigCPtr, true);
  }

}
