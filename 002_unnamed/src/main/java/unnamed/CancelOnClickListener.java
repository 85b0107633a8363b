/*
 * A dialog button listener that cancels the dialog whichever button was pressed, ignoring the
 * which argument.
 */
package unnamed;

import android.content.DialogInterface;

public final class CancelOnClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
