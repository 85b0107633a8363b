/*
 * Gives access to the engine's audio controller, call service, configuration, network service and
 * version, plus starting it, signing in with a DeviceActivationInfo, signing out, and registering
 * EngineListener callbacks; EngineFactory hands out the single EngineImpl behind it.
 */
package com.evrizo.engine.sdk;

import com.evrizo.engine.Version;
import com.evrizo.engine.sdk.deviceactivation.DeviceActivationInfo;

/**
 * The call engine: started once, signed in with the device's activation, and the source of its
 * services.
 */
public interface Engine {
    AudioController getAudioController();

    CallService getCallService();

    Configuration getConfiguration();

    NetworkService getNetworkService();

    Version getVersion();

    boolean isStarted();

    void start();

    boolean isLoggedIn();

    void login(DeviceActivationInfo deviceActivationInfo);

    void logout();

    void forceResume();

    void resumeLogging();

    void registerEngineListener(EngineListener listener);

    void unregisterEngineListener(EngineListener listener);

    void setApiAccessStrategy(String server, String ticket, String domain, String userId);

    void setAutoSuspendResumeLogging(boolean enable);

    void setCallsNotificationChannelId(String channelId);

    boolean isUseSelfManagedConnectionService();

    void useSelfManagedConnectionService(boolean enable);
}
