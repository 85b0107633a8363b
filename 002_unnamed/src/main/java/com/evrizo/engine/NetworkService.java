/*
 * Java handle for a native network service object. Each method passes swigCPtr to enginesdkJNI and
 * turns returned integer codes into ConnectionState, NetworkPolicy or NetworkType through their
 * swigToEnum methods. swigCMemOwn records whether this handle must free the native object. delete
 * frees it at most once and zeroes the pointer, and finalize calls delete.
 */
package com.evrizo.engine;

public class NetworkService {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public NetworkService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  public static long getCPtr(NetworkService obj) {
    return (obj == null) ? 0L : obj.swigCPtr;
  }
  /**
   * Hands the native pointer to the caller. Ownership is cleared before delete, so delete only
   * zeroes the pointer. Throws if this handle did not own the object; null yields 0.
   */
  public static long swigRelease(NetworkService obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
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
        enginesdkJNI.delete_NetworkService(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ConnectionState getConnectionState() {
    return ConnectionState.swigToEnum(enginesdkJNI.NetworkService_getConnectionState(swigCPtr, this));
  }

  public String getLocalIpAddress() {
    return enginesdkJNI.NetworkService_getLocalIpAddress(swigCPtr, this);
  }

  public NetworkPolicy getNetworkPolicy() {
    return NetworkPolicy.swigToEnum(enginesdkJNI.NetworkService_getNetworkPolicy(swigCPtr, this));
  }

  public NetworkType getNetworkType() {
    return NetworkType.swigToEnum(enginesdkJNI.NetworkService_getNetworkType(swigCPtr, this));
  }

  /**
   * Passes both the listener's native pointer, which is 0 for null, and the Java object itself.
   */
  public void setNetworkListener(NetworkListener value) {
    enginesdkJNI.NetworkService_setNetworkListener(swigCPtr, this, NetworkListener.getCPtr(value), value);
  }

  public void setNetworkPolicy(NetworkPolicy value) {
    enginesdkJNI.NetworkService_setNetworkPolicy(swigCPtr, this, value.swigValue());
  }

}
