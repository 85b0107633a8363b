/*
 * Click listener that dismisses the PresenceSettingsFragment it was built with on any click,
 * whatever view was clicked.
 */
package unnamed;

import android.view.View;

public final class DismissDialogClickListener2 implements View.OnClickListener {
    public final PresenceSettingsFragment fragment;

    public DismissDialogClickListener2(PresenceSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }
}
