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

    void setPushNotificationUri(String uri);

    String getSipInstanceId();

    String getUserAgentHeader();

    void setUserAgentHeader(String userAgent);

    boolean getValidateCertificates();

    void setValidateCertificates(boolean validate);
}
