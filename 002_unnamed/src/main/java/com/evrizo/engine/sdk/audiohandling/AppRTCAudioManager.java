/*
 * Keeps the available device set and the current and user-chosen devices under the instance lock.
 * start saves the audio mode and switches to communication mode, updateAudioDeviceState rescans
 * outputs and applies the pick, and stop undoes the routing and restores the saved mode. Routing
 * calls and listener callbacks run after the lock is released.
 */
package com.evrizo.engine.sdk.audiohandling;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Routes call audio between the earpiece, the speaker, a wired headset and Bluetooth, and tells
 * its listeners which device is selected and which are there.
 */
public class AppRTCAudioManager {
    public enum AudioDevice {
        SPEAKER_PHONE,
        WIRED_HEADSET,
        EARPIECE,
        BLUETOOTH,
        NONE
    }

    private final AudioManager audioManager;
    private final CopyOnWriteArrayList<AudioManagerEvents> listeners = new CopyOnWriteArrayList<>();
    private final Set<AudioDevice> audioDevices = new HashSet<>();
    /**
     * The device updateAudioDeviceState last picked; NONE until the first update and again after
     * stop.
     */
    private AudioDevice selectedAudioDevice = AudioDevice.NONE;
    /**
     * The choice made through selectAudioDevice; it wins while that device is present, and stop
     * clears it.
     */
    private AudioDevice userSelectedAudioDevice = AudioDevice.NONE;
    private boolean running;
    /**
     * The mode seen at start, which stop puts back; MODE_INVALID until the first start.
     */
    private int savedAudioMode = AudioManager.MODE_INVALID;

    public AppRTCAudioManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public synchronized void start() {
        // A second start is ignored, so the mode saved by the first start is not overwritten with
        // communication mode.
        if (running) {
            return;
        }
        running = true;
        savedAudioMode = audioManager.getMode();
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        updateAudioDeviceState();
    }

    public synchronized void stop() {
        // Ignored when not started, so the saved mode is restored only once per start.
        if (!running) {
            return;
        }
        running = false;
        audioManager.setSpeakerphoneOn(false);
        audioManager.setBluetoothScoOn(false);
        audioManager.stopBluetoothSco();
        audioManager.setMode(savedAudioMode);
        // Clearing the user choice makes the next start fall back to the automatic pick.
        userSelectedAudioDevice = AudioDevice.NONE;
        selectedAudioDevice = AudioDevice.NONE;
    }

    public boolean isRunning() {
        return running;
    }

    public void registerListener(AudioManagerEvents listener) {
        // Duplicates are skipped; the copy-on-write list lets dispatch iterate while listeners are
        // added or removed.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(AudioManagerEvents listener) {
        listeners.remove(listener);
    }

    public synchronized Set<AudioDevice> getAudioDevices() {
        // Returns a copy, so callers can't change the set, and a later rescan doesn't change what
        // they hold.
        return new HashSet<>(audioDevices);
    }

    public synchronized AudioDevice getSelectedAudioDevice() {
        return selectedAudioDevice;
    }

    /** Only a device that is there is taken. */
    public void selectAudioDevice(AudioDevice device) {
        synchronized (this) {
            // A device absent from the last scan is ignored, e.g. WIRED_HEADSET when none was
            // found; SPEAKER_PHONE is always accepted.
            if (!audioDevices.contains(device)) {
                return;
            }
            userSelectedAudioDevice = device;
        }
        // Runs outside the synchronized block, so listeners are called without this lock held.
        updateAudioDeviceState();
    }

    /** Finds the devices there now and picks one: the user's choice, else a headset, else the earpiece. */
    public void updateAudioDeviceState() {
        AudioDevice selected;
        Set<AudioDevice> available;
        synchronized (this) {
            audioDevices.clear();
            boolean wired = false;
            boolean bluetooth = false;
            for (AudioDeviceInfo info : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
                int type = info.getType();
                if (type == AudioDeviceInfo.TYPE_WIRED_HEADSET || type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || type == AudioDeviceInfo.TYPE_USB_HEADSET) {
                    wired = true;
                } else if (type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                    bluetooth = true;
                }
            }
            // The speaker is always offered, and the earpiece only when no wired headset is found,
            // so the set holds two or three devices.
            audioDevices.add(AudioDevice.SPEAKER_PHONE);
            if (wired) {
                audioDevices.add(AudioDevice.WIRED_HEADSET);
            } else {
                audioDevices.add(AudioDevice.EARPIECE);
            }
            if (bluetooth) {
                audioDevices.add(AudioDevice.BLUETOOTH);
            }
            // Example: with a wired headset and Bluetooth SCO present and no user choice, the set
            // is speaker, wired and Bluetooth, and Bluetooth is picked; a user choice of earpiece
            // is now absent, so Bluetooth is picked too.
            if (userSelectedAudioDevice != AudioDevice.NONE && audioDevices.contains(userSelectedAudioDevice)) {
                selected = userSelectedAudioDevice;
            } else if (bluetooth) {
                selected = AudioDevice.BLUETOOTH;
            } else if (wired) {
                selected = AudioDevice.WIRED_HEADSET;
            } else {
                selected = AudioDevice.EARPIECE;
            }
            selectedAudioDevice = selected;
            available = new HashSet<>(audioDevices);
        }
        // Routing is applied outside the lock; speakerphone is turned off for every pick except
        // the speaker.
        audioManager.setSpeakerphoneOn(selected == AudioDevice.SPEAKER_PHONE);
        if (selected == AudioDevice.BLUETOOTH) {
            audioManager.startBluetoothSco();
            audioManager.setBluetoothScoOn(true);
        } else if (audioManager.isBluetoothScoOn()) {
            audioManager.setBluetoothScoOn(false);
            audioManager.stopBluetoothSco();
        }
        // Every update notifies each listener, even if nothing changed.
        for (AudioManagerEvents listener : listeners) {
            listener.onAudioDeviceChanged(selected, available);
        }
    }
}
