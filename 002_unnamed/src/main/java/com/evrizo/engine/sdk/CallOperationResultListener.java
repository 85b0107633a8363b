/*
 * Told once per placement attempt: either the placed Call or a reason it failed.
 */
package com.evrizo.engine.sdk;

public interface CallOperationResultListener {
    void onCallCreated(Call call);

    void onError(String reason);
}
