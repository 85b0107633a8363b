package com.evrizo.engine.sdk;

import com.evrizo.engine.sdk.deviceactivation.DeviceActivationInfo;

/**
 * The engine's settings, kept by the engine.
 */
public interface Configuration {
    String getCertificateStorePath();

    void setCertificateStorePath(String path);

    DeviceActivationInfo getDeviceActivationInfo();

    int getIncomingCallsLimit();

    void setIncomingCallsLimit(int limit);

    String getPushNotificationType();

    void setPushNotificationType(String type);

    String getPushNotificationUri();

    /** The push token of the app with this package name, where the engine has calls announced. */
    void setPushNotificationUri(String packageName, String token);

    String getSipInstanceId();

    String getUserAgentHeader();

    void setUserAgentHeader(String userAgent);

    boolean getValidateCertificates();

    void setValidateCertificates(boolean validate);
}
