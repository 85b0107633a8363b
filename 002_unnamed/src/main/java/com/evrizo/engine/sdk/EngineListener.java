/*
 * Callback for sign-in progress: signing in, then signed in or failed with a code; signing out and
 * signed out each carry a reason.
 */
package com.evrizo.engine.sdk;

/**
 * Told how signing in to the call server goes.
 */
public interface EngineListener {
    enum SigningInFailureCode {
        Unknown,
        ConnectionFailed,
        AuthenticationFailed,
        UserDisabled,
        PasswordExpired
    }

    enum SigningOutReason {
        SignoutReasonUnknown,
        SignoutReasonConnectionFailed,
        SignoutReasonAuthenticationFailed,
        SignoutReasonUserDisabled,
        SignoutReasonPasswordExpired
    }

    void onSigningIn();

    void onSignedIn();

    void onSigningInFailed(SigningInFailureCode code);

    void onSigningOut(SigningOutReason reason);

    void onSignedOut(SigningOutReason reason);
}
