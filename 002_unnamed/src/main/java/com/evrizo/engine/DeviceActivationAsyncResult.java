/*
 * Wraps a native device-activation result by pointer and ownership flag; its two getters read the
 * native object, and delete, also run by finalize, frees that object only when this wrapper owns
 * it.
 */
package com.evrizo.engine;

public class DeviceActivationAsyncResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public DeviceActivationAsyncResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DeviceActivationAsyncResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native pointer to the caller. Ownership is cleared before delete, so delete only
   * zeroes the pointer and does not free the object, and the old address is returned. Throws if
   * this wrapper never owned the object; a null argument returns 0.
   */
  public static long swigRelease(DeviceActivationAsyncResult obj) {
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
        enginesdkJNI.delete_DeviceActivationAsyncResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getResultCode() {
    return enginesdkJNI.DeviceActivationAsyncResult_getResultCode(swigCPtr, this);
  }

  public DeviceActivationInfo getValue() {
    // Each call builds a fresh wrapper that owns the returned info, so that wrapper frees its
    // native object when deleted or finalized.
    return new DeviceActivationInfo(enginesdkJNI.DeviceActivationAsyncResult_getValue(swigCPtr, this), true);
  }

}
