/*
 * Callback from AppRTCAudioManager with the picked device and a copy of the available ones.
 */
package com.evrizo.engine.sdk.audiohandling;

import java.util.Set;

public interface AudioManagerEvents {
    void onAudioDeviceChanged(AppRTCAudioManager.AudioDevice selectedAudioDevice, Set<AppRTCAudioManager.AudioDevice> availableAudioDevices);
}
