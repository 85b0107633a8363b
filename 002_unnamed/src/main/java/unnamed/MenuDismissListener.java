/*
 * PopupMenu dismiss listener with an empty body, so dismissal has no effect.
 */
package unnamed;

import android.widget.PopupMenu;

public final class MenuDismissListener implements PopupMenu.OnDismissListener {
    @Override
    public void onDismiss(PopupMenu popupMenu) {
    }
}
