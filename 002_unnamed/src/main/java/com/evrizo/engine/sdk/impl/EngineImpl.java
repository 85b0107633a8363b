/*
 * Builds the SDK engine on top of the library's engine singleton. The constructor gives the
 * library the Android context, registers one internal listener, and wraps the library's call,
 * configuration and network services in SDK adapters. The call service and getAudioController
 * share one AudioController. The library reports sign-in events to the internal listener, which
 * converts each reason enum and passes the event to every registered SDK listener. Most other
 * methods forward straight to the library engine. The self-managed flag is kept here and also
 * pushed into the call service.
 */
package com.evrizo.engine.sdk.impl;

import android.content.Context;

import com.evrizo.engine.ApiAccessStrategy;
import com.evrizo.engine.SignoutReason;
import com.evrizo.engine.SigningInFailure;
import com.evrizo.engine.Version;
import com.evrizo.engine.sdk.AudioController;
import com.evrizo.engine.sdk.CallService;
import com.evrizo.engine.sdk.Configuration;
import com.evrizo.engine.sdk.Engine;
import com.evrizo.engine.sdk.EngineListener;
import com.evrizo.engine.sdk.NetworkService;
import com.evrizo.engine.sdk.deviceactivation.DeviceActivationInfo;
import com.evrizo.engine.sdk.deviceactivation.impl.DeviceActivationMarshaller;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The engine of the process over the engine library: its services, signing in and the telecom
 * connection service its calls go through.
 */
public class EngineImpl implements Engine {
    private final com.evrizo.engine.Engine engine;
    private final AudioController audioController;
    private final CallServiceImpl callService;
    private final ConfigurationImpl configuration;
    private final NetworkServiceImpl networkService;
    /**
     * Copy-on-write, so a dispatch loop iterates a snapshot and can run while listeners register
     * or unregister on another thread.
     */
    private final CopyOnWriteArrayList<EngineListener> listeners = new CopyOnWriteArrayList<>();
    private ApiAccessStrategy apiAccessStrategy;
    private boolean useSelfManagedConnectionService;
    private boolean autoSuspendResumeLogging = true;
    private String callsNotificationChannelId;

    /**
     * The only listener handed to the library. Each callback loops over the SDK listeners in the
     * order they registered.
     */
    private final com.evrizo.engine.EngineListener engineListener = new com.evrizo.engine.EngineListener() {
        @Override
        public void onSigningIn() {
            for (EngineListener listener : listeners) {
                listener.onSigningIn();
            }
        }

        @Override
        public void onSignedIn() {
            for (EngineListener listener : listeners) {
                listener.onSignedIn();
            }
        }

        @Override
        public void onSigningInFailed(SigningInFailure reason) {
            for (EngineListener listener : listeners) {
                // Converts by position: the library value's swigValue indexes the SDK enum's
                // values(), so both enums must list their constants in the same order. For
                // example, swigValue 2 gives the third SDK constant. A value past the end of the
                // SDK enum throws ArrayIndexOutOfBoundsException.
                listener.onSigningInFailed(EngineListener.SigningInFailureCode.values()[reason.swigValue()]);
            }
        }

        @Override
        public void onSigningOut(SignoutReason reason) {
            for (EngineListener listener : listeners) {
                // Uses the same positional mapping as above, here for signout reasons; onSignedOut
                // below does the same.
                listener.onSigningOut(EngineListener.SigningOutReason.values()[reason.swigValue()]);
            }
        }

        @Override
        public void onSignedOut(SignoutReason reason) {
            for (EngineListener listener : listeners) {
                listener.onSignedOut(EngineListener.SigningOutReason.values()[reason.swigValue()]);
            }
        }
    };

    public EngineImpl(Context context) {
        // The context is handed to the library before getInstance, so the instance is fetched only
        // after the library has it.
        com.evrizo.engine.Engine.setAndroidContext(context);
        engine = com.evrizo.engine.Engine.getInstance();
        // The listener is registered before any SDK listener exists, so events fired during
        // construction reach nobody.
        engine.setEngineListener(engineListener);
        audioController = new AudioController(context);
        // The call service gets the same AudioController instance that getAudioController returns.
        callService = new CallServiceImpl(context, engine.getCallService(), audioController);
        configuration = new ConfigurationImpl(engine.getConfiguration());
        networkService = new NetworkServiceImpl(engine.getNetworkService());
    }

    @Override
    public AudioController getAudioController() {
        return audioController;
    }

    @Override
    public CallService getCallService() {
        return callService;
    }

    @Override
    public Configuration getConfiguration() {
        return configuration;
    }

    @Override
    public NetworkService getNetworkService() {
        return networkService;
    }

    @Override
    public Version getVersion() {
        return engine.getVersion();
    }

    @Override
    public boolean isStarted() {
        return engine.isStarted();
    }

    @Override
    public void start() {
        engine.start();
    }

    @Override
    public boolean isLoggedIn() {
        return engine.isLoggedIn();
    }

    @Override
    public void login(DeviceActivationInfo deviceActivationInfo) {
        // Converts the SDK activation info into the library's form. This is the reverse of the
        // unmarshal in ConfigurationImpl.getDeviceActivationInfo.
        engine.login(DeviceActivationMarshaller.marshal(deviceActivationInfo));
    }

    @Override
    public void logout() {
        engine.logout();
    }

    @Override
    public void forceResume() {
        engine.forceResume();
    }

    @Override
    public void resumeLogging() {
        engine.resumeLogging();
    }

    @Override
    public void registerEngineListener(EngineListener listener) {
        // The contains check keeps each listener registered at most once, so registering twice
        // does not double its callbacks, and one unregister removes it fully.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void unregisterEngineListener(EngineListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setApiAccessStrategy(final String server, final String ticket, final String domain, final String userId) {
        // The anonymous strategy captures the four arguments and returns them from its getters.
        // Each call builds a new strategy and replaces the previous one in both the field and the
        // library.
        apiAccessStrategy = new ApiAccessStrategy() {
            @Override
            public String getServer() {
                return server;
            }

            @Override
            public String getTicket() {
                return ticket;
            }

            @Override
            public String getDomain() {
                return domain;
            }

            @Override
            public String getUserId() {
                return userId;
            }
        };
        engine.setApiAccessStrategy(apiAccessStrategy);
    }

    @Override
    public void setAutoSuspendResumeLogging(boolean enable) {
        autoSuspendResumeLogging = enable;
    }

    @Override
    public void setCallsNotificationChannelId(String channelId) {
        callsNotificationChannelId = channelId;
    }

    public String getCallsNotificationChannelId() {
        // Returns null until setCallsNotificationChannelId has been called.
        return callsNotificationChannelId;
    }

    @Override
    public boolean isUseSelfManagedConnectionService() {
        return useSelfManagedConnectionService;
    }

    @Override
    public void useSelfManagedConnectionService(boolean enable) {
        // Stored here for isUseSelfManagedConnectionService and also passed to the call service,
        // so both hold the same setting.
        useSelfManagedConnectionService = enable;
        callService.setUseSelfManagedConnectionService(enable);
    }
}
