/*
 * Forwards the network policy to the library's network service, converting between the SDK and
 * library enums through their integer values.
 */
package com.evrizo.engine.sdk.impl;

import com.evrizo.engine.sdk.NetworkService;

/** The engine's network policy. */
public class NetworkServiceImpl implements NetworkService {
    private final com.evrizo.engine.NetworkService networkService;

    public NetworkServiceImpl(com.evrizo.engine.NetworkService networkService) {
        this.networkService = networkService;
    }

    @Override
    public NetworkPolicy getNetworkPolicy() {
        // The library value's swigValue is converted through NetworkPolicy.fromInt. The setter
        // goes the other way through getValue and swigToEnum, so both enums must share one
        // numbering.
        return NetworkPolicy.fromInt(networkService.getNetworkPolicy().swigValue());
    }

    @Override
    public void setNetworkPolicy(NetworkPolicy policy) {
        networkService.setNetworkPolicy(com.evrizo.engine.NetworkPolicy.swigToEnum(policy.getValue()));
    }
}
