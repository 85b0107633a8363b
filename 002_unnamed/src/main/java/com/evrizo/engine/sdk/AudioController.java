/*
 * Plays call tones and the ringtone, and drives the AppRTCAudioManager audio route for calls.
 * onCallStateChanged maps a call state to a sound and to starting or stopping the audio manager.
 * Each new sound first runs stopSound under the object's lock, so only one of the tone player and
 * the ringtone is set at a time. A TelephonyStatus started in the constructor stops sounds
 * whenever the device's telephony state leaves idle. Tone resource ids stay 0 until a setter
 * supplies them, and 0 plays nothing.
 */
package com.evrizo.engine.sdk;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.telephony.TelephonyManager;

import com.evrizo.engine.sdk.audiohandling.AppRTCAudioManager;
import com.evrizo.engine.sdk.audiohandling.AudioManagerEvents;
import com.evrizo.engine.sdk.telephony.TelephonyStatus;

import java.util.Set;

/**
 * The sounds of calls (ringtone, ringback, busy, failed and ended tones) and the audio route of
 * the call in progress. The call service tells it each call state; a cellular call of the device
 * silences it.
 */
public class AudioController {
    private final Context context;
    private final AppRTCAudioManager audioManager;
    private final TelephonyStatus telephonyStatus;
    private int outboundCallAlertToneResourceId;
    private int outboundBusyCallAlertToneResourceId;
    private int failedCallAlertToneResourceId;
    private int endedCallAlertToneResourceId;
    private Uri incomingCallRingtone;
    private MediaPlayer tonePlayer;
    private Ringtone ringtone;

    public AudioController(Context context) {
        this.context = context;
        this.audioManager = new AppRTCAudioManager(context);
        this.telephonyStatus = new TelephonyStatus(context);
        telephonyStatus.start(state -> handleCallStateChanged(this, state));
    }

    public static void handleCallStateChanged(AudioController controller, int state) {
        // Ringing or off-hook on the device stops any sound; a return to idle restarts nothing.
        if (state != TelephonyManager.CALL_STATE_IDLE) {
            controller.stopSound();
        }
    }

    public void setOutboundCallAlertToneResourceId(int resourceId) {
        outboundCallAlertToneResourceId = resourceId;
    }

    public void setOutboundBusyCallAlertToneResourceId(int resourceId) {
        outboundBusyCallAlertToneResourceId = resourceId;
    }

    public void setFailedCallAlertToneResourceId(int resourceId) {
        failedCallAlertToneResourceId = resourceId;
    }

    public void setEndedCallAlertToneResourceId(int resourceId) {
        endedCallAlertToneResourceId = resourceId;
    }

    public void setIncomingCallRingtone(Uri ringtoneUri) {
        incomingCallRingtone = ringtoneUri;
    }

    public void startRtcAudioManager() {
        audioManager.start();
    }

    public void stopRtcAudioManager() {
        audioManager.stop();
    }

    /** Picks the route for a call that starts now. */
    public void initAudioRoute() {
        audioManager.updateAudioDeviceState();
    }

    public void refreshAudioDevicesList() {
        audioManager.updateAudioDeviceState();
    }

    public Set<AppRTCAudioManager.AudioDevice> getAvailableAudioDevices() {
        return audioManager.getAudioDevices();
    }

    public AppRTCAudioManager.AudioDevice getSelectedAudioDevice() {
        return audioManager.getSelectedAudioDevice();
    }

    public void selectAudioDeviceOutput(AppRTCAudioManager.AudioDevice device) {
        audioManager.selectAudioDevice(device);
    }

    public void registerAudioManagerEventsListener(AudioManagerEvents listener) {
        audioManager.registerListener(listener);
    }

    public void unRegisterAudioDevicesListener(AudioManagerEvents listener) {
        audioManager.unregisterListener(listener);
    }

    /** Plays what a call in this state sounds like; hasOtherCalls keeps the audio route open. */
    public void onCallStateChanged(Call call, Call.CallStates state, boolean hasOtherCalls) {
        switch (state) {
            case Ringing:
                // The ringtone plays only for an incoming call when no other call exists, so a
                // second incoming call during a call stays silent here.
                if (call.isIncoming() && !hasOtherCalls) {
                    playRingtone();
                }
                break;
            case Calling:
                // The audio manager is started first, and the looping outbound tone then plays
                // until a later state stops it.
                startRtcAudioManager();
                playTone(outboundCallAlertToneResourceId, true);
                break;
            case Connected:
                // Stops the ringback or ringtone before starting the audio manager for the
                // connected call.
                stopSound();
                startRtcAudioManager();
                break;
            case Busy:
                // Busy and Failed tones play once and leave the audio manager running.
                playTone(outboundBusyCallAlertToneResourceId, false);
                break;
            case Failed:
                playTone(failedCallAlertToneResourceId, false);
                break;
            case Terminated:
                // The ended tone and the manager stop happen only for the last call; with other
                // calls up, the route stays open and no tone plays.
                stopSound();
                if (!hasOtherCalls) {
                    playTone(endedCallAlertToneResourceId, false);
                    stopRtcAudioManager();
                }
                break;
            default:
                break;
        }
    }

    public synchronized void stopSound() {
        if (tonePlayer != null) {
            // The player is released and nulled, so later checks skip it.
            tonePlayer.release();
            tonePlayer = null;
        }
        if (ringtone != null) {
            ringtone.stop();
            ringtone = null;
        }
    }

    private synchronized void playRingtone() {
        stopSound();
        // Falls back to the system default ringtone when none was set; if that URI is also null,
        // nothing plays.
        Uri uri = incomingCallRingtone != null ? incomingCallRingtone : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        if (uri != null) {
            ringtone = RingtoneManager.getRingtone(context, uri);
            if (ringtone != null) {
                ringtone.play();
            }
        }
    }

    private synchronized void playTone(int resourceId, boolean looping) {
        stopSound();
        // An unset id (0) means silence, though stopSound has already ended the previous sound.
        if (resourceId == 0) {
            return;
        }
        try {
            // MediaPlayer.create returns null when it cannot prepare the resource; a
            // RuntimeException is treated the same way.
            tonePlayer = MediaPlayer.create(context, resourceId);
        } catch (RuntimeException e) {
            tonePlayer = null;
        }
        if (tonePlayer != null) {
            // Looping is requested only for the outbound ringback tone.
            tonePlayer.setLooping(looping);
            tonePlayer.start();
        }
    }
}
