/*
 * Copies the four sign-in fields, one by one, between the SDK's DeviceActivationInfo and the
 * engine class of the same name, in either direction.
 */
package com.evrizo.engine.sdk.deviceactivation.impl;

import com.evrizo.engine.sdk.deviceactivation.DeviceActivationInfo;

public final class DeviceActivationMarshaller {
    private DeviceActivationMarshaller() {
    }

    public static com.evrizo.engine.DeviceActivationInfo marshal(DeviceActivationInfo info) {
        com.evrizo.engine.DeviceActivationInfo result = new com.evrizo.engine.DeviceActivationInfo();
        result.setUserId(info.getUserId());
        result.setDomain(info.getDomain());
        result.setTicket(info.getTicket());
        result.setBaseUrl(info.getBaseUrl());
        return result;
    }

    public static DeviceActivationInfo unmarshal(com.evrizo.engine.DeviceActivationInfo info) {
        // A null engine value yields null rather than an SDK object with empty fields.
        if (info == null) {
            return null;
        }
        return new DeviceActivationInfo(info.getUserId(), info.getDomain(), info.getTicket(), info.getBaseUrl());
    }
}
