/*
 * Starts device activation through a native service object. One call sends an activation code,
 * another sends a user name and password, and a third, requestActivationCode, reports through an
 * AsyncTransactionListener and returns an AsyncTransaction. Each call passes the device type as
 * its integer value and the listener as its native pointer, which is zero for a null listener.
 */
package com.evrizo.engine;

public class DeviceActivationService {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public DeviceActivationService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DeviceActivationService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(DeviceActivationService obj) {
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
        enginesdkJNI.delete_DeviceActivationService(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DeviceActivationAsyncResult activateDeviceWithActivationCode(String userId, String domain, String baseUrl, DeviceType type, String code, DeviceActivationAsyncResultListener listener) {
    // type.swigValue() dereferences type, so a null DeviceType throws NullPointerException before
    // the native call is made.
    long cPtr = enginesdkJNI.DeviceActivationService_activateDeviceWithActivationCode(swigCPtr, this, userId, domain, baseUrl, type.swigValue(), code, DeviceActivationAsyncResultListener.getCPtr(listener), listener);
    // A zero pointer becomes null. Otherwise the wrapper does not own the native result, so
    // deleting or finalizing it never frees that object.
    return (cPtr == 0) ? null : new DeviceActivationAsyncResult(cPtr, false);
  }

  public DeviceActivationAsyncResult activateDeviceWithPassword(String userId, String domain, String baseUrl, DeviceType type, String userName, String password, DeviceActivationAsyncResultListener listener) {
    long cPtr = enginesdkJNI.DeviceActivationService_activateDeviceWithPassword(swigCPtr, this, userId, domain, baseUrl, type.swigValue(), userName, password, DeviceActivationAsyncResultListener.getCPtr(listener), listener);
    return (cPtr == 0) ? null : new DeviceActivationAsyncResult(cPtr, false);
  }

  /**
   * Follows the same pattern as the activation calls, but the returned handle is an
   * AsyncTransaction. It is also non-owning, and it is null when the pointer is zero.
   */
  public AsyncTransaction requestActivationCode(String userId, String domain, String baseUrl, DeviceType type, AsyncTransactionListener listener) {
    long cPtr = enginesdkJNI.DeviceActivationService_requestActivationCode(swigCPtr, this, userId, domain, baseUrl, type.swigValue(), AsyncTransactionListener.getCPtr(listener), listener);
    return (cPtr == 0) ? null : new AsyncTransaction(cPtr, false);
  }

}
