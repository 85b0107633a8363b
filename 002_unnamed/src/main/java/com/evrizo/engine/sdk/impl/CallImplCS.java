package com.evrizo.engine.sdk.impl;

import android.telecom.CallAudioState;

import com.evrizo.engine.logger.LogUtils;
import com.evrizo.engine.sdk.AudioController;
import com.evrizo.engine.sdk.audiohandling.AppRTCAudioManager.AudioDevice;
import com.evrizo.engine.sdk.telecom.SelfManagedVoipCallConnection;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * This extension to CallImpl supports Telecom operations.
 */
public class CallImplCS extends CallImpl implements SelfManagedVoipCallConnection.AudioStateChangeListener {
    public interface AudioStateChangeListener {
        void onAudioStateChanged(AudioDevice selectedAudioDevice, Set<AudioDevice> availableAudioDevices);
    }

    private static final String LOG_TAG = "CallImplCS";
    /**
     * Only these four routes are known. Any other route is shown as the earpiece when selected and
     * is left out of the available devices.
     */
    private static final Map<Integer, AudioDevice> ROUTE_MAP = new HashMap<>();
    static {
        ROUTE_MAP.put(CallAudioState.ROUTE_SPEAKER, AudioDevice.SPEAKER_PHONE);
        ROUTE_MAP.put(CallAudioState.ROUTE_BLUETOOTH, AudioDevice.BLUETOOTH);
        ROUTE_MAP.put(CallAudioState.ROUTE_EARPIECE, AudioDevice.EARPIECE);
        ROUTE_MAP.put(CallAudioState.ROUTE_WIRED_HEADSET, AudioDevice.WIRED_HEADSET);
    }

    private AudioController mAudioController;
    private SelfManagedVoipCallConnection mCallConnection;
    /**
     * This is the route restored when the speaker is turned off. It stays earpiece until a
     * non-speaker state has been reported.
     */
    private int mPreviousAudioRoute = CallAudioState.ROUTE_EARPIECE;
    /**
     * Copy-on-write, so listeners may register or unregister during a callback; the loop in
     * onAudioStateChanged iterates a snapshot.
     */
    private final CopyOnWriteArrayList<AudioStateChangeListener> mAudioStateChangeListeners = new CopyOnWriteArrayList<>();

    public CallImplCS(String callId, CallControl callControl) {
        super(callId, callControl);
    }

    /**
     * CallConnection audio route to AudioDevice
     */
    private AudioDevice getAudioDeviceFromRoute(int route) {
        return ROUTE_MAP.getOrDefault(route, AudioDevice.EARPIECE);
    }

    /**
     * CallConnection audio routes to AudioDevices
     */
    private Set<AudioDevice> getAudioDevicesFromRouteMask(int routeMask) {
        Set<AudioDevice> audioDevices = new HashSet<>();
        for(Map.Entry<Integer, AudioDevice> entry: ROUTE_MAP.entrySet()) {
            // Route constants are single bits and the supported mask ORs them. A mask with the
            // speaker and earpiece bits gives SPEAKER_PHONE and EARPIECE.
            if((entry.getKey() & routeMask) != 0) {
                audioDevices.add(entry.getValue());
            }
        }
        return audioDevices;
    }

    /**
     * True if audio is currently routed to the speaker.
     */
    private boolean isSpeakerPhoneOn() {
        boolean result = false;

        // With no connection or no audio state, the speaker is reported as off.
        if(mCallConnection == null) {
            LogUtils.w(LOG_TAG,"isSpeakerPhoneOn: mCallConnection is null!");
            return false;
        }

        CallAudioState callAudioState = mCallConnection.getCallAudioState();
        if (callAudioState != null) {
            result = (callAudioState.getRoute() == CallAudioState.ROUTE_SPEAKER);
        }

        return result;
    }

    /**
     * Set audio route to the requested route, after checking it is supported.
     *
     * @param audioRoute The requested audio route
     * @return true if the route was successfully set
     */
    private boolean setAudioRoute(int audioRoute) {
        if (mCallConnection == null) return false;

        int supportedRouteMask = mCallConnection.getCallAudioState().getSupportedRouteMask();
        // A route is set only if its bit is in the current supported mask. Otherwise nothing
        // changes and false is returned.
        if ((supportedRouteMask & audioRoute) != 0) {
            LogUtils.i(LOG_TAG, "Setting audio route to: " + CallAudioState.audioRouteToString(audioRoute));
            mCallConnection.setAudioRoute(audioRoute);
            return true;
        } else {
            LogUtils.e(LOG_TAG, "Cannot set audio route: " + CallAudioState.audioRouteToString(audioRoute) + " is not supported.");
            return false;
        }
    }

    /**
     * Set audio route to the requested route, with fallback.
     *
     * @param preferredRoute The preferred audio route
     * @param fallbackRoute The fallback audio route
     */
    private void setAudioRoute(int preferredRoute, int fallbackRoute) {
        // The fallback is tried only after the preferred route is rejected, and its own result is
        // not checked.
        if (!setAudioRoute(preferredRoute)) {
            LogUtils.w(LOG_TAG, "Preferred route not supported. Falling back.");
            setAudioRoute(fallbackRoute);
        }
    }

    /**
     * Getter for CallConnection.
     */
    public SelfManagedVoipCallConnection getCallConnection() {
        return mCallConnection;
    }

    /**
     * When the audio state of this call changes update the Listeners of this call with the new state.
     */
    @Override
    public void onAudioStateChanged(CallAudioState callAudioState) {
        LogUtils.i(LOG_TAG, "onAudioStateChanged for call " + getUniqueId());

        // Remember the last non-speaker route so it can be restored when the speaker is turned off.
        if (callAudioState.getRoute() != CallAudioState.ROUTE_SPEAKER) {
            this.mPreviousAudioRoute = callAudioState.getRoute();

        }

        AudioDevice selectedRoute = getAudioDeviceFromRoute(callAudioState.getRoute());
        Set<AudioDevice> availableRoutes = getAudioDevicesFromRouteMask(callAudioState.getSupportedRouteMask());

        // Log audio state
        LogUtils.i(LOG_TAG, "onAudioStateChanged for call " + this.getUniqueId() +
                " mPreviousAudioRoute : " + mPreviousAudioRoute +
                " selectedRoute : " + selectedRoute +
                " availableRoutes : " + availableRoutes);

        for(AudioStateChangeListener listener: mAudioStateChangeListeners) {
            listener.onAudioStateChanged(selectedRoute, availableRoutes);
        }
    }

    /**
     * Register a listener for AudioState changes.
     * @param audioStateChangeListener The listener.
     */
    public void registerAudioStateChangeListener(AudioStateChangeListener audioStateChangeListener) {
        // A listener that is already registered is not added twice, so each listener gets one
        // callback per change.
        if(!mAudioStateChangeListeners.contains(audioStateChangeListener)) {
            mAudioStateChangeListeners.add(audioStateChangeListener);
        }
    }

    /**
     * Setter for Audio Controller
     */
    public void setAudioController(AudioController audioController) { mAudioController = audioController; }

    /**
     * Setter for CallConnection.
     */
    public void setCallConnection(SelfManagedVoipCallConnection callConnection) {
        mCallConnection = callConnection;
        // Registers this object for the connection's audio changes, so callConnection must not be
        // null.
        mCallConnection.registerAudioStateChangeListener(this);
    }

    /**
     * Turn the speaker phone on/off.
     *
     * If on is true, the audio is routed to the speaker. Otherwise the previous non-speaker route is restored,
     * falling back to the earpiece if that route is not supported.
     */
    public void setSpeakerPhoneOn(boolean on) {
        LogUtils.d(LOG_TAG, "setSpeakerPhoneOn - " + on);

        if (mCallConnection == null) {
            LogUtils.e(LOG_TAG, "setSpeakerPhoneOn failed: mCallConnection is null.");
            return;
        }

        // Nothing changes when the state already matches. Turning the speaker off while on another
        // route therefore keeps that route.
        if (on == isSpeakerPhoneOn()) {
            LogUtils.d(LOG_TAG, "setSpeakerPhoneOn - already in the desired state.");
            return;
        }

        // Exceptions from the route change are logged and not passed to the caller.
        try {
            if (on) {
                setAudioRoute(CallAudioState.ROUTE_SPEAKER);
            } else {
                // Fall back to the earpiece if the previous route is no longer supported.
                setAudioRoute(mPreviousAudioRoute, CallAudioState.ROUTE_EARPIECE);
            }
        } catch(Exception e) {
            LogUtils.w(LOG_TAG, "setSpeakerPhoneOn - an unexpected exception occurred: " + e.getMessage());
        }
     }

    /**
     * Un-Register a listener for AudioState changes.
     * @param audioStateChangeListener The listener.
     */
    public void unregisterAudioStateChangeListener(AudioStateChangeListener audioStateChangeListener) {
        mAudioStateChangeListeners.remove(audioStateChangeListener);
    }
}
