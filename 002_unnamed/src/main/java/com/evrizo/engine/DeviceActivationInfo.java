/*
 * Holds four string fields of a native activation record: base URL, domain, ticket and user id.
 * Each field is read and written straight through native calls, so this Java object keeps no copy
 * of the values. Engine.login accepts such a record, and DeviceActivationAsyncResult.getValue
 * returns one.
 */
package com.evrizo.engine;

public class DeviceActivationInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public DeviceActivationInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DeviceActivationInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(DeviceActivationInfo obj) {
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

  /**
   * Synchronized, so concurrent delete and finalize calls free an owned record at most once. After
   * the first call the pointer is zero, and later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        enginesdkJNI.delete_DeviceActivationInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setBaseUrl(String value) {
    enginesdkJNI.DeviceActivationInfo_baseUrl_set(swigCPtr, this, value);
  }

  public String getBaseUrl() {
    return enginesdkJNI.DeviceActivationInfo_baseUrl_get(swigCPtr, this);
  }

  public void setDomain(String value) {
    enginesdkJNI.DeviceActivationInfo_domain_set(swigCPtr, this, value);
  }

  public String getDomain() {
    return enginesdkJNI.DeviceActivationInfo_domain_get(swigCPtr, this);
  }

  public void setTicket(String value) {
    enginesdkJNI.DeviceActivationInfo_ticket_set(swigCPtr, this, value);
  }

  public String getTicket() {
    return enginesdkJNI.DeviceActivationInfo_ticket_get(swigCPtr, this);
  }

  public void setUserId(String value) {
    enginesdkJNI.DeviceActivationInfo_userId_set(swigCPtr, this, value);
  }

  public String getUserId() {
    return enginesdkJNI.DeviceActivationInfo_userId_get(swigCPtr, this);
  }

  public DeviceActivationInfo() {
    // The no-argument form allocates a new native record that this wrapper owns and frees on
    // delete or finalize.
    this(enginesdkJNI.new_DeviceActivationInfo(), true);
  }

}
