package unnamed;

/** What the caller of PermissionsHandler.showDeniedDialog is told when the dialog is left. */
public interface DeniedDialogCallback {
    /** The dialog was left with its cancel button, without opening the settings. */
    void onDeniedDialogCancelled();
}
