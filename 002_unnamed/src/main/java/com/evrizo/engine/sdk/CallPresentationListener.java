package com.evrizo.engine.sdk;

/** Told when a call should be shown to the user (its screen) and when it no longer needs to be. */
public interface CallPresentationListener {
    void onPresentCall(Call call);

    void onDismissCall(Call call);
}
