package com.evrizo.engine.sdk;

/** Told, by call id, before and after the SDK answers, declines or hangs up a call. */
public interface CallsInterceptor {
    void onAnswering(String callId);

    void onAnswered(String callId);

    void onDeclining(String callId);

    void onDeclined(String callId);

    void onHangingUp(String callId);

    void onHungUp(String callId);
}
