package com.evrizo.stubs.servers;

import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.remote.FirebaseInstallationServiceClient;
import com.google.firebase.installations.remote.InstallationResponse;
import com.google.firebase.installations.remote.TokenResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for Firebase's installations server, which can't be reached here: every request fails
 * as the real client fails offline (UNAVAILABLE), so no request leaves this machine. Firebase's
 * push token is then not to be had, as on a device without the push service; the app starts its
 * engine without one. Listed in robolectric.properties for every test and the start command.
 */
@Implements(FirebaseInstallationServiceClient.class)
public class FirebaseOffline {
    private static FirebaseInstallationsException unavailable() {
        return new FirebaseInstallationsException("Firebase Installations Service is unavailable. Please try again later.",
                FirebaseInstallationsException.Status.UNAVAILABLE);
    }

    @Implementation
    protected InstallationResponse createFirebaseInstallation(String apiKey, String fid, String projectId, String appId, String iidToken)
            throws FirebaseInstallationsException {
        throw unavailable();
    }

    @Implementation
    protected TokenResult generateAuthToken(String apiKey, String fid, String projectId, String refreshToken)
            throws FirebaseInstallationsException {
        throw unavailable();
    }

    @Implementation
    protected void deleteFirebaseInstallation(String apiKey, String fid, String projectId, String refreshToken)
            throws FirebaseInstallationsException {
        throw unavailable();
    }
}
