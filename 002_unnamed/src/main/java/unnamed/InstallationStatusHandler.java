package unnamed;

import com.google.firebase.installations.local.PersistedInstallation;

public final class InstallationStatusHandler implements InstallationStateHandler {
    public final TaskResultSource<String> callback;

    public InstallationStatusHandler(TaskResultSource<String> callback) {
        this.callback = callback;
    }

    @Override
    public final boolean handleInstallation(com.google.firebase.installations.local.a persistedInstallation) {
        // The callback completes with the installation's b field only in these three statuses. Any
        // other status returns false and leaves the callback untouched.
        if (persistedInstallation.f() == PersistedInstallation.RegistrationStatus.UNREGISTERED
                || persistedInstallation.f() == PersistedInstallation.RegistrationStatus.REGISTERED
                || persistedInstallation.f() == PersistedInstallation.RegistrationStatus.REGISTER_ERROR) {
            callback.trySetResult(persistedInstallation.b);
            return true;
        }
        return false;
    }

    @Override
    public final boolean handleError(Exception e) {
        return false;
    }
}
