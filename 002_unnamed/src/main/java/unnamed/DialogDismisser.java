package unnamed;

import android.content.DialogInterface;

/** Dismisses a dialog the user cancels (back or a touch outside). */
public final class DialogDismisser implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }
}
