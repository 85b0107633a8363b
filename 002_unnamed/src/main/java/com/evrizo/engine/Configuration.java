/*
 * Holds engine settings behind a handle: application and vendor names, certificate store path and
 * validation flag, device activation info, the incoming call limit, push notification type and
 * URI, the SIP instance id and the User-Agent header. Each getter and setter is a single
 * enginesdkJNI call with this object's handle, so nothing is cached on the Java side. The handle
 * and swigCMemOwn flag follow the same delete and release rules as the other wrappers in this
 * package.
 */
package com.evrizo.engine;

/** The class containing all configuration options. */
public class Configuration {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Configuration(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Configuration obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Configuration obj) {
    if (obj != null) {
      // Releasing requires ownership; otherwise a RuntimeException is thrown. On success the flag
      // is cleared before delete so delete only zeroes the field, and the old handle is returned.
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
        enginesdkJNI.delete_Configuration(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /** Application name */
  public String getApplicationName() {
    return enginesdkJNI.Configuration_getApplicationName(swigCPtr, this);
  }

  /** Path to storage directory of certificates */
  public String getCertificateStorePath() {
    return enginesdkJNI.Configuration_getCertificateStorePath(swigCPtr, this);
  }

  /** device activation info */
  public DeviceActivationInfo getDeviceActivationInfo() {
    // Each call wraps the returned handle as a new owned DeviceActivationInfo; whether one is set
    // is a separate query, hasDeviceActivationInfo.
    return new DeviceActivationInfo(enginesdkJNI.Configuration_getDeviceActivationInfo(swigCPtr, this), true);
  }

  /** Limit on incoming calls */
  public int getIncomingCallsLimit() {
    return enginesdkJNI.Configuration_getIncomingCallsLimit(swigCPtr, this);
  }

  /** Push notifications */
  public String getPushNotificationType() {
    return enginesdkJNI.Configuration_getPushNotificationType(swigCPtr, this);
  }

  public String getPushNotificationUri() {
    return enginesdkJNI.Configuration_getPushNotificationUri(swigCPtr, this);
  }

  /** The SIP instance id */
  public String getSipInstanceId() {
    // Read-only from Java, because this class has no matching setter.
    return enginesdkJNI.Configuration_getSipInstanceId(swigCPtr, this);
  }

  /** User-Agent header */
  public String getUserAgentHeader() {
    return enginesdkJNI.Configuration_getUserAgentHeader(swigCPtr, this);
  }

  /** Server certificate validation flag. */
  public boolean getValidateCertificates() {
    return enginesdkJNI.Configuration_getValidateCertificates(swigCPtr, this);
  }

  public String getVendorName() {
    return enginesdkJNI.Configuration_getVendorName(swigCPtr, this);
  }

  public boolean hasDeviceActivationInfo() {
    return enginesdkJNI.Configuration_hasDeviceActivationInfo(swigCPtr, this);
  }

  public void setApplicationName(String value) {
    enginesdkJNI.Configuration_setApplicationName(swigCPtr, this, value);
  }

  public void setCertificateStorePath(String value) {
    enginesdkJNI.Configuration_setCertificateStorePath(swigCPtr, this, value);
  }

  public void setDeviceActivationInfo(DeviceActivationInfo value) {
    // The value is passed both as a handle and as the object; a null value is sent as handle 0.
    enginesdkJNI.Configuration_setDeviceActivationInfo(swigCPtr, this, DeviceActivationInfo.getCPtr(value), value);
  }

  public void setIncomingCallsLimit(int value) {
    // No range check happens on the Java side, so zero, negative and other int values are all
    // passed through.
    enginesdkJNI.Configuration_setIncomingCallsLimit(swigCPtr, this, value);
  }

  public void setPushNotificationType(String value) {
    enginesdkJNI.Configuration_setPushNotificationType(swigCPtr, this, value);
  }

  public void setPushNotificationUri(String value) {
    enginesdkJNI.Configuration_setPushNotificationUri(swigCPtr, this, value);
  }

  public void setUserAgentHeader(String value) {
    enginesdkJNI.Configuration_setUserAgentHeader(swigCPtr, this, value);
  }

  public void setValidateCertificates(boolean value) {
    enginesdkJNI.Configuration_setValidateCertificates(swigCPtr, this, value);
  }

  public void setVendorName(String value) {
    enginesdkJNI.Configuration_setVendorName(swigCPtr, this, value);
  }

}
