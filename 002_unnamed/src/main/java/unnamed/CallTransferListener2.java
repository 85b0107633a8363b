/*
 * Listens to call events but reacts to only two of them; the other callbacks do nothing. A state
 * change re-broadcasts whether a transfer is currently possible to every registered transfer
 * observer, and a transfer status change is logged.
 */
package unnamed;

import com.evrizo.engine.sdk.Call;
import com.evrizo.engine.sdk.CallStateListener;
import com.evrizo.mobile.android.CallTransferManager;

public final class CallTransferListener2 implements CallStateListener {
    @Override
    public final void onCallCapabilitiesChanged(Call call) {
    }

    @Override
    public final void onCallDurationChanged(Call call, long j) {
    }

    @Override
    public final void onCallQualityChanged(Call call, double d) {
    }

    @Override// com.evrizo.engine.sdk.CallStateListener
    public final void onCallRemotePartyChanged(Call call) {
    }

    @Override// com.evrizo.engine.sdk.CallStateListener
    public final void onCallStateChanged(Call call, Call.CallStates callStates) {
        // The observer collection is static on the manager and may be unset; in that case the loop
        // is skipped rather than failing.
        if (CallTransferManager.observers != null) {
            // Availability is read once per event, so every observer gets the same value, even for
            // state changes that have nothing to do with transfer.
            boolean active = CallTransferManager.isTransferAvailable();
            for (CallTransferObserver callTransferObserver : CallTransferManager.observers) {
                callTransferObserver.onTransferAvailabilityChanged(active);
            }
        }
    }

    @Override
    public final void onCallTransferStatusChanged(Call call, CallStateListener.TransferStatus transferStatus) {
        // Only the status name is logged, at level 3 under the manager's tag; the call itself is
        // not included.
        AppLogger.log(3, "CallTransferManager", "onCallTransferStatusChanged: " + transferStatus.name());
    }
}
