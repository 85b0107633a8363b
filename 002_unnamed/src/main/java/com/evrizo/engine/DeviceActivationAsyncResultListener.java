/*
 * Lets Java code receive success, failure and timeout callbacks for a device-activation request.
 * The no-argument constructor creates a native listener and connects it back to this Java object,
 * so native code that invokes a callback reaches whatever a subclass overrides. Each callback
 * passes the result's native pointer together with the result wrapper, with a zero pointer for a
 * null result.
 */
package com.evrizo.engine;

public class DeviceActivationAsyncResultListener {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public DeviceActivationAsyncResultListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DeviceActivationAsyncResultListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(DeviceActivationAsyncResultListener obj) {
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

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        enginesdkJNI.delete_DeviceActivationAsyncResultListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clears ownership first, so the following delete only zeroes the pointer and leaves the native
   * listener in place.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After this, delete and finalize no longer free the native listener, and the change is also
   * reported to the native side.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    enginesdkJNI.DeviceActivationAsyncResultListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    enginesdkJNI.DeviceActivationAsyncResultListener_change_ownership(this, swigCPtr, true);
  }

  public void onFailure(DeviceActivationAsyncResult result) {
    // A plain instance calls the native base handler. A subclass instance that reaches here
    // through super uses the explicit-base variant, which runs the native default without
    // dispatching back into Java and looping.
    if (getClass() == DeviceActivationAsyncResultListener.class) enginesdkJNI.DeviceActivationAsyncResultListener_onFailure(swigCPtr, this, DeviceActivationAsyncResult.getCPtr(result), result); else enginesdkJNI.DeviceActivationAsyncResultListener_onFailureSwigExplicitDeviceActivationAsyncResultListener(swigCPtr, this, DeviceActivationAsyncResult.getCPtr(result), result);
  }

  public void onSuccess(DeviceActivationAsyncResult result) {
    if (getClass() == DeviceActivationAsyncResultListener.class) enginesdkJNI.DeviceActivationAsyncResultListener_onSuccess(swigCPtr, this, DeviceActivationAsyncResult.getCPtr(result), result); else enginesdkJNI.DeviceActivationAsyncResultListener_onSuccessSwigExplicitDeviceActivationAsyncResultListener(swigCPtr, this, DeviceActivationAsyncResult.getCPtr(result), result);
  }

  public void onTimeout(DeviceActivationAsyncResult result) {
    if (getClass() == DeviceActivationAsyncResultListener.class) enginesdkJNI.DeviceActivationAsyncResultListener_onTimeout(swigCPtr, this, DeviceActivationAsyncResult.getCPtr(result), result); else enginesdkJNI.DeviceActivationAsyncResultListener_onTimeoutSwigExplicitDeviceActivationAsyncResultListener(swigCPtr, this, DeviceActivationAsyncResult.getCPtr(result), result);
  }

  public DeviceActivationAsyncResultListener() {
    this(enginesdkJNI.new_DeviceActivationAsyncResultListener(), true);
    // Connecting must come after this(), because it needs the swigCPtr and swigCMemOwn values that
    // the delegated constructor sets.
    enginesdkJNI.DeviceActivationAsyncResultListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
