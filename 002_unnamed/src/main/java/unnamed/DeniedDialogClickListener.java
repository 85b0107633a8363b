package unnamed;

import android.content.DialogInterface;

/**
 * The cancel button of PermissionsHandler.showDeniedDialog (kind 1): tells the dialog's caller it
 * was left without opening the settings.
 */
public final class DeniedDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final DeniedDialogCallback callback;

    public DeniedDialogClickListener(DeniedDialogCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (kind == 1) {
            callback.onDeniedDialogCancelled();
        }
    }
}
