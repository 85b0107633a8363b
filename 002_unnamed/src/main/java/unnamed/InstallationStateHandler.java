/*
 * Callback pair for a Firebase installation result: one method for a persisted entry and one for a
 * failure.
 */
package unnamed;

public interface InstallationStateHandler {
     boolean handleInstallation(com.google.firebase.installations.local.PersistedInstallationEntry state);

     boolean handleError(Exception exception);
}
