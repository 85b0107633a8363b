/*
 * Reads and sets the engine's network policy, whose constants each carry a fixed int used to
 * convert to and from the engine.
 */
package com.evrizo.engine.sdk;

/**
 * Which networks the engine may use.
 */
public interface NetworkService {
    enum NetworkPolicy {
        None(0),
        MobileOnly(1),
        WifiOnly(2),
        WifiAndMobile(3);

        private final int value;

        NetworkPolicy(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** An unknown value gives None. */
        public static NetworkPolicy fromInt(int value) {
            // Linear scan over the constants, e.g. fromInt(2) gives WifiOnly and fromInt(7) gives
            // None.
            for (NetworkPolicy policy : values()) {
                if (policy.value == value) {
                    return policy;
                }
            }
            return None;
        }
    }

    NetworkPolicy getNetworkPolicy();

    void setNetworkPolicy(NetworkPolicy policy);
}
