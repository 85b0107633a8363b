/*
 * Builds a context menu headed by the stored text, with a single copy item whose click listener
 * receives the fragment and that same text.
 */
package unnamed;

import android.view.ContextMenu;
import android.view.View;

import com.evrizo.mobile.android.ui.fragments.ExternalNumberDetailsFragment;

public final class ExternalNumberContextMenuListener implements View.OnCreateContextMenuListener {
    public final String title;

    public final ExternalNumberDetailsFragment fragment;

    public ExternalNumberContextMenuListener(ExternalNumberDetailsFragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }

    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
            menu.setHeaderTitle(title);
            // android.R.string.copy is the platform's localized copy label, so the app needs no
            // string resource of its own for it.
            menu.add(android.R.string.copy)
                    .setOnMenuItemClickListener(new CopyNumberMenuListener(fragment, title));
    }
}
