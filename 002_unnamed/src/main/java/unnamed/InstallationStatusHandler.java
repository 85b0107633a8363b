/*
 * Completes a pending task with the installation id once the persisted installation is
 * UNREGISTERED, REGISTERED or REGISTER_ERROR.
 */
package unnamed;

import com.google.firebase.installations.local.PersistedInstallation;

public final class InstallationStatusHandler implements InstallationStateHandler {
    public final com.google.android.gms.tasks.TaskCompletionSource<String> callback;

    public InstallationStatusHandler(com.google.android.gms.tasks.TaskCompletionSource<String> callback) {
        this.callback = callback;
    }

    @Override
    public final boolean handleInstallation(com.google.firebase.installations.local.PersistedInstallationEntry persistedInstallation) {
        // trySetResult does not throw if the task is already complete, so repeated calls are
        // harmless; returning true tells the caller this state was handled, and any other status
        // returns false.
        if (persistedInstallation.getRegistrationStatus() == PersistedInstallation.RegistrationStatus.UNREGISTERED
                || persistedInstallation.getRegistrationStatus() == PersistedInstallation.RegistrationStatus.REGISTERED
                || persistedInstallation.getRegistrationStatus() == PersistedInstallation.RegistrationStatus.REGISTER_ERROR) {
            callback.trySetResult(persistedInstallation.getFirebaseInstallationId());
            return true;
        }
        return false;
    }

    /**
     * Errors are not consumed here, so a failure never completes the task through this handler.
     */
    @Override
    public final boolean handleError(Exception e) {
        return false;
    }
}
