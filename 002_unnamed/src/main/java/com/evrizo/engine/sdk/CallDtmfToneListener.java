/*
 * Receives each DTMF tone the engine reports, with its Call, through CallServiceImpl.
 */
package com.evrizo.engine.sdk;

public interface CallDtmfToneListener {
    void onDtmfTone(Call call, Call.DtmfTones tone);
}
