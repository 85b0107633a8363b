/*
 * Copies the number text to the system clipboard as plain text with an empty label, using the
 * fragment only to reach a context.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.MenuItem;

import com.evrizo.mobile.android.ui.fragments.ExternalNumberDetailsFragment;

/**
 * Menu item listener that copies the given text to the clipboard
 */
public final class CopyNumberMenuListener implements MenuItem.OnMenuItemClickListener {
    public final ExternalNumberDetailsFragment fragment;
    public final String numberText;

    public CopyNumberMenuListener(ExternalNumberDetailsFragment fragment, String numberText) {
        this.fragment = fragment;
        this.numberText = numberText;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        ClipboardManager clipboard = (ClipboardManager) fragment.requireContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("", numberText);
        clipboard.setPrimaryClip(clip);

        // Returning true marks the menu click as consumed, so no further handler processes it.
        return true;
    }
}
