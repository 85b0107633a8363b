package unnamed;

/** What the caller of PermissionsHandler.showDeniedDialog is told when the dialog is left. */
public interface DeniedDialogCallback {
}
