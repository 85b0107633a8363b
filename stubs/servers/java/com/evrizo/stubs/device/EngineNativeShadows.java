package com.evrizo.stubs.device;

import com.evrizo.engine.enginesdkJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The native methods of the call engine's Java partners (NetworkMonitor, PowerMonitor, Telephony),
 * which the native library implements on a device: under Robolectric they reach the engine's
 * stand-in (enginesdkJNI). Listed in robolectric.properties.
 */
public final class EngineNativeShadows {
    private EngineNativeShadows() {
    }

    @Implements(className = "com.evrizo.engine.NetworkMonitor", isInAndroidSdk = false)
    public static class ShadowNetworkMonitor {
        @Implementation
        protected void onNetworkStateChanged() {
            enginesdkJNI.NetworkMonitor_onNetworkStateChanged();
        }
    }

    @Implements(className = "com.evrizo.engine.PowerMonitor", isInAndroidSdk = false)
    public static class ShadowPowerMonitor {
        @Implementation
        protected void idleModeChanged(boolean suspend) {
            enginesdkJNI.PowerMonitor_idleModeChanged(suspend);
        }
    }

    @Implements(className = "com.evrizo.engine.Telephony", isInAndroidSdk = false)
    public static class ShadowTelephony {
        @Implementation
        protected void callStateChanged(String state) {
            enginesdkJNI.Telephony_callStateChanged(state);
        }
    }
}
