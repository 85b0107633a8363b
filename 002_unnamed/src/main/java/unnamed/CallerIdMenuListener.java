/*
 * Handles a toolbar menu click in the caller-ID selection fragment by sending the current
 * selection to the parent fragment manager as a fragment result, then dismissing the fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

public final class CallerIdMenuListener implements Toolbar.OnMenuItemClickListener {
    public final CallerIdSelectionFragment owner;

    public CallerIdMenuListener(CallerIdSelectionFragment callerIdSelectionFragment) {
        this.owner = callerIdSelectionFragment;
    }

    public final boolean onMenuItemClick(MenuItem menuItem) {
        boolean hasSelection = this.owner.currentSelection != null;
        Bundle bundle = new Bundle();
        // When nothing is selected the bundle is sent empty, so the listener for
        // "caller_id_req_key" must treat a missing "callerid" entry as no choice.
        if (hasSelection) {
            AppLogger.log(3, "CallerIdDialogFragment", "newSelectedCallerId : " + this.owner.currentSelection.toString());
            bundle.putParcelable("callerid", this.owner.currentSelection);
        }
        ((Fragment) this.owner).getParentFragmentManager().setFragmentResult("caller_id_req_key", bundle);
        this.owner.dismiss();
        // Returns false, so the click is not reported as consumed.
        return false;
    }
}
