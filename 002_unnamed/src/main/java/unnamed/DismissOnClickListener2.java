/*
 * A dialog button listener that dismisses the dialog, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissOnClickListener2 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
