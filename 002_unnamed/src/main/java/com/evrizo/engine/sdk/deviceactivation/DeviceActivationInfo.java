package com.evrizo.engine.sdk.deviceactivation;

/**
 * What the engine signs in with: the user, the domain, the ticket of the device's activation and
 * the server.
 */
public class DeviceActivationInfo {
    private final String userId;
    private final String domain;
    private final String ticket;
    private final String baseUrl;

    public DeviceActivationInfo(String userId, String domain, String ticket, String baseUrl) {
        this.userId = userId;
        this.domain = domain;
        this.ticket = ticket;
        this.baseUrl = baseUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getDomain() {
        return domain;
    }

    public String getTicket() {
        return ticket;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
