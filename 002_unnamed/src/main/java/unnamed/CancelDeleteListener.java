package unnamed;

import android.content.DialogInterface;

/** Closes the delete prompt of an event and keeps the event. */
public final class CancelDeleteListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
