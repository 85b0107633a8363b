/*
 * Adapts the engine library's configuration object to the SDK's Configuration interface by
 * forwarding each getter and setter to the wrapped object. It keeps no values of its own, so
 * anything read back comes from the library object. Device activation info is the one value that
 * is converted, from the library's form into the SDK's.
 */
package com.evrizo.engine.sdk.impl;

import com.evrizo.engine.sdk.Configuration;
import com.evrizo.engine.sdk.deviceactivation.DeviceActivationInfo;
import com.evrizo.engine.sdk.deviceactivation.impl.DeviceActivationMarshaller;

/** The engine's own configuration. */
public class ConfigurationImpl implements Configuration {
    /**
     * The library configuration that every read and write goes to; it is fixed at construction.
     */
    private final com.evrizo.engine.Configuration configuration;

    public ConfigurationImpl(com.evrizo.engine.Configuration configuration) {
        this.configuration = configuration;
    }

    @Override
    public String getCertificateStorePath() {
        return configuration.getCertificateStorePath();
    }

    @Override
    public void setCertificateStorePath(String path) {
        configuration.setCertificateStorePath(path);
    }

    @Override
    public DeviceActivationInfo getDeviceActivationInfo() {
        // Returns null when the library holds no activation info, and unmarshals only when one is
        // present; the SDK object is built by DeviceActivationMarshaller.
        return configuration.hasDeviceActivationInfo() ? DeviceActivationMarshaller.unmarshal(configuration.getDeviceActivationInfo()) : null;
    }

    @Override
    public int getIncomingCallsLimit() {
        return configuration.getIncomingCallsLimit();
    }

    @Override
    public void setIncomingCallsLimit(int limit) {
        configuration.setIncomingCallsLimit(limit);
    }

    @Override
    public String getPushNotificationType() {
        return configuration.getPushNotificationType();
    }

    @Override
    public void setPushNotificationType(String type) {
        configuration.setPushNotificationType(type);
    }

    @Override
    public String getPushNotificationUri() {
        return configuration.getPushNotificationUri();
    }

    @Override
    public void setPushNotificationUri(String packageName, String token) {
        // One call sets two library values: packageName becomes the application name and token
        // becomes the push notification URI. Because of this, getPushNotificationUri later returns
        // the token and not the package name.
        configuration.setApplicationName(packageName);
        configuration.setPushNotificationUri(token);
    }

    @Override
    public String getSipInstanceId() {
        return configuration.getSipInstanceId();
    }

    @Override
    public String getUserAgentHeader() {
        return configuration.getUserAgentHeader();
    }

    @Override
    public void setUserAgentHeader(String userAgent) {
        configuration.setUserAgentHeader(userAgent);
    }

    @Override
    public boolean getValidateCertificates() {
        return configuration.getValidateCertificates();
    }

    @Override
    public void setValidateCertificates(boolean validate) {
        configuration.setValidateCertificates(validate);
    }
}
