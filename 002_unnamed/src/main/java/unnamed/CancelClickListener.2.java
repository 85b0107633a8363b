package unnamed;

import android.content.DialogInterface;

/**
 * Only closes the dialog; nothing is sent to the server.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
