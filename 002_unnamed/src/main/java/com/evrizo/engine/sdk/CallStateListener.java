/*
 * Receives per-call changes that CallServiceImpl forwards from the engine.
 */
package com.evrizo.engine.sdk;

public interface CallStateListener {
    /**
     * The order of these constants must match the engine's, because CallServiceImpl picks a
     * constant by the engine value's index.
     */
    enum TransferStatus {
        TransferSucceeded,
        TransferFailed
    }

    void onCallCapabilitiesChanged(Call call);

    void onCallDurationChanged(Call call, long duration);

    void onCallQualityChanged(Call call, double quality);

    void onCallRemotePartyChanged(Call call);

    void onCallStateChanged(Call call, Call.CallStates state);

    void onCallTransferStatusChanged(Call call, TransferStatus transferStatus);
}
