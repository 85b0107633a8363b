package unnamed;

import android.content.DialogInterface;

/** Cancelling the caller id load's error closes the selection screen. */
public final class ErrorDialogCancelListener implements DialogInterface.OnCancelListener {
    public final CallerIdSelectionFragment owner;

    public ErrorDialogCancelListener(CallerIdSelectionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        this.owner.dismiss();
    }
}
