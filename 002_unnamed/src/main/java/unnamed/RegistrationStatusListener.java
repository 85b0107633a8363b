/*
 * An installation state handler that completes a task source. A registered, unexpired installation
 * with a token sets a TimedValue as the task result, and any error is set as the task's exception.
 */
package unnamed;

import com.google.firebase.installations.local.PersistedInstallation;

public final class RegistrationStatusListener implements InstallationStateHandler {
    public final TaskResultSource<TimedValueBase> taskSource;
    public final PatternHolder registrationStore;

    public RegistrationStatusListener(PatternHolder store, TaskResultSource<TimedValueBase> source){
        registrationStore = store;
        taskSource = source;
    }

    @Override
    public final boolean handleInstallation(com.google.firebase.installations.local.a installation) {
        // When the installation is not registered or the store reports it expired, this returns
        // false without touching the task.
        if (installation.f() == PersistedInstallation.RegistrationStatus.REGISTERED && !registrationStore.isExpired(installation)) {
            String token = installation.d;
            if (token != null) {
                TimedValue model = new TimedValue(installation.f, installation.g, token);
                taskSource.setResult(model);
                return true;
            } else {
                // A registered entry with no token goes to ConfigErrorLog.fail with "Null token"
                // and returns false, leaving the task unset.
                ConfigErrorLog.fail("Null token");
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final boolean handleError(Exception exception) {
        taskSource.setException(exception);
        return true;
    }
}
