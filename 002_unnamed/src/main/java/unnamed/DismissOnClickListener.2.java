package unnamed;

import android.content.DialogInterface;

/**
 * Dismisses the dialog, whichever button was pressed.
 */
public final class DismissOnClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
