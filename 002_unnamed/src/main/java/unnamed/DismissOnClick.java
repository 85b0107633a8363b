/*
 * Dialog click listener that ignores which button was pressed and makes the owning fragment reload
 * its caller IDs.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissOnClick implements DialogInterface.OnClickListener {
    public final CallerIdSelectionFragment owner;

    public DismissOnClick(CallerIdSelectionFragment callerIdSelectionFragment) {
        this.owner = callerIdSelectionFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.owner.loadCallerIds();
    }
}
